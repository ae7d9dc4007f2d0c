/*
 * Pages through a workout's exercises one per screen and hands the possibly edited list back to
 * the caller when it closes. Callers start it through the companion helpers, which pack the
 * exercise list, starting index, title and an edit flag into intent extras. onCreate rebuilds a
 * Workout from that list and closes at once if it holds no exercise ids. Each page is an
 * ExerciseViewer built by the inner adapter, which also passes the page position only when editing
 * is allowed. The up arrow, back press and the empty case all close through the overridden finish,
 * which puts the serialized exercises into the result.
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
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.exercise.ExerciseData
import taltelin.mstretch.classes.training.Workout
import taltelin.mstretch.databinding.ActivitySwipeViewOfExercisesBinding
import taltelin.mstretch.helpers.MUtils2

class SwipeViewOfExercises : AppCompatActivity() {
    /**
     * Page count for the adapter, set to the number of exercise ids; it stays 0 when the workout
     * is empty.
     */
    var countMe = 0
    private var activeSlider = 0
    private var canModifyTime = false
    private lateinit var binding: ActivitySwipeViewOfExercisesBinding
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    lateinit var workout: Workout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwipeViewOfExercisesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setSupportActionBar(binding.aswToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = intent.extras?.getString(TITLE, "")?:""
        workout = Workout(this, intent?.extras?.getString(EXERCISES_LIST, "")?:"")
        // This runs the overridden finish, so even an empty workout sets RESULT_OK with its
        // serialized exercises; workout is already assigned, so that call is valid.
        if (workout.exerIds.size == 0) finish()
        else {
            canModifyTime = intent.extras?.getBoolean(isCanModifyTime)?:false
            countMe = workout.exerIds.size
            activeSlider = intent.extras?.getInt(EXERCISE_SELECTION)?:0
            binding.svPager.clipToPadding = false
            binding.svPager.setPageTransformer(false, MUtils2.pageTransformer())
            binding.svPager.adapter = Tabs(supportFragmentManager)
            // Index 0 is the pager default, and any index outside 1..countMe-1 is ignored. For
            // example, with 5 exercises an index of 5 leaves the first page showing.
            if (activeSlider > 0 && activeSlider <= countMe - 1) binding.svPager.currentItem = activeSlider
        }
    }

    private fun getCurrentExerciseIdByPosition(position: Int): Int {
        // A position outside the list yields exercise id 1 instead of throwing.
        return if (position in workout.exerIds.indices) workout.exerIds[position] else {
            1
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returns true without inflating a menu, so the toolbar offers only the up arrow.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun finish() {
        val intent = Intent()
        // Every close returns the current exercise list with RESULT_OK, but only callers that used
        // startResult receive it, since the other starters use startActivity.
        intent.putExtra(EXERCISES_LIST, workout.getExercies())
        setResult(RESULT_OK, intent)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        finish()
    }

    fun setExerciseTime(position: Int, timeNew: Int) {
        // Out-of-range positions and times below 10 are ignored without notice. For example, 9 is
        // dropped while 10 is stored.
        if (position in 0 until workout.exerTimes.size && timeNew >= 10) workout.exerTimes[position] = timeNew
    }

    fun getExerciseTime(position: Int): Int {
        // -1 marks a position that has no stored time.
        return if (position in workout.exerTimes.indices) workout.exerTimes[position] else -1
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state.
     */
    inner class Tabs(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return if (canModifyTime) ExerciseViewer.init(getCurrentExerciseIdByPosition(position), position) else ExerciseViewer.init(getCurrentExerciseIdByPosition(position))
        }

        override fun getCount(): Int {
            return countMe
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the pager rebuild every page on a data change instead of keeping
            // the cached fragments.
            return POSITION_NONE
        }
    }

    companion object {
        const val EXERCISES_LIST = "el0009"
        private const val EXERCISE_SELECTION = "el00091"
        private const val TITLE = "el0009111"
        const val RESULT_CODE = 432
        private const val VIEW_ALL = "VIEW_ALL"
        private const val isCanModifyTime = "isCanModifyTime"

        fun startView(activity: Activity, exercisesList: String?, index: Int, title: String?) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * This is the only starter that enables time editing and waits for a result under
         * RESULT_CODE.
         */
        fun startResult(activity: Activity, exercisesList: String?, index: Int, title: String?) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            intent.putExtra(EXERCISES_LIST, exercisesList)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(TITLE, title)
            intent.putExtra(isCanModifyTime, true)
            activity.startActivityForResult(intent, RESULT_CODE)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }

        /**
         * Opens every exercise from ExerciseData.allExercisesLine in read-only mode, titled with
         * the exercises string resource.
         */
        fun startViewAll(activity: Activity, index: Int) {
            val intent = Intent(activity, SwipeViewOfExercises::class.java)
            intent.putExtra(EXERCISES_LIST, ExerciseData.allExercisesLine)
            intent.putExtra(EXERCISE_SELECTION, index)
            intent.putExtra(VIEW_ALL, true)
            intent.putExtra(TITLE, activity.getString(R.string.lsExercises))
            intent.putExtra(isCanModifyTime, false)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
