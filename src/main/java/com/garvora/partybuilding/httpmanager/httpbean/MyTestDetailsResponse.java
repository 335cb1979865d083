package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import java.util.List;

/**
 * A handed-in test's questions with the user's answers.
 */
public class MyTestDetailsResponse extends BaseResponse {
    private List<QuestionDetailItemBean> mytest;

    public List<QuestionDetailItemBean> getMytest() {
        return mytest;
    }
}
