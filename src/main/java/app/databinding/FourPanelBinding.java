/*
 * Holds the four linear layouts of a panel layout in public final fields that a subclass fills
 * through the constructor; the 0 passed to the superclass means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FourPanelBinding extends ViewDataBinding {
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final LinearLayout panelThree;
    public final LinearLayout panelFour;

    public FourPanelBinding(Object component, View rootView, LinearLayout panelOne, LinearLayout panelTwo, LinearLayout panelThree, LinearLayout panelFour) {
        super(component, rootView, 0);
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
    }
}
