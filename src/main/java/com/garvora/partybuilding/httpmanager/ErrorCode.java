package com.garvora.partybuilding.httpmanager;

/**
 * Why a server call failed.
 */
public class ErrorCode {
    /** The reply's body could not be read. */
    public static final int IOEXCEPTION = 1;
    /** The reply was not the JSON that was asked for. */
    public static final int JSONERROR = 2;
    /** The server could not be reached or answered with a bad status. */
    public static final int SERVICEERROR = 3;
}
