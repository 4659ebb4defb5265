/*
 * Holds eight views passed in by a subclass's constructor and exposes the shimmer list under two
 * field names. It registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.theme.views.CustomThemeSwitchCompatView;

public abstract class SettingsListBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final LinearLayout firstLayout;
  public final LinearLayout secondLayout;
  public final LinearLayout thirdLayout;
  public final NestedScrollView scrollView;
  public final ShimmerRecyclerView shimmerList;
  public final CustomThemeSwitchCompatView switchView;
  public final TextView labelText;

  public SettingsListBinding(final Object bindingComponent, final View root_,
      final ImageView imageView, final LinearLayout firstLayout, final LinearLayout secondLayout,
      final LinearLayout thirdLayout, final NestedScrollView scrollView,
      final ShimmerRecyclerView shimmerList, final CustomThemeSwitchCompatView switchView,
      final TextView labelText) {
    // Zero local field slots, so nothing in this binding is observed for changes.
    super(bindingComponent, root_, 0);
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.scrollView = scrollView;
    this.shimmerList = shimmerList;
    this.switchView = switchView;
    this.labelText = labelText;
    // recyclerView is assigned the same object as shimmerList, so both final fields always refer
    // to one view. Declaring that field after the constructor is legal, since a final field only
    // needs to be assigned once in the constructor.
    this.recyclerView = shimmerList;
  }

  /** The participants list under the name the list's reset listener reads. */
  public final ShimmerRecyclerView recyclerView;
}
