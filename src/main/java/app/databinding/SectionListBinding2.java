/*
 * Abstract holder for a titled list section: a LinearLayout, a divider view, a RecyclerView, and
 * caption and heading text views. A subclass supplies all five, and the base binding receives zero
 * local fields, so none of them is observed for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SectionListBinding2 extends ViewDataBinding {
    public final LinearLayout container;

    /**
     * Typed as plain View, so any view class can serve as the divider without changing this
     * binding.
     */
    public final View divider;

    public final RecyclerView recyclerView;

    public final HDSCaptionTextView captionText;

    public final HDSHeadingTextView headingText;

    public SectionListBinding2(Object _bindingComponent, View _root, LinearLayout container,
                                  View divider, RecyclerView recyclerView, HDSCaptionTextView captionText,
                                  HDSHeadingTextView headingText) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.captionText = captionText;
        this.headingText = headingText;
    }
}
