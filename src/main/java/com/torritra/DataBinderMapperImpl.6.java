package com.torritra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.activity.p_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import app.databinding.BlockedUsersBinding2;
import app.databinding.CallScreenBinding;
import app.databinding.CaptionOnlyBinding;
import app.databinding.CodeDividerBinding;
import app.databinding.CompleteDialogBinding;
import app.databinding.CongratulationDialogBinding;
import app.databinding.ContainerBinding6;
import app.databinding.ContestTextPostBinding;
import app.databinding.ContextMenuBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DropdownOtherTextBinding;
import app.databinding.EditTextAreaBinding;
import app.databinding.FeedItemBinding8;
import app.databinding.FeedProfileBinding;
import app.databinding.FileItemBinding;
import app.databinding.LeaderboardBinding2;
import app.databinding.LeaderboardRowBinding;
import app.databinding.LoungeCardBinding;
import app.databinding.LoungeDetailsBinding;
import app.databinding.LoungeItemBinding;
import app.databinding.LoungeListBinding;
import app.databinding.LoungeRoomBinding;
import app.databinding.MeetSlotBinding;
import app.databinding.MeetingSlotBinding;
import app.databinding.NotificationBadgeBinding;
import app.databinding.PeopleItemBinding2;
import app.databinding.PeopleListBinding2;
import app.databinding.PollOptionBinding;
import app.databinding.PollProgressBinding;
import app.databinding.PostItemBinding2;
import app.databinding.ProfileCounterBinding;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileItemBinding2;
import app.databinding.ProfileItemBinding5;
import app.databinding.ProfileSocialBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuizContestBinding;
import app.databinding.QuizFinishBinding;
import app.databinding.QuizOptionsBinding;
import app.databinding.RemoveFromRoomBinding;
import app.databinding.ReplyItemBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.RoomBannerBinding2;
import app.databinding.RoomUserItemBinding;
import app.databinding.ScreenTitleBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchFilterBinding;
import app.databinding.SessionBannerBinding;
import app.databinding.SessionCardBinding5;
import app.databinding.SessionDetailBinding7;
import app.databinding.SessionFragmentBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SessionItemBinding2;
import app.databinding.SessionItemBinding3;
import app.databinding.SessionListBinding4;
import app.databinding.SessionListBinding5;
import app.databinding.SettingsItemBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShopItemBinding;
import app.databinding.SimpleRelativeBinding;
import app.databinding.SingleRootBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.SpinnerItemBinding2;
import app.databinding.TabTitleBinding;
import app.databinding.TimePickerCalendarBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.ToastMessageBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserPointsBinding;
import app.databinding.UserPointsBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.UserRankItemBinding;
import app.databinding.VideoCallGridBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.WelcomeScreenBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for the 425 internal layout ids this mapper handles, so the table starts with room for
   * all of them. Entries are filled outside the methods shown here, and a layout with no entry
   * maps to no internal id.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(425);

