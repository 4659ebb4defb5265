/*
 * Binds an inflated sponsored banner. mapBindings fills two slots, slot 0 and the ViewPager2 id,
 * and both go straight to ViewPagerBinding2. It has no variables, so dirtyFlags alone tracks
 * state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.geckocon24.R;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class SponsoredBannerBinding extends ViewPagerBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.viewpagersponsoredBanner, 1);
  }

  public long dirtyFlags = -1L;

  public SponsoredBannerBinding(DataBindingComponent bindingComponent, View root) {
    // The size 2 covers slot 0 and the single mapped id; a second id in viewIdMap would need 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  // takes the views collected by mapBindings
  private SponsoredBannerBinding(DataBindingComponent bindingComponent, View root, Object[] componentViews) {
    // Slot 0 fills the base binding's layout field, and its tag is cleared right after.
    super(bindingComponent, root, (CustomThemeLinearLayout) componentViews[0], (ViewPager2) componentViews[1]);

    ((CustomThemeLinearLayout) componentViews[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);

    // Sets dirtyFlags from -1 to 1 and asks for a rebind, which later runs executeBindings.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1l;
    }

    requestRebind();
  }


  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view takes any value, so clearing the flag is the entire rebind.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
