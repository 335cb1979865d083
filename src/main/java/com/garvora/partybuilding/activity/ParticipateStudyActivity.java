/*
 * Sets up the screen that lists studies the user joined, with the same refresh container and
 * vertical list as the meeting screen, and loads no data. Its refresh and load-more callbacks only
 * stop the animations. It inflates activity_participatemeeting, so that layout must contain every
 * id this class binds.
 */
package com.garvora.partybuilding.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.List;

public class ParticipateStudyActivity extends BaseActivity {
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.xrefreshview)
    XRefreshView xRefreshView;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("我参加的学习");
        // Load-more is on, but onLoadMore stops it at once.
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        // Pull-down refresh is off; onRefresh only stops the animations if it is called.
        xRefreshView.setPullRefreshEnable(false);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            @Override
            public void onLoadMore(boolean isPullDown) {
                // Stops both states, whichever one triggered this callback.
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

        });
    }

    @Override
    protected void initData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            data.add("");
        }
    }

    @Override
    protected int getLayoutId() {
        // Shares the meeting screen's layout.
        return R.layout.activity_participatemeeting;
    }

    @OnClick(R.id.iv_back)
    public void OnClick(View v) {
        // Back closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
