/*
 * Pages through one category's articles. The HomePartChildBean from the "bean" extra supplies the
 * title and the category id. getList posts pageNo, pageSize and id to appNewsList.jspx; each reply
 * either starts the list (page 1) or is appended to it. pageNo is the shared state: onLoadMore
 * raises it before fetching, and a failed load-more lowers it again. Load-more starts off and only
 * a successful reply can switch it on, so the adapter exists before any later page is requested.
 */
package com.garvora.partybuilding.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.adapter.LearningMaterialsAdapter;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.NewsListResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The learning materials of the category in the "bean" extra, as pictures, 10 a page with
 * load-more.
 */
public class LearningMaterialsActivity extends BaseActivity {
    private XRefreshView xRefreshView;
    private RecyclerView recyclerView;
    private LearningMaterialsAdapter adapter;
    private HomePartChildBean mbean;
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_incommonuselist;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        // The extra must be present, because its name is read here and its id on every getList.
        mbean = (HomePartChildBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tittle)).setText(mbean.getName());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        xRefreshView = (XRefreshView) findViewById(R.id.xrefreshview);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh stays off for good. Load-more stays off until the first reply shows that
        // more pages exist.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setSilenceLoadMore(true);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number is raised before the request, so getList asks for the next page;
                // onFailed undoes the step.
                pageNo++;
                getList();
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("id", mbean.getId());
        HttpManager.getInstance().getBeanFromNet("appNewsList.jspx", this, params, NewsListResponse.class, new OnCallBack<NewsListResponse>() {
            @Override
            public void onFailed(Exception e, int code) {
                if (null == context) return;
                // The load-more spinner is stopped on both paths, so a failed page does not leave
                // it running.
                xRefreshView.stopLoadMore();
                // A failed load-more steps back, so the next one asks for the same page.
                if (pageNo > 1) pageNo--;
                Toast(code == ErrorCode.SERVICEERROR ? "服务器连接失败" : "数据错误");
            }

            @Override
            public void onSuccess(NewsListResponse result) {
                if (null == context) return;
                xRefreshView.stopLoadMore();
                if (!result.isSuccess()) {
                    Toast(result.getMsg());
                    return;
                }
                // Load-more stays on while pages remain after this one.
                xRefreshView.setPullLoadEnable(pageNo * pageSize < result.getTotalCount());
                // Page 1 builds a fresh adapter. Later pages go through addMore, which relies on
                // the adapter that page 1 created.
                if (pageNo == 1) {
                    adapter = new LearningMaterialsAdapter(LearningMaterialsActivity.this, result.getList());
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.addMore(result.getList());
                }
            }
        });
    }
}
