/*
 * Checks the main screen's frame: the tab row and the page swiper stay in step in both directions,
 * and the quit button logs the user out. Both tests start with user "1" stored, so MainActivity
 * opens without a login.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.garvora.partybuilding.activity.LoginActivity;
import com.garvora.partybuilding.activity.MainActivity;
import com.garvora.partybuilding.pub.ConstantKey;
import com.garvora.partybuilding.pub.SystemParams;
import com.whservice.zsezb.R;

import org.junit.Test;

public class MainTest extends AppTestBase {

    @Test
    public void tabsAndPagesFollowEachOther() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.viewpager);
        RadioGroup tabs = main.findViewById(R.id.tabs);
        // Tabs are numbered from 1 and pages from 0: tab3 selects page 2, and page 4 checks tab5.
        assertEquals(5, pager.getAdapter().getCount());
        click(main.findViewById(R.id.tab3));
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(4);
        assertEquals(R.id.tab5, tabs.getCheckedRadioButtonId());
        // The fifth page holds the personal centre, so its label must be among the texts under the
        // pager.
        assertTrue(texts(pager).contains("个人中心"));
    }

    @Test
    public void logoutClearsTheUserAndReturnsToLogin() {
        loginAs("1");
        Activity main = launch(MainActivity.class, null);
        click(main.findViewById(R.id.bt_quit));
        // Logging out must clear the stored user id to empty, start LoginActivity and finish the
        // main screen.
        assertEquals("", SystemParams.getInstance().getString(ConstantKey.USER_ID));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
