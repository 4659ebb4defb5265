/*
 * Handles a click on a file field's upload area. It first copies that field's views, field item,
 * caption views and allowed MIME types onto the fragment, replacing whatever an earlier click
 * stored there. On API 23 and above it asks for storage and media read permissions only when all
 * four are denied. Otherwise it opens the document picker through the fragment. The request uses
 * the fragment's documentPermissionRequestCode, and this method does not open the picker after
 * requesting.
 */
package app.profile2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import java.util.ArrayList;

/**
 * Listener for the upload area: remembers the upload views of the field and opens the
 * document picker, asking for storage permissions first when none is granted.
 */
public final class FileUploadClickListener implements View.OnClickListener {
    public final PersonalInfoFragment fragment;
    /**
     * The four ObjectRef holders are read through element at click time, so the views they hold
     * then are the ones stored, not the ones present at construction.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef imgDelete;
    public final kotlin.jvm.internal.Ref.ObjectRef tvUploadedFileName;
    public final kotlin.jvm.internal.Ref.ObjectRef linFileName;
    public final kotlin.jvm.internal.Ref.ObjectRef linUploadLayout;
    /**
     * May be null; its error view is hidden only when both the item and its view exist.
     */
    public final UserProfileFieldsItem fieldItem;
    public final HDSCaptionTextView fileSizeInfo;
    public final HDSCaptionTextView fileInfo;
    public final ArrayList<String> localMimeTypes;

    @Override
    public final void onClick(View v) {
        PersonalInfoFragment fragment = this.fragment;
        kotlin.jvm.internal.Ref.ObjectRef imgDelete = this.imgDelete;
        kotlin.jvm.internal.Ref.ObjectRef tvUploadedFileName = this.tvUploadedFileName;
        kotlin.jvm.internal.Ref.ObjectRef linFileName = this.linFileName;
        kotlin.jvm.internal.Ref.ObjectRef linUploadLayout = this.linUploadLayout;
        UserProfileFieldsItem fieldItem = this.fieldItem;
        HDSCaptionTextView fileSizeInfo = this.fileSizeInfo;
        HDSCaptionTextView fileInfo = this.fileInfo;
        ArrayList<String> localMimeTypes = this.localMimeTypes;
        int defaultValue = PersonalInfoFragment.DEFAULT_VALUE;

        // Each captured value except fieldItem must be non-null; checkNotNullParameter throws
        // otherwise.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imgDelete, "$imgDelete");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tvUploadedFileName, "$tvUploadedFileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linFileName, "$linFileName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linUploadLayout, "$linUploadLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileSizeInfo, "$fileSizeInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileInfo, "$fileInfo");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localMimeTypes, "$localMimeTypes");

        // These assignments overwrite the fragment's fields on every click, so with several upload
        // fields the last clicked one wins.
        fragment.imageView = (ImageView) imgDelete.element;
        fragment.label = (TextView) tvUploadedFileName.element;
        fragment.optionsLayout = (LinearLayout) linFileName.element;
        fragment.contentLayout = (LinearLayout) linUploadLayout.element;
        fragment.industryFieldItem = fieldItem;
        View errorView = null;
        if (fieldItem != null) {
            errorView = fieldItem.getErrorView();
        }
        if (errorView != null) {
            // Clears any earlier error for this field before a new pick starts.
            errorView.setVisibility(View.GONE);
        }
        fragment.titleCaption = fileSizeInfo;
        fragment.subtitleCaption = fileInfo;
        // The list itself is stored, not a copy of it.
        fragment.allowedMimeTypes = localMimeTypes;

        // Below API 23 permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request happens only when every one of the four checks is denied. If any single
            // one is granted, for example READ_MEDIA_IMAGES alone, the picker opens.
            if (androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED
                    && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED
                    && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_DENIED
                    && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.READ_MEDIA_VIDEO") == PackageManager.PERMISSION_DENIED) {
                // Asks for all four at once; the request code lets the result be matched to this
                // request.
                androidx.core.app.ActivityCompat.requestPermissions(fragment.requireActivity(), new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                }, fragment.documentPermissionRequestCode);
            } else {
                fragment.openDocumentPicker();
            }
        } else {
            fragment.openDocumentPicker();
        }
    }

    public FileUploadClickListener(PersonalInfoFragment fragment, kotlin.jvm.internal.Ref.ObjectRef imgDelete, kotlin.jvm.internal.Ref.ObjectRef tvUploadedFileName, kotlin.jvm.internal.Ref.ObjectRef linFileName, kotlin.jvm.internal.Ref.ObjectRef linUploadLayout, UserProfileFieldsItem fieldItem, HDSCaptionTextView fileSizeInfo, HDSCaptionTextView fileInfo, ArrayList<String> localMimeTypes) {
        this.fragment = fragment;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.fieldItem = fieldItem;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }
}
