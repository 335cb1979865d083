/*
 * Checks the three password fields locally, then posts the user id with the old and new passwords
 * to appChangePassword.jspx. Validation stops at the first problem with a toast: an empty old
 * password, then an empty new one, then a retyped value that differs. A loading dialog covers the
 * request. The screen closes only on a success reply; otherwise the server's message or a
 * connection error is shown and the fields stay for another try.
 */
package com.garvora.partybuilding.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.BaseResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the logged-in user's password: the old one, and the new one typed twice.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_oldpw;
    private EditText et_newpw;
    private EditText et_renewpw;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changepassword;
    }

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        ((TextView) findViewById(R.id.tittle)).setText("修改密码");
        et_oldpw = (EditText) findViewById(R.id.et_oldpw);
        et_newpw = (EditText) findViewById(R.id.et_newpw);
        et_renewpw = (EditText) findViewById(R.id.et_renewpw);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    /**
     * Inputs are trimmed before the checks and before sending, so "  abc " is checked and sent as
     * "abc".
     */
    private void submit() {
        String oldPassword = et_oldpw.getText().toString().trim();
        String newPassword = et_newpw.getText().toString().trim();
        if (TextUtils.isEmpty(oldPassword)) {
            Toast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword)) {
            Toast("请输入新密码");
            return;
        }
        // The retyped value is trimmed the same way, so " abc" and "abc" count as equal.
        if (!newPassword.equals(et_renewpw.getText().toString().trim())) {
            Toast("两次输入的新密码不一致");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The user id is the one stored by LoginActivity; the server expects it under "userid".
        map.put("userid", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        showLoading();
        HttpManager.getInstance().getBeanFromNet("appChangePassword.jspx", this, map, BaseResponse.class, new OnCallBack<BaseResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                // If the screen is already gone, the callback returns without dismissing, since
                // BaseActivity.onDestroy has already closed the dialog.
                if (context == null) return;
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(BaseResponse bean) {
                if (context == null) return;
                dismissLoading();
                // Only a success reply closes the screen; a refusal keeps the typed values so the
                // user can correct them.
                if (bean.isSuccess()) {
                    Toast("修改成功");
                    finish();
                } else {
                    Toast(bean.getMsg());
                }
            }
        });
    }
}
