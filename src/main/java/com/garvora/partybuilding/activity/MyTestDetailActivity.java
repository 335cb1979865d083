/*
 * Shows the answers of one finished test as a five-column grid. The test id comes from the
 * launching intent's "id" extra. getTestDetails sends that id to the details endpoint and, on
 * success, hands the returned question list to a new MyTestDetailAdapter. A failure shows a
 * message chosen by error code, and a server-side refusal shows the server's own message.
 */
package com.garvora.partybuilding.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garvora.partybuilding.adapter.MyTestDetailAdapter;
import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import com.garvora.partybuilding.httpmanager.ErrorCode;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.MyTestDetailsResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTestDetailActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.recycler_list)
    RecyclerView recycler_list;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("答题详情");
        // Five cells per row.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        recycler_list.setLayoutManager(manager);

    }

    @Override
    protected void initData() {
        // Runs once per initData call; a later onNewIntent does not start it from this class.
        getTestDetails();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent makes later getIntent() calls read the new "id". This method
        // itself does not reload the grid.
        setIntent(intent);
        super.onNewIntent(intent);
    }

    //获得测试详情
    private void getTestDetails() {
        Map<String, String> map = new HashMap<>();
        // If the "id" extra is missing, null is put into the parameter map.
        map.put("id", getIntent().getStringExtra("id"));
        HttpManager.getInstance().getBeanFromNet("appMyTestInfo.jspx", this,
                map, MyTestDetailsResponse.class, new OnCallBack<MyTestDetailsResponse>() {
                    @Override
                    public void onFailed(Exception e, int errorCode) {
                        // Returns early when context is null, so nothing is shown for a screen
                        // that has no context left.
                        if (context == null) {
                            return;
                        }

                        // Error codes other than these three show no message.
                        if (errorCode == ErrorCode.IOEXCEPTION || errorCode == ErrorCode.JSONERROR) {
                            Toast("数据错误");
                        } else if (errorCode == ErrorCode.SERVICEERROR) {
                            Toast("服务器连接失败");
                        }
                    }

                    @Override
                    public void onSuccess(MyTestDetailsResponse response) {

                        if (context == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            List<QuestionDetailItemBean> mytest = response.getMytest();
                            // Each success installs a new adapter rather than updating an existing
                            // one.
                            recycler_list.setAdapter(new MyTestDetailAdapter(context, mytest));

                        } else {
                            Toast(response.getMsg());
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mytestdetail;
    }
}
