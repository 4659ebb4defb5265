package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;

/**
 * Binds a featured-session card that includes the same speaker-row layout four times.
 */
public final class ReceptionFeaturedSessionBinding extends CardItemBinding {
  public static final ViewDataBinding.c_2
      includedLayouts;

  public static final SparseIntArray
      viewsWithIds;

  public long dirtyFlags = -1l;

  public final AvatarCountBinding speakerRowA;

  public final AvatarCountBinding speakerRowB;

  public final AvatarCountBinding speakerRowC;

  public final AvatarCountBinding speakerRowD;

  static {
    // Ten slots, indexes 0 to 9, matching the count given to O.
    includedLayouts =  new ViewDataBinding.c_2(10);
    // All four includes sit under slot 1 and fill slots 2 to 5 in order, so speakerRowA to
    // speakerRowD follow that order.
    includedLayouts.a(1, new int[]{2,3,4,5,},
        new int[]{ R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row, R.layout.layout_reception_featured_session_speaker_row},
        new String[]{"layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row","layout_reception_featured_session_speaker_row"});
    viewsWithIds =  new SparseIntArray();
    viewsWithIds.put(R.id.tvSessionDateHeader, 6);
    viewsWithIds.put(R.id.cardMain, 7);
    viewsWithIds.put(R.id.lnSessionDate, 8);
    viewsWithIds.put(R.id.txtSessionName, 9);
  }

  public ReceptionFeaturedSessionBinding(androidx.databinding.d bindingComponent, View root ) {
    this(bindingComponent, root, ViewDataBinding.O(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private ReceptionFeaturedSessionBinding(androidx.databinding.d bindingComponent, View root, Object[] bindings) {
    // Slot 1 is passed as a LinearLayout and also hosts the four included rows.
    super(bindingComponent, root
      , (CardView) bindings[7]
      , (RelativeLayout) bindings[0]
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[8]
      , (TextView) bindings[6]
      );
    this.contentLayout.setTag(null);
    this.leftLayout.setTag(null);
    // Each row is linked back through l only when present, yet B, H and d call all four without
    // null checks.
    this.speakerRowA = (AvatarCountBinding) bindings[2];
    if (this.speakerRowA != null) {
      this.speakerRowA.l = this;
    }
    this.speakerRowB = (AvatarCountBinding) bindings[3];
    if (this.speakerRowB != null) {
      this.speakerRowB.l = this;
    }
    this.speakerRowC = (AvatarCountBinding) bindings[4];
    if (this.speakerRowC != null) {
      this.speakerRowC.l = this;
    }
    this.speakerRowD = (AvatarCountBinding) bindings[5];
    if (this.speakerRowD != null) {
      this.speakerRowD.l = this;
    }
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
    if(speakerRowA.B()) {
        return true;
    }
    if(speakerRowB.B()) {
        return true;
    }
    if(speakerRowC.B()) {
        return true;
    }
    if(speakerRowD.B()) {
        return true;
    }
    return false;
  }

  @Override
  public final void H() {
    synchronized(this) {
        // Flag value 1 replaces any earlier flags before the rows are invalidated.
        dirtyFlags = 1;
    }
    speakerRowA.H();
    speakerRowB.H();
    speakerRowC.H();
    speakerRowD.H();
    P();
  }

  @Override
  public final void d() {
    synchronized(this) {
      dirtyFlags = 0l;
    }
    speakerRowA.i();
    speakerRowB.i();
    speakerRowC.i();
    speakerRowD.i();
  }

}
