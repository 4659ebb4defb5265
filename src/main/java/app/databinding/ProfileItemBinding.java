/*
 * Gives typed access to a profile row's icon, label and two linear layouts; the constructor only
 * stores the views it receives, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final CustomThemeImageView iconImage;
    public final HDSBodyTextView labelText;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public ProfileItemBinding(Object obj, View view, CustomThemeImageView customThemeImageView, LinearLayout linearLayout, LinearLayout rightLLayout, HDSBodyTextView primaryBodyTextView)
    {
        super(obj, view, 0);
        this.iconImage = customThemeImageView;
        // The two LinearLayout arguments go to leftLayout and rightLayout in that order; they
        // share a type, so swapping them still compiles.
        this.leftLayout = linearLayout;
        this.rightLayout = rightLLayout;

        this.labelText = primaryBodyTextView;
    }
}
