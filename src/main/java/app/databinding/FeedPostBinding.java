/*
 * Concrete binding for a feed post layout with 22 id-mapped views under a themed LinearLayout
 * root, one of them a ViewStub that is wrapped in a ViewStubProxy for the base binding.
 * Construction maps the views, links containerBinding back to this binding, stores the binding on
 * the root and requests a first rebind. Each rebind clears the dirty flag and then flushes
 * whatever binding containerBinding holds, if there is one. No variables are accepted and no
 * fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.torritra.geckocon24.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class FeedPostBinding extends EmbeddedLinearBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 22 follow the order of this list, and the constructor reads them by number (the
    // ViewStub is slot 15), so reordering the table means updating every index below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBg, 1);
    sViewsWithIds.put(R.id.mostPopularBG, 2);
    sViewsWithIds.put(R.id.txtMostPopular, 3);
    sViewsWithIds.put(R.id.grpMostPopular, 4);
    sViewsWithIds.put(R.id.barrierMostPopular, 5);
    sViewsWithIds.put(R.id.imgUser, 6);
    sViewsWithIds.put(R.id.linUserDetails, 7);
    sViewsWithIds.put(R.id.txtUserName, 8);
    sViewsWithIds.put(R.id.txtTime, 9);
    sViewsWithIds.put(R.id.userGrp, 10);
    sViewsWithIds.put(R.id.imgOption, 11);
    sViewsWithIds.put(R.id.barrierUserDetail, 12);
    sViewsWithIds.put(R.id.userDetailSpace, 13);
    sViewsWithIds.put(R.id.linLayouts, 14);
    sViewsWithIds.put(R.id.viewStub, 15);
    sViewsWithIds.put(R.id.linLike, 16);
    sViewsWithIds.put(R.id.imgLikeThumb, 17);
    sViewsWithIds.put(R.id.txtLikeCount, 18);
    sViewsWithIds.put(R.id.linComment, 19);
    sViewsWithIds.put(R.id.imgComment, 20);
    sViewsWithIds.put(R.id.txtCommentCount, 21);
    sViewsWithIds.put(R.id.divider, 22);
  }

  /**
   * Starts as -1 (every bit set) so the binding reports pending work until invalidateAll narrows
   * it to bit 0x1.
   */
  public long mDirtyFlags = -1L;

  public FeedPostBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // 23 slots: 22 ids plus the root in slot 0. For example, R.id.divider is put at 22, which is
    // the last valid index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }

  private FeedPostBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The stub from slot 15 is wrapped in a ViewStubProxy here because the base constructor takes
    // the proxy, not the raw ViewStub.
    super(bindingComponent, root, (CustomThemeLinearLayout) bindings[0],
        new androidx.databinding.ViewStubProxy((ViewStub) bindings[15]));
    // Views the base binding does not keep are still cast to their layout types.
    Barrier barrierMostPopular = (Barrier) bindings[5];
    Barrier barrierUserDetail = (Barrier) bindings[12];
    CustomThemeDividerLine divider = (CustomThemeDividerLine) bindings[22];
    Group grpMostPopular = (Group) bindings[4];
    ImageView imgBg = (ImageView) bindings[1];
    CustomThemeImageView imgComment = (CustomThemeImageView) bindings[20];
    CustomThemeImageView imgLikeThumb = (CustomThemeImageView) bindings[17];
    HDSCustomThemeButton imgOption = (HDSCustomThemeButton) bindings[11];
    HDSCustomAvatarCircularImageView imgUser = (HDSCustomAvatarCircularImageView) bindings[6];
    LinearLayout linComment = (LinearLayout) bindings[19];
    LinearLayout linLayouts = (LinearLayout) bindings[14];
    LinearLayout linLike = (LinearLayout) bindings[16];
    LinearLayoutCompat linUserDetails = (LinearLayoutCompat) bindings[7];
    CustomThemeDividerLine mostPopularBG = (CustomThemeDividerLine) bindings[2];
    HDSBodyTextView txtCommentCount = (HDSBodyTextView) bindings[21];
    HDSBodyTextView txtLikeCount = (HDSBodyTextView) bindings[18];
    HDSCaptionTextView txtMostPopular = (HDSCaptionTextView) bindings[3];
    HDSCaptionTextView txtTime = (HDSCaptionTextView) bindings[9];
    HDSHeadingTextView txtUserName = (HDSHeadingTextView) bindings[8];
    View userDetailSpace = (View) bindings[13];
    Group userGrp = (Group) bindings[10];
    this.containerView.setTag(null);
    // setContainingBinding runs before invalidateAll, so containerBinding already points back at
    // this binding when the first rebind is requested.
    containerBinding.setContainingBinding(this);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
    if (mDirtyFlags != 0) {
    return true;
    }
    // The result is decided inside the lock, so a concurrent invalidateAll cannot change the flag
    // between the check and the return.
    return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // getBinding() yields null while containerBinding holds no binding, and the null check skips
    // the child in that case; once a binding is present, executeBindingsOn runs its pending
    // bindings in this same pass.
    ViewDataBinding containerBinding_binding = containerBinding.getBinding();
    if (containerBinding_binding!= null) {
      executeBindingsOn(containerBinding_binding);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
