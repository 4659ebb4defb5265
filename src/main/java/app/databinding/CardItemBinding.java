package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a card row with left and right columns and a title.
 */
public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;

    public CardItemBinding(Object bindingComponent, View root, CardView cardView, RelativeLayout contentLayout, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText) {
        // Passing 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }
}
