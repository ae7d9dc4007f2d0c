/*
 * Toggles between a two-tab pager screen and another frame, and builds the pager adapter the first
 * time the tabs are shown. The tabs hold the sport and weight lists, titled from string resources.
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

import taltelin.mstretch.R;
import taltelin.mstretch.SportList;
import taltelin.mstretch.WeightList;

public class PokazInit {
    private final Activity activity;
    private LinearLayout mainLL;
    private final TabLayout tabLayout;
    private final ViewPager viewPager;
    private Tabs tabs = null;
    private final FrameLayout other;
    private FragmentManager fragmentManager;

    public PokazInit(Activity activity, LinearLayout ll, TabLayout tabLayout, ViewPager viewPager, FrameLayout other, FragmentManager fragmentManager) {
        this.activity = activity;
        this.mainLL = ll;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.other = other;
        this.fragmentManager = fragmentManager;
        // The constructor shows the tabs at once, so the adapter already exists after
        // construction.
        show();
    }
    /**
     * Makes the pager rebuild its pages, since getItemPosition reports every fragment as changed.
     */
    public void update(){
        if(tabs!=null) tabs.notifyDataSetChanged();
        viewPager.invalidate();

    }
    public void show(){
        other.setVisibility(View.GONE);
        mainLL.setVisibility(View.VISIBLE);
        // The adapter is built and linked to the tab layout only once; later show calls just swap
        // visibility.
        if(tabs==null) {
            tabs = new Tabs(fragmentManager);
            viewPager.setAdapter(tabs);
            tabLayout.setupWithViewPager(viewPager);
        }

    }
    public void hide(){
        other.setVisibility(View.VISIBLE);
        mainLL.setVisibility(View.GONE);
    }

    public class Tabs extends FragmentStatePagerAdapter {
        Tabs(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) return SportList.Companion.init();
            else return WeightList.Companion.init();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) return activity.getString(R.string.menu_pok);
            else return activity.getString(R.string.pokaz_tab2);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged discard and recreate both
            // fragments with fresh data.
            return POSITION_NONE;
        }

    }
}
