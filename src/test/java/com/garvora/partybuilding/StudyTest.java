/*
 * Checks the study features against the local server: browsing the question bank, recovering from
 * failed page loads, taking the timed online test, and reviewing past tests. takeTest runs one
 * online test as user "1" and returns the score dialog, which later tests use as their record.
 * call reads raw server replies over HTTP so that tests can check stored data or hand in tests
 * directly. choose, mark and flag click an option and read back which marker image a row shows.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garvora.partybuilding.activity.MyTestActivity;
import com.garvora.partybuilding.activity.MyTestDetailActivity;
import com.garvora.partybuilding.activity.MyTestQuestionDetailsActivity;
import com.garvora.partybuilding.activity.QuestionBankActivity;
import com.garvora.partybuilding.activity.QuestionBankDetailActivity;
import com.garvora.partybuilding.activity.TestOnlineDetailActivity;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.Arrays;

public class StudyTest extends AppTestBase {

    @Test
    public void bankListThenOneQuestionAPageWithChoicesMarked() throws Exception {
        // No user is logged in here, so browsing the bank does not depend on a stored user.
        QuestionBankActivity banks = launch(QuestionBankActivity.class, null);
        RecyclerView list = banks.findViewById(R.id.recycler_list);
        // All 11 banks load; each row gives a name and a question count, so the first two rows
        // give four texts.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        assertEquals(Arrays.asList("党章党规题库", "3题", "党史知识题库", "2题"), texts(list).subList(0, 4));
        // Child 1 is the second bank, with two questions, whose first question is asked below.
        click(list.getChildAt(1));
        QuestionBankDetailActivity page = launch(QuestionBankDetailActivity.class, shadowOf(banks).getNextStartedActivity());
        ListView options = page.findViewById(R.id.listview);
        waitFor(() -> options.getChildCount() == 4);
        // The question text starts with four full-width spaces, so later checks use endsWith.
        assertEquals("　　　　遵义会议召开于哪一年？", text(page, R.id.tv_question));
        click(page.findViewById(R.id.rl_up));
        assertEquals("当前已是第一题", ShadowToast.getTextOfLatestToast());
        // Option 0 is chosen first and then option 1; the first is marked wrong, the second gets
        // the green tick, and untouched rows have no image, which flag reports as 0.
        choose(options, 0);
        choose(options, 1);
        assertEquals(R.mipmap.wrong, mark(options, 0));
        assertEquals(R.mipmap.greentick, mark(options, 1));
        assertEquals(0, mark(options, 2));
        click(page.findViewById(R.id.rl_next));
        waitFor(() -> text(page, R.id.tv_question).endsWith("下列属于“四个意识”的有哪些？"));
        click(page.findViewById(R.id.rl_next));
        // Moving past the last question is refused with a toast, just as moving before the first
        // was.
        assertEquals("当前已是最后一题", ShadowToast.getTextOfLatestToast());
        // a failed step back leaves the question number on the question shown
        failsWhileServerDown(() -> click(page.findViewById(R.id.rl_up)), () -> { });
        click(page.findViewById(R.id.rl_up));
        // With the server back, one step back returns to the first question.
        waitFor(() -> text(page, R.id.tv_question).endsWith("遵义会议召开于哪一年？"));
    }

    @Test
    @Config(qualifiers = "land")
    public void bankListLoadsThePageAFailedLoadMoreMissed() throws Exception {
        QuestionBankActivity banks = launch(QuestionBankActivity.class, null);
        RecyclerView list = banks.findViewById(R.id.recycler_list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        loadMoreFailsThenLoads(list, 11, () -> { });
    }

    @Test
    public void timedTestHandedInShowsServerScore() throws Exception {
        Dialog score = takeTest();
        // The score and hint come from the server's reply to the hand-in.
        assertEquals("测试得分：33（可到个人中心我参加的测试查看答题情况）", ((TextView) score.findViewById(android.R.id.message)).getText().toString());
        // The history is read as raw JSON to check the used time the app reported.
        String history = call("/appMyHistoryTest.jspx?userid=1");
        // 65 s of the five minutes used (not counted from an hour)
        assertTrue(history, history.contains("\"useTime\":\"01:05\""));
    }

    @Test
    @Config(qualifiers = "land")
    public void myTestsLoadThePagesThatFailed() throws Exception {
        // the restarted stand-in has no records, so the eleven are handed in again each time
        loginAs("1");
        // The hand-in helper is passed as the step to repeat after the server comes back.
        MyTestActivity mine = firstPageFailsThenLoads(MyTestActivity.class, null, this::handInElevenTests);
        RecyclerView rows = mine.findViewById(R.id.recycler_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        loadMoreFailsThenLoads(rows, 11, this::handInElevenTests);
    }

    private void handInElevenTests() throws Exception {
        for (int i = 0; i < 11; i++) {
            String started = call("/appMyTest.jspx?userid=1");
            // The regex takes the digits of recordTestId from the reply; (?s) lets .* cross line
            // breaks. A reply holding "recordTestId":"42" becomes 42, and a reply without the
            // field is passed on unchanged.
            call("/appSubmitTest.jspx?userid=1&type=1&testId=" + started.replaceAll("(?s).*\"recordTestId\":\"(\\d+)\".*", "$1"));
        }
    }

    @Test
    public void myTestsShowRecordAndDetailsMarkWrongAnswer() throws Exception {
        // takeTest leaves exactly one record for user "1", so the list waits for one row.
        takeTest();
        MyTestActivity mine = launch(MyTestActivity.class, null);
        RecyclerView rows = mine.findViewById(R.id.recycler_list);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("党建知识测试　得分：33", texts(rows).get(0));
        // The second text is the hand-in time in yyyy-MM-dd HH:mm:ss form.
        assertTrue(texts(rows).get(1).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        click(rows.getChildAt(0));
        MyTestDetailActivity detail = launch(MyTestDetailActivity.class, shadowOf(mine).getNextStartedActivity());
        RecyclerView grid = detail.findViewById(R.id.recycler_list);
        waitFor(() -> grid.getChildCount() == 3);
        assertEquals(Arrays.asList("1", "2", "3"), texts(grid));
        // Question 1 was answered right, question 2 wrong, and question 3 was never answered
        // before the hand-in.
        int[] marks = {R.mipmap.greentick, R.mipmap.wrong, R.mipmap.wrong};
        for (int i = 0; i < 3; i++) {
            assertEquals(marks[i], flag(grid.getChildAt(i).findViewById(R.id.iv_rightorwrong)));
        }
        click(grid.getChildAt(1));
        MyTestQuestionDetailsActivity question = launch(MyTestQuestionDetailsActivity.class, shadowOf(detail).getNextStartedActivity());
        ListView options = question.findViewById(R.id.listview);
        waitFor(() -> options.getChildCount() == 4);
        assertEquals("　　　　党员享有哪些权利？", text(question, R.id.tv_question));
        for (int i = 0; i < 4; i++) {
            // Only B, the user's answer, is selected, while the answer line lists the right
            // options A, B and D.
            assertEquals(i == 1, options.getChildAt(i).findViewById(R.id.rl_content).isSelected());
        }
        assertEquals("答案：A  B  D  ", text(question, R.id.tv_answer));
    }

    /** Demo user: question 1 right (A), back asks, question 2 wrong (B alone), hand-in after 65 s. */
    private Dialog takeTest() throws Exception {
        loginAs("1");
        TestOnlineDetailActivity test = launch(TestOnlineDetailActivity.class, null);
        // The test waits until the latest dialog has closed before it uses the screen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(test.findViewById(R.id.func_right));
        assertEquals("1/3", text(test, R.id.statistics));
        // The test expects a five-minute countdown: after 65 s it reads 00:03:55, so the prefix
        // check allows for the seconds still moving.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertTrue(text(test, R.id.tittle).startsWith("倒计时　00:03:5"));
        test.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("当前测试未结束，是否退出?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Dismissing the exit question must leave the test running.
        ask.dismiss();
        assertFalse(test.isFinishing());
        ListView options = test.findViewById(R.id.listview);
        waitFor(() -> options.getChildCount() == 4);
        click(test.findViewById(R.id.rl_nextquestion));
        // Moving on without an answer is refused with a toast.
        assertEquals("当前题目未答，请先将题目答完", ShadowToast.getTextOfLatestToast());
        choose(options, 0);
        click(test.findViewById(R.id.rl_nextquestion));
        // The next question loads behind a dialog, so the wait needs the dialog closed and four
        // options shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && options.getChildCount() == 4);
        assertEquals("　　　　党员享有哪些权利？", text(test, R.id.tv_question));
        choose(options, 1);
        click(test.findViewById(R.id.rl_submit));
        // The score dialog is the support AlertDialog, which sets it apart from the dialogs shown
        // earlier.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog);
        return ShadowDialog.getLatestDialog();
    }

    private String call(String path) throws Exception {
        // The whole body is read and decoded as UTF-8.
        return new String(new URL(server.baseUrl() + path).openStream().readAllBytes(), "UTF-8");
    }

    private static void choose(ListView options, int position) {
        // The row view is passed so that the list's click listener sees it, and idling runs the
        // work it posts.
        options.performItemClick(options.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int mark(ListView options, int position) {
        return flag(options.getChildAt(position).findViewById(R.id.answerflag));
    }

    private static int flag(ImageView view) {
        // flag returns 0 when there is no drawable; otherwise it returns the resource id the
        // drawable was created from.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
