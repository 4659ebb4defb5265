/*
 * Holds a themed linear container and a ViewPager2 supplied by a subclass, passing 0 observable
 * fields to ViewDataBinding; both fields are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
    public final CustomThemeLinearLayout linearLayout;
    public final ViewPager2 viewPager;

    public ViewPagerBinding2(Object obj, View view, CustomThemeLinearLayout customThemeLinearLayout, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.linearLayout = customThemeLinearLayout;
        this.viewPager = viewPager2;
    }
}
