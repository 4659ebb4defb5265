/*
 * Holds direct references to the views of a profile card layout, so callers can reach them without
 * lookups: a constraint root, a frame, two shaped images, a card and four text views. The class is
 * abstract, and a subclass supplies the views through the constructor, which stores each one in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CardProfileBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootConstraint;

    public final FrameLayout frameContainer;

    public final ShapeableImageView thumbImage;

    public final CardView cardContainer;

    public final ShapeableImageView avatarImage;

    public final TextView nameText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardProfileBinding(Object _bindingComponent, View _root,
                              ConstraintLayout rootConstraint, FrameLayout frameContainer,
                              ShapeableImageView thumbImage, CardView cardContainer,
                              ShapeableImageView avatarImage, TextView nameText, TextView titleText,
                              TextView subtitleText, TextView footerText) {
        // Zero local field ids means this binding registers no observable fields, so no field
        // change can ever mark it dirty.
        super(_bindingComponent, _root, 0);
        this.rootConstraint = rootConstraint;
        this.frameContainer = frameContainer;
        this.thumbImage = thumbImage;
        this.cardContainer = cardContainer;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
