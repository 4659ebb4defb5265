/*
 * Puts a Q&A row back into the state for editing an answer. The edit and input areas are shown,
 * the answer layout is hidden, the submit button gets the SUBMIT string, and the answer box is
 * made focusable again and emptied. This undoes the focus lock that
 * CommentAnswerVisibilityListener applies. Each view may be null and is checked first, so a
 * missing view is simply skipped.
 */
package adapters;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeEditText;

public final class ResetFormListener implements View.OnClickListener {
    public final LinearLayout editLayout;
    public final LinearLayout answerLayout;
    public final RelativeLayout inputLayout;
    public final HDSCustomThemeButton submitButton;
    public final QnaAdapter adapter;
    public final CustomThemeEditText answerEditText;

    public ResetFormListener(LinearLayout editLayout, LinearLayout answerLayout, RelativeLayout inputLayout, HDSCustomThemeButton submitButton, QnaAdapter adapter, CustomThemeEditText answerEditText) {
        this.editLayout = editLayout;
        this.answerLayout = answerLayout;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
        this.adapter = adapter;
        this.answerEditText = answerEditText;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout editLayout = this.editLayout;
        LinearLayout answerLayout = this.answerLayout;
        RelativeLayout inputLayout = this.inputLayout;
        HDSCustomThemeButton submitButton = this.submitButton;
        QnaAdapter adapter = this.adapter;
        CustomThemeEditText answerEditText = this.answerEditText;
        if (editLayout != null) {
            editLayout.setVisibility(View.VISIBLE);
        }
        if (answerLayout != null) {
            answerLayout.setVisibility(View.GONE);
        }
        if (inputLayout != null) {
            inputLayout.setVisibility(View.VISIBLE);
        }
        if (submitButton != null) {
            // The text comes from the adapter's context, so adapter and its context must be
            // non-null whenever submitButton is present.
            submitButton.setText(adapter.context.getResources().getString(R.string.SUBMIT));
        }
        if (answerEditText != null) {
            // Both focus flags are set because setFocusable alone leaves touch-mode focus off, so
            // a tap would not give the box focus.
            answerEditText.setFocusable(true);
        }
        if (answerEditText != null) {
            answerEditText.setFocusableInTouchMode(true);
        }
        if (answerEditText != null) {
            // getText may return null, so the clear is guarded; clear empties the existing
            // Editable in place rather than replacing it.
            Editable text = answerEditText.getText();
            if (text != null) {
                text.clear();
            }
        }
    }
}
