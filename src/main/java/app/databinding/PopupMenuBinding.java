/*
 * Abstract holder for a popup menu card with four image views, three text views and four row
 * layouts, assigned once in the constructor and exposed as public final fields. inflate builds one
 * from popup_menu_layout with no parent, so the view is created detached from any hierarchy.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class PopupMenuBinding extends ViewDataBinding {
    public final CustomThemeCardView card;
    public final CustomThemeImageView imageOne, imageTwo, imageThree, imageFour;
    public final HDSBodyTextView textOne, textTwo, textThree;
    public final LinearLayout layoutOne, layoutTwo, layoutThree, layoutFour;

    public PopupMenuBinding(Object bindingComponent, View root, CustomThemeCardView card, CustomThemeImageView imageOne, CustomThemeImageView imageTwo, CustomThemeImageView imageThree, CustomThemeImageView imageFour,
                            HDSBodyTextView textOne, HDSBodyTextView textTwo, HDSBodyTextView textThree, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour) {
        // Zero local observable-field slots, so this binding observes no data.
        super(bindingComponent, root, 0);
        this.card = card;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
    }

    public static PopupMenuBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes have no parent to resolve against, so
        // the caller must size or wrap the view itself.
        return (PopupMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_menu_layout, null, false, null);
    }
}
