/*
 * Today's punch state as a string flag plus the in and out times, all kept as strings and read
 * only through getters.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * Today's punches: flag "0" none, "1" in only, else both.
 */
public class IfPunchTheClockResponse extends BaseResponse {
    private String flag;
    private String startTime;
    private String endTime;

    public String getFlag() {
        return flag;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
