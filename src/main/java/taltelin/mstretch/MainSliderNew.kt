/*
 * Shows a card with a single create button that opens the new-program flow; when that flow calls
 * back, the parent Main fragment is asked to refresh its programs, but only while this fragment is
 * still attached to it.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mstretch.classes.ComplexAdd
import taltelin.mstretch.databinding.FragmentMainSliderNewBinding

class MainSliderNew : Fragment() {
    private var _binding: FragmentMainSliderNewBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainSliderNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.msnCreate.setOnClickListener {
            ComplexAdd.CreateNewProgram(requireActivity()) {
                // The callback can arrive after detachment, so the parent is refreshed only while
                // one is present.
                if (!isDetached && parentFragment != null) {
                    val p = parentFragment as Main?
                    p?.updatePrograms()
                }
            }
        }
    }
}
