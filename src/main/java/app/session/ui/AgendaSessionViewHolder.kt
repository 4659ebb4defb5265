/*
 * Row holder for an agenda list that keeps the binding, callbacks and onsite flag it is given, and
 * derives three display flags from the shared AppConstants.agendaVisibility settings. Each flag
 * reads the ONSITE settings when isOnsite is true and the VIRTUAL ones otherwise, including when
 * isOnsite is null. A flag is true only when the chosen value equals 1, so missing settings give
 * false.
 */
package app.session.ui

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.search.SessionListAdapter
import com.torritra.search.SessionSlotAdapter
import app.databinding.ParticipantListBinding
import app.util2.AppPrefs
import app.util.AppConstants

class AgendaSessionViewHolder(
    var binding: ParticipantListBinding,
    var context: Activity,
    var callback: SessionSlotAdapter.OnSlotClickListener?,
    var isOnsite: Boolean?,
    var sessionCallback: SessionSlotAdapter.OnSessionActionListener?
) : RecyclerView.ViewHolder(binding.getRoot()) {

    var sessionListener: SessionListAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    /**
     * Read once at construction under "speaker_id"; a null prefs instance or value gives an empty
     * string.
     */
    var speakerId: String = AppPrefs.getInstance(context)?.getString(
        "speaker_id", ""
    ) ?: ""
    /**
     * Lazy, so the flag is fixed at first read; later changes to isOnsite or agendaVisibility are
     * not seen by this holder.
     */
    val showBanner by lazy {
        val agendaVisibility = AppConstants.agendaVisibility
        if (this.isOnsite == true)
            agendaVisibility?.getONSITE()?.getShowBanner() == 1
        else agendaVisibility?.getVIRTUAL()?.getShowBanner() == 1
    }
    val showSpeaker by lazy {
        val agendaVisibility = AppConstants.agendaVisibility
        if (this.isOnsite == true)
            agendaVisibility?.getONSITE()?.getShowSpeaker() == 1
        else agendaVisibility?.getVIRTUAL()?.getShowSpeaker() == 1
    }
    val showSponsor by lazy {
        val agendaVisibility = AppConstants.agendaVisibility
        if (this.isOnsite == true)
            agendaVisibility?.getONSITE()?.getShowSponsor() == 1
        else agendaVisibility?.getVIRTUAL()?.getShowSponsor() == 1
    }
}
