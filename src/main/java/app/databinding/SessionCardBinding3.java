/*
 * Abstract holder for a session card: a card view, a plain image, a masked shape image, a linear
 * container, a recycler list, and body, heading and caption text views. The constructor only
 * stores the given views in public final fields and reserves no observable-field slots, so this
 * class does no view lookup or binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public abstract class SessionCardBinding3 extends ViewDataBinding {
    public final CardView card;
    public final ImageView image;
    public final PorterShapeImageView shapeImage;
    public final LinearLayout container;
    public final RecyclerView list;
    public final HDSBodyTextView body;
    public final HDSHeadingTextView heading;
    public final HDSCaptionTextView caption;

    public SessionCardBinding3(Object bindingComponent, View root, CardView card, ImageView image, PorterShapeImageView shapeImage, LinearLayout container, RecyclerView list, HDSBodyTextView body,
                               HDSHeadingTextView heading, HDSCaptionTextView caption) {
        // Zero observable-field slots, since this binding observes no data object.
        super(bindingComponent, root, 0);
        this.card = card;
        this.image = image;
        this.shapeImage = shapeImage;
        this.container = container;
        this.list = list;
        this.body = body;
        this.heading = heading;
        this.caption = caption;
    }
}
