/*
 * Exposes one count text view from a layout with no variables or observed fields, hence a local
 * field count of 0; LAYOUT_ID is fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCountTextView;

public abstract class CountBinding extends ViewDataBinding {

    public final HDSCountTextView countText;

    public CountBinding (Object obj, View view, HDSCountTextView  countText)
    {
        super(obj, view, 0);
        this.countText   = countText;
    }

    public static final int LAYOUT_ID;

    static {
        LAYOUT_ID = 0;
    }
}
