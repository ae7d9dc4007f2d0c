/*
 * Lists saved measurement rows that have a weight, newest first, and opens AddMeasure to create or
 * edit one. The database helper and connection are opened when the view is created, and the query
 * is rerun on every onStart. One cursor field is replaced on each refresh and is released in
 * onDestroy together with the connection and helper. An empty result hides the list and shows the
 * fwlND placeholder instead.
 */
package taltelin.mstretch

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import taltelin.mstretch.databinding.FragmentWeightListBinding
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.WeightListAdapter

class WeightList : Fragment() {
    private var _binding: FragmentWeightListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWeightListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called, so the "new" menu item
        // would not appear.
        setHasOptionsMenu(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.menu_weight_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_wl_new -> {
                // Passes -1 as the id, unlike list taps, which pass the tapped row's tag.
                AddMeasure.start(requireActivity(), -1)
            }
        }
        // Returning false lets normal menu processing continue even after the item was handled.
        return false
    }

    /**
     * Shared across lifecycle callbacks: opened in onViewCreated, queried in updateUI, closed in
     * onDestroy.
     */
    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    var cursor: Cursor? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view would otherwise leave the earlier helper open when it is replaced.
        if (helper != null) helper!!.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper!!.readableDatabase
        binding.fwlNDAdd.setOnClickListener { AddMeasure.start(requireActivity(), -1) }
    }

    override fun onStart() {
        super.onStart()
        // Rerunning the query here picks up rows added or changed in AddMeasure when the fragment
        // becomes visible again.
        updateUI()
    }

    private fun updateUI() {
        // The previous cursor is closed before a new one is assigned.
        if (cursor != null) cursor!!.close()
        // Keeps only rows whose weight is neither an empty string nor NULL, sorted by mdate so the
        // latest measurement comes first.
        cursor = sqlDB!!.rawQuery("select _id, weight, mdate, gryd, bedra, talia from tmeasures where weight!=\"\" and weight is not null order by mdate desc", null)
        if (cursor == null || cursor!!.count <= 0){
            binding.fwlList.visibility = View.GONE
            binding.fwlND.visibility = View.VISIBLE
        } else {
            val adapter = WeightListAdapter.CustomAdapterW(requireContext(), cursor!!)
            binding.fwlList.adapter = adapter
            // The tapped row's listdate view must carry an Int tag; a missing or non-Int tag makes
            // the cast throw.
            binding.fwlList.onItemClickListener =
                AdapterView.OnItemClickListener { _, itemView, _, _ ->
                    AddMeasure.start(requireActivity(), itemView.findViewById<View>(R.id.listdate).tag as Int)
            }
            binding.fwlList.visibility = View.VISIBLE
            binding.fwlND.visibility = View.GONE
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the cursor first, then the database, then the helper that opened it.
        if (cursor != null) cursor!!.close()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    companion object {
            fun init(): WeightList {
            return WeightList()
        }
    }
}
