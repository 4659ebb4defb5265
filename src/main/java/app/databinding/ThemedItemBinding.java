/*
 * Abstract base holding an icon, a container layout and a label, each set once in the constructor.
 * A static inflate builds the binding for the multi_select_item layout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ThemedItemBinding extends androidx.databinding.ViewDataBinding {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	public ThemedItemBinding(java.lang.Object _bindingComponent, android.view.View _root,
			com.torritra.theme.views.CustomThemeImageView iconView, com.torritra.theme.views.CustomThemeLinearLayout
			containerLayout, com.torritra.theme.views.CustomThemeTextView labelView) {
		super(_bindingComponent, _root, 0);
		this.iconView = iconView;
		this.containerLayout = containerLayout;
		this.labelView = labelView;
	}

	public final com.torritra.theme.views.CustomThemeImageView iconView;
	public final com.torritra.theme.views.CustomThemeLinearLayout containerLayout;
	public final com.torritra.theme.views.CustomThemeTextView labelView;

	public static ThemedItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// inflateInternal returns whatever binding class the layout maps to, cast to
		// ThemedItemBinding, and no binding component is given. When attachToRoot is true, the
		// inflated view is also added to root.
		return ViewDataBinding.inflateInternal(inflater, R.layout.multi_select_item, root, attachToRoot, null);
	}
}
