/*
 * Shows the summary screen after a workout. The companion start method packs the workout id,
 * calorie count, exercise count and duration into intent extras, and onCreate reads them back to
 * fill the counters and the completion label. Once the view is set up, onCreate also runs the
 * rating, review, reminder, notification-permission, money and ad helpers. Two exits close the
 * screen with different slide animations: finish, and finishAnim after opening AddMeasure. The
 * Sounds instance created in onCreate is closed in onDestroy.
 */
package taltelin.mstretch

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexTrain
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.MPermissions
import taltelin.mstretch.classes.ads.Ads
import taltelin.mstretch.classes.money.MoneyShower
import taltelin.mstretch.classes.notif.AutoNotify
import taltelin.mstretch.classes.notif.NotificationClass
import taltelin.mstretch.classes.notif.NotificationDialog
import taltelin.mstretch.classes.training.Sounds
import taltelin.mstretch.databinding.ActivityTrainingCompetedBinding
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.ratedialog.PreRate
import taltelin.mstretch.helpers.ratedialog.ReviewAction

class TrainingCompeted : AppCompatActivity() {
    private lateinit var binding: ActivityTrainingCompetedBinding

    lateinit var sounds : Sounds
    var ccid = -1
    var time = 0
    var exercises = 0
    private var calory = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draw the layout behind a transparent status bar
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // supportRequestWindowFeature has to run before setContentView below, or the platform
        // rejects the request.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingCompetedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.atdToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""
        val ctx = this
        sounds = Sounds(this, true)
        // extras is force-unwrapped, so the screen must be launched with extras; start always
        // supplies all four keys, and any missing key reads as 0.
        time = intent.extras!!.getInt(TIME, 0)
        exercises = intent.extras!!.getInt(EXERCISES, 0)
        calory = intent.extras!!.getInt(CALORY, 0)
        binding.atdActNum.text = "$exercises"
        binding.atdLength.text = Utils.getTimeWrite(time)
        ccid = intent.extras!!.getInt(CCID, 0)
        // -1 marks a custom program. A missing CCID extra reads as 0 and takes the else branch.
        if (ccid==-1){
            binding.atdL1Comment.text = getString(R.string.completed) + ": " + getString(R.string.customProgram)
        }else{
            // The complex is loaded through the train's own ccid field, not the extra, and the
            // label reads as "Completed: <complex name>, <lowercased short name>" using the
            // default locale.
            val ct = ComplexTrain(ctx, ccid)
            val complex = Complex(ctx, ct.ccid)
            binding.atdL1Comment.text = getString(R.string.completed) + ": " + Complex.getName(
                ctx,
                complex.name,
                ct.ccid
            ) + ", " + ct.shortName.lowercase(
                Locale.getDefault()
            )
        }
        binding.atdCalories.text = "$calory"
        binding.atdFinish.setOnClickListener { finish() }
        binding.atdL4.setOnClickListener {
            AddMeasure.start(this, -1)
            // finishAnim closes this screen with the forward slide so it matches the transition
            // into AddMeasure, instead of the back slide used by finish.
            finishAnim()
        }

        setNotifData()

        PreRate.setRateTriggerEnabled(ctx)
        ReviewAction.activityHappenned(ctx, ReviewAction.ActivityType.WORKOUT_COMPLETED)
        AutoNotify.setNotifyPlusDay(ctx)
        MPermissions.isNeedRequestNotifPermission(this, object : MPermissions.RequestPermissionResultant {
            override fun request() {
                notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        })
        MoneyShower(ctx).conditionToShowCompleted()
        Ads(this).showBigBannerAlways(false)
    }

    private fun setNotifData(){
        // The notification row is offered only when none are set. Completing the dialog closes the
        // summary screen.
        val hasNotifications = NotificationClass.hasNotifications(this)
        if (hasNotifications){
            binding.atdL5.visibility = View.GONE
        } else {
            binding.atdL5.visibility = View.VISIBLE
            binding.atdL5.setOnClickListener{
                NotificationDialog(this, -1, object : NotificationDialog.NotifResult{
                    override fun resultant() {
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, which AndroidX
     * requires. The permission result is ignored.
     */
    val notificationPermission: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()){}

    override fun onDestroy() {
        super.onDestroy()
        sounds.close()
    }

    companion object {
        const val CCID = "CCID"
        const val EXERCISES = "EXERCISES"
        const val TIME = "TIME"
        const val CALORY = "CALORY"

        /**
         * ccid is -1 for a custom program. time is passed to Utils.getTimeWrite for display.
         */
        fun start(activity: Activity, ccid: Int, calory:Int, exercises: Int, time: Int) {
            val intent = Intent(activity, TrainingCompeted::class.java)
            intent.putExtra(CCID, ccid)
            intent.putExtra(EXERCISES, exercises)
            intent.putExtra(CALORY, calory)
            intent.putExtra(TIME, time)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun finish() {
        super.finish()
        // Back-slide animation, shared by the finish button, back press and the toolbar up arrow.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }
    private fun finishAnim() {
        // Calls super.finish directly to skip the back-slide animation set in the overridden
        // finish.
        super.finish()
        overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
    }
    override fun onBackPressed() {
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without adding items, so only the up arrow from setDisplayHomeAsUpEnabled
        // appears.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var r: Boolean
        val id = item.itemId
        // The up arrow reports android.R.id.home and is handled like the finish button.
        if (id == android.R.id.home) {
            r = true
            finish()
        } else r = super.onOptionsItemSelected(item)
        return r
    }

    override fun attachBaseContext(newBase: Context) {
        // Every getString call in this activity resolves against the context returned by
        // LocaleHelper.onAttach.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
