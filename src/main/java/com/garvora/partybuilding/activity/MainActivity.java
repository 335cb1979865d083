/*
 * Hosts five fragment pages in a ViewPager tied to a RadioGroup of tabs. Checking a tab moves the
 * pager, and swiping the pager checks the matching tab. TABS must list the tab ids in the same
 * order as the fragments, because an index into one is used as an index into the other.
 */
package com.garvora.partybuilding.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.garvora.partybuilding.adapter.ViewPagerAdapter;
import com.garvora.partybuilding.fragment.HomeFragment1;
import com.garvora.partybuilding.fragment.HomeFragment2;
import com.garvora.partybuilding.fragment.HomeFragment3;
import com.garvora.partybuilding.fragment.HomeFragment4;
import com.garvora.partybuilding.fragment.HomeFragment5;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The five tabs. All pages stay alive, since HomeFragment5 registers on EventBus when its view is
 * made and must not register twice.
 */
public class MainActivity extends BaseActivity {
    /**
     * The order must match the fragment list below: TABS[i] is the tab for page i.
     */
    private static final int[] TABS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5};

    private ViewPager viewPager;
    private RadioGroup tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabs = (RadioGroup) findViewById(R.id.tabs);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment1());
        fragments.add(new HomeFragment2());
        fragments.add(new HomeFragment3());
        fragments.add(new HomeFragment4());
        fragments.add(new HomeFragment5());
        // With five pages, a limit of 4 keeps every other page alive from any position, so no
        // fragment's view is torn down and made again.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < TABS.length; i++) {
                    if (TABS[i] == checkedId) {
                        // Passing false jumps to the page without a scroll animation.
                        viewPager.setCurrentItem(i, false);
                    }
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checking the tab fires the listener above, which only asks for the page already
                // shown.
                tabs.check(TABS[position]);
            }
        });
    }

    @Override
    protected void initData() {
    }
}
