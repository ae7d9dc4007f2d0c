/*
 * Fragment showing one advice entry: init packs the zero-based advice index and a new flag into
 * arguments, and onViewCreated reads them back to fill the number, title, text and new badge from
 * AdviceData.
 */
package taltelin.mstretch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Locale
import taltelin.mstretch.classes.AdviceData
import taltelin.mstretch.databinding.FragmentAdviceViewBinding

class AdviceView : Fragment() {
    private var adviceId = 0
    private var isNew = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdviceViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the views keep whatever the layout defines.
        if (arguments != null) {
            isNew = arguments!!.getBoolean(isNewE, false)
            // Missing keys fall back to advice 0 and not new.
            adviceId = arguments!!.getInt(adviceIdE, 0)
            binding.avNew.visibility = if (isNew) View.VISIBLE else View.GONE
            // The index is shown one-based, so adviceId 0 is displayed as "<label> 1."; Locale.US
            // keeps the digits in ASCII form.
            binding.avNumber.text = String.format(Locale.US, "%s %d.", getString(R.string.adviceNumber), adviceId + 1)
            binding.avText.text = AdviceData.getDescription(context, adviceId)
            binding.avTitle.text = AdviceData.getName(context, adviceId)
        }
    }

    companion object {
        private const val adviceIdE = "adviceId"
        private const val isNewE = "isNew"
        fun init(adviceId: Int, isNew: Boolean): AdviceView {
            val args = Bundle()
            args.putInt(adviceIdE, adviceId)
            args.putBoolean(isNewE, isNew)
            val adviceView = AdviceView()
            adviceView.arguments = args
            return adviceView
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentAdviceViewBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops the view references once the view is destroyed, while the fragment
        // itself may still be kept by its pager.
        _binding = null
    }
}
