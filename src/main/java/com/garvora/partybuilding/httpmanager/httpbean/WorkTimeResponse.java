/*
 * Nests the work day's start and end in a WorkTime object under result. Both times stay strings,
 * with no parsing in this class.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * Work hours.
 */
public class WorkTimeResponse extends BaseResponse {
    private WorkTime result;

    public WorkTime getResult() {
        return result;
    }

    public static class WorkTime {
        private String startTime;
        private String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
