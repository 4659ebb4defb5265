package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SpeakerSingleItemBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class SpeakerItemContainerBinding extends ViewDataBinding {
  @NonNull
  public final ProfileHeaderBinding2 layoutSpeakerSingleItem;

  public SpeakerItemContainerBinding(Object _bindingComponent, View _root, ProfileHeaderBinding2 layoutSpeakerSingleItem) {
    super(_bindingComponent, _root, 0);
    this.layoutSpeakerSingleItem = layoutSpeakerSingleItem;
  }
}
