/*
 * Pairs the list of article items with a totalCount int. Both are read-only and sit beside the
 * base success flag and message.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.NewsListItemBean;
import java.util.List;

/**
 * One page of a category's articles.
 */
public class NewsListResponse extends BaseResponse {
    private int totalCount;
    private List<NewsListItemBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public List<NewsListItemBean> getList() {
        return list;
    }
}
