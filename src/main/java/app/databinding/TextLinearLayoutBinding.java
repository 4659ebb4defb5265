/*
 * Base binding for a dropdown menu row: a body text view inside a LinearLayout, plus a static
 * helper that inflates that row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.geckocon24.R;

public abstract class TextLinearLayoutBinding extends ViewDataBinding {
    public TextLinearLayoutBinding(Object obj, View view, HDSBodyTextView bodyTextView, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.bodyText = bodyTextView;
        // Both fields hold the same view, so either name reaches the one text view.
        this.textView = bodyTextView;
        this.container = linearLayout;
    }

    public static final int LAYOUT_VERSION = 0;
    public final HDSBodyTextView bodyText;
    /** The row's text, as the dropdown's click listener names bodyText. */
    public final HDSBodyTextView textView;
    public final LinearLayout container;

    public static TextLinearLayoutBinding inflate(LayoutInflater inflater) {
        // Inflates dropdown_item_menu with no parent and without attaching it, using the default
        // binding component; the caller adds the returned root to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_item_menu, null, false, null);
    }
}
