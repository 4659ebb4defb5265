/*
 * Abstract binding with no view fields; its constructor takes the root before the component, the
 * reverse of the base call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {

	public PlainBinding2(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
	}
}
