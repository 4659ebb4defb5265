package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Base of CoverImageBinding: holds the views that the layout's id and include slots fill.
 */
public abstract class AbstractCoverImageBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeImageView imgAddCoverImage;

  @NonNull
  public final RoundishImageView imgCover;

  @NonNull
  public final CustomThemeImageView imgTick;

  @NonNull
  public final RelativeLayout relImgCover;

  @NonNull
  public final CustomThemeCardView relMain;

  @NonNull
  public final CustomThemeCardView rlAddImage;

  public AbstractCoverImageBinding(Object _bindingComponent, View _root, CustomThemeImageView imgAddCoverImage, RoundishImageView imgCover, CustomThemeImageView imgTick, RelativeLayout relImgCover, CustomThemeCardView relMain, CustomThemeCardView rlAddImage) {
    super(_bindingComponent, _root, 0);
    this.imgAddCoverImage = imgAddCoverImage;
    this.imgCover = imgCover;
    this.imgTick = imgTick;
    this.relImgCover = relImgCover;
    this.relMain = relMain;
    this.rlAddImage = rlAddImage;
  }
}
