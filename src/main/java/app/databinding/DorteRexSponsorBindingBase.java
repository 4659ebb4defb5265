package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of DorteRexSponsorBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class DorteRexSponsorBindingBase extends ViewDataBinding {
  @NonNull
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView emptyProfileLogo;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView ivLive;

  @NonNull
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton lvViewMore;

  @NonNull
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView relDorteRexSponsorImage;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView tvSponsorCategory;

  @NonNull
  public final com.torritra.hdscomponents.textview.HDSHeadingTextView tvSponsorName;

  public DorteRexSponsorBindingBase(Object _bindingComponent, View _root, com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView emptyProfileLogo, com.torritra.hdscomponents.textview.HDSCaptionTextView ivLive, com.torritra.hdscomponents.button.HDSCustomThemeButton lvViewMore, com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView relDorteRexSponsorImage, android.widget.RelativeLayout rootLayout, com.torritra.hdscomponents.textview.HDSCaptionTextView tvSponsorCategory, com.torritra.hdscomponents.textview.HDSHeadingTextView tvSponsorName) {
    super(_bindingComponent, _root, 0);
    this.emptyProfileLogo = emptyProfileLogo;
    this.ivLive = ivLive;
    this.lvViewMore = lvViewMore;
    this.relDorteRexSponsorImage = relDorteRexSponsorImage;
    this.rootLayout = rootLayout;
    this.tvSponsorCategory = tvSponsorCategory;
    this.tvSponsorName = tvSponsorName;
  }
}
