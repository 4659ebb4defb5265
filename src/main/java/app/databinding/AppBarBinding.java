/*
 * Abstract binding that keeps an app bar view and the binding of the toolbar inside it as final
 * fields, filled by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
	public AppBarBinding(Object _bindingComponent, View _root, CustomThemeAppBarLayout appBar, ToolbarBinding toolbar) {
		// Reserves one local observable field slot in the base class.
		super(_bindingComponent, _root, 1);
this.appBar = appBar;
this.toolbar = toolbar;
}
	public final CustomThemeAppBarLayout appBar;
	public final ToolbarBinding toolbar;
	
}
