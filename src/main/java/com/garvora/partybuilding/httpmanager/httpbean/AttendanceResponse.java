/*
 * Holds the reply's list of daily records next to the base success flag and message. Each Record
 * carries a date and that day's start and end times, all kept as strings.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import java.util.List;

/**
 * Reply of userCheckworkList.jspx: the user's punch records, one a day.
 */
public class AttendanceResponse extends BaseResponse {
    private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    public static class Record {
        private String date;
        private String startTime;
        private String endTime;

        public String getDate() {
            return date;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
