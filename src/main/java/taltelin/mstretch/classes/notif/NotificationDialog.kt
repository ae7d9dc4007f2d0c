/*
 * Builds and shows a bottom-sheet editor for one reminder as soon as the object is constructed.
 * Edits go into a local NotificationClass: its name, its daily or weekday repeat type, the
 * selected weekdays and the time. Set calls save only after validation passes, and Delete calls
 * delete. Either path then calls NotifResult.resultant and dismisses the sheet, so the caller can
 * refresh.
 */
package taltelin.mstretch.classes.notif

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TimePicker

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Calendar

import taltelin.mstretch.R
import taltelin.mstretch.classes.DTFormatter
import taltelin.mstretch.databinding.DialogNotifBinding
import taltelin.mstretch.helpers.Utils

class NotificationDialog(
    val activity: Activity,
    val id: Int,
    private val notifResult: NotifResult
) {
    /**
     * Callback fired after a reminder is saved or deleted, before the sheet closes.
     */
    interface NotifResult {fun resultant()}
    init {
        val binding = DialogNotifBinding.inflate(LayoutInflater.from(activity), null, false)
        val dialog = BottomSheetDialog(activity, R.style.BottomSheet)
        // An id of -1 builds a new reminder, and any other id loads an existing one. Later, an nid
        // of -1 marks the new case, which chooses the title and hides the Delete button.
        val nc: NotificationClass = if (id == -1) NotificationClass(activity) else NotificationClass(activity, id)
        binding.dnName.setText(nc.name)
        binding.dnTitle.setText(if (nc.nid == -1) activity.getString(R.string.dntitle1) else activity.getString(R.string.edit))
        binding.dnTime.setText(DTFormatter.getT(nc.time))
        // repeat type 1 - daily, 2 - on selected days of week
        binding.dnT1.isChecked = nc.repeatType == 1
        binding.dnT2.isChecked = nc.repeatType == 2
        // The weekday row is visible only for repeat type 2, and both click handlers re-evaluate
        // this after changing the type.
        binding.dnT2LL.visibility = if (nc.repeatType == 2) View.VISIBLE else View.GONE
        binding.dnT1.setOnClickListener {
            nc.repeatType = 1
            binding.dnT2LL.visibility =
                if (nc.repeatType == 2) View.VISIBLE else View.GONE
        }
        binding.dnT2.setOnClickListener {
            nc.repeatType = 2
            binding.dnT2LL.visibility =
                if (nc.repeatType == 2) View.VISIBLE else View.GONE
        }
        val weekDays: List<String> = Utils.getWeekDays()
        val lds = arrayOf(binding.lldof1, binding.lldof2, binding.lldof3, binding.lldof4, binding.lldof5, binding.lldof6, binding.lldof7)
        // Index i ties together the text view lds[i], the label weekDays[i] and the flag
        // nc.dof[i], so both lists and nc.dof need at least seven entries.
        for (i in 0..6) {
            val textView = lds[i]
            textView.isSelected = nc.dof[i]
            textView.setTextColor(
                ContextCompat.getColor(
                    activity,
                    if (textView.isSelected) R.color.white else R.color.colorAccentDark
                )
            )
            textView.text = weekDays[i]
            textView.setOnClickListener {
                // Toggling the selection also writes it back into nc.dof, so the saved days match
                // what the user sees.
                textView.isSelected = !textView.isSelected
                textView.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        if (textView.isSelected) R.color.white2 else R.color.colorAccent
                    )
                )
                nc.dof[i] = textView.isSelected
            }
        }
        binding.dnTime.setOnClickListener {
            // The picker opens on the reminder's current hour and minute, writes the chosen values
            // into nc.time in place, and then refreshes the label.
            TimePickerDialog(
                activity,
                { _: TimePicker?, hourOfDay: Int, minute: Int ->
                    nc.time.set(
                        Calendar.HOUR_OF_DAY,
                        hourOfDay
                    )
                    nc.time.set(Calendar.MINUTE, minute)
                    binding.dnTime.setText(DTFormatter.getT(nc.time))
                },
                nc.time[Calendar.HOUR_OF_DAY],
                nc.time[Calendar.MINUTE],
                DTFormatter.is24(activity)
            )
                .show()
        }
        binding.dnDelete.visibility = if (nc.nid == -1) View.GONE else View.VISIBLE
        binding.dnDelete.setOnClickListener {
            nc.delete()
            notifResult.resultant()
            dialog.dismiss()
        }
        binding.dnSet.setOnClickListener {
            nc.name = binding.dnName.text.toString()
            // An empty name aborts the save with a toast and leaves the sheet open. The weekday
            // check runs only for repeat type 2.
            if (nc.name == "") {
                Utils.toast(activity, activity.getString(R.string.dnNameNoToast))
                return@setOnClickListener
            }
            if (nc.repeatType == 2 && !nc.checkDof()) {
                Utils.toast(activity, activity.getString(R.string.dofToastSelect))
                return@setOnClickListener
            }
            nc.save()
            notifResult.resultant()
            dialog.dismiss()
        }
        dialog.setOnShowListener { dialog1: DialogInterface ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // Expanding fully and skipping the collapsed state means a downward drag closes the
            // sheet instead of leaving it half shown.
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal!!)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            behaviour.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }
}
