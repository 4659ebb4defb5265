package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binds a room card layout that has no included layouts, so null is passed for them.
 */
public final class RoomCardBinding extends SingleViewBinding2 {
  public static final SparseIntArray
      viewsWithIds;

  public long dirtyFlags = -1l;

  static {
    viewsWithIds =  new SparseIntArray();
    viewsWithIds.put(R.id.cardRoomMain, 1);
    viewsWithIds.put(R.id.relMainBorder, 2);
  }

  public RoomCardBinding(androidx.databinding.d bindingComponent, View root ) {
    // Three slots: the root at 0 and the two id-mapped views at 1 and 2.
    this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 3, null, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private RoomCardBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (CardView) bindings[1]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    H();
  }

  @Override
  public final boolean B() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;

      }
    }
    return false;
  }

  @Override
  public final void H() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    P();
  }

  @Override
  public final void d() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
  }

}
