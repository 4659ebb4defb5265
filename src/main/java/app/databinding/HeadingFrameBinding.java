/*
 * Abstract holder for a heading text view and a themed frame layout, which a subclass passes in
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class HeadingFrameBinding extends ViewDataBinding {

    public final HDSHeadingTextView headingView;
    public final CustomThemeFrameLayout frameLayout;

    public HeadingFrameBinding(Object _bindingComponent,
                               View _root,
                               HDSHeadingTextView headingView,
                               CustomThemeFrameLayout frameLayout) {
        // The third argument is the number of observed local fields; zero means none are tracked.
        super(_bindingComponent, _root, 0);
        this.headingView = headingView;
        this.frameLayout = frameLayout;
    }

}
