/*
 * Abstract binding that keeps a linear layout, an image view, three buttons, a circular progress
 * indicator, a shimmer list, three themed text views and a KonfettiView as final fields. A
 * subclass constructor supplies each view, and this class only stores them. There is no inflate
 * factory here, so instances come from a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

import nl.dionsegijn.konfetti.KonfettiView;

public abstract class ShimmerKonfettiBinding extends ViewDataBinding {
	public ShimmerKonfettiBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout block0_loungeList, CustomThemeImageView block1Empty_logo, HDSCustomThemeButton primaryButton, HDSCustomThemeButton secondaryButton, CircularProgressIndicator block2Error_progressBar, ShimmerRecyclerView shimmerList, HDSCustomThemeButton actionButton, HDSCustomThemeTextView titleText, HDSCustomThemeTextView vToastText, HDSCustomThemeTextView vSummaryText, KonfettiView konfettiView) {
		// Zero local observable field slots: the base class watches no observable values for this
		// binding.
		super(_bindingComponent, _root, 0);
this.block0_loungeList = block0_loungeList;
this.block1Empty_logo = block1Empty_logo;
this.primaryButton = primaryButton;
this.secondaryButton = secondaryButton;
this.block2Error_progressBar = block2Error_progressBar;
this.shimmerList = shimmerList;
this.actionButton = actionButton;
this.titleText = titleText;
this.vToastText = vToastText;
this.vSummaryText = vSummaryText;
this.konfettiView = konfettiView;
}
  public final CustomThemeLinearLayout block0_loungeList;
  public final CustomThemeImageView block1Empty_logo;
  public final HDSCustomThemeButton primaryButton;
  public final HDSCustomThemeButton secondaryButton;
  public final CircularProgressIndicator block2Error_progressBar;
  public final ShimmerRecyclerView shimmerList;
  public final HDSCustomThemeButton actionButton;
  public final HDSCustomThemeTextView titleText;
  public final HDSCustomThemeTextView vToastText;
  public final HDSCustomThemeTextView vSummaryText;
  public final KonfettiView konfettiView;
	
}
