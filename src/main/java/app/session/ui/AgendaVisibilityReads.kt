/*
 * Getter-style extension functions return the visibility object's onsite and virtual groups, and
 * each group's banner, speaker and sponsor flags, without any change or default.
 */
package app.session.ui

import com.torritra.models.statecall.AgendaComponentsVisibility
import com.torritra.models.statecall.ONSITE
import com.torritra.models.statecall.VIRTUAL

// The agenda's show/hide settings (state call's agendaComponentsVisibility) as AgendaSessionViewHolder reads
// them, through their getters.
internal fun AgendaComponentsVisibility.getONSITE() = ONSITE
internal fun AgendaComponentsVisibility.getVIRTUAL() = VIRTUAL
/**
 * The onsite and virtual groups each have their own three flags, so a session shown both ways is
 * read once from each group.
 */
internal fun ONSITE.getShowBanner() = showBanner
internal fun ONSITE.getShowSpeaker() = showSpeaker
internal fun ONSITE.getShowSponsor() = showSponsor
internal fun VIRTUAL.getShowBanner() = showBanner
internal fun VIRTUAL.getShowSpeaker() = showSpeaker
internal fun VIRTUAL.getShowSponsor() = showSponsor
