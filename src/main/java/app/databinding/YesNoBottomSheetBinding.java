/*
 * Keeps direct references to the yes/no sheet's views so a caller can set the title and message
 * and wire both buttons without finding views by id. The notch layout above the content is held as
 * well.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Base binding for the yes/no sheet: a title, a message and the two buttons.
 */
public abstract class YesNoBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final HDSBodyTextView tvMessage;

  @NonNull
  public final HDSCustomThemeButton tvNegativeButton;

  @NonNull
  public final HDSCustomThemeButton tvPositiveButton;

  @NonNull
  public final HDSHeadingTextView tvTitle;

  public YesNoBottomSheetBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, RelativeLayout relNotch, HDSBodyTextView tvMessage, HDSCustomThemeButton tvNegativeButton, HDSCustomThemeButton tvPositiveButton, HDSHeadingTextView tvTitle) {
    // The 0 passed as the local field count means ViewDataBinding watches no observable variables
    // for this sheet.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.relNotch = relNotch;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }
}
