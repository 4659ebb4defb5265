/*
 * Aliases and extension members give SessionViewModel, two layout bindings, AgendaX, the theme
 * button and SessionSlotAdapter the names that the agenda screen and the all-sessions sheet use.
 * Each one forwards to an existing member.
 */
package session.ui

import android.graphics.drawable.Drawable
import app.databinding.PageLayoutBinding
import app.databinding.SectionListBinding2
import com.torritra.search.SessionSlotAdapter
import com.torritra.session.model.response.Agenda
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.session.model.response.AgendaX
import com.torritra.session.viewmodel.SessionViewModel

// The agenda screen's names for its view model, views and session fields.
typealias SessionListViewModel = SessionViewModel
val SessionViewModel.registrationResponse get() = clickInteractionLiveData
val PageLayoutBinding.rvSessionSlots get() = tertiaryList
val PageLayoutBinding.btnMoveToCTA get() = secondButton
/**
 * These setters are functions, so callers set the registration fields with a call.
 */
fun AgendaX.set_registered(value: String?) { is_registered = value }
fun AgendaX.setRegistration_status(value: String?) { registration_status = value }

/** The filter button's icons by their start/end names. */
fun HDSCustomThemeButton.setIconOnStartOrEnd(startIcon: Drawable?, endIcon: Drawable?) =
    setIconOnStartOrEnd(startIconIn = startIcon, endIconIn = endIcon)

// The all-sessions sheet's layout and slots adapter under the names its callbacks use.
val SectionListBinding2.rvAllSessions get() = recyclerView
val SectionListBinding2.tvTotalSessions get() = captionText
/**
 * Null entries are removed before the slots reach the adapter; a null list stays null and is
 * passed on as null.
 */
fun SessionSlotAdapter.setAgenda(slots: List<Agenda?>?) = setSlots(slots?.filterNotNull())
/**
 * A list with nullable items cannot go to the member addSlots, so such calls land here. After
 * filterNotNull the member is called, not this function again.
 */
fun SessionSlotAdapter.addSlots(slots: List<Agenda?>?) = addSlots(slots?.filterNotNull())
