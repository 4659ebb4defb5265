/*
 * Declares the view and nested-binding references for a media detail layout, leaving view lookup
 * and binding logic to subclasses. A subclass constructor finds each view and passes it here,
 * where it is stored once in a public final field that callers read directly. The third argument
 * to ViewDataBinding sets how many local fields the base class can track.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class MediaDetailBinding extends ViewDataBinding {
  public final CustomThemeDividerLine dividerLine;

  public final CustomThemeConstraintLayout constraintLayout;

  public final CustomEditTextWithCounter commentInput;

  /**
   * One of seven fields typed with a Binding class rather than a View subclass: three
   * ProfileHeaderBinding4, three CaptionRowBinding2 and one CaptionImageBinding.
   */
  public final ProfileHeaderBinding4 includedFooter;

  public final ImageView icon;

  public final AppCompatImageView backButton;

  public final HDSCustomThemeButton actionButton;

  public final AppCompatImageView moreButton;

  public final CaptionRowBinding2 firstSection;

  public final CaptionRowBinding2 secondSection;

  /**
   * The five LinearLayout fields share one type, so their order in the constructor is the only
   * thing that tells them apart.
   */
  public final LinearLayout topRow;

  public final LinearLayout middleRow;

  public final LinearLayout bottomRow;

  public final LinearLayout ratingRow;

  public final LinearLayout actionRow;

  public final CaptionImageBinding headerSection;

  public final ProfileHeaderBinding4 toolbarSection;

  public final NestedScrollView scrollView;

  public final RelativeLayout container;

  public final RecyclerView recyclerView;

  public final CaptionRowBinding2 footerSection;

  public final ProfileHeaderBinding4 contentSection;

  public final CustomThemeTextView titleView;

  public final HDSBodyTextView descriptionView;

  public final CustomThemeTextView metaView;

  public final PlayerView playerView;

  /**
   * Stores each argument as given, with no null checks or casts. A subclass must pass values in
   * exactly this parameter order, because neighbouring parameters of the same type would swap
   * silently if reordered: the five LinearLayouts, the two AppCompatImageViews, the two
   * CustomThemeTextViews and the several CaptionRowBinding2 and ProfileHeaderBinding4 values.
   */
  public MediaDetailBinding(Object _bindingComponent, View _root, CustomThemeDividerLine dividerLine,
      CustomThemeConstraintLayout constraintLayout,
      CustomEditTextWithCounter commentInput, ProfileHeaderBinding4 includedFooter,
      ImageView icon, AppCompatImageView backButton, HDSCustomThemeButton actionButton,
      AppCompatImageView moreButton, CaptionRowBinding2 firstSection,
      CaptionRowBinding2 secondSection, LinearLayout topRow, LinearLayout middleRow,
      LinearLayout bottomRow, LinearLayout ratingRow, LinearLayout actionRow,
      CaptionImageBinding headerSection, ProfileHeaderBinding4 toolbarSection,
      NestedScrollView scrollView, RelativeLayout container,
      RecyclerView recyclerView, CaptionRowBinding2 footerSection,
      ProfileHeaderBinding4 contentSection,
      CustomThemeTextView titleView, HDSBodyTextView descriptionView, CustomThemeTextView metaView,
      PlayerView playerView) {
    // The 7 is the local field count handed to ViewDataBinding, which sizes its table of tracked
    // fields. It equals the number of nested-binding fields declared above.
    super(_bindingComponent, _root, 7);
    this.dividerLine = dividerLine;
    this.constraintLayout = constraintLayout;
    this.commentInput = commentInput;
    this.includedFooter = includedFooter;
    this.icon = icon;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.moreButton = moreButton;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.ratingRow = ratingRow;
    this.actionRow = actionRow;
    this.headerSection = headerSection;
    this.toolbarSection = toolbarSection;
    this.scrollView = scrollView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.footerSection = footerSection;
    this.contentSection = contentSection;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.metaView = metaView;
    this.playerView = playerView;
  }
}
