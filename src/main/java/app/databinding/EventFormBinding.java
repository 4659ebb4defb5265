/*
 * Declares the view fields of a large form binding and fills them from its constructor, leaving
 * inflation and binding logic to a concrete subclass. A caller passes the binding component, the
 * root view and 65 already-resolved views or nested bindings in a fixed order. The constructor
 * first tells ViewDataBinding to reserve five observable field slots. It then stores each object
 * in a matching public final field. The class holds no state beyond these references and runs no
 * code of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Abstract, so it can only be used through a subclass, which must supply ViewDataBinding's
 * abstract members such as executeBindings, setVariable, hasPendingBindings and onFieldChange.
 */
public abstract class EventFormBinding extends ViewDataBinding {

  /**
   * Eight fields share the CustomEditTextWithCounter type: title, description, email, phone,
   * website, bio, name and note. If two of them are passed to the constructor in swapped order,
   * the compiler cannot catch it.
   */
  public final CustomEditTextWithCounter titleEdit;
  public final CustomEditTextWithCounter descriptionEdit;
  public final CustomEditTextWithCounter emailEdit;
  public final CustomEditTextWithCounter phoneEdit;
  public final CustomEditTextWithCounter websiteEdit;
  /**
   * locationField, organizationField and linkField are all HDSLeftIconTextField, another
   * same-typed group where argument order alone decides which view lands in which field.
   */
  public final HDSLeftIconTextField locationField;
  public final HDSLeftIconTextField organizationField;
  public final CustomEditTextWithCounter bioEdit;
  public final HDSSuffixTextField priceField;
  public final HDSSuffixTextField currencyField;
  public final CustomEditTextWithCounter nameEdit;
  public final CustomThemeEditText searchEdit;
  public final CustomEditTextWithCounter noteEdit;
  public final HDSLeftIconTextField linkField;
  public final HDSSearchView searchView;
  /**
   * headerBinding holds an AbstractImageTextBinding object rather than a view, and it is stored
   * exactly as given, so a null argument stays null here.
   */
  public final AbstractImageTextBinding headerBinding;
  public final View divider;
  public final CustomThemeImageView coverImage;
  public final ImageView logoImage;
  public final HDSCustomAvatarCircularImageView avatarImage;
  public final HDSLeftIconTextInputLayout inputLayout;
  /**
   * listView is one of four plain RecyclerView fields, along with tagList, speakerList and
   * agendaList, while shimmerList is typed separately as ShimmerRecyclerView.
   */
  public final RecyclerView listView;
  public final HDSCustomInfoView infoView;
  public final LabelBinding emptyBinding;
  public final HDSCustomAvatarCircularImageView secondAvatarImage;
  public final CustomThemeImageView backgroundImage;
  /**
   * Fifteen linear layouts follow: five typed CustomThemeLinearLayout and ten plain LinearLayout.
   * Changing one field from one type to the other changes the constructor signature that every
   * subclass calls.
   */
  public final CustomThemeLinearLayout contentLayout;
  public final LinearLayout footerLayout;
  public final CustomThemeLinearLayout actionLayout;
  public final CustomThemeLinearLayout rowLayout;
  public final LinearLayout sectionLayout;
  public final CustomThemeLinearLayout groupLayout;
  public final LinearLayout tagLayout;
  public final CustomThemeLinearLayout headerLayout;
  public final LinearLayout summaryLayout;
  public final LinearLayout detailLayout;
  public final LinearLayout buttonRow;
  public final LinearLayout dateLayout;
  public final LinearLayout timeLayout;
  public final LinearLayout priceLayout;
  public final LinearLayout statusLayout;
  public final RecyclerView tagList;
  /**
   * loadingBinding and emptyBinding are both LabelBinding, and headerBinding and footerBinding are
   * both AbstractImageTextBinding, so each pair can likewise be swapped without a compile error.
   */
  public final LabelBinding loadingBinding;
  public final HDSFloatingHintTextInputLayout titleInput;
  public final NestedScrollView scrollView;
  public final AbstractImageTextBinding footerBinding;
  public final HDSFloatingHintTextInputLayout descriptionInput;
  public final RecyclerView speakerList;
  public final LottieAnimationView animationView;
  public final RecyclerView agendaList;
  public final RelativeLayout overlayLayout;
  public final CustomThemeRelativeLayout rootLayout;
  public final RelativeLayout progressLayout;
  public final ShimmerRecyclerView shimmerList;
  /**
   * progressBinding is the only field typed BaseGalleryBinding, and like the other nested bindings
   * it is kept only as a reference.
   */
  public final BaseGalleryBinding progressBinding;
  public final HDSCustomThemeSwitch enableSwitch;
  public final AppCompatTextView titleText;
  /**
   * bodyText and hintText are both HDSBodyTextView, subtitleText and errorText are both
   * CustomThemeTextView, and counterText and labelText are both plain TextView, which gives three
   * more pairs that can be swapped silently.
   */
  public final CustomThemeTextView subtitleText;
  public final HDSBodyTextView bodyText;
  public final HDSCustomThemeButton submitButton;
  public final HDSBodyTextView hintText;
  public final TextView counterText;
  public final CustomThemeTextView errorText;
  public final TextView labelText;
  public final HDSHeadingTextView headingText;

