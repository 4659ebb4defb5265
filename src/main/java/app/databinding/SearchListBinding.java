/*
 * Holds typed references to the views of a searchable list layout: three buttons, a search view,
 * two recycler views, two caption texts, a placeholder view and the root constraint layout.
 * Concrete subclasses look the views up and pass them to the single constructor, which stores each
 * one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/**
 * Declares no binding cycle methods of its own, so dirty tracking and rebinding are left to the
 * subclasses.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final HDSCaptionTextView captionText;
    public final HDSCustomThemeButton firstButton;
    public final HDSCaptionTextView footerCaptionText;
    public final CustomThemeConstraintLayout rootLayout;
    public final HDSSearchView searchView;
    public final HDSCustomThemeButton secondButton;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final HDSCustomThemeButton thirdButton;
    public final View placeholderView;

    public SearchListBinding(Object _bindingComponent, View _root, HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton, HDSCustomThemeButton thirdButton,
                                CustomThemeConstraintLayout rootLayout, HDSSearchView searchView, View placeholderView, HDSCaptionTextView captionText, RecyclerView recyclerView,
                                RecyclerView secondRecyclerView, HDSCaptionTextView footerCaptionText) {
        // The final 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.rootLayout = rootLayout;
        this.searchView = searchView;
        this.placeholderView = placeholderView;
        this.captionText = captionText;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.footerCaptionText = footerCaptionText;
    }
}
