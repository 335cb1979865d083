/*
 * Shows a paged list of articles for one category passed in as the "bean" extra, loading ten per
 * request from appNewsList.jspx and appending pages as the user scrolls. initData fetches page 1,
 * and XRefreshView's load-more callback raises pageNo and calls the same fetch. The response
 * handler uses pageNo, totalPage and the adapter together to decide whether to build a new adapter
 * or append, and whether load-more stays enabled. Pull-to-refresh is turned off, so the list grows
 * only through load-more, and tapping an item opens either its link or the article by id in a web
 * screen.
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
import com.garvora.partybuilding.adapter.InCommonUseAdapter;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.bean.NewsListItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.NewsListResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.DivideIdConstant;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.pubinterface.ClickListener;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InCommonUseListActivity extends BaseActivity {
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.tittle)
    TextView tittle;

    private InCommonUseAdapter adapter;

    /**
     * pageNo is 1-based and shared by the request builder and the response handler; totalPage
     * stays 0 until the first successful response.
     */
    private int pageNo=1;
    private int pageSize=10;
    private int totalPage = 0;

    private HomePartChildBean mbean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incommonuselist;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        // The caller must pass a HomePartChildBean as the "bean" extra; its name becomes the title
        // and its id selects the category for every request.
        mbean= (HomePartChildBean) getIntent().getSerializableExtra("bean");
        tittle.setText(mbean.getName());
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        // With pull refresh off, onRefresh below has no pull gesture to trigger it; paging runs
        // only through onLoadMore.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                pageNo=1;
                getQuestionsList();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageNo is raised before the request, so the response handler sees the page
                // number it asked for. Until page 1 has loaded there is no adapter, and page 1 is
                // asked for again.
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
     * 文章列表
     */
    private void getQuestionsList() {

        Map<String,String> params = new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("pageSize",""+pageSize);
        params.put("id",mbean.getId());
        // An empty category id also adds the current user id from SystemParams to the query.
        if("".equals(mbean.getId())){
            params.put("userid",SystemParams.getInstance().getString(ConstantKey.USER_ID));
        }
        HttpManager.getInstance().getBeanFromNet("appNewsList.jspx", this, params,NewsListResponse.class, new OnCallBack<NewsListResponse>() {
            @Override
            public void onFailed(Exception e, int code) {
                // Returns without touching views when context is null.
                if (null == context) return;
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                // A failed load-more steps back, so the next one asks for the same page.
                if (pageNo > 1) pageNo--;
                // Other failure codes stop the loading indicators without showing any message.
                if (code == ErrorCode.IOEXCEPTION || code == ErrorCode.JSONERROR) {
                    Toast("数据错误");
                } else if (code == ErrorCode.SERVICEERROR) {
                    Toast("服务器连接失败");
                }

            }

            @Override
            public void onSuccess(NewsListResponse result) {
                if (null == context) return;
                xRefreshView.stopLoadMore();
                xRefreshView.stopRefresh();
                if (result.isSuccess()) {
                    // totalPage is the ceiling of totalCount / pageSize: 25 items give 25/10 + 1 =
                    // 3 pages, and 30 give exactly 3; fewer than 10, including 0, count as one
                    // page with load-more turned off.
                    int totalCount = result.getTotalCount();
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
                    // Load-more stays on only while the page just received is not the last;
                    // receiving page 3 of 3 turns it off.
                    if (pageNo == totalPage) {
                        xRefreshView.setPullLoadEnable(false);
                    } else {
                        xRefreshView.setPullLoadEnable(true);
                    }
                    // Page 1 always builds a fresh adapter that replaces the old one, so a reload
                    // from page 1 drops earlier pages; later pages append to the existing adapter.
                    if (pageNo == 1) {
                        final List<NewsListItemBean> list = result.getList();
                        adapter = new InCommonUseAdapter(InCommonUseListActivity.this, list, new ClickListener() {
                            @Override
                            public void onClick(Object data) {
                                NewsListItemBean bean= (NewsListItemBean) data;
                                // Link-type items open their own URL; other items open the article
                                // by id.
                                if(bean.isLinktype()){
                                    Intent intent = new Intent(context, SpecialWebViewActivity.class);
                                    intent.putExtra("url", bean.getLink());
                                    startActivity(intent);
                                }else {
                                    Intent intent;
                                    // Category 党建视频 opens its articles by id in
                                    // SpecialWebViewActivity instead of InCommonUseWebActivity.
                                    if (DivideIdConstant.Dangjianshipin.equals(mbean.getId())){
                                        intent= new Intent(context, SpecialWebViewActivity.class);
                                    }else{
                                        intent = new Intent(context, InCommonUseWebActivity.class);
                                    }
                                    // The id is sent as a string extra, which
                                    // InCommonUseWebActivity reads back as the request id.
                                    intent.putExtra("id", bean.getId() + "");
                                    intent.putExtra("tittle",bean.getTitle());
                                    startActivity(intent);
                                }

                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }else {
                        adapter.addMore(result.getList());
                    }

                } else {
                    // A response flagged unsuccessful shows the server's message and leaves pageNo
                    // and the list unchanged.
                    Toast(result.getMsg());
                }
            }


        });
    }

    /**
     * Only the back icon is bound, and it closes the screen.
     */
    @OnClick(R.id.iv_back)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


}
