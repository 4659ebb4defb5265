/*
 * Holds the views of a toolbar: back and info icons, a title, a post button and the linear
 * container around them. Subclasses that inflate the layout hand every view to the constructor
 * once. The fields are final and declared non-null, so callers can read them without checks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Base of ToolbarContentBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class ContestNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeImageView ivBack;

  @NonNull
  public final CustomThemeImageView ivInfo;

  @NonNull
  public final CustomThemeLinearLayout llMain;

  @NonNull
  public final HDSToolbar toolBar;

  @NonNull
  public final HDSBodyTextView toolBarTitle;

  @NonNull
  public final HDSCustomThemeButton tvPost;

  public ContestNavigationBinding(Object _bindingComponent, View _root, CustomThemeImageView ivBack, CustomThemeImageView ivInfo, CustomThemeLinearLayout llMain, HDSToolbar toolBar, HDSBodyTextView toolBarTitle, HDSCustomThemeButton tvPost) {
    // Zero local fields means the base class registers no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.llMain = llMain;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
    this.tvPost = tvPost;
  }
}
