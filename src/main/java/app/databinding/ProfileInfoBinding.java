/*
 * Abstract binding for a row layout that keeps a cover image, a logo, two themed linear layouts, a
 * themed relative layout and seven text views as final fields. A static factory inflates
 * contest_join_row_item. Subclass constructors supply every view, and the base class gets no
 * observable field slots. The factory's result is cast to this type, so the binding generated for
 * that layout must extend this class.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.geckocon24.R;

public abstract class ProfileInfoBinding extends ViewDataBinding {
	public ProfileInfoBinding(Object _bindingComponent, View _root, RoundishImageView block0Cover_image, AppCompatImageView block0Cover_logo, CustomThemeLinearLayout block100Details_avatar, CustomThemeLinearLayout block100Details_iconRow, CustomThemeRelativeLayout block100Details_info, HDSCaptionTextView block100Details_small, HDSBodyTextView block100Details_subtitle, HDSBodyTextView vJobTitle, HDSBodyTextView vLocation, HDSBodyTextView vPosition, HDSCaptionTextView vOrganized, HDSCaptionTextView vPosttext) {
		// Zero means the base class tracks no local observable fields for this binding.
		super(_bindingComponent, _root, 0);
this.block0Cover_image = block0Cover_image;
this.block0Cover_logo = block0Cover_logo;
this.block100Details_avatar = block100Details_avatar;
this.block100Details_iconRow = block100Details_iconRow;
this.block100Details_info = block100Details_info;
this.block100Details_small = block100Details_small;
this.block100Details_subtitle = block100Details_subtitle;
this.vJobTitle = vJobTitle;
this.vLocation = vLocation;
this.vPosition = vPosition;
this.vOrganized = vOrganized;
this.vPosttext = vPosttext;
}
  public final RoundishImageView block0Cover_image;
  public final AppCompatImageView block0Cover_logo;
  public final CustomThemeLinearLayout block100Details_avatar;
  public final CustomThemeLinearLayout block100Details_iconRow;
  public final CustomThemeRelativeLayout block100Details_info;
  public final HDSCaptionTextView block100Details_small;
  public final HDSBodyTextView block100Details_subtitle;
  public final HDSBodyTextView vJobTitle;
  public final HDSBodyTextView vLocation;
  public final HDSBodyTextView vPosition;
  public final HDSCaptionTextView vOrganized;
  public final HDSCaptionTextView vPosttext;
	
	public static final int FLAG_NONE = 0;

	public static ProfileInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false, root only
		// supplies layout parameters.
		return ViewDataBinding.inflateInternal(inflater, R.layout.contest_join_row_item, root, attachToRoot, null);
	}
}
