/*
 * Carries one string, txt, beside the base fields.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

/**
 * An article's HTML.
 */
public class NewsDetailsResponse extends BaseResponse {
    private String txt;

    public String getTxt() {
        return txt;
    }
}
