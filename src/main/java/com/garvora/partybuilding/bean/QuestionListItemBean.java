package com.garvora.partybuilding.bean;

/**
 * A question bank: id, name and number of questions.
 */
public class QuestionListItemBean {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
