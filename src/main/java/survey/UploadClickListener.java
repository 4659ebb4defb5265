/*
 * Click handler for a survey question's upload button that sets the activity up for a file pick
 * and then starts it. It copies this question's row views, caption views, item and allowed MIME
 * types into shared activity fields and clears the question's error. It then either requests
 * storage and media permissions or opens the file picker. SurveyUiUpdateTask kind 0 reads those
 * same fields to show progress, so progress lands on the row whose button was clicked last.
 */
package survey;

import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

public final class UploadClickListener implements View.OnClickListener {

    public final SurveyQuestionActivity activity;

    public final Ref.ObjectRef imgDelete;

    public final Ref.ObjectRef tvUploadedFileName;

    public final Ref.ObjectRef linFileName;

    public final Ref.ObjectRef linUploadLayout;

    public final SurveyQuestionsListItem surveyQuestionsListItem;

    public final HDSCaptionTextView fileSizeInfo;

    public final HDSCaptionTextView fileInfo;

    /**
     * Allowed MIME types for this question, given to activity.mimeTypes by reference on each
     * click.
     */
    public final ArrayList localMimeTypes;

    @Override
    public final void onClick(View view) {
        SurveyQuestionActivity this$0 = this.activity;
        Ref.ObjectRef $imgDelete = this.imgDelete;
        Ref.ObjectRef $tvUploadedFileName = this.tvUploadedFileName;
        Ref.ObjectRef $linFileName = this.linFileName;
        Ref.ObjectRef $linUploadLayout = this.linUploadLayout;
        SurveyQuestionsListItem $surveyQuestionsListItem = this.surveyQuestionsListItem;
        HDSCaptionTextView $fileSizeInfo = this.fileSizeInfo;
        HDSCaptionTextView $fileInfo = this.fileInfo;
        ArrayList $localMimeTypes = this.localMimeTypes;
        // Holders are read at click time, so each click points the activity's shared fields at
        // this question's row; a later click on another question overwrites them.
        this.activity.imageView = (ImageView) $imgDelete.element;
        this.activity.headerText = (TextView) $tvUploadedFileName.element;
        this.activity.bottomLayout = (LinearLayout) $linFileName.element;
        this.activity.leftLayout = (LinearLayout) $linUploadLayout.element;
        this.activity.currentSurveyItem = $surveyQuestionsListItem;
        // The error view may be absent; the error flag on the item is cleared either way.
        View errorView = $surveyQuestionsListItem.getErrorView();
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        this.activity.captionView = $fileSizeInfo;
        this.activity.subtitleView = $fileInfo;
        $surveyQuestionsListItem.setError(false);
        this.activity.mimeTypes = $localMimeTypes;
        // Runtime permission checks apply only from API 23; on older versions the picker opens
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The permission request is made only when every check reports denied; if any one of
            // them, such as READ_MEDIA_IMAGES, is granted, the picker opens.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PermissionChecker.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == PermissionChecker.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.READ_MEDIA_IMAGES) == PermissionChecker.PERMISSION_DENIED && ContextCompat.checkSelfPermission(this.activity, android.Manifest.permission.READ_MEDIA_VIDEO) == PermissionChecker.PERMISSION_DENIED) {
                // The request also includes WRITE_EXTERNAL_STORAGE, which the check above does not
                // test. This click then returns without opening the picker.
                this.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO}, this.activity.storagePermissionRequestCode);
                return;
            }
        }

        this.activity.openFilePicker();
    }

    public UploadClickListener(SurveyQuestionActivity activity, Ref.ObjectRef imgDelete, Ref.ObjectRef tvUploadedFileName, Ref.ObjectRef linFileName, Ref.ObjectRef linUploadLayout, SurveyQuestionsListItem surveyQuestionsListItem, HDSCaptionTextView fileSizeInfo, HDSCaptionTextView fileInfo, ArrayList localMimeTypes) {
        this.activity = activity;
        this.imgDelete = imgDelete;
        this.tvUploadedFileName = tvUploadedFileName;
        this.linFileName = linFileName;
        this.linUploadLayout = linUploadLayout;
        this.surveyQuestionsListItem = surveyQuestionsListItem;
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.localMimeTypes = localMimeTypes;
    }
}
