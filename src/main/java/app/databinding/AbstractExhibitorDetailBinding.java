package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ExhibitorDetailBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class AbstractExhibitorDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBrochure;

  @NonNull
  public final RelativeLayout rlCustomCTA;

  @NonNull
  public final RelativeLayout rlExhibitorInformation;

  @NonNull
  public final RelativeLayout rlListingBannerImage;

  @NonNull
  public final RelativeLayout rlSocialLinks;

  public AbstractExhibitorDetailBinding(Object _bindingComponent, View _root, RelativeLayout rlBrochure, RelativeLayout rlCustomCTA, RelativeLayout rlExhibitorInformation, RelativeLayout rlListingBannerImage, RelativeLayout rlSocialLinks) {
    super(_bindingComponent, _root, 0);
    this.rlBrochure = rlBrochure;
    this.rlCustomCTA = rlCustomCTA;
    this.rlExhibitorInformation = rlExhibitorInformation;
    this.rlListingBannerImage = rlListingBannerImage;
    this.rlSocialLinks = rlSocialLinks;
  }
}
