package com.garvora.partybuilding.httpmanager;

/**
 * Result of a server call, delivered on the main thread.
 */
public interface OnCallBack<T> {
    void onSuccess(T result);

    /**
     * @param errorCode one of the ErrorCode values
     */
    void onFailed(Exception e, int errorCode);
}
