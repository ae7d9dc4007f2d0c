/*
 * Shows advice entries as swipeable pages in a ViewPager, one page per opened advice plus a final
 * page. onCreate reads adviceOpen from an AdviceManager and the new-advice flag, builds the Tabs
 * adapter and, when there is new advice, jumps to the newest page. Tabs then uses the same two
 * values to pick which fragment each position gets and whether it is marked new. Closing the
 * screen through finish clears the new-advice flag and plays the slide-back animation.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import taltelin.mstretch.classes.AdviceManager
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.databinding.ActivityAdviceHolderBinding
import taltelin.mstretch.helpers.MUtils2

class AdviceHolder : AppCompatActivity() {
    private lateinit var binding: ActivityAdviceHolderBinding
    lateinit var adviceManager: AdviceManager
    var hasNewAdvice: Boolean = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdviceHolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.ahToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.adviceNumber)
        adviceManager = AdviceManager(this)
        // Read once here; Tabs and the start page below depend on this snapshot, and finish later
        // resets the stored flag.
        hasNewAdvice = AdviceManager.hasNewAdvice(this)
        binding.ahHolder.clipToPadding = false
        binding.ahHolder.setPageTransformer(false, MUtils2.pageTransformer())
        binding.ahHolder.adapter = Tabs(supportFragmentManager)
        if (hasNewAdvice) {
            // With adviceOpen 2 the pager opens on page 0, and both advice pages are marked new;
            // otherwise it opens on adviceOpen - 1, e.g. adviceOpen 4 opens page 3, the last
            // advice before the final page.
            if (adviceManager.adviceOpen == 2) binding.ahHolder.currentItem = 0 else binding.ahHolder.currentItem = adviceManager.adviceOpen - 1
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter is notified of
            // a change.
            return POSITION_NONE
        }

        override fun getItem(position: Int): Fragment {
            // Position adviceOpen, the last of the getCount pages, is always AdviceViewMore; every
            // lower position is an AdviceView for that advice index.
            return if (position == adviceManager.adviceOpen) AdviceViewMore.init() else {
                if (adviceManager.adviceOpen == 2 && hasNewAdvice) {
                    AdviceView.init(position, true)
                } else {
                    if (position == adviceManager.adviceOpen - 1 && hasNewAdvice) AdviceView.init(position, true) else {
                        AdviceView.init(position, false)
                    }
                }
            }
        }

        override fun getPageWidth(position: Int): Float {
            return 1f
        }

        override fun getCount(): Int {
            return adviceManager.adviceOpen + 1
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AdviceHolder::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun finish() {
        AdviceManager.setHasNewAdvice(this, false)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
}
