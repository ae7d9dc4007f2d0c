/*
 * Fragment for the closing page after the advice pages; it only inflates its layout, and init
 * simply creates a new instance with no arguments.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mstretch.databinding.FragmentAdviceViewMoreBinding

class AdviceViewMore : Fragment() {

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdviceViewMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun init(): AdviceViewMore {
            return AdviceViewMore()
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentAdviceViewMoreBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the fragment instance may outlive
        // its view.
        _binding = null
    }
}
