/*
 * Abstract binding for the people_profile_session_item layout. It exposes title and subtitle text
 * views, left and right linear layouts, a themed relative container, and five caption or body text
 * views. The constructor copies each view argument into its field and registers no observed local
 * fields, and static inflate is the way to create an instance.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.geckocon24.R;

public abstract class SessionInfoBinding extends ViewDataBinding {
    public static final int includeCount = 0;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final CustomThemeRelativeLayout rlContainer;
    public final TextView txtSubtitle;
    public final TextView txtTitle;
    public final HDSCaptionTextView txtCaptionA;
    public final HDSCaptionTextView txtCaptionB;
    public final HDSCaptionTextView txtCaptionC;
    public final HDSBodyTextView txtBodyA, txtBodyB;

    /**
     * Parameters are positional. Three captions share one type and two body views share another,
     * so reordering them in a subclass still compiles but swaps the views.
     */
    public SessionInfoBinding( final Object dataBindingComponent, final View root, final TextView txtTitle, final TextView txtSubtitle, final LinearLayout layoutLeft, final LinearLayout layoutRight, final CustomThemeRelativeLayout rlContainer, HDSCaptionTextView txtCaptionA, HDSCaptionTextView txtCaptionB, HDSCaptionTextView txtCaptionC, HDSBodyTextView txtBodyA, HDSBodyTextView txtBodyB) {
        super(dataBindingComponent, root, 0);
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.rlContainer = rlContainer;
        this.txtCaptionA = txtCaptionA;
        this.txtCaptionB = txtCaptionB;
        this.txtCaptionC = txtCaptionC;
        this.txtBodyA = txtBodyA;
        this.txtBodyB = txtBodyB;
    }

    public static SessionInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.people_profile_session_item, null, false, null);
    }
}
