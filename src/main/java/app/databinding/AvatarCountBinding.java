/*
 * Abstract binding for a row that holds an avatar image and a count text. Its static inflate
 * builds the concrete binding for the layout_reception_featured_session_speaker_row layout.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCountTextView;
import com.torritra.geckocon24.R;

public abstract class AvatarCountBinding extends ViewDataBinding {

  public final HDSCustomAvatarCircularImageView avatarImage;
  public final HDSCountTextView countText;

  /**
   * bindingIndex, fixed at 0, is passed to ViewDataBinding as the number of observable local
   * fields, so this binding tracks none.
   */
  public static final int bindingIndex;static{bindingIndex=0;}public AvatarCountBinding(Object _bindingComponent, View _root
          ,  HDSCustomAvatarCircularImageView avatarImage
          ,  HDSCountTextView countText
  
  ) {
    super(_bindingComponent, _root, bindingIndex);
    
    this.avatarImage = avatarImage;
    this.countText = countText;
  }

  public static AvatarCountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes no binding component. The generic result is cast to AvatarCountBinding here, so if
    // another binding class is registered for that layout, the call fails with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_featured_session_speaker_row, root, attachToRoot, null);
  }
}
