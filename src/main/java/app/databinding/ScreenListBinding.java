/*
 * Abstract binding for a list screen with shimmer placeholders, radio-button tabs, a
 * swipe-to-refresh container, a search bar, nine rows and many headings and labels, all kept as
 * final fields. Three fields, toolbarLayout, emptyLayout and searchBar, hold
 * ContainerLinearBinding, LinearContainerBinding2 and SearchBarBinding objects instead of views.
 * The class passes a local field count of 3 to ViewDataBinding, matching those three fields, where
 * the other abstract bindings here pass 0. The constructor takes thirty-nine arguments after root
 * in one fixed order and copies each into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ScreenListBinding extends ViewDataBinding {
  public final ShimmerRecyclerView shimmerRecycler;

  public final ContainerLinearBinding toolbarLayout;

  public final LinearContainerBinding2 emptyLayout;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  public final LinearLayout rowEight;

  public final LinearLayout rowNine;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollContainer;

  public final ShimmerRecyclerView shimmerGrid;

  public final RadioButton radioFirst;

  public final RadioButton radioSecond;

  public final RadioGroup radioGroupFirst;

  public final RadioGroup radioGroupSecond;

  public final HorizontalScrollView tabScroller;

  public final RadioButton radioThird;

  public final RelativeLayout headerLayout;

  public final CustomThemeRelativeLayout contentLayout;

  public final ShimmerRecyclerView shimmerSecond;

  public final SearchBarBinding searchBar;

  public final ShimmerRecyclerView shimmerThird;

  public final SwipeRefreshLayout swipeRefresh;

  public final CustomThemeTextView screenTitle;

  public final HDSBodyTextView labelOne;

  public final HDSBodyTextView labelTwo;

  public final HDSHeadingTextView headingOne;

  public final HDSBodyTextView labelThree;

  public final HDSBodyTextView labelFour;

  public final HDSHeadingTextView headingTwo;

  public final HDSBodyTextView labelFive;

  public final HDSBodyTextView labelSix;

  public final HDSBodyTextView labelSeven;

  public final RecyclerView recyclerTwo;

  public final RecyclerView recyclerThree;

  /**
   * Arguments arrive in a fixed order that mixes types. Nine LinearLayout rows run together at
   * positions 4 to 12 after root. Four ShimmerRecyclerView, three RecyclerView, three RadioButton,
   * two RadioGroup, two headings and seven HDSBodyTextView labels are spread among the rest.
   * Same-typed arguments can be swapped without a compile error, so keep every call site in step
   * with this list when it changes.
   */
  public ScreenListBinding(Object bindingComponent, View root,
      ShimmerRecyclerView shimmerRecycler, ContainerLinearBinding toolbarLayout,
      LinearContainerBinding2 emptyLayout, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix,
      LinearLayout rowSeven, LinearLayout rowEight, LinearLayout rowNine, RecyclerView recyclerView,
      NestedScrollView scrollContainer, ShimmerRecyclerView shimmerGrid, RadioButton radioFirst,
      RadioButton radioSecond, RadioGroup radioGroupFirst, RadioGroup radioGroupSecond,
      HorizontalScrollView tabScroller, RadioButton radioThird, RelativeLayout headerLayout,
      CustomThemeRelativeLayout contentLayout, ShimmerRecyclerView shimmerSecond,
      SearchBarBinding searchBar, ShimmerRecyclerView shimmerThird, SwipeRefreshLayout swipeRefresh,
      CustomThemeTextView screenTitle, HDSBodyTextView labelOne, HDSBodyTextView labelTwo,
      HDSHeadingTextView headingOne, HDSBodyTextView labelThree, HDSBodyTextView labelFour,
      HDSHeadingTextView headingTwo, HDSBodyTextView labelFive, HDSBodyTextView labelSix,
      HDSBodyTextView labelSeven, RecyclerView recyclerTwo, RecyclerView recyclerThree) {
    // The 3 is the local field count: ViewDataBinding sizes its table of watched local fields from
    // it, giving a subclass room to register up to three observed objects under ids 0, 1 and 2.
    super(bindingComponent, root, 3);
    this.shimmerRecycler = shimmerRecycler;
    this.toolbarLayout = toolbarLayout;
    this.emptyLayout = emptyLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.recyclerView = recyclerView;
    this.scrollContainer = scrollContainer;
    this.shimmerGrid = shimmerGrid;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioGroupFirst = radioGroupFirst;
    this.radioGroupSecond = radioGroupSecond;
    this.tabScroller = tabScroller;
    this.radioThird = radioThird;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.shimmerSecond = shimmerSecond;
    this.searchBar = searchBar;
    this.shimmerThird = shimmerThird;
    this.swipeRefresh = swipeRefresh;
    this.screenTitle = screenTitle;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.headingOne = headingOne;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.headingTwo = headingTwo;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
  }
}
