package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.geckocon24.R;

/**
 * Holds the views of a form sheet layout. Several fields are filled from parameters with different
 * names, so the field name, not the parameter name, is what callers use.
 */
public abstract class FormSheetBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CustomThemeEditText takeNoteInput;
    public final CustomThemeImageView attachImage;
    public final LinearLayout contentLayout;
    public final CustomThemeLinearLayout footerLayout;
    public final CustomThemeLinearLayout headerLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout bodyLayout;
    public final RelativeLayout rootRelativeLayout;
    public final CustomThemeTextView titleText;
    public final CustomThemeTextView subtitleText;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCaptionTextView primaryCaption;
    public final HDSCustomThemeButton secondaryButton;
    public final CustomThemeTextView counterText;
    public final CustomThemeTextView hintText;
    public final HDSCustomThemeButton tertiaryButton;
    public final HDSCaptionTextView footerCaption;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive in layout order. Their names do not match the fields they fill:
     * contentFrame, layoutLayout and actionLayout go to contentLayout, actionLayout and
     * bodyLayout.
     */
    public FormSheetBinding(Object _bindingComponent, View _root,
                            CustomThemeEditText takeNoteInput, CustomThemeImageView attachImage,
                            LinearLayout contentFrame, CustomThemeLinearLayout footerLayout,
                            CustomThemeLinearLayout headerLayout, LinearLayout layoutLayout,
                            LinearLayout actionLayout, RelativeLayout rootLayout,
                            CustomThemeTextView titleText, CustomThemeTextView subtitleText,
                            HDSCustomThemeButton positiveButton, HDSCaptionTextView primaryCaption,
                            HDSCustomThemeButton negativeButton, CustomThemeTextView footerText,
                            CustomThemeTextView hintText, HDSCustomThemeButton neutralButton,
                            HDSCaptionTextView secondaryCaption) {
        // Zero observable fields, so no listener slots are set up for this binding.
        super(_bindingComponent, _root, 0);
        this.takeNoteInput = takeNoteInput;
        this.attachImage = attachImage;
        this.contentLayout = contentFrame;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        // The parameter named layoutLayout goes to actionLayout, and the parameter named
        // actionLayout goes to bodyLayout. Swapping these would exchange the two views.
        this.actionLayout = layoutLayout;
        this.bodyLayout = actionLayout;
        this.rootRelativeLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = positiveButton;
        this.primaryCaption = primaryCaption;
        this.secondaryButton = negativeButton;
        // The view passed as footerText is exposed as counterText.
        this.counterText = footerText;
        this.hintText = hintText;
        this.tertiaryButton = neutralButton;
        this.footerCaption = secondaryCaption;
    }

    public static FormSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_poll_item, root, attachToRoot, null);
    }
}
