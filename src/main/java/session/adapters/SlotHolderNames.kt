package session.adapters

import androidx.fragment.app.FragmentActivity
import app.ui.click.AgendaViewHolder
import com.torritra.session.model.response.Agenda
import session.ui.AllSessionsBottomSheetFragment

// The slot row holder's members under the names the slots adapter binds them by.
val AgendaViewHolder.context get() = activity
var AgendaViewHolder.speakerCallback
    get() = speakerAdapter
    set(value) { speakerAdapter = value }
val AgendaViewHolder.showDetails get() = lazyOf(showSpeaker)
val AgendaViewHolder.showExtras get() = lazyOf(showSponsor)

/** The slot's "view all": every session of the slot in the all-sessions sheet. */
fun AgendaViewHolder.notifyAgendaSelected(item: Agenda) =
    AllSessionsBottomSheetFragment.newInstance(item, bindingAdapterPosition, null, null)
        .show((activity as FragmentActivity).supportFragmentManager, AllSessionsBottomSheetFragment.TAG)
