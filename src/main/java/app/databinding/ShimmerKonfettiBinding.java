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
	/**
	 * Every view is passed in already built; this class only stores the references.
	 */
	public ShimmerKonfettiBinding(Object _bindingComponent, View _root, CustomThemeLinearLayout block0_loungeList, CustomThemeImageView block1Empty_logo, HDSCustomThemeButton block1Empty_buttonPrimary, HDSCustomThemeButton block1Empty_buttonSecondary, CircularProgressIndicator block2Error_progressBar, ShimmerRecyclerView shimmerRecyclerView, HDSCustomThemeButton vBookOrEnqButton, HDSCustomThemeTextView vTitleText, HDSCustomThemeTextView vToastText, HDSCustomThemeTextView vSummaryText, KonfettiView viewKonfetti) {
		// Passes 0 to the base constructor; no parameter here is a binding object.
		super(_bindingComponent, _root, 0);
this.block0_loungeList = block0_loungeList;
this.block1Empty_logo = block1Empty_logo;
this.block1Empty_buttonPrimary = block1Empty_buttonPrimary;
this.block1Empty_buttonSecondary = block1Empty_buttonSecondary;
this.block2Error_progressBar = block2Error_progressBar;
this.shimmerRecyclerView = shimmerRecyclerView;
this.vBookOrEnqButton = vBookOrEnqButton;
this.vTitleText = vTitleText;
this.vToastText = vToastText;
this.vSummaryText = vSummaryText;
this.viewKonfetti = viewKonfetti;
}
  /**
   * Fields are final, so the view set is fixed once the binding exists.
   */
  public final CustomThemeLinearLayout block0_loungeList;
  public final CustomThemeImageView block1Empty_logo;
  public final HDSCustomThemeButton block1Empty_buttonPrimary;
  public final HDSCustomThemeButton block1Empty_buttonSecondary;
  public final CircularProgressIndicator block2Error_progressBar;
  public final ShimmerRecyclerView shimmerRecyclerView;
  public final HDSCustomThemeButton vBookOrEnqButton;
  public final HDSCustomThemeTextView vTitleText;
  public final HDSCustomThemeTextView vToastText;
  public final HDSCustomThemeTextView vSummaryText;
  public final KonfettiView viewKonfetti;
	
}
