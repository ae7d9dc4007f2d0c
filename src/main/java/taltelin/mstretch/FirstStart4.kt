/*
 * Lets the user pick one of three levels from cards and stores the pick as an integer in shared
 * preferences. No field holds the level: each tap writes it, then setSelection reads it back to
 * redraw all three cards, and the hosting activity is asked to advance. Before any choice the
 * stored default is 0, which matches no card, so all three are drawn unselected.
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

import taltelin.mstretch.databinding.FragmentFirstStart4Binding

/**
 * A simple [Fragment] subclass.
 */
class FirstStart4 : Fragment() {

    private var _binding: FragmentFirstStart4Binding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFirstStart4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelection()
        binding.apply {
            fs4T1.setOnClickListener {
                // Reading the level back right after writing it works because apply updates the
                // in-memory preferences at once, even though the disk write happens later.
                setLevel(requireContext(), 1)
                setSelection()
                nextPage()
            }
            fs4T2.setOnClickListener {
                setLevel(requireContext(), 2)
                setSelection()
                nextPage()
            }
            fs4T3.setOnClickListener {
                setLevel(requireContext(), 3)
                setSelection()
                nextPage()
            }
        }
    }

    /**
     * Advances only when hosted by Greetings; otherwise a tap just saves and redraws.
     */
    private fun nextPage() {
        if (requireActivity() is Greetings) (requireActivity() as Greetings).next()
    }


    /**
     * For example, level 2 draws card 2 selected with ic_level2s, while cards 1 and 3 stay
     * unselected with ic_level1 and ic_level3.
     */
    private fun setSelection() {
        val level = getLevel(requireContext())
        val s1 = level == 1
        setSelection(
            s1,
            binding.fs4T1,
            binding.fs4T1t,
            binding.fs4T1tt,
            binding.fs4T1i,
            binding.fs4T1i2,
            if (level == 1) R.drawable.ic_level1s else R.drawable.ic_level1
        )
        val s2 = level == 2
        setSelection(
            s2,
            binding.fs4T2,
            binding.fs4T2t,
            binding.fs4T2tt,
            binding.fs4T2i,
            binding.fs4T2i2,
            if (level == 2) R.drawable.ic_level2s else R.drawable.ic_level2
        )
        val s3 = level == 3
        setSelection(
            s3,
            binding.fs4T3,
            binding.fs4T3t,
            binding.fs4T3tt,
            binding.fs4T3i,
            binding.fs4T3i2,
            if (level == 3) R.drawable.ic_level3s else R.drawable.ic_level3
        )
    }

    /**
     * The secondary text uses Body2 when unselected, unlike the main text's Subhead, and both turn
     * white when selected. The drawable argument already reflects the selection state, so it is
     * set as given.
     */
    private fun setSelection(selected: Boolean, bg: ConstraintLayout, text: TextView, text2: TextView, img: ImageView, img2: ImageView, drawable: Int) {
        bg.background = ContextCompat.getDrawable(
            requireContext(),
            if (selected) R.drawable.card_bg_selected else R.drawable.card_bg
        )
        text.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Subhead))
        text2.setTextColor(ContextCompat.getColor(requireContext(), if (selected) R.color.white else R.color.Body2))
        img.setImageResource(drawable)
        img2.setImageResource(if (selected) R.drawable.ic_gcheck else R.drawable.ic_gcheck0)
    }

    /**
     * Returns 0 when no level has been saved yet.
     */
    private fun getLevel(context: Context): Int =
        context.getSharedPreferences("myprefs", Context.MODE_PRIVATE).getInt("getLevel", 0)

    private fun setLevel(cont: Context, level: Int) {
        cont.getSharedPreferences("myprefs", Context.MODE_PRIVATE).edit().putInt("getLevel", level).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
