/*
 * Decides whether an agenda clashes with one already in the constructor's list, matching on both
 * date and time; an empty list never matches.
 */
package session.adapters

import com.torritra.session.model.response.Agenda

class AgendaDuplicatePredicate(agendas: ArrayList<Agenda>) :
    (Agenda) -> Boolean {
    private val agendas: List<Agenda> = agendas

    override fun invoke(agenda: Agenda): Boolean {
        return if (agendas.isEmpty()) {
            false
        } else {
            agendas.any {
                it.date == agenda.date && it.time == agenda.time
            }
        }
    }
}
