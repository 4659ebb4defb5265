/*
 * Serves as the click handler for three unrelated rows, picked by mode: clearing an uploaded file
 * on the onboarding screen, moving the single selection in a dropdown list, and opening a
 * meeting's bottom sheet from a schedule list. The four Object slots are cast to different types
 * in each mode. A caller must therefore pass them in the order the chosen case reads them, or the
 * cast throws ClassCastException. Mode 0 works on the titleCaption and subtitleCaption that
 * UploadClickListener last stored on the activity.
 */
package app.onboarding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.models.DropdownModel;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import adapters.DropdownAdapter;
import app.callback.CountryDropdownCallback;
import app.databinding.TextLinearLayoutBinding;
import kotlin.jvm.internal.Ref;
import meeting.response.MyScheduleMeetingAdapter;
import meeting.schedule.ui.MyScheduleMeetingBottomSheet;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which screen's click this listener handles
    public final int mode;
    /**
     * Cast to OnBoardingActivity, DropdownAdapter or MyScheduleMeetingAdapter, depending on mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MultiActionClickListener(Object obj, Object obj2, Object obj3, Object obj4, int mode) {
        this.mode = mode;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = null;
        switch (this.mode) {
            // Undoes an upload: shows the two captions and the upload area again, hides the
            // file-name row and blanks the stored value. Each view is null-checked, so a layout
            // that was never created is simply skipped.
            case 0: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                Ref.ObjectRef linUploadLayout = (Ref.ObjectRef) this.second;
                Ref.ObjectRef linFileName = (Ref.ObjectRef) this.third;
                UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.fourth;
                int noSelection = OnBoardingActivity.NO_SELECTION;
                View titleCaption = onBoardingActivity.titleCaption;
                if (titleCaption != null) {
                    titleCaption.setVisibility(View.VISIBLE);
                }
                View subtitleCaption = onBoardingActivity.subtitleCaption;
                if (subtitleCaption != null) {
                    subtitleCaption.setVisibility(View.VISIBLE);
                }
                View uploadLayout = (LinearLayout) linUploadLayout.element;
                if (uploadLayout != null) {
                    uploadLayout.setVisibility(View.VISIBLE);
                }
                View fileNameLayout = (LinearLayout) linFileName.element;
                if (fileNameLayout != null) {
                    fileNameLayout.setVisibility(View.GONE);
                }
                if (userProfileFieldsItem != null) {
                    // Cleared to "" rather than null, so later reads of the value see an empty
                    // string.
                    userProfileFieldsItem.setFieldValue("");
                }
                return;
            }
            // Moves the single selection: unmarks the previously selected item, marks the tapped
            // one, then redraws both rows.
            case 1: {
                DropdownAdapter dropdownAdapter = (DropdownAdapter) this.first;
                DropdownAdapter.DropdownViewHolder dropdownViewHolder = (DropdownAdapter.DropdownViewHolder) this.second;
                Ref.IntRef color = (Ref.IntRef) this.third;
                DropdownModel dropdownModel = (DropdownModel) this.fourth;
                int previousPosition = dropdownAdapter.selectedPosition;
                // -1 marks "no previous selection", so the first tap only marks the new item.
                if (previousPosition != -1) {
                    dropdownAdapter.items.get(previousPosition).setSelected(false);
                    dropdownAdapter.notifyItemChanged(dropdownAdapter.selectedPosition);
                }
                // The adapter position is stored as selectedPosition before it is used. For
                // example, moving from 2 to 5 unselects and refreshes item 2, then selects item 5
                // and refreshes it.
                int position = dropdownAdapter.selectedPosition = dropdownViewHolder.getAdapterPosition();
                dropdownAdapter.items.get(position).setSelected(true);
                HDSThemeColorHelper colorHelper = HDSThemeColorHelper.INSTANCE;
                Context context = dropdownAdapter.context;
                // The result is kept in the shared color holder and is also used as this row's
                // text color.
                int accentColor = color.element = androidx.activity.p_2.a(context, R.string.ACCENT_COLOR,
                        "context.getString(R.string.ACCENT_COLOR)", colorHelper, context);
                TextLinearLayoutBinding binding = dropdownViewHolder.binding;
                if (binding != null) {
                    TextView textView = binding.textView;
                    if (textView != null) {
                        textView.setTextColor(accentColor);
                    }
                }
                CountryDropdownCallback callback = dropdownAdapter.callback;
                dropdownViewHolder.getAdapterPosition();
                // The callback receives the tapped model, with null as its second argument.
                callback.onItemSelected(dropdownModel, null);
                // selectedPosition now holds the new position, so this redraws the tapped row.
                dropdownAdapter.notifyItemChanged(dropdownAdapter.selectedPosition);
                return;
            }
            // Any mode other than 0 and 1 takes this branch.
            default: {
                MyScheduleMeetingAdapter myScheduleMeetingAdapter = (MyScheduleMeetingAdapter) this.first;
                Context context = (Context) this.second;
                MyScheduleMeetingAdapter.MeetingViewHolder meetingViewHolder = (MyScheduleMeetingAdapter.MeetingViewHolder) this.third;
                ListSchedule listSchedule = (ListSchedule) this.fourth;
                int noPosition = MyScheduleMeetingAdapter.MeetingViewHolder.NO_POSITION;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = myScheduleMeetingAdapter.lifecycleOwner;
                // Without a lifecycle owner no sheet is built, but the tags layout is still
                // disabled below.
                if (lifecycleOwner != null) {
                    dialog = new MyScheduleMeetingBottomSheet(listSchedule, lifecycleOwner);
                }
                // The context must be a FragmentActivity; any other Context throws
                // ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) context;
                if (dialog != null) {
                    dialog.show(fragmentActivity.getSupportFragmentManager(), MyScheduleMeetingBottomSheet.TAG);
                }
                // Disabled right after the tap, and the holder is handed to a runnable posted 200
                // ms later on the main thread.
                meetingViewHolder.binding.tagsLayout.setEnabled(false);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.ActionRunnable3(26, meetingViewHolder), 200L);
                return;
            }
        }
    }
}
