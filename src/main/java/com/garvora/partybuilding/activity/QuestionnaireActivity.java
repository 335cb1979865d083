/*
 * Lists questionnaires from the server page by page, ten items per page, in a RecyclerView inside
 * an XRefreshView. Every onResume resets to page 1 and reloads, and scrolling to the end triggers
 * load-more, which advances pageNo before fetching. The response callback works out totalPage from
 * the server's total count and turns load-more off on the last page. It then either builds a new
 * adapter for page 1 or appends to the existing one. pageNo and adapter are shared between the
 * listener and the callbacks, so the page a response belongs to is read from pageNo when it
 * arrives.
 */
package com.garvora.partybuilding.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.VoteListAdapter;
import com.garvora.partybuilding.bean.VoteListItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.VoteListResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;

public class QuestionnaireActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;

    private int pageNo = 1;
    private int pageSize = 10;
    private int totalPage = 0;

    /**
     * Created only when page 1 arrives, and later pages are appended to it, so it must exist
     * before any page above 1 is shown.
     */
    private VoteListAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_votelist;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("问卷调查");

        // Load-more is enabled and silent, while pull-down refresh is turned off further down, so
        // a fresh page 1 comes from onResume.
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        //创建线性布局管理器对象
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //列表中应用线性布局管理器
        recyclerView.setLayoutManager(manager);
        // 设置刷新完成以后headerview固定的时间
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean b) {
                pageNo = 1;
                getVoteList();
            }

            @Override
            public void onLoadMore(boolean b) {
                // pageNo is advanced before the request; onSuccess reads it to choose between
                // appending and replacing. Until page 1 has loaded there is no adapter, and page 1
                // is asked for again.
                if (adapter != null) pageNo++;
                getVoteList();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show and on every return to the screen, so the list is rebuilt from
        // page 1 each time.
        pageNo = 1;
        getVoteList();
    }

    private void getVoteList() {
        //创建Map集合封装请求参数
        HashMap<String, String> params = new HashMap<>();
        // No id is sent; only the page position and size select the items.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        //参数准备完毕，网络请求
        HttpManager.getInstance().getBeanFromNet("appVoteList.jspx", this,
                params, VoteListResponse.class, new OnCallBack<VoteListResponse>() {
                    @Override
                    public void onFailed(Exception e, int errorCode) {
                        if (context == null) {
                            return;
                        }
                        // Both indicators are stopped, because the callback cannot tell whether a
                        // refresh or a load-more failed.
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (pageNo > 1) pageNo--;
                        if (errorCode == ErrorCode.IOEXCEPTION
                                || errorCode == ErrorCode.JSONERROR) {
                            //IO异常或json解析异常
                            Toast("数据错误");
                        } else if (errorCode == ErrorCode.SERVICEERROR) {
                            //服务器连接失败
                            Toast("服务器连接失败");
                        }
                    }

                    @Override
                    public void onSuccess(VoteListResponse response) {
                        //数据对象获取到，将数据更新到UI
                        if (context == null) {
                            return;
                        }
                        xRefreshView.stopLoadMore();
                        xRefreshView.stopRefresh();
                        if (response.isSuccess()) {
                            xRefreshView.stopLoadMore();
                            xRefreshView.stopRefresh();
                            if (response.isSuccess()) {
                                int totalCount = response.getTotalCount();
                                // The page count comes from the total: 25 items with pageSize 10
                                // give 25/10 + 1 = 3 pages, 20 give exactly 2, and 7 give 1 with
                                // load-more switched off.
                                if (totalCount < pageSize) {
                                    totalPage = 1;
                                    xRefreshView.setPullLoadEnable(false);
                                } else {
                                    if (totalCount % pageSize == 0) {
                                        totalPage = totalCount / pageSize;
                                    } else {
                                        totalPage = totalCount / pageSize + 1;
                                    }
                                }
                                // Load-more is disabled on the last page; a total of 0 also counts
                                // as one page and disables it. A later onResume that lands on page
                                // 1 of several pages turns it back on here.
                                if (pageNo == totalPage) {
                                    xRefreshView.setPullLoadEnable(false);
                                } else {
                                    xRefreshView.setPullLoadEnable(true);
                                }
                                // Page 1 replaces the adapter so that a reload does not stack the
                                // same items twice, and any other page is added to the current
                                // list.
                                if (pageNo ==1){
                                    List<VoteListItemBean> voteList = response.getVoteList();
                                    adapter = new VoteListAdapter(QuestionnaireActivity.this, voteList);
                                    recyclerView.setAdapter(adapter);
                                }else {
                                    adapter.addMore(response.getVoteList());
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

    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
