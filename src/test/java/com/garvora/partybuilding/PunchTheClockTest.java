/*
 * Checks the attendance screen through the states it moves through: before clocking in, after
 * clocking in, and after clocking out. open builds the activity through a controller kept in
 * screen so that a test can later destroy it, and waits until the morning panel is shown and the
 * working hours are filled in. popup reads the latest popup window, which must be showing. The
 * second test clocks in, then reads the statistics screen that the header button opens.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.garvora.partybuilding.activity.AttendanceStatisticsActivity;
import com.garvora.partybuilding.activity.PunchTheClockActivity;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PunchTheClockTest extends AppTestBase {

    /**
     * Kept so that the test can drive the screen through pause, stop and destroy itself.
     */
    private ActivityController<PunchTheClockActivity> screen;

    private PunchTheClockActivity open() throws Exception {
        loginAs("1");
        screen = Robolectric.buildActivity(PunchTheClockActivity.class).setup();
        PunchTheClockActivity a = screen.get();
        // The panel and the hours text are set only after data arrives, so both are waited for.
        waitFor(() -> a.findViewById(R.id.container_am).isShown() && !text(a, R.id.tv_time).isEmpty());
        return a;
    }

    private static List<String> popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return texts(p.getContentView());
    }

    @Test
    public void punchInThenOutMovesThroughTheThreeStates() throws Exception {
        PunchTheClockActivity a = open();
        assertEquals("09:00 ～ 18:00", text(a, R.id.tv_time));
        // The main looper is idled 1 s per try until the live clock has text; one more second must
        // change it, which shows that it ticks.
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return !text(a, R.id.tv_currentTime_am).isEmpty();
        });
        String clock = text(a, R.id.tv_currentTime_am);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNotEquals(clock, text(a, R.id.tv_currentTime_am));
        // Clocking out before clocking in is refused with a toast asking to clock in first.
        click(a.findViewById(R.id.rl_ding_pm));
        waitFor(() -> "请先上班打卡".equals(ShadowToast.getTextOfLatestToast()));

        click(a.findViewById(R.id.rl_ding_am));
        waitFor(() -> a.findViewById(R.id.container_pm).isShown());
        assertTrue(popup().contains("上班打卡成功"));
        // The recorded time is in HH:mm:ss form, such as 09:03:17.
        assertTrue(text(a, R.id.punchtime_pm).matches("\\d\\d:\\d\\d:\\d\\d"));

        click(a.findViewById(R.id.rl_ding_pm));
        waitFor(() -> a.findViewById(R.id.container_allpunch).isShown());
        assertTrue(popup().contains("下班打卡成功"));
        assertEquals(View.GONE, a.findViewById(R.id.container_am).getVisibility());
        // Once both punches are done, the combined panel repeats the clock-in time shown earlier.
        assertEquals(text(a, R.id.punchtime_pm), text(a, R.id.punchtime_all1));
        // the clock stops with the screen
        screen.pause().stop().destroy();
        // Idling 2 s after destroy runs any clock ticks still queued on the main looper while the
        // test is still running.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void statisticsListTodaysPunches() throws Exception {
        PunchTheClockActivity a = open();
        click(a.findViewById(R.id.rl_ding_am));
        waitFor(() -> a.findViewById(R.id.container_pm).isShown());
        click(a.findViewById(R.id.func_right));
        // The statistics screen is launched with the intent recorded from the header button's
        // click.
        AttendanceStatisticsActivity stats = launch(AttendanceStatisticsActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView rows = stats.findViewById(R.id.recycler_list);
        waitFor(() -> rows.getChildCount() == 3);
        // The first row holds today's date and a line with the clock-in time and an empty
        // clock-out time, separated by a full-width space.
        assertEquals(List.of(LocalDate.now().toString(), "上班：" + text(a, R.id.punchtime_pm) + "　下班："), texts(rows.getChildAt(0)));
        assertTrue(texts(stats.getWindow().getDecorView()).contains("考勤统计"));
    }
}
