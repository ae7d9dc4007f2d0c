/*
 * Shows one workout's exercises in a list with drag and swipe handling, then either saves them as
 * a new workout or returns the edited exercise list to the caller. The companion launchers put the
 * exercises, timings, program id and complex id into intent extras. onCreate rebuilds a Workout
 * from those extras, and updateUI fills exerciseData, optionally appends more entries, and gives
 * the list to a fresh SortExercisesListAdapter wired to a SwipeAndDragHelper. Each adapter
 * callback goes through clickResult, which writes exerciseData back into workout, refreshes the
 * title and re-prepares the menu. The flags visibleMe, isVisibleEye and editFullMode decide
 * whether the list is expanded and whether the eye menu item appears.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.classes.ComplexTrainDelete
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.MSettings
import taltelin.mstretch.classes.training.Workout
import taltelin.mstretch.databinding.ActivityTrainingSortBinding
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.sort.ExerciseDataList
import taltelin.mstretch.helpers.sort.SortExercisesListAdapter
import taltelin.mstretch.helpers.sort.SwipeAndDragHelper

class TrainingSort : AppCompatActivity() {
    /**
     * Set when the intent carries isEDITFULLMODE; the eye item can only show while this is true.
     * All three companion launchers set it.
     */
    private var editFullMode = false
    /**
     * True while the list is expanded with appended entries. It also picks the eye icon:
     * ic_action_eye when collapsed, ic_action_eyeno when expanded.
     */
    private var visibleMe = false
    /**
     * Becomes false when the workout has no exercises, which hides the eye item in
     * onPrepareOptionsMenu.
     */
    private var isVisibleEye = true
    private lateinit var binding: ActivityTrainingSortBinding
    /**
     * The adapter's data source. It is cleared and refilled in place by updateUI and read back
     * into workout by setTitleIfCreated and startTraining.
     */
    lateinit var exerciseData: ArrayList<ExerciseDataList>
    private lateinit var clickResult: ClickResult
    lateinit var workout: Workout

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through LocaleHelper.onAttach before it is attached, so this
        // activity's resources are resolved from the context that LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrainingSortBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.asoToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // The !! throws if the activity is started without extras; each companion launcher always
        // adds extras.
        workout = Workout(this, intent.getExtras()!!)
        binding.astButton.visibility = View.VISIBLE
        binding.astButton.setText(R.string.save)
        // This first fill is replaced, because updateUI clears and refills the same list at the
        // end of onCreate.
        exerciseData =  ExerciseDataList.fillListFromMAct(
            workout,
            true
        )
        // Create mode starts with the list expanded.
        if (intent.hasExtra(isCREATEMODE)) visibleMe = true
        if (intent.hasExtra(isEDITFULLMODE)) {
            editFullMode = true
            invalidateOptionsMenu()
        }
        setDividers()
        binding.astButton.setOnClickListener {
            startTraining()
        }
        // Must be assigned before updateUI runs, because updateUI passes it into the adapter.
        clickResult = object : ClickResult {
            override fun click() {
                setTitleIfCreated()
                invalidateOptionsMenu()
            }
        }
        updateUI(visibleMe)
    }

    private fun setDividers() {
        val itemDecoration: RecyclerView.ItemDecoration =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(this,
            R.drawable.list_divider
        )
        if (drawable != null) {
            (itemDecoration as DividerItemDecoration).setDrawable(drawable)
        }
        binding.astRList.addItemDecoration(itemDecoration)
    }

    /**
     * Every call first commits the current list into workout, so the title always reflects the
     * latest order and contents. For example, 3 exercises produce a title of "3/" followed by
     * Utils.getTimeWrite of the workout time.
     */
    fun setTitleIfCreated() {
        ExerciseDataList.updateWorkout(
            workout,
            exerciseData
        )
        val exercisesCount: Int = workout.exercisesCount
        if (exercisesCount == 0) {
            // An empty workout hides the eye item and the save button, and the title prompts to
            // add a workout.
            isVisibleEye = false
            setTitle(getString(R.string.addWorkout))
            binding.astButton.visibility = View.GONE
        } else {
            isVisibleEye = true
            val s: String = String.format(
                Locale.US, "%d/%s",
                exercisesCount, Utils.getTimeWrite(workout.getWorkoutTime())
            )
            setTitle(s)
            binding.astButton.visibility = if (exercisesCount > 0) View.VISIBLE else View.GONE
        }
    }

    private fun updateUI(visibleAll: Boolean) {
        // The parameter is shadowed so the empty-workout case below can force expansion.
        var visibleAll: Boolean = visibleAll
        val size: Int = workout.exerIds.size
        // An empty workout always shows the full exercise list
        if (size == 0 && !isVisibleEye) {
            isVisibleEye = true
            visibleMe = true
            invalidateOptionsMenu()
            visibleAll = true
        }
        exerciseData.clear()
        exerciseData.addAll(
            ExerciseDataList.fillListFromMAct(
                workout,
                true
            )
        )
        // Index of the last workout exercise, taken before any entries are appended. For 4
        // exercises it is 3; for an empty list it is -1 and is clamped to 0 below.
        var size2: Int = exerciseData.size - 1
        if (visibleAll) {
            ExerciseDataList.uppendList(
                this,
                exerciseData
            )
        }

        // Bundle.getInt returns 0 for a missing key, so 1 is used only when the extras are null.
        val pId = intent.extras?.getInt(PROFRAM_ID) ?: 1
        val cId = intent.extras?.getInt(COMPLEX_ID) ?: 1


        // A new adapter and touch helper are created on every call. The adapter and helper
        // reference each other, so setTouchHelper must happen before the helper is attached to the
        // list.
        val adapter = SortExercisesListAdapter(this, clickResult, pId, cId)
        val callback: ItemTouchHelper.Callback = SwipeAndDragHelper(adapter)
        val touchHelper = ItemTouchHelper(callback)
        adapter.setTouchHelper(touchHelper)
        binding.astRList.setAdapter(adapter)
        touchHelper.attachToRecyclerView(binding.astRList)
        adapter.setUserList(exerciseData)
        // Runs after the list is rebuilt, so workout, title and button visibility follow the new
        // contents.
        setTitleIfCreated()
        if (visibleAll) {
            // Scroll to the last selected exercise, before the appended ones
            if (size2 < 0) size2 = 0
            binding.astRList.scrollToPosition(size2)
        }
    }

    /**
     * Android calls this after onCreateOptionsMenu and after each invalidateOptionsMenu, so the
     * eye item's visibility is finally decided here.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_viewall).isVisible = editFullMode && isVisibleEye
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_done, menu)
        menu.findItem(R.id.menu_doneclick).isVisible = false
        val findItem = menu.findItem(R.id.menu_delete)
        var canDelete: Boolean
        // Delete is offered only for a stored workout. addWorkout passes COMPLEX_ID -1, so a
        // workout that is still being created never shows it.
        canDelete = if (intent.hasExtra(PROFRAM_ID)) {
            val programId : Int = intent.extras?.getInt(PROFRAM_ID) ?: 1
            Complex.isCreated(programId) &&
                    intent.hasExtra(COMPLEX_ID) &&
                    (intent.extras == null || intent.extras!!.getInt(
                COMPLEX_ID
            ) != -1) &&
                    ComplexTrainDelete.canBeDeleted(
                        this,
                        intent.extras?.getInt(PROFRAM_ID) ?: 1
                    )
        } else false
        findItem.isVisible = canDelete
        menu.findItem(R.id.menu_viewall).isVisible = editFullMode
        menu.findItem(R.id.menu_viewall).setIcon(
            if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eyeno
        )
        return true
    }

    /**
     * Every branch except the fallthrough to super returns true. Home and a confirmed delete both
     * go through the overridden finish, so the exit animation plays.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        var dispatch = true
        if (menuItem.getItemId() != android.R.id.home) {
            if (menuItem.getItemId() != R.id.menu_delete) {
                if (menuItem.getItemId() != R.id.menu_viewall) {
                    dispatch = super.onOptionsItemSelected(menuItem)
                } else {
                    // Toggling rebuilds the whole list, so any unsaved order is first read back
                    // from workout, which was updated on the last click.
                    visibleMe = !visibleMe
                    updateUI(visibleMe)
                    menuItem.setIcon(if (!visibleMe) R.drawable.ic_action_eye else R.drawable.ic_action_eyeno)
                }
            } else {
                val materialAlertDialogBuilder = MaterialAlertDialogBuilder(this)
                materialAlertDialogBuilder.setTitle(R.string.trainDelete)
                materialAlertDialogBuilder.setPositiveButton(
                    R.string.delete
                ) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                    // Without extras, both ids fall back to 1.
                    val pId : Int = intent?.extras?.getInt(PROFRAM_ID) ?: 1
                    val cId =
                        intent?.extras?.getInt(COMPLEX_ID) ?: 1
                    ComplexTrainDelete.delete(
                        this, pId, cId
                    )
                    finish()
                }
                materialAlertDialogBuilder.setNegativeButton(
                    R.string.cancel
                ) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                }
                materialAlertDialogBuilder.show()
            }
        } else {
            finish()
        }
        return dispatch
    }

    interface ClickResult {
        fun click()
    }

    /**
     * Commits the on-screen list into workout first, so both paths below use the current order.
     */
    private fun startTraining() {
        ExerciseDataList.updateWorkout(
            this.workout,
            exerciseData
        )
        // Create mode stores a new workout under the program id and opens TrainingStart in edit
        // mode with the returned value. super.finish() skips the overridden exit animation.
        if (this.intent.hasExtra(isCREATEMODE)) {
            val addNewWorkout: Int = ComplexAdd.addNewWorkout(
                this,
                this.intent.extras?.getInt(PROFRAM_ID, 7) ?: 7, workout
            )
            TrainingStart.startEditMode(this, addNewWorkout)
            super.finish()
            return
        }
        // Callers that used startActivityForResult with RESULT_CODE receive the updated exercises
        // under EXERCISES.
        val intent: Intent = Intent()
        intent.putExtra(EXERCISES, this.workout.getExercies())
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Plays the left-to-right exit animation, which mirrors the entry animation set by the
     * launchers.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    companion object {
        private const val PROFRAM_ID = "PROFRAM_ID"
        private const val COMPLEX_ID = "COMPLEX_ID"
        const val isCREATEMODE = "isCREATEMODE"
        const val isEDITFULLMODE = "isEDITFULLMODE"
        const val EXERCISES = "EXERCISES"
        const val TIME_PREPARE = "TIME_PREPARE"
        const val TIME_DO = "TIME_DO"
        const val TIME_REST = "TIME_REST"
        const val RESULT_CODE = 123
        /**
         * Starts an empty new workout in create mode with the user's custom timings. It uses
         * startActivity, so the save button takes the create path and no result is returned.
         */
        fun addWorkout(activity: Activity, program_id: Int) {
            val intent = Intent(
                activity,
                TrainingSort::class.java
            )
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(isCREATEMODE, true)
            intent.putExtra(EXERCISES, "")
            intent.putExtra(TIME_DO, MSettings.getCustomWorkTime(activity))
            intent.putExtra(TIME_PREPARE, MSettings.getCustomReadyTime(activity))
            intent.putExtra(TIME_REST, MSettings.getCustomRestTime(activity))
            intent.putExtra(PROFRAM_ID, program_id)
            intent.putExtra(
                COMPLEX_ID,
                -1
            )
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Opens an existing workout for editing and expects a result under RESULT_CODE.
         */
        fun editWorkout(
            activity: Activity,
            program_id: Int,
            workout_id: Int,
            exercises: String?,
            timePrepare: Int,
            timeDo: Int,
            timeRest: Int
        ) {
            val intent = Intent(
                activity,
                TrainingSort::class.java
            )
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(
                EXERCISES,
                exercises
            )
            intent.putExtra(
                TIME_DO,
                timeDo
            )
            intent.putExtra(
                TIME_PREPARE,
                timePrepare
            )
            intent.putExtra(
                TIME_REST,
                timeRest
            )
            intent.putExtra(PROFRAM_ID, program_id)
            intent.putExtra(
                COMPLEX_ID,
                workout_id
            )
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Puts the same extras as editWorkout and starts the activity the same way.
         */
        fun editWorkoutFullMode(
            activity: Activity,
            program_id: Int,
            workout_id: Int,
            exercises: String?,
            timePrepare: Int,
            timeDo: Int,
            timeRest: Int
        ) {
            val intent = Intent(
                activity,
                TrainingSort::class.java
            )
            intent.putExtra(isEDITFULLMODE, true)
            intent.putExtra(
                EXERCISES,
                exercises
            )
            intent.putExtra(
                TIME_DO,
                timeDo
            )
            intent.putExtra(
                TIME_PREPARE,
                timePrepare
            )
            intent.putExtra(
                TIME_REST,
                timeRest
            )
            intent.putExtra(PROFRAM_ID, program_id)
            intent.putExtra(
                COMPLEX_ID,
                workout_id
            )
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