  /**
   * Takes the binding component as Object, matching ViewDataBinding's own constructor, then the
   * root view, then 65 views or nested bindings in the same order as the field declarations.
   * Keeping that order identical is what lets a subclass hand each resolved object to the right
   * field.
   */
  public EventFormBinding(final Object bindingComponent, final View root_,
      final CustomEditTextWithCounter titleEdit, final CustomEditTextWithCounter descriptionEdit,
      final CustomEditTextWithCounter emailEdit, final CustomEditTextWithCounter phoneEdit,
      final CustomEditTextWithCounter websiteEdit, final HDSLeftIconTextField locationField,
      final HDSLeftIconTextField organizationField, final CustomEditTextWithCounter bioEdit,
      final HDSSuffixTextField priceField, final HDSSuffixTextField currencyField,
      final CustomEditTextWithCounter nameEdit, final CustomThemeEditText searchEdit,
      final CustomEditTextWithCounter noteEdit, final HDSLeftIconTextField linkField,
      final HDSSearchView searchView, AbstractImageTextBinding headerBinding, final View divider,
      final CustomThemeImageView coverImage, final ImageView logoImage,
      final HDSCustomAvatarCircularImageView avatarImage, final HDSLeftIconTextInputLayout inputLayout,
      final RecyclerView listView, final HDSCustomInfoView infoView, LabelBinding emptyBinding,
      final HDSCustomAvatarCircularImageView secondAvatarImage,
      final CustomThemeImageView backgroundImage, final CustomThemeLinearLayout contentLayout,
      final LinearLayout footerLayout, final CustomThemeLinearLayout actionLayout,
      final CustomThemeLinearLayout rowLayout, final LinearLayout sectionLayout,
      final CustomThemeLinearLayout groupLayout, final LinearLayout tagLayout,
      final CustomThemeLinearLayout headerLayout, final LinearLayout summaryLayout,
      final LinearLayout detailLayout, final LinearLayout buttonRow, final LinearLayout dateLayout,
      final LinearLayout timeLayout, final LinearLayout priceLayout,
      final LinearLayout statusLayout, final RecyclerView tagList,
      LabelBinding loadingBinding, final HDSFloatingHintTextInputLayout titleInput,
      final NestedScrollView scrollView, AbstractImageTextBinding footerBinding,
      final HDSFloatingHintTextInputLayout descriptionInput, final RecyclerView speakerList,
      final LottieAnimationView animationView, final RecyclerView agendaList,
      final RelativeLayout overlayLayout, final CustomThemeRelativeLayout rootLayout,
      final RelativeLayout progressLayout, final ShimmerRecyclerView shimmerList,
      BaseGalleryBinding progressBinding, final HDSCustomThemeSwitch enableSwitch,
      final AppCompatTextView titleText, final CustomThemeTextView subtitleText,
      final HDSBodyTextView bodyText, final HDSCustomThemeButton submitButton,
      final HDSBodyTextView hintText, final TextView counterText, final CustomThemeTextView errorText,
      final TextView labelText, final HDSHeadingTextView headingText) {
    // The third argument is ViewDataBinding's local field count. Five slots are reserved for
    // observable objects a subclass may watch, so a subclass's onFieldChange receives localFieldId
    // values 0 through 4.
    super(bindingComponent, root_, 5);
    // Each assignment copies one parameter into the field of the same name. Because every field is
    // final, each must be assigned exactly once here, so adding a field means adding both a
    // parameter and an assignment.
    this.titleEdit = titleEdit;
    this.descriptionEdit = descriptionEdit;
    this.emailEdit = emailEdit;
    this.phoneEdit = phoneEdit;
    this.websiteEdit = websiteEdit;
    this.locationField = locationField;
    this.organizationField = organizationField;
    this.bioEdit = bioEdit;
    this.priceField = priceField;
    this.currencyField = currencyField;
    this.nameEdit = nameEdit;
    this.searchEdit = searchEdit;
    this.noteEdit = noteEdit;
    this.linkField = linkField;
    this.searchView = searchView;
    // Nested bindings are stored as references only, and this constructor does not call into them.
    this.headerBinding = headerBinding;
    this.divider = divider;
    this.coverImage = coverImage;
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.inputLayout = inputLayout;
    this.listView = listView;
    this.infoView = infoView;
    this.emptyBinding = emptyBinding;
    this.secondAvatarImage = secondAvatarImage;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.rowLayout = rowLayout;
    this.sectionLayout = sectionLayout;
    this.groupLayout = groupLayout;
    this.tagLayout = tagLayout;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.detailLayout = detailLayout;
    this.buttonRow = buttonRow;
    this.dateLayout = dateLayout;
    this.timeLayout = timeLayout;
    this.priceLayout = priceLayout;
    this.statusLayout = statusLayout;
    this.tagList = tagList;
    this.loadingBinding = loadingBinding;
    this.titleInput = titleInput;
    this.scrollView = scrollView;
    this.footerBinding = footerBinding;
    this.descriptionInput = descriptionInput;
    this.speakerList = speakerList;
    this.animationView = animationView;
    this.agendaList = agendaList;
    this.overlayLayout = overlayLayout;
    this.rootLayout = rootLayout;
    this.progressLayout = progressLayout;
    this.shimmerList = shimmerList;
    this.progressBinding = progressBinding;
    this.enableSwitch = enableSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.counterText = counterText;
    this.errorText = errorText;
    this.labelText = labelText;
    // This is the last of the 65 assignments, and nothing after it validates or wires the views,
    // so the object is fully built once this line returns.
    this.headingText = headingText;
  }
}
