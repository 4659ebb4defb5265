/*
 * Handles a tap on an option in a feed item's popup menu. The option's label text decides the
 * action. A label equal to the localized Delete string, ignoring case, opens a confirmation dialog
 * whose callback is a FeedDeactivateListener for the item and its position. Any other label opens
 * the report options sheet for the item. When the popup is no longer showing, the tap does
 * nothing.
 */
package app.eventfeed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util2.AppHelper;
import app.ui.ReportOptionsSheet;

import com.torritra.geckocon24.R;
import com.torritra.models.feeds.FeedsItem;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Position handed to the delete confirmation, not to the report sheet.
     */
    public final int position;
    public final PopupWindow popupWindow;
    public final FeedsItem data;
    /**
     * Text of the tapped menu row; its content alone chooses delete or report.
     */
    public final TextView label;
    public final EventFeedFragment fragment;

    public DeleteClickListener(PopupWindow popupWindow, TextView textView, EventFeedFragment eventFeedFragment, FeedsItem feedsItem, int i) {
        this.popupWindow = popupWindow;
        this.label = textView;
        this.fragment = eventFeedFragment;
        this.data = feedsItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        PopupWindow popupWindow = this.popupWindow;
        TextView label = this.label;
        EventFeedFragment fragment = this.fragment;
        FeedsItem data = this.data;
        int position = this.position;
        int i = EventFeedFragment.DEFAULT_STATE;
        // A click that arrives after the popup has closed is ignored, so the dialog or sheet opens
        // only while the menu is up.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The match uses the current locale's R.string.DELETE and ignores case, so "delete"
            // and "DELETE" both count.
            if (kotlin.text.StringsKt.equals(label.getText().toString(), fragment.getString(R.string.DELETE), true)) {
                FragmentActivity requireActivity = fragment.requireActivity();
                String string = fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                String string2 = fragment.getString(R.string.CONFIRM);
                String string3 = fragment.getString(R.string.CANCEL);
                // The title is empty; the confirm callback receives the fragment, the item and the
                // position.
                AppHelper.showConfirmDialog(requireActivity, "", string, string2, string3, new FeedDeactivateListener(fragment, data, position));
                return;
            }
            String tag = ReportOptionsSheet.TAG;
            // The sheet gets the item's own getPosition value, not the position field of this
            // listener.
            DialogFragment newInstance = ReportOptionsSheet.Factory.newInstance("", data.getId(), data.getPosition(), false);
            FragmentManager fragmentManager = fragment.getFragmentManager();
            // getFragmentManager can be null once the fragment is detached; in that case the sheet
            // is not shown.
            if (fragmentManager != null) {
                newInstance.show(fragmentManager, ReportOptionsSheet.TAG);
            }
        }
    }
}
