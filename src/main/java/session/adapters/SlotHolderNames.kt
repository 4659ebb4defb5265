/*
 * Extension properties give AgendaViewHolder, several bindings and AppConstants' companion the
 * names that the slots adapter, date strip and tag chips use, and each one forwards to an existing
 * member. speakerCallback also writes through to speakerAdapter. notifyAgendaSelected opens the
 * all-sessions sheet for a slot at the holder's adapter position.
 */
package session.adapters

import androidx.fragment.app.FragmentActivity
import app.databinding.ConstraintBodyTextBinding
import app.databinding.ParticipantListBinding
import app.util.AppConstants
import app.databinding.SessionDetailBinding2
import app.ui.click.AgendaViewHolder
import app.ui.click.TemplateViewHolder
import com.torritra.session.model.response.Agenda
import session.ui.AllSessionsBottomSheetFragment

// The slot row holder's members under the names the slots adapter binds them by.
val AgendaViewHolder.context get() = activity
/**
 * Reads and writes go straight to speakerAdapter; nothing is stored here.
 */
var AgendaViewHolder.speakerCallback
    get() = speakerAdapter
    set(value) { speakerAdapter = value }
/**
 * Each read of showDetails reads showSpeaker at once and wraps it in a Lazy that is already
 * initialized, so nothing is deferred.
 */
val AgendaViewHolder.showDetails get() = lazyOf(showSpeaker)
val AgendaViewHolder.showExtras get() = lazyOf(showSponsor)

/** The slot's "view all": every session of the slot in the all-sessions sheet. */
fun AgendaViewHolder.notifyAgendaSelected(item: Agenda) =
    AllSessionsBottomSheetFragment.newInstance(item, bindingAdapterPosition, null, null)
        .show((activity as FragmentActivity).supportFragmentManager, AllSessionsBottomSheetFragment.TAG)

// The date strip's and tag chips' names for their row views and listener.
val ConstraintBodyTextBinding.tvWeekDay get() = bodyText
val ConstraintBodyTextBinding.defaultDate get() = container
val TemplateViewHolder.tagListener get() = callback
val SessionDetailBinding2.itemList get() = recyclerView

// The slot row's views and the agenda's visibility settings under the names the slots adapter binds.
val ParticipantListBinding.badgeLayout get() = rootContainer
val ParticipantListBinding.chipSessionStartsIn get() = thumbnailChip
val ParticipantListBinding.btnViewAll get() = actionButton
val ParticipantListBinding.bottomDivider get() = dividerView
val AppConstants.Companion.agendaComponentsVisibility get() = agendaVisibility
