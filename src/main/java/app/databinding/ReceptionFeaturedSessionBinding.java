/*
 * Binds a featured-session card whose layout includes the same speaker row layout four times
 * inside one container. The views fill a 10-slot array; five go to the base class, and the four
 * row bindings are kept in this class's own fields. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's dirtyFlags under the instance lock and then walk the
 * rows in A, B, C, D order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

public final class ReceptionFeaturedSessionBinding extends CardItemBinding {
  public static final ViewDataBinding.IncludedLayouts
      includedLayouts;

  public static final SparseIntArray
      viewsWithIds;

  public long dirtyFlags = -1l;

  /**
   * Set once from slot 2; rows B, C and D come from slots 3, 4 and 5.
   */
  public final AvatarCountBinding speakerRowA;

  public final AvatarCountBinding speakerRowB;

  public final AvatarCountBinding speakerRowC;

  public final AvatarCountBinding speakerRowD;

  static {
    includedLayouts =  new ViewDataBinding.IncludedLayouts(10);
    // Four identical includes in the slot 1 container yield four separate bindings, placed in
    // slots 2 to 5 in layout order.
    includedLayouts.setIncludes(1, new String[]{"layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row"}, new int[]{2,3,4,5,}, new int[]{ R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row});
    viewsWithIds =  new SparseIntArray();
    // IDs map to slots 6 through 9, after the root at 0 and the include slots.
    viewsWithIds.put(R.id.tvSessionDateHeader, 6);
    viewsWithIds.put(R.id.cardMain, 7);
    viewsWithIds.put(R.id.lnSessionDate, 8);
    viewsWithIds.put(R.id.txtSessionName, 9);
  }

  public ReceptionFeaturedSessionBinding(DataBindingComponent bindingComponent, View root ) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private ReceptionFeaturedSessionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, and slot 1, the container for the rows, go to the base
    // class along with three ID-mapped views.
    super(bindingComponent, root
      , (CardView) bindings[7]
      , (RelativeLayout) bindings[0]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[6]
      );
    this.contentLayout.setTag(null);
    this.leftLayout.setTag(null);
    // Each row is linked as a child only when its slot held a binding.
    this.speakerRowA = (AvatarCountBinding) bindings[2];
    if (this.speakerRowA != null) {
      setContainedBinding(this.speakerRowA);
    }
    this.speakerRowB = (AvatarCountBinding) bindings[3];
    if (this.speakerRowB != null) {
      setContainedBinding(this.speakerRowB);
    }
    this.speakerRowC = (AvatarCountBinding) bindings[4];
    if (this.speakerRowC != null) {
      setContainedBinding(this.speakerRowC);
    }
    this.speakerRowD = (AvatarCountBinding) bindings[5];
    if (this.speakerRowD != null) {
      setContainedBinding(this.speakerRowD);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;

      }
    }
    // Returns at the first pending row, so later rows are not queried.
    if(speakerRowA.hasPendingBindings()) {
        return true;
    }
    if(speakerRowB.hasPendingBindings()) {
        return true;
    }
    if(speakerRowC.hasPendingBindings()) {
        return true;
    }
    if(speakerRowD.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks this binding pending until executeBindings resets it to 0.
        dirtyFlags = 1;
    }
    // Every row is invalidated, so the queued pass refreshes all four.
    speakerRowA.invalidateAll();
    speakerRowB.invalidateAll();
    speakerRowC.invalidateAll();
    speakerRowD.invalidateAll();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
    executeBindingsOn(speakerRowA);
    executeBindingsOn(speakerRowB);
    executeBindingsOn(speakerRowC);
    executeBindingsOn(speakerRowD);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
