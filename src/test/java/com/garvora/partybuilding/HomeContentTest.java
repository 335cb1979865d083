/*
 * Checks the home page of the main screen: the banner shows its three category images in order and
 * returns to its first page, and each tile starts its screen with the expected bean. The banner
 * test turns the pager one page at a time through shownPage and compares what is on screen with
 * the same image file decoded from disk. banner takes the ViewPager out of the banner container
 * and is shared by both helpers and the final assertion.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvora.partybuilding.activity.InCommonUseListActivity;
import com.garvora.partybuilding.activity.LearningMaterialsActivity;
import com.garvora.partybuilding.activity.MainActivity;
import com.garvora.partybuilding.activity.PunchTheClockActivity;
import com.garvora.partybuilding.activity.QuestionBankActivity;
import com.garvora.partybuilding.activity.QuestionnaireActivity;
import com.garvora.partybuilding.activity.TestOnlineDetailActivity;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.whservice.zsezb.R;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;

public class HomeContentTest extends AppTestBase {
    /** Category 176 in seed.txt, newest first; the first banner holds them the other way round. */
    private static final String[] BANNER = {"31224815lsmm.jpg", "3122484698w5.jpg", "312248324oq5.jpg"};

    @Test
    public void bannerShowsCategory176ImagesAndCycles() throws Exception {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        for (int i = 0; i < BANNER.length; i++) {
            // The expected bitmap is decoded from the same file the local server serves, so sameAs
            // compares pixels and not URLs.
            Bitmap expected = BitmapFactory.decodeFile("stubs/server/files/u/cms/www/201805/" + BANNER[i]);
            // The loop index is copied into an effectively final local so the lambda below can
            // capture it.
            int page = i;
            // shownPage returns null until Picasso has set a bitmap on that page, and sameAs(null)
            // is false, so the wait keeps trying.
            waitFor(() -> expected.sameAs(shownPage(main, page)));
        }
        // The last page shown is index 2, so 3 s of idling lets the banner's own timer move it on;
        // the test expects it to wrap back to page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, banner(main).getCurrentItem());
    }

    @Test
    public void tilesOpenTheirScreens() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        // Each row holds the tile's label, the activity it must start, and the id expected in the
        // "bean" extra, or null where no bean is passed.
        Object[][] tiles = {{"学习资料", LearningMaterialsActivity.class, "164"}, {"学习题库", QuestionBankActivity.class, null},
                {"在线测试", TestOnlineDetailActivity.class, null}, {"问卷调查", QuestionnaireActivity.class, null},
                {"考勤打卡", PunchTheClockActivity.class, null}, {"中国梦", InCommonUseListActivity.class, "101"}};
        for (Object[] tile : tiles) {
            ArrayList<View> found = new ArrayList<>();
            // Only the first view with the label is used, and the click goes to its parent, which
            // the test treats as the clickable tile.
            main.getWindow().getDecorView().findViewsWithText(found, (String) tile[0], View.FIND_VIEWS_WITH_TEXT);
            click((View) found.get(0).getParent());
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            // A missing extra gives a null bean, which matches the null in the row; otherwise the
            // id is compared with the row's string by equals.
            HomePartChildBean bean = (HomePartChildBean) started.getSerializableExtra("bean");
            assertEquals(tile[2], bean == null ? null : bean.getId());
        }
    }

    private static ViewPager banner(Activity main) {
        // The banner view is a container whose first child is the ViewPager.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
    }

    /** Turns the banner to the page and returns the image Picasso put on it, if any yet. */
    private static Bitmap shownPage(Activity main, int page) {
        ViewPager pager = banner(main);
        // The page is set without smooth scrolling, and 250 ms of idling lets layout and image
        // delivery run before the children are read.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView view = (ImageView) pager.getChildAt(i);
            // The pager keeps neighbouring pages as children, so the one in view is the child
            // whose left edge equals the scroll offset; with 1080 px pages and page 2, scrollX
            // 2160 matches the child at left 2160.
            if (view.getLeft() == pager.getScrollX() && view.getDrawable() instanceof BitmapDrawable) {
                return ((BitmapDrawable) view.getDrawable()).getBitmap();
            }
        }
        return null;
    }
}
