/*
 * Holds final references to the six views of a card layout: an avatar image, an overlay, an action
 * button, a container, and caption and body texts, each set once by the constructor. The static
 * inflate builds an instance from a layout resource through the data binding library, and
 * subclasses supply the rebinding behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.geckocon24.R;

public abstract class ActionCardBinding extends ViewDataBinding {

	public static final int defaultFlags;

	public final PorterShapeImageView avatar;

	public final View overlay;

	public final HDSCustomThemeButton actionButton;

	public final RelativeLayout container;

	public final HDSCaptionTextView captionText;

	public final HDSBodyTextView bodyText;

	public ActionCardBinding(Object _bindingComponent, View _root, PorterShapeImageView avatar, View overlay,
			HDSCustomThemeButton actionButton, RelativeLayout container, HDSCaptionTextView captionText,
			HDSBodyTextView bodyText) {
		// Zero observable fields, so the base class watches no data objects for this layout.
		super(_bindingComponent, _root, 0);
		this.avatar = avatar;
		this.overlay = overlay;
		this.actionButton = actionButton;
		this.container = container;
		this.captionText = captionText;
		this.bodyText = bodyText;
	}

	static { defaultFlags = 0; }

	/**
	 * Inflates the people_list_item resource with no binding component. When attachToRoot is true
	 * the new view is added to root; otherwise root only supplies layout parameters.
	 */
	public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.people_list_item, root, attachToRoot, null);
	}
}
