package com.torritra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AddPictureBinding;
import app.databinding.AddProductBinding;
import databinding.AddVideoBinding;
import databinding.AppUpdateBinding;
import databinding.AppUpdateMultiEventBinding;
import databinding.AskQuestionStatusBinding;
import app.databinding.BarcodeScannerBinding;
import app.databinding.BlockedUsersBinding;
import databinding.BookmarksBinding;
import databinding.BookmarksBoothTabBinding;
import databinding.BookmarksSpeakerDelegateBinding;
import app.databinding.BottomNavBinding;
import databinding.BriefcaseBinding;
import databinding.CategoryContestsListBinding;
import app.databinding.CertificatesBinding;
import app.databinding.ChatConversationBinding;
import app.databinding.ChatFrameBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatMessageBinding3;
import app.databinding.CommentItemBinding3;
import app.databinding.ComponentShowcaseBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ContestCardBinding;
import app.databinding.ContestDetailBinding;
import app.databinding.ContestDetailBinding2;
import app.databinding.ContestImageInputBinding;
import app.databinding.ContestItemBinding;
import app.databinding.ContestListBinding3;
import app.databinding.ContestPostBinding2;
import app.databinding.ContestPostDetailBinding;
import databinding.ContestPostVideoBinding;
import databinding.ContestTextLikeCountBinding;
import databinding.ContestViewpagerBinding;
import app.databinding.CountryBottomSheetBinding;
import app.databinding.CreditDialogBinding;
import databinding.DelegatesListItemBinding;
import databinding.DelegatesListShimmerBinding;
import app.databinding.DeleteCommentBinding;
import databinding.DialogConfirmationBinding;
import app.databinding.DialogImageBinding;
import app.databinding.DropdownCardBinding;
import databinding.DropdownItemMenuBinding;
import databinding.DropdownMenuBinding;
import databinding.EcBannerImagesBinding;
import databinding.EditProfileBinding;
import databinding.EmptyContestListBinding;
import databinding.ErrorInfoBottomSheetBinding;
import databinding.EventDetailsHeaderBinding;
import databinding.EventFeedsBinding;
import app.databinding.EventHomeBinding2;
import app.databinding.EventListBinding;
import app.databinding.WeldeTecBinding;
import databinding.FeedCommentBinding;
import app.databinding.FeedDetailBinding;
import databinding.FeedEmptyBinding;
import databinding.FeedFilterRowBinding;
import databinding.FeedImageBinding;
import databinding.FeedIntroductionBinding;
import app.databinding.FeedItemBinding5;
import app.databinding.FeedItemBinding9;
import app.databinding.FeedLikeCommentBinding;
import databinding.FeedLinkBinding;
import app.databinding.FeedPollBinding;
import app.databinding.FeedPollCreateBinding;
import databinding.FeedTextBinding;
import app.databinding.FileUploadItemBinding;
import databinding.FilesAndDocumentPopupBinding;
import databinding.FilterFragmentBinding;
import app.databinding.FilterTagBinding;
import app.databinding.FiltersContestsBinding;
import databinding.FragmentContestBinding;
import databinding.FragmentContestDetailBinding;
import databinding.FragmentExhibitorCentralBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.LikeCommentBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessagesBinding;
import app.databinding.PollDetailBinding;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProfileHeaderBinding8;
import app.databinding.ProfilePicBinding;
import app.databinding.ProfileProgressBinding;
import app.databinding.ReceptionHomeBinding;
import app.databinding.ReportPostBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SessionDetailBinding6;
import app.databinding.SignupBinding;
import app.databinding.SingleDeviceAlertBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.SurveyBinding;
import app.databinding.SurveyQuizDialogBinding;
import app.databinding.SurveysListBinding;
import app.databinding.TakeNoteBinding2;
import app.databinding.ToastBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoScreenBinding;
import app.databinding.WebViewScreenBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal ids start at 1, because 0 means "unknown layout" in the lookup table. Each id must
     * stay unique. It must also stay in the block of 50 whose switch holds its case: 1 to 50 go to
     * block 0 and 51 to 100 go to block 1. Renumbering a constant without moving its case makes
     * that layout fall through to a null result.
     */
    private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

    private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

    private static final int LAYOUT_ACTIVITYCONTROLSCHECK = 3;

    private static final int LAYOUT_ACTIVITYCREATECONTEST = 4;

    private static final int LAYOUT_ACTIVITYCREATEFEED = 5;

    private static final int LAYOUT_ACTIVITYEVENTLIST = 6;

    private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 7;

    private static final int LAYOUT_ACTIVITYFEEDDETAIL = 8;

    private static final int LAYOUT_ACTIVITYGENERALSURVEY = 9;

    private static final int LAYOUT_ACTIVITYMAIN = 10;

    private static final int LAYOUT_ACTIVITYMESSAGELIST = 11;

    private static final int LAYOUT_ACTIVITYNEWCHAT = 12;

    private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 13;

    private static final int LAYOUT_ACTIVITYPROFILE = 14;

    private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 15;

    private static final int LAYOUT_ACTIVITYSCANLEAD = 16;

    private static final int LAYOUT_ACTIVITYSEARCH = 17;

    private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 18;

    private static final int LAYOUT_ACTIVITYSETPASSWORD = 19;

    private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 20;

    private static final int LAYOUT_ACTIVITYVIDEOCALL = 21;

    private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 22;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

    private static final int LAYOUT_ADDIMAGEROWITEM = 24;

    private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

    private static final int LAYOUT_BASEACTIVITY = 26;

    private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

    private static final int LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION = 28;

    private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 29;

    private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 30;

    private static final int LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS = 31;

    private static final int LAYOUT_CATEGORYCONTESTSLIST = 32;

    private static final int LAYOUT_CHATEDITTEXTLAYOUT = 33;

    private static final int LAYOUT_CHATMESSAGEITEM = 34;

    private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 35;

    private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 36;

    private static final int LAYOUT_COMMENTROWLAYOUT = 37;

    private static final int LAYOUT_COMMONNOENTITYFOUNDDIALOG = 38;

    private static final int LAYOUT_COMMONYESNODIALOG = 39;

    private static final int LAYOUT_CONTESTCOMMENT = 40;

    private static final int LAYOUT_CONTESTDETAILFRAGMENT = 41;

    private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 42;

    private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 43;

    private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 44;

    private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 45;

    private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 46;

    private static final int LAYOUT_CONTESTJOINROWITEM = 47;

    private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 48;

    private static final int LAYOUT_CONTESTPOSTIMAGE = 49;

    private static final int LAYOUT_CONTESTPOSTNAMETITLE = 50;

    private static final int LAYOUT_CONTESTPOSTTEXT = 51;

    private static final int LAYOUT_CONTESTPOSTVIDEO = 52;

    private static final int LAYOUT_CONTESTROWHEADER = 53;

    private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 54;

    private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 55;

    private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 56;

    private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 57;

    private static final int LAYOUT_CUSTOMBOTTOMMENU = 58;

    private static final int LAYOUT_CUSTOMFILEINPUT = 59;

    private static final int LAYOUT_DELEGATESLISTITEM = 60;

    private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 61;

    private static final int LAYOUT_DIALOGCONFIRMATION = 62;

    private static final int LAYOUT_DROPDOWNITEMMENU = 63;

    private static final int LAYOUT_DROPDOWNMENU = 64;

    private static final int LAYOUT_DROPDOWNRECYCLERVIEW = 65;

    private static final int LAYOUT_EMPTYCONTESTLIST = 66;

    private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 67;

    private static final int LAYOUT_ERRORTOASTLAYOUT = 68;

    private static final int LAYOUT_EVENTDETAILSHEADER = 69;

    private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 70;

    private static final int LAYOUT_FEEDCOMMENT = 71;

    private static final int LAYOUT_FEEDEMPTY = 72;

    private static final int LAYOUT_FEEDFILTERROWLAYOUT = 73;

    private static final int LAYOUT_FEEDHEADER = 74;

    private static final int LAYOUT_FEEDIMAGE = 75;

    private static final int LAYOUT_FEEDINTRODUCTION = 76;

    private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 77;

    private static final int LAYOUT_FEEDLINK = 78;

    private static final int LAYOUT_FEEDNAMETITLE = 79;

    private static final int LAYOUT_FEEDPOLL = 80;

    private static final int LAYOUT_FEEDTEXT = 81;

    private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 82;

    private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 83;

    private static final int LAYOUT_FRAGMENTAPPUPDATE = 84;

    private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 85;

    private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 86;

    private static final int LAYOUT_FRAGMENTBOOKMARKS = 87;

    private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 88;

    private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 89;

    private static final int LAYOUT_FRAGMENTBRIEFCASE = 90;

    private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 91;

    private static final int LAYOUT_FRAGMENTCERTIFICATES = 92;

    private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 93;

    private static final int LAYOUT_FRAGMENTCONTEST = 94;

    private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 95;

    private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 96;

    private static final int LAYOUT_FRAGMENTEDITPROFILE = 97;

    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 98;

    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 99;

    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 100;

    /**
     * Maps a layout resource id to the internal id used by the switches below. A key that was
     * never put reads back as 0, which is why no internal id uses 0. The 425 is only the starting
     * capacity, not a limit on how many entries can be stored.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(425);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id missing from the table comes back as 0. It fails the check below, so such
        // a layout gets a null binding instead of an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Every mapped layout needs a tag on its root view. The tag is checked before the
            // block switch, so a missing tag throws even for ids that no block handles.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in blocks of 50; ids above 100 go to the range helpers.
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers internal ids 1 to 50. For example, id 50 gives (50 - 1) / 50 = 0,
                // but id 51 gives 50 / 50 = 1 and is handled in the next block.
                case 0:
                    switch(localizedLayoutId) {
                        case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
                            // The literal is on the left of equals, so a tag that is not an equal
                            // String is rejected by the throw below rather than causing a cast or
                            // null error. The "_0" suffix has to match the tag exactly, so any
                            // other suffix is refused.
                            if("layout/activity_blocked_users_0".equals(tag)) {
                                return new BlockedUsersBinding(component, view);
                            }
                            // A view inflated from a different layout, or carrying a stale tag,
                            // ends here with the received tag in the message. It is never bound to
                            // the wrong binding class.
                            throw new IllegalArgumentException("The tag for activity_blocked_users is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
                            if("layout/activity_contest_navigation_0".equals(tag)) {
                                return new ToolbarContentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_contest_navigation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCONTROLSCHECK: {
                            if("layout/activity_controls_check_0".equals(tag)) {
                                return new ComponentShowcaseBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_controls_check is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCREATECONTEST: {
                            if("layout/activity_create_contest_0".equals(tag)) {
                                return new ContestImageInputBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_create_contest is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYCREATEFEED: {
                            if("layout/activity_create_feed_0".equals(tag)) {
                                return new FeedPollCreateBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_create_feed is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYEVENTLIST: {
                            if("layout/activity_event_list_0".equals(tag)) {
                                return new EventListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
                            if("layout/activity_exhibitor_central_0".equals(tag)) {
                                return new WeldeTecBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_exhibitor_central is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYFEEDDETAIL: {
                            if("layout/activity_feed_detail_0".equals(tag)) {
                                return new FeedDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_feed_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYGENERALSURVEY: {
                            if("layout/activity_general_survey_0".equals(tag)) {
                                return new SurveysListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_general_survey is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMAIN: {
                            if("layout/activity_main_0".equals(tag)) {
                                return new EventHomeBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYMESSAGELIST: {
                            if("layout/activity_message_list_0".equals(tag)) {
                                return new MessagesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYNEWCHAT: {
                            if("layout/activity_new_chat_0".equals(tag)) {
                                return new ChatFrameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_new_chat is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
                            if("layout/activity_product_video_0".equals(tag)) {
                                return new VideoDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_product_video is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPROFILE: {
                            if("layout/activity_profile_0".equals(tag)) {
                                return new ProfileProgressBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYPROFILESECTIONS: {
                            if("layout/activity_profile_sections_0".equals(tag)) {
                                return new SearchToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile_sections is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSCANLEAD: {
                            if("layout/activity_scan_lead_0".equals(tag)) {
                                return new BarcodeScannerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_scan_lead is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSEARCH: {
                            if("layout/activity_search_0".equals(tag)) {
                                return new FragmentSearchBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
                            if("layout/activity_session_list_detail_0".equals(tag)) {
                                return new SessionDetailBinding6(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_session_list_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSETPASSWORD: {
                            if("layout/activity_set_password_0".equals(tag)) {
                                return new SignupBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYSURVEYQUESTION: {
                            if("layout/activity_survey_question_0".equals(tag)) {
                                return new SurveyBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_survey_question is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYVIDEOCALL: {
                            if("layout/activity_video_call_0".equals(tag)) {
                                return new VideoScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
                            if("layout/activity_view_all_navigation_0".equals(tag)) {
                                return new ToolbarScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_view_all_navigation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ACTIVITYWEBVIEW: {
                            if("layout/activity_web_view_0".equals(tag)) {
                                return new WebViewScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ADDIMAGEROWITEM: {
                            if("layout/add_image_row_item_0".equals(tag)) {
                                return new AddPictureBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for add_image_row_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
                            if("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
                                return new TakeNoteBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for add_notes_bottom_sheet_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BASEACTIVITY: {
                            if("layout/base_activity_0".equals(tag)) {
                                return new ReceptionHomeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for base_activity is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
                            if("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
                                return new ReportPostBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_attendee_report_options is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION: {
                            if("layout/bottom_sheet_for_cpe_credit_certification_0".equals(tag)) {
                                return new CreditDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_for_cpe_credit_certification is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
                            if("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
                                return new MenuItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_nav_menu_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
                            if("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
                                return new SingleDeviceAlertBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_single_device_alert is invalid. Received: " + tag);
                        }
                        case  LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS: {
                            if("layout/bottom_sheet_to_show_quiz_and_survey_buttons_0".equals(tag)) {
                                return new SurveyQuizDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bottom_sheet_to_show_quiz_and_survey_buttons is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CATEGORYCONTESTSLIST: {
                            if("layout/category_contests_list_0".equals(tag)) {
                                return new ContestListBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for category_contests_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CHATEDITTEXTLAYOUT: {
                            if("layout/chat_edit_text_layout_0".equals(tag)) {
                                return new ChatInputBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for chat_edit_text_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CHATMESSAGEITEM: {
                            if("layout/chat_message_item_0".equals(tag)) {
                                return new ChatMessageBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for chat_message_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
                            if("layout/chat_message_item_shimmer_0".equals(tag)) {
                                return new MessageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for chat_message_item_shimmer is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
                            if("layout/comment_delete_popup_layout_0".equals(tag)) {
                                return new DeleteCommentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for comment_delete_popup_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COMMENTROWLAYOUT: {
                            if("layout/comment_row_layout_0".equals(tag)) {
                                return new CommentItemBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for comment_row_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COMMONNOENTITYFOUNDDIALOG: {
                            if("layout/common_no_entity_found_dialog_0".equals(tag)) {
                                return new DialogImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for common_no_entity_found_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COMMONYESNODIALOG: {
                            if("layout/common_yes_no_dialog_0".equals(tag)) {
                                return new ConfirmDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for common_yes_no_dialog is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTCOMMENT: {
                            if("layout/contest_comment_0".equals(tag)) {
                                return new ProfilePicBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_comment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTDETAILFRAGMENT: {
                            if("layout/contest_detail_fragment_0".equals(tag)) {
                                return new ContestPostDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_detail_fragment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTFILTERROWLAYOUT: {
                            if("layout/contest_filter_row_layout_0".equals(tag)) {
                                return new FilterTagBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_filter_row_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
                            if("layout/contest_fragment_layout_0".equals(tag)) {
                                return new FiltersContestsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_fragment_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTFRAGMENTROWITEM: {
                            if("layout/contest_fragment_row_item_0".equals(tag)) {
                                return new ContestCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_fragment_row_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
                            if("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
                                return new SingleLinearBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_fragment_row_item_shimmer is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
                            if("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
                                return new ContestDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_info_bottom_sheet_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTJOINROWITEM: {
                            if("layout/contest_join_row_item_0".equals(tag)) {
                                return new ContestItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_join_row_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
                            if("layout/contest_like_count_layout_0".equals(tag)) {
                                return new FeedLikeCommentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_like_count_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTPOSTIMAGE: {
                            if("layout/contest_post_image_0".equals(tag)) {
                                return new ContestPostBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_post_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTPOSTNAMETITLE: {
                            if("layout/contest_post_name_title_0".equals(tag)) {
                                return new FeedItemBinding5(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_post_name_title is invalid. Received: " + tag);
                        }
                    }
                    // Reached only for an id in 1 to 50 that has no case above. The break sends it
                    // to the final null return.
                    break;
                // Block 1 covers internal ids 51 to 100. For example, id 100 gives 99 / 50 = 1,
                // while id 101 gives 100 / 50 = 2 and goes to the range helper.
                case 1:
                    switch(localizedLayoutId) {
                        case  LAYOUT_CONTESTPOSTTEXT: {
                            if("layout/contest_post_text_0".equals(tag)) {
                                return new ContestDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_post_text is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTPOSTVIDEO: {
                            if("layout/contest_post_video_0".equals(tag)) {
                                return new ContestPostVideoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_post_video is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTROWHEADER: {
                            if("layout/contest_row_header_0".equals(tag)) {
                                return new ProfileHeaderBinding8(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_row_header is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
                            if("layout/contest_text_like_count_layout_0".equals(tag)) {
                                return new ContestTextLikeCountBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_text_like_count_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
                            if("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
                                return new ContestViewpagerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_viewpager_fragment_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
                            if("layout/country_bottom_sheet_layout_0".equals(tag)) {
                                return new CountryBottomSheetBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for country_bottom_sheet_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
                            if("layout/create_feed_poll_layout_0".equals(tag)) {
                                return new PollDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for create_feed_poll_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CUSTOMBOTTOMMENU: {
                            if("layout/custom_bottom_menu_0".equals(tag)) {
                                return new BottomNavBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_bottom_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CUSTOMFILEINPUT: {
                            if("layout/custom_file_input_0".equals(tag)) {
                                return new FileUploadItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_file_input is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DELEGATESLISTITEM: {
                            if("layout/delegates_list_item_0".equals(tag)) {
                                return new DelegatesListItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for delegates_list_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
                            if("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
                                return new DelegatesListShimmerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for delegates_list_item_shim_placeholder is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGCONFIRMATION: {
                            if("layout/dialog_confirmation_0".equals(tag)) {
                                return new DialogConfirmationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DROPDOWNITEMMENU: {
                            if("layout/dropdown_item_menu_0".equals(tag)) {
                                return new DropdownItemMenuBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dropdown_item_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DROPDOWNMENU: {
                            if("layout/dropdown_menu_0".equals(tag)) {
                                return new DropdownMenuBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dropdown_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DROPDOWNRECYCLERVIEW: {
                            if("layout/dropdown_recyclerview_0".equals(tag)) {
                                return new DropdownCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dropdown_recyclerview is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EMPTYCONTESTLIST: {
                            if("layout/empty_contest_list_0".equals(tag)) {
                                return new EmptyContestListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for empty_contest_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
                            if("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
                                return new ErrorInfoBottomSheetBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_info_bottom_sheet_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_ERRORTOASTLAYOUT: {
                            if("layout/error_toast_layout_0".equals(tag)) {
                                return new ToastBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for error_toast_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EVENTDETAILSHEADER: {
                            if("layout/event_details_header_0".equals(tag)) {
                                return new EventDetailsHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for event_details_header is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
                            if("layout/event_feeds_frag_layout_0".equals(tag)) {
                                return new EventFeedsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for event_feeds_frag_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDCOMMENT: {
                            if("layout/feed_comment_0".equals(tag)) {
                                return new FeedCommentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_comment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDEMPTY: {
                            if("layout/feed_empty_0".equals(tag)) {
                                return new FeedEmptyBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_empty is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDFILTERROWLAYOUT: {
                            if("layout/feed_filter_row_layout_0".equals(tag)) {
                                return new FeedFilterRowBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_filter_row_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDHEADER: {
                            if("layout/feed_header_0".equals(tag)) {
                                return new ProfileHeaderBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_header is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDIMAGE: {
                            if("layout/feed_image_0".equals(tag)) {
                                return new FeedImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDINTRODUCTION: {
                            if("layout/feed_introduction_0".equals(tag)) {
                                return new FeedIntroductionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_introduction is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
                            if("layout/feed_like_count_layout_0".equals(tag)) {
                                return new LikeCommentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_like_count_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDLINK: {
                            if("layout/feed_link_0".equals(tag)) {
                                return new FeedLinkBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_link is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDNAMETITLE: {
                            if("layout/feed_name_title_0".equals(tag)) {
                                return new FeedItemBinding9(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_name_title is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDPOLL: {
                            if("layout/feed_poll_0".equals(tag)) {
                                return new FeedPollBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_poll is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDTEXT: {
                            if("layout/feed_text_0".equals(tag)) {
                                return new FeedTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_text is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
                            if("layout/files_and_document_popup_layout_0".equals(tag)) {
                                return new FilesAndDocumentPopupBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for files_and_document_popup_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FILTERFRAGMENTLAYOUT: {
                            if("layout/filter_fragment_layout_0".equals(tag)) {
                                return new FilterFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for filter_fragment_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAPPUPDATE: {
                            if("layout/fragment_app_update_0".equals(tag)) {
                                return new AppUpdateBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
                            if("layout/fragment_app_update_multi_event_0".equals(tag)) {
                                return new AppUpdateMultiEventBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_update_multi_event is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
                            if("layout/fragment_ask_question_status_0".equals(tag)) {
                                return new AskQuestionStatusBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ask_question_status is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKS: {
                            if("layout/fragment_bookmarks_0".equals(tag)) {
                                return new BookmarksBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
                            if("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
                                return new BookmarksBoothTabBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks_booth_tab is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
                            if("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
                                return new BookmarksSpeakerDelegateBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBRIEFCASE: {
                            if("layout/fragment_briefcase_0".equals(tag)) {
                                return new BriefcaseBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_briefcase is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
                            if("layout/fragment_category_contests_list_0".equals(tag)) {
                                return new CategoryContestsListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_category_contests_list is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCERTIFICATES: {
                            if("layout/fragment_certificates_0".equals(tag)) {
                                return new CertificatesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_certificates is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCHATCOVERSATION: {
                            if("layout/fragment_chat_coversation_0".equals(tag)) {
                                return new ChatConversationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_chat_coversation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCONTEST: {
                            if("layout/fragment_contest_0".equals(tag)) {
                                return new FragmentContestBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contest is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCONTESTDETAIL: {
                            if("layout/fragment_contest_detail_0".equals(tag)) {
                                return new FragmentContestDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contest_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTECBANNERIMAGES: {
                            if("layout/fragment_ec_banner_images_0".equals(tag)) {
                                return new EcBannerImagesBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ec_banner_images is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEDITPROFILE: {
                            if("layout/fragment_edit_profile_0".equals(tag)) {
                                return new EditProfileBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
                            if("layout/fragment_exhibitor_central_0".equals(tag)) {
                                return new FragmentExhibitorCentralBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exhibitor_central is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
                            if("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
                                return new AddProductBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exhibitor_central_add_product is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
                            if("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
                                return new AddVideoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exhibitor_central_add_video is invalid. Received: " + tag);
                        }
                    }
                    // As in block 0, an id in 51 to 100 with no matching case falls through to the
                    // null return.
                    break;
                // From here on, each block of 50 is handed to a helper. The helper receives the
                // tag already checked for null, along with the internal id rather than the layout
                // resource id.
                case 2:
                    // Block 2 covers internal ids 101 to 150.
                    return getDataBinderFrom101(component, view, localizedLayoutId, tag);
                case 3:
                    // Block 3 covers internal ids 151 to 200.
                    return getDataBinderFrom151(component, view, localizedLayoutId, tag);
                case 4:
                    // Block 4 covers internal ids 201 to 250.
                    return getDataBinderFrom201(component, view, localizedLayoutId, tag);
                case 5:
                    // Block 5 covers internal ids 251 to 300.
                    return getDataBinderFrom251(component, view, localizedLayoutId, tag);
                case 6:
                    // Block 6 covers internal ids 301 to 350.
                    return getDataBinderFrom301(component, view, localizedLayoutId, tag);
                case 7:
                    // Block 7 covers internal ids 351 to 400.
                    return getDataBinderFrom351(component, view, localizedLayoutId, tag);
                case 8:
                    // Block 8 covers internal ids 401 to 450. An id of 451 or more lands in the
                    // default case below.
                    return getDataBinderFrom401(component, view, localizedLayoutId, tag);
                // An internal id past the last block has no handler, and it returns null like an
                // unmapped layout.
                default:
                    break;
            }
        }
        // Null is the result both for unmapped layout ids and for mapped ids that no case handles.
        // A caller must treat null as "not a data-binding layout here".
        return null;
    }

    /**
     * This overload takes several root views for one layout. It looks only at the tag of the first
     * view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // With no root views there is nothing to read a tag from, so an empty array returns null
        // before any lookup.
        if(views.length == 0) {
            return null;
        }
        // The lookup rule matches the single-view overload: 0 means the layout is not mapped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] must carry a tag. Tags on the other views are not read here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // After the tag check, this overload returns null for every layout id. It never builds a
        // binding from the views array.
        return null;
    }
}
