/*
 * Holds direct references to the views of an action panel so callers can reach each one without
 * looking it up by id. The class is abstract: a concrete subclass locates the views in an inflated
 * hierarchy and passes them to the constructor. The constructor stores each view in the final
 * field of the same name and hands the root view and binding component to ViewDataBinding. The
 * superclass is told to track zero observable local fields, so nothing here reacts to data changes
 * on its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionPanelBinding
        extends ViewDataBinding {
    @NonNull
    
    public final com.torritra.hdscomponents.button.HDSCustomThemeButton button;
    @NonNull
    
    public final com.torritra.theme.views.CustomThemeLinearLayout container;
    @NonNull
    
    public final androidx.appcompat.widget.LinearLayoutCompat actionRow;
    @NonNull
    
    public final android.widget.LinearLayout leftPanel;
    @NonNull
    public final android.widget.LinearLayout rightPanel;
    @NonNull
    public final android.widget.RelativeLayout header;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSBodyTextView title;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSBodyTextView subtitle;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSBodyTextView description;
    /**
     * The seven caption views are separate fields, captionOne through captionSeven, in the same
     * order as their constructor parameters.
     */
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionOne;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionTwo;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionThree;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionFour;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionFive;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionSix;
    @NonNull
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionSeven;
    /**
     * Arguments are positional. Each parameter is copied into the field of the same name with no
     * reordering, so a caller must pass every view in the slot whose type and name match.
     */
    public ActionPanelBinding(
            Object _bindingComponent,
            View _root,
            com.torritra.hdscomponents.button.HDSCustomThemeButton button,
            com.torritra.theme.views.CustomThemeLinearLayout container,
            androidx.appcompat.widget.LinearLayoutCompat actionRow,
            android.widget.LinearLayout leftPanel,
            android.widget.LinearLayout rightPanel,
            android.widget.RelativeLayout header,
            com.torritra.hdscomponents.textview.HDSBodyTextView title,
            com.torritra.hdscomponents.textview.HDSBodyTextView subtitle,
            com.torritra.hdscomponents.textview.HDSBodyTextView description,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionOne,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionTwo,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionThree,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionFour,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionFive,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionSix,
            com.torritra.hdscomponents.textview.HDSCaptionTextView captionSeven) {
        // The final 0 is the number of observable local fields ViewDataBinding allocates listeners
        // for. With zero there are no listener slots, so this binding never registers for field
        // change callbacks.
        super(_bindingComponent, _root, 0);
        this.button = button;
        this.container = container;
        this.actionRow = actionRow;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.captionFive = captionFive;
        this.captionSix = captionSix;
        this.captionSeven = captionSeven;
    }
}
