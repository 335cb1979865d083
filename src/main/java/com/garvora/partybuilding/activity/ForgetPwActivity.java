package com.garvora.partybuilding.activity;

/**
 * Sets a new password for an existing account: the register screen's views and flow under its own
 * title, with the type that makes the server reset the password.
 */
public class ForgetPwActivity extends RegisterActivity {

    @Override
    protected void initView() {
        super.initView();
        tittle.setText("忘记密码");
    }

    @Override
    protected String getType() {
        return "forget";
    }
}
