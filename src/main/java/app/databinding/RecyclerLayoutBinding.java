/*
 * Holds final references to the views of a list item layout. These are header and footer layouts,
 * an overlay frame, images, three LinearLayout groups, a RecyclerView, and several heading, body
 * and caption texts. The constructor only stores the views a concrete subclass supplies. The
 * static inflate method is the entry point: it inflates the layout and returns the matching
 * binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final CustomThemeLinearLayout headerLayout;
    public final FrameLayout overlayFrame;
    public final RelativeLayout contentLayout;
    public final ImageView logoImage;
    public final CustomThemeLinearLayout footerLayout;
    public final LinearLayout optionsLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout actionsLayout;
    public final CustomThemeImageView bannerImage;
    /**
     * A nested RecyclerView. No adapter or layout manager is set here, so the caller must attach
     * them.
     */
    public final RecyclerView itemsRecycler;
    public final HDSBodyTextView titleText;
    public final HDSCaptionTextView subtitleText;
    public final HDSHeadingTextView sectionTitle;
    public final HDSCaptionTextView detailOne;
    public final HDSCaptionTextView detailTwo;
    public final HDSHeadingTextView headingText;
    public final HDSBodyTextView bodyText;

    public RecyclerLayoutBinding(Object bindingComponent, View root_, CustomThemeLinearLayout headerLayout,
                                 FrameLayout overlayFrame, RelativeLayout contentLayout, ImageView logoImage,
                                 CustomThemeLinearLayout footerLayout, LinearLayout optionsLayout,
                                 LinearLayout tagsLayout, LinearLayout actionsLayout, CustomThemeImageView bannerImage,
                                 RecyclerView itemsRecycler, HDSBodyTextView titleText, HDSCaptionTextView subtitleText,
                                 HDSHeadingTextView sectionTitle, HDSCaptionTextView detailOne, HDSCaptionTextView detailTwo,
                                 HDSHeadingTextView headingText, HDSBodyTextView bodyText) {
        // 0 means this binding observes no local fields.
        super(bindingComponent, root_, 0);
        this.headerLayout = headerLayout;
        this.overlayFrame = overlayFrame;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.footerLayout = footerLayout;
        this.optionsLayout = optionsLayout;
        this.tagsLayout = tagsLayout;
        this.actionsLayout = actionsLayout;
        this.bannerImage = bannerImage;
        this.itemsRecycler = itemsRecycler;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.sectionTitle = sectionTitle;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.headingText = headingText;
        this.bodyText = bodyText;
    }

    /**
     * Inflates R.layout.session_inner_list_item with a null parent, no attach, and a null binding
     * component. The generic result of inflateInternal is returned as RecyclerLayoutBinding, so
     * the layout must produce a subclass of this type, or the call throws ClassCastException.
     * Because the parent is null, LayoutInflater ignores the root's layout_ attributes, so the
     * caller should give the view layout params when adding it to a container.
     */
    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.session_inner_list_item, null, false, null);
    }
}
