/*
 * Shows a home list in a RecyclerView through a HomeListAdapter that reads a database opened with
 * PDBHelper. The database is opened in onViewCreated, a fresh adapter is built on it in each
 * onStart, and both database and helper are closed in onDestroy. onViewCreated runs before
 * onStart, so sqlDB is set by the time updateUI dereferences it. The host can call showAdsUpdate
 * and updatePrograms to refresh the list; both do nothing until the first onStart has created an
 * adapter.
 */
package taltelin.mstretch

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import taltelin.mstretch.databinding.FragmentMainBinding
import taltelin.mstretch.db.PDBHelper
import taltelin.mstretch.helpers.HomeListAdapter

class Main : Fragment() {
    private var _binding: FragmentMainBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    var adapter: HomeListAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Refreshes only the adapter row at position 3.
     */
    fun showAdsUpdate() {
        if (adapter != null) adapter!!.notifyItemChanged(3)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the fragment from holding a destroyed view hierarchy.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        updateUI()
    }

    var helper: PDBHelper? = null
    var sqlDB: SQLiteDatabase? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view, so a recreated view first closes the helper opened
        // for the previous view.
        if (helper != null) helper!!.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper!!.readableDatabase
    }

    private fun updateUI() {
        // A new adapter on each onStart makes the list show the current database contents.
        adapter = HomeListAdapter(requireActivity(), sqlDB!!)
        binding.fmRV.adapter = adapter

    }

    override fun onDestroy() {
        super.onDestroy()
        if (sqlDB != null) sqlDB!!.close()
        if (helper != null) helper!!.close()
    }

    fun updatePrograms() {
        if (adapter != null) adapter!!.updatePrograms()
    }
}
