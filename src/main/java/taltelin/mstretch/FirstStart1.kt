/*
 * The first onboarding page shows two selectable cards that store a boolean sex preference through
 * MParameters. The stored value is read when the view is created and decides which card looks
 * selected. Tapping a card saves the new value, redraws both cards and asks the host Greetings
 * activity for the next page. The binding is valid only between onCreateView and onDestroyView.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mstretch.classes.MParameters
import taltelin.mstretch.databinding.FragmentFirstStart1Binding

class FirstStart1 : Fragment() {
    private var _binding: FragmentFirstStart1Binding? = null
    private val binding get() = _binding!!
    /**
     * True for card fs1T1, false for card fs1T2.
     */
    private var sex = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstStart1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the app name on its own line under the title text.
        binding.fs1Title.text = getString(R.string.fs1t1x)+"\n"+getString(R.string.app_name)
        // Read before highlighting so that a stored choice is shown on return.
        sex = MParameters.getSex(requireContext())
        binding.apply {
            fs1T1.setOnClickListener {
                sex = true
                MParameters.setSex(context, sex)
                setSelection()
                // The order is save, redraw, then advance.
                nextPage()
            }
            fs1T2.setOnClickListener {
                sex = false
                MParameters.setSex(context, sex)
                setSelection()
                nextPage()
            }
        }
        setSelection()
    }
    private fun nextPage() {
        (requireActivity() as? Greetings)?.apply {
            next()
        }
    }
    private fun setSelection() {
        setSelection(sex, binding.fs1T1, binding.fs1T1t, binding.fs1T1i2)
        // The flag is negated so that exactly one card is highlighted.
        setSelection(!sex, binding.fs1T2, binding.fs1T2t, binding.fs1T2i2)

    }

    /**
     * When selected, it uses the selected background, white text and ic_gcheck; otherwise card_bg,
     * the Subhead color and ic_gcheck0.
     */
    private fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img2: ImageView) {
        bg.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.card_bg_selected else R.drawable.card_bg
        )
        text.setTextColor(
            ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead)
        )
        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment does not keep the destroyed views.
        _binding = null
    }


}
