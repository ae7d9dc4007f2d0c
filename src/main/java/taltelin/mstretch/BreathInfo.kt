/*
 * Static info screen with a toolbar whose up arrow closes it; start opens it with a
 * slide-in-from-right animation, and both finish and back play the reverse slide.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.databinding.ActivityBreathInfoBinding

class BreathInfo : AppCompatActivity() {

    private lateinit var binding: ActivityBreathInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.abiToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.breathInfoLabel)
    }

    override fun attachBaseContext(base: Context) {
        // Wrapping the base context through LocaleHelper makes the screen load its strings,
        // including the title set in onCreate, in the locale that helper supplies.
        super.attachBaseContext(LocaleHelper.onAttach(base))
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the action bar gets no option items beyond the
        // up arrow.
        return true
    }

    companion object {
        fun start(activity: Activity) {
            // The transition is set on the calling activity right after startActivity so it
            // applies to this launch.
            activity.startActivity(Intent(activity, BreathInfo::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
}
