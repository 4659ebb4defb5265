package com.torritra;

import android.view.View;

import androidx.activity.p_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.ActiveUsersBinding;
import app.databinding.AnalyticsSummaryBinding;
import app.databinding.BlockedUserItemBinding;
import app.databinding.BoothBannerBinding;
import app.databinding.BoothItemBinding;
import app.databinding.BrochureItemBinding;
import app.databinding.CertificateItemBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageWithReplyBinding;
import app.databinding.ContestVideoBinding;
import app.databinding.EmojiBinding;
import app.databinding.EmojiCountBinding;
import app.databinding.EngageUserBinding;
import app.databinding.EventBannerBinding2;
import app.databinding.EventBannerBinding3;
import app.databinding.EventCardBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventCardBinding3;
import app.databinding.EventItemBinding;
import app.databinding.EventTabsBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.GenderItemBinding;
import app.databinding.ItemMeetingBinding;
import app.databinding.ItemSelectableBinding;
import app.databinding.MeetingDateBinding;
import app.databinding.MessageContainerBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NoteItemBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.OptionsCheckBoxBinding;
import app.databinding.PeopleItemBinding;
import app.databinding.PostItemBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProfileItemBinding3;
import app.databinding.ProfileItemBinding6;
import app.databinding.RadioOptionBinding;
import app.databinding.ReplyMessageBinding2;
import app.databinding.ReplyMessageBinding3;
import app.databinding.RoundedDialogBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SessionCardBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.StagePollBinding;
import app.databinding.ToolTipBinding;
import app.databinding.DorteRexBinding;
import app.databinding.DorteRexBinding2;
import app.databinding.DorteRexSponsorBinding;

