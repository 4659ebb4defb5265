/*
 * Holds five views of a report sheet: a suffix text field and its standard input layout for other
 * text, a notch layout, a shimmer list of options and a submit button. The constructor stores each
 * passed view and registers the root with ViewDataBinding, with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;

/**
 * Base binding for the report sheet: the report options, an 'other' text field and the submit button.
 */
public abstract class ShimmerSearchBinding extends ViewDataBinding {
  @NonNull
  public final HDSSuffixTextField edtOther;

  @NonNull
  public final RelativeLayout relNotch;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  /**
   * otherInputLayout is an HDSStandardTextInputLayout while edtOther is an HDSSuffixTextField, so
   * the two come from different component families and are passed separately.
   */
  @NonNull
  public final HDSStandardTextInputLayout otherInputLayout;

  @NonNull
  public final HDSCustomThemeButton submitButton;

  public ShimmerSearchBinding(Object _bindingComponent, View _root, HDSSuffixTextField edtOther, RelativeLayout relNotch, ShimmerRecyclerView recyclerView, HDSStandardTextInputLayout otherInputLayout, HDSCustomThemeButton submitButton) {
    super(_bindingComponent, _root, 0);
    this.edtOther = edtOther;
    this.relNotch = relNotch;
    this.recyclerView = recyclerView;
    this.otherInputLayout = otherInputLayout;
    this.submitButton = submitButton;
  }
}
