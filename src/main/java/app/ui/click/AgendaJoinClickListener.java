/*
 * Handles a click on a session slot's join button. It prints the agenda's id and stream link to
 * standard output. When the view holder has an action listener, it then passes the agenda id, the
 * join state's tag, the agenda and the fourth button's current label to onSessionAction.
 */
package app.ui.click;

import android.view.View;

import com.torritra.session.model.response.AgendaX;
import com.torritra.session.utils.SessionButtonUiLogic;

import session.adapters.SessionSlotsAdapter;

public final class AgendaJoinClickListener implements View.OnClickListener {
    public final AgendaX agenda;
    public final SessionViewHolder viewHolder;
    public final Integer sessionId;
    public final SessionButtonUiLogic.SessionButtonState stateJoin;

    public AgendaJoinClickListener(AgendaX agenda, SessionViewHolder viewHolder, Integer sessionId, int index, SessionButtonUiLogic.SessionButtonState stateJoin) {
        this.agenda = agenda;
        this.viewHolder = viewHolder;
        this.sessionId = sessionId;
        this.stateJoin = stateJoin;
    }

    @Override
    public final void onClick(View view) {
        String message = "Print session id - " + this.agenda.getId() + " stream link check - " + this.agenda.getStream_link();
        System.out.println((Object) message);
        SessionSlotsAdapter.SessionClickListener actionListener = this.viewHolder.actionListener;
        if (actionListener != null) {
            Integer id = this.agenda.getId();
            // A null agenda id is sent as 0.
            int agendaId = id != null ? id.intValue() : 0;
            if (this.sessionId != null) {
                this.sessionId.intValue();
            }
            String tag = this.stateJoin.tag;
            // A null tag is replaced by an empty string, so the listener never receives null here.
            if (tag == null) {
                tag = "";
            }
            // The button label is read when the click happens, not when the listener was built.
            actionListener.onSessionAction(agendaId, tag, this.agenda, this.viewHolder.binding.fourthButton.getText().toString());
        }
    }
}
