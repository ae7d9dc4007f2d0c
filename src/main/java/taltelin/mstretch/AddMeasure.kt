/*
 * Screen for adding a new body measurement, or viewing and changing a stored one chosen by id.
 * onCreate loads a Measure and copies its values into the MData holder. It then shows them in the
 * user's unit through the Converter, in read-only fields. Tapping a field opens a unit dialog that
 * gets the current MData value and a listener built with this activity, and the date field runs a
 * date picker followed by a time picker. Saving copies MData back into the Measure for each field
 * that has text, while delete asks for confirmation. Every exit goes through finish or
 * onBackPressed, which both call the ads helper and play the slide-out animation.
 */
package taltelin.mstretch

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Calendar
import taltelin.mstretch.classes.DTFormatter
import taltelin.mstretch.classes.LocaleHelper
import taltelin.mstretch.classes.MData
import taltelin.mstretch.classes.MParameters
import taltelin.mstretch.classes.ach.AchVerifier
import taltelin.mstretch.classes.ads.Ads
import taltelin.mstretch.classes.ads.AdsMain
import taltelin.mstretch.classes.measure.Converter
import taltelin.mstretch.classes.measure.DialogUnitLength
import taltelin.mstretch.classes.measure.DialogUnitWeight
import taltelin.mstretch.classes.measure.Measure
import taltelin.mstretch.classes.money.FALogEvent
import taltelin.mstretch.databinding.ActivityAddMeasureBinding
import taltelin.mstretch.helpers.Utils
import taltelin.mstretch.helpers.ratedialog.ReviewAction

class AddMeasure : AppCompatActivity() {
    /**
     * Internal, so other code in the module, such as the listener classes handed this activity,
     * can reach the binding, mData and conv.
     */
    internal lateinit var binding: ActivityAddMeasureBinding
    private lateinit var dateAndTime: Calendar
    private lateinit var mpa: MParameters
    lateinit var measure: Measure
    /**
     * Holds the values being edited, separate from measure. When an id is given it starts from the
     * stored values, and it is copied back to measure only in saveAndExit.
     */
    internal lateinit var mData: MData
    internal lateinit var conv: Converter
    lateinit var ads: Ads

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.aamToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mData = MData(this)
        // With the extra present the Measure is loaded by id; if the extras bundle is null the id
        // falls back to -1. Without the extra a blank Measure is created.
        if (intent.hasExtra(MEASURE_ID)) {
            val extras = intent.extras
            val mId = extras?.getInt(MEASURE_ID) ?: -1
            measure = Measure(this, mId)
            mData.bedra = measure.bedra.toInt()
            mData.talia = measure.talia.toInt()
            mData.gryd = measure.gryd.toInt()
            mData.weight = measure.weight
        } else {
            measure = Measure(this)
        }
        setTitle(getString(if (intent.hasExtra(MEASURE_ID)) R.string.view else R.string.menu_measurement))
        // The picked date and time live in this Calendar, parsed from the measure's stored date,
        // until saveAndExit writes them back.
        dateAndTime = Utils.getCalendarTime(measure.mDate)
        ads = Ads(this)
        mpa = MParameters(this)
        binding.apply {
            // TYPE_NULL makes these fields non-editable as text, so values change only through the
            // click dialogs below.
            amTalia.inputType = InputType.TYPE_NULL
            amBedra.inputType = InputType.TYPE_NULL
            amWeight.inputType = InputType.TYPE_NULL
            amGryd.inputType = InputType.TYPE_NULL
        }
        // Built after mpa because it needs the user's unit, which all displayed values and dialogs
        // use.
        conv = Converter(this, mpa.unit)
        binding.apply {
            // Weight is formatted with getValWe; the three lengths use getValueEmpty on their Int
            // values.
            amWeight.setText(conv.getValWe(measure.weight, true))
            amTalia.setText(conv.getValueEmpty(measure.talia.toInt(), true))
            amBedra.setText(conv.getValueEmpty(measure.bedra.toInt(), true))
            amGryd.setText(conv.getValueEmpty(measure.gryd.toInt(), true))
        }

