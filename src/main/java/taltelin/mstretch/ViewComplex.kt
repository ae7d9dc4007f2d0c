/*
 * Shows one program (a Complex loaded by the id in the "CID" extra) as a grid of its workouts
 * under a progress header, and lets the user pick, edit or add workouts. The database helper and
 * its readable connection are opened once in onCreate and closed in onDestroy. onStart reloads the
 * Complex and reruns the query each time the screen becomes visible, so changes made in the
 * editing screens show on return. Tapping a row stores it as the active workout and redraws the
 * grid, and the Complex is saved again in onStop.
 */
package taltelin.mstretch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AdapterView.OnItemLongClickListener
import androidx.appcompat.app.AppCompatActivity
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.classes.DialogViewProgram
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.ads.Ads
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.ActivityViewComplexBinding
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.ViewComplexAdapter
import java.util.Locale

class ViewComplex : AppCompatActivity() {
    private lateinit var binding: ActivityViewComplexBinding
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    /**
     * Holds the grid's current result set; setList closes the previous one before replacing it,
     * and onDestroy closes the last one.
     */
    var cursor: Cursor? = null
    lateinit var complex: Complex
    private var programAdapter: ViewComplexAdapter? = null
    /**
     * Read once in onCreate and passed to Money.isWorkoutLocked on each tap, while the long-press
     * path asks Money.isProEnabled again.
     */
    var hasPro = false
    var ads: Ads? = null
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewComplexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.avcToolbar)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        hasPro = Money.isProEnabled(this)
        helper = PDBHelper(this)
        sqlDB = helper!!.readableDatabase

        binding.avcNew.setOnClickListener { addNew() }

        ads = Ads(this)
    }

    override fun finish() {
        ads?.showBigBannerAlways(true)
        super.finish()
        // Set after super.finish so this slide-back animation replaces the default transition when
        // the screen closes.
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        ads?.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closed in order cursor, database, helper, so the cursor is released before the
        // connection it reads from.
        if (cursor != null) cursor!!.close()
        sqlDB?.close()
        helper?.close()
    }

    private fun setTopView() {
        binding.avcProgressBar.max = complex.trainCnt
        binding.avcProgressBar.progress = complex.trainCntDone
        binding.avcDays.text = complex.trainCnt.toString()
        // The divisor becomes 1 when there are no workouts, so 0 done of 0 gives 0% rather than
        // NaN; for example, 3 done of 8 gives 37.5, printed as 38% by %.0f, and Locale.US keeps
        // the number format the same whatever the app language.
        val progress = complex.trainCntDone * 100.0f / (if (complex.trainCnt == 0) 1 else complex.trainCnt)
        binding.avcProgress.text = String.format(Locale.US, "%.0f%%", progress)
    }

    private fun updateUI() {

        val bundle = intent.extras
        // Program id 1 is used when the activity has no extras at all; if extras exist but lack
        // CID, Bundle.getInt returns 0.
        var cid = 1
        if (bundle != null) cid = bundle.getInt("CID")
        complex = Complex(this, cid)
        title = complex.name
        val activityCnt = complex.trainCnt
        // With no workouts the grid is hidden and setList is skipped, so any earlier cursor and
        // adapter are left as they were.
        if (activityCnt == 0) {
            binding.vcNoTrain.visibility = View.VISIBLE
            binding.avcGrid.visibility = View.GONE
        } else {
            binding.vcNoTrain.visibility = View.GONE
            binding.avcGrid.visibility = View.VISIBLE
            setList()
        }
        setTopView()
    }

    private fun setList() {
        // user-created programs get an extra row with _id 100000 that acts as the "add workout" tile
        val query = "select _id, cday, hard, level, trest, tready, tdo, mdate, payed, act_ids from tcomplextrain " +
                "where ccid = " + complex.cid + " " +
                (if (complex.isCreated) "UNION select 100000,-1,-1,999,-1,-1,-1,'',0,'' from tcomplextrain where _id = 1 " else "") +
                "order by _id "
        // updateUI runs on every onStart, so without this close each return to the screen would
        // leave the old cursor open.
        if (cursor != null) cursor!!.close()
        cursor = sqlDB!!.rawQuery(query, null)
        // An empty result leaves the grid's earlier adapter and listeners in place.
        if (cursor != null && cursor!!.count > 0) {
            programAdapter = ViewComplexAdapter(this, cursor!!, complex)
            binding.avcGrid.adapter = programAdapter
            binding.avcGrid.onItemClickListener = OnItemClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                val c = parent.getItemAtPosition(position) as Cursor
                val _id = c.getInt(c.getColumnIndex("_id"))
                if (_id == 100000) {
                    addNew()
                } else {
                    // Unlocked rows become the active workout, are saved at once and the grid is
                    // redrawn through updateList without requerying; locked rows lead to
                    // Money2.start instead.
                    if (!Money.isWorkoutLocked(hasPro, _id)) {
                        complex.activeTrain = _id
                        complex.saveData()
                        updateList()
                    } else {
                        Money2.start(this)
                    }
                }
            }
            binding.avcGrid.onItemLongClickListener = OnItemLongClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                val c = parent.getItemAtPosition(position) as Cursor
                val _id = c.getInt(c.getColumnIndex("_id"))
                if (_id == 100000) {
                    addNew()
                } else {
                    // Built-in programs need pro enabled before the editor opens, while
                    // user-created programs always go straight to
                    // TrainingStart.startEditModeWithStart.
                    if (!complex.isCreated) {
                        if (!Money.isProEnabled(this)) {
                            Utils.toast(this, getString(R.string.avcWorkoutEditPro))
                            Money2.start(this)
                            return@OnItemLongClickListener true
                        }
                    }
                    TrainingStart.startEditModeWithStart(this, _id)
                }
                // Returning true consumes the long press, so the item's click listener does not
                // also fire.
                true
            }
        }
    }

    private fun updateList() {
        // Only the views are refreshed from the existing cursor; the query is not rerun, so new or
        // deleted rows appear only after the next onStart.
        programAdapter!!.notifyDataSetChanged()
        binding.avcGrid.invalidate()
    }

    override fun onStop() {
        super.onStop()
        // Saves the Complex each time the screen leaves view, pairing with the fresh load in
        // onStart.
        complex.saveData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_vcomplex, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_vc_info -> {
                // Opens the info dialog for the current program id.
                DialogViewProgram(this, null, complex.cid, true)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun addNew() {
        // A cid of -1 and a failed ComplexAdd.checkProOk2 check both lead to Money2.start; only
        // when both pass is TrainingSort.addWorkout opened for this program.
        if (complex.cid != -1) {
            if (ComplexAdd.checkProOk2(this, complex.cid)) {
                TrainingSort.addWorkout(this, complex.cid)
            } else Money2.start(this)
        } else Money2.start(this)
    }

    companion object {
        /**
         * Passes the program id as the CID extra read by updateUI and plays the slide-in animation
         * that pairs with the slide-out in finish.
         */
        fun start(activity: Activity, cid: Int) {
            val i = Intent(activity, ViewComplex::class.java)
            i.putExtra("CID", cid)
            activity.startActivity(i)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }
}
