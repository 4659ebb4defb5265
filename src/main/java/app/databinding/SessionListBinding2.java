/*
 * Abstract binding that holds ten views: a frame layout, a linear layout, three relative layouts,
 * an image, a RecyclerView and three texts. A subclass passes each view in once through the
 * constructor, which stores it in a public final field. The binding observes no fields, so every
 * view comes from the subclass and none is tracked for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SessionListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final CustomThemeFrameLayout frameLayout;
    public final HDSCaptionTextView titleView;
    public final HDSBodyTextView bodyView;
    public final CustomThemeLinearLayout linearLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final RelativeLayout topLayout;
    public final HDSCaptionTextView captionView;
    public final RelativeLayout bottomLayout;
    public final CustomThemeRelativeLayout contentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public SessionListBinding2(Object _bindingComponent, View _root, CustomThemeFrameLayout frameLayout,
                               ImageView imageView,
                               RecyclerView recyclerView,
                               RelativeLayout topLayout,
                               RelativeLayout bottomLayout,
                               CustomThemeRelativeLayout contentLayout,
                               CustomThemeLinearLayout linearLayout,
                               HDSCaptionTextView titleView,
                               HDSBodyTextView bodyView,
                               HDSCaptionTextView captionView) {
        // A subclass must pass views in the parameter order, which differs from the field order.
        // titleView and captionView share a caption-text class, and topLayout and bottomLayout
        // share RelativeLayout. Swapping either pair would compile but would bind the wrong view.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.linearLayout = linearLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.captionView = captionView;
    }

}
