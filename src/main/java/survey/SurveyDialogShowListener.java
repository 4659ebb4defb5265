/*
 * Show listener that tints an alert dialog's positive and negative buttons with the app color,
 * resolved through the survey activity as context.
 */
package survey;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.core.content.ContextCompat;

import com.torritra.geckocon24.R;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

public final class SurveyDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;

    public final SurveyQuestionActivity activity;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog $dialog = this.dialog;
        SurveyQuestionActivity this$0 = this.activity;
        // Buttons are only available once the dialog is shown, so the tint is applied here rather
        // than when the dialog is built.
        $dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this$0, R.color.appColor));
        $dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this$0, R.color.appColor));
    }


    public SurveyDialogShowListener(AlertDialog dialog, SurveyQuestionActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }
}
