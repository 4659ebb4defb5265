/*
 * Abstract binding exposing a themed row layout and a circular avatar image, with a static factory
 * that inflates the feed_header layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.geckocon24.R;

public abstract class AvatarBinding3 extends ViewDataBinding {
	public AvatarBinding3(Object _bindingComponent, View _root, CustomThemeLinearLayout block0_row, HDSCustomAvatarCircularImageView avatarImage) {
		super(_bindingComponent, _root, 0);
// The block0_row argument is stored as contentLayout.
this.contentLayout = block0_row;
this.avatarImage = avatarImage;
}
  public final CustomThemeLinearLayout contentLayout;
  public final HDSCustomAvatarCircularImageView avatarImage;
	
	public static final int FLAG_NONE = 0;

	public static AvatarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// The generic result is cast to AvatarBinding3, so the binding that data binding creates
		// for feed_header must extend it, or the call fails with ClassCastException.
		return ViewDataBinding.inflateInternal(inflater, R.layout.feed_header, root, attachToRoot, null);
	}
}
