/*
 * Shows a bottom sheet describing one program loaded as a Complex by program_id. It shows the
 * program's background, name, description, icon, difficulty and training progress. The main
 * button's label and action depend on the same checks, made in the same order. For cid 3 without
 * pro it opens Money2, for a program with no trainings it opens ViewComplex, and otherwise it
 * makes the program active and calls the optional callback. A second button opens ViewComplex and
 * is hidden for the simple view.
 */
package taltelin.mstretch.classes

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mstretch.Money2
import taltelin.mstretch.R
import taltelin.mstretch.ViewComplex
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.DialogViewComplexBinding
import java.util.Locale

class DialogViewProgram(
    activity: Activity,
    dialogViewProgramI: DialogViewProgramI?,
    program_id: Int,
    isSimpeView: Boolean
) {
    interface DialogViewProgramI{
        /**
         * Called only after the shown program has been set as active.
         */
        fun start()
    }
    init {
        val conmplex = Complex(activity, program_id)
        val binding = DialogViewComplexBinding.inflate(LayoutInflater.from(activity), null, false)

        val di = BottomSheetDialog(activity, R.style.BottomSheet)
        binding.dvcBG.background = ContextCompat.getDrawable(activity, ComplexInfo.getBGById(conmplex.cid))
        binding.dvcName.text = conmplex.name
        binding.dvcDescr.text = conmplex.descr
        Glide.with(activity)
            .load(ComplexInfo.getListIconById(activity, conmplex.cid))
            .into(binding.dvcIcon)
        binding.dvcProgressDays.text = "${activity.getString(R.string.avcDays)}: ${conmplex.trainCnt}"
        // Divides by 1 when trainCnt is 0, so the result is "0/0 (0%)" rather than a division by
        // zero; 3 of 12 gives "3/12 (25%)".
        binding.dvcProgressT.text = String.format(Locale.US, "%s: %d/%d (%.0f%%)", activity.getString(R.string.ac_done_elem), conmplex.trainCntDone, conmplex.trainCnt, 100f * conmplex.trainCntDone/ (if(conmplex.trainCnt!=0)conmplex.trainCnt else 1))
        binding.dvcProgress.max = conmplex.trainCnt
        binding.dvcProgress.progress = conmplex.trainCntDone
        binding.dvcHard.setImageResource(ComplexInfo.getHardById(conmplex.hard))
        // Hidden when this program is already active, but the cid 3 check below can make it
        // visible again.
        if (Complex.getActiveComplex(activity) == conmplex.cid) binding.dvcActive.visibility = View.GONE
        val isPro= Money.isProEnabled(activity)
        // Checked after the active check, so for cid 3 without pro the button appears even if the
        // program is active.
        if (conmplex.cid==3&&!isPro){
            binding.dvcActive.visibility = View.VISIBLE
            binding.dvcActive.text = activity.getString(R.string.getProgram)
        }
        if (conmplex.trainCnt==0){
            // Only the label changes here; the visibility set above is kept.
            binding.dvcActive.text = activity.getString(R.string.addWorkout)
        }

        // The branches follow the same order as the label changes above, so the action matches the
        // text shown.
        binding.dvcActive.setOnClickListener {
            di.dismiss()
            if (conmplex.cid==3&&!isPro) Money2.start(activity)
            else if (conmplex.trainCnt==0) ViewComplex.start(activity, conmplex.cid)
            else {
                Complex.setActiveComplex(activity, conmplex.cid)
                dialogViewProgramI?.start()
            }
        }

        if (isSimpeView) binding.dvcView.visibility = View.GONE

        binding.dvcView.setOnClickListener {
            di.dismiss()
            ViewComplex.start(activity, conmplex.cid)
        }
        di.setOnShowListener {
            val bottomSheet = di.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }


        di.setContentView(binding.root)
        di.show()

    }
}
