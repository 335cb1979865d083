/*
 * Checks a full questionnaire run for user "1": the list loads both of its pages, the first
 * questionnaire opens, two questions are answered, and the server stores the vote. The detail
 * screen is launched with the intent the list's row click recorded. After commit, the stored vote
 * for user "1" and questionnaire "1" is compared as one string.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.garvora.partybuilding.activity.QuestionnaireActivity;
import com.garvora.partybuilding.activity.QuestionnaireDetailsActivity;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class QuestionnaireTest extends AppTestBase {

    @Test
    public void answersEveryQuestionAndCommits() throws Exception {
        loginAs("1");
        QuestionnaireActivity list = launch(QuestionnaireActivity.class, null);
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        // page 1 fills the screen and page 2 follows: 11 questionnaires, none twice
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 11);
        click(rows.getChildAt(0));
        // The detail screen receives the intent recorded by the row click, so it opens the
        // questionnaire that was clicked.
        QuestionnaireDetailsActivity details = launch(QuestionnaireDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        ListView options = details.findViewById(R.id.listview);
        waitFor(() -> options.getAdapter() != null);
        // question 5 takes several options; question 7 keeps only the last one picked
        options.performItemClick(null, 0, 0);
        options.performItemClick(null, 1, 1);
        click(details.findViewById(R.id.rl_next));
        options.performItemClick(null, 0, 0);
        options.performItemClick(null, 1, 1);
        // The selection shows only after the list redraws, so it is waited for before the
        // unselected state of position 0 is checked.
        waitFor(() -> options.getChildAt(1).findViewById(R.id.rl_content).isSelected());
        assertFalse(options.getChildAt(0).findViewById(R.id.rl_content).isSelected());
        click(details.findViewById(R.id.bt_commit));
        waitFor(details::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // In the expected value, the first question's two choices are joined by a comma and the
        // second question's single remaining choice follows the ampersand.
        assertEquals("11,12&16", server.storedVote("1", "1"));
    }
}
