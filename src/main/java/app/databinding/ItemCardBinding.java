/*
 * Abstract binding base for a card that shows a logo, two caption and heading pairs, and an action
 * button. The constructor keeps the views a subclass supplies in public final fields, so callers
 * reach each part of the card directly without id lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final CustomThemeCardView cardView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final HDSCaptionTextView captionTop;
    @NonNull
    public final HDSHeadingTextView headingTop;
    @NonNull
    public final HDSCaptionTextView captionBottom;
    @NonNull
    public final HDSHeadingTextView headingBottom;
    @NonNull
    public final HDSCustomThemeButton actionButton;

    /**
     * The two captions share a type and so do the two headings, so only their position tells top
     * from bottom. A subclass must pass them in this order.
     */
    public ItemCardBinding(Object _bindingComponent, View _root
        , CustomThemeCardView cardView
        , ImageView logoImage
        , LinearLayout detailsLayout
        , HDSCaptionTextView captionTop
        , HDSHeadingTextView headingTop
        , HDSCaptionTextView captionBottom
        , HDSHeadingTextView headingBottom
        , HDSCustomThemeButton actionButton
    ) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.detailsLayout = detailsLayout;
        this.captionTop = captionTop;
        this.headingTop = headingTop;
        this.captionBottom = captionBottom;
        this.headingBottom = headingBottom;
        this.actionButton = actionButton;
    }

}
