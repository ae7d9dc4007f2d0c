/*
 * Builds one card per entry of mainSliderClass.complexes plus a final card. For n programs this
 * gives n + 1 items, with view type 0 below index n and type 1 at index n. Each program card takes
 * its progress from the complex and its day from activeDays at the same index. Its labels and
 * clicks then depend on whether the program is the active one, whether it has workouts and whether
 * access is granted. Every action that changes the programs ends in updatePrograms, which asks the
 * Main fragment shown in mainFrame to refresh.
 */
package taltelin.mstretch.helpers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mstretch.Main
import taltelin.mstretch.Money2
import taltelin.mstretch.R
import taltelin.mstretch.TrainingStart
import taltelin.mstretch.ViewComplex
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.DialogViewProgram
import taltelin.mstretch.classes.MainSliderClass
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.FragmentMainSliderBinding
import taltelin.mstretch.databinding.FragmentMainSliderNewBinding

// The home's program carousel: a card a program (view, edit, start / activate; program 3 is Pro only),
// then a card that creates a program. Its logic was MainSlider / MainSliderNew.
class HomeProgramsListAdapter(private val context: Activity, private val mainSliderClass: MainSliderClass) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The extra item is the create card, so with no programs the list holds only that card.
     */
    override fun getItemCount(): Int = mainSliderClass.complexes.size + 1

    override fun getItemViewType(position: Int): Int = if (position < mainSliderClass.complexes.size) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == 0) ProgramHolder(FragmentMainSliderBinding.inflate(inflater, parent, false))
        else NewHolder(FragmentMainSliderNewBinding.inflate(inflater, parent, false))
    }

    /**
     * The as? casts turn a host that is not an AppCompatActivity, or a mainFrame without a Main
     * fragment, into null, and then nothing is refreshed.
     */
    private fun updatePrograms() {
        ((context as? AppCompatActivity)?.supportFragmentManager?.findFragmentById(R.id.mainFrame) as? Main)?.updatePrograms()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The create card only opens program creation and refreshes the list when that finishes.
        if (holder is NewHolder) {
            holder.binding.msnCreate.setOnClickListener { ComplexAdd.CreateNewProgram(context) { updatePrograms() } }
            return
        }
        val binding = (holder as ProgramHolder).binding
        val complex = mainSliderClass.complexes[position]
        val complexID = complex.cid
        val total = complex.trainCnt
        val completedTotal = complex.trainCntDone
        // activeDays must be at least as long as complexes. Values below 1 are shown as 1, so 0
        // still displays day 1.
        val activeDay = mainSliderClass.activeDays[position].coerceAtLeast(1)

        Glide.with(context).load(ComplexInfo.getListIconById(context, complexID)).into(binding.ms1Icon)
        binding.ms1Name.text = complex.name
        binding.ms1BG.background = ContextCompat.getDrawable(context, ComplexInfo.getBGById(complexID))
        binding.ms1Hard.setImageResource(ComplexInfo.getHardById(complex.hard))
        binding.ms1ProgressDays.text = String.format(Locale.US, "%s %d", context.getString(R.string.main_day2), activeDay)
        // When total is 0 the division uses 1, giving 0%. %.0f rounds, so 3 of 12 shows 25% and 2
        // of 3 shows 67%.
        binding.ms1ProgressT.text = String.format(Locale.US, "%s: %d/%d (%.0f%%)",
            context.getString(R.string.ac_done_elem), completedTotal, total, completedTotal * 100f / (if (total == 0) 1 else total))
        binding.ms1Progress.max = total
        binding.ms1Progress.progress = completedTotal
        val isActive = complexID == Complex.getActiveComplex(context)
        binding.ms1ProgressDays.visibility = if (isActive && total > 0) View.VISIBLE else View.GONE
        val proEnabled = Money.isProEnabled(context)
        // Access is missing only for program 3 without Pro.
        val access = complexID != 3 || proEnabled //Freemium
        binding.ms1View.visibility = if (isActive) View.VISIBLE else View.GONE
        // The later assignments override this one: no workouts gives addWorkout, and missing
        // access gives getProgram over both.
        binding.ms1Start.text = context.getString(if (isActive) R.string.start else R.string.startProgram)
        if (total == 0) binding.ms1Start.text = context.getString(R.string.addWorkout)
        binding.msEdit.setImageResource(if (access) R.drawable.ic_edit else R.drawable.ic_lock)
        if (!access) binding.ms1Start.text = context.getString(R.string.getProgram)

        binding.ms1View.setOnClickListener { ViewComplex.start(context, complexID) }
        binding.ms1BG.setOnClickListener { ViewComplex.start(context, complexID) }
        // Without access the purchase screen opens. Programs that Complex.isCreated accepts open
        // the editor. Any other program opens DialogViewProgram, whose start callback refreshes
        // the list.
        binding.msEdit.setOnClickListener {
            if (!access) Money2.start(context)
            else if (Complex.isCreated(complexID)) ComplexAdd.EditProgram(context, complexID) { updatePrograms() }
            else DialogViewProgram(context, object : DialogViewProgram.DialogViewProgramI {
                override fun start() {
                    updatePrograms()
                }
            }, complexID, false)
        }
        // The checks run in order: no workouts opens the program view even without access; no
        // access opens the purchase screen; the active program starts its next workout; any other
        // program becomes active and the list refreshes.
        binding.ms1Start.setOnClickListener {
            if (total == 0) ViewComplex.start(context, complexID)
            else if (!access) Money2.start(context)
            else if (isActive) TrainingStart.startNextWorkout(context)
            else {
                Complex.setActiveComplex(context, complexID)
                updatePrograms()
            }
        }
    }

    class ProgramHolder(val binding: FragmentMainSliderBinding) : RecyclerView.ViewHolder(binding.root)

    class NewHolder(val binding: FragmentMainSliderNewBinding) : RecyclerView.ViewHolder(binding.root)
}
