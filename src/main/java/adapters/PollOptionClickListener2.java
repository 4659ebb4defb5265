/*
 * Handles a tap on one answer of a poll. Voting must not be disabled on the adapter's fragment,
 * the stored position must fall inside the adapter's poll list, and the poll must be live. When
 * all of that holds, the handler marks the tapped option YES and every other option NO in the
 * poll's selected-options map and sets the poll's result flag to NO. It then passes the chosen
 * option's id to the adapter's listener and refreshes that row. A poll counts as live when its
 * poll status equals the ACTION_LIVE string. Only if that first check fails is the session poll
 * status type tried, and both branches do the same work.
 */
package adapters;

import android.view.View;

import com.torritra.geckocon24.R;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.models.dorteRex.PollListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class PollOptionClickListener2 implements View.OnClickListener {
    /**
     * The arguments are the adapter, the row position, the poll item, its GetOptionItem list, the
     * index of the tapped option within that list, and a list handed on unchanged to the listener.
     */
    public PollOptionClickListener2(PollAdapter this$0, int i, PollListItem pollListItem, ArrayList arrayList, int i2, ArrayList arrayList2) {
        this.owner = this$0;
        this.position = i;
        this.pollItem = pollListItem;
        this.optionsList = arrayList;
        this.optionIndex = i2;
        this.options = arrayList2;
    }

    @Override
    public final void onClick(View view) {
        HashMap<String, String> selected_options;
        PollAdapter owner = this.owner;
        int position = this.position;
        PollListItem pollItem = this.pollItem;
        ArrayList optionsList = this.optionsList;
        int optionIndex = this.optionIndex;
        List options = this.options;

        // The size check keeps a stale row from voting after the poll list has shrunk; a null or
        // empty poll list also blocks the vote.
        if (!owner.fragment.votingDisabled && owner.polls != null && !owner.polls.isEmpty() && position < owner.polls.size() && Objects.equals(pollItem.getPollStatus(), owner.context.getResources().getString(R.string.ACTION_LIVE))) {
            // With an empty option list nothing changes, and the return below also keeps the
            // session-status branch from running.
            if (!optionsList.isEmpty()) {
                pollItem.setShowPollReuslt(owner.context.getResources().getString(R.string.NO_CAPS));
                int size = optionsList.size();
                for (int i = 0; i < size; i++) {
                    // Options are matched by id, not by index, so every option sharing the tapped
                    // option's id is marked YES. For example, ids 4, 7, 9 with optionIndex 1 give
                    // the map "4" to NO, "7" to YES and "9" to NO.
                    if (!Objects.equals(((GetOptionItem) optionsList.get(i)).getId(), ((GetOptionItem) optionsList.get(optionIndex)).getId())) {
                        selected_options = pollItem.getSelectedOptions();
                        // A poll without a selected-options map gets no marks, but the listener is
                        // still notified below.
                        if (selected_options != null) {
                            selected_options.put(String.valueOf(((GetOptionItem) optionsList.get(i)).getId()), owner.context.getString(R.string.NO_CAPS));
                        }
                    } else {
                        selected_options = pollItem.getSelectedOptions();
                        if (selected_options != null) {
                            selected_options.put(String.valueOf(((GetOptionItem) optionsList.get(i)).getId()), owner.context.getString(R.string.YES_CAPS));
                        }
                    }
                }
                // The two trailing arguments are always empty strings from this handler.
                owner.listener.onOptionSelected(options, String.valueOf(pollItem.getPollId()), String.valueOf(((GetOptionItem) optionsList.get(optionIndex)).getId()), "", "");
                // The row is redrawn so the new choice and the hidden result appear.
                owner.refreshItem(position);
            }
            return;
        }
        // This branch is reached when the poll status is not ACTION_LIVE or one of the earlier
        // guards failed; here the empty-list check is part of the condition itself.
        if (!owner.fragment.votingDisabled && owner.polls != null && !owner.polls.isEmpty() && position < owner.polls.size() && Objects.equals(pollItem.getSessionPollStatusType(), owner.context.getResources().getString(R.string.ACTION_LIVE)) && !optionsList.isEmpty()) {
            pollItem.setShowPollReuslt(owner.context.getResources().getString(R.string.NO_CAPS));
            // The loop uses an inclusive last index, and it visits the same elements as the loop
            // above. Because the list is non-empty here, lastIndex is at least 0.
            int lastIndex = optionsList.size() - 1;
            int i = 0;
            if (lastIndex >= 0) {
                while (true) {
                    if (!Objects.equals(((GetOptionItem) optionsList.get(i)).getId(), ((GetOptionItem) optionsList.get(optionIndex)).getId())) {
                        selected_options = pollItem.getSelectedOptions();
                        if (selected_options != null) {
                            selected_options.put(String.valueOf(((GetOptionItem) optionsList.get(i)).getId()), owner.context.getString(R.string.NO_CAPS));
                        }
                    } else {
                        selected_options = pollItem.getSelectedOptions();
                        if (selected_options != null) {
                            selected_options.put(String.valueOf(((GetOptionItem) optionsList.get(i)).getId()), owner.context.getString(R.string.YES_CAPS));
                        }
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
            owner.listener.onOptionSelected(options, String.valueOf(pollItem.getPollId()), String.valueOf(((GetOptionItem) optionsList.get(optionIndex)).getId()), "", "");
            owner.refreshItem(position);
        }
    }

    /**
     * These values are fixed when the row is bound; optionsList is what gets marked, while options
     * is only forwarded.
     */
    public final PollAdapter owner;
    public final int position;
    public final PollListItem pollItem;
    public final ArrayList optionsList;
    public final int optionIndex;
    public final List options;
}
