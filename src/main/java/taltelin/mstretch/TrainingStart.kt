/*
 * Shows a workout before it runs and lets the user change the prepare, do and rest seconds,
 * difficulty and circle count, then either starts the timed run or saves the changes into a stored
 * ComplexTrain. The companion launchers put mode flags into the Intent, and onCreate checks them
 * in order to build the shared workout, ct and complex fields. Every click handler and setTimeData
 * read or change that one Workout. Edited exercise lists come back through onActivityResult, which
 * reparses them into the same Workout and redraws the screen.
 */
package taltelin.mstretch

import android.annotation.SuppressLint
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
import androidx.appcompat.app.AppCompatActivity
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.ComplexTrain
import taltelin.mstretch.classes.ComplexTrainDelete
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.exercise.ShowSpinner2
import taltelin.mstretch.classes.training.MTrain
import taltelin.mstretch.classes.training.Workout
import taltelin.mstretch.databinding.ActivityTrainingStartBinding
import taltelin.mstretch.helpers.Utils
import java.util.Locale

class TrainingStart : AppCompatActivity() {

    private lateinit var binding: ActivityTrainingStartBinding

    /**
     * Built in onCreate by the launch-mode branch and then changed in place by every stepper and
     * by onActivityResult; nothing replaces it afterwards.
     */
    lateinit var workout: Workout
    var complex: Complex? = null
    /**
     * Text with a line break between the complex name and the day's short name; name2 joins the
     * same parts with a comma and is the label given to ShowSpinner2.
     */
    var name: String? = null
    private var name2: String? = null
    /**
     * Stays null for custom workouts, so saving, deleting and the background id all fall back to
     * their -1 or "not created" cases.
     */
    private var ct: ComplexTrain? = null
    /**
     * Set only by the edit branch and read when building the menu, so the delete item can never
     * appear outside edit mode.
     */
    private var isEditMode = false
    /**
     * Defaults to true, so a custom workout can always open the exercise editor; stored days copy
     * ct.canBeEdited(), and when that is false the edit button opens Money2 instead.
     */
    private var canEditWorkoutPro = true

