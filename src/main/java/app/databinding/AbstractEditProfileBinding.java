package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class AbstractEditProfileBinding extends ViewDataBinding {
    public final AbstractImageTextBinding includedLayout;
    public final CustomThemeImageView imageView;
    public final ShimmerRecyclerView coverImagesView;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayout;
    public final CustomThemeRelativeLayout themeLayout;
    public final HDSBodyTextView bodyText;
    public final TextView titleText;
    /**
     * Fields are assigned once here and never change, so they share the lifetime of this binding.
     */
    public AbstractEditProfileBinding(Object _bindingComponent, View _root
        , AbstractImageTextBinding includedLayout, CustomThemeImageView imageView
        , ShimmerRecyclerView coverImagesView, NestedScrollView scrollView
        , RelativeLayout relativeLayout, CustomThemeRelativeLayout themeLayout
        , HDSBodyTextView bodyText, TextView titleText
        ) {
        // The last argument 1 tells the base class how many observable slots to set aside;
        // subclasses depend on it.
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        this.imageView = imageView;
        this.coverImagesView = coverImagesView;
        this.scrollView = scrollView;
        this.relativeLayout = relativeLayout;
        this.themeLayout = themeLayout;
        this.bodyText = bodyText;
        this.titleText = titleText;
    }
}
