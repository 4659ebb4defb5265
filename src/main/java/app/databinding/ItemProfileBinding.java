/*
 * Abstract holder of eleven typed views for a profile item, each set once by the constructor. The
 * single inflate method builds the item_notes layout with no parent and no binding component, so
 * the caller has to add the returned root to a container itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;
import com.torritra.geckocon24.R;

public abstract class ItemProfileBinding extends ViewDataBinding {

    public final CustomThemeImageView profileBackground;
    public final CustomThemeImageView profileImageView;
    public final CircularImageView profileIndividual;
    public final LinearLayout profileLayoutTop;
    public final LinearLayout profileLinearLayout;
    public final RelativeLayout rlProfileRoot;
    public final HDSHeadingTextView titleText;
    public final HDSBodyTextView fullNameText;
    public final CustomThemeTextView designationText;
    public final HDSCaptionTextView companyNameText;
    public final CustomThemeTextView profileName;
    public static final int VISIBILITY_FLAG = 0;

    /**
     * Stores each view argument in the matching final field. The 0 passed up means no fields are
     * observed.
     */
    public ItemProfileBinding(Object _bindingComponent, View _root, CustomThemeImageView profileBackground, CustomThemeImageView profileImageView, CircularImageView profileIndividual, LinearLayout profileLayoutTop, LinearLayout profileLinearLayout, RelativeLayout rlProfileRoot, HDSHeadingTextView titleText, HDSBodyTextView fullNameText, CustomThemeTextView designationText, HDSCaptionTextView companyNameText, CustomThemeTextView profileName) {
        super(_bindingComponent, _root, 0);
        this.profileBackground = profileBackground;
        this.profileImageView = profileImageView;
        this.profileIndividual = profileIndividual;
        this.profileLayoutTop = profileLayoutTop;
        this.profileLinearLayout = profileLinearLayout;
        this.rlProfileRoot = rlProfileRoot;
        this.titleText = titleText;
        this.fullNameText = fullNameText;
        this.designationText = designationText;
        this.companyNameText = companyNameText;
        this.profileName = profileName;
    }

    public static ItemProfileBinding inflate(LayoutInflater inflater) {
        // With no parent, the returned view is detached and gets no layout params from its XML
        // root until it is added to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_notes, null, false, null);
    }
}
