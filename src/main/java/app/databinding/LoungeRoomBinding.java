/*
 * Binds a lounge room card that has no data variables. mapBindings fills a 15-slot array with the
 * root NestedScrollView at slot 0 and fourteen ids at slots 1–14. The private constructor passes
 * eight of those views, cast, to SessionCardBinding3. Rebinding is a synchronized dirty-flag
 * cycle: invalidateAll in the constructor starts it and executeBindings ends it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

public final class LoungeRoomBinding extends SessionCardBinding3 {

  /**
   * The ids here fill slots 1–14; with the root at slot 0, that gives the array length of 15
   * passed below.
   */
  public static final SparseIntArray viewIds=new SparseIntArray();
  public long dirtyFlags=-1L;
  static {
    viewIds.put(R.id.cardRoomMain, 1);
    viewIds.put(R.id.relMainBorder, 2);
    viewIds.put(R.id.crdExhibitor, 3);
    viewIds.put(R.id.linLogo, 4);
    viewIds.put(R.id.imgExhibitorLogo, 5);
    viewIds.put(R.id.txtRoomName, 6);
    viewIds.put(R.id.txtStartsAt, 7);
    viewIds.put(R.id.relProfile, 8);
    viewIds.put(R.id.imgProfileBg, 9);
    viewIds.put(R.id.imgRoom, 10);
    viewIds.put(R.id.tvOpen, 11);
    viewIds.put(R.id.txtLoungeTableDesc, 12);
    viewIds.put(R.id.linHosts, 13);
    viewIds.put(R.id.rvHosts, 14);
  }

  public LoungeRoomBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,15,(ViewDataBinding.IncludedLayouts)null,viewIds));}
  private LoungeRoomBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Each cast must match the view in the layout. For example, slot 10 (imgRoom) must be a
    // PorterShapeImageView, or construction throws ClassCastException.
    super(bindingComponent, root, (CardView) bindings[3]
      , (ImageView) bindings[5], (PorterShapeImageView) bindings[10]
      , (LinearLayout) bindings[13], (RecyclerView) bindings[14], (HDSBodyTextView) bindings[12]
      , (HDSHeadingTextView) bindings[6], (HDSCaptionTextView) bindings[7]
      );
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
