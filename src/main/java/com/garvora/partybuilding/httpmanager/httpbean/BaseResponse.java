/*
 * Success flag and message that every reply class here extends; both are read-only.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * Fields every server reply has.
 */
public class BaseResponse {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
