/*
 * Click handler for two controls on the post-creation screen, selected by the type given at
 * construction. Type 0 drops any chosen group and link, hides the filter layout, leaves image mode
 * and starts video selection. Any other type shows the time picker the activity has already built.
 */
package app.feed;

import android.app.TimePickerDialog;
import android.os.Build;
import android.view.View;

import app.databinding.ListScreenBinding;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedCreateTimeClickListener implements View.OnClickListener {
    /**
     * 0 selects the video branch; every other value shows the time picker.
     */
    public final int type;
    public final FeedCreateActivity activity;

    public FeedCreateTimeClickListener(FeedCreateActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                int unsetIndex = FeedCreateActivity.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Group and link are cleared before switching to video, so both start empty for a
                // video post.
                activity.selectedGroupId = 0L;
                activity.linkUrl = "";
                ListScreenBinding binding = activity.binding;
                View filterLayout = binding != null ? binding.filterLayout : null;

                if (filterLayout != null) {
                    filterLayout.setVisibility(View.GONE);
                }

                activity.isImageMode = false;
                // Runtime storage permission is only needed from Android 6.0 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From Android 6.0 on, storage access needs a runtime permission, so the
                    // permission check runs first. On older versions, permissions are granted at
                    // install, so the gallery opens at once.
                    activity.ensureStoragePermission(false);
                } else {
                    activity.showVideoGallery();
                }
                break;
            }
            default: {
                int unsetIndex = FeedCreateActivity.UNSET_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The activity must build timePicker before this click; a null field throws the
                // uninitialized-property exception rather than doing nothing.
                TimePickerDialog timePickerDialog = activity.timePicker;
                if (timePickerDialog != null) {
                    timePickerDialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("timePicker");
                throw null;
            }
        }
    }

}
