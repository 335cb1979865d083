package com.garvora.partybuilding;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.whservice.zsezb.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.BindException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cms.CmsServer;

/**
 * Runs the app in Robolectric against a fresh server stand-in on the port of the server_host
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected CmsServer server;

    static {
        // Each test gets a new stand-in on the same port: no connection may outlive one.
        System.setProperty("http.keepAlive", "false");
    }

    @Before
    public void startServer() throws Exception {
        try {
            server = CmsServer.start(18765);
        } catch (BindException e) {
            // A stand-in started by hand (README) is already serving the setting's port.
            server = null;
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    protected static void loginAs(String userId) {
        SystemParams.getInstance().setString(ConstantKey.USER_ID, userId);
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }

    /** Runs the main looper until the condition holds, while the app's calls go to the server. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        fail("condition not met in time");
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text shown under the view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    protected interface Step {
        void run() throws Exception;
    }

    /**
     * Runs step with the server down until the app shows a new 服务器连接失败, then starts the
     * server again and runs afterRestart. A restarted stand-in starts from its seed.
     */
    protected void failsWhileServerDown(Step step, Step afterRestart) throws Exception {
        int shown = ShadowToast.shownToastCount();
        server.stop();
        step.run();
        waitFor(() -> ShadowToast.shownToastCount() > shown && "服务器连接失败".equals(ShadowToast.getTextOfLatestToast()));
        server = CmsServer.start(CmsServer.DEFAULT_PORT);
        afterRestart.run();
    }

    /** Launches the list screen while its first page fails, then pulls up for it once the server is back. */
    protected <T extends Activity> T firstPageFailsThenLoads(Class<T> cls, Intent intent, Step afterRestart) throws Exception {
        List<T> launched = new ArrayList<>();
        failsWhileServerDown(() -> launched.add(launch(cls, intent)), afterRestart);
        pullUpForMore(launched.get(0));
        return launched.get(0);
    }

    /**
     * Scrolls to the list's end while the load fails, then again, until the list holds count rows.
     * On a portrait screen page 2 loads as soon as page 1 is laid out, so the tests that use this
     * run in landscape.
     */
    protected void loadMoreFailsThenLoads(RecyclerView rows, int count, Step afterRestart) throws Exception {
        failsWhileServerDown(() -> rows.scrollBy(0, 100000), afterRestart);
        waitFor(() -> {
            rows.scrollBy(0, -1);
            rows.scrollBy(0, 100000);
            return rows.getAdapter().getItemCount() == count;
        });
    }

    /** Asks the screen's list for more, as pulling up does, also when it has no rows to scroll. */
    private static void pullUpForMore(Activity activity) {
        Object listener = ReflectionHelpers.getField(activity.findViewById(R.id.xrefreshview), "listener");
        ((XRefreshView.XRefreshViewListener) listener).onLoadMore(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
