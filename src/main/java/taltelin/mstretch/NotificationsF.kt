/*
 * Lists the reminders stored in the tnotif table and lets the user add or edit them through a
 * dialog. onViewCreated opens a readable database and calls update, which swaps in a fresh cursor
 * and adapter or shows the empty-state view instead. Every dialog result reruns update and then
 * setAlarms, which requests notification permission on API 33 and up. The cursor, database and
 * helper outlive the view and are closed only in onDestroy.
 */
package taltelin.mstretch

import android.Manifest
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import taltelin.mstretch.classes.notif.NotificationDialog
import taltelin.mstretch.classes.notif.NotificationsListAdapter
import taltelin.mstretch.databinding.FragmentNotificationsBinding
import taltelin.mstretch.db.PDBHelper

class NotificationsF : Fragment() {
    private var _binding: FragmentNotificationsBinding? = null
    private val binding get() = _binding!!

    var sqlDB: SQLiteDatabase? = null
    var helper: PDBHelper? = null
    var cursor: Cursor? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated view would otherwise leave the previous helper open, so it is closed before
        // a new one is opened.
        helper?.close()
        helper = PDBHelper(requireContext())
        sqlDB = helper!!.readableDatabase
        update()
        binding.fab.setOnClickListener {
            // Id -1 is passed where list clicks pass an existing row's id.
            NotificationDialog(requireActivity(), -1, object : NotificationDialog.NotifResult {
                override fun resultant() {
                    update()
                    setAlarms()
                }
            })
        }

    }

    fun setAlarms() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions make no
        // request; if the activity's launcher is null, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        ) {
            (requireActivity() as MainActivity).notificationPermission?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onStart() {
        super.onStart()
        requireActivity().setTitle(R.string.menunotif)

    }

    fun update() {
        // The previous cursor is closed here because the adapter built on it is replaced below.
        if (cursor != null) cursor!!.close()
        // time(mtime) makes SQLite order rows by time of day, earliest first.
        cursor = sqlDB!!.rawQuery("select * from tnotif order by time(mtime) asc", null)
        if (cursor != null && cursor!!.count > 0) {
            binding.fnlList.adapter = NotificationsListAdapter(activity, cursor)
            binding.fnlList.setOnItemClickListener { parent, itemView, position, id ->
                val notifId = itemView.findViewById<View>(R.id.lnName).tag as Int
                NotificationDialog(
                    requireActivity(),
                    notifId,
                    object : NotificationDialog.NotifResult {
                        override fun resultant() {
                            update()
                            setAlarms()
                        }
                    })
            }
            binding.fnlND.visibility = View.GONE
            binding.fnlList.visibility = View.VISIBLE
        } else {
            binding.fnlList.visibility = View.GONE
            binding.fnlND.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cursor != null) cursor!!.close()
        sqlDB?.close()
        helper?.close()
    }
}
