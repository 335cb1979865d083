/*
 * Registration screen that validates the phone, code and password fields and posts them, together
 * with getType(), to appRegister.jspx. getVeryCode requests an SMS code for the phone and starts a
 * 60-second countdown that locks the get-code view. register picks its success message by checking
 * whether getType() returns "forget". The eye view toggles whether the password field masks its
 * text, and onDestroy cancels the countdown.
 */
package com.garvora.partybuilding.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvora.partybuilding.httpmanager.HttpManager;
import com.garvora.partybuilding.httpmanager.OnCallBack;
import com.garvora.partybuilding.httpmanager.httpbean.BaseResponse;
import com.garvora.partybuilding.util.StatusBarUtils;
import com.whservice.zsezb.R;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.input_phone)
    EditText input_phone;
    @BindView(R.id.et_verycode)
    EditText et_verycode;
    @BindView(R.id.input_pw)
    EditText input_pw;
    @BindView(R.id.getverycode)
    TextView getverycode;
    @BindView(R.id.eye)
    ImageView eye;

    /**
     * Runs 60000 ms with a tick every 1000 ms. Each tick shows whole seconds left, so 42500 ms
     * shows "42s". This one timer is reused for every request.
     */
    final MyCountDownTimer_Ms myCountDownTimer_ms_verycode = new MyCountDownTimer_Ms(60000L, 1000L);
    /**
     * false means the password is masked.
     */
    private boolean iseyeopen = false;

    @Override
    protected void initView() {
        StatusBarUtils.with(this).init();
        tittle.setText("注册");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_back, R.id.bt_register,R.id.getverycode,R.id.eye})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_register:
                register();
                break;
            case R.id.getverycode:
                getVeryCode();
                break;
            case R.id.eye:
                if (iseyeopen){
                    iseyeopen = false;
                    eye.setImageResource(R.mipmap.eye_off);
                    // The masking method hides the characters, while
                    // HideReturnsTransformationMethod below shows plain text.
                    input_pw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else{
                    iseyeopen = true;
                    eye.setImageResource(R.mipmap.eye_on);
                    input_pw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * Checks the phone, then the code, then the password, and stops with a toast at the first
     * empty one. Phone and password are trimmed, but the code is sent as typed.
     */
    private void register(){
        Map<String, String> map = new HashMap<>();
        String phone = input_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            Toast("请输入账号");
            return;
        }
        map.put("username", phone);

        String verifyCode = et_verycode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            Toast("请输入收到的验证码");
            return;
        }
        map.put("verifyCode", verifyCode);

        String password = input_pw.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            Toast("请输入密码");
            return;
        }
        map.put("password", password);
        map.put("type", getType());

        showLoading();

        // Every failure gets the same toast whatever its error code; success closes the screen.
        HttpManager.getInstance().getBeanFromNet("appRegister.jspx", this, map, BaseResponse.class, new OnCallBack<BaseResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null)return;
                dismissLoading();
                //错误处理
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(BaseResponse bean) {
                if (context == null)return;
                dismissLoading();
                if (bean.isSuccess()) {
                    // When getType() is "forget" the success toast reports a reset password;
                    // otherwise it reports a registration.
                    Toast("forget".equals(getType()) ? "密码已重置" : "注册成功");
                    finish();
                } else {
                    Toast(bean.getMsg());
                }
            }
        });
    }

    /**
     * Only the phone is required here; the type tells the SMS call which flow the code is for.
     */
    private void getVeryCode(){
        Map<String, String> map = new HashMap<>();
        String phone = input_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            Toast("请输入手机号");
            return;
        }
        map.put("mobile",phone);
        map.put("type", getType());

        showLoading();

        // The countdown starts before the request is sent and is not stopped on failure, so the
        // view stays locked for the full minute either way.
        myCountDownTimer_ms_verycode.start();

        HttpManager.getInstance().getBeanFromNet("sendSms.jspx", this, map, BaseResponse.class, new OnCallBack<BaseResponse>() {
            @Override
            public void onFailed(Exception e, int errorCode) {
                if (context == null)return;
                dismissLoading();
                //错误处理
                Toast("服务器连接失败");
            }

            @Override
            public void onSuccess(BaseResponse bean) {
                if (context == null)return;
                dismissLoading();
                if (bean.isSuccess()) {
                    Toast("发送成功");
                } else {
                    Toast(bean.getMsg());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * The type sent with the SMS and register calls.
     */
    protected String getType() {
        return "register";
    }

    @Override
    protected void onDestroy() {
        // The countdown would go on ticking into this screen's unbound views.
        myCountDownTimer_ms_verycode.cancel();
        super.onDestroy();
    }


    /**
     * An inner, non-static class, so its callbacks reach the activity's getverycode view directly.
     */
    private class MyCountDownTimer_Ms extends CountDownTimer {

        public MyCountDownTimer_Ms(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks are disabled on every tick, so getVeryCode cannot run again until onFinish
            // re-enables them.
            getverycode.setClickable(false);
            getverycode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            getverycode.setText("重新发送");
            getverycode.setClickable(true);
        }
    }
}