        setDate()
        binding.apply {
            amDate.setOnClickListener {
                startDatePicker()
            }
            // Each dialog gets the current unit, the current MData value and a listener for that
            // field. The length dialogs also get an index (1, 2, 3) and a title string.
            amWeight.setOnClickListener { DialogUnitWeight(this@AddMeasure, conv.unit, mData.weight,  AddMeasureWeightListener(this@AddMeasure))  }
            amTalia.setOnClickListener {
                DialogUnitLength(this@AddMeasure, conv.unit, mData.talia, AddMeasureTaliaListener(this@AddMeasure),
                    1, getString(R.string.am_talia)
                )
            }
            amBedra.setOnClickListener {
                DialogUnitLength(this@AddMeasure, conv.unit, mData.bedra, AddMeasureBedraListener(this@AddMeasure),
                    2, getString(R.string.am_bedra)
                )
            }
            amGryd.setOnClickListener {
                DialogUnitLength(this@AddMeasure, conv.unit, mData.gryd, AddMeasureGrydListener(this@AddMeasure),
                    3, getString(R.string.grydHint)
                )
            }

        }
        // The ad container is visible only when showNativeAds returns true; otherwise it is
        // removed from layout.
        if (AdsMain.showNativeAds(this, binding.amAds)) {
            binding.amAds.visibility = View.VISIBLE
        } else {
            binding.amAds.visibility = View.GONE
        }
        ReviewAction.activityHappenned(this, ReviewAction.ActivityType.NEW_MEASUREMENT)
    }

    private fun setDate() {
        binding.amDate.setText(DTFormatter.getDMT(dateAndTime))
    }

    companion object {
        /**
         * start adds this extra only when the id is not -1. So start(activity, -1) opens an empty
         * new measurement, with no delete item and the new-measurement title.
         */
        const val MEASURE_ID = "mid"
        fun start(activity: Activity, measure_id: Int) {
            val intent = Intent(activity, AddMeasure::class.java)
            if (measure_id != -1) intent.putExtra(MEASURE_ID, measure_id)
            activity.startActivity(intent)
            activity.overridePendingTransition(R.anim.from_right_new, R.anim.left_out_new)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_measure, menu)
        // Delete is offered only when a stored measurement was opened by id.
        menu.findItem(R.id.menu_measure_delete).isVisible =
            intent.hasExtra(MEASURE_ID)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_measure_delete -> {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(R.string.amDeleteTitle)
                    .setMessage(R.string.amDeleteMessage)
                    .setPositiveButton(
                        R.string.delete
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Runs only on the positive button. After the toast, finish goes through
                        // the overridden finish below.
                        measure.delete()
                        Utils.toast(
                            this,
                            getString(R.string.amDelteToast)
                        )
                        finish()
                    }.setNegativeButton(
                        R.string.cancel
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
                true
            }
            R.id.menu_measure_save -> {
                saveAndExit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun saveAndExit() {
        // Reads the Measure's own values, before the MData copy below. If weight, talia, bedra and
        // gryd are all zero or below, only a toast is shown and the screen stays open.
        if (measure.weight <= 0 && measure.talia <= 0 && measure.bedra <= 0 && measure.gryd <= 0) {
            Utils.toast(this, getString(R.string.amToastValue))
            return
        }
        // Reported with code 3 before the measurement is written.
        AchVerifier.AchHapenned(this, 3)
        measure.mDate = Utils.getDateLine(dateAndTime, "--")
        // A field whose text is empty leaves the Measure's value as it was. A field with text
        // takes the MData value.
        if (binding.amBedra.text.toString() != "") measure.bedra = mData.bedra
        if (binding.amTalia.text.toString() != "") measure.talia = mData.talia
        if (binding.amWeight.text.toString() != "") measure.weight = mData.weight
        if (binding.amGryd.text.toString() != "") measure.gryd = mData.gryd
        // Logs, in the order weight, talia, bedra, gryd, which of the four fields held text.
        FALogEvent.logEventAm(
            this,
            binding.amWeight.text.toString() != "",
            binding.amTalia.text.toString() != "",
            binding.amBedra.text.toString() != "",
            binding.amGryd.text.toString() != ""
        )
        measure.save()
        finish()
    }

    private fun startDatePicker() {
        // Calendar.set(year, month, day) keeps the existing hour and minute, and monthOfYear is
        // zero-based like Calendar.MONTH. After the date is set, the time picker opens, so date
        // and time are chosen in sequence.
        val d = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            dateAndTime.set(year, monthOfYear, dayOfMonth)
            setDate()
            startTimePicker()
        }
        val dpd = DatePickerDialog(
            this, d,
            dateAndTime[Calendar.YEAR],
            dateAndTime[Calendar.MONTH],
            dateAndTime[Calendar.DAY_OF_MONTH]
        )
        // The latest selectable date is one calendar day after the Calendar that Utils.getCalendar
        // returns.
        val datemax = Utils.getCalendar("")
        datemax.add(Calendar.DATE, 1)
        dpd.datePicker.maxDate = datemax.timeInMillis
        dpd.show()
    }

    private fun startTimePicker() {
        // Only hour and minute change; the date chosen before stays.
        val t = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
            dateAndTime[Calendar.HOUR_OF_DAY] = hourOfDay
            dateAndTime[Calendar.MINUTE] = minute
            setDate()
        }
        // The 24-hour or 12-hour clock layout follows DTFormatter.is24 for this context.
        TimePickerDialog(
            this@AddMeasure, t,
            dateAndTime[Calendar.HOUR_OF_DAY],
            dateAndTime[Calendar.MINUTE],
            DTFormatter.is24(this@AddMeasure)
        ).show()
    }

    override fun finish() {
        // Home, save and delete all leave through here. So each calls showBigBannerAlways(true)
        // before closing and plays the reverse slide animation after.
        ads.showBigBannerAlways(true)
        super.finish()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

    override fun onBackPressed() {
        // Back presses get the same ads call and reverse animation as finish.
        ads.showBigBannerAlways(true)
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_new, R.anim.right_out_new)
    }

}
