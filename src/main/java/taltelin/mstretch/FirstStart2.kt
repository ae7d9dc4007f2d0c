/*
 * Lets the user toggle any of five goal cards on or off, and keeps the chosen goal indexes in
 * shared preferences. When the view is created, the saved space-separated string is parsed into
 * the selected list and the cards are drawn from it. Each card's click listener then flips its
 * index, redraws all cards and writes the list back. The list is the one state shared by the
 * listeners, the drawing code and the saving code, so every change goes through it before the
 * cards or storage are updated.
 */
package taltelin.mstretch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import taltelin.mstretch.databinding.FragmentFirstStart2Binding

/**
 * A simple [Fragment] subclass.
 */
class FirstStart2 : Fragment() {

    private var _binding: FragmentFirstStart2Binding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because the backing field is null
     * outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstStart2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Goal indexes 0 to 4, one per card, kept in the order they were chosen; the saved string
     * keeps this same order.
     */
    private val selected = mutableListOf<Int>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContext().let {
            val listS = it.getGoals()
            // An empty stored string is skipped here, because splitting it would give one empty
            // token that toInt cannot parse.
            if (listS.isNotEmpty()) for (s in listS.split(" "))
                selected.add(s.toInt())
            setSelection()
            binding.apply {
                fs2T1.setOnClickListener {
                    // Each listener toggles one index; remove drops only the first match, so an
                    // index stored twice would stay selected after one tap.
                    if (!selected.contains(0)) selected.add(0)
                    else selected.remove(0)
                    setSelection()
                    setListS()
                }
                fs2T2.setOnClickListener {
                    if (!selected.contains(1)) selected.add(1)
                    else selected.remove(1)
                    setSelection()
                    setListS()
                }
                fs2T3.setOnClickListener {
                    if (!selected.contains(2)) selected.add(2)
                    else selected.remove(2)
                    setSelection()
                    setListS()
                }
                fs2T4.setOnClickListener {
                    if (!selected.contains(3)) selected.add(3)
                    else selected.remove(3)
                    setSelection()
                    setListS()
                }
                fs2T5.setOnClickListener {
                    if (!selected.contains(4)) selected.add(4)
                    else selected.remove(4)
                    setSelection()
                    setListS()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so nothing holds the destroyed view; any later use of binding throws.
        _binding = null
    }

    private fun setListS() {
        var s = ""
        for (i in selected) {
            // Joins the indexes with single spaces, e.g. selected [2, 0] gives "2 0"; an empty
            // list stores an empty string, which the load step skips.
            if (s.isNotEmpty()) s += " "
            s += i
        }
        requireContext().setGoals(s)
    }

    private fun setSelection() {
        setSelection(selected.contains(0), binding.fs2T1, binding.fs2T1t, binding.fs2T1i2)
        setSelection(selected.contains(1), binding.fs2T2, binding.fs2T2t, binding.fs2T2i2)
        setSelection(selected.contains(2), binding.fs2T3, binding.fs2T3t, binding.fs2T3i2)
        setSelection(selected.contains(3), binding.fs2T4, binding.fs2T4t, binding.fs2T4i2)
        setSelection(selected.contains(4), binding.fs2T5, binding.fs2T5t, binding.fs2T5i2)
    }

    /**
     * A selected card gets the selected background, white text and the filled check icon;
     * otherwise it gets the plain background, Subhead text color and the empty check icon.
     */
    private fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, img: ImageView) {
        bg.background = ContextCompat.getDrawable(requireContext(), if (selected) R.drawable.card_bg_selected else R.drawable.card_bg)
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        img.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }

    // Selected goal indexes, stored as a space-separated string
    private fun Context.getGoals(): String =
        getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("getGoals", "") ?: ""

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so a following
     * read sees the new value.
     */
    private fun Context.setGoals(goals: String) {
        getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putString("getGoals", goals).apply()
    }

}
