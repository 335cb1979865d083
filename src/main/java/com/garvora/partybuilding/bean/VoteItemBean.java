package com.garvora.partybuilding.bean;

/**
 * One option of a questionnaire question; choosed is the user's pick.
 */
public class VoteItemBean {
    private int id;
    private String title;
    private boolean choosed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
