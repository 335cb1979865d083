package com.garvora.partybuilding.bean;

import java.util.List;

/**
 * A questionnaire question: type 1 is single choice, any other multiple.
 */
public class VoteDetailsItemBean {
    private int id;
    private String title;
    private int type;
    private List<VoteItemBean> items;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public List<VoteItemBean> getItems() {
        return items;
    }
}
