/*
 * Lists exercises with ids 1 to 60 and lets the user pick a set for a custom workout. Each row
 * shows the name, an icon loaded with Glide, a difficulty image and a toggle. The toggle adds the
 * id to listAct or removes it, then calls setProgress. setProgress expands or collapses the start
 * button and puts the selection count in the activity title. The start button passes the selected
 * ids to TrainingStart.startCustomWorkout, while tapping a row opens SwipeViewOfExercises at that
 * position.
 */
package taltelin.mstretch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import taltelin.mstretch.classes.ComplexInfo
import taltelin.mstretch.classes.exercise.ExerciseData
import taltelin.mstretch.databinding.FragmentActivitysBinding
import taltelin.mstretch.helpers.AnimateHelper
import taltelin.mstretch.helpers.Utils
import java.util.Locale

class Activitys : Fragment() {
    private var _binding: FragmentActivitysBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivitysBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment holds no views after they are destroyed.
        _binding = null
    }

    var exercises: ArrayList<Int>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts hidden; setProgress expands it once the selection is non-empty.
        binding.stExer.visibility = View.GONE
        exercises = ArrayList()
        // The adapter uses only the size of this list and derives each id as position + 1.
        for (i in 1..60) exercises!!.add(i)
        // Recreated with each view, so a selection does not survive view recreation.
        listAct = ArrayList()
        fillList()
        setHasOptionsMenu(true)
        binding.stExer.setOnClickListener { v: View -> startTrain() }
    }

    var listAct: ArrayList<Int>? = null
    /**
     * Tracks whether the button is expanded, so expand and collapse run only when the state
     * changes.
     */
    private var isVisibleMe = false
    fun setProgress() {
        if (listAct == null || listAct!!.size == 0) {
            if (isVisibleMe) {
                AnimateHelper.collapse(binding.stExer)
            }
            isVisibleMe = false
            setTitle(0)
        } else {
            if (!isVisibleMe) {
                AnimateHelper.expand(binding.stExer)
            }
            isVisibleMe = true
            setTitle(listAct!!.size)
        }
    }

    private fun setTitle(num: Int) {
        // A count of 3 gives the label plus " (3)", and 0 gives the bare label; Locale.US keeps
        // the digits in ASCII.
        requireActivity().title = getString(R.string.lsExercises) + if (num <= 0) "" else String.format(
            Locale.US,
            " (%d)",
            num
        )
    }

    override fun onStart() {
        super.onStart()
        // Sets the bare label on every start; a count appears again only when setProgress next
        // runs.
        requireActivity().title = getString(R.string.lsExercises)
    }

    private fun fillList() {

        binding.stList.adapter = CustomAdapter(requireContext())
        // Passes the raw position, which is the exercise id minus 1.
        binding.stList.setOnItemClickListener { parent: AdapterView<*>?, v: View, position: Int, id: Long -> SwipeViewOfExercises.startViewAll(requireActivity(), position) }
        setProgress()

    }

    private inner class CustomAdapter(private val mContext: Context) : BaseAdapter() {
        override fun getCount(): Int {
            return exercises!!.size
        }

        override fun getItem(position: Int): Any {
            return -1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var grid: View?
            val viewHolder: ViewHolderActivitys
            if (convertView == null) {
                grid = LayoutInflater.from(mContext)
                    .inflate(R.layout.list_of_activitys, parent, false)
                viewHolder = getViewHolder(grid)
            } else {
                grid = convertView
                // A recycled row reuses the holder that getViewHolder stored in its tag.
                viewHolder = convertView.tag as ViewHolderActivitys
            }
            // Position 0 maps to exercise 1.
            val exId = position + 1
            // The click listener reads the id from this tag, so it always acts on the row's
            // current binding.
            viewHolder.loaName?.tag = exId
            viewHolder.loaName?.text = ExerciseData.getName(mContext, exId)
            Glide.with(mContext).load(ExerciseData.getIcon(mContext, exId))
                .into(viewHolder.loaIcon!!)
            // Rows are recycled, so the toggle state is restored from listAct on every bind.
            viewHolder.loaChb!!.isSelected = listAct!!.contains(exId)
            viewHolder.loaChb!!.setImageResource(
                if (listAct!!.contains(exId)) R.drawable.check_yes else R.drawable.iplus_select
            )
            // Replaced on each bind; flips the state, adds or removes the id by value, then
            // updates the image and the title.
            viewHolder.loaChb!!.setOnClickListener {
                viewHolder.loaChb!!.isSelected = !viewHolder.loaChb!!.isSelected
                val curId = viewHolder.loaName!!.tag as Int
                if (viewHolder.loaChb!!.isSelected) {
                    listAct!!.add(curId)
                } else {
                    listAct!!.remove(curId)
                }
                viewHolder.loaChb!!.setImageResource(if (viewHolder.loaChb!!.isSelected) R.drawable.check_yes else R.drawable.iplus_select)
                setProgress()
            }

            // The !! throws if ComplexInfo has no drawable for that difficulty value.
            val hardImg = ComplexInfo.getHardById(ExerciseData.getHard(mContext, exId))!!
            viewHolder.loaHard!!.setImageResource(hardImg)
            return grid!!
        }

        private fun getViewHolder(grid: View): ViewHolderActivitys {
            val viewHolder = ViewHolderActivitys()
            viewHolder.loaName = grid.findViewById(R.id.loaName)
            viewHolder.loaIcon = grid.findViewById(R.id.loaIcon)
            viewHolder.loaChb = grid.findViewById(R.id.loaChb)
            viewHolder.loaHard = grid.findViewById(R.id.loaHard)
            grid.tag = viewHolder
            return viewHolder
        }
    }

    class ViewHolderActivitys {
        var loaName: TextView? = null
        var loaIcon: ImageView? = null
        var loaChb: ImageView? = null
        var loaHard: ImageView? = null
    }

    private fun startTrain() {
        // An empty selection only shows a toast and starts nothing.
        if (listAct!!.isEmpty()) {
            Utils.toast(requireContext(), getString(R.string.st_toast_selectactivitys))
            return
        }
        // listAct is converted with a single-space separator before it is passed on.
        TrainingStart.startCustomWorkout(
            requireActivity(),
            Utils.getStringFromList(listAct, " ")
        )
    }
}
