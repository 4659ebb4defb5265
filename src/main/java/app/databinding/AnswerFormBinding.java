/*
 * Keeps typed references to the views of an answer form: a close button, a text area inside an
 * input layout, a radio group, a list of replies, captions, a plain text view and a submit button.
 * Each view arrives through the constructor and is stored once in a final public field that is
 * never replaced, so callers read these fields to set text or attach listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AnswerFormBinding extends ViewDataBinding {

    public final LinearLayout formLayout;
    public final ImageButton closeButton;
    public final HDSTextAreaTextField answerField;
    public final HDSStandardTextInputLayout inputLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView replyList;
    public final RelativeLayout relativeBar;
    public final HDSCaptionTextView captionStart;
    public final HDSCaptionTextView captionEnd;
    public final TextView textView;
    public final HDSCustomThemeButton submitButton;
    public final HDSCaptionTextView captionHint;

    /**
     * Each argument is kept as passed and none is checked, so a null view leaves its field null.
     */
    public AnswerFormBinding(Object obj, View view, LinearLayout formLayout, ImageButton closeButton, HDSTextAreaTextField answerField, HDSStandardTextInputLayout inputLayout, RadioGroup radioGroup, RecyclerView replyList, RelativeLayout relativeBar, HDSCaptionTextView captionStart, HDSCaptionTextView captionEnd, TextView textView, HDSCustomThemeButton submitButton, HDSCaptionTextView captionHint) {
        // Zero local observable fields are declared, so ViewDataBinding registers no change
        // listeners for this binding.
        super(obj, view, 0);
        this.formLayout = formLayout;
        this.closeButton = closeButton;
        this.answerField = answerField;
        this.inputLayout = inputLayout;
        this.radioGroup = radioGroup;
        this.replyList = replyList;
        this.relativeBar = relativeBar;
        this.captionStart = captionStart;
        this.captionEnd = captionEnd;
        this.textView = textView;
        this.submitButton = submitButton;
        this.captionHint = captionHint;
    }
}
