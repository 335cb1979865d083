package com.garvora.partybuilding.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question with its options; answer and answerType ("0" wrong) are set for a handed-in test.
 */
public class QuestionDetailItemBean implements Serializable {
    private String id;
    private String title;
    private String type;
    private List<AnswerBean> item;
    private String answer;
    private String answerType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<AnswerBean> getItem() {
        return item;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswerType() {
        return answerType;
    }
}
