/*
 * Holds the views of a card item and inflates them from the room view pager item layout: two
 * themed cards, a plain image, a shape-masked image, three layouts, two captions and a body text.
 * No variables are bound, so code reads and sets these views directly once inflate has returned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.geckocon24.R;

public abstract class CardBinding2 extends ViewDataBinding {
    /**
     * Here VIEW_IDS is just the int 0. It is not a map of view ids like the SparseIntArray of the
     * same name in the concrete bindings.
     */
    public static final int VIEW_IDS = 0;
    public final CustomThemeCardView firstCardView;
    public final CustomThemeCardView secondCardView;
    public final ImageView cardImage;
    public final PorterShapeImageView shapeImage;
    public final LinearLayout firstCardLayout;
    public final RelativeLayout cardRelativeLayout;
    public final LinearLayout cardContainer;
    public final HDSCaptionTextView firstCardCaption;
    public final HDSCaptionTextView secondCardCaption;
    public final HDSBodyTextView cardBody;

    /**
     * Each field takes the argument in the same position. The two card views, the two
     * LinearLayouts and the two captions each share a type, so a mix-up compiles silently and
     * leaves a field holding the wrong view.
     */
    public CardBinding2(Object obj, View view, CustomThemeCardView customThemeCardView, CustomThemeCardView secondCardView, ImageView imageView, PorterShapeImageView porterShapeImageView, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout cardContainer, HDSCaptionTextView firstCaption, HDSCaptionTextView secondCaption, HDSBodyTextView bodyView) {
        // A local field count of 0 means nothing here is observed for changes.
        super(obj, view, 0);
        this.firstCardView = customThemeCardView;
        this.secondCardView = secondCardView;
        this.cardImage = imageView;
        this.shapeImage = porterShapeImageView;
        this.firstCardLayout = linearLayout;
        this.cardRelativeLayout = relativeLayout;
        this.cardContainer = cardContainer;
        this.firstCardCaption = firstCaption;
        this.secondCardCaption = secondCaption;
        this.cardBody = bodyView;
    }

    /**
     * Inflates layout_room_viewpager_item with a null DataBindingComponent. With attachToRoot true
     * the new view is added to root. With false, root only supplies layout params and the view
     * comes back detached.
     */
    public static CardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_viewpager_item, root, attachToRoot, null);
    }
}
