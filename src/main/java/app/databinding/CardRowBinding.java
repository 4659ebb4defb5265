/*
 * Declares an abstract binding base for a card row with four generic view slots: leftContainer,
 * middleView, rightView and bottomView. Four constructors accept differently typed views and map
 * each one to a slot. Only the first constructor takes the local field count from the caller. The
 * other three pass 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {

    /**
     * Typed Object, so the first constructor can store a value that is not a View; bottomView is
     * typed the same way.
     */
    public final Object leftContainer;

    public final View middleView;

    public final View rightView;

    public final Object bottomView;

    /**
     * The only constructor that forwards a caller-chosen observable field count; the others fix it
     * at 0.
     */
    public CardRowBinding(
            final Object _bindingComponent, final View _root, final int _localFieldCount,
            final Object rlItemNameContainer, final View tvItemName, final View tvQuantity,
            final Object tvItemPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = rlItemNameContainer;
        this.middleView = tvItemName;
        this.rightView = tvQuantity;
        this.bottomView = tvItemPrice;
    }

    public CardRowBinding(
            final Object _bindingComponent, final View _root, final View rlItemNameContainer,
            final View tvItemName, final View tvQuantity, final View tvItemPrice) {
        super(_bindingComponent, _root, 0);
        this.leftContainer = rlItemNameContainer;
        this.middleView = tvItemName;
        this.rightView = tvQuantity;
        this.bottomView = tvItemPrice;
    }

    /**
     * Here the two relative layouts fill the left and middle slots, and the two text views fill
     * the right and bottom slots.
     */
    public CardRowBinding(
            final Object _bindingComponent, final View _root, final RelativeLayout rlItemNameContainer,
            final RelativeLayout rlQuantity, final TextView tvItemPrice, final TextView tvQuantityMax) {
        super(_bindingComponent, _root, 0);
        this.leftContainer = rlItemNameContainer;
        this.middleView = rlQuantity;
        this.rightView = tvItemPrice;
        this.bottomView = tvQuantityMax;
    }

    /**
     * The slot order here differs from the parameter order: the card view goes into rightView, the
     * constraint layout into leftContainer, the quantity button image into middleView and the
     * quantity container into bottomView.
     */
    public CardRowBinding(
            final Object _bindingComponent, final View _root, final CardView cvItemImage,
            final ConstraintLayout clItemInfoContainer, final ImageView ivQuantityButton,
            final RelativeLayout rlItemQuantityContainer) {
        super(_bindingComponent, _root, 0);
        this.rightView = cvItemImage;
        this.leftContainer = clItemInfoContainer;
        this.middleView = ivQuantityButton;
        this.bottomView = rlItemQuantityContainer;
    }
}
