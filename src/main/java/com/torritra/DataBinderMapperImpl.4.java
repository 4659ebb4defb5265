package com.torritra;

import android.view.View;

import androidx.activity.p_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AttendeeItemBinding2;
import app.databinding.ButtonBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.BannerCardBinding;
import app.databinding.DateItemBinding;
import app.databinding.EventBannerBinding;
import app.databinding.EventHomeBinding;
import app.databinding.FilterBottomBarBinding;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.FilterBottomSheetBinding2;
import app.databinding.FilterItemBinding;
import app.databinding.InterestItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.LeaderboardItemBinding;
import app.databinding.LikesBinding;
import app.databinding.LoginActivityBinding;
import databinding.MainBottomSheetLogoBinding;
import app.databinding.MeetingCardBinding;
import app.databinding.MeetingCardBinding2;
import app.databinding.MessageRequestBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.MyScheduleBinding2;
import app.databinding.NoDataBinding;
import app.databinding.OnboardingProfileBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.ParticipantsSheetBinding;
import app.databinding.PeopleProfileBinding;
import app.databinding.PhoneCodeSheetBinding;
import app.databinding.PinnedChatBinding;
import app.databinding.PollEditBinding;
import app.databinding.PoweredByBinding;
import app.databinding.ProfileItemBinding4;
import app.databinding.ProfilePicMenuBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.QnaChatBinding;
import app.databinding.QuestionItemBinding2;
import app.databinding.ReceptionFeaturedSessionBinding;
import app.databinding.ReceptionListBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.RoomCardBinding7;
import app.databinding.SearchDataBinding;
import app.databinding.SessionListBinding7;
import app.databinding.SessionSpeakerBinding;
import app.databinding.SessionTimeBinding;
import app.databinding.ShimmerProfileBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.TabItemBinding;
import app.databinding.TabTitleBinding2;
import app.databinding.TimeSlotsBinding;

