/*
 * Lets three differently built panels share one abstract binding: each constructor stores its own
 * concrete views in the same four fields. Because the field types are View, ViewGroup and Object,
 * code reading them must cast to the type the matching constructor received.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract  class ContentPanelBinding extends ViewDataBinding {

    public   final View headerView;
    public final ViewGroup contentGroup;
    public final ViewGroup footerGroup;
    /**
     * Typed as Object because one constructor stores a TextView, another an HDSCaptionTextView and
     * another a ViewPagerBinding2.
     */
    public final Object captionView;

    public ContentPanelBinding(Object obj, View view, LinearLayout headerContentPanel, NestedScrollView contentGroup, LinearLayout footerContainer, TextView captionView) {
        super(obj, view, 0);
        this.headerView = headerContentPanel;
        this.contentGroup = contentGroup;
        this.footerGroup = footerContainer;
        this.captionView = captionView;
    }

    public ContentPanelBinding(Object obj, View view, Barrier headerContentPanel, CustomThemeFrameLayout footerContainer, CustomThemeLinearLayout contentGroup, ViewPagerBinding2 captionView) {
        // The only constructor passing 1 as the local field count, and also the only one taking a
        // ViewPagerBinding2; the other two pass 0.
        super(obj, view, 1);

this.headerView = headerContentPanel;
this.footerGroup = footerContainer;
this.contentGroup = contentGroup;
this.captionView = captionView;

    }



    public ContentPanelBinding(Object obj, View view, CustomThemeLinearLayout contentGroup, LinearLayout headerContentPanel, RecyclerView footerContainer, HDSCaptionTextView captionView) {
        super(obj, view, 0);
       this.contentGroup = contentGroup;
       this.headerView = headerContentPanel;
       this.footerGroup = footerContainer;
       this.captionView = captionView;
    }
}
