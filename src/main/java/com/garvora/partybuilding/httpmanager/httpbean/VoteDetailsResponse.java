/*
 * Holds one questionnaire's questions in a list named voteList, read only through a getter.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.VoteDetailsItemBean;
import java.util.List;

/**
 * A questionnaire's questions.
 */
public class VoteDetailsResponse extends BaseResponse {
    private List<VoteDetailsItemBean> voteList;

    public List<VoteDetailsItemBean> getVoteList() {
        return voteList;
    }
}
