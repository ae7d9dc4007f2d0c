/*
 * Builds the achievements screen from the local database. onCreate calls AchVerifier.verifyGet and
 * then fillData, which reads every row of table tach into per-id and per-category maps and sets
 * fixed per-category totals. It also builds an AchVerifier while the database is still open. The
 * three maps go to the list adapter, whose click callback opens a single achievement dialog
 * through viewAch. Opening and closing the screen play a matching pair of slide transitions.
 */
package taltelin.mstretch

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.ach.Ach
import taltelin.mstretch.classes.ach.AchVerifier
import taltelin.mstretch.classes.ach.AchViewer
import taltelin.mstretch.classes.ach.AchievementsListAdapter
import taltelin.mstretch.databinding.ActivityAchievementsBinding
import taltelin.mstretch.db.PDBHelper

class Achievements : AppCompatActivity() {
    private lateinit var binding: ActivityAchievementsBinding
    private var achievementsListAdapter: AchievementsListAdapter? = null
    /**
     * Keyed by the aid column, holding an Ach built from that row's aid and mdate.
     */
    private var achData: HashMap<Int, Ach>? = null
    /**
     * Count of earned rows per zero-based category; a category that has rows but none earned maps
     * to 0.
     */
    private var achCatData: HashMap<Int, Int>? = null
    private var achCatDataTotal: HashMap<Int, Int>? = null
    private var achVerifier: AchVerifier? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAchievementsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aacToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Called before fillData reads the table.
        AchVerifier.verifyGet(this)
        fillData()
        // The adapter gets the three maps filled just above, and the lambda sends a clicked
        // achievement id to viewAch.
        achievementsListAdapter = AchievementsListAdapter(
            this,
            achCatData,
            achCatDataTotal,
            achData
        ) { i: Int -> viewAch(i) }
        binding.aList.adapter = achievementsListAdapter
    }

    fun fillData() {
        achCatData = HashMap()
        achCatDataTotal = HashMap()
        achData = HashMap()
        var cursor: Cursor? = null
        val pdbHelper = PDBHelper(this)
        val db = pdbHelper.readableDatabase
        cursor = db.rawQuery("select * from tach", null)
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                achData!![cursor.getInt(cursor.getColumnIndex("aid"))] =
                    Ach(
                        cursor.getInt(cursor.getColumnIndex("aid")),
                        cursor.getString(cursor.getColumnIndex("mdate"))
                    )
                // mtype starts at 1 while the category keys start at 0, so mtype 3 lands in group
                // 2.
                val group = cursor.getInt(cursor.getColumnIndex("mtype")) - 1
                // Seeding 0 gives every category found in the table an entry even when nothing in
                // it is earned.
                if (!achCatData!!.containsKey(group)) {
                    achCatData!![group] = 0
                }
                // Only a non-null, non-empty mdate counts as earned; two group-0 rows where one
                // has a date give achCatData[0] = 1.
                if (cursor.getString(cursor.getColumnIndex("mdate")) != null && cursor.getString(
                        cursor.getColumnIndex("mdate")
                    ) != ""
                ) {
                    achCatData!![group] = achCatData!![group]!! + 1
                }
                cursor.moveToNext()
            }
        }
        // total number of achievements in each category
        achCatDataTotal!![0] = 4
        achCatDataTotal!![1] = 4
        achCatDataTotal!![2] = 6
        achCatDataTotal!![3] = 10
        achCatDataTotal!![4] = 5
        achCatDataTotal!![5] = 5
        if (cursor != null) cursor.close()
        // Built before db.close() so it can read from the open database.
        achVerifier = AchVerifier(this, db)
        db.close()
        pdbHelper.close()
    }

    private var dAch: Dialog? = null
    private fun viewAch(achId: Int) {
        // Ignores taps while a dialog is showing; the dismiss callback clears dAch so the next tap
        // opens a fresh one.
        if (dAch != null && dAch!!.isShowing) return
        dAch = Dialog(this)
        // Falls back to an empty comment when achVerifier is null.
        AchViewer.init(dAch!!, this, achId, achVerifier?.getAchComment(achId) ?: "")
        { dAch = null }
    }

    override fun finish() {
        super.finish()
        // Plays the reverse of the transition pair used by start.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {
        /**
         * Starts the screen and plays the entering slide; finish and back play the mirrored pair.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, Achievements::class.java))
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
