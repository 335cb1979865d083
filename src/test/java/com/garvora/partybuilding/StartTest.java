package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.garvora.partybuilding.activity.LoginActivity;
import com.garvora.partybuilding.activity.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsLogin() {
        Activity login = launch(LoginActivity.class, null);
        assertTrue(texts(login.getWindow().getDecorView()).contains("登录"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedUserGoesStraightToMain() {
        loginAs("1");
        Activity login = launch(LoginActivity.class, null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