/**
 * Maps layout ids to generated bindings; this part covers ids 251 to 300 only, and every other id
 * falls through to a null return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for layout ids 251 to 300 after checking the view's tag.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case pairs one layout id with one expected tag string and one binding class. The id,
    // the tag and the class must stay in step: changing one without the others makes that layout
    // either throw or build the wrong binding.
    switch(internalId) {
      // Every case has the same shape. When the tag matches, a new binding is built over the given
      // view. When it does not, an IllegalArgumentException is thrown that names the layout and
      // shows the tag received. The call never returns null for an id in this range.
      case   251: {
        // The string literal is the receiver of equals, so a null tag makes the test false and
        // leads to the exception rather than a NullPointerException. The tag is an Object, so only
        // a String with exactly this text matches.
        if ("layout/layout_filter_bottom_button_0".equals(tag)) {
          return new FilterBottomBarBinding(component, view);
        }
        // The received tag is passed through p_2.j together with the message prefix, and the
        // result is used as the exception text. A null tag is handled the same way as any other
        // tag that does not match.
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_bottom_button is invalid. Received: ", tag));
      }
      case   252: {
        if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
          return new FilterBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_bottom_sheet is invalid. Received: ", tag));
      }
      case   253: {
        if ("layout/layout_filter_check_box_item_0".equals(tag)) {
          return new CheckBoxBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_check_box_item is invalid. Received: ", tag));
      }
      case   254: {
        if ("layout/layout_filter_default_item_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_default_item is invalid. Received: ", tag));
      }
      case   255: {
        if ("layout/layout_filter_fragment_0".equals(tag)) {
          return new FilterBottomSheetBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_fragment is invalid. Received: ", tag));
      }
      case   256: {
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new FilterItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_item is invalid. Received: ", tag));
      }
      case   257: {
        if ("layout/layout_filter_section_item_0".equals(tag)) {
          // The binding class name here differs from the layout name. This is the class this
          // layout id maps to, so it should not be changed to follow the layout name.
          return new TabTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_section_item is invalid. Received: ", tag));
      }
      case   258: {
        if ("layout/layout_filter_section_item_selected_0".equals(tag)) {
          // The plain and "_selected" section-item layouts use different ids, tags and binding
          // classes. A view tagged for one is rejected under the other's id.
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_section_item_selected is invalid. Received: ", tag));
      }
      case   259: {
        if ("layout/layout_filter_selected_item_0".equals(tag)) {
          return new SingleButtonBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_selected_item is invalid. Received: ", tag));
      }
      case   260: {
        if ("layout/layout_filter_time_slot_default_0".equals(tag)) {
          return new TimeSlotsBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_time_slot_default is invalid. Received: ", tag));
      }
      case   261: {
        if ("layout/layout_filter_time_slot_item_selected_0".equals(tag)) {
          return new SessionTimeBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_time_slot_item_selected is invalid. Received: ", tag));
      }
      case   262: {
        if ("layout/layout_forgot_password_0".equals(tag)) {
          return new ResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_forgot_password is invalid. Received: ", tag));
      }
      case   263: {
        if ("layout/layout_header_common_ui_0".equals(tag)) {
          // This pairing of the header layout with a question-item binding is deliberate and is
          // kept as it stands.
          return new QuestionItemBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_header_common_ui is invalid. Received: ", tag));
      }
      case   264: {
        if ("layout/layout_interest_list_item_0".equals(tag)) {
          return new InterestItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_interest_list_item is invalid. Received: ", tag));
      }
      case   265: {
        if ("layout/layout_language_selection_option_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_language_selection_option is invalid. Received: ", tag));
      }
      case   266: {
        if ("layout/layout_leaderboard_points_0".equals(tag)) {
          return new LeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_leaderboard_points is invalid. Received: ", tag));
      }
      case   267: {
        if ("layout/layout_leaderboard_user_single_item_0".equals(tag)) {
          return new LeaderboardItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_leaderboard_user_single_item is invalid. Received: ", tag));
      }
      case   268: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LoginActivityBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_login is invalid. Received: ", tag));
      }
      case   269: {
        if ("layout/layout_login_with_code_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_login_with_code is invalid. Received: ", tag));
      }
      case   270: {
        if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
          return new QnaChatBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_lounge_chat_participate is invalid. Received: ", tag));
      }
      case   271: {
        if ("layout/layout_lounge_join_0".equals(tag)) {
          return new ParticipantsSheetBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_lounge_join is invalid. Received: ", tag));
      }
      case   272: {
        if ("layout/layout_main_bottom_sheet_logo_0".equals(tag)) {
          // This binding class is imported from a different package from the others. A move or
          // rename has to update that import as well.
          return new MainBottomSheetLogoBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_main_bottom_sheet_logo is invalid. Received: ", tag));
      }
      case   273: {
        if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
          return new DateItemBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_meeting_date_with_day is invalid. Received: ", tag));
      }
      case   274: {
        if ("layout/layout_meeting_single_item_0".equals(tag)) {
          return new MeetingCardBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_meeting_single_item is invalid. Received: ", tag));
      }
      case   275: {
        if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
          return new MoreOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_more_user_action_bottom_sheet is invalid. Received: ", tag));
      }
      case   276: {
        if ("layout/layout_my_meetings_item_0".equals(tag)) {
          return new MeetingCardBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_my_meetings_item is invalid. Received: ", tag));
      }
      case   277: {
        if ("layout/layout_my_schedule_activity_0".equals(tag)) {
          return new MyScheduleBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_my_schedule_activity is invalid. Received: ", tag));
      }
      case   278: {
        if ("layout/layout_my_schedule_list_fragment_0".equals(tag)) {
          // Numbered class names such as SessionListBinding7 and RoomCardBinding7 are separate
          // classes. The number is part of the name and is kept exactly.
          return new SessionListBinding7(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_my_schedule_list_fragment is invalid. Received: ", tag));
      }
      case   279: {
        if ("layout/layout_no_data_found_0".equals(tag)) {
          return new NoDataBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_no_data_found is invalid. Received: ", tag));
      }
      case   280: {
        if ("layout/layout_notification_item_list_0".equals(tag)) {
          return new MessageRequestBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_notification_item_list is invalid. Received: ", tag));
      }
      case   281: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new OnboardingProfileBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_onboarding is invalid. Received: ", tag));
      }
      case   282: {
        if ("layout/layout_pagination_loader_0".equals(tag)) {
          return new ProgressBarBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_pagination_loader is invalid. Received: ", tag));
      }
      case   283: {
        if ("layout/layout_participate_list_item_0".equals(tag)) {
          return new AttendeeItemBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_participate_list_item is invalid. Received: ", tag));
      }
      case   284: {
        if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
          // The layout name and the binding class name match here, but the tag text is still the
          // only thing checked at runtime.
          return new ProfileItemBinding4(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_participate_list_item_shimmer_item is invalid. Received: ", tag));
      }
      case   285: {
        if ("layout/layout_people_profile_0".equals(tag)) {
          return new PeopleProfileBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_people_profile is invalid. Received: ", tag));
      }
      case   286: {
        if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
          return new ShimmerProfileBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_people_profile_shim_placeholder is invalid. Received: ", tag));
      }
      case   287: {
        if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
          return new PhoneCodeSheetBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_phone_code_bottom_sheet is invalid. Received: ", tag));
      }
      case   288: {
        if ("layout/layout_pinned_chat_0".equals(tag)) {
          return new PinnedChatBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_pinned_chat is invalid. Received: ", tag));
      }
      case   289: {
        if ("layout/layout_poll_item_0".equals(tag)) {
          // Featured session rows and their speaker rows are separate layouts, each with its own
          // id and binding. Swapping them passes the tag check but fails this one.
          return new PollEditBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_poll_item is invalid. Received: ", tag));
      }
      case   290: {
        if ("layout/layout_popup_edit_profile_0".equals(tag)) {
          return new ProfilePicMenuBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_popup_edit_profile is invalid. Received: ", tag));
      }
      case   291: {
        if ("layout/layout_powered_by_0".equals(tag)) {
          return new PoweredByBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_powered_by is invalid. Received: ", tag));
      }
      case   292: {
        if ("layout/layout_private_room_single_item_0".equals(tag)) {
          return new RoomCardBinding7(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_private_room_single_item is invalid. Received: ", tag));
      }
      case   293: {
        if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
          return new LikesBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reaction_emoji_scrollview is invalid. Received: ", tag));
      }
      case   294: {
        if ("layout/layout_recent_search_item_0".equals(tag)) {
          return new SearchDataBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_recent_search_item is invalid. Received: ", tag));
      }
      case   295: {
        if ("layout/layout_reception_eventbanner_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_eventbanner is invalid. Received: ", tag));
      }
      case   296: {
        if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
          return new BannerCardBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: ", tag));
      }
      case   297: {
        if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
          return new ReceptionFeaturedSessionBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_featured_session_row is invalid. Received: ", tag));
      }
      case   298: {
        if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
          return new SessionSpeakerBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_featured_session_speaker_row is invalid. Received: ", tag));
      }
      case   299: {
        if ("layout/layout_reception_fragment_0".equals(tag)) {
          return new ReceptionListBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_fragment is invalid. Received: ", tag));
      }
      case   300: {
        if ("layout/layout_reception_main_0".equals(tag)) {
          return new EventHomeBinding(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_reception_main is invalid. Received: ", tag));
      }
    }
    // A null return means this mapper has no binding for the id at all. That is different from a
    // wrong tag, which always throws inside its case.
    return null;
  }

}
