/*
 * Exposes the card, content layout, left and right layouts and title text of a featured session
 * row as final fields. The static inflate gives the layout id to the data binding runtime, which
 * builds the concrete binding and fills these fields.
 */
package app.databinding;

import com.torritra.geckocon24.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView titleText;

    public CardItemBinding(Object bindingComponent, View root, CardView cardView, RelativeLayout contentLayout, LinearLayout leftLayout, LinearLayout rightLayout, TextView titleText) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
    }

    public static CardItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Unlike an inflate with no parent, this applies the given parent's layout params to the
        // row, and with attachToRoot true the row is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_featured_session_row, root, attachToRoot, null);
    }
}