/**
 * Maps layout ids 151..200 to their generated binding classes. Several binding class names do not
 * follow the layout name (item_chat_messages_list builds NotificationItemBinding,
 * item_exhibitor_central_product_video builds EventItemBinding). Read the tag string in each case,
 * not the class name, to tell which layout a case serves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids are consecutive from 151 to 200 in the same order as the cases below. A new layout needs
     * a new constant, a case with its tag string, and its binding import. Two constants with the
     * same value would make the switch fail to compile because of duplicate case labels.
     */
    private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 151;

    private static final int LAYOUT_FULLVIDEOFRAGMENT = 152;

    private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 153;

    private static final int LAYOUT_INFOTOOLTIPONBOARDING = 154;

    private static final int LAYOUT_INTERACTIVECHATMESSAGEITEM = 155;

    private static final int LAYOUT_INTERACTIVELAYOUT = 156;

    private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 157;

    private static final int LAYOUT_ITEMALLEVENTS = 158;

    private static final int LAYOUT_ITEMALLEVENTSDEMO = 159;

    private static final int LAYOUT_ITEMATTENDEELIST = 160;

    private static final int LAYOUT_ITEMBLOCKEDUSER = 161;

    private static final int LAYOUT_ITEMBOOKMARKBOOTH = 162;

    private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 163;

    private static final int LAYOUT_ITEMCERTIFICATES = 164;

    private static final int LAYOUT_ITEMCERTIFICATESSHRIMMER = 165;

    private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 166;

    private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 167;

    private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 168;

    private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 169;

    private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 170;

    private static final int LAYOUT_ITEMCHATMESSAGESLIST = 171;

    private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 172;

    private static final int LAYOUT_ITEMCHATREPLYTAG = 173;

    private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 174;

    private static final int LAYOUT_ITEMEMOJI = 175;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 176;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 177;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 178;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 179;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 180;

    private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 181;

    private static final int LAYOUT_ITEMGENDERLIST = 182;

    private static final int LAYOUT_ITEMLANGUAGELAYOUT = 183;

    private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 184;

    private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 185;

    private static final int LAYOUT_ITEMLOGGEDINEVENT = 186;

    private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 187;

    private static final int LAYOUT_ITEMMULTICHOICE = 188;

    private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 189;

    private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 190;

    private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 191;

    private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 192;

    private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 193;

    private static final int LAYOUT_ITEMNOTES = 194;

    private static final int LAYOUT_ITEMNOTESSHIMMER = 195;

    private static final int LAYOUT_ITEMONGOINGEVENT = 196;

    private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 197;

    private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 198;

    private static final int LAYOUT_ITEMREPORTOPTION = 199;

    private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 200;

    // Creates the binding for layout ids 151..200 after checking the root view's tag; null for other ids.
    public static ViewDataBinding createBinding(DataBindingComponent mController_, View mRoot_,
            int mLayoutId_, Object tag_) {
        // The switch only checks the id; the tag check inside each case is what stops a binding
        // class from being built over a view inflated from a different layout.
        switch (mLayoutId_) {
        // A layout id in range whose tag does not match throws instead of returning null. Callers
        // can therefore tell "not handled here" (null) apart from "handled but wrong view"
        // (exception).
        case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
          // The tag is compared with the literal as receiver, so a null tag_ fails the check and
          // reaches the throw rather than causing a NullPointerException. The "_0" suffix marks
          // the default layout variant; a tag for any other variant is rejected here.
          if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag_)) {
            return new RoundedDialogBinding(mController_, mRoot_);
          }
          // p_2.j joins the message with the received tag so the error shows what was actually
          // found on the root view.
          throw new IllegalArgumentException(p_2.j("The tag for fragment_yes_no_bottom_sheet is invalid. Received: ", tag_));
        }
        case  LAYOUT_FULLVIDEOFRAGMENT: {
          if ("layout/full_video_fragment_0".equals(tag_)) {
            return new ContestVideoBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for full_video_fragment is invalid. Received: ", tag_));
        }
        case  LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
          if ("layout/happening_now_frag_layout_0".equals(tag_)) {
            return new EventTabsBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for happening_now_frag_layout is invalid. Received: ", tag_));
        }
        case  LAYOUT_INFOTOOLTIPONBOARDING: {
          if ("layout/info_tooltip_onboarding_0".equals(tag_)) {
            return new ToolTipBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for info_tooltip_onboarding is invalid. Received: ", tag_));
        }
        case  LAYOUT_INTERACTIVECHATMESSAGEITEM: {
          if ("layout/interactive_chat_message_item_0".equals(tag_)) {
            return new ReplyMessageBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for interactive_chat_message_item is invalid. Received: ", tag_));
        }
        case  LAYOUT_INTERACTIVELAYOUT: {
          if ("layout/interactive_layout_0".equals(tag_)) {
            return new StagePollBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for interactive_layout is invalid. Received: ", tag_));
        }
        case  LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
          if ("layout/introduction_image_thumb_layout_0".equals(tag_)) {
            return new GalleryItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for introduction_image_thumb_layout is invalid. Received: ", tag_));
        }
        // item_all_events and item_all_events_demo share no binding class: the demo variant builds
        // EventCardBinding3, and the normal one builds EventCardBinding2.
        case  LAYOUT_ITEMALLEVENTS: {
          if ("layout/item_all_events_0".equals(tag_)) {
            return new EventCardBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_all_events is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMALLEVENTSDEMO: {
          if ("layout/item_all_events_demo_0".equals(tag_)) {
            return new EventCardBinding3(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_all_events_demo is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMATTENDEELIST: {
          if ("layout/item_attendee_list_0".equals(tag_)) {
            return new ProfileItemBinding6(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_attendee_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMBLOCKEDUSER: {
          if ("layout/item_blocked_user_0".equals(tag_)) {
            return new BlockedUserItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_blocked_user is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMBOOKMARKBOOTH: {
          if ("layout/item_bookmark_booth_0".equals(tag_)) {
            return new BoothItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_bookmark_booth is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
          if ("layout/item_bookmark_booth_shimmer_0".equals(tag_)) {
            return new BoothBannerBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_bookmark_booth_shimmer is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCERTIFICATES: {
          if ("layout/item_certificates_0".equals(tag_)) {
            return new CertificateItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_certificates is invalid. Received: ", tag_));
        }
        // The tag literal keeps the spelling "shrimmer" as it appears in the layout name.
        // Correcting it here alone would make every matching view fail the check and throw.
        case  LAYOUT_ITEMCERTIFICATESSHRIMMER: {
          if ("layout/item_certificates_shrimmer_0".equals(tag_)) {
            return new SimpleContainerBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_certificates_shrimmer is invalid. Received: ", tag_));
        }
        // Each chat conversation layout (document, image, shimmer, text, video) has its own
        // binding class, so a conversation view of one kind cannot be bound with another kind's
        // binding.
        case  LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
          if ("layout/item_chat_conversation_document_0".equals(tag_)) {
            return new ChatMessageBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_conversation_document is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
          if ("layout/item_chat_conversation_image_0".equals(tag_)) {
            return new ChatMessageBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_conversation_image is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
          if ("layout/item_chat_conversation_shimmer_0".equals(tag_)) {
            return new MessageContainerBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_conversation_shimmer is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATCONVERSATIONTEXT: {
          if ("layout/item_chat_conversation_text_0".equals(tag_)) {
            return new ChatMessageWithReplyBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_conversation_text is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
          if ("layout/item_chat_conversation_video_0".equals(tag_)) {
            return new ChatMessageBinding4(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_conversation_video is invalid. Received: ", tag_));
        }
        // This case builds NotificationItemBinding although the layout is a chat messages list,
        // and the shimmer case below builds PostItemBinding. Keep these pairs together when
        // renaming either side.
        case  LAYOUT_ITEMCHATMESSAGESLIST: {
          if ("layout/item_chat_messages_list_0".equals(tag_)) {
            return new NotificationItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_messages_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
          if ("layout/item_chat_messages_list_shimmer_0".equals(tag_)) {
            return new PostItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_messages_list_shimmer is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCHATREPLYTAG: {
          if ("layout/item_chat_reply_tag_0".equals(tag_)) {
            return new ReplyMessageBinding3(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_chat_reply_tag is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMCOUNTRYLAYOUT: {
          if ("layout/item_country_layout_0".equals(tag_)) {
            return new SelectableItemBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_country_layout is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag_)) {
            return new EmojiBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_emoji is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
          if ("layout/item_exhibitor_central_active_user_0".equals(tag_)) {
            return new ActiveUsersBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_active_user is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
          if ("layout/item_exhibitor_central_analytics_0".equals(tag_)) {
            return new AnalyticsSummaryBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_analytics is invalid. Received: ", tag_));
        }
        // The tag keeps the spelling "broucher" used by the layout resource. The binding class
        // name does not have to match it.
        case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
          if ("layout/item_exhibitor_central_broucher_0".equals(tag_)) {
            return new BrochureItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_broucher is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
          if ("layout/item_exhibitor_central_engage_user_0".equals(tag_)) {
            return new EngageUserBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_engage_user is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
          if ("layout/item_exhibitor_central_product_and_services_0".equals(tag_)) {
            return new ProductItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_product_and_services is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
          if ("layout/item_exhibitor_central_product_video_0".equals(tag_)) {
            return new EventItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_exhibitor_central_product_video is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMGENDERLIST: {
          if ("layout/item_gender_list_0".equals(tag_)) {
            return new GenderItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_gender_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMLANGUAGELAYOUT: {
          if ("layout/item_language_layout_0".equals(tag_)) {
            return new SelectableItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_language_layout is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
          if ("layout/item_language_layout_shimmer_0".equals(tag_)) {
            return new ItemSelectableBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_language_layout_shimmer is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMLARGEVIRTUALBOOTH: {
          if ("layout/item_large_virtual_booth_0".equals(tag_)) {
            return new DorteRexBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_large_virtual_booth is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMLOGGEDINEVENT: {
          if ("layout/item_logged_in_event_0".equals(tag_)) {
            return new EventCardBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_logged_in_event is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
          if ("layout/item_medium_virtual_booth_0".equals(tag_)) {
            return new DorteRexBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_medium_virtual_booth is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMMULTICHOICE: {
          if ("layout/item_multi_choice_0".equals(tag_)) {
            return new OptionsCheckBoxBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_multi_choice is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
          if ("layout/item_my_schedule_meeting_date_0".equals(tag_)) {
            return new MeetingDateBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_my_schedule_meeting_date is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
          if ("layout/item_my_schedule_meeting_list_0".equals(tag_)) {
            return new ItemMeetingBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_my_schedule_meeting_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
          if ("layout/item_my_schedule_sessions_list_0".equals(tag_)) {
            return new SessionCardBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_my_schedule_sessions_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMNEWCHATCONTACTLIST: {
          if ("layout/item_new_chat_contact_list_0".equals(tag_)) {
            return new PeopleItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_new_chat_contact_list is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
          if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag_)) {
            return new ProfileItemBinding3(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_new_chat_contact_list_shimmer is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMNOTES: {
          if ("layout/item_notes_0".equals(tag_)) {
            return new NoteItemBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_notes is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMNOTESSHIMMER: {
          if ("layout/item_notes_shimmer_0".equals(tag_)) {
            return new NoteItemBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_notes_shimmer is invalid. Received: ", tag_));
        }
        // The ongoing event layout and its demo variant map to EventBannerBinding2 and
        // EventBannerBinding3; neither case uses EventBannerBinding.
        case  LAYOUT_ITEMONGOINGEVENT: {
          if ("layout/item_ongoing_event_0".equals(tag_)) {
            return new EventBannerBinding2(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_ongoing_event is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMONGOINGEVENTDEMO: {
          if ("layout/item_ongoing_event_demo_0".equals(tag_)) {
            return new EventBannerBinding3(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_ongoing_event_demo is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
          if ("layout/item_reaction_emoji_with_count_0".equals(tag_)) {
            return new EmojiCountBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_reaction_emoji_with_count is invalid. Received: ", tag_));
        }
        case  LAYOUT_ITEMREPORTOPTION: {
          if ("layout/item_report_option_0".equals(tag_)) {
            return new RadioOptionBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_report_option is invalid. Received: ", tag_));
        }
        // Small, medium and large virtual booths map to DorteRexSponsorBinding,
        // DorteRexBinding2 and DorteRexBinding respectively.
        case  LAYOUT_ITEMSMALLVIRTUALBOOTH: {
          if ("layout/item_small_virtual_booth_0".equals(tag_)) {
            return new DorteRexSponsorBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_small_virtual_booth is invalid. Received: ", tag_));
        }
      }
      // Reached only for ids outside 151..200. Null tells the caller this mapper does not know the
      // layout, so the lookup can go on elsewhere; it does not mean the tag was wrong.
      return null;
    }
}
