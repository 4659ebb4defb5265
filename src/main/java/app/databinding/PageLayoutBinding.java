/*
 * Holds typed references to a page's buttons, lists, scroll and coordinator containers, a stub and
 * a nested banner binding, for a subclass to supply. The static inflate builds the binding for
 * R.layout.layout_session_list_fragment. It passes a null component to
 * ViewDataBinding.inflateInternal, which inflates the layout into root and attaches it when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.geckocon24.R;

public abstract class PageLayoutBinding extends ViewDataBinding {
  public final HDSCustomThemeButton firstButton;

  public final HDSCustomThemeButton secondButton;

  public final HDSCustomThemeButton thirdButton;

  public final HDSCustomThemeButton fourthButton;

  public final HDSCustomThemeButton fifthButton;

  public final RelativeLayout rootLayout;

  public final NestedScrollView scrollView;

  /**
   * A ViewStubProxy, not a view. The stubbed layout is inflated later, so its view and binding are
   * not available until the stub has been inflated.
   */
  public final ViewStubProxy includedLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final ProgressBar progressBar;

  public final RecyclerView primaryList;

  public final RecyclerView secondaryList;

  public final RecyclerView tertiaryList;

  public final CustomThemeImageView imageView;

  public final CustomThemeConstraintLayout constraintLayout;

  /**
   * A nested binding, so the banner's own views are reached through it rather than through fields
   * here.
   */
  public final ViewPagerBinding2 includedBanner;

  public PageLayoutBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton,
      HDSCustomThemeButton thirdButton, HDSCustomThemeButton fourthButton,
      HDSCustomThemeButton fifthButton, RelativeLayout rootLayout, NestedScrollView scrollView,
      ViewStubProxy includedLayout, CoordinatorLayout coordinatorLayout, ProgressBar progressBar,
      RecyclerView primaryList, RecyclerView secondaryList, RecyclerView tertiaryList,
      CustomThemeImageView imageView, CustomThemeConstraintLayout constraintLayout,
      ViewPagerBinding2 includedBanner) {
    // The last argument is the number of observable slots the base binding tracks; one slot here,
    // matching the single included binding.
    super(_bindingComponent, _root, 1);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.includedLayout = includedLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.tertiaryList = tertiaryList;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.includedBanner = includedBanner;
  }

  public static PageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // inflateInternal is generic, so its result is cast to PageLayoutBinding at this return. A
    // layout generated with another binding class would throw ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_session_list_fragment, root, attachToRoot, null);
  }
}
