package com.torritra;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.databinding.ConsentCheckboxBinding;
import app.databinding.CountTextBinding;
import app.databinding.BottomSheetCoverImagesBinding;
import app.databinding.CategoryHeaderBinding;
import app.databinding.RoomBannerBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.CategoryHeaderBinding2;
import app.databinding.FeaturedLogoBinding;
import app.databinding.EventDetailBinding2;
import app.databinding.SponsorItemBinding;
import app.databinding.LinearProgressBinding;
import app.databinding.EventDetailBinding3;
import app.databinding.UserMeetingItemBinding;
import app.databinding.CancelReasonSheetBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.QnaVoteItemBinding;
import app.databinding.CreditEligibilityBinding;
import app.databinding.ExhibitorToolbarBinding;
import app.databinding.FeedbackSheetBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.FeedVideoBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.ProductVideoBinding;
import app.databinding.MessageOptionsBinding;
import app.databinding.LinkPreviewBinding;
import app.databinding.SessionJoinBinding;
import app.databinding.PollOptionBinding2;
import app.databinding.CheckableItemBinding;
import app.databinding.PollBinding;
import app.databinding.OptionItemBinding;
import app.databinding.TimezoneSettingsBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.FeedPostBinding;
import app.databinding.SurveyPromptBinding;
import app.databinding.SearchBinding2;
import app.databinding.FeedItemBinding6;
import app.databinding.CoverImageBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.SessionBadgeBinding;
import app.databinding.FileItemBinding2;
import app.databinding.UserProfileSheetBinding;
import app.databinding.FileItemBinding3;
import app.databinding.RateBinding;
import app.databinding.DevSettingsBinding;
import app.databinding.LoaderBinding;
import app.databinding.FileItemBinding4;
import app.databinding.SurveyStartBinding;
import app.databinding.QnaAnswerItemBinding;
import app.databinding.BottomSheetExportBinding;

