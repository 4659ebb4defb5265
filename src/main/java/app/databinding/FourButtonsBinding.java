/*
 * Abstract binding giving direct access to four option layouts and a footer layout, each stored in
 * a final field at construction. The 0 passed to ViewDataBinding leaves no observable fields
 * tracked, so view state changes only through code that uses these references.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FourButtonsBinding extends ViewDataBinding {
  public final LinearLayout optionOne;

  public final LinearLayout optionTwo;

  public final LinearLayout optionThree;

  public final LinearLayout optionFour;

  public final RelativeLayout footer;

  public FourButtonsBinding(Object bindingComponent, View root,
      LinearLayout optionOne, LinearLayout optionTwo, LinearLayout optionThree,
      LinearLayout optionFour, RelativeLayout footer) {
    super(bindingComponent, root, 0);
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.footer = footer;
  }
}
