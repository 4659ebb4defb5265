/*
 * Binds a card layout with sponsor name, category and logo views, and keeps only dirty state. The
 * constructor maps the inflated tree into an 11-slot array, hands chosen slots to the superclass
 * as typed views, stores itself on the root and schedules a first pass. mDirtyFlags is the shared
 * state: invalidateAll sets it, hasPendingBindings reads it under the object's lock, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.geckocon24.R;

public final class DorteRexSponsorBinding extends ProfileCardBinding4 {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is taken by the layout root, so
   * ids start at 1, and the size passed to mapBindings (11) must exceed the highest slot (10).
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
   * executeBindings later brings it to 0.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.cardSmall, 1);
    sViewsWithIds.put(R.id.rlVBView, 2);
    sViewsWithIds.put(R.id.ivDorteRexBanner, 3);
    sViewsWithIds.put(R.id.tvSponsorCategory, 4);
    sViewsWithIds.put(R.id.lvViewMore, 5);
    sViewsWithIds.put(R.id.lvLogo, 6);
    sViewsWithIds.put(R.id.relDorteRexSponsorImage, 7);
    sViewsWithIds.put(R.id.emptyProfileLogo, 8);
    sViewsWithIds.put(R.id.tvSponsorName, 9);
    sViewsWithIds.put(R.id.ivLive, 10);
  }

public DorteRexSponsorBinding(DataBindingComponent bindingComponent,
    View root) {
  this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
}
private DorteRexSponsorBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
  super(bindingComponent, root
      , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[8]
      , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[10]
      , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[5]
      , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[7]
      , (android.widget.RelativeLayout) bindings[0]
      , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[4]
      , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[9]
      );
  this.cardLayout.setTag(null);
  root.setTag(R.id.dataBinding, this);
  invalidateAll();
}

@Override
public final void invalidateAll() {
  synchronized(this) {
      mDirtyFlags = 0x1L;
  }
  requestRebind();
}

@Override
public final boolean hasPendingBindings() {
  synchronized(this) {
      if (mDirtyFlags != 0) {
          return true;
      }
  }
  return false;
}

@Override
public final void executeBindings() {
  synchronized(this) {
      mDirtyFlags = 0;
  }
}

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
