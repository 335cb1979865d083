/*
 * Shows the logged-in user's name, phone and score, and routes the profile menu rows to their
 * activities. Both initData and every Fragment5RefreshBean posted on the default EventBus call
 * getPersonalInfo. That method requests the user record for the id stored in SystemParams and
 * writes the result into the bound TextViews. The fragment registers on the bus in initUI and
 * leaves it in onDestroy, so refreshes keep arriving for as long as the instance lives. The quit
 * row clears the stored id before returning to LoginActivity.
 */
package com.garvora.partybuilding.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.activity.AboutUsActivity;
import com.garvora.partybuilding.activity.ChangePasswordActivity;
import com.garvora.partybuilding.activity.LoginActivity;
import com.garvora.partybuilding.activity.MyTestActivity;
import com.garvora.partybuilding.activity.ParticipateMeetingActivity;
import com.garvora.partybuilding.activity.ParticipateStudyActivity;
import com.garvora.partybuilding.activity.PersonalInfoActivity;
import com.garvora.partybuilding.eventbusbean.Fragment5RefreshBean;
import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.LoginResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment5 extends BaseFragment {
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_point)
    TextView tv_point;
    @BindView(R.id.iv_back)
    TextView iv_back;
    @BindView(R.id.tittle)
    TextView tittle;

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_home5, null);
    }

    @Override
    public void initUI() {
        iv_back.setVisibility(View.GONE);
        tittle.setText("个人中心");
        // EventBus throws if the same subscriber registers twice, so initUI must not run twice on
        // one instance without an unregister in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        getPersonalInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check stops onDestroy from unregistering a subscriber that never
        // registered, for example when initUI did not run.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, and it simply repeats
     * the request made by initData.
     */
    @Subscribe
    public void refreshData(Fragment5RefreshBean bean) {
        getPersonalInfo();
    }

    private void getPersonalInfo() {
        Map<String, String> params = new HashMap<>();
        // The id sent is whatever SystemParams holds under USER_ID, the same value the quit row
        // clears.
        params.put("id", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        HttpManager.getInstance().getBeanFromNet("appGetUserInfo.jspx", context, params, LoginResponse.class, new OnCallBack<LoginResponse>() {
            @Override
            public void onFailed(Exception e, int type) {
                // Both callbacks return early when context is null, so no toast or view update is
                // attempted then.
                if (context == null) return;
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(LoginResponse result) {
                if (context == null) return;
                // On a non-success response nothing changes and the views keep their earlier text.
                // The score line is the fixed prefix followed by getMyscore, so a score of 12
                // shows the prefix and then 12.
                if (result.isSuccess()) {
                    tv_username.setText(result.getCmsUser().getRealname());
                    tv_phone.setText(result.getCmsUser().getPhone());
                    tv_point.setText("学分：" + result.getCmsUser().getMyscore());
                }
            }
        });
    }

    @OnClick(value = {R.id.bt_quit, R.id.rl_personalinfo, R.id.rl_changepw, R.id.rl_aboutus, R.id.rl_meeting, R.id.rl_study, R.id.rl_test})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.bt_quit:
                // The stored id is cleared before LoginActivity starts, and the host activity is
                // finished so Back does not return to it.
                SystemParams.getInstance().setString(ConstantKey.USER_ID, "");
                startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();
                break;
            case R.id.rl_personalinfo:
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;
            case R.id.rl_changepw:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            case R.id.rl_aboutus:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.rl_meeting:
                startActivity(new Intent(getActivity(), ParticipateMeetingActivity.class));
                break;
            case R.id.rl_study:
                startActivity(new Intent(getActivity(), ParticipateStudyActivity.class));
                break;
            case R.id.rl_test:
                startActivity(new Intent(getActivity(), MyTestActivity.class));
                break;
        }
    }
}
