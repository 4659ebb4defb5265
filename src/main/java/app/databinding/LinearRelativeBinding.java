/*
 * Base binding that exposes a LinearLayout and a RelativeLayout from one layout, fixed in the
 * constructor. The 0 passed to the base means it observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRelativeBinding extends ViewDataBinding {
	@NonNull public final LinearLayout linearLayout;
	@NonNull public final RelativeLayout relativeLayout;
	public LinearRelativeBinding(Object obj, View view, LinearLayout linearLayout, RelativeLayout relativeLayout) {
		super(obj, view, 0);
		this.linearLayout = linearLayout;
		this.relativeLayout = relativeLayout;
	}
}
