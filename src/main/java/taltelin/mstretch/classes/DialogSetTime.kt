/*
 * Shows a bottom sheet for picking the work, ready or rest duration in steps of 5. On construction
 * it reads the current value and the "custom" flag for the given TimeType from MSettings and sets
 * that type's bounds. It then shows the dialog at once. The minus and plus buttons change a value
 * shared by their listeners. OK stores only the custom flag, chosen by the dstType2 radio, and
 * passes the chosen value to the callback.
 */
package taltelin.mstretch.classes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mstretch.R
import taltelin.mstretch.databinding.DialogSetTimeBinding

class DialogSetTime(
    activity: Activity,
    timeType: TimeType?,
    dialogSetTimeResult: DialogSetTimeResult
) {

    interface DialogSetTimeResult {
        /**
         * Receives the duration shown when OK is pressed; persisting that value is left to the
         * implementer.
         */
        fun result(time: Int)
    }

    enum class TimeType{WORK, READY, REST}

    init {
        val binding = DialogSetTimeBinding.inflate(LayoutInflater.from(activity), null, false)

        //vars
        val result = IntArray(1)
        var title = ""
        // These defaults, along with time 30 and an empty title, remain only when timeType is
        // null.
        var minTime = 10
        var maxTime = 40

        var time: Int = 30
        var isCustom = false
        when(timeType){
            TimeType.WORK-> {
                title = activity.getString(R.string.prefSetTimeWork)
                time = MSettings.getCustomWorkTime(activity)
                isCustom = MSettings.isCustomWorkTime(activity)
                maxTime = 600
            }
            TimeType.READY-> {
                title = activity.getString(R.string.prefSetTimeReady)
                time = MSettings.getCustomReadyTime(activity)
                isCustom = MSettings.isCustomReadyTime(activity)
                // Ready allows 0 to 30, rest allows 0 to 100, and work allows 10 to 600.
                minTime = 0
                maxTime = 30
            }
            TimeType.REST-> {
                title = activity.getString(R.string.prefSetTimeRest)
                time = MSettings.getCustomRestTime(activity)
                isCustom = MSettings.isCustomRestTime(activity)
                minTime = 0
                maxTime = 100
            }
            null -> {}
        }
        binding.dstType1.isChecked = !isCustom
        binding.dstType2.isChecked = isCustom
        // The stored value is shown as is, without being clamped to minTime or maxTime.
        result[0] = time
        binding.dialogSetTimeComment.text = title
        binding.dialogSetTimeTime.text = result[0].toString()

        val di = BottomSheetDialog(activity, R.style.BottomSheet)
        binding.dialogSetTimeMinus.setOnClickListener {
            // Steps down by 5 and clamps at the minimum, so with a minimum of 0, a value of 3
            // gives -2, which becomes 0.
            if (result[0]>minTime) {
                result[0] -= 5
                if (result[0] < minTime) result[0] = minTime
            } else {
                result[0] = minTime
            }
            binding.dialogSetTimeTime.text = result[0].toString()
        }
        binding.dialogSetTimePlus.setOnClickListener {
            // The bound is checked before adding, so 595 becomes 600 and a value already at 600
            // stays unchanged.
            if (result[0]<maxTime) {
                result[0] += 5
            }
            binding.dialogSetTimeTime.text = result[0].toString()
        }
        binding.dialogSetTimeOk.setOnClickListener {
            when(timeType){
                // Saves whether the custom option is selected for this type; a null type saves
                // nothing.
                TimeType.WORK -> MSettings.setCustomWorkTime(activity, binding.dstType2.isChecked)
                TimeType.READY -> MSettings.setCustomReadyTime(activity, binding.dstType2.isChecked)
                TimeType.REST -> MSettings.setCustomRestTime(activity, binding.dstType2.isChecked)
                null -> {}
            }

            dialogSetTimeResult.result(result[0])
            di.dismiss()
        }

        // Opens the sheet fully expanded and skips the collapsed state, so dragging down dismisses
        // it instead of collapsing it.
        di.setOnShowListener {
            // design_bottom_sheet is the Material dialog's sheet container; the !! operator throws
            // if it is missing.
            val bottomSheet = di.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        di.setContentView(binding.root)
        di.show()
    }
}
