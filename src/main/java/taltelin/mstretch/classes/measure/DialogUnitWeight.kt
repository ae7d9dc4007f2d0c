/*
 * Shows a bottom sheet with two pickers for a weight, a whole part and one decimal digit, and
 * returns the result through Resultant. When unit is false the pickers work in pounds: the
 * starting weight goes through Utils.getLB, and the picked value goes back through Utils.getKG
 * before result is called.
 */
package taltelin.mstretch.classes.measure

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mstretch.R
import taltelin.mstretch.databinding.DialogUnitWeightBinding
import taltelin.mstretch.helpers.Utils

class DialogUnitWeight(context: Context, unit: Boolean, weight: Float, resultant: Resultant) {
    interface Resultant {
        fun result(weight: Float)
    }

    init {
        val wb= DialogUnitWeightBinding.inflate(LayoutInflater.from(context), null, false)
        val weightDialog = BottomSheetDialog(context, R.style.BottomSheet)
        wb.wNum1.wrapSelectorWheel = false
        wb.wNum2.maxValue = 9
        wb.wNum2.minValue = 0
        // Ranges are set before the values below because NumberPicker clamps a value to its
        // current range, so setting a value first could cut it to the old bounds.
        if (unit) {
            wb.wNum1.maxValue = 220
            wb.wNum1.minValue = 20
        } else {
            wb.wNum1.maxValue = 750
            wb.wNum1.minValue = 40
            wb.wVal.text = context.getString(R.string.txt_lb)
        }
        wb.wNum2.wrapSelectorWheel = false
        // A weight of 0 or less means none is set yet, so the pickers start at 70 in the unit-true
        // scale with a zero decimal digit.
        if (weight > 0f) {
            wb.wNum1.value = Utils.getKGOnly(if (unit) weight else Utils.getLB(weight))
            wb.wNum2.value = Utils.getGOnly(if (!unit) Utils.getLB(weight) else weight)
        } else {
            wb.wNum1.value = Utils.getKGOnly(if (!unit) Utils.getLB(70f) else 70f)
            wb.wNum2.value = 0
        }
        wb.wSet.setOnClickListener {
            // The picked pair is merged by Utils.getDoubleFrom2Int and, for unit false, converted
            // with Utils.getKG, so callers always get the unit-true scale whichever unit was
            // shown.
            val sw = Utils.getDoubleFrom2Int(wb.wNum1.value, wb.wNum2.value)
            resultant.result(if (!unit) Utils.getKG(sw) else sw)
            weightDialog.dismiss()
        }
        weightDialog.setOnShowListener {
            val bottomSheet = weightDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        weightDialog.setContentView(wb.root)
        weightDialog.show()
    }
}
