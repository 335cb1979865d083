/*
 * Tests the account screens: logging in, registering, resetting a forgotten password and changing
 * the password, all against the local server. logIn drives the login form and reports whether it
 * went on to MainActivity. submitWithCode asks for an SMS code, reads that code back from the
 * server, and submits the register form or its forgotten-password subclass. Each test leaves its
 * result in stored user data or toasts, and the assertions read it from there.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.garvora.partybuilding.activity.ChangePasswordActivity;
import com.garvora.partybuilding.activity.ForgetPwActivity;
import com.garvora.partybuilding.activity.LoginActivity;
import com.garvora.partybuilding.activity.MainActivity;
import com.garvora.partybuilding.activity.RegisterActivity;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class LoginTest extends AppTestBase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in through the login screen; true when it opened the main screen. */
    private boolean logIn(String account, String password) throws Exception {
        // Toasts are cleared so that the wait below is not ended by a toast left from an earlier
        // logIn call.
        ShadowToast.reset();
        Activity login = launch(LoginActivity.class, null);
        type(login, R.id.et_account, account);
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.bt_login));
        // The wait ends on either outcome: the screen finishing after a success, or any toast
        // after a refusal.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void loginStoresTheUserOrToastsTheRefusal() throws Exception {
        // Account 13800000000 logs in with 123456 as user "1", so a wrong password must leave the
        // stored user id empty.
        assertFalse(logIn("13800000000", "wrong"));
        assertEquals("", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        // The empty password is refused with a prompt to enter it, checked through the toast text.
        assertFalse(logIn("13800000000", ""));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("13800000000", "123456"));
        assertEquals("1", SystemParams.getInstance().getString(ConstantKey.USER_ID));
    }

    /** Gets the SMS code and submits the register (or forgotten password) screen. */
    private void submitWithCode(Class<? extends RegisterActivity> screen, String phone, String password) throws Exception {
        Activity activity = launch(screen, null);
        type(activity, R.id.input_phone, phone);
        click(activity.findViewById(R.id.getverycode));
        // Both conditions are needed: the server must hold a code for this phone, and the toast
        // must confirm that it was sent.
        waitFor(() -> server.smsCode(phone) != null && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is not known in advance, so it is read back from the server for this phone.
        type(activity, R.id.et_verycode, server.smsCode(phone));
        type(activity, R.id.input_pw, password);
        click(activity.findViewById(R.id.bt_register));
        // ForgetPwActivity is passed here as a subclass of RegisterActivity, so both screens use
        // these view ids.
        waitFor(activity::isFinishing);
    }

    @Test
    public void registeredUserCanLogIn() throws Exception {
        submitWithCode(RegisterActivity.class, "13900000001", "pw0001");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("13900000001", "pw0001"));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        // The title is read from a separate launch before the reset, to check that this screen
        // labels itself as the forgotten-password screen.
        List<String> title = texts(launch(ForgetPwActivity.class, null).findViewById(R.id.tittle));
        assertEquals("忘记密码", title.get(0));
        submitWithCode(ForgetPwActivity.class, "13800000000", "newpw1");
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        // After the reset the old password must fail and only the new one must work.
        assertFalse(logIn("13800000000", "123456"));
        assertTrue(logIn("13800000000", "newpw1"));
    }

    @Test
    public void changedPasswordNeedsTheSameNewOneTwice() throws Exception {
        loginAs("1");
        Activity change = launch(ChangePasswordActivity.class, null);
        type(change, R.id.et_oldpw, "123456");
        type(change, R.id.et_newpw, "abc123");
        type(change, R.id.et_renewpw, "abc124");
        click(change.findViewById(R.id.bt_submit));
        // This is asserted without waiting, so the mismatch toast must appear on the click itself.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_renewpw, "abc123");
        click(change.findViewById(R.id.bt_submit));
        waitFor(change::isFinishing);
        // A stored user makes the login screen open the main screen at once (see StartTest), so
        // the user is set to empty before the new password is tried through the form.
        loginAs("");
        assertTrue(logIn("13800000000", "abc123"));
    }
}
