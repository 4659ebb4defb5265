/*
 * Abstract base binding that stores one avatar image view handed in by its caller and observes no
 * fields, so the superclass receives a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;

public abstract class AvatarItemBinding4 extends ViewDataBinding    {
	
	public final HDSCustomAvatarCircularImageView avatarView;
	public static final int includeId;
	
	static  {
		includeId = 0;
	}
	
	public AvatarItemBinding4(final Object bindingComponent, final View root, final HDSCustomAvatarCircularImageView avatarView) {
		super(bindingComponent, root, 0);
		this.avatarView = avatarView;
	}
}
