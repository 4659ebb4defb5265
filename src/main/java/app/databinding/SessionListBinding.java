/*
 * Abstract binding for a list screen. It combines a swipe-refresh scroll area, a shimmer
 * placeholder list, header, footer and main containers, sections for sessions, speakers, sponsors,
 * files and tags, a toggle switch, and empty and error imagery. Four of its fields hold nested
 * binding objects for toolbar, empty, loading and error layouts rather than plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class SessionListBinding extends ViewDataBinding {
    public final LinearContainerBinding2 emptyState;
    public final ViewPagerBinding2 errorInclude;
    public final ImageView imgEmpty;
    public final ImageView imgError;
    public final LinearLayout layoutFiles;
    public final LinearLayout layoutSessions;
    public final LinearLayout layoutSpeakers;
    public final LinearLayout layoutSponsors;
    public final LinearLayout layoutTags;
    public final HeadingFrameBinding loadingInclude;
    public final RelativeLayout rlFooter;
    public final RelativeLayout rlHeader;
    public final CustomThemeRelativeLayout rlMain;
    public final NestedScrollView scrollContainer;
    public final ShimmerRecyclerView shimmerList;
    public final AbstractImageTextBinding toolbarInclude;
    public final SwipeRefreshLayout swipeRefresh;
    public final HDSCustomThemeSwitch switchToggle;
    public final TextView txtEmpty;

    /**
     * Nineteen view and binding arguments are matched to fields by position. Five linear layouts,
     * two image views and the header and footer layouts share types, so swapping two of them
     * compiles but binds the wrong section. The local field count passed up is 4, equal to the
     * number of nested binding fields.
     */
    public SessionListBinding(Object bindingComponent, View root, AbstractImageTextBinding toolbarInclude, ImageView imgEmpty, ImageView imgError, LinearContainerBinding2 emptyState, LinearLayout layoutSessions, LinearLayout layoutSpeakers, LinearLayout layoutSponsors, LinearLayout layoutFiles, LinearLayout layoutTags, ShimmerRecyclerView shimmerList, NestedScrollView scrollContainer, RelativeLayout rlHeader, RelativeLayout rlFooter, CustomThemeRelativeLayout rlMain, HeadingFrameBinding loadingInclude, ViewPagerBinding2 errorInclude, SwipeRefreshLayout swipeRefresh, HDSCustomThemeSwitch switchToggle, TextView txtEmpty) {
        super(bindingComponent, root, 4);
        // Each argument is stored once in a final field, so no reference can be replaced after
        // construction.
        this.toolbarInclude = toolbarInclude;
        this.imgEmpty = imgEmpty;
        this.imgError = imgError;
        this.emptyState = emptyState;
        this.layoutSessions = layoutSessions;
        this.layoutSpeakers = layoutSpeakers;
        this.layoutSponsors = layoutSponsors;
        this.layoutFiles = layoutFiles;
        this.layoutTags = layoutTags;
        this.shimmerList = shimmerList;
        this.scrollContainer = scrollContainer;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.rlMain = rlMain;
        this.loadingInclude = loadingInclude;
        this.errorInclude = errorInclude;
        this.swipeRefresh = swipeRefresh;
        this.switchToggle = switchToggle;
        this.txtEmpty = txtEmpty;
    }
}