    override fun attachBaseContext(base: Context) {
        // The base context is wrapped before super sees it, so every resource lookup in this
        // activity goes through the LocaleHelper result.
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    companion object {
        /**
         * Intent extra keys: isCUSTOM, isCOMPLEX and isEDITMODE select a mode just by being
         * present, while isStartEnabled is also checked for a true value.
         */
        const val isCUSTOM = "isCUSTOM"
        const val isCOMPLEX = "isCOMPLEX"
        const val EXERCISES = "EXERCISES"
        const val isEDITMODE = "isEDITMODE"
        const val CID = "CID"
        const val isStartEnabled = "isStartEnabled"

        /**
         * Same as startEditMode, but it also sets isStartEnabled so the extra start button appears
         * and the user can run the day straight from the editor.
         */
        fun startEditModeWithStart(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStart::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            intent.putExtra(isStartEnabled, true)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startCustomWorkout(activity: Activity, exercises: String) {
            val intent = Intent(activity, TrainingStart::class.java)
            intent.putExtra(isCUSTOM, true)
            intent.putExtra(EXERCISES, exercises)
            // CID -1 reaches MTrain.initWorkout when the custom workout starts, since both start
            // buttons pass the Intent's CID on.
            intent.putExtra(CID, -1)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startNextWorkout(activity: Activity) {
            startWorkout(activity, Complex.GetActiveTrain(activity, Complex.getActiveComplex(activity)))
        }

        /**
         * Uses activeTrain + incremental as the target id and opens nothing when the complex id is
         * above PROGRAMS_COUNT or the step goes past trainCnt; for example, cday 5, incremental 2
         * and trainCnt 6 gives 7 > 6, so no screen opens.
         */
        fun startNextWorkout(activity: Activity, incremental: Int) {
            if (incremental == 0) {
                startNextWorkout(activity)
                return
            }
            val complex = Complex(activity, Complex.getActiveComplex(activity))
            if (complex.cid > ComplexInfo.PROGRAMS_COUNT) return
            val lastDayCount = ComplexTrain(activity, complex.activeTrain)
            if (lastDayCount.cday + incremental <= complex.trainCnt)
                startWorkout(activity, complex.activeTrain + incremental)
        }

        /**
         * Reached only through the startNextWorkout overloads, which have already picked the id to
         * run.
         */
        private fun startWorkout(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStart::class.java)
            intent.putExtra(isCOMPLEX, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun startEditMode(activity: Activity, complexID: Int) {
            val intent = Intent(activity, TrainingStart::class.java)
            intent.putExtra(isEDITMODE, true)
            intent.putExtra(CID, complexID)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        fun getCalory(workout: Workout?): String {
            // Returns an empty string when either the workout or its calorie range is null, so the
            // label is cleared rather than left with old text.
            return workout?.caloryRange ?: ""
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate and setContentView, because
        // supportRequestWindowFeature must run before any content is attached.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        super.onCreate(savedInstanceState)
        binding = ActivityTrainingStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.atsToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        //Custom workout
        if (intent.hasExtra(isCUSTOM)) {
            // A missing EXERCISES extra becomes an empty string, so Workout always gets non-null
            // list text; the difficulty icon and lock are hidden because no stored day lies behind
            // this list.
            val exercises = (intent.extras?.getString(EXERCISES, "") ?: "")
            workout = Workout(this, exercises)
            name = getString(R.string.customProgram)
            name2 = getString(R.string.customProgram)
            binding.astName.text = ""
            binding.astName2.text = name
            binding.astHard.visibility = View.INVISIBLE
            binding.stEditExercisesLock.visibility = View.GONE
        }
        //Training from complex
        if (intent.hasExtra(isCOMPLEX)) {
            // Bundle.getInt gives 0 for a missing key, so -1 is used only when the Intent has no
            // extras at all.
            val cid: Int = intent.extras?.getInt(CID) ?: -1
            ct = ComplexTrain(this, cid)
            // updateTimeIfCustom runs before tready, tdo and trest are read, so the Workout below
            // is built from the updated times.
            ct!!.updateTimeIfCustom()
            val comid = ct!!.ccid
            complex = Complex(this, comid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex!!.name, ct!!.ccid) + "\n" + ct!!.shortName
            name2 = Complex.getName(this, complex!!.name, ct!!.ccid) + ", " + ct!!.shortName
            binding.astName.text = Complex.getName(this, complex!!.name, ct!!.ccid)
            binding.astName2.text = ct!!.shortName
            binding.astHard.setImageResource(ComplexInfo.getHardById(workout.hard))
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
        }

        //Edit training from complex
        if (intent.hasExtra(isEDITMODE)) {
            // Edit mode also builds the Workout from ct, but it does not call updateTimeIfCustom;
            // it turns the main button into Save, shows the difficulty stepper instead of the icon
            // and hides the circle controls.
            isEditMode = true
            val cid: Int = intent.extras?.getInt(CID) ?:-1
            ct = ComplexTrain(this, cid)
            val comid = ct!!.ccid
            complex = Complex(this, comid)
            workout = Workout(this, ct!!.tready, ct!!.tdo, ct!!.trest, 1, ct!!.exercises)
            workout.hard = ct!!.hard
            name = Complex.getName(this, complex!!.name, ct!!.ccid) + "\n" + ct!!.shortName
            name2 = Complex.getName(this, complex!!.name, ct!!.ccid) + ", " + ct!!.shortName
            binding.stStart.text = getString(R.string.save)
            binding.stHardL.visibility = View.VISIBLE
            binding.stCirclesL.visibility = View.GONE
            binding.astHard.visibility = View.GONE
            binding.stHard.setImageResource(ComplexInfo.getHardById(workout.hard))
            binding.astName.text = Complex.getName(this, complex!!.name, ct!!.ccid)
            binding.astName2.text = ct!!.shortName
            binding.stEditExercisesLock.visibility = if (ct!!.canBeEdited()) View.GONE else View.VISIBLE
            canEditWorkoutPro = ct!!.canBeEdited()
        }
        if (intent.hasExtra(isStartEnabled)) {
            // The second start button is shown only when the flag is present and true.
            if (intent.extras?.getBoolean(isStartEnabled, false) == true)
                binding.stStartStart.visibility = View.VISIBLE
        }
        // Passing true fills all three time fields once; later calls pass false so that each
        // stepper animates only its own field.
        setTimeData(true)
        // Without a ct (custom mode), the background is looked up with id -1.
        binding.atsBg.setImageResource(ComplexInfo.getBGById(ct?.ccid ?: -1))

        binding.stEditExercises.setOnClickListener {
            // A locked day opens Money2; otherwise edit mode opens the full-mode editor and other
            // modes open the plain editor, and both editors send the list back through
            // onActivityResult under TrainingSort.RESULT_CODE.
            if (!canEditWorkoutPro) Money2.start(this)
            else if (intent.hasExtra(isEDITMODE)) TrainingSort.editWorkoutFullMode(
                this,
                complex?.cid ?: -1,
                ct?.pk_id ?: -1,
                workout.getExercies(),
                workout.timePrepare,
                workout.timeDo,
                workout.timeRest
            )
            else TrainingSort.editWorkout(
                this,
                complex?.cid ?: -1,
                ct?.pk_id ?: -1,
                workout.getExercies(),
                workout.timePrepare,
                workout.timeDo,
                workout.timeRest
            )
        }

        // Prepare goes down in steps of 5 only while it is at least 5, so it never goes below zero
        // (5 becomes 0, 3 stays 3); setTimes may change the other values, so those are written
        // directly while this field animates from its old value to the new one.
        binding.stPrepareMinus.setOnClickListener {
            if (workout.timePrepare >= 5) {
                workout.timePrepare = workout.timePrepare - 5
                workout.setTimes(false)
                setTimeData(false)
                binding.stDo.text = workout.timeDo.toString()
                Utils.animateTextTimeSimple(binding.stPrepare, workout.timePrepare +5, workout.timePrepare )
                binding.stRest.text = workout.timeRest.toString()
            }
        }
        binding.stPreparePlus.setOnClickListener {
            workout.timePrepare = workout.timePrepare + 5
            workout.setTimes(false)
            setTimeData(false)
            binding.stDo.text = workout.timeDo.toString()
            Utils.animateTextTimeSimple(binding.stPrepare, workout.timePrepare -5, workout.timePrepare )
            binding.stRest.text = workout.timeRest.toString()
        }
        binding.stDoMinus.setOnClickListener {
            // Do goes down only while it is above 15, so from 20 it reaches 15 and stops; unlike
            // the prepare and rest steppers, this one passes true to setTimes.
            if (workout.timeDo > 15) {
                workout.timeDo = workout.timeDo - 5
                workout.setTimes(true)
                setTimeData(false)
                Utils.animateTextTimeSimple(binding.stDo, workout.timeDo +5, workout.timeDo )
                binding.stPrepare.text = workout.timePrepare.toString()
                binding.stRest.text = workout.timeRest.toString()
            }
        }
        binding.stDoPlus.setOnClickListener {
            workout.timeDo = workout.timeDo + 5
            workout.setTimes(true)
            setTimeData(false)
            Utils.animateTextTimeSimple(binding.stDo, workout.timeDo -5, workout.timeDo )
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stRest.text = workout.timeRest.toString()
        }
        binding.stRestMinus.setOnClickListener {
            // Rest uses the same floor of 0 as prepare: it goes down only when at least 5 seconds
            // are left.
            if (workout.timeRest >= 5) {
                workout.timeRest = workout.timeRest - 5
                workout.setTimes(false)
                setTimeData(false)
                Utils.animateTextTimeSimple(binding.stRest, workout.timeRest +5, workout.timeRest )
                binding.stPrepare.text = workout.timePrepare.toString()
                binding.stDo.text = workout.timeDo.toString()
            }
        }
        binding.stRestPlus.setOnClickListener {
            workout.timeRest = workout.timeRest + 5
            workout.setTimes(false)
            setTimeData(false)
            Utils.animateTextTimeSimple(binding.stRest, workout.timeRest -5, workout.timeRest )
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stDo.text = workout.timeDo.toString()
        }

        binding.stHardMinus.setOnClickListener {
            // Difficulty stays in the range 1 to 3; the icon is redrawn even when the value does
            // not change.
            if (workout.hard > 1) workout.hard = workout.hard - 1
            binding.stHard.setImageResource(ComplexInfo.getHardById(workout.hard))
        }
        binding.stHardPlus.setOnClickListener {
            if (workout.hard < 3) workout.hard = workout.hard + 1
            binding.stHard.setImageResource(ComplexInfo.getHardById(workout.hard))
        }

        binding.stCirclesMinus.setOnClickListener {
            // Circles never drop below 1; any value at or below 1 is reset to 1.
            workout.circles = if (workout.circles > 1) workout.circles - 1 else 1
            workout.setTimes(false)
            setTimeData(false)
        }
        binding.stCirclesPlus.setOnClickListener {
            workout.circles = workout.circles + 1
            workout.setTimes(false)
            setTimeData(false)
        }

        // In edit mode with a ct, the adjusted workout is written into ct and saved before the
        // screen closes; otherwise MTrain starts the run, and super.finish() skips this class's
        // finish override, so the forward animation just set is not replaced by the back
        // animation.
        binding.stStart.setOnClickListener {
            if (ct != null && intent.hasExtra(isEDITMODE)) {
                ct!!.setData(workout)
                ct!!.save()
                overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
                finish()
            } else startActivity(
                MTrain.initWorkout(this, intent.extras?.getInt(CID) ?: 1, workout)
            ).also { overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);super.finish() }
        }

        binding.stStartStart.setOnClickListener {
            // Always starts the run with the workout as it is now, even in edit mode, and does not
            // call ct.save().
            startActivity(MTrain.initWorkout(this, intent.extras?.getInt(CID) ?: 1, workout))
                .also { overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new);super.finish() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeData(needSetAll: Boolean) {
        if (workout.circles > 1) {
            // Several circles show as "count x circles", for example "8 x 3"; a single circle
            // shows only the count, formatted with Locale.US so the digits stay ASCII.
            binding.stActNum.text = workout.exercisesCount.toString() + " x " + workout.circles
        } else {
            binding.stActNum.text =  String.format(Locale.US, "%d", workout.exercisesCount)
        }
        // The do stepper is hidden when exercises have different times, because one do value would
        // not describe them.
        binding.stDoL.visibility = if (workout.hasDifferentTime) View.GONE else View.VISIBLE
        binding.stLength.text = Utils.getTimeWrite(workout.getWorkoutTime())
        binding.stCalories.text = getCalory(workout)
        if (needSetAll) {
            binding.stDo.text = workout.timeDo.toString()
            binding.stPrepare.text = workout.timePrepare.toString()
            binding.stRest.text = workout.timeRest.toString()
        }
        binding.stCircles.text = workout.circles.toString()
        // The exercise images are rebuilt on every call, so the list shown always matches the
        // current Workout.
        ShowSpinner2.showResult(this, binding.stExercisesImgs, workout, name2)
    }

    /**
     * Every finish() call here (home, save, delete) closes with the reverse slide, except the
     * start paths, which call super.finish() directly.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored. The swipe view returns its list under EXERCISES_LIST
        // and TrainingSort under this class's EXERCISES key; both are parsed into the same Workout
        // and all three times are redrawn.
        if (null == data) return
        when (requestCode) {
            SwipeViewOfExercises.RESULT_CODE -> {
                val result =  data.getStringExtra(SwipeViewOfExercises.EXERCISES_LIST)
                if (result != null) {
                    workout.parseExercises(result)
                    setTimeData(true)
                }
            }
            TrainingSort.RESULT_CODE -> {
                val result =  data.getStringExtra(EXERCISES)
                if (result != null) {
                    workout.parseExercises(result)
                    setTimeData(true)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_training_start, menu)
        val menuTsDelete: MenuItem = menu.findItem(R.id.menu_ts_delete)
        // Delete is offered only when editing a ct that is already created.
        menuTsDelete.isVisible = ct != null && ct!!.isCreated && isEditMode
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        if (item.getItemId() == R.id.menu_ts_delete) {
            // ComplexTrainDelete receives ct's ccid and pk_id, or -1 for each when there is no ct,
            // and the screen then closes with the back animation.
            ComplexTrainDelete.delete(this, ct?.ccid ?: -1, ct?.pk_id ?: -1)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
