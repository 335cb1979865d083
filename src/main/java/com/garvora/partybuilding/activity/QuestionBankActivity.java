/*
 * Shows the question bank as a paged list fetched from the server. initData asks for page 1, and
 * each load-more from the XRefreshView asks for the next page. Page 1 builds a new adapter and
 * sets it on the RecyclerView; later pages are appended through addMore. Each success works out
 * totalPage from the response's counts and turns load-more off on the last page. Tapping an item
 * opens the detail screen with the item's id and count.
 */
package com.garvora.partybuilding.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.QuestionBankAdapter;
import com.garvora.partybuilding.bean.QuestionListItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.QuestionListResponse;
import com.garvora.partybuilding.pubinterface.ClickListener;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc :学习题库
 */

public class QuestionBankActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;

    private QuestionBankAdapter adapter;

    /**
     * Page to request, starting at 1. It is moved before a load-more request and moved back if
     * that request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Stays 0 until the first success sets it.
     */
    private int totalPage = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_questionbank;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("学习题库");
        // Load-more starts on; every successful response decides again whether it stays on.
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);

        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A refresh starts again at page 1, which builds a fresh adapter and replaces the
                // whole list.
                pageNo = 1;
                getQuestionsList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number moves forward before the request is sent. The success handler
                // compares it with totalPage. Until page 1 has loaded there is no adapter, and
                // page 1 is asked for again.
                if (adapter != null) pageNo++;
                getQuestionsList();
            }
        });
    }

    @Override
    protected void initData() {
        getQuestionsList();
    }

    /**
     * Sends the current pageNo and pageSize. The page count comes from the response's own page
     * size, not from the pageSize field.
     */
    private void getQuestionsList() {  //题库列表

        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");

        HttpManager.getInstance().getBeanFromNet("appGetQuestionBank.jspx", this, map, QuestionListResponse.class,
                new OnCallBack<QuestionListResponse>() {
                    @Override
                    public void onFailed(Exception e, int errorCode) {
                        if (context == null) {
                            return;
                        }
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (pageNo > 1) pageNo--;
                        // Both IOEXCEPTION and JSONERROR show the data-error toast; error codes
                        // other than the three listed show nothing.
                        if (errorCode == ErrorCode.IOEXCEPTION) {
                            Toast("数据错误");
                        } else if (errorCode == ErrorCode.JSONERROR) {
                            Toast("数据错误");
                        } else if (errorCode == ErrorCode.SERVICEERROR) {
                            Toast("服务器连接失败");
                        }
                    }

                    @Override
                    public void onSuccess(QuestionListResponse response) {
                        if (context == null) {
                            return;
                        }
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        if (response.isSuccess()) {
                            xRefreshView.stopLoadMore();
                            xRefreshView.stopRefresh();
                            if (response.isSuccess()) {
                                // Page count is the ceiling of total over page size: 25 items at
                                // 10 a page gives 2 + 1 = 3 pages, 30 gives exactly 3, and 7 is
                                // below one page, so it gives 1.
                                int allSize = response.getTotalCount();
                                int countPage = response.getPageSize();
                                if (allSize < countPage) {
                                    totalPage = 1;
                                    xRefreshView.setPullLoadEnable(false);
                                } else {
                                    if (allSize % countPage == 0) {
                                        totalPage = allSize / countPage;
                                    } else {
                                        totalPage = allSize / countPage + 1;
                                    }
                                }

                                // On the last page load-more turns off, e.g. when page 3 of 3
                                // arrives; on any other page it turns back on.
                                if (pageNo == totalPage) {
                                    xRefreshView.setPullLoadEnable(false);
                                } else {
                                    xRefreshView.setPullLoadEnable(true);
                                }

                                // Page 1 replaces the adapter and the list; later pages append to
                                // the existing adapter.
                                if (pageNo == 1) {
                                    List<QuestionListItemBean> list = response.getList();
                                    adapter = new QuestionBankAdapter(context, list, new ClickListener() {
                                        @Override
                                        public void onClick(Object obj) {
                                            // Each list item is cast back to QuestionListItemBean,
                                            // and its id and count go to the detail screen as the
                                            // "id" and "count" extras.
                                            QuestionListItemBean bean = (QuestionListItemBean) obj;
                                            Intent intent = new Intent(context, QuestionBankDetailActivity.class);
                                            intent.putExtra("id", bean.getId());
                                            intent.putExtra("count", bean.getCount());
                                            startActivity(intent);

                                        }
                                    });
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    // The adapter is not null here: pageNo only goes above 1 in
                                    // onLoadMore after an adapter exists, and a failure steps it
                                    // back.
                                    adapter.addMore(response.getList());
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

    /**
     * Only the back button is handled; the list items open the detail screen through the adapter's
     * listener.
     */
    @OnClick({R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
