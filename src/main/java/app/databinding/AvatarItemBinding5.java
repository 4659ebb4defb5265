/*
 * Abstract binding for a row with a circular avatar image, a name, a designation text and their
 * linear container. A static inflate helper creates the binding from the quiz_winners_item layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.geckocon24.R;

public abstract class AvatarItemBinding5 extends ViewDataBinding {

    public static final int LAYOUT_ID;

    @NonNull
    public final CircularImageView avatarImage;

    @NonNull
    public final CustomThemeLinearLayout container;

    @NonNull
    public final CustomThemeTextView nameText;

    @NonNull
    public final HDSBodyTextView designationText;

    static {
        // LAYOUT_ID is fixed at 0 here. The constructor passes it to the parent as the observable
        // field count, so this binding tracks none.
        LAYOUT_ID = 0;
    }

    public AvatarItemBinding5(
            Object _bindingComponent,
            View _root,
            CircularImageView avatarImage,
            CustomThemeLinearLayout container,
            CustomThemeTextView nameText,
            HDSBodyTextView designationText) {
        super(_bindingComponent, _root, LAYOUT_ID);
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.designationText = designationText;
    }

    /**
     * Inflates R.layout.quiz_winners_item with no binding component. attachToRoot decides whether
     * the new row is added to root; root can still supply layout parameters when it is false.
     */
    public static AvatarItemBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.quiz_winners_item, root, attachToRoot, null);
    }
}
