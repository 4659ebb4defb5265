package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

/**
 * Base binding for the lounge table info: the lounge's image, names and topic, and the exhibitor button.
 */
public abstract class LoungeTableInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeCardView imageCard;

  @NonNull
  public final ImageView ivLoungeImage;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final HDSCaptionTextView tvSubtitle;

  @NonNull
  public final HDSHeadingTextView tvTableTitle;

  @NonNull
  public final HDSCaptionTextView tvTopic;

  @NonNull
  public final HDSHeadingTextView tvTableName;

  @NonNull
  public final HDSCustomThemeButton btnExhibitor;

  public LoungeTableInfoBinding(Object _bindingComponent, View _root, CustomThemeCardView imageCard, ImageView ivLoungeImage, LinearLayout imageLayout, HDSCaptionTextView tvSubtitle, HDSHeadingTextView tvTableTitle, HDSCaptionTextView tvTopic, HDSHeadingTextView tvTableName, HDSCustomThemeButton btnExhibitor) {
    super(_bindingComponent, _root, 0);
    this.imageCard = imageCard;
    this.ivLoungeImage = ivLoungeImage;
    this.imageLayout = imageLayout;
    this.tvSubtitle = tvSubtitle;
    this.tvTableTitle = tvTableTitle;
    this.tvTopic = tvTopic;
    this.tvTableName = tvTableName;
    this.btnExhibitor = btnExhibitor;
  }
}
