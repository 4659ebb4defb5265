/*
 * Abstract binding that exposes three frame layouts and two body text views from one layout; the
 * constructor takes the frames in one, two, three order, unlike the field declarations, and
 * registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;

public abstract class PriceBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final HDSBodyTextView txtBodyA;
    public final HDSBodyTextView txtBodyB;

    public PriceBinding( Object bindingComponent, View root, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, HDSBodyTextView txtBodyA, HDSBodyTextView txtBodyB ) {
        super(bindingComponent, root, 0);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.txtBodyA = txtBodyA;
        this.txtBodyB = txtBodyB;
    }
}
