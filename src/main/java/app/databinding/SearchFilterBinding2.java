/*
 * Abstract binding base for a search and filter screen. It combines a search view, two text
 * inputs, a toggle switch, an apply button, several text labels, a shimmer list, and two included
 * bindings for the empty state and the toolbar. The constructor only copies its seventeen
 * arguments into final fields, each parameter feeding the field in the same position. It also
 * reserves two observable local field slots with ViewDataBinding.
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
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class SearchFilterBinding2 extends ViewDataBinding {

    /**
     * emptyState and toolbarBinding hold bindings of included layouts; every other field is a
     * view.
     */
    public final AbstractImageTextBinding emptyState;
    public final CustomThemeEditText searchInput;
    public final CustomThemeEditText filterInput;
    public final HDSSearchView searchView;
    public final CustomThemeFrameLayout frameContainer;
    public final ThemeDividerBinding toolbarBinding;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final LinearLayout optionsLayout;
    public final RelativeLayout bottomLayout;
    public final ShimmerRecyclerView shimmerList;
    public final CustomThemeSwitchCompatView toggleSwitch;
    public final HDSCustomThemeButton applyButton;
    public final HDSHeadingTextView titleText;
    public final CustomThemeTextView hintText;
    public final CustomThemeTextView valueText;
    public final CustomThemeTextView labelText;

    public SearchFilterBinding2(Object object_key, View view,
                                 AbstractImageTextBinding emptyStateHolder,
                                 CustomThemeEditText searchInputField,
                                 CustomThemeEditText filterInputField,
                                 HDSSearchView searchViewLayout,
                                 CustomThemeFrameLayout frameLayout,
                                 ThemeDividerBinding toolbarLayout,
                                 RelativeLayout headerViewLayout,
                                 RelativeLayout footerLayoutContainer,
                                 LinearLayout optionsLayoutContainer,
                                 RelativeLayout bottomAreaLayout,
                                 ShimmerRecyclerView loadingList,
                                 CustomThemeSwitchCompatView toggleSwitchComponent,
                                 HDSCustomThemeButton applyActionButton,
                                 HDSHeadingTextView headingTextView,
                                 CustomThemeTextView customThemeTextViewOne,
                                 CustomThemeTextView customThemeTextViewTwo,
                                 CustomThemeTextView customThemeTextViewThree) {

        // The value 2 reserves two observable local field slots.
        super(object_key, view, 2);
        this.emptyState = emptyStateHolder;
        // The two CustomThemeEditText arguments are told apart only by position: the first is
        // searchInput and the second is filterInput.
        this.searchInput = searchInputField;
        this.filterInput = filterInputField;
        this.searchView = searchViewLayout;
        this.frameContainer = frameLayout;
        this.toolbarBinding = toolbarLayout;
        this.headerLayout = headerViewLayout;
        this.footerLayout = footerLayoutContainer;
        this.optionsLayout = optionsLayoutContainer;
        this.bottomLayout = bottomAreaLayout;
        this.shimmerList = loadingList;
        this.toggleSwitch = toggleSwitchComponent;
        this.applyButton = applyActionButton;
        this.titleText = headingTextView;
        // The three CustomThemeTextView arguments likewise depend on position: the first fills
        // hintText, the second valueText and the third labelText.
        this.hintText = customThemeTextViewOne;
        this.valueText = customThemeTextViewTwo;
        this.labelText = customThemeTextViewThree;
    }

}
