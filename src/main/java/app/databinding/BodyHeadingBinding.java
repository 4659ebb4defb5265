/*
 * Abstract holder that keeps a body text view and a heading text view passed in by a subclass. A
 * static factory inflates the leaderboard point list item layout into a binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.geckocon24.R;

public abstract class BodyHeadingBinding extends ViewDataBinding {
    public final HDSBodyTextView bodyText;
    public final HDSHeadingTextView headingText;

    public BodyHeadingBinding(Object _bindingComponent, View _root,
        HDSBodyTextView bodyText, HDSHeadingTextView headingText) {
        // 0 is passed as the last argument here, as in the sibling holders.
        super(_bindingComponent, _root, 0);
        this.bodyText = bodyText;
        this.headingText = headingText;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_* attributes have no
     * parent to resolve against, and the caller must add the returned root view to a hierarchy
     * itself.
     */
    public static BodyHeadingBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_point_list_item, null, false, null);
    }
}
