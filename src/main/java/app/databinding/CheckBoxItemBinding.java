/*
 * Gives typed access to a check box and its label text for one consent row; inflate builds it from
 * R.layout.item_user_consent with no custom binding component, attaching to root only when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;

public abstract class CheckBoxItemBinding extends ViewDataBinding {

    public final HDSCustomCheckBox checkBox;

    public final HDSBodyTextView labelText;

    public CheckBoxItemBinding(Object obj, View view, HDSCustomCheckBox customThemeCheckBox, HDSBodyTextView primaryBodyTextView)
    {
        // No observed fields, so the local field count is 0.
        super(obj, view, 0);


    this.checkBox = customThemeCheckBox;

    this.labelText = primaryBodyTextView;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }

    public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_consent, root, attachToRoot, null);
    }
}
