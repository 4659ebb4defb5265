package com.torritra;

import android.view.View;

import androidx.activity.p_2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.databinding.AnalyticsBinding;
import app.databinding.BrochureUploadBinding;
import app.databinding.ProfileSettingsBindingBase;
import app.databinding.EditFormBinding;
import app.databinding.ExhibitorDetailBinding;
import app.databinding.EngagementSettingsBinding;
import app.databinding.ExhibitorProfileBinding;
import app.databinding.ProductServicesBinding;
import app.databinding.ProductVideosBinding;
import app.databinding.SocialLinksBindingImpl;
import app.databinding.TeamMemberBinding;
import app.databinding.VideoCategoryBinding;
import app.databinding.ReportDeleteBinding;
import app.databinding.AttachmentMenuBinding;
import app.databinding.FilesAndDocumentsBinding;
import app.databinding.FilterSortBinding;
import app.databinding.QrCodeBinding;
import app.databinding.InterestSearchBinding;
import app.databinding.LanguageSettingsBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.LoungeTabsBinding;
import app.databinding.CommentsShimmerBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ChatOptionsBinding;
import app.databinding.MeetingDetailBinding;
import app.databinding.MeetingScheduleBinding;
import app.databinding.MyScheduleBinding;
import app.databinding.SearchContactsBinding;
import app.databinding.NotesListBinding;
import app.databinding.NotificationListBinding;
import app.databinding.ParticipateListBinding;
import app.databinding.ProfileEditBinding3;
import app.databinding.ProfileSettingsBinding3;
import app.databinding.NotesSearchBinding;
import app.databinding.ProfileRatingBinding;
import app.databinding.FilesListBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.RoundedDialogBinding2;
import app.databinding.InvoiceItemBinding;
import app.databinding.EmptyRefreshBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.UserMeetSheetBinding;
import app.databinding.UpVoteSheetBinding;
import app.databinding.SponsorDetailBinding;
import app.databinding.DorteRexProfileBinding;
import app.databinding.PeopleListBinding;
import app.databinding.WebViewBinding;

