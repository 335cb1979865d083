/*
 * Lists questionnaires in voteList with a totalCount int. VoteDetailsResponse uses the same
 * voteList name for one questionnaire's questions.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.VoteListItemBean;
import java.util.List;

/**
 * The questionnaires.
 */
public class VoteListResponse extends BaseResponse {
    private int totalCount;
    private List<VoteListItemBean> voteList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<VoteListItemBean> getVoteList() {
        return voteList;
    }
}
