/*
 * Abstract binding for a card layout holding a masked image, a title, a subtitle, two buttons, an
 * image view and an interaction row, each kept in a final field. Two static factories inflate
 * delegates_list_item; both delegate to inflateInternal and differ only in whether a parent is
 * given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.geckocon24.R;

public abstract class ShapeCardBinding extends ViewDataBinding {
	public ShapeCardBinding(Object _bindingComponent, View _root, CustomThemeCardView cardLayout, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, PorterShapeImageView shapeImageView, ImageView vDoneText, RelativeLayout vInteractionLayout, HDSCaptionTextView vSubTitle, HDSBodyTextView vTitle) {
		// No local observable field slots are reserved.
		super(_bindingComponent, _root, 0);
this.cardLayout = cardLayout;
this.primaryButton = primaryButton;
this.secondaryButton = secondaryButton;
this.shapeImageView = shapeImageView;
this.vDoneText = vDoneText;
this.vInteractionLayout = vInteractionLayout;
this.vSubTitle = vSubTitle;
this.vTitle = vTitle;
}
  public final CustomThemeCardView cardLayout;
  public final HDSCustomThemeButton primaryButton;
  public final HDSCustomThemeButton secondaryButton;
  public final PorterShapeImageView shapeImageView;
  public final ImageView vDoneText;
  public final RelativeLayout vInteractionLayout;
  public final HDSCaptionTextView vSubTitle;
  public final HDSBodyTextView vTitle;
	
	public static final int FLAG_NONE = 0;

	public static ShapeCardBinding inflate(LayoutInflater inflater) {
		// With a null parent and attachToRoot false, the layout_ attributes on the layout's root
		// element are ignored, because LayoutInflater needs a parent to build layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.delegates_list_item, null, false, null);
	}

	public static ShapeCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Same layout; root supplies layout parameters and is attached to only when attachToRoot
		// is true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.delegates_list_item, root, attachToRoot, null);
	}
}
