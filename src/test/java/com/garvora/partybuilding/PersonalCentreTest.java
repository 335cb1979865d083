/*
 * Checks the personal centre page of the main screen and the screens its rows open. centre logs in
 * as user "1" and waits until the user name has loaded. open clicks a row and launches whatever
 * activity the click asked for, passing that intent along. pick drives the selection wheels on the
 * personal info form. The editing test confirms the change through three things: the toast, the
 * centre refreshing, and a fresh info screen reading back the stored party.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.garvora.partybuilding.activity.MainActivity;
import com.garvora.partybuilding.activity.PersonalInfoActivity;
import com.garvora.partybuilding.activity.TestOnlineActivity;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PersonalCentreTest extends AppTestBase {

    private Activity centre() throws Exception {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        // The user's details arrive after launch, so an empty name means they have not loaded yet.
        waitFor(() -> text(main, R.id.tv_username).length() > 0);
        return main;
    }

    /** Clicks a row of the centre and starts the screen it opens. */
    private static Activity open(Activity from, int row) throws Exception {
        click(from.findViewById(row));
        Intent next = shadowOf(from).getNextStartedActivity();
        // Launching with the recorded intent lets the opened screen receive the extras the click
        // put on it.
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    @Test
    public void centreShowsTheUser() throws Exception {
        Activity main = centre();
        assertEquals("张三", text(main, R.id.tv_username));
        assertEquals("13800000000", text(main, R.id.tv_phone));
        assertEquals("学分：12", text(main, R.id.tv_point));
    }

    @Test
    public void editedInfoIsStoredAndRefreshesTheCentre() throws Exception {
        Activity main = centre();
        Activity info = open(main, R.id.rl_personalinfo);
        // The form is filled from the server, so it waits for the current name before editing.
        waitFor(() -> text(info, R.id.et_name).equals("张三"));
        // Index 1 of the party wheel is expected to be the first party branch, and index 2 of the
        // identity wheel the activist entry.
        pick(info, R.id.rl_chooseparty, 1);
        assertEquals("第一党支部", text(info, R.id.tv_party));
        pick(info, R.id.rl_chooseidentity, 2);
        assertEquals("入党积极分子", text(info, R.id.tv_identity));
        ((TextView) info.findViewById(R.id.et_name)).setText("王五");
        click(info.findViewById(R.id.bt_submit));
        waitFor(info::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The centre on the main screen must show the new name without being relaunched.
        waitFor(() -> text(main, R.id.tv_username).equals("王五"));
        Activity again = launch(PersonalInfoActivity.class, null);
        // A fresh info screen showing the chosen party shows that the choice was stored, not only
        // displayed.
        waitFor(() -> text(again, R.id.tv_party).equals("第一党支部"));
    }

    /** Opens the row's wheel once its list has arrived (暂无数据 until then) and confirms the entry at index. */
    private static void pick(Activity info, int row, int index) throws Exception {
        // The latest dialog is taken first so that a newly opened wheel can be told apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        waitFor(() -> {
            // The click is repeated on each try, because before the list arrives it does not open
            // a new dialog.
            click(info.findViewById(row));
            return ShadowDialog.getLatestDialog() != before;
        });
        // In the wheel dialog, child 0 of the content is the NumberPicker and child 1 is the
        // button that confirms the choice.
        ViewGroup wheel = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) wheel.getChildAt(0)).setValue(index);
        click(wheel.getChildAt(1));
    }

    @Test
    public void aboutUsShowsTitleAndVersion() throws Exception {
        Activity about = open(centre(), R.id.rl_aboutus);
        assertTrue(texts(about.getWindow().getDecorView()).containsAll(Arrays.asList("关于我们", "版本 1.0")));
    }

    @Test
    public void remainingScreensShowTitlesAndGoBack() throws Exception {
        Activity main = centre();
        // The meeting and study screens are opened from centre rows, while the online test list is
        // launched directly.
        Activity[] screens = {open(main, R.id.rl_meeting), open(main, R.id.rl_study), launch(TestOnlineActivity.class, null)};
        String[] titles = {"我参加的会议", "我参加的学习", "在线测试"};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(titles[i], text(screens[i], R.id.tittle));
            assertEquals("返回", text(screens[i], R.id.iv_back));
            click(screens[i].findViewById(R.id.iv_back));
            // The title is passed as the failure message, so a failing check names the screen.
            assertTrue(titles[i], screens[i].isFinishing());
        }
    }
}
