/*
 * Abstract binding for a layout with four themed buttons, a chip, a constraint Group, a circular
 * avatar, a themed linear container and six caption or body texts. The constructor only stores the
 * views it is handed. The static inflate is the entry point, and the data binding library builds
 * the concrete subclass for the layout it inflates.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class ButtonGroupBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final HDSCustomThemeButton btnFirst;

  public final HDSCustomThemeButton btnSecond;

  public final HDSCustomThemeButton btnThird;

  public final HDSCustomThemeButton btnFourth;

  public final HDSDefaultChip chipView;

  /**
   * A ConstraintLayout Group has no children of its own; it refers to other views by id so that
   * their visibility can be switched together.
   */
  public final Group groupView;

  public final HDSCustomAvatarCircularImageView avatarView;

  public final CustomThemeLinearLayout containerView;

  public final HDSCaptionTextView captionOne;

  public final HDSCaptionTextView captionTwo;

  public final HDSBodyTextView bodyOne;

  public final HDSCaptionTextView captionThree;

  public final HDSCaptionTextView captionFour;

  public final HDSBodyTextView bodyTwo;

  public ButtonGroupBinding(Object _bindingComponent, View _root, HDSCustomThemeButton btnFirst,
      HDSCustomThemeButton btnSecond, HDSCustomThemeButton btnThird,
      HDSCustomThemeButton btnFourth, HDSDefaultChip chipView, Group groupView,
      HDSCustomAvatarCircularImageView avatarView, CustomThemeLinearLayout containerView,
      HDSCaptionTextView captionOne, HDSCaptionTextView captionTwo, HDSBodyTextView bodyOne,
      HDSCaptionTextView captionThree, HDSCaptionTextView captionFour, HDSBodyTextView bodyTwo) {
    super(_bindingComponent, _root, 0);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.chipView = chipView;
    this.groupView = groupView;
    this.avatarView = avatarView;
    this.containerView = containerView;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.bodyOne = bodyOne;
    this.captionThree = captionThree;
    this.captionFour = captionFour;
    this.bodyTwo = bodyTwo;
  }

  /**
   * Inflates layout_meeting_single_item through inflateInternal with no binding component. When
   * attachToRoot is false, root only supplies layout parameters and the caller adds the view; when
   * it is true, the view is added to root.
   */
  public static ButtonGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_meeting_single_item, root, attachToRoot, null);
  }
}
