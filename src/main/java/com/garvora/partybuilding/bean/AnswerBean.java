package com.garvora.partybuilding.bean;

import java.io.Serializable;

/**
 * One option of a question; choosed is the user's pick, kept on the screen only.
 */
public class AnswerBean implements Serializable {
    private int id;
    private String titleName;
    private String title;
    private String isAnswer;
    private boolean choosed;

    public int getId() {
        return id;
    }

    public String getTitleName() {
        return titleName;
    }

    public String getTitle() {
        return title;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
