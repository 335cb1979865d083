/*
 * Starts the login flow. initView checks the stored user id first, and if one is saved it jumps to
 * MainActivity and closes itself before any view is wired. Otherwise the login button validates
 * account and password and posts them to appLogin.jspx under a loading dialog. On success it
 * stores the returned user's id through SystemParams and opens the main screen. The register and
 * forgot links open their screens on top, leaving this one in the back stack.
 */
package com.garvora.partybuilding.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.LoginResponse;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: logs in with account and password and keeps the user id, so that the next start
 * goes straight to the main screen.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private EditText et_account;
    private EditText et_password;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Any non-empty stored id counts as logged in, with no server check. The return skips
        // wiring the views, since the screen finishes at once; initData still runs afterwards and
        // does nothing.
        if (!TextUtils.isEmpty(SystemParams.getInstance().getString(ConstantKey.USER_ID))) {
            openMain();
            return;
        }
        StatusBarUtils.with(this).init();
        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.bt_login).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetPwActivity.class));
                break;
        }
    }

    /**
     * finish removes the login screen, so pressing Back on the main screen does not return to it.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void login() {
        // The account is checked before the password, so with both empty only the account toast
        // shows. Both values are trimmed before sending.
        String account = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            Toast("请输入账号");
            return;
        }
        String password = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast("请输入密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", account);
        map.put("password", password);
        showLoading();
        HttpManager.getInstance().getBeanFromNet("appLogin.jspx", this, map, LoginResponse.class, new OnCallBack<LoginResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                // The dialog is not dismissed when the screen is gone, because
                // BaseActivity.onDestroy has already closed it.
                if (context == null) return;
                dismissLoading();
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(LoginResponse result) {
                if (context == null) return;
                dismissLoading();
                if (result.isSuccess()) {
                    // The stored id is what other screens send as the user id, and what initView
                    // checks on the next start.
                    SystemParams.getInstance().setString(ConstantKey.USER_ID, result.getCmsUser().getId());
                    openMain();
                } else {
                    Toast(result.getMsg());
                }
            }
        });
    }
}