/**
 * Maps a numeric layout id, together with the tag found on the root view, to the binding class for
 * that layout. It covers only the ids 201 to 250. The switch has no other cases, so any other id
 * reaches the final null return. A caller that serves several id ranges can therefore treat null
 * as "not in this range" and keep looking.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 201 to 250 once the view's tag matches the layout.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case takes one of two paths. It constructs a binding only when the tag equals the exact
    // string "layout/<name>_0" for that id. Otherwise it throws, so a view inflated from a
    // different layout is never paired with the wrong binding class. The string is compared as the
    // receiver of equals, so a null tag fails the check and leads to the exception rather than a
    // NullPointerException.
    switch(layoutId) {
      // The id numbers and the tag strings must stay paired exactly as written. If you renumber a
      // case without updating its tag, or the reverse, every view for that layout fails with
      // IllegalArgumentException at bind time.
      case 201: {
        // The trailing "_0" is part of the required tag. A tag for the same layout name with any
        // other suffix does not match and is rejected like any other wrong tag.
        if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        // The message includes the received tag. A null tag is printed as "null", so a view with
        // no tag can be told apart from one carrying another layout's tag.
        throw new IllegalArgumentException("The tag for item_survey_checkbox_radio is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_survey_list_0".equals(tag)) {
          return new SurveyPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_list is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_survey_question_0".equals(tag)) {
          return new SurveyQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
          return new RateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_question_ratingbar is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_survey_shimmer_0".equals(tag)) {
          return new SurveyStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_survey_shimmer is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_user_consent_0".equals(tag)) {
          return new ConsentCheckboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_consent is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
          return new CategoryHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_search_category is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
          return new SponsorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_search_list is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
          return new CategoryHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_search_list_all is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
          return new UserMeetingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_user_meet is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
          return new QnaVoteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_user_up_vote is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_view_profile_product is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
          return new ProductVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_booth_view_profile_video is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/join_session_bottom_layout_0".equals(tag)) {
          return new SessionJoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for join_session_bottom_layout is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
          return new TimezoneSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for language_timezone_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/layout_activity_search_screen_0".equals(tag)) {
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_activity_search_screen is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/layout_all_sessions_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new SessionBadgeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_sessions_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/layout_app_controller_0".equals(tag)) {
          return new DevSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_app_controller is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/layout_ask_question_item_0".equals(tag)) {
          return new QnaAnswerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ask_question_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_avatar_count_item_0".equals(tag)) {
          return new CountTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_avatar_count_item is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
          return new RoomBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner_viewpager_item is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_booth_single_item_0".equals(tag)) {
          return new FeaturedLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_booth_single_item is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_bottom_loader_0".equals(tag)) {
          return new LinearProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_loader is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
          // The binding class names do not always follow the layout names. Here the ratingbar
          // layout maps to RateBinding, and at 205 a shimmer layout maps to SurveyStartBinding.
          // When you edit a case, match by tag and id, not by name similarity.
          return new CancelReasonSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: " + tag);
      }
      case 225: {
        // Two layouts in the same search family map to different classes: CategoryHeaderBinding at
        // 207 and CategoryHeaderBinding2 here. The numeric suffix separates distinct classes, so
        // swapping them would bind the wrong generated fields.
        if ("layout/layout_cep_block_0".equals(tag)) {
          return new CreditEligibilityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cep_block is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_password is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
          return new MessageOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_options_bottom_sheet is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_check_box_avatar_filter_item_0".equals(tag)) {
          return new CheckableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_check_box_avatar_filter_item is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_contest_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contest_empty_screen is invalid. Received: " + tag);
      }
      // A shimmer layout maps to EmptyLayoutBinding, not to an event-detail binding. Keep this
      // pairing as written even though it differs from the neighbouring event-detail cases at 236
      // and 237.
      case 230: {
        if ("layout/layout_cover_image_item_0".equals(tag)) {
          return new CoverImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cover_image_item is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_delegate_profile_0".equals(tag)) {
          return new UserProfileSheetBinding(component, view);
        }
        // The three file layouts, 248, 249 and 250, each use their own numbered FileItemBinding
        // class. Cases 248 and 249 differ only by the "_shimmer" suffix in the tag, so the full
        // string has to match.
        throw new IllegalArgumentException("The tag for layout_delegate_profile is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_dialog_loading_0".equals(tag)) {
          return new LoaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_loading is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_download_schedule_file_bottom_sheet_0".equals(tag)) {
          return new BottomSheetExportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_download_schedule_file_bottom_sheet is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_edit_cover_image_0".equals(tag)) {
          return new BottomSheetCoverImagesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_cover_image is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_empty_screen_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_screen is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_event_description_popup_0".equals(tag)) {
          return new EventDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_description_popup is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_event_detail_0".equals(tag)) {
          return new EventDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_event_detail_shimmer_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_event_detail_shimmer is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
          return new ExhibitorToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_exhibitor_central_app_bar is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
          return new FeedbackSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_back_bottom_sheet is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_feed_image_single_item_0".equals(tag)) {
          return new FeedVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_image_single_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_feed_intro_single_item_0".equals(tag)) {
          return new FeedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_intro_single_item is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_feed_link_single_item_0".equals(tag)) {
          return new LinkPreviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_link_single_item is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_feed_poll_option_single_item_0".equals(tag)) {
          return new PollOptionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_poll_option_single_item is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_feed_poll_single_item_0".equals(tag)) {
          return new PollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_poll_single_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_feed_single_item_0".equals(tag)) {
          return new FeedPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_single_item is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_feed_text_single_item_0".equals(tag)) {
          return new FeedItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_text_single_item is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_files_broucher_item_0".equals(tag)) {
          return new FileItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_files_broucher_item is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
          return new FileItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_files_broucher_item_shimmer is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/layout_files_documents_item_0".equals(tag)) {
          return new FileItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_files_documents_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 201 to 250, because every case inside the range either
    // returns a binding or throws. Null here means "no mapping in this range", not "tag mismatch".
    return null;
  }
}
