/*
 * Shows a bottom sheet of switches that change the live sounds and tts objects and also save each
 * choice as a boolean preference. A change therefore affects the running session immediately and
 * the next Sounds or TTS3 built from preferences. Each switch is filled from the current object
 * state before its listener is attached. Vibration is saved under "vibrate" in default shared
 * preferences directly, not through MUtils2.
 */
package taltelin.mstretch.classes.training

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.preference.PreferenceManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mstretch.R
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.DialogTrainSettingsBinding
import taltelin.mstretch.helpers.MUtils2
import taltelin.mstretch.helpers.Utils

class DialogTrainSettings(val activity: Activity, val sounds: Sounds, val tts: TTS3, val result: DialogTrainSettingsResult?) {
    interface DialogTrainSettingsResult {
        fun result()
    }
    init {
        val binder = DialogTrainSettingsBinding.inflate(LayoutInflater.from(activity), null, false)
        val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheet)
        val isProEnabled = Money.isProEnabled(activity)
        // Without pro, the breathing switch stays visible and clickable but is dimmed, and its
        // listener below refuses the change.
        if(!isProEnabled) {
            binder.dtsSoundBreathe.alpha = 0.6f
        }

        // Setting isChecked here happens before setOnCheckedChangeListener, so filling the
        // switches writes no preferences.
        binder.dtsSoundTts.isChecked = tts.speakExercise
        binder.dtsSoundTts.setOnCheckedChangeListener { buttonView, isChecked ->
            tts.speakExercise = isChecked
            MUtils2.setBoolPref(activity, "speakExercise", isChecked)
        }

        binder.dtsSoundOther.isChecked = sounds.workoutUseSounds
        binder.dtsSoundOther.setOnCheckedChangeListener { buttonView, isChecked ->
            sounds.workoutUseSounds = isChecked
            MUtils2.setBoolPref(activity, "workoutUseSounds", isChecked)
        }

        binder.dtsSoundHelperPhase.isChecked = tts.speakHelperText
        binder.dtsSoundHelperPhase.setOnCheckedChangeListener { buttonView, isChecked ->
            tts.speakHelperText = isChecked
            MUtils2.setBoolPref(activity, "speakHelperText", isChecked)
        }

        // This switch edits sounds.ms.vivrate, which Sounds.vibrate checks on each call, so the
        // change applies without rebuilding Sounds.
        binder.dtsSoundVibrate.isChecked = sounds.ms.vivrate
        binder.dtsSoundVibrate.setOnCheckedChangeListener { buttonView, isChecked ->
            sounds.ms.vivrate = isChecked
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            preferences.edit().putBoolean("vibrate", isChecked).apply()
        }

        binder.dtsSoundBreathe.isChecked = tts.speakBreathing
        // Without pro, turning the switch on shows a toast and forces it back off, so
        // tts.speakBreathing and its preference stay unchanged.
        binder.dtsSoundBreathe.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isProEnabled) {
                tts.speakBreathing = isChecked
                MUtils2.setBoolPref(activity, "speakBreathing", isChecked)
            } else {
                Utils.toast(activity, activity.getString(R.string.evBreathPro))
                binder.dtsSoundBreathe.isChecked = false
            }
        }

        binder.dtsClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Uses the same forced expansion as DialogExerciseInfo: fully open, with no collapsed
        // stop.
        bottomSheetDialog.setOnShowListener {
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from<View>(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        bottomSheetDialog.setContentView(binder.root)
        bottomSheetDialog.show()
    }
}