// Creates the binding for internal layout ids 351 to 400 after checking the root view's tag.
public static ViewDataBinding createBindingGroupOne(DataBindingComponent component, View view, int internalId, Object tag) {
  // Each case compares the tag exactly against "layout/<name>_0". The "_0" suffix marks a single
  // layout variant, so any other variant or a renamed layout falls through to the exception rather
  // than being bound with the wrong class.
  switch(internalId) {
    case 351: {
      // The call is made on the string literal, so a null tag gives false here and reaches the
      // exception, never a NullPointerException. The message then ends with the text "null".
      if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
        // The binding class does not always follow the layout name. This layout builds
        // TimeRangeBinding, so renaming either side means editing this case as well.
        return new TimeRangeBinding(component, view);
      }
      // A tag that does not match means the inflated view does not come from the layout this id
      // stands for. The binding class would then look up views that may be absent, so the method
      // fails here instead.
      throw new IllegalArgumentException(p_2.j("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
    }
    case 352: {
      if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
        return new TimePickerCalendarBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
    }
    case 353: {
      // The spelling "upcomming" has to match the generated tag exactly. Correcting it only here
      // would make every inflation of this layout throw.
      if ("layout/layout_upcomming_session_item_0".equals(tag)) {
        return new SessionItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_upcomming_session_item is invalid. Received: ", tag));
    }
    case 354: {
      if ("layout/layout_user_blocked_0".equals(tag)) {
        return new BlockedUsersBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_user_blocked is invalid. Received: ", tag));
    }
    case 355: {
      if ("layout/layout_vertical_tab_item_default_0".equals(tag)) {
        return new TabTitleBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_vertical_tab_item_default is invalid. Received: ", tag));
    }
    case 356: {
      if ("layout/layout_video_call_item_0".equals(tag)) {
        return new RoomUserItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_video_call_item is invalid. Received: ", tag));
    }
    case 357: {
      if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
        return new CallScreenBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_video_screen_bottomsheet_content is invalid. Received: ", tag));
    }
    case 358: {
      if ("layout/layout_video_screen_content_main_0".equals(tag)) {
        return new VideoCallGridBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_video_screen_content_main is invalid. Received: ", tag));
    }
    case 359: {
      // Placeholder and shimmer layouts, such as this one, get their own binding class. It is kept
      // separate from the class used for the real item layout.
      if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
        return new ProfileSocialBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: ", tag));
    }
    case 360: {
      if ("layout/layout_welcome_screen_activity_0".equals(tag)) {
        return new WelcomeScreenBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_welcome_screen_activity is invalid. Received: ", tag));
    }
    case 361: {
      if ("layout/layout_welcome_video_activity_0".equals(tag)) {
        return new VideoPlayerBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_welcome_video_activity is invalid. Received: ", tag));
    }
    case 362: {
      if ("layout/leaderboard_frag_layout_0".equals(tag)) {
        return new LeaderboardBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for leaderboard_frag_layout is invalid. Received: ", tag));
    }
    case 363: {
      if ("layout/leaderboard_list_item_0".equals(tag)) {
        return new LeaderboardRowBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for leaderboard_list_item is invalid. Received: ", tag));
    }
    case 364: {
      // Cases 363 and 364 point at similar layouts but build different classes,
      // LeaderboardRowBinding and UserRankItemBinding. The two must not be swapped.
      if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
        return new UserRankItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: ", tag));
    }
    case 365: {
      if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
        return new UserPointsBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: ", tag));
    }
    case 366: {
      // Case 365 binds the placeholder with UserPointsBinding, and case 366 binds the real list
      // item with UserPointsBinding2.
      if ("layout/leaderboard_point_list_item_0".equals(tag)) {
        return new UserPointsBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for leaderboard_point_list_item is invalid. Received: ", tag));
    }
    case 367: {
      if ("layout/likes_row_item_0".equals(tag)) {
        return new ProfileItemBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for likes_row_item is invalid. Received: ", tag));
    }
    case 368: {
      if ("layout/lounge_frag_layout_0".equals(tag)) {
        return new LoungeListBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_frag_layout is invalid. Received: ", tag));
    }
    case 369: {
      if ("layout/lounge_list_item_0".equals(tag)) {
        return new LoungeCardBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_list_item is invalid. Received: ", tag));
    }
    case 370: {
      if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
        return new LoungeItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_list_item_shimmer is invalid. Received: ", tag));
    }
    case 371: {
      if ("layout/lounge_list_participate_image_0".equals(tag)) {
        return new RoomBannerBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_list_participate_image is invalid. Received: ", tag));
    }
    case 372: {
      if ("layout/lounge_room_info_0".equals(tag)) {
        return new LoungeRoomBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_room_info is invalid. Received: ", tag));
    }
    case 373: {
      if ("layout/lounge_table_info_0".equals(tag)) {
        return new LoungeDetailsBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for lounge_table_info is invalid. Received: ", tag));
    }
    case 374: {
      if ("layout/mainstage_poll_0".equals(tag)) {
        return new PollProgressBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for mainstage_poll is invalid. Received: ", tag));
    }
    case 375: {
      if ("layout/mainstage_qna_0".equals(tag)) {
        return new QuestionItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for mainstage_qna is invalid. Received: ", tag));
    }
    case 376: {
      if ("layout/multi_select_item_0".equals(tag)) {
        return new SettingsItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for multi_select_item is invalid. Received: ", tag));
    }
    case 377: {
      if ("layout/notification_badge_0".equals(tag)) {
        return new NotificationBadgeBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for notification_badge is invalid. Received: ", tag));
    }
    case 378: {
      if ("layout/options_profile_online_status_0".equals(tag)) {
        return new ContainerBinding6(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for options_profile_online_status is invalid. Received: ", tag));
    }
    case 379: {
      if ("layout/participant_pop_up_layout_0".equals(tag)) {
        return new RemoveFromRoomBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for participant_pop_up_layout is invalid. Received: ", tag));
    }
    case 380: {
      if ("layout/people_delegate_frag_layout_0".equals(tag)) {
        return new PeopleListBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_delegate_frag_layout is invalid. Received: ", tag));
    }
    case 381: {
      if ("layout/people_delegate_search_list_item_0".equals(tag)) {
        return new ProfileItemBinding5(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_delegate_search_list_item is invalid. Received: ", tag));
    }
    case 382: {
      if ("layout/people_list_item_0".equals(tag)) {
        return new PeopleItemBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_list_item is invalid. Received: ", tag));
    }
    case 383: {
      if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
        return new ProfileHeaderBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_list_item_shim_placeholder is invalid. Received: ", tag));
    }
    case 384: {
      // Cases 384 and 385 are the item and its placeholder, built as SessionItemBinding2 and
      // SessionItemBinding3. Case 353 builds SessionItemBinding for another layout, so the numeric
      // suffixes do not line up with ids.
      if ("layout/people_profile_session_item_0".equals(tag)) {
        return new SessionItemBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_profile_session_item is invalid. Received: ", tag));
    }
    case 385: {
      if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
        return new SessionItemBinding3(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for people_profile_session_item_shim_placeholder is invalid. Received: ", tag));
    }
    case 386: {
      if ("layout/phone_code_text_view_0".equals(tag)) {
        return new SpinnerItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for phone_code_text_view is invalid. Received: ", tag));
    }
    case 387: {
      if ("layout/poll_participate_row_item_0".equals(tag)) {
        return new PollOptionBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for poll_participate_row_item is invalid. Received: ", tag));
    }
    case 388: {
      if ("layout/popup_menu_layout_0".equals(tag)) {
        return new ContextMenuBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for popup_menu_layout is invalid. Received: ", tag));
    }
    case 389: {
      if ("layout/profile_meeting_slot_item_0".equals(tag)) {
        return new MeetSlotBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for profile_meeting_slot_item is invalid. Received: ", tag));
    }
    case 390: {
      if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
        return new MeetingSlotBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: ", tag));
    }
    case 391: {
      if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
        return new SettingsMenuBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for profile_section_navigation_drawer is invalid. Received: ", tag));
    }
    case 392: {
      if ("layout/quiz_completed_dialog_0".equals(tag)) {
        return new CongratulationDialogBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for quiz_completed_dialog is invalid. Received: ", tag));
    }
    case 393: {
      if ("layout/quiz_contest_finish_0".equals(tag)) {
        return new QuizFinishBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for quiz_contest_finish is invalid. Received: ", tag));
    }
    case 394: {
      if ("layout/quiz_contest_layout_0".equals(tag)) {
        return new QuizContestBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for quiz_contest_layout is invalid. Received: ", tag));
    }
    case 395: {
      if ("layout/quiz_option_row_item_0".equals(tag)) {
        return new QuizOptionsBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for quiz_option_row_item is invalid. Received: ", tag));
    }
    case 396: {
      if ("layout/quiz_winners_item_0".equals(tag)) {
        return new ProfileCounterBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for quiz_winners_item is invalid. Received: ", tag));
    }
    case 397: {
      if ("layout/report_options_0".equals(tag)) {
        return new ReportOptionsBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for report_options is invalid. Received: ", tag));
    }
    case 398: {
      if ("layout/row_item_file_attachment_0".equals(tag)) {
        return new FileItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for row_item_file_attachment is invalid. Received: ", tag));
    }
    case 399: {
      if ("layout/row_item_interest_0".equals(tag)) {
        return new CaptionOnlyBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for row_item_interest is invalid. Received: ", tag));
    }
    case 400: {
      if ("layout/screen_title_layout_0".equals(tag)) {
        return new ScreenTitleBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for screen_title_layout is invalid. Received: ", tag));
    }
  }
  // An id outside 351 to 400 returns null and throws nothing. The caller has to treat null as "not
  // in this group" and can then try the other group.
  return null;
}

// Creates the binding for internal layout ids 401 to 425 after checking the root view's tag.
public static ViewDataBinding createBindingGroupTwo(DataBindingComponent component, View view, int internalId, Object tag) {
  // Ids from 401 to 425 belong only to this switch. An id in that range passed to
  // createBindingGroupOne returns null there, so each id must be sent to the group that holds its
  // case.
  switch(internalId) {
    case 401: {
      if ("layout/search_layout_0".equals(tag)) {
        return new SearchFilterBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for search_layout is invalid. Received: ", tag));
    }
    case 402: {
      if ("layout/search_layout_with_back_0".equals(tag)) {
        return new SearchBarBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for search_layout_with_back is invalid. Received: ", tag));
    }
    case 403: {
      if ("layout/session_fragment_layout_0".equals(tag)) {
        return new SessionListBinding4(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_fragment_layout is invalid. Received: ", tag));
    }
    case 404: {
      if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
        return new SessionFragmentBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_happening_now_frag_layout is invalid. Received: ", tag));
    }
    case 405: {
      if ("layout/session_inner_list_item_0".equals(tag)) {
        return new SessionDetailBinding7(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_inner_list_item is invalid. Received: ", tag));
    }
    case 406: {
      if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
        return new SessionBannerBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_inner_list_item_shimmer is invalid. Received: ", tag));
    }
    case 407: {
      if ("layout/session_list_item_0".equals(tag)) {
        return new SessionCardBinding5(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_list_item is invalid. Received: ", tag));
    }
    case 408: {
      if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
        return new SessionListBinding5(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for session_viewpager_fragment_layout is invalid. Received: ", tag));
    }
    case 409: {
      // The "shimar" spelling appears in the layout names of cases 409 to 411 and has to match the
      // generated tags as written.
      if ("layout/shimar_comment_row_layout_0".equals(tag)) {
        return new PostItemBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for shimar_comment_row_layout is invalid. Received: ", tag));
    }
    case 410: {
      if ("layout/shimar_feed_0".equals(tag)) {
        return new FeedItemBinding8(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for shimar_feed is invalid. Received: ", tag));
    }
    case 411: {
      if ("layout/shimar_likes_row_item_0".equals(tag)) {
        return new UserItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for shimar_likes_row_item is invalid. Received: ", tag));
    }
    case 412: {
      if ("layout/spinner_list_item_0".equals(tag)) {
        return new SpinnerItemBinding2(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for spinner_list_item is invalid. Received: ", tag));
    }
    case 413: {
      if ("layout/splash_activity_0".equals(tag)) {
        return new SingleRootBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for splash_activity is invalid. Received: ", tag));
    }
    case 414: {
      if ("layout/survey_completed_dialog_0".equals(tag)) {
        return new CompleteDialogBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for survey_completed_dialog is invalid. Received: ", tag));
    }
    case 415: {
      if ("layout/survey_question_datepicker_0".equals(tag)) {
        return new DateFilterBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for survey_question_datepicker is invalid. Received: ", tag));
    }
    case 416: {
      if ("layout/survey_question_dropdown_0".equals(tag)) {
        return new DropdownOtherTextBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for survey_question_dropdown is invalid. Received: ", tag));
    }
    case 417: {
      if ("layout/survey_question_edittext_0".equals(tag)) {
        return new EditTextAreaBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for survey_question_edittext is invalid. Received: ", tag));
    }
    case 418: {
      if ("layout/tag_suggestion_item_0".equals(tag)) {
        return new UserProfileBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for tag_suggestion_item is invalid. Received: ", tag));
    }
    case 419: {
      if ("layout/text_contest_layout_0".equals(tag)) {
        return new ContestTextPostBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for text_contest_layout is invalid. Received: ", tag));
    }
    case 420: {
      if ("layout/text_contest_post_name_title_0".equals(tag)) {
        return new FeedProfileBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for text_contest_post_name_title is invalid. Received: ", tag));
    }
    case 421: {
      if ("layout/timezone_recommended_layout_0".equals(tag)) {
        return new CodeDividerBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for timezone_recommended_layout is invalid. Received: ", tag));
    }
    case 422: {
      if ("layout/toast_layout_0".equals(tag)) {
        return new ToastMessageBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for toast_layout is invalid. Received: ", tag));
    }
    case 423: {
      if ("layout/view_profile_chat_message_item_0".equals(tag)) {
        return new ReplyItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for view_profile_chat_message_item is invalid. Received: ", tag));
    }
    case 424: {
      if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
        return new SimpleRelativeBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: ", tag));
    }
    case 425: {
      if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
        return new ShopItemBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: ", tag));
    }
  }
  // A null here means the id is unknown to both groups. It is not an error signal, so callers must
  // handle it instead of dereferencing the result.
  return null;
}
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity is 1 because exactly one dependency is added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base-adapters mapper is a distinct class that shares this simple name, which is why
        // it is fully qualified. It is listed so that bindings provided by that library can still
        // be resolved.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
