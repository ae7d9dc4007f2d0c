/*
 * Lets the user choose between two unit options, shown as two mutually exclusive cards, and saves
 * the choice through MParameters. The stored value is loaded into the unit field when the view is
 * created, and the cards are drawn from it. A tap on either card updates the field, saves it,
 * redraws the cards and asks the hosting activity to move to the next page.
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
import taltelin.mstretch.databinding.FragmentFirstStart3Binding

/**
 * A simple [Fragment] subclass.
 */
class FirstStart3 : Fragment() {

    /**
     * True marks the fs3T1 card as chosen, false the fs3T2 card.
     */
    var unit = true

    private var _binding: FragmentFirstStart3Binding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstStart3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded before the first setSelection call below, so the cards open on the saved choice.
        unit = MParameters.getUnit(requireContext())
        binding.apply {
            fs3T1.setOnClickListener {
                unit = true
                MParameters.setUnit(context, unit)
                setSelection()
                nextPage()
            }
            fs3T2.setOnClickListener {
                unit = false
                MParameters.setUnit(context, unit)
                setSelection()
                nextPage()
            }
        }
        // Draws the cards once from the loaded value, before any tap.
        setSelection()
    }

    private fun nextPage() {
        // Advances only when the host is a Greetings activity; in any other host a tap just saves
        // and redraws.
        if (requireActivity() is Greetings) (requireActivity() as Greetings).next()
    }

    private fun setSelection() {
        setSelection(unit, binding.fs3T1, binding.fs3T1t, binding.fs3T1i2)
        // Passing unit and its negation keeps exactly one of the two cards highlighted.
        setSelection(!unit, binding.fs3T2, binding.fs3T2t, binding.fs3T2i2)
    }

    private fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView) {
        bg.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.card_bg_selected else R.drawable.card_bg
        )
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        img.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
