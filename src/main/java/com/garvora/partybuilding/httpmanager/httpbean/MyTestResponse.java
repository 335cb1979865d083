/*
 * Holds a list of handed-in test items and a totalCount int, on top of the base success flag and
 * message.
 */
package com.garvora.partybuilding.httpmanager.httpbean;

import com.garvora.partybuilding.bean.MyTestItemBean;
import java.util.List;

/**
 * One page of the user's handed-in tests.
 */
public class MyTestResponse extends BaseResponse {
    private int totalCount;
    private List<MyTestItemBean> mytest;

    public int getTotalCount() {
        return totalCount;
    }

    public List<MyTestItemBean> getMytest() {
        return mytest;
    }
}
