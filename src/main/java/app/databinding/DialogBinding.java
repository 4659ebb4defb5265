/*
 * Abstract data binding base for a dialog made of a header, a heading, message text, three themed
 * buttons and several layout containers. A subclass that has located these views passes them to
 * the constructor, which keeps each one in a public final field. Callers then set up the dialog
 * through those fields. The class declares no binding variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final HDSCustomThemeButton primaryButton;
    @NonNull
    public final HDSCustomThemeButton secondaryButton;
    @NonNull
    public final HDSCustomThemeButton tertiaryButton;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final CustomThemeLinearLayout themedLayout;
    @NonNull
    public final LinearLayout bodyLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final HDSBodyTextView messageText;
    @NonNull
    public final HDSHeadingTextView headingText;

    /**
     * Several arguments share a type, such as the three buttons and the three LinearLayouts.
     * Swapping two of them still compiles but wires the wrong view to a field, so a subclass must
     * pass them in exactly this order.
     */
    public DialogBinding(Object _bindingComponent, View _root
        , LinearLayout headerLayout
        , HDSCustomThemeButton primaryButton
        , HDSCustomThemeButton secondaryButton
        , HDSCustomThemeButton tertiaryButton
        , LinearLayout actionsLayout
        , CustomThemeLinearLayout themedLayout
        , LinearLayout bodyLayout
        , RelativeLayout footerLayout
        , HDSBodyTextView messageText
        , HDSHeadingTextView headingText
    ) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.actionsLayout = actionsLayout;
        this.themedLayout = themedLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.messageText = messageText;
        this.headingText = headingText;
    }

}
