/*
 * Shows the current user's past tests as a list that grows page by page as the user scrolls.
 * getQuestionsList sends pageNo, pageSize and the stored user id to the history endpoint.
 * onSuccess works out the page count from the server's total, switches load-more on or off, and
 * either builds a new adapter for page 1 or appends later pages to it. pageNo is the cursor they
 * share: onLoadMore advances it before a request and onFailed steps it back. Pull-to-refresh is
 * off, so loading starts in initData and continues only through load-more.
 */
package com.garvora.partybuilding.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.MyTestAdapter;
import com.garvora.partybuilding.bean.MyTestItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.MyTestResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTestActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    /**
     * Page being requested or last loaded; 1 means the first page, which is also what onSuccess
     * treats as a fresh list.
     */
    private int pageNo = 1;
    /**
     * Rows asked for per request, and the divisor onSuccess uses to turn the server's total into a
     * page count.
     */
    private int pageSize = 10;
    /**
     * Page count derived in onSuccess from the server's total; 0 until the first successful
     * response.
     */
    private int totalPage = 0;
    /**
     * Stays null until page 1 arrives, and is replaced by every page-1 response; onLoadMore checks
     * it for null.
     */
    private MyTestAdapter adapter;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();

        tittle.setText("我的测试");
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Going back to page 1 makes onSuccess build a new adapter instead of appending to
                // the old one.
                pageNo = 1;
                getQuestionsList();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // Advanced before the request, so getQuestionsList asks for the following page.
                // Until page 1 has loaded there is no adapter, and page 1 is asked for again.
                if (adapter != null) pageNo++;
                getQuestionsList();
            }

        });
    }

    @Override
    protected void initData() {

        // The first request uses pageNo 1, so its result becomes a fresh list.
        getQuestionsList();

    }
    //获得我的测试列表
    private void getQuestionsList() {

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", pageSize + "");
        // The request is per user; the id is read from the stored system parameters.
        map.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        HttpManager.getInstance().getBeanFromNet("appMyHistoryTest.jspx", this,
                map, MyTestResponse.class, new OnCallBack<MyTestResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null) {
                    return;
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                // A failed load-more steps back, so the next one asks for the same page.
                if (pageNo > 1) pageNo--;
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR) {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR) {
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(MyTestResponse response) {

                if (context == null) {
                    return;
                }
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (response.isSuccess()) {
                    xRefreshView.stopLoadMore();
                    xRefreshView.stopRefresh();
                    if (response.isSuccess()) {
                        // Worked example with pageSize 10: a total of 25 gives 25 % 10 = 5, so
                        // totalPage = 2 + 1 = 3. A total of 30 gives exactly 3. A total of 7 takes
                        // the first branch and gives 1, and so does a total of 0.
                        int count = response.getTotalCount();
                        if (count < pageSize) {
                            totalPage = 1;
                            xRefreshView.setPullLoadEnable(false);
                        } else if (count % pageSize == 0) {
                            totalPage = count / pageSize;
                        } else {
                            totalPage = count / pageSize + 1;
                        }
                        // Load-more stays on only while pages remain, so at pageNo 3 of 3 it is
                        // switched off.
                        if (pageNo == totalPage) {
                            xRefreshView.setPullLoadEnable(false);
                        } else {
                            xRefreshView.setPullLoadEnable(true);
                        }

                        // Page 1 replaces the adapter and its list. Any other page is appended to
                        // the existing adapter, which must already have been created by a page-1
                        // response.
                        if (pageNo == 1) {
                            List<MyTestItemBean> mytest = response.getMytest();
                            adapter = new MyTestAdapter(MyTestActivity.this, mytest);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.addMore(response.getMytest());
                        }

                    } else {
                        Toast(response.getMsg());
                    }
                } else {
                    Toast(response.getMsg());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytest;
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {

        // Only the back button is bound, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
