/*
 * Holds the two circular avatar views of one layout, set once in the constructor, and inflates
 * that layout into a new binding.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.geckocon24.R;

// Image pair
public abstract class AvatarPairBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;
	@NonNull public final HDSCustomAvatarCircularImageView compThumbnailFirst;
	@NonNull public final HDSCustomAvatarCircularImageView compThumbnailSecond;
	static {
		DEFAULT_VALUE = 0;
	}
	public AvatarPairBinding(Object obj, View view, HDSCustomAvatarCircularImageView compThumbNail, HDSCustomAvatarCircularImageView compThumbNail2) {
		// The 0 tells the base class that this binding observes no local fields.
		super(obj, view, 0);
		this.compThumbnailFirst = compThumbNail;
		this.compThumbnailSecond = compThumbNail2;
	}

	/**
	 * Inflates with no parent and without attaching, so the caller must add the returned root
	 * itself. The binding made for this layout has to be an AvatarPairBinding, or the implicit
	 * cast on return fails.
	 */
	public static AvatarPairBinding inflate(LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_active_user, null, false, null);
	}
}
