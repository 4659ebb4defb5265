/*
 * Declares an abstract binding base for a dialog-style card with a header view and a container.
 * Three constructors accept different view types and store them in the same two fields. Only the
 * first constructor takes the observable field count from the caller; the other two pass 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

     /**
      * Typed Object so the first constructor can store a value that is not a View.
      */
     public final Object containerLayout;

     public final View headerView;

    /**
     * The only constructor whose observable field count comes from the caller.
     */
    public ImageCardBinding(
            final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Object lnDialogContainer, final View ivDialogHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = lnDialogContainer;
        this.headerView = ivDialogHeader;
    }

    /**
     * Stores a header image and a linear container, with no observable fields.
     */
    public ImageCardBinding(
            final Object _bindingComponent, final View _root, final AppCompatImageView headerImage,
            final LinearLayout dialogContainer) {
        super(_bindingComponent, _root, 0);
        this.headerView = headerImage;
        this.containerLayout = dialogContainer;
    }

    /**
     * Here a card view goes into headerView, so headerView is not always an image.
     */
    public ImageCardBinding(
            final Object _bindingComponent, final View _root, final CardView cvContainer,
            final LinearLayout lnDialogContainer) {
        super(_bindingComponent, _root, 0);
        this.headerView = cvContainer;
        this.containerLayout = lnDialogContainer;
    }
}
