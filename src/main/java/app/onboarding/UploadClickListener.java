/*
 * Starts a file upload for one profile field. On click it copies this field's views, item, caption
 * views and allowed MIME types into shared fields on the activity and hides the field's earlier
 * error. It then either runs the storage-permission check or opens the document picker directly.
 * Each click overwrites those activity fields, so afterwards they describe the field just tapped;
 * MultiActionClickListener's mode 0 reads the two caption fields back.
 */
package app.onboarding;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class UploadClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    /**
     * Holders whose elements are read at click time, so views stored in them after construction
     * are picked up.
     */
    public final Ref.ObjectRef imgDelete;
    public final Ref.ObjectRef tvUploadedFileName;
    public final Ref.ObjectRef linFileName;
    public final Ref.ObjectRef linUploadLayout;
    public final UserProfileFieldsItem item;
    public final HDSCaptionTextView fileSizeInfo;
    public final HDSCaptionTextView fileInfo;
    public final ArrayList localMimeTypes;

    public UploadClickListener(OnBoardingActivity onBoardingActivity, Ref.ObjectRef imgDelete, Ref.ObjectRef tvUploadedFileName, Ref.ObjectRef linFileName, Ref.ObjectRef linUploadLayout, UserProfileFieldsItem userProfileFieldsItem, HDSCaptionTextView fileSizeInfo, HDSCaptionTextView fileInfo, ArrayList localMimeTypes) {
        this.activity = onBoardingActivity;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.item = userProfileFieldsItem;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity onBoardingActivity = this.activity;
        Ref.ObjectRef imgDelete = this.imgDelete;
        Ref.ObjectRef tvUploadedFileName = this.tvUploadedFileName;
        Ref.ObjectRef linFileName = this.linFileName;
        Ref.ObjectRef linUploadLayout = this.linUploadLayout;
        UserProfileFieldsItem userProfileFieldsItem = this.item;
        HDSCaptionTextView fileSizeInfo = this.fileSizeInfo;
        HDSCaptionTextView fileInfo = this.fileInfo;
        ArrayList localMimeTypes = this.localMimeTypes;
        int noSelection = OnBoardingActivity.NO_SELECTION;
        // The four Ref elements are unwrapped and cast here; a wrong view type throws
        // ClassCastException.
        onBoardingActivity.avatarImage = (ImageView) imgDelete.element;
        onBoardingActivity.headerText = (TextView) tvUploadedFileName.element;
        onBoardingActivity.containerLayout = (LinearLayout) linFileName.element;
        onBoardingActivity.container = (LinearLayout) linUploadLayout.element;
        onBoardingActivity.focusedItem = userProfileFieldsItem;
        // A null item means there is no error view to hide, but the null item is still stored as
        // focusedItem.
        View errorView = userProfileFieldsItem == null ? null : userProfileFieldsItem.getErrorView();
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
        onBoardingActivity.titleCaption = fileSizeInfo;
        onBoardingActivity.subtitleCaption = fileInfo;
        // The list reference is stored as is, so the activity sees the same list instance this
        // listener holds.
        onBoardingActivity.mimeTypes = localMimeTypes;
        // Runtime storage permission exists from API 23 (M) onward; older devices skip the check
        // and open the picker at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onBoardingActivity.checkStoragePermission(true);
        } else {
            onBoardingActivity.openDocumentPicker();
        }
    }
}
