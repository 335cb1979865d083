/*
 * Checks what the launcher screen does with and without a stored user. With none, LoginActivity
 * shows its form, starts nothing and saves a picture of itself. With user "1" stored, it goes
 * straight to MainActivity and finishes.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.garvora.partybuilding.activity.LoginActivity;
import com.garvora.partybuilding.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The app's start as this host runs it; README's example runs launcherShowsLogin, which prints
 * what the screen shows and saves target/login.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsLogin() throws Exception {
        Activity login = launch(LoginActivity.class, null);
        View screen = login.getWindow().getDecorView();
        List<String> shown = texts(screen);
        System.out.println("LoginActivity shows: " + shown);
        assertTrue(shown.contains("登录"));
        // With no stored user, the login screen must not redirect anywhere.
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // The class runs in native graphics mode, so drawing the decor view into a bitmap the size
        // of the window produces real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist; PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/login.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void storedUserGoesStraightToMain() {
        loginAs("1");
        Activity login = launch(LoginActivity.class, null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
