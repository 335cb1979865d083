/*
 * Shows a screen titled "在线测试" with a list inside an XRefreshView, and requests appMyTest.jspx
 * once when initData runs. getLayoutId, initView and initData override BaseActivity hooks.
 * initView configures the refresh view so that only the bottom load-more gesture is enabled, and
 * that gesture closes at once. initData starts the request through HttpManager. Its callback
 * dismisses the loading indicator and toasts on error. The list adapter is not set here, and the
 * RecyclerView's rows are not filled from the response.
 */
package com.garvora.partybuilding.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.QuestionDetailResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestOnlineActivity extends BaseActivity
{

    @BindView(R.id.tittle)
    TextView                         tittle;

    @BindView(R.id.xrefreshview)
    XRefreshView                     xRefreshView;

    @BindView(R.id.recycler_list)
    RecyclerView                     recyclerView;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_testonline;
    }

    @Override
    protected void initView()
    {
        StatusBarUtils.with(this).init();
        tittle.setText("在线测试");
        // Load-more is switched on while pull-down refresh is switched off below, so only the
        // bottom gesture can trigger the listener.
        xRefreshView.setPullLoadEnable(true);
        recyclerView.setHasFixedSize(true);
        xRefreshView.setSilenceLoadMore(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        xRefreshView.setPinnedTime(400);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);

        xRefreshView.setPullRefreshEnable(false);

        // Both callbacks stop refresh and load-more straight away, so each gesture closes without
        // loading anything; the screen keeps no paging state.
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener()
        {
            @Override
            public void onRefresh(boolean isPullDown)
            {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }

            @Override
            public void onLoadMore(boolean isSilence)
            {
                xRefreshView.stopRefresh();
                xRefreshView.stopLoadMore();
            }
        });
    }

    @Override
    protected void initData()
    {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++)
        {
            list.add("");
        }
        getTestQuestionList();
    }

    private void getTestQuestionList()
    {
        // The map is left empty, so the request carries no parameters of its own.
        HashMap params = new HashMap<>();
        showLoading();
        HttpManager.getInstance().getBeanFromNet("appMyTest.jspx", this, params, QuestionDetailResponse.class, new OnCallBack<QuestionDetailResponse>()
        {

            @Override
            public void onFailed(Exception e, int errorCode)
            {
                // Both callbacks return before touching the UI when context is null, so
                // dismissLoading is skipped in that case.
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                // Only the IO, JSON and service error codes produce a toast; any other code just
                // dismisses the loading indicator.
                if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR)
                {
                    Toast("数据错误");
                } else if (errorCode == ErrorCode.SERVICEERROR)
                {
                    Toast("服务器连接失败");
                }
            }

            @Override
            public void onSuccess(QuestionDetailResponse result)
            {
                if (context == null)
                {
                    return;
                }
                dismissLoading();
                if (result.isSuccess())
                {
                    result.getList();
                } else
                {
                    // A response that arrives but reports failure shows the server's message text.
                    Toast(result.getMsg());
                }
            }
        });
    }

    /**
     * The back icon only closes the screen; unlike the detail screen, it asks for no confirmation.
     */
    @OnClick({R.id.iv_back})
    public void OnClick(View v)
    {
        finish();
    }
}
