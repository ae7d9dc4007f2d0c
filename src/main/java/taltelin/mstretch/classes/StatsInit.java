/*
 * Switches an activity between a tabbed statistics screen (mainLayout holding a TabLayout and
 * ViewPager) and another container. The constructor registers a page listener and then calls show.
 * show builds the two-page adapter only the first time and links the tabs to the pager, while hide
 * swaps the containers back and restores the app title. update makes the pager rebuild its pages.
 * The activity passed in must be a MainActivity, because the listener casts it.
 */
package taltelin.mstretch.classes;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import taltelin.mstretch.MainActivity;
import taltelin.mstretch.R;
import taltelin.mstretch.Statistics;
import taltelin.mstretch.Stats1;

public class StatsInit {
    private final Activity activity;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private final FrameLayout other;
    private LinearLayout mainLL;
    private Tabs tabs = null;
    private FragmentManager fragmentManager;

    public StatsInit(final Activity activity, LinearLayout mainLayout, TabLayout tabLayout, ViewPager viewPager, FrameLayout other, FragmentManager fragmentManager) {
        this.activity = activity;
        this.mainLL = mainLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.other = other;
        this.fragmentManager = fragmentManager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Tells MainActivity whether the second page (index 1) is now showing, so it can
            // update its menu.
            @Override
            public void onPageSelected(int position) {
                ((MainActivity) activity).updateMenu(position == 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        show();
    }

    /**
     * Because getItemPosition returns POSITION_NONE, notifyDataSetChanged makes the pager drop and
     * recreate both fragments, so they show fresh data.
     */
    public void update() {
        if (tabs != null) {
            tabs.notifyDataSetChanged();
        }
        viewPager.invalidate();
    }

    public void show() {
        other.setVisibility(View.GONE);
        mainLL.setVisibility(View.VISIBLE);
        // The adapter is kept after the first call, so later show calls only switch visibility and
        // title.
        if (tabs == null) {
            tabs = new Tabs(fragmentManager);
            viewPager.setAdapter(tabs);
            tabLayout.setupWithViewPager(viewPager);
        }
        activity.setTitle(R.string.menustat);
    }

    public void hide() {
        other.setVisibility(View.VISIBLE);
        mainLL.setVisibility(View.GONE);
        activity.setTitle(R.string.app_name);
    }

    public class Tabs extends FragmentStatePagerAdapter {


        Tabs(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is built with Statistics.init() and page 1 with Stats1.init().
            return position == 0 ? Statistics.init() : Stats1.init();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? activity.getString(R.string.statTab1) : activity.getString(R.string.statTab2);
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

}
