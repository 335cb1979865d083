/*
 * Holds the bank items with totalCount and pageSize ints beside the base success flag and message.
 * As primitives, both ints read 0 if never set.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.QuestionListItemBean;
import java.util.List;

/**
 * One page of question banks; pageSize is the server's.
 */
public class QuestionListResponse extends BaseResponse {
    private int totalCount;
    private int pageSize;
    private List<QuestionListItemBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<QuestionListItemBean> getList() {
        return list;
    }
}
