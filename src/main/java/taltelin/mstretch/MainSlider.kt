/*
 * Renders one program card: init packs id, progress counts, active day and name into arguments,
 * and onViewCreated reads them back to fill the icon, background, difficulty image, day label and
 * progress bar. Whether this program is the active one and whether it is accessible (any id but 3,
 * or any id once pro is enabled) decide the start button's text, the lock icon and what each click
 * does. Clicks open the program view, start the next workout, activate the program, open editing,
 * or open the purchase screen; edits and activation ask the parent Main fragment to refresh its
 * programs.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import java.util.Locale
import taltelin.mstretch.classes.Complex
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.DialogViewProgram
import taltelin.mstretch.classes.money.Money
import taltelin.mstretch.databinding.FragmentMainSliderBinding

class MainSlider : Fragment() {
    private var _binding: FragmentMainSliderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after the view is destroyed
     * throws, because _binding is null again.
     */
    private val binding get() = _binding!!

    private var complexID = 1
    private var total = 1
    private var completedTotal = 1
    var name = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainSliderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 1 for every number and to an empty string for the name.
        total = arguments?.getInt(totalE, 1) ?: 1
        name = arguments?.getString(nameE, "") ?: ""
        complexID = arguments?.getInt(complexIDE, 1)?:1
        completedTotal = arguments?.getInt(completed,1)?:1
        var activeDay = arguments?.getInt(activeDayE, 1)?:1
        // A zero or negative day is shown as day 1.
        if(activeDay<=0)activeDay = 1

        Glide.with(this).load(ComplexInfo.getListIconById(requireContext(), complexID)).into(binding.ms1Icon)
        binding.ms1Name.text = name
        binding.ms1BG.background =
            ContextCompat.getDrawable(requireContext(), ComplexInfo.getBGById(complexID))
        binding.ms1Hard.setImageResource(ComplexInfo.getHardById(complexID))
        binding.ms1ProgressDays.text = String.format(Locale.US, "%s %d",
            getString(R.string.main_day2),
            activeDay)
        // The divisor becomes 1 when total is 0, so 3 done of 4 shows 3/4 (75%) and 0 of 0 shows
        // 0/0 (0%) instead of dividing by zero.
        binding.ms1ProgressT.text = String.format(Locale.US, "%s: %d/%d (%.0f%%)",
            getString(R.string.ac_done_elem), completedTotal, total, completedTotal * 100f/ (if(total == 0) 1 else total))
        binding.ms1Progress.max = total
        binding.ms1Progress.progress = completedTotal
        val isActive = complexID == Complex.getActiveComplex(context)
        binding.ms1ProgressDays.visibility = if (isActive && total > 0) View.VISIBLE else View.GONE
        var access = complexID != 3 //Freemium
        val proEnabled = Money.isProEnabled(requireContext())
        // With pro enabled access is forced to true, so the later access || proEnabled checks
        // reduce to access alone.
        access = if (proEnabled) true else access
        if (isActive) binding.ms1View.visibility = View.VISIBLE else binding.ms1View.visibility = View.GONE
        // Later assignments win: an empty program shows the add-workout text, and a locked program
        // shows the get-program text over both.
        binding.ms1Start.text = if (isActive) getString(R.string.start) else getString(R.string.startProgram)
        if (total == 0)
            binding.ms1Start.text = getString(R.string.addWorkout)
        if (!access && !proEnabled) {
                binding.msEdit.setImageResource(R.drawable.ic_lock)
                binding.ms1Start.text = getString(R.string.getProgram)
        }


        binding.ms1View.setOnClickListener {

            ViewComplex.start(requireActivity(), complexID)
        }
        binding.msEdit.setOnClickListener {
            if (access || proEnabled)
                // Programs for which Complex.isCreated holds go to the editor; others open in the
                // viewer dialog, whose start callback also refreshes the parent.
                if (Complex.isCreated(complexID))
                    ComplexAdd.EditProgram(activity, complexID) {
                        // The callback can run after this page has left its parent, so the parent
                        // Main is refreshed only while still attached.
                        if (!isDetached && parentFragment != null) {
                            val p = parentFragment as Main?
                            p?.updatePrograms()
                        }
                        //update after save
                    }
                else
                    DialogViewProgram(requireActivity(),object : DialogViewProgram.DialogViewProgramI{
                        override fun start() {
                            //update main
                            if (!isDetached && parentFragment != null) {
                                val p = parentFragment as Main?
                                p?.updatePrograms()
                            }
                        }

                    }, complexID, false)
            else
                Money2.start(requireActivity())
        }

        binding.ms1Start.setOnClickListener { //Start training
            // An empty program opens its view even when locked, matching the add-workout label set
            // above.
            if(total == 0 ){
                ViewComplex.start(requireActivity(), complexID)
            }
            else if (access || proEnabled)
                // isActive keeps the value read when the view was created, so on an inactive
                // program this tap only activates it and relabels the button.
                if (isActive)
                    TrainingStart.startNextWorkout(requireActivity())
                else {
                    Complex.setActiveComplex(requireActivity(), complexID)
                    binding.ms1Start.text = getString(R.string.start)
                    if (!isDetached && parentFragment != null) {
                        val p = parentFragment as Main?
                        p?.updatePrograms()
                    }
                }
            else Money2.start(requireActivity())
        }

        binding.ms1BG.setOnClickListener {
            ViewComplex.start(requireActivity(), complexID)
        }
    }


    companion object {
        /**
         * Arguments are attached before the fragment is returned, and onViewCreated reads them
         * back under these same keys.
         */
        fun init(complexID: Int, completedN: Int, total: Int, activeDay: Int, name: String): MainSlider {
            val args = Bundle()
            args.putInt(complexIDE, complexID)
            args.putInt(activeDayE, activeDay)
            args.putInt(completed, completedN)
            args.putString(nameE, name)
            args.putInt(totalE, total)
            val fragment = MainSlider()
            fragment.arguments = args
            return fragment
        }

        private const val completed = "completed"
        private const val complexIDE = "complexIDE"
        private const val activeDayE = "activeDayE"
        private const val totalE = "totalE"
        private const val nameE = "nameE"
    }
}
