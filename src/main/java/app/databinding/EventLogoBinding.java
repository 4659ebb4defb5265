package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;

/**
 * Base of LanguageItemBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class EventLogoBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeConstraintLayout rootLayout;

  @NonNull
  public final HDSCaptionTextView tvLanguageLabel;

  public EventLogoBinding(Object _bindingComponent, View _root, CustomThemeConstraintLayout rootLayout, HDSCaptionTextView tvLanguageLabel) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvLanguageLabel = tvLanguageLabel;
  }
}
