package com.garvora.partybuilding.bean;

/**
 * A questionnaire in the list.
 */
public class VoteListItemBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
