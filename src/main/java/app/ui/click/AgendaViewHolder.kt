/*
 * Holds the binding for one agenda row together with the activity, slot and session callbacks, the
 * onsite flag and the view type it was created with. It also derives three lazily computed
 * visibility flags from agendaVisibility. Each flag reads the ONSITE settings when isOnsite is
 * true, and the VIRTUAL settings when it is false or null.
 */
package app.ui.click

import app.util.AppConstants.Companion.agendaVisibility
import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParticipantListBinding
import app.util2.AppPrefs
import session.adapters.SessionItemsAdapter
import session.adapters.SessionSlotsAdapter

class AgendaViewHolder(
    var binding: ParticipantListBinding,
    var activity: Activity,
    var sessionCallback: SessionSlotsAdapter.SlotActionListener,
    var isOnsite: Boolean?,
    var listener: SessionSlotsAdapter.SessionClickListener,
    var viewType: Int
) : RecyclerView.ViewHolder(binding.root) {

    var speakerAdapter: SessionItemsAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * Read once when the holder is built; falls back to an empty string when no prefs instance or
     * no stored value exists.
     */
    var speakerId: String =
        AppPrefs.AppPrefsProvider.getInstance(activity)?.getString("speaker_id", "") ?: ""

    /**
     * Computed on first read and then cached, so later changes to agendaVisibility or isOnsite are
     * not seen. It is true only when the chosen setting is exactly 1; null or any other number
     * gives false.
     */
    val showBanner by lazy {
        if (isOnsite == true) {
            agendaVisibility?.ONSITE?.showBanner != null && agendaVisibility?.ONSITE?.showBanner == 1
        } else {
            agendaVisibility?.VIRTUAL?.showBanner != null && agendaVisibility?.VIRTUAL?.showBanner == 1
        }
    }

    val showSpeaker by lazy {
        if (isOnsite == true) {
            agendaVisibility?.ONSITE?.showSpeaker != null && agendaVisibility?.ONSITE?.showSpeaker == 1
        } else {
            agendaVisibility?.VIRTUAL?.showSpeaker != null && agendaVisibility?.VIRTUAL?.showSpeaker == 1
        }
    }


    val showSponsor by lazy {
        if (isOnsite == true) {
            agendaVisibility?.ONSITE?.showSponsor != null && agendaVisibility?.ONSITE?.showSponsor == 1
        } else {
            agendaVisibility?.VIRTUAL?.showSponsor != null && agendaVisibility?.VIRTUAL?.showSponsor == 1
        }
    }

}
