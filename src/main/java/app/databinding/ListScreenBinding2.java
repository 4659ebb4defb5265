/*
 * Keeps the views of a screen with an app bar, a header, a scrolling list and three included
 * layouts as public final fields for direct access. A subclass passes each view to the
 * constructor, which stores it once; listInclude, headerInclude and toolbarInclude are child
 * bindings, so their inner views are reached through them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ListScreenBinding2 extends ViewDataBinding {
  public final CustomThemeAppBarLayout appBarLayout;

  public final LinearLayout headerLayout;

  public final CustomThemeImageView logoImage;

  public final AbstractImageTextBinding listInclude;

  public final CustomThemeFrameLayout frameLayout;

  public final LinearContainerBinding2 headerInclude;

  public final LinearLayout topLinear;

  public final LinearLayout bottomLinear;

  public final NestedScrollView scrollView;

  public final RelativeLayout leftRelative;

  public final RelativeLayout centerRelative;

  public final RelativeLayout rightRelative;

  public final ShimmerRecyclerView recyclerList;

  public final SearchBarBinding toolbarInclude;

  public final HDSHeadingTextView titleHeading;

  public final HDSHeadingTextView subtitleHeading;

  public ListScreenBinding2(Object _bindingComponent, View _root,
      CustomThemeAppBarLayout appBarLayout, LinearLayout headerLayout,
      CustomThemeImageView logoImage, AbstractImageTextBinding listInclude,
      CustomThemeFrameLayout frameLayout, LinearContainerBinding2 headerInclude,
      LinearLayout topLinear, LinearLayout bottomLinear, NestedScrollView scrollView,
      RelativeLayout leftRelative, RelativeLayout centerRelative, RelativeLayout rightRelative,
      ShimmerRecyclerView recyclerList, SearchBarBinding toolbarInclude,
      HDSHeadingTextView titleHeading, HDSHeadingTextView subtitleHeading) {
    // 3 is the local-field count the base class sizes its observer slots by; no observable field
    // is wired up in this class itself.
    super(_bindingComponent, _root, 3);
    // Arguments must follow the parameter order exactly: topLinear and bottomLinear, the three
    // RelativeLayouts and the two HDSHeadingTextViews each sit side by side, so a swap compiles
    // yet binds the wrong view.
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.listInclude = listInclude;
    this.frameLayout = frameLayout;
    this.headerInclude = headerInclude;
    this.topLinear = topLinear;
    this.bottomLinear = bottomLinear;
    this.scrollView = scrollView;
    this.leftRelative = leftRelative;
    this.centerRelative = centerRelative;
    this.rightRelative = rightRelative;
    this.recyclerList = recyclerList;
    this.toolbarInclude = toolbarInclude;
    this.titleHeading = titleHeading;
    this.subtitleHeading = subtitleHeading;
  }
}
