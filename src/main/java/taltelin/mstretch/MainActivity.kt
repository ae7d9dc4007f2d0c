/*
 * Hosts the main screen: a toolbar and a navigation drawer whose items either swap a fragment
 * inside mainFrame or open another screen through that screen's start helper. Creation wires the
 * drawer toggle, registers the notification permission launcher and calls the notification and
 * advice setup. Only on a fresh start does it put the home fragment in place and call PreRate and
 * Dialogs. Back first closes an open drawer and otherwise finishes only when the exit dialog
 * answers yes; start opens this screen with a slide-in animation.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import taltelin.mstretch.classes.AdviceManager
import taltelin.mstretch.classes.Dialogs
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.notif.AutoNotify
import taltelin.mstretch.classes.notif.NorificationsSetter
import taltelin.mstretch.databinding.ActivityMainBinding
import taltelin.mstretch.databinding.NavHeaderMainBinding
import taltelin.mstretch.helpers.ratedialog.PreRate
import taltelin.myogabegin.classes.ads.DialogExit

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var binding: ActivityMainBinding
    var notificationPermission: ActivityResultLauncher<String>? = null

    override fun attachBaseContext(base: Context) {  // Locale
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mainToolbar)
        // Registration has to happen during creation, before the activity is started, or the
        // Activity Result API throws; the callback is empty, so the answer to a request is not
        // acted on here.
        notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

        val toggle = ActionBarDrawerToggle(
            this, binding.mainDrawer, binding.mainToolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        )
        binding.mainDrawer.addDrawerListener(toggle)
        // syncState sets the toggle icon to the drawer's current open or closed state, including
        // after a restore.
        toggle.syncState()
        NavHeaderMainBinding.bind(binding.mainNavView.getHeaderView(0)).nhTitle.text = getString(R.string.app_name)
        binding.mainNavView.setNavigationItemSelectedListener(this)
        AutoNotify.setNotify(this)
        NorificationsSetter.setAllNotificationsUpdated(this)
        AdviceManager.openAdvice(this)
        // After a recreation such as rotation the fragment manager brings back the shown fragment
        // by itself, so the home fragment, PreRate and Dialogs run only on a fresh start;
        // replacing again would throw away the restored screen.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.mainFrame, Main()).commit()
            PreRate.setAppFirstStartTime(this)
            Dialogs(this)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        setTitle(R.string.app_name) // the screens that have a title of their own set it when they start
        // Fragment items replace whatever is in mainFrame without a back stack entry, so Back
        // never returns to the previous fragment; the other items open separate activities over
        // this one.
        when (item.itemId) {
            R.id.nav_home -> supportFragmentManager.beginTransaction().replace(R.id.mainFrame, Main()).commit()
            R.id.nav_history -> History.start(this, 0)
            R.id.nav_stat -> supportFragmentManager.beginTransaction().replace(R.id.mainFrame, Statistics.init()).commit()
            R.id.nav_ach -> Achievements.start(this)
            R.id.nav_notif -> supportFragmentManager.beginTransaction().replace(R.id.mainFrame, NotificationsF()).commit()
            R.id.nav_advice -> AdviceHolder.start(this)
            R.id.nav_settings -> supportFragmentManager.beginTransaction().replace(R.id.mainFrame, SettingsF()).commit()
            R.id.nav_faq -> Faq.start(this)
            R.id.nav_exercises -> startExercises()
        }
        binding.mainDrawer.closeDrawer(GravityCompat.START)
        // Returning true marks the tapped item as selected in the drawer.
        return true
    }

    // members the older screens (Stats1, StatsInit, MainView) call
    fun updateMenu(showCalendar: Boolean) = invalidateOptionsMenu()
    fun startWorkout() = TrainingStart.startNextWorkout(this)
    fun addMeasure() = AddMeasure.start(this, -1)

    fun startExercises() {
        supportFragmentManager.beginTransaction().replace(R.id.mainFrame, Activitys()).commit()
    }

    override fun onBackPressed() {
        if (binding.mainDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.mainDrawer.closeDrawer(GravityCompat.START)
        } else {
            DialogExit(this, object : DialogExit.DialogExitResult {
                override fun result(shouldExit: Boolean) {
                    if (shouldExit) finish()
                }
            })
        }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
