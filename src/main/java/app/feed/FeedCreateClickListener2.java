/*
 * One click handler serves two buttons on the post-creation screen, selected by the type given at
 * construction. Type 0 drops attached photo and video data, hides the toolbar layout and turns the
 * post back into a discussion. Any other type opens the activity's date picker with today
 * preselected. Both branches read and write the activity's public fields directly, so the binding
 * and the picker helper must be set up before a click arrives.
 */
package app.feed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.databinding.ListScreenBinding;
import app.util2.DatePickerHelper;
import com.torritra.enumeration.FeedType;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Calendar;

public final class FeedCreateClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the media-clearing branch; every other value selects the date-picker branch.
     */
    public final int type;
    public final FeedCreateActivity activity;

    public FeedCreateClickListener2(FeedCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int unsetIndex = FeedCreateActivity.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ListScreenBinding boundingProtocol = activity.binding;
                EditText searchInput;
                Editable text;
                // The post button is disabled only when the binding, the search input and its text
                // all exist and the text is blank. For example, text of two spaces disables it,
                // while a null binding leaves it enabled.
                if (boundingProtocol != null && (searchInput = boundingProtocol.searchInput) != null
                        && (text = searchInput.getText()) != null && StringsKt.isBlank(text)) {
                    activity.setPostButtonEnabled(false);
                } else {
                    activity.setPostButtonEnabled(true);
                }
                activity.uploadedPhotoName = null;
                activity.uploadedVideoName = null;
                ListScreenBinding binding = activity.binding;
                View toolbarLayout = binding != null ? binding.toolbarLayout : null;

                // A null binding or toolbar layout means the hide step is skipped and the
                // remaining resets still run.
                if (toolbarLayout != null) {
                    toolbarLayout.setVisibility(View.GONE);
                }

                // Back to a plain discussion post without attached media
                activity.feedType = FeedType.DISCUSSION.toString();
                activity.uploadedVideoName = null;
                activity.videoWidth = null;
                activity.uploadedPhotoName = null;
                activity.photoWidth = null;
                break;
            }
            default: {
                int unsetIndex = FeedCreateActivity.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A single Calendar supplies both the preselected day, month and year and the
                // minimum date; Calendar.MONTH is zero-based, so January is passed as 0.
                final Calendar calendar = Calendar.getInstance();
                final int day = calendar.get(Calendar.DAY_OF_MONTH);
                final int month = calendar.get(Calendar.MONTH);
                final int year = calendar.get(Calendar.YEAR);

                // When shareHelper is unset, the click ends in the uninitialized-property
                // exception named datePicker instead of returning quietly.
                final DatePickerHelper datePickerHelper = activity.shareHelper;

                if (datePickerHelper != null) {
                    // Past dates cannot be picked
                    datePickerHelper.currentPicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
                    // DatePickerListener receives the chosen date for the activity; the return
                    // skips the throw below.
                    datePickerHelper.show(day, month, year, new DatePickerListener(activity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("datePicker");
                throw null;
            }
        }
    }

}
