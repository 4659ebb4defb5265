/*
 * Binds an attendee row layout that has no data variables. The public constructor walks the
 * inflated view tree once and collects 21 views into an array: the root RelativeLayout goes to
 * slot 0 and the twenty ids in viewIds go to slots 1–20. The private constructor casts those views
 * and hands them to ProfileBindingBase. After that, binding is only a dirty-flag cycle:
 * construction calls invalidateAll, which sets the flag and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether it is still set. Each read or write of
 * the flag is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public final class AttendeeItemBinding2 extends ProfileBindingBase {

  /**
   * Maps each view id to its slot in the array built by mapBindings. Slots run from 1 to 20, so
   * the array length of 21 passed below leaves slot 0 for the root.
   */
  public static final SparseIntArray viewIds=new SparseIntArray();
  /**
   * Starts at -1, which is nonzero, so hasPendingBindings returns true from creation until the
   * first executeBindings.
   */
  public long dirtyFlags=-1L;
  static {
    viewIds.put(R.id.relMain, 1);
    viewIds.put(R.id.linMain, 2);
    viewIds.put(R.id.imgProfile, 3);
    viewIds.put(R.id.llView, 4);
    viewIds.put(R.id.txtUserName, 5);
    viewIds.put(R.id.txtDesignation, 6);
    viewIds.put(R.id.linAttendeeOptions, 7);
    viewIds.put(R.id.imgVideoMute, 8);
    viewIds.put(R.id.imgPin, 9);
    viewIds.put(R.id.frmAudioIndication1, 10);
    viewIds.put(R.id.imgAudioMute, 11);
    viewIds.put(R.id.tvBanUnBan, 12);
    viewIds.put(R.id.linModeraterOptions, 13);
    viewIds.put(R.id.imgRaiseHand, 14);
    viewIds.put(R.id.frmAudioIndication, 15);
    viewIds.put(R.id.imgMore, 16);
    viewIds.put(R.id.linRaiseHandOptions, 17);
    viewIds.put(R.id.imgRaiseHandReject, 18);
    viewIds.put(R.id.imgRaiseHandAccept, 19);
    viewIds.put(R.id.imgChat, 20);
  }

  public AttendeeItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent,root,21,(ViewDataBinding.IncludedLayouts)null,viewIds));}
  private AttendeeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the casts must match the parameters of ProfileBindingBase's constructor, not
    // slot order. For example, slot 15 (frmAudioIndication) is passed first and slot 5
    // (txtUserName) last. A wrong cast throws ClassCastException during construction.
    super(bindingComponent, root, (FrameLayout) bindings[15]
      , (FrameLayout) bindings[10], (HDSCustomThemeButton) bindings[20]
      , (CustomThemeImageView) bindings[16], (ImageView) bindings[9], (HDSCustomAvatarCircularImageView) bindings[3]
      , (HDSCustomThemeButton) bindings[14], (HDSCustomThemeButton) bindings[19], (HDSCustomThemeButton) bindings[18]
      , (ImageView) bindings[8], (LinearLayout) bindings[7], (LinearLayout) bindings[2]
      , (LinearLayout) bindings[13], (LinearLayout) bindings[17], (LinearLayout) bindings[4]
      , (TextView) bindings[12], (HDSCaptionTextView) bindings[6], (HDSBodyTextView) bindings[5]
      );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBinding find the existing binding from
    // the root view instead of creating a second one.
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
    // requestRebind only schedules executeBindings; it does not run it now, so the flag stays set
    // until that pass happens.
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
