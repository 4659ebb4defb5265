/*
 * Handles clicks for two controls of FeedCreateActivity, with the mode given at construction
 * picking the action. Mode 0 forwards to onBackPressed. Any other mode clears the chosen group and
 * link, hides the filter layout and switches the activity into image mode. It then goes through
 * ensureStoragePermission(true) on API 23 (M) and later, or calls showPhotoGallery directly on
 * older releases.
 */
package app.feed;

import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.databinding.ListScreenBinding;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FeedCreateClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means back, and every other value, including negatives,
     * takes the image path.
     */
    public final int mode;
    public final FeedCreateActivity activity;

    public FeedCreateClickListener(FeedCreateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    ComponentActivity activity = this.activity;
                    int index = FeedCreateActivity.UNSET_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    FeedCreateActivity activity = this.activity;
                    int index = FeedCreateActivity.UNSET_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Clears selectedGroupId, which FeedTimeSetListener fills with the scheduled
                    // instant in milliseconds, and empties linkUrl before image mode starts.
                    activity.selectedGroupId = 0L;
                    activity.linkUrl = "";
                    ListScreenBinding binding = activity.binding;
                    View filterLayout;
                    if (binding != null) {
                        filterLayout = binding.filterLayout;
                    } else {
                        filterLayout = null;
                    }

                    // binding may be null, and the visibility change is then skipped.
                    if (filterLayout != null) {
                        filterLayout.setVisibility(View.GONE);
                    }

                    // isImageMode is set before either branch runs, so the permission path and the
                    // gallery path both see image mode already on.
                    activity.isImageMode = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.ensureStoragePermission(true);
                    } else {
                        activity.showPhotoGallery();
                    }
                    return;
                }
        }
    }
}
