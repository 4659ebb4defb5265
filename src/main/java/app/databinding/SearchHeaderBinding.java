/*
 * Holds the views of a searchable list screen: a search view, a heading, an action button, a
 * shimmer list, layout containers, a divider and two nested bindings for a header and an empty
 * state. The constructor stores each reference once in a final public field; no data is bound
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final CustomThemeDividerLine divider;
    public final LinearLayout topLinear;
    public final LinearLayout bottomLinear;
    public final HDSSearchView searchView;
    /**
     * A binding for an included layout rather than a view; its own views are reached through that
     * binding's fields.
     */
    public final AbstractImageTextBinding header;
    public final CustomThemeFrameLayout frameLayout;
    public final ShimmerRecyclerView shimmerList;
    public final ThemeDividerBinding emptyState;
    public final RelativeLayout relativeTop;
    public final RelativeLayout relativeBottom;
    public final HDSCustomThemeButton actionButton;
    public final HDSHeadingTextView headingText;

    public SearchHeaderBinding(Object obj, View view, CustomThemeDividerLine divider, LinearLayout topLinear, LinearLayout bottomLinear, HDSSearchView searchView, AbstractImageTextBinding header, CustomThemeFrameLayout frameLayout, ShimmerRecyclerView shimmerList, ThemeDividerBinding emptyState, RelativeLayout relativeTop, RelativeLayout relativeBottom, HDSCustomThemeButton actionButton, HDSHeadingTextView headingText) {
        // Two observable local field slots are reserved with ViewDataBinding, unlike the 0 used by
        // this package's flat bindings.
        super(obj, view, 2);
        this.divider = divider;
        this.topLinear = topLinear;
        this.bottomLinear = bottomLinear;
        this.searchView = searchView;
        this.header = header;
        this.frameLayout = frameLayout;
        this.shimmerList = shimmerList;
        this.emptyState = emptyState;
        this.relativeTop = relativeTop;
        this.relativeBottom = relativeBottom;
        this.actionButton = actionButton;
        this.headingText = headingText;
    }
}
