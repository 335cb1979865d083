package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * The server's clock as HH:mm:ss.
 */
public class ServiceTimeResponse extends BaseResponse {
    private String result;

    public String getResult() {
        return result;
    }
}
