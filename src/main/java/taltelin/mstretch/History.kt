/*
 * Shows two swipeable history tabs, SportList and WeightList, in a ViewPager fed by the inner Tabs
 * adapter. The companion start method opens this screen with the page to select and plays a
 * slide-in animation. onCreate connects the adapter to the pager and the tab strip, then selects
 * the requested page. onStart gives both tabs their icons and tint. Leaving through the up button
 * or back plays the reverse slide animation.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import taltelin.mstretch.databinding.ActivityHistoryBinding

class History : AppCompatActivity() {
    private lateinit var binding: ActivityHistoryBinding
    private var tabs: Tabs? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahiToolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(getString(R.string.history))

        tabs = Tabs(supportFragmentManager)
        binding.ahiVP.adapter = tabs
        binding.ahiTabs.setupWithViewPager(binding.ahiVP)
        // The intent must carry an extras bundle, as start() provides. If the bundle lacks the
        // key, the first page is shown.
        binding.ahiVP.currentItem = intent.extras!!.getInt(ACTIVE_PAGE, 0)
    }

    /**
     * Gives tabs 0 and 1 an icon, the tab_icon custom layout and a tint from the tab_icon color
     * state list, so the icon color changes with the tab's state.
     */
    private fun setTabs() {
        // The theme-aware overload exists only from API 23 (M), so older versions use the
        // one-argument call.
        val iconColor =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                resources.getColorStateList(R.color.tab_icon, theme)
            else
                resources.getColorStateList(R.color.tab_icon)
        binding.ahiTabs.getTabAt(0)?.let {
            it.setIcon(R.drawable.ic_exercises2)
            it.setCustomView(R.layout.tab_icon)
            // The icon is wrapped so DrawableCompat tinting works across API levels.
            it.icon?.let {
                DrawableCompat.setTintList(DrawableCompat.wrap(it), iconColor)
            }
        }
        binding.ahiTabs.getTabAt(1)?.let {
            it.setIcon(R.drawable.ic_meas)
            it.setCustomView(R.layout.tab_icon)
            it.icon?.let { DrawableCompat.setTintList(DrawableCompat.wrap(it), iconColor) }
        }
    }

    override fun onStart() {
        super.onStart()
        setTabs()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Because finish is overridden, the up button and any other finish call play the leftward exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the other page's
     * fragment stays at most STARTED.
     */
    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            // Position 0 gives SportList and any other position gives WeightList.
            return if (position == 0) SportList() else WeightList()
        }

        override fun getPageTitle(position: Int): CharSequence {
            return getString(if (position == 0) R.string.menu_pok else R.string.pokaz_tab2)
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * POSITION_NONE makes the pager rebuild every page's fragment whenever
         * notifyDataSetChanged runs.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

    }

    companion object {
        private const val ACTIVE_PAGE = "ACTIVE_PAGE"
        /**
         * activePage 0 selects the SportList tab, and 1 selects the WeightList tab.
         */
        fun start(activity: Activity, activePage: Int) {
            val intent = Intent(activity, History::class.java)
            intent.putExtra(ACTIVE_PAGE, activePage)
            activity.startActivity(intent)
            // The new screen slides in from the right, which mirrors the exit animation in finish.
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
