/*
 * Shows the saved workout history as a list read straight from the local SQLite database, or an
 * empty-state panel with a start button when there are no rows. The view binding lives from
 * onCreateView to onDestroyView, and the helper and readable database are opened in onViewCreated.
 * The query runs again on every onStart, so returning to the fragment refreshes the list. The
 * cursor, database and helper are closed only in onDestroy, so they can outlive a single view of
 * the fragment.
 */
package taltelin.mstretch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mstretch.classes.SportListAdapter
import taltelin.mstretch.databinding.FragmentSportListBinding
import taltelin.mstretch.db.PDBHelper

class SportList : Fragment() {

    var cursor : Cursor? = null
    var sqlDB : SQLiteDatabase? = null
    var helper: PDBHelper? = null

    private var _binding: FragmentSportListBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; using it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSportListBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes a helper left by an earlier view of this same fragment instance before it is
        // replaced, since onViewCreated can run again after onDestroyView.
        helper?.close()
        helper = PDBHelper(this.requireContext())
        sqlDB = helper!!.readableDatabase
        binding.fslNDStart.setOnClickListener {
            TrainingStart.startNextWorkout(requireActivity())
        }
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    private fun updateUI(){
        // The old cursor is closed before requerying, because each onStart puts a new adapter over
        // a fresh cursor.
        cursor?.close()
        // Newest records come first. Nulls from the left joins become 0 for level and cday, and a
        // null actids falls back to the joined act_ids.
        cursor = sqlDB!!.rawQuery("select t1._id as _id, mdate, ldoing, case when actids is null then act_ids else actids end as actids, c_id, case when level is null then 0 else level end as level,  case when cday is null then 0 else cday end as cday, name, lcalory, ccid from tdcomplex t1 left outer join (select t1._id as _id, ccid, level, cday, act_ids, name from tcomplextrain t1 left join tcomplex t2 on t1.ccid = t2.cid) t2 on t1.c_id = t2._id order by mdate desc", null)
        if (cursor != null && cursor!!.count > 0){
            binding.fslList.adapter = SportListAdapter(requireContext() , cursor!!)
            binding.fslList.visibility = View.VISIBLE
            binding.fslND.visibility = View.GONE
            binding.fslList.setOnItemClickListener { _, view, _, _ ->
                // the row's date view carries the workout record id as its tag
                ViewTrainDone.start(requireActivity(), view.findViewById<View>(R.id.lsDate).tag as Int)
            }
        }else{
            binding.fslList.visibility = View.GONE
            binding.fslND.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cursor?.close()
        sqlDB?.close()
        helper?.close()
    }

    companion object {

        fun init() : SportList {
            return SportList()
        }
    }
}
