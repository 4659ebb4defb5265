/*
 * Packs three unrelated click handlers into one class, choosing by type and giving its four
 * untyped fields a different meaning in each. Type 0 tells a session row's action listener to join
 * the session, passing the button state's tag or an empty string. Type 1 opens a date picker on
 * today's date for an onboarding profile field and hands the result to a DatePickedListener. Any
 * other type works on a contest item's popup menu: it closes the popup, then either asks for
 * confirmation before ContestItemAction or opens the report options sheet, depending on the tapped
 * text. The casts at the top of each branch throw ClassCastException if the fields were filled for
 * a different type.
 */
package app.session.ui;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.profile2.DatePickedListener;
import app.util2.AppHelper;
import app.util2.DatePickerHelper;

import kotlin.text.StringsKt;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.models.contest.ResponseContestItem;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.session.model.response.AgendaX;
import com.torritra.session.utils.SessionButtonUiLogic;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.search.SessionSlotAdapter;

import contest.ContestItemAction;
import contest.ContestListFragment;

import app.ui.ReportOptionsSheet;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Calendar;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Holds a SessionViewHolder, an OnBoardingActivity or a PopupWindow, depending on type.
     */
    public final Object owner;
    /**
     * Passed on as the row position by type 1 and by the default branch.
     */
    public final int position;
    /**
     * Holds an AgendaX for type 0, the input field for type 1, or the tapped menu TextView
     * otherwise.
     */
    public final Object self;
    /**
     * Holds a nullable index for type 0, the profile field for type 1, or the ContestListFragment
     * otherwise.
     */
    public final Object state;
    /** Selects which click behaviour this listener performs. */
    public final int type;
    /**
     * Holds the button state, a preset value string or a contest item, depending on type.
     */
    public final Object extra;

    /**
     * General constructor used for types 1 and above. The caller must pass objects whose runtime
     * classes match the casts in the branch that type selects.
     */
    public DialogClickListener(Object owner, TextView textView, Object state, Serializable serializable, int position, int type) {
        this.type = type;
        this.owner = owner;
        this.self = textView;
        this.state = state;
        this.extra = serializable;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                SessionViewHolder holder = (SessionViewHolder) this.owner;
                AgendaX agenda = (AgendaX) this.self;
                Integer index = (Integer) this.state;
                SessionButtonUiLogic.SessionButtonState stateJoin = (SessionButtonUiLogic.SessionButtonState) this.extra;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(agenda, "$agenda");
                Intrinsics.checkNotNullParameter(stateJoin, "$stateJoin");
                // Nothing happens if the holder has no action listener.
                SessionSlotAdapter.SessionActionListener listener = holder.sessionActionListener;
                if (listener != null) {
                    Integer id = agenda.getId();
                    if (id != null) {
                        id.intValue();
                    }
                    if (index != null) {
                        index.intValue();
                    }
                    String joinUrl = stateJoin.tag;
                    // A null tag is sent as an empty string, so onJoinSession never receives null.
                    listener.onJoinSession(joinUrl == null ? "" : joinUrl, agenda);
                }
                return;
            }
            case 1: {
                OnBoardingActivity activity = (OnBoardingActivity) this.owner;
                HDSSuffixTextField input = (HDSSuffixTextField) this.self;
                UserProfileFieldsItem field = (UserProfileFieldsItem) this.state;
                String value = (String) this.extra;
                int position = this.position;
                int step = OnBoardingActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(input, "$input");
                DatePickerHelper datePicker = new DatePickerHelper(activity);
                // Arguments go in the order day, month, year. Calendar.MONTH is zero-based and
                // passed on unchanged, so January arrives as 0.
                Calendar instance = Calendar.getInstance();
                // The listener receives the input, field, value and position captured when this
                // click listener was built.
                datePicker.show(instance.get(Calendar.DAY_OF_MONTH), instance.get(Calendar.MONTH), instance.get(Calendar.YEAR), new DatePickedListener(input, field, value, position));
                return;
            }
            default: {
                PopupWindow popupWindow = (PopupWindow) this.owner;
                TextView textView = (TextView) this.self;
                ContestListFragment fragment = (ContestListFragment) this.state;
                ResponseContestItem data = (ResponseContestItem) this.extra;
                int position = this.position;
                int defaultPosition = ContestListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                // Only acts while the popup is still showing, so a tap arriving after dismissal
                // does nothing.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    // Compares the tapped text to the localised DELETE string ignoring case, so
                    // "delete" matches "Delete". Any other text opens the report sheet.
                    if (StringsKt.equals(textView.getText().toString(), fragment.getString(R.string.DELETE), true)) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        String message = fragment.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.ARE_Y\u2026SURE_YOU_WANT_TO_PROCEED)");
                        String confirm = fragment.getString(R.string.CONFIRM);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.CONFIRM)");
                        String cancel = fragment.getString(R.string.CANCEL);
                        Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.CANCEL)");
                        // ContestItemAction is handed to the confirm dialog with the fragment,
                        // item and position. Its work is therefore started by the dialog, not by
                        // this click.
                        AppHelper.showConfirmDialog(requireActivity, "", message, confirm, cancel, new ContestItemAction(fragment, data, position));
                    } else {
                        String tag = ReportOptionsSheet.TAG;
                        // The contest id, item id and item position come from the data object, not
                        // from this listener's position field. The trailing true is the last
                        // argument to newInstance.
                        DialogFragment dialog = ReportOptionsSheet.Companion.newInstance(data.getContestId(), data.getId(), data.getPosition(), true);
                        FragmentManager fragmentManager = fragment.getFragmentManager();
                        // getFragmentManager returns null once the fragment is detached; in that
                        // case the sheet is simply not shown.
                        if (fragmentManager != null) {
                            dialog.show(fragmentManager, ReportOptionsSheet.TAG);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Type 0 constructor. It takes position and the button state in a different order from the
     * general constructor.
     */
    public DialogClickListener(SessionViewHolder sessionViewHolder, AgendaX agendaX, Integer num, int position, SessionButtonUiLogic.SessionButtonState sessionButtonState) {
        this.type = 0;
        this.owner = sessionViewHolder;
        this.self = agendaX;
        this.state = num;
        this.position = position;
        this.extra = sessionButtonState;
    }
}
