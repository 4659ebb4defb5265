/*
 * Handles the time picked in a TimePickerDialog on FeedCreateActivity. When the scheduled day of
 * month, month and year are each no greater than today's, a time at or before
 * initialHour:initialMinute restores the END_TIME text on the label and disables posting.
 * Otherwise it shows the time and stores hour and minute in the activity. It then sets
 * scheduleCalendar to the stored date with the new time and saves that instant in selectedGroupId.
 * Last, it re-checks the post button against the trimmed search input text.
 */
package app.feed;

import android.app.TimePickerDialog;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import app.databinding.CheckboxRowBinding;
import app.databinding.ListScreenBinding;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;

public final class FeedTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final FeedCreateActivity activity;

    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        FeedCreateActivity activity = this.activity;
        int index = FeedCreateActivity.UNSET_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar calendar = activity.scheduleCalendar;
        // A null scheduleCalendar counts as day, month and year 0, which passes all three checks
        // below.
        int selectedDay = calendar != null ? calendar.get(Calendar.DAY_OF_MONTH) : 0;
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // The fields are compared one by one, not as a whole date; a scheduleCalendar on today's
        // date passes all three, so the chosen time is then tested against initialHour and
        // initialMinute.
        if (selectedDay <= today) {
            Calendar monthCalendar = activity.scheduleCalendar;
            if ((monthCalendar != null ? monthCalendar.get(Calendar.MONTH) : 0) <= Calendar.getInstance().get(Calendar.MONTH)) {
                Calendar yearCalendar = activity.scheduleCalendar;
                if ((yearCalendar != null ? yearCalendar.get(Calendar.YEAR) : 0) <= Calendar.getInstance().get(Calendar.YEAR)) {
                    // With initialHour 14 and initialMinute 30, the times 13:59 and 14:30 are
                    // refused and 14:31 is accepted.
                    int initialHour = activity.initialHour;
                    // A time up to the initial one resets the label and disables posting.
                    if (hourOfDay <= initialHour && (hourOfDay < initialHour || minute <= activity.initialMinute)) {
                        HDSBodyTextView endTimeLabel = null;
                        ListScreenBinding binding = activity.binding;
                        if (binding != null) {
                            CheckboxRowBinding statusBinding = binding.includedStatusBinding;
                            if (statusBinding != null) {
                                endTimeLabel = statusBinding.labelTwo;
                            }
                        }

                        if (endTimeLabel != null) {
                            endTimeLabel.setText(activity.getResources().getString(R.string.END_TIME));
                        }

                        activity.setPostButtonEnabled(false);
                        // Returning here leaves pollCount, linkCount, scheduleCalendar and
                        // selectedGroupId unchanged.
                        return;
                    }
                }
            }
        }

        ListScreenBinding binding = activity.binding;
        CheckboxRowBinding statusBinding;
        TextView timeLabel;
        if (binding != null && (statusBinding = binding.includedStatusBinding) != null) {
            timeLabel = statusBinding.labelTwo;
        } else {
            timeLabel = null;
        }

        if (timeLabel != null) {
            // The format has no zero padding, so 9:05 shows as "9 : 5".
            String formatted = String.format("%d : %d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
            timeLabel.setText(formatted);
        }

        // The chosen hour and minute are kept in pollCount and linkCount.
        activity.pollCount = hourOfDay;
        activity.linkCount = minute;
        Calendar scheduleCalendar = activity.scheduleCalendar;
        if (scheduleCalendar != null) {
            Integer year = activity.videoCount;
            int yearValue = year != null ? year.intValue() : 0;
            Integer month = activity.imageCount;
            int monthValue = month != null ? month.intValue() : 0;
            Integer day = activity.bannerId;
            // set takes videoCount, imageCount and bannerId as year, month and day of month, each
            // 0 when null, plus the chosen hour and minute; seconds and milliseconds keep their
            // previous values.
            scheduleCalendar.set(yearValue, monthValue, day != null ? day.intValue() : 0, hourOfDay, minute);
        }

        Calendar updatedCalendar = activity.scheduleCalendar;
        // selectedGroupId holds the scheduled instant in epoch milliseconds, or 0 when there is no
        // calendar.
        activity.selectedGroupId = updatedCalendar != null ? updatedCalendar.getTimeInMillis() : 0L;
        Object text = null;
        ListScreenBinding inputBinding = activity.binding;
        if (inputBinding != null) {
            EditText searchInput = inputBinding.searchInput;
            if (searchInput != null) {
                text = searchInput.getText();
            }
        }

        // String.valueOf turns a missing input into "null", so in that case updatePostButtonState
        // receives "null" rather than an empty string.
        activity.updatePostButtonState(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(text)).toString());
    }

    public FeedTimeSetListener(FeedCreateActivity activity) {
        this.activity = activity;
    }
}