/*
 * Generated data binding mapper: turns a layout id and view tag into the matching binding
 * instance for the fragment layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps one layout id in the range 101 to 150 to a binding for the given root view; any other
     * id falls through and returns null, so a caller can try another range or treat the layout as
     * unknown. The tag is the one the data binding compiler writes on the layout root, and it must
     * match exactly before a binding is built.
     */
    public static ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view, int internalId, Object tag) {
            // Each case checks the tag before constructing anything, so a view inflated from a
            // different layout, or one whose root tag was changed or lost, fails loudly instead of
            // being bound to fields that do not exist in it. A null tag never matches, because
            // equals is called on the string literal, so it also ends in the exception.
            switch (internalId) {

                // The suffix "_0" in every tag names the single default configuration of that
                // layout; a layout with variants such as landscape would carry more than one tag
                // and need one check per variant.
                case 101:
                    if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
                        return new AnalyticsBinding(component, view);
                    }
                    // The received tag goes into the message so a mismatch can be traced to the
                    // actual view; p_2.j joins the fixed text with the tag value.
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
                case 102:
                    if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
                        return new BrochureUploadBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
                // Case numbers follow the layout file names in alphabetical order, so adding or
                // removing a layout shifts every later id, and the id table that feeds internalId
                // must be changed together with this switch.
                case 103:
                    // The binding class name does not follow the layout name here or in several
                    // other cases; the tag string, not the class name, decides which layout a case
                    // serves.
                    if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
                        return new EditFormBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: ", tag));
                case 104:
                    if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
                        return new ExhibitorDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: ", tag));
                case 105:
                    if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
                        return new EngagementSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_engagement is invalid. Received: ", tag));
                case 106:
                    if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
                        return new ExhibitorProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_information is invalid. Received: ", tag));
                case 107:
                    if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
                        return new ProductServicesBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: ", tag));
                case 108:
                    if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
                        return new ProductVideosBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_product_videos is invalid. Received: ", tag));
                case 109:
                    if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
                        return new SocialLinksBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_social_links is invalid. Received: ", tag));
                case 110:
                    // The full screen image preview layout is bound with QrCodeBinding; keep this
                    // pairing when renaming either side, since only this case links them.
                    if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
                        return new TeamMemberBinding(component, view);
                    }
                    // The tag is checked against the bare name fragment_layout; another layout
                    // with a similar prefix, such as the lounge view pager below, has its own id
                    // and tag, so the match is exact and never a prefix match.
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_team_member is invalid. Received: ", tag));
                case 111:
                    if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
                        return new VideoCategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: ", tag));
                case 112:
                    if ("layout/fragment_feed_more_0".equals(tag)) {
                        return new ReportDeleteBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_feed_more is invalid. Received: ", tag));
                case 113:
                    if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
                        return new AttachmentMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: ", tag));
                case 114:
                    if ("layout/fragment_files_and_documents_0".equals(tag)) {
                        return new FilesAndDocumentsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_files_and_documents is invalid. Received: ", tag));
                // ProfileSettingsBindingBase serves the social links layout, while the exhibitor
                // central social links layout in case 109 uses SocialLinksBindingImpl; the two
                // layouts are not interchangeable, and each id must stay with its own class.
                case 115:
                    if ("layout/fragment_filter_0".equals(tag)) {
                        return new FilterSortBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_filter is invalid. Received: ", tag));
                case 116:
                    if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
                        return new QrCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_full_screen_image_preview is invalid. Received: ", tag));
                case 117:
                    if ("layout/fragment_interests_0".equals(tag)) {
                        return new InterestSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_interests is invalid. Received: ", tag));
                case 118:
                    if ("layout/fragment_languageandtimezone_0".equals(tag)) {
                        return new LanguageSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_languageandtimezone is invalid. Received: ", tag));
                case 119:
                    if ("layout/fragment_layout_0".equals(tag)) {
                        return new SearchTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_layout is invalid. Received: ", tag));
                case 120:
                    if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
                        return new LoungeTabsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_layout_lounge_viewpager is invalid. Received: ", tag));
                case 121:
                    if ("layout/fragment_likes_0".equals(tag)) {
                        return new CommentsShimmerBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_likes is invalid. Received: ", tag));
                case 122:
                    if ("layout/fragment_looking_for_0".equals(tag)) {
                        return new ProfileSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_looking_for is invalid. Received: ", tag));
                case 123:
                    if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
                        return new ChatMessagesBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_messages_list_bottom_sheet is invalid. Received: ", tag));
                case 124:
                    if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
                        return new ChatOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: ", tag));
                case 125:
                    if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
                        return new MeetingDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: ", tag));
                case 126:
                    if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
                        return new MeetingScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_my_schedule_meetings is invalid. Received: ", tag));
                case 127:
                    if ("layout/fragment_my_schedule_session_0".equals(tag)) {
                        return new MyScheduleBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_my_schedule_session is invalid. Received: ", tag));
                case 128:
                    if ("layout/fragment_new_chat_0".equals(tag)) {
                        return new SearchContactsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_new_chat is invalid. Received: ", tag));
                case 129:
                    if ("layout/fragment_notes_0".equals(tag)) {
                        return new NotesListBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_notes is invalid. Received: ", tag));
                case 130:
                    if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
                        return new NotificationListBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_notification_list_bottom_sheet is invalid. Received: ", tag));
                case 131:
                    if ("layout/fragment_one_0".equals(tag)) {
                        return new ParticipateListBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_one is invalid. Received: ", tag));
                case 132:
                    if ("layout/fragment_personal_info_0".equals(tag)) {
                        return new ProfileEditBinding3(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_personal_info is invalid. Received: ", tag));
                case 133:
                    if ("layout/fragment_profile_home_0".equals(tag)) {
                        return new ProfileSettingsBinding3(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_profile_home is invalid. Received: ", tag));
                case 134:
                    if ("layout/fragment_profile_section_search_0".equals(tag)) {
                        return new NotesSearchBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_profile_section_search is invalid. Received: ", tag));
                case 135:
                    if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
                        return new ProfileRatingBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: ", tag));
                case 136:
                    if ("layout/fragment_session_history_0".equals(tag)) {
                        return new FilesListBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_session_history is invalid. Received: ", tag));
                case 137:
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new TabLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_settings is invalid. Received: ", tag));
                case 138:
                    if ("layout/fragment_settings_general_tab_0".equals(tag)) {
                        return new PrivacySettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_settings_general_tab is invalid. Received: ", tag));
                case 139:
                    if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
                        return new NotificationSettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_settings_notifications_tab is invalid. Received: ", tag));
                case 140:
                    if ("layout/fragment_social_links_0".equals(tag)) {
                        return new ProfileSettingsBindingBase(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_social_links is invalid. Received: ", tag));
                case 141:
                    if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
                        return new RoundedDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: ", tag));
                case 142:
                    if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
                        return new InvoiceItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_ticket_and_invoices is invalid. Received: ", tag));
                case 143:
                    if ("layout/fragment_virtual_booth_0".equals(tag)) {
                        return new EmptyRefreshBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth is invalid. Received: ", tag));
                case 144:
                    if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
                        return new ProductDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_product_detail is invalid. Received: ", tag));
                case 145:
                    if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
                        return new UserMeetSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_user_meet is invalid. Received: ", tag));
                case 146:
                    if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
                        return new UpVoteSheetBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: ", tag));
                case 147:
                    if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
                        return new SponsorDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_view_more is invalid. Received: ", tag));
                case 148:
                    if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
                        return new DorteRexProfileBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_view_profile is invalid. Received: ", tag));
                case 149:
                    if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
                        return new PeopleListBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: ", tag));
                case 150:
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_web_view is invalid. Received: ", tag));
            }
            // Reached only when internalId lies outside 101 to 150. A tag mismatch inside the
            // range always throws and never returns null, so null here means "not one of these
            // layouts" and not "bad view".
            return null;
    }
}
