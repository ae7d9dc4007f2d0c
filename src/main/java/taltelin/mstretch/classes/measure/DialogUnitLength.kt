/*
 * Shows a bottom-sheet number picker for one length and reports the pick back through Resultant.
 * The constructor does all the work: it takes the min, max and default row for type, passes each
 * through Converter.getLength for the chosen unit, and on the set button converts the picked value
 * back with Converter.getCM before calling result and dismissing.
 */
package taltelin.mstretch.classes.measure

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import taltelin.mstretch.R
import taltelin.mstretch.databinding.DialogUnitLengthBinding

class DialogUnitLength(context: Context, unit: Boolean, length: Int, resultant: Resultant, type: Int, title: String) {
    interface Resultant {
        fun result(length: Int)
    }

    init {
        // min, max and default value per measurement type
        val from = arrayOf(arrayOf(60, 250, 170), arrayOf(0, 30, 15), arrayOf(0, 30, 15), arrayOf(0, 30, 15),
                arrayOf(10, 80, 40))
        val mb = DialogUnitLengthBinding.inflate(LayoutInflater.from(context), null, false)
        val lengthDialog = BottomSheetDialog(context, R.style.BottomSheet)
        mb.smTitle.setText(title)
        mb.smType.text = context.resources.getString(if (unit) R.string.txt_sm else R.string.txt_ftin)
        // type must be 0 to 4, the number of rows in from; any other value throws when it is used
        // as an index.
        mb.smNum.minValue = Converter.getLength(unit, from[type][0])
        mb.smNum.maxValue = Converter.getLength(unit, from[type][1])
        // A length of zero or less means none is set yet, so the row default is shown; e.g. type 0
        // with length 0 starts at Converter.getLength(unit, 170).
        mb.smNum.value = Converter.getLength(unit, if(length <= 0) {
            from[type][2]
        }
        else {
            length
        })
        mb.smNum.wrapSelectorWheel = false
        mb.smSet.setOnClickListener {
            resultant.result(Converter.getCM(unit, mb.smNum.value))
            lengthDialog.dismiss()
        }
        // Opens the sheet fully expanded once it is shown; skipCollapsed makes a downward drag
        // hide it rather than leave it half open.
        lengthDialog.setOnShowListener {
            val bottomSheet = lengthDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        lengthDialog.setContentView(mb.root)
        lengthDialog.show()

    }
}
