/*
 * Abstract binding for a session card layout that stores 29 views handed to its constructor and
 * exposes some of them again under other names. actionButton and getRegisterButton both give the
 * same button as thirdButton, and the two calendar getters give firstButton and secondButton, so
 * code using either name reaches one view. Two static inflate overloads build the concrete binding
 * from layout_session_item, with or without a binding component. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.progress.HDSLinearProgress;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.geckocon24.R;

public abstract class SessionDetailBinding2 extends ViewDataBinding {
    /**
     * Zero matches the 0 passed to the parent constructor: the binding registers no observable
     * local fields.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout linearLayout;
    public final HDSCustomThemeButton firstButton;
    public final HDSCustomThemeButton secondButton;
    public final HDSDefaultChip chip;
    public final HDSCustomThemeButton thirdButton;
    public final HDSCustomThemeButton fourthButton;
    public final LinearLayout secondLinearLayout;
    public final HDSCustomThemeButton fifthButton;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout thirdLinearLayout;
    public final ShapeableImageView imageView;
    public final LinearLayout fourthLinearLayout;
    public final RecyclerView recyclerView;
    public final CustomThemeCardView cardView;
    public final CustomThemeConstraintLayout themeConstraintLayout;
    public final Group group;
    public final HDSLinearProgress firstProgress;
    public final HDSLinearProgress secondProgress;
    public final CustomThemeConstraintLayout secondThemeConstraintLayout;
    public final CustomThemeDividerLine dividerLine;
    public final HDSHeadingTextView firstHeading;
    public final HDSBodyTextView firstBody;
    public final HDSCaptionTextView firstCaption;
    public final HDSCaptionTextView secondCaption;
    public final HDSHeadingTextView secondHeading;
    public final HDSBodyTextView secondBody;
    public final HDSHeadingTextView thirdHeading;
    public final HDSHeadingTextView fourthHeading;
    public final HDSCaptionTextView thirdCaption;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Each parameter goes into the field of the same name; a subclass must pass views in exactly
     * this order, since same-typed parameters such as the five buttons or four headings can be
     * swapped without a compile error.
     */
    public SessionDetailBinding2(Object bindingComponent, View root, LinearLayout linearLayout,
            HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton, HDSDefaultChip chip,
            HDSCustomThemeButton thirdButton, HDSCustomThemeButton fourthButton, LinearLayout secondLinearLayout,
            HDSCustomThemeButton fifthButton, ConstraintLayout constraintLayout, LinearLayout thirdLinearLayout,
            ShapeableImageView imageView, LinearLayout fourthLinearLayout, RecyclerView recyclerView,
            CustomThemeCardView cardView, CustomThemeConstraintLayout themeConstraintLayout, Group group,
            HDSLinearProgress firstProgress, HDSLinearProgress secondProgress,
            CustomThemeConstraintLayout secondThemeConstraintLayout, CustomThemeDividerLine dividerLine,
            HDSHeadingTextView firstHeading, HDSBodyTextView firstBody, HDSCaptionTextView firstCaption,
            HDSCaptionTextView secondCaption, HDSHeadingTextView secondHeading, HDSBodyTextView secondBody,
            HDSHeadingTextView thirdHeading, HDSHeadingTextView fourthHeading, HDSCaptionTextView thirdCaption) {
        super(bindingComponent, root, 0);
        this.linearLayout = linearLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.chip = chip;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.secondLinearLayout = secondLinearLayout;
        this.fifthButton = fifthButton;
        this.constraintLayout = constraintLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.imageView = imageView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.themeConstraintLayout = themeConstraintLayout;
        this.group = group;
        this.firstProgress = firstProgress;
        this.secondProgress = secondProgress;
        this.secondThemeConstraintLayout = secondThemeConstraintLayout;
        this.dividerLine = dividerLine;
        this.firstHeading = firstHeading;
        this.firstBody = firstBody;
        this.firstCaption = firstCaption;
        this.secondCaption = secondCaption;
        this.secondHeading = secondHeading;
        this.secondBody = secondBody;
        this.thirdHeading = thirdHeading;
        this.fourthHeading = fourthHeading;
        this.thirdCaption = thirdCaption;
        // actionButton is a second final reference to the button passed as thirdButton; declaring
        // it below the constructor is allowed because a final field only needs one assignment in
        // each constructor.
        this.actionButton = thirdButton;
    }

    /** The session row's register/unregister button under the name its click listener reads. */
    public final HDSCustomThemeButton actionButton;

    // The session card's views under the names the session holders and their click handlers read.
    public HDSCaptionTextView getCaptionText() { return secondCaption; }
    public HDSHeadingTextView getSectionTitle() { return thirdHeading; }
    public CustomThemeConstraintLayout getContentLayout() { return themeConstraintLayout; }
    /**
     * Same object as actionButton, so a click listener set through either name replaces one set
     * through the other.
     */
    public HDSCustomThemeButton getRegisterButton() { return thirdButton; }
    /**
     * The add and added calendar getters return the first and second buttons respectively.
     */
    public HDSCustomThemeButton getBtnAddToCalender() { return firstButton; }
    public HDSCustomThemeButton getBtnAddedToCalender() { return secondButton; }

    /**
     * With a null component inflateInternal uses the default binding component; when attachToRoot
     * is true the inflated view is added to root, otherwise root only supplies layout parameters.
     */
    public static SessionDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_item, root, attachToRoot, null);
    }

    /**
     * Same inflation, but the given component is handed to the new binding.
     */
    public static SessionDetailBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_item, root, attachToRoot, component);
    }
}
