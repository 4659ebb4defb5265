/*
 * Exposes the avatar image view as a final field set by the constructor. inflate() builds a fresh
 * binding with no parent view group, so the caller adds the root to a layout itself.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.geckocon24.R;

/**
 * Base of ProfilePicBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomAvatarCircularImageView profilePic;

  public AvatarBinding(Object _bindingComponent, View _root, HDSCustomAvatarCircularImageView profilePic) {
    super(_bindingComponent, _root, 0);
    this.profilePic = profilePic;
  }

  public static AvatarBinding inflate(LayoutInflater inflater) {
    // Parent null and attach false: the root has no parent layout params until the caller places
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contest_comment, null, false, null);
  }
}
