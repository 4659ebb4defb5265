package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds five RelativeLayouts with no data variables to observe.
 */
public abstract class FiveLayoutBinding extends ViewDataBinding {

    // views
    public final android.widget.RelativeLayout layout1 ;
    public final android.widget.RelativeLayout layout2 ;
    public final android.widget.RelativeLayout layout3 ;
    public final android.widget.RelativeLayout layout4 ;
    public final android.widget.RelativeLayout layout5 ;

    public FiveLayoutBinding(Object _bindingComponent, View _root
        , android.widget.RelativeLayout layout1
        , android.widget.RelativeLayout layout2
        , android.widget.RelativeLayout layout3
        , android.widget.RelativeLayout layout4
        , android.widget.RelativeLayout layout5
    ) {
        // 0 observable fields; this binding only keeps view references.
        super(_bindingComponent, _root, 0);
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
    }

}
