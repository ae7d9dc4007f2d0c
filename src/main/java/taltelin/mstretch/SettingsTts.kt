/*
 * Shows the voice settings: SettingsTtsF sits in mainFrameTts under a toolbar with an up arrow,
 * the device locale comes through LocaleHelper, and the screen slides in from the right when
 * started and back out when finished.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.databinding.ActivitySettingsTtsBinding

class SettingsTts : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsTtsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsTtsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.asetToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.prefVoiceT)
        // On recreation the fragment manager restores the fragment itself; replacing it again
        // would lose its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainFrameTts, SettingsTtsF()).commit()
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, SettingsTts::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        // The animation has to be set right after finish to apply to this closing transition.
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
