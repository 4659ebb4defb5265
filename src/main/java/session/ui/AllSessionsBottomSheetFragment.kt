/*
 * A bottom sheet shows one Agenda slot's sessions. newInstance stores the slot, its position and
 * both listeners in plain fields. onCreateView inflates the layout, and onViewCreated fills the
 * heading, the count and a SessionListAdapter from the slot's agendaList. Those fields are not
 * kept in arguments or saved state, so a sheet the system recreates finds slot null and dismisses
 * itself. The binding lives only between onCreateView and onDestroyView.
 */
package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SectionListBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.geckocon24.R
import androidx.fragment.app.viewModels
import app.util2.DateTimeUtils
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.search.SessionAdapter
import com.torritra.search.SessionListAdapter
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.search.SessionSlotAdapter
import com.torritra.session.model.response.Agenda

/**
 * Every session of one time slot in a sheet: the slot's time, how many sessions it holds, and the
 * sessions (rows as in the session search, which drop the location line when a session has none).
 * Taps on a row go to the listeners the opener gives. The slot is handed over in memory, so a
 * sheet recreated without it closes itself.
 */
class AllSessionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Null until newInstance sets it; onViewCreated treats null as a lost slot and closes the
     * sheet.
     */
    var slot: Agenda? = null
    /**
     * Stays -1 until newInstance sets it, and is passed to the row adapter as the slot's position.
     */
    var slotIndex: Int = -1
    var slotListener: SessionSlotAdapter.OnSlotClickListener? = null
    var sessionListener: SessionSlotAdapter.OnSessionActionListener? = null
    private var binding: SectionListBinding2? = null

    // The sheet's pages of the slot's sessions, as its page, paging and registration callbacks read them.
    val layoutBottomSheetBinding get() = binding!!
    var pageIndex = 0
    var isFirstLoad = false
    var isLayoutReady = false
    var agendaList: ArrayList<Agenda?>? = ArrayList()
    var adapter: SessionAdapter? = null
    var clickAction: SessionInteractionClickAction? = null
    var selectedGroupPosition = 0
    var selectedItemPosition = 0
    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the sheet, not
     * the activity.
     */
    private val sessionViewModel: SessionViewModel by viewModels()

    /** Asks for page pageIndex (ten sessions) of the slot's time, from its first session's start to its last's end. */
    fun loadSessions() {
        // A null slot or null agendaList gives an empty list, so both time bounds become null.
        val sessions = slot?.agendaList.orEmpty()
        // The bounds come from list order and are not sorted: sessions starting at 1000 and 5000
        // and ending at 2000 and 6000 give 1000 and 6000. A time that is not a number gives null.
        // The fourth argument is true when the slot has no time.
        val request = SessionInitApiRequest(
            DateTimeUtils.getPreferredTimeZone(requireContext()).id,
            sessions.firstOrNull()?.start_time_milli?.toLongOrNull(), sessions.lastOrNull()?.end_time_milli?.toLongOrNull(),
            slot?.time == null, pageIndex, 10, false
        )
        sessionViewModel.loadFilteredSessions(requireActivity(), HashMap(), request, ArrayList(), false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DataBindingUtil.inflate<SectionListBinding2>(
            inflater, R.layout.layout_all_sessions_bottom_sheet_dialog_fragment, container, false
        )
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val current = slot
        val b = binding
        // The slot is lost when the system recreates the sheet, so a missing slot means there is
        // nothing to show; dismissAllowingStateLoss still works after state has been saved.
        if (current == null || b == null) {
            dismissAllowingStateLoss()
            return
        }
        val sessions = current.agendaList.orEmpty()
        // A date "D" and a time "T" give "D | T". A null part is dropped along with its separator,
        // so a date alone gives "D".
        b.headingText.text = listOfNotNull(current.date, current.time).joinToString(" | ")
        // The count is the size of the slot's whole list, not of any loaded page.
        b.captionText.text = sessions.size.toString()
        val adapter = SessionListAdapter(
            requireActivity(), slotListener, "", false, sessionListener, slotIndex, TAG
        )
        // The sessions are filled in their given order before the adapter is attached to the list.
        adapter.agendas.addAll(sessions)
        b.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        b.recyclerView.adapter = adapter
    }

    override fun onDestroyView() {
        // Clearing the binding lets the old view be collected while the fragment lives on; the
        // slot and listener fields are kept.
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The sheet's fragment tag and the cameFrom its rows are given. */
        val TAG: String = AllSessionsBottomSheetFragment::class.java.simpleName

        fun newInstance(
            slot: Agenda,
            slotIndex: Int,
            slotListener: SessionSlotAdapter.OnSlotClickListener?,
            sessionListener: SessionSlotAdapter.OnSessionActionListener?
        ) = AllSessionsBottomSheetFragment().apply {
            // These are set on the instance only, not in arguments, so they do not survive
            // recreation.
            this.slot = slot
            this.slotIndex = slotIndex
            this.slotListener = slotListener
            this.sessionListener = sessionListener
        }
    }
}
