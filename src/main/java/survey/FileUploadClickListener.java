/*
 * Click handler that clears an uploaded file on a survey question and returns the row to its
 * upload state. It shows the file size and info captions and the upload layout, and hides the
 * file-name row. Only when the question already holds a LinkedTreeMap answer does it also flag the
 * current question for saving and replace the pending request answer with empty name and location
 * entries. The two layouts come through Ref.ObjectRef holders, so the views are read at click time
 * rather than at construction.
 */
package survey;

import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.internal.LinkedTreeMap;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.models.survey.AnswerDetails;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import kotlin.jvm.internal.Ref;

public final class FileUploadClickListener implements View.OnClickListener {

    public final HDSCaptionTextView fileSizeInfo;

    public final HDSCaptionTextView fileInfo;

    /**
     * Holder whose element is read on each click; a null element skips that visibility change.
     */
    public final Ref.ObjectRef linUploadLayout;

    public final Ref.ObjectRef linFileName;

    public final SurveyQuestionsListItem surveyQuestionsListItem;

    public final SurveyQuestionActivity activity;

    @Override
    public final void onClick(View view) {
        HDSCaptionTextView $fileSizeInfo = this.fileSizeInfo;
        HDSCaptionTextView $fileInfo = this.fileInfo;
        Ref.ObjectRef $linUploadLayout = this.linUploadLayout;
        Ref.ObjectRef $linFileName = this.linFileName;
        SurveyQuestionsListItem $surveyQuestionsListItem = this.surveyQuestionsListItem;
        SurveyQuestionActivity this$0 = this.activity;
        $fileSizeInfo.setVisibility(View.VISIBLE);
        $fileInfo.setVisibility(View.VISIBLE);
        LinearLayout uploadLayout = (LinearLayout) $linUploadLayout.element;
        if (uploadLayout != null) {
            uploadLayout.setVisibility(View.VISIBLE);
        }

        LinearLayout fileNameLayout = (LinearLayout) $linFileName.element;
        if (fileNameLayout != null) {
            fileNameLayout.setVisibility(View.GONE);
        }

        AnswerDetails answerDetails = $surveyQuestionsListItem.getAnswerDetails();
        // A null answerDetails, a null answer or an answer of any other type ends the click here,
        // after the views are already switched.
        if (!((answerDetails != null ? answerDetails.getAnswer() : null) instanceof LinkedTreeMap)) {
            return;
        }
        // Reset the stored file answer to empty values
        this$0.surveyQuestions.get(this$0.currentIndex - 1).setSaveSurvey(true);
        LinkedTreeMap answer = new LinkedTreeMap<>();
        answer.put("name", "");
        answer.put("location", "");
        this$0.surveySaveRequest.setAnswer(answer);
    }

    public FileUploadClickListener(HDSCaptionTextView fileSizeInfo, HDSCaptionTextView fileInfo, Ref.ObjectRef linUploadLayout, Ref.ObjectRef linFileName, SurveyQuestionsListItem surveyQuestionsListItem, SurveyQuestionActivity activity) {
        this.fileSizeInfo = fileSizeInfo;
        this.fileInfo = fileInfo;
        this.linUploadLayout = linUploadLayout;
        this.linFileName = linFileName;
        this.surveyQuestionsListItem = surveyQuestionsListItem;
        this.activity = activity;
    }
}
