/*
 * Shows a bottom sheet with ma's name, its descr passed through SpanMaker, and its breath text.
 * The whole sheet is built and shown inside the constructor, so constructing the object is the
 * entire call. When ma is null, nothing is shown at all.
 */
package taltelin.mstretch.classes.training

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mstretch.R
import taltelin.mstretch.classes.exercise.MActivity
import taltelin.mstretch.classes.exercise.SpanMaker
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.DialogExerciseInfoBinding

class DialogExerciseInfo(activity: Activity, ma: MActivity?) {
    init{
        if(ma!=null) {
            val binder = DialogExerciseInfoBinding.inflate(LayoutInflater.from(activity), null, false)
            val bottomSheetDialog = BottomSheetDialog(activity, R.style.BottomSheet)
            binder.deiTitle.text = ma.name
            binder.deiText.text = SpanMaker.getSpan(activity, ma.descr)
            // The breath text appears only when Money reports pro enabled. Otherwise a fixed
            // string resource replaces it.
            binder.deiBreathing.text =
                if(Money.isProEnabled(activity)) ma.breath
                else activity.getString(R.string.evBreathPro)
            binder.deiOk.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            // Expansion is forced inside the show listener because design_bottom_sheet exists only
            // once the dialog is shown. skipCollapsed makes a downward drag dismiss the sheet
            // rather than leave it half open.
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
}
