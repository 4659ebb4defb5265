package com.torritra;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.AvatarBinding4;
import app.databinding.ChatRoomBinding;
import app.databinding.ChipBinding2;
import app.databinding.ContainerBinding5;
import app.databinding.DropdownSheetBinding;
import app.databinding.EmptyScreenBinding;
import app.databinding.EventHeaderBinding;
import app.databinding.ExhibitorTabTitleBinding;
import app.databinding.FeedSectionBinding;
import app.databinding.HostItemBinding;
import app.databinding.HostItemBinding2;
import app.databinding.HowToAddDialogBinding;
import app.databinding.JoinRoomBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.QnaModerationBinding;
import app.databinding.RoomCardBinding;
import app.databinding.RoomCardBinding2;
import app.databinding.RoomCardBinding3;
import app.databinding.RoomCardBinding4;
import app.databinding.RoomCardBinding5;
import app.databinding.RoomCardBinding6;
import app.databinding.RoomsFragmentBinding;
import app.databinding.SessionAgendaBinding;
import app.databinding.SessionCardBinding2;
import app.databinding.SessionCardBinding4;
import app.databinding.SessionDetailBinding;
import app.databinding.SessionDetailBinding4;
import app.databinding.SessionExhibitorBinding;
import app.databinding.SessionListBinding3;
import app.databinding.SessionSpeakerBinding2;
import app.databinding.SessionVideoBinding;
import app.databinding.SignupBinding2;
import app.databinding.SortBottomSheetBinding;
import app.databinding.SpeakerCardBinding;
import app.databinding.SpeakerSingleItemBinding;
import app.databinding.SpectatorItemBinding;
import app.databinding.SpectatorModeBinding;
import app.databinding.SpeakersBinding;
import app.databinding.SponsoredBannerBinding;
import app.databinding.TabItemBinding2;
import app.databinding.TabItemBinding3;
import app.databinding.TabTitleBinding3;
import app.databinding.TakeNoteBinding;
import app.databinding.TakeNoteSheetBinding;
import app.databinding.TimeSlotSheetBinding;
import app.databinding.UnderstoodDialogBinding;
import app.databinding.UserRowBinding;
import app.databinding.WeekDayBinding;
import app.databinding.WeekDayBinding2;
import app.databinding.PasswordResetSuccessBinding;

