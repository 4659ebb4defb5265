/*
 * Abstract binding that holds a themed label row and a themed text view as final fields, set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LabelBinding extends ViewDataBinding {
	public LabelBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout block0_labelRow, CustomThemeTextView block7Required_text) {
		// Zero local observable field slots are reserved in the base class.
		super(_bindingComponent, _root, 0);
this.block0_labelRow = block0_labelRow;
this.block7Required_text = block7Required_text;
}
  public final CustomThemeLinearLayout block0_labelRow;
  public final CustomThemeTextView block7Required_text;
	
}
