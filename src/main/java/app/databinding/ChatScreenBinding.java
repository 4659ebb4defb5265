package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.geckocon24.R;

/**
 * Abstract binding for the chat screen layout. It holds one final reference per bound view or
 * included binding. The fields are assigned once, in the constructor, and never reassigned.
 */
public abstract class ChatScreenBinding extends ViewDataBinding {

  /**
   * Field order follows the constructor parameter order. Any subclass that passes views
   * positionally depends on this exact sequence, so reordering parameters silently swaps
   * same-typed views.
   */
  public final CustomThemeDividerLine dividerLine;
  public final HDSCustomCheckBox checkBox;
  public final CustomThemeEditText includedEditText;
  public final CustomThemeEditText secondEditText;
  public final CustomThemeEditText thirdEditText;
  public final CustomThemeEditText fourthEditText;
  public final HDSTextAreaTextField textArea;
  public final CustomThemeMultiAutoCompleteTextView autoCompleteText;
  /**
   * This is a nested binding for an included layout, not a view. Its own pending and invalidation
   * state is separate from this binding's.
   */
  public final AbstractImageTextBinding includedMentionBinding;
  public final HDSSearchView searchView;
  public final FrameLayout frameLayout;
  public final CustomThemeCardView cardView;
  public final GPHMediaView mediaView;
  public final HDSCustomAvatarCircularImageView avatarImage;
  public final HDSCustomThemeButton button;
  public final CustomThemeImageView imageView;
  public final HDSCustomAvatarCircularImageView secondAvatarImage;
  public final ImageView plainImageView;
  public final HDSCustomThemeButton secondButton;
  public final CustomThemeImageView secondImageView;
  public final LinearLayout linearLayout;
  public final LinearLayout secondLinearLayout;
  public final CustomThemeLinearLayout themeLinearLayout;
  /**
   * This is another nested binding for an included layout. Like includedMentionBinding, it is
   * stored as a binding object rather than a plain view.
   */
  public final LinearContainerBinding2 includedItemBinding;
  public final CustomThemeLinearLayout themeLinearLayout2;
  public final CustomThemeLinearLayout themeLinearLayout3;
  public final LinearLayout linearLayout3;
  public final CustomThemeLinearLayout themeLinearLayout4;
  public final CustomThemeLinearLayout themeLinearLayout5;
  public final LinearLayout linearLayout4;
  public final LinearLayout linearLayout5;
  public final LinearLayout linearLayout6;
  public final CustomThemeRelativeLayout relativeLayout;
  public final BottomSheetViewPager viewPager;
  public final NestedScrollView scrollView;
  public final FrameLayout frameLayout2;
  public final CustomThemeRelativeLayout themeRelativeLayout;
  public final HDSCustomAvatarCircularImageView avatarImage3;
  public final RelativeLayout relativeLayout2;
  public final RelativeLayout relativeLayout3;
  public final RelativeLayout relativeLayout4;
  public final RoundedView constraintLayout;
  public final ShimmerRecyclerView shimmerList;
  public final ShimmerRecyclerView shimmerList2;
  public final ShimmerRecyclerView shimmerList3;
  public final CustomThemeTabLayout tabLayout;
  public final HDSCaptionTextView captionText;
  public final HDSBodyTextView bodyText;
  public final HDSCaptionTextView captionText2;
  public final CustomThemeTextView themeText2;
  public final CustomThemeTextView themeText;
  public final HDSCaptionTextView captionText3;
  public final HDSCaptionTextView captionText4;
  public final HDSCustomThemeButton actionButton;
  public final HDSCustomThemeButton actionButton2;
  public final HDSCustomThemeButton actionButton3;
  public final HDSCustomThemeButton actionButton4;
  public final HDSBodyTextView bodyText2;
  public final HDSCaptionTextView captionText5;
  public final MentionTextView mentionText;
  public final HDSCustomThemeButton footerButton;
  public final HDSCustomThemeButton footerButton3;
  public final HDSCustomThemeButton footerButton2;