/*
 * Maps layout identifiers to the binding classes generated for them, covering
 * the layouts from reception rooms through to the take-note sheets. A view whose
 * tag does not match its layout is rejected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout, for layout ids 301 through 350. Each id accepts exactly one
   * root tag string, the layout name with "layout/" in front and "_0" after it, and only that tag
   * gets a binding. Any other tag, including null, throws IllegalArgumentException instead of
   * returning null. A null result is reserved for ids this method does not cover, so a caller can
   * try another range on null but must not swallow the exception.
   */
  public static ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The ids run in one unbroken block from 301 to 350, each case pairing one id with one binding
    // class. When a case is added or renumbered, its tag string and binding class must change with
    // it, or a view will be rejected or bound to the wrong class.
    switch (layoutId) {
      case 301: {
        // The check is written as literal.equals(tag), so a null tag simply fails the match and
        // reaches the throw instead of raising a NullPointerException. Only the "_0" form of the
        // tag is accepted here; a tag with any other suffix is rejected.
        if ("layout/layout_reception_rooms_row_0".equals(tag)) {
          // The binding class names do not follow the layout names, so this table is the only
          // place that links each layout to its class. Reordering or copying cases by class name
          // alone would bind a view to a class built for a different layout.
          return new RoomCardBinding4(component, view);
        }
        // The message repeats the layout name and the received tag. A mismatch usually means the
        // inflated view came from a different layout than this id claims, and the message shows
        // which tag actually arrived.
        throw new IllegalArgumentException("The tag for layout_reception_rooms_row is invalid. Received: " + tag);
      }
      case 302: {
        // "shimer" is spelled with one "m" in this tag, unlike the other shimmer layouts. The
        // literal must match the layout's real tag character for character, so correcting the
        // spelling here alone would make every lookup for id 302 throw.
        if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
          return new RoomCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reception_rooms_row_shimer is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_reception_section_container_0".equals(tag)) {
          // This reception section container binds to FeedSectionBinding, while its shimmer
          // variant at id 304 uses a different class, ContainerBinding5. Each placeholder layout
          // has its own binding and cannot share the class of the real layout.
          return new FeedSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reception_section_container is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/layout_reception_section_container_shimmer_0".equals(tag)) {
          return new ContainerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reception_section_container_shimmer is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new PasswordResetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reset_password is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/layout_room_detail_host_0".equals(tag)) {
          return new HostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_detail_host is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/layout_room_item_0".equals(tag)) {
          return new RoomCardBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_item is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/layout_room_join_0".equals(tag)) {
          return new JoinRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_join is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
          // The leave bottom sheet layout binds to SpectatorModeBinding. The class name does not
          // reflect the layout name, so any search for this layout should use the tag, not the
          // class.
          return new SpectatorModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_leave_bottom_sheet is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
          // The moderator join sheet and the room detail host at id 306 use two different classes,
          // HostItemBinding and HostItemBinding2. The two cannot be swapped even though their
          // names are similar.
          return new HostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_moderator_join_bottom is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/layout_room_participants_0".equals(tag)) {
          return new QnaModerationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_participants is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
          return new ProfileToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_participants_bottom_sheet is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/layout_room_shimmer_0".equals(tag)) {
          return new RoomCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_shimmer is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/layout_room_single_item_0".equals(tag)) {
          return new RoomCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_single_item is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/layout_room_viewpager_item_0".equals(tag)) {
          return new RoomCardBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_viewpager_item is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/layout_rooms_main_0".equals(tag)) {
          return new RoomsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rooms_main is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/layout_schedule_meeting_0".equals(tag)) {
          return new TimeSlotSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_meeting is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/layout_search_empty_screen_0".equals(tag)) {
          return new EmptyScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_empty_screen is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/layout_session_attendee_item_0".equals(tag)) {
          return new UserRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_attendee_item is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
          return new ChatRoomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_bottom_tabs is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/layout_session_date_item_0".equals(tag)) {
          return new WeekDayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_date_item is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/layout_session_date_selected_item_0".equals(tag)) {
          return new WeekDayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_date_selected_item is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/layout_session_details_bottom_sheet_fragment_0".equals(tag)) {
          return new SessionDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_details_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/layout_session_item_0".equals(tag)) {
          return new SessionCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_item is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
          return new SessionDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
          // The shimmer placeholder for the session list detail sheet binds to
          // SessionVideoBinding, not to a second detail binding. It therefore sits apart from the
          // SessionDetailBinding4 used at id 325.
          return new SessionVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/layout_session_list_fragment_0".equals(tag)) {
          return new SessionAgendaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_list_fragment is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/layout_session_search_type_item_0".equals(tag)) {
          return new SessionListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_search_type_item is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/layout_session_slots_item_0".equals(tag)) {
          return new SessionCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_slots_item is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/layout_session_speaker_item_0".equals(tag)) {
          return new SessionSpeakerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_speaker_item is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/layout_session_speaker_single_item_0".equals(tag)) {
          return new AvatarBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_speaker_single_item is invalid. Received: " + tag);
      }
      case 332: {
        // "sponser" is spelled this way in the tag and must stay as it is to match the layout; id
        // 333 spells "sponsors" correctly. A single spelling fix applied across the file would
        // break one of these two cases.
        if ("layout/layout_session_speaker_sponser_item_0".equals(tag)) {
          return new SpeakersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_speaker_sponser_item is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/layout_session_sponsors_item_0".equals(tag)) {
          return new SessionExhibitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_sponsors_item is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/layout_session_tags_item_0".equals(tag)) {
          return new ChipBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_session_tags_item is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new SignupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_up is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/layout_signup_header_0".equals(tag)) {
          return new EventHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_signup_header is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
          return new SortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sort_bottom_sheet is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/layout_speaker_session_single_item_0".equals(tag)) {
          return new SpeakerSingleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speaker_session_single_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/layout_speaker_single_item_0".equals(tag)) {
          return new SpeakerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_speaker_single_item is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/layout_spectator_photo_0".equals(tag)) {
          return new SpectatorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_spectator_photo is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
          return new SponsoredBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sponsor_ad_viewpager is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/layout_survey_question_bottom_sheet_0".equals(tag)) {
          return new DropdownSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_survey_question_bottom_sheet is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/layout_sync_calendar_bottom_sheet_0".equals(tag)) {
          return new HowToAddDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_calendar_bottom_sheet is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/layout_sync_calendar_info_bottom_sheet_0".equals(tag)) {
          return new UnderstoodDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sync_calendar_info_bottom_sheet is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
          return new ExhibitorTabTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_lounge_bottomsheet is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
          return new TabItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_session_bottomsheet is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
          return new TabTitleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tab_session_status_bottomsheet is invalid. Received: " + tag);
      }
      case 349: {
        // Ids 349 and 350 are two separate take-note layouts with two separate binding classes,
        // TakeNoteSheetBinding and TakeNoteBinding. Their tags differ only in the middle part, so
        // the whole string has to be checked when editing either case.
        if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
          return new TakeNoteSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_take_a_note_bottom_sheet is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/layout_take_note_bottom_sheet_dialog_fragment_0".equals(tag)) {
          return new TakeNoteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_take_note_bottom_sheet_dialog_fragment is invalid. Received: " + tag);
      }
    }
    // The method reaches this line only when the id falls outside 301 to 350, because every case
    // inside the range either returns or throws. The null here means "not my range", not "tag
    // mismatch".
    return null;
  }
}
