/*
 * Abstract binding for a screen layout whose views include a DrawerLayout, a CoordinatorLayout, an
 * AppBarLayout and two RecyclerViews, holding 33 final references in all: views of many kinds plus
 * one nested binding for an included navigation bar layout. The constructor only stores each
 * argument in the field of the same name. Finding the views and the binding methods are left to a
 * concrete subclass, because ViewDataBinding's abstract methods are not implemented here. There is
 * no inflate helper, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * Every field is public and final and is assigned exactly once in the constructor, so it can
   * never be pointed at another view later; a null argument is stored as it is.
   */
  public final AppBarLayout appBarLayout;

  public final LinearLayout linearContainer;

  public final NestedScrollView scrollView;

  public final View separatorView;

  public final DrawerLayout drawerLayout;

  public final CustomThemeImageView avatarImage;

  public final CustomThemeImageView iconImage;

  public final CustomThemeImageView closeImage;

  public final CustomThemeImageView coverImage;

  public final CustomThemeImageView badgeImage;

  public final ImageView placeholderImage;

  /**
   * The only field whose type comes from the shape image view library rather than from the
   * platform or the themed views.
   */
  public final PorterShapeImageView shapeImage;

  public final CustomThemeImageView thumbImage;

  public final CustomThemeImageView actionImage;

  public final ImageView overlayImage;

  public final LinearLayout headerLayout;

  public final LinearLayout buttonsLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout extraLayout;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * listView and secondaryList are both RecyclerViews, and each one needs its own layout manager
   * and adapter before it can show items.
   */
  public final RecyclerView listView;

  public final RelativeLayout contentLayout;

  public final RecyclerView secondaryList;

  /**
   * This is not a view but the binding object of an included layout. Its own views are reached
   * through it, and it must already be built before this constructor runs, since it arrives as an
   * argument.
   */
  public final NavigationBarBinding2 toolbarInclude;

  public final CustomThemeLinearLayout mainContainer;

  public final HDSHeadingTextView titleText;

  public final HDSCaptionTextView captionText;

  public final TextView labelText;

  public final HDSCustomThemeButton actionButton;

  public final HDSCaptionTextView footerText;

  public final HDSCustomThemeTextView bodyText;

  public final HDSCustomThemeTextView secondaryBodyText;

  public final View bottomDivider;

  /**
   * Takes the 33 references in the same order the fields are declared. Arguments of the same type,
   * such as the several CustomThemeImageView ones, can be swapped without a compile error, so
   * callers must keep to that order.
   */
  public MainActivityBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarLayout, LinearLayout linearContainer, NestedScrollView scrollView,
      View separatorView, DrawerLayout drawerLayout, CustomThemeImageView avatarImage,
      CustomThemeImageView iconImage, CustomThemeImageView closeImage,
      CustomThemeImageView coverImage, CustomThemeImageView badgeImage,
      ImageView placeholderImage, PorterShapeImageView shapeImage,
      CustomThemeImageView thumbImage, CustomThemeImageView actionImage, ImageView overlayImage,
      LinearLayout headerLayout, LinearLayout buttonsLayout, LinearLayout footerLayout,
      LinearLayout extraLayout, CoordinatorLayout coordinatorLayout, RecyclerView listView,
      RelativeLayout contentLayout, RecyclerView secondaryList,
      NavigationBarBinding2 toolbarInclude, CustomThemeLinearLayout mainContainer,
      HDSHeadingTextView titleText, HDSCaptionTextView captionText, TextView labelText,
      HDSCustomThemeButton actionButton, HDSCaptionTextView footerText,
      HDSCustomThemeTextView bodyText, HDSCustomThemeTextView secondaryBodyText,
      View bottomDivider) {
    // The last argument is the number of observable fields this binding listens to, here 1; it
    // must agree with what the concrete subclass tracks.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.separatorView = separatorView;
    this.drawerLayout = drawerLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.placeholderImage = placeholderImage;
    this.shapeImage = shapeImage;
    this.thumbImage = thumbImage;
    this.actionImage = actionImage;
    this.overlayImage = overlayImage;
    this.headerLayout = headerLayout;
    this.buttonsLayout = buttonsLayout;
    this.footerLayout = footerLayout;
    this.extraLayout = extraLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.secondaryList = secondaryList;
    this.toolbarInclude = toolbarInclude;
    this.mainContainer = mainContainer;
    this.titleText = titleText;
    this.captionText = captionText;
    this.labelText = labelText;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.bodyText = bodyText;
    this.secondaryBodyText = secondaryBodyText;
    this.bottomDivider = bottomDivider;
  }
}