  /**
   * Many parameters share a type, such as the four CustomThemeEditText and several
   * HDSCustomThemeButton and HDSCaptionTextView arguments. The compiler cannot catch a positional
   * mix-up among them, so callers must match this order exactly.
   */
  public ChatScreenBinding(Object _bindingComponent, View _root
    , CustomThemeDividerLine dividerLine, HDSCustomCheckBox checkBox,
      CustomThemeEditText includedEditText, CustomThemeEditText secondEditText,
      CustomThemeEditText thirdEditText, CustomThemeEditText fourthEditText,
      HDSTextAreaTextField textArea, CustomThemeMultiAutoCompleteTextView autoCompleteText,
      AbstractImageTextBinding includedMentionBinding, HDSSearchView searchView, FrameLayout frameLayout,
      CustomThemeCardView cardView, GPHMediaView mediaView, HDSCustomAvatarCircularImageView avatarImage,
      HDSCustomThemeButton button, CustomThemeImageView imageView,
      HDSCustomAvatarCircularImageView secondAvatarImage, ImageView plainImageView,
      HDSCustomThemeButton secondButton, CustomThemeImageView secondImageView, LinearLayout linearLayout,
      LinearLayout secondLinearLayout, CustomThemeLinearLayout themeLinearLayout,
      LinearContainerBinding2 includedItemBinding, CustomThemeLinearLayout themeLinearLayout2,
      CustomThemeLinearLayout themeLinearLayout3, LinearLayout linearLayout3,
      CustomThemeLinearLayout themeLinearLayout4, CustomThemeLinearLayout themeLinearLayout5,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      CustomThemeRelativeLayout relativeLayout, BottomSheetViewPager viewPager,
      NestedScrollView scrollView, FrameLayout frameLayout2, CustomThemeRelativeLayout
      themeRelativeLayout, HDSCustomAvatarCircularImageView avatarImage3, RelativeLayout
      relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RoundedView constraintLayout, ShimmerRecyclerView shimmerList,
      ShimmerRecyclerView shimmerList2, ShimmerRecyclerView shimmerList3,
      CustomThemeTabLayout tabLayout, HDSCaptionTextView captionText, HDSBodyTextView
      bodyText, HDSCaptionTextView captionText2, CustomThemeTextView themeText2,
      CustomThemeTextView themeText, HDSCaptionTextView captionText3,
      HDSCaptionTextView captionText4, HDSCustomThemeButton actionButton, HDSCustomThemeButton
      actionButton2, HDSCustomThemeButton actionButton3, HDSCustomThemeButton actionButton4,
      HDSBodyTextView bodyText2, HDSCaptionTextView captionText5, MentionTextView
      mentionText, HDSCustomThemeButton footerButton, HDSCustomThemeButton footerButton3,
      HDSCustomThemeButton footerButton2) {
    // The base constructor receives 2 together with the root and component. This value must stay
    // consistent with whatever the concrete subclass expects from the base class.
    super(_bindingComponent, _root, 2);
    // Each assignment below copies one parameter into the field of the same name. The left-hand
    // name and the right-hand name must keep matching.
    this.dividerLine = dividerLine;
    this.checkBox = checkBox;
    this.includedEditText = includedEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.fourthEditText = fourthEditText;
    this.textArea = textArea;
    this.autoCompleteText = autoCompleteText;
    this.includedMentionBinding = includedMentionBinding;
    this.searchView = searchView;
    this.frameLayout = frameLayout;
    this.cardView = cardView;
    this.mediaView = mediaView;
    this.avatarImage = avatarImage;
    this.button = button;
    this.imageView = imageView;
    this.secondAvatarImage = secondAvatarImage;
    this.plainImageView = plainImageView;
    this.secondButton = secondButton;
    this.secondImageView = secondImageView;
    this.linearLayout = linearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.themeLinearLayout = themeLinearLayout;
    // This stores a nested binding, so any rebinding of that included layout goes through this
    // object rather than through a view.
    this.includedItemBinding = includedItemBinding;
    this.themeLinearLayout2 = themeLinearLayout2;
    this.themeLinearLayout3 = themeLinearLayout3;
    this.linearLayout3 = linearLayout3;
    this.themeLinearLayout4 = themeLinearLayout4;
    this.themeLinearLayout5 = themeLinearLayout5;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout = relativeLayout;
    this.viewPager = viewPager;
    this.scrollView = scrollView;
    this.frameLayout2 = frameLayout2;
    this.themeRelativeLayout = themeRelativeLayout;
    this.avatarImage3 = avatarImage3;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    // The field is named constraintLayout but its type is RoundedView. Code that uses it should go
    // by the declared type.
    this.constraintLayout = constraintLayout;
    this.shimmerList = shimmerList;
    this.shimmerList2 = shimmerList2;
    this.shimmerList3 = shimmerList3;
    this.tabLayout = tabLayout;
    this.captionText = captionText;
    this.bodyText = bodyText;
    this.captionText2 = captionText2;
    this.themeText2 = themeText2;
    this.themeText = themeText;
    this.captionText3 = captionText3;
    this.captionText4 = captionText4;
    this.actionButton = actionButton;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.bodyText2 = bodyText2;
    this.captionText5 = captionText5;
    this.mentionText = mentionText;
    // footerButton3 is assigned before footerButton2 to match the parameter order. It is not
    // numeric order.
    this.footerButton = footerButton;
    this.footerButton3 = footerButton3;
    this.footerButton2 = footerButton2;
    this.recyclerView = shimmerList;
    this.messageContainer = shimmerList;
    this.scrollContainer = scrollView;
  }

  /** The group chat's message list and its scroll view under the names the chat's scroll runnables read. */
  public final ShimmerRecyclerView recyclerView;
  public final ShimmerRecyclerView messageContainer;
  public final NestedScrollView scrollContainer;

  public static ChatScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_lounge_chat_participate, root, attachToRoot, null);
  }
}
