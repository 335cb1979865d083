package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import java.util.List;

/**
 * Questions (a bank page or the online test with its record id) and a hand-in's score.
 */
public class QuestionDetailResponse extends BaseResponse {
    private List<QuestionDetailItemBean> list;
    private int count;
    private String recordTestId;
    private int score;

    public List<QuestionDetailItemBean> getList() {
        return list;
    }

    public int getCount() {
        return count;
    }

    public String getRecordTestId() {
        return recordTestId;
    }

    public int getScore() {
        return score;
    }
}
