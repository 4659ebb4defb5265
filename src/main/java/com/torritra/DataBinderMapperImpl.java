/*
 * Maps Android layout resources to the data-binding classes that wrap them. A static initializer
 * gives each of 425 layouts an internal id from 1 to 425 and fills two lookups: resource id to
 * internal id, and root tag "layout/<name>_0" to resource id. getDataBinder turns the resource id
 * it receives into the internal id, insists the root view has a tag, and splits ids into blocks of
 * fifty. It handles ids 1 to 100 itself and hands the rest to the getDataBinderFrom helpers, each
 * of which builds the binding only when the tag names that same layout. getLayoutId,
 * convertBrIdToString and collectDependencies answer the library's other queries from the same
 * static tables.
 */
package com.torritra;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AchievementBinding;
import app.databinding.ActiveUsersBinding;
import app.databinding.AddPictureBinding;
import app.databinding.AddProductBinding;
import app.databinding.AnalyticsBinding;
import app.databinding.AnalyticsSummaryBinding;
import app.databinding.AppUpdateDialogBinding;
import app.databinding.AppUpdateDialogBinding2;
import app.databinding.AttachmentMenuBinding;
import app.databinding.AttendeeItemBinding2;
import app.databinding.AvatarBinding4;
import app.databinding.BannerCardBinding;
import app.databinding.BannerUploadBindingImpl;
import app.databinding.BarcodeScannerBinding;
import app.databinding.BindingActivity;
import app.databinding.BlockedUserItemBinding;
import app.databinding.BlockedUsersBinding;
import app.databinding.BlockedUsersBinding2;
import app.databinding.BookmarksBoothBinding;
import app.databinding.BoothBannerBinding;
import app.databinding.BoothItemBinding;
import app.databinding.BottomNavBinding;
import app.databinding.BottomSheetCoverImagesBinding;
import app.databinding.BottomSheetExportBinding;
import app.databinding.BrochureItemBinding;
import app.databinding.BrochureUploadBinding;
import app.databinding.ButtonBinding;
import app.databinding.CallScreenBinding;
import app.databinding.CancelReasonSheetBinding;
import app.databinding.CaptionOnlyBinding;
import app.databinding.CategoryHeaderBinding;
import app.databinding.CategoryHeaderBinding2;
import app.databinding.CertificateItemBinding;
import app.databinding.CertificatesBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChatConversationBinding;
import app.databinding.ChatFrameBinding;
import app.databinding.ChatInputBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ChatMessageBinding2;
import app.databinding.ChatMessageBinding3;
import app.databinding.ChatMessageBinding4;
import app.databinding.ChatMessageWithReplyBinding;
import app.databinding.ChatMessagesBinding;
import app.databinding.ChatOptionsBinding;
import app.databinding.ChatRoomBinding;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChipBinding2;
import app.databinding.CodeDividerBinding;
import app.databinding.CommentItemBinding;
import app.databinding.CommentItemBinding3;
import app.databinding.CommentsShimmerBinding;
import app.databinding.CompleteDialogBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.CongratulationDialogBinding;
import app.databinding.ConsentCheckboxBinding;
import app.databinding.ContainerBinding5;
import app.databinding.ContainerBinding6;
import app.databinding.ContestCardBinding;
import app.databinding.ContestDetailBinding;
import app.databinding.ContestDetailBinding2;
import app.databinding.ContestImageInputBinding;
import app.databinding.ContestItemBinding;
import app.databinding.ContestListBinding3;
import app.databinding.ContestPostBinding;
import app.databinding.ContestPostBinding2;
import app.databinding.ContestPostBinding3;
import app.databinding.ContestPostDetailBinding;
import app.databinding.ContestTabsBinding;
import app.databinding.ContestTextPostBinding;
import app.databinding.ContestVideoBinding;
import app.databinding.ContextMenuBinding;
import app.databinding.CountTextBinding;
import app.databinding.CountrySearchBinding;
import app.databinding.CoverImageBinding;
import app.databinding.CreditDialogBinding;
import app.databinding.CreditEligibilityBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DateItemBinding;
import app.databinding.DelegateCardBinding;
import app.databinding.DelegateItemBinding;
import app.databinding.DeleteCommentBinding;
import app.databinding.DevSettingsBinding;
import app.databinding.DialogImageBinding;
import app.databinding.DorteRexBinding;
import app.databinding.DorteRexBinding2;
import app.databinding.DorteRexProfileBinding;
import app.databinding.DorteRexSponsorBinding;
import app.databinding.DropdownCardBinding;
import app.databinding.DropdownOtherTextBinding;
import app.databinding.DropdownSheetBinding;
import app.databinding.EditFormBinding;
import app.databinding.EditTextAreaBinding;
import app.databinding.EmojiBinding;
import app.databinding.EmojiCountBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EmptyRefreshBinding;
import app.databinding.EmptyScreenBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.EmptyStateBinding2;
import app.databinding.EngageUserBinding;
import app.databinding.EngagementSettingsBinding;
import app.databinding.ErrorInfoBottomSheetBinding;
import app.databinding.EventBannerBinding;
import app.databinding.EventBannerBinding2;
import app.databinding.EventBannerBinding3;
import app.databinding.EventCardBinding;
import app.databinding.EventCardBinding2;
import app.databinding.EventCardBinding3;
import app.databinding.EventDetailBinding2;
import app.databinding.EventDetailBinding3;
import app.databinding.EventDetailsBinding;
import app.databinding.EventHeaderBinding;
import app.databinding.EventHomeBinding;
import app.databinding.EventHomeBinding2;
import app.databinding.EventItemBinding;
import app.databinding.EventListBinding;
import app.databinding.EventTabsBinding;
import app.databinding.ExhibitorDetailBinding;
import app.databinding.ExhibitorProfileBinding;
import app.databinding.ExhibitorTabTitleBinding;
import app.databinding.ExhibitorToolbarBinding;
import app.databinding.FeaturedLogoBinding;
import app.databinding.FeedActionsBinding;
import app.databinding.FeedDetailBinding;
import app.databinding.FeedItemBinding;
import app.databinding.FeedItemBinding2;
import app.databinding.FeedItemBinding3;
import app.databinding.FeedItemBinding4;
import app.databinding.FeedItemBinding5;
import app.databinding.FeedItemBinding6;
import app.databinding.FeedItemBinding7;
import app.databinding.FeedItemBinding8;
import app.databinding.FeedItemBinding9;
import app.databinding.FeedLikeCommentBinding;
import app.databinding.FeedPollBinding;
import app.databinding.FeedPollCreateBinding;
import app.databinding.FeedPostBinding;
import app.databinding.FeedProfileBinding;
import app.databinding.FeedSectionBinding;
import app.databinding.FeedVideoBinding;
import app.databinding.FeedbackSheetBinding;
import app.databinding.FeedsBinding;
import app.databinding.FileActionsBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FileItemBinding3;
import app.databinding.FileItemBinding4;
import app.databinding.FileUploadItemBinding;
import app.databinding.FilesAndDocumentsBinding;
import app.databinding.FilesListBinding;
import app.databinding.FilterBottomBarBinding;
import app.databinding.FilterBottomSheetBinding;
import app.databinding.FilterBottomSheetBinding2;
import app.databinding.FilterItemBinding;
import app.databinding.FilterSearchBindingImpl;
import app.databinding.FilterSortBinding;
import app.databinding.FilterTagBinding;
import app.databinding.FiltersContestsBinding;
import app.databinding.FragmentContestBinding;
import app.databinding.FragmentEntryPointV;
import app.databinding.FragmentSearchBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.GenderItemBinding;
import app.databinding.HostItemBinding;
import app.databinding.HostItemBinding2;
import app.databinding.HowToAddDialogBinding;
import app.databinding.InterestItemBinding;
import app.databinding.InterestSearchBinding;
import app.databinding.InvoiceItemBinding;
import app.databinding.ItemMeetingBinding;
import app.databinding.ItemSelectableBinding;
import app.databinding.JoinRoomBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LanguageSettingsBinding;
import app.databinding.LeaderboardBinding;
import app.databinding.LeaderboardBinding2;
import app.databinding.LeaderboardItemBinding;
import app.databinding.LeaderboardRowBinding;
import app.databinding.LikeCommentBinding;
import app.databinding.LikesBinding;
import app.databinding.LinearProgressBinding;
import app.databinding.LinkPreviewBinding;
import app.databinding.LoaderBinding;
import app.databinding.LoginActivityBinding;
import app.databinding.LoungeCardBinding;
import app.databinding.LoungeDetailsBinding;
import app.databinding.LoungeItemBinding;
import app.databinding.LoungeListBinding;
import app.databinding.LoungeRoomBinding;
import app.databinding.LoungeTabsBinding;
import app.databinding.MeetSlotBinding;
import app.databinding.MeetingCardBinding;
import app.databinding.MeetingCardBinding2;
import app.databinding.MeetingDateBinding;
import app.databinding.MeetingDetailBinding;
import app.databinding.MeetingScheduleBinding;
import app.databinding.MeetingSlotBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MenuItemBinding2;
import app.databinding.MenuListBinding;
import app.databinding.MessageContainerBinding;
import app.databinding.MessageItemBinding;
import app.databinding.MessageOptionsBinding;
import app.databinding.MessageRequestBinding;
import app.databinding.MoreOptionsBinding;
import app.databinding.MyScheduleBinding;
import app.databinding.MyScheduleBinding2;
import app.databinding.NoDataBinding;
import app.databinding.NoteItemBinding;
import app.databinding.NoteItemBinding2;
import app.databinding.NotesListBinding;
import app.databinding.NotesSearchBinding;
import app.databinding.NotificationBadgeBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding;
import app.databinding.NotificationSettingsBinding;
import app.databinding.OnboardingProfileBinding;
import app.databinding.OptionItemBinding;
import app.databinding.OptionsCheckBoxBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.ParticipantsSheetBinding;
import app.databinding.ParticipateListBinding;
import app.databinding.PasswordResetSuccessBinding;
import app.databinding.PeopleItemBinding;
import app.databinding.PeopleItemBinding2;
import app.databinding.PeopleListBinding;
import app.databinding.PeopleListBinding2;
import app.databinding.PeopleProfileBinding;
import app.databinding.PhoneCodeSheetBinding;
import app.databinding.PinnedChatBinding;
import app.databinding.PollBinding;
import app.databinding.PollDetailBinding;
import app.databinding.PollEditBinding;
import app.databinding.PollOptionBinding;
import app.databinding.PollOptionBinding2;
import app.databinding.PollProgressBinding;
import app.databinding.PostItemBinding;
import app.databinding.PostItemBinding2;
import app.databinding.PoweredByBinding;
import app.databinding.PoweredByTorritraBinding;
import app.databinding.PrivacySettingsBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductItemBinding;
import app.databinding.ProductServicesBinding;
import app.databinding.ProductVideoBinding;
import app.databinding.ProductVideoInfoBinding;
import app.databinding.ProductVideosBinding;
import app.databinding.ProfileCounterBinding;
import app.databinding.ProfileEditBinding3;
import app.databinding.ProfileHeaderBinding;
import app.databinding.ProfileHeaderBinding3;
import app.databinding.ProfileHeaderBinding8;
import app.databinding.ProfileItemBinding2;
import app.databinding.ProfileItemBinding3;
import app.databinding.ProfileItemBinding4;
import app.databinding.ProfileItemBinding5;
import app.databinding.ProfileItemBinding6;
import app.databinding.ProfilePicBinding;
import app.databinding.ProfilePicMenuBinding;
import app.databinding.ProfileProgressBinding;
import app.databinding.ProfileRatingBinding;
import app.databinding.ProfileSaveBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.ProfileSettingsBinding3;
import app.databinding.ProfileSocialBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.QnaAnswerItemBinding;
import app.databinding.QnaChatBinding;
import app.databinding.QnaListBinding;
import app.databinding.QnaModerationBinding;
import app.databinding.QnaVoteItemBinding;
import app.databinding.QrCodeBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuestionItemBinding2;
import app.databinding.QuizContestBinding;
import app.databinding.QuizContestBinding2;
import app.databinding.QuizFinishBinding;
import app.databinding.QuizOptionsBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RateBinding;
import app.databinding.ReceptionFeaturedSessionBinding;
import app.databinding.ReceptionHomeBinding;
import app.databinding.ReceptionListBinding;
import app.databinding.RefreshListBinding2;
import app.databinding.RemoveFromRoomBinding;
import app.databinding.ReplyItemBinding;
import app.databinding.ReplyMessageBinding2;
import app.databinding.ReplyMessageBinding3;
import app.databinding.ReportDeleteBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.ReportPostBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.RoomBannerBinding;
import app.databinding.RoomBannerBinding2;
import app.databinding.RoomCardBinding;
import app.databinding.RoomCardBinding2;
import app.databinding.RoomCardBinding3;
import app.databinding.RoomCardBinding4;
import app.databinding.RoomCardBinding5;
import app.databinding.RoomCardBinding6;
import app.databinding.RoomCardBinding7;
import app.databinding.RoomUserItemBinding;
import app.databinding.RoomsFragmentBinding;
import app.databinding.RoundedDialogBinding;
import app.databinding.RoundedDialogBinding2;
import app.databinding.RoundedDialogBinding3;
import app.databinding.ScreenTitleBinding;
import app.databinding.SearchBarBinding2;
import app.databinding.SearchBinding2;
import app.databinding.SearchContactsBinding;
import app.databinding.SearchDataBinding;
import app.databinding.SearchFilterBinding;
import app.databinding.SearchTabsBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.SessionAgendaBinding;
import app.databinding.SessionBadgeBinding;
import app.databinding.SessionBannerBinding;
import app.databinding.SessionCardBinding;
import app.databinding.SessionCardBinding2;
import app.databinding.SessionCardBinding4;
import app.databinding.SessionCardBinding5;
import app.databinding.SessionDetailBinding;
import app.databinding.SessionDetailBinding4;
import app.databinding.SessionDetailBinding6;
import app.databinding.SessionDetailBinding7;
import app.databinding.SessionExhibitorBinding;
import app.databinding.SessionFragmentBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SessionItemBinding2;
import app.databinding.SessionItemBinding3;
import app.databinding.SessionJoinBinding;
import app.databinding.SessionListBinding3;
import app.databinding.SessionListBinding4;
import app.databinding.SessionListBinding5;
import app.databinding.SessionListBinding7;
import app.databinding.SessionSpeakerBinding;
import app.databinding.SessionSpeakerBinding2;
import app.databinding.SessionTimeBinding;
import app.databinding.SessionVideoBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.SettingsMenuBinding;
import app.databinding.ShimmerProfileBinding;
import app.databinding.ShopItemBinding;
import app.databinding.SignupBinding;
import app.databinding.SignupBinding2;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SimpleRelativeBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleDeviceAlertBinding;
import app.databinding.SingleLinearBinding;
import app.databinding.SingleRootBinding;
import app.databinding.SocialLinksBindingImpl;
import app.databinding.SortBottomSheetBinding;
import app.databinding.SpeakerCardBinding;
import app.databinding.SpeakerSingleItemBinding;
import app.databinding.SpeakersBinding;
import app.databinding.SpectatorItemBinding;
import app.databinding.SpectatorModeBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.SpinnerItemBinding2;
import app.databinding.SponsorDetailBinding;
import app.databinding.SponsorItemBinding;
import app.databinding.SponsoredBannerBinding;
import app.databinding.StagePollBinding;
import app.databinding.SurveyBinding;
import app.databinding.SurveyPromptBinding;
import app.databinding.SurveyQuestionBinding;
import app.databinding.SurveyQuizDialogBinding;
import app.databinding.SurveyStartBinding;
import app.databinding.SurveysListBinding;
import app.databinding.TabItemBinding;
import app.databinding.TabItemBinding2;
import app.databinding.TabItemBinding3;
import app.databinding.TabLayoutBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.TabPagerBinding6;
import app.databinding.TabPagerBinding9;
import app.databinding.TabTitleBinding;
import app.databinding.TabTitleBinding2;
import app.databinding.TabTitleBinding3;
import app.databinding.TagFilterItemBinding;
import app.databinding.TakeNoteBinding;
import app.databinding.TakeNoteBinding2;
import app.databinding.TakeNoteSheetBinding;
import app.databinding.TeamMemberBinding;
import app.databinding.TimePickerCalendarBinding;
import app.databinding.TimeRangeBinding;
import app.databinding.TimeSlotSheetBinding;
import app.databinding.TimeSlotsBinding;
import app.databinding.TimezoneSettingsBinding;
import app.databinding.ToastBinding;
import app.databinding.ToastMessageBinding;
import app.databinding.ToolTipBinding;
import app.databinding.ToolbarContentBinding;
import app.databinding.ToolbarScreenBinding;
import app.databinding.UnderstoodDialogBinding;
import app.databinding.UpVoteSheetBinding;
import app.databinding.UserItemBinding;
import app.databinding.UserMeetSheetBinding;
import app.databinding.UserMeetingItemBinding;
import app.databinding.UserPointsBinding;
import app.databinding.UserPointsBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.UserProfileSheetBinding;
import app.databinding.UserRankItemBinding;
import app.databinding.UserRowBinding;
import app.databinding.VideoCallGridBinding;
import app.databinding.VideoCategoryBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.VideoScreenBinding;
import app.databinding.WebViewBinding;
import app.databinding.WebViewScreenBinding;
import app.databinding.WeekDayBinding;
import app.databinding.WeekDayBinding2;
import app.databinding.WelcomeScreenBinding;
import app.databinding.WeldeTecBinding;
import app.databinding.WeldeTecBinding2;
import com.torritra.geckocon24.BR;
import com.torritra.geckocon24.R;

/**
 * Answers the data-binding library's layout queries for this application: getDataBinder wraps an
 * inflated root view in the binding class chosen for its layout, getLayoutId maps a root tag back
 * to its resource, and convertBrIdToString names binding variables. All lookup state is static and
 * filled once when the class is initialized; instances add no fields of their own, so every
 * instance reads the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal id 1, the lowest any layout gets; (1 - 1) / 50 = 0 sends it to getDataBinder's
     * first inner switch, whose case returns a BlockedUsersBinding.
     */
    private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

    /**
     * Internal id 2; (2 - 1) / 50 = 0, so the first inner switch handles it and returns a
     * ToolbarContentBinding.
     */
    private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

    /**
     * Internal id 3 in block 0; its case constructs BindingActivity from the component and the
     * root view.
     */
    private static final int LAYOUT_ACTIVITYCONTROLSCHECK = 3;

    /**
     * Internal id 4, in block 3 / 50 = 0; a view with the matching tag becomes a
     * ContestImageInputBinding.
     */
    private static final int LAYOUT_ACTIVITYCREATECONTEST = 4;

    /**
     * Internal id 5, in block 0; a matching tag yields a FeedPollCreateBinding.
     */
    private static final int LAYOUT_ACTIVITYCREATEFEED = 5;

    /**
     * Internal id 6, in block 0; a matching tag yields an EventListBinding.
     */
    private static final int LAYOUT_ACTIVITYEVENTLIST = 6;

    /**
     * Internal id 7, in block 0; its case returns WeldeTecBinding, while the fragment layout at id
     * 98 gets WeldeTecBinding2.
     */
    private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 7;

    /**
     * Internal id 8 sits in block 0 and is wrapped in a FeedDetailBinding.
     */
    private static final int LAYOUT_ACTIVITYFEEDDETAIL = 8;

    /**
     * Internal id 9 sits in block 0 and is wrapped in a SurveysListBinding.
     */
    private static final int LAYOUT_ACTIVITYGENERALSURVEY = 9;

    /**
     * Internal id 10 shows the whole path: put(10, R.layout.activity_main, ...) records it, (10 -
     * 1) / 50 = 0 picks block 0, and a tag of "layout/activity_main_0" yields an
     * EventHomeBinding2.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 10;

    /**
     * Internal id 11, block 0; its case builds FragmentEntryPointV from the component and root
     * view.
     */
    private static final int LAYOUT_ACTIVITYMESSAGELIST = 11;

    /**
     * Internal id 12, block 0; a matching tag yields a ChatFrameBinding.
     */
    private static final int LAYOUT_ACTIVITYNEWCHAT = 12;

    /**
     * Internal id 13, block 0; a matching tag yields a VideoDetailBinding.
     */
    private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 13;

    /**
     * Internal id 14, block 0; a matching tag yields a ProfileProgressBinding.
     */
    private static final int LAYOUT_ACTIVITYPROFILE = 14;

    /**
     * Internal id 15, block 0; a matching tag yields a SearchToolbarBinding.
     */
    private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 15;

    /**
     * Internal id 16, block 0; a matching tag yields a BarcodeScannerBinding.
     */
    private static final int LAYOUT_ACTIVITYSCANLEAD = 16;

    /**
     * Internal id 17, block 0; a matching tag yields a FragmentSearchBinding.
     */
    private static final int LAYOUT_ACTIVITYSEARCH = 17;

    /**
     * Internal id 18, block 0; a matching tag yields a SessionDetailBinding6.
     */
    private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 18;

    /**
     * Internal id 19, block 0; its case returns SignupBinding, whereas layout_sign_up at id 335
     * gets SignupBinding2.
     */
    private static final int LAYOUT_ACTIVITYSETPASSWORD = 19;

    /**
     * Internal id 20, block 19 / 50 = 0; a matching tag yields a SurveyBinding.
     */
    private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 20;

    /**
     * Internal id 21, block 0; a matching tag yields a VideoScreenBinding.
     */
    private static final int LAYOUT_ACTIVITYVIDEOCALL = 21;

    /**
     * Internal id 22, block 0; a matching tag yields a ToolbarScreenBinding.
     */
    private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 22;

    /**
     * Internal id 23, block 0; its case returns WebViewScreenBinding, while fragment_web_view at
     * id 150 gets WebViewBinding.
     */
    private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

    /**
     * Internal id 24, block 0; a matching tag yields an AddPictureBinding.
     */
    private static final int LAYOUT_ADDIMAGEROWITEM = 24;

    /**
     * Internal id 25, block 0; its case returns TakeNoteBinding2, and id 350 is the one that gets
     * TakeNoteBinding.
     */
    private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

    /**
     * Internal id 26, block 0; a matching tag yields a ReceptionHomeBinding.
     */
    private static final int LAYOUT_BASEACTIVITY = 26;

    /**
     * Internal id 27, block 0; a matching tag yields a ReportPostBinding.
     */
    private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

    /**
     * Internal id 28, block 0; a matching tag yields a CreditDialogBinding.
     */
    private static final int LAYOUT_BOTTOMSHEETFORCPECREDITCERTIFICATION = 28;

    /**
     * Internal id 29, block 0; a matching tag yields a MenuItemBinding, and id 63 gets
     * MenuItemBinding2.
     */
    private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 29;

    /**
     * Internal id 30, block 29 / 50 = 0; a matching tag yields a SingleDeviceAlertBinding.
     */
    private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 30;

    /**
     * Internal id 31, block 0; a matching tag yields a SurveyQuizDialogBinding.
     */
    private static final int LAYOUT_BOTTOMSHEETTOSHOWQUIZANDSURVEYBUTTONS = 31;

    /**
     * Internal id 32, block 0; a matching tag yields a ContestListBinding3.
     */
    private static final int LAYOUT_CATEGORYCONTESTSLIST = 32;

    /**
     * Internal id 33, block 0; a matching tag yields a ChatInputBinding.
     */
    private static final int LAYOUT_CHATEDITTEXTLAYOUT = 33;

    /**
     * Internal id 34, block 0; a matching tag yields a ChatMessageBinding3.
     */
    private static final int LAYOUT_CHATMESSAGEITEM = 34;

    /**
     * Internal id 35, block 0; a matching tag yields a MessageItemBinding.
     */
    private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 35;

    /**
     * Internal id 36, block 0; a matching tag yields a DeleteCommentBinding.
     */
    private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 36;

    /**
     * Internal id 37, block 0; a matching tag yields a CommentItemBinding3, while feed_comment at
     * id 71 gets CommentItemBinding.
     */
    private static final int LAYOUT_COMMENTROWLAYOUT = 37;

    /**
     * Internal id 38, block 0; a matching tag yields a DialogImageBinding.
     */
    private static final int LAYOUT_COMMONNOENTITYFOUNDDIALOG = 38;

    /**
     * Internal id 39, block 0; a matching tag yields a ConfirmDialogBinding.
     */
    private static final int LAYOUT_COMMONYESNODIALOG = 39;

    /**
     * Internal id 40, block 39 / 50 = 0; a matching tag yields a ProfilePicBinding.
     */
    private static final int LAYOUT_CONTESTCOMMENT = 40;

    /**
     * Internal id 41, block 0; a matching tag yields a ContestPostDetailBinding.
     */
    private static final int LAYOUT_CONTESTDETAILFRAGMENT = 41;

    /**
     * Internal id 42, block 0; a matching tag yields a FilterTagBinding.
     */
    private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 42;

    /**
     * Internal id 43, block 0; a matching tag yields a FiltersContestsBinding.
     */
    private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 43;

    /**
     * Internal id 44, block 0; a matching tag yields a ContestCardBinding.
     */
    private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 44;

    /**
     * Internal id 45, block 0; its case returns SingleLinearBinding, which is a different class
     * from the SimpleLinearBinding that id 72 gets.
     */
    private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 45;

    /**
     * Internal id 46, block 0; a matching tag yields a ContestDetailBinding.
     */
    private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 46;

    /**
     * Internal id 47, block 0; a matching tag yields a ContestItemBinding.
     */
    private static final int LAYOUT_CONTESTJOINROWITEM = 47;

    /**
     * Internal id 48, block 0; a matching tag yields a FeedLikeCommentBinding.
     */
    private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 48;

    /**
     * Internal id 49, block 0; a matching tag yields a ContestPostBinding2.
     */
    private static final int LAYOUT_CONTESTPOSTIMAGE = 49;

    /**
     * Internal id 50 is the last of block 0, since (50 - 1) / 50 is still 0; its case returns a
     * FeedItemBinding5.
     */
    private static final int LAYOUT_CONTESTPOSTNAMETITLE = 50;

    /**
     * Internal id 51 opens block 1: (51 - 1) / 50 = 1 moves it to the second inner switch, whose
     * case returns a ContestDetailBinding2.
     */
    private static final int LAYOUT_CONTESTPOSTTEXT = 51;

    /**
     * Internal id 52, block 1; a matching tag yields a ContestPostBinding3.
     */
    private static final int LAYOUT_CONTESTPOSTVIDEO = 52;

    /**
     * Internal id 53, block 1; a matching tag yields a ProfileHeaderBinding8.
     */
    private static final int LAYOUT_CONTESTROWHEADER = 53;

    /**
     * Internal id 54, block 1; a matching tag yields a FeedActionsBinding.
     */
    private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 54;

    /**
     * Internal id 55, block 1; a matching tag yields a ContestTabsBinding.
     */
    private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 55;

    /**
     * Internal id 56, block 1; a matching tag yields a CountrySearchBinding.
     */
    private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 56;

    /**
     * Internal id 57, block 1; a matching tag yields a PollDetailBinding.
     */
    private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 57;

    /**
     * Internal id 58, block 1; a matching tag yields a BottomNavBinding.
     */
    private static final int LAYOUT_CUSTOMBOTTOMMENU = 58;

    /**
     * Internal id 59, block 1; a matching tag yields a FileUploadItemBinding.
     */
    private static final int LAYOUT_CUSTOMFILEINPUT = 59;

    /**
     * Internal id 60, block 59 / 50 = 1; a matching tag yields a DelegateItemBinding.
     */
    private static final int LAYOUT_DELEGATESLISTITEM = 60;

    /**
     * Internal id 61, block 1; a matching tag yields a DelegateCardBinding.
     */
    private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 61;

    /**
     * Internal id 62, block 1; a matching tag yields a RoundedDialogBinding3.
     */
    private static final int LAYOUT_DIALOGCONFIRMATION = 62;

    /**
     * Internal id 63, block 1; a matching tag yields a MenuItemBinding2.
     */
    private static final int LAYOUT_DROPDOWNITEMMENU = 63;

    /**
     * Internal id 64, block 1; a matching tag yields a MenuListBinding.
     */
    private static final int LAYOUT_DROPDOWNMENU = 64;

    /**
     * Internal id 65, block 1; a matching tag yields a DropdownCardBinding.
     */
    private static final int LAYOUT_DROPDOWNRECYCLERVIEW = 65;

    /**
     * Internal id 66, block 1; a matching tag yields an AchievementBinding.
     */
    private static final int LAYOUT_EMPTYCONTESTLIST = 66;

    /**
     * Internal id 67, block 1; a matching tag yields an ErrorInfoBottomSheetBinding.
     */
    private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 67;

    /**
     * Internal id 68, block 1; its case returns ToastBinding, while toast_layout at id 422 gets
     * ToastMessageBinding.
     */
    private static final int LAYOUT_ERRORTOASTLAYOUT = 68;

    /**
     * Internal id 69, block 1; a matching tag yields an EventDetailsBinding.
     */
    private static final int LAYOUT_EVENTDETAILSHEADER = 69;

    /**
     * Internal id 70, block 69 / 50 = 1; a matching tag yields a FeedsBinding.
     */
    private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 70;

    /**
     * Internal id 71, block 1; a matching tag yields a CommentItemBinding.
     */
    private static final int LAYOUT_FEEDCOMMENT = 71;

    /**
     * Internal id 72, block 1; a matching tag yields a SimpleLinearBinding.
     */
    private static final int LAYOUT_FEEDEMPTY = 72;

    /**
     * Internal id 73, block 1; a matching tag yields a TagFilterItemBinding.
     */
    private static final int LAYOUT_FEEDFILTERROWLAYOUT = 73;

    /**
     * Internal id 74, block 1; a matching tag yields a ProfileHeaderBinding3.
     */
    private static final int LAYOUT_FEEDHEADER = 74;

    /**
     * Internal id 75, block 1; a matching tag yields a FeedItemBinding3.
     */
    private static final int LAYOUT_FEEDIMAGE = 75;

    /**
     * Internal id 76, block 1; a matching tag yields a FeedItemBinding4.
     */
    private static final int LAYOUT_FEEDINTRODUCTION = 76;

    /**
     * Internal id 77, block 1; a matching tag yields a LikeCommentBinding.
     */
    private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 77;

    /**
     * Internal id 78, block 1; a matching tag yields a FeedItemBinding7.
     */
    private static final int LAYOUT_FEEDLINK = 78;

    /**
     * Internal id 79, block 1; a matching tag yields a FeedItemBinding9.
     */
    private static final int LAYOUT_FEEDNAMETITLE = 79;

    /**
     * Internal id 80, block 79 / 50 = 1; a matching tag yields a FeedPollBinding.
     */
    private static final int LAYOUT_FEEDPOLL = 80;

    /**
     * Internal id 81, block 1; its case returns the plain FeedItemBinding, not one of the numbered
     * variants.
     */
    private static final int LAYOUT_FEEDTEXT = 81;

    /**
     * Internal id 82, block 1; a matching tag yields a FileActionsBinding.
     */
    private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 82;

    /**
     * Internal id 83, block 1; its case constructs FilterSearchBindingImpl directly.
     */
    private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 83;

    /**
     * Internal id 84, block 1; a matching tag yields an AppUpdateDialogBinding.
     */
    private static final int LAYOUT_FRAGMENTAPPUPDATE = 84;

    /**
     * Internal id 85, block 1; a matching tag yields an AppUpdateDialogBinding2.
     */
    private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 85;

    /**
     * Internal id 86, block 1; a matching tag yields a QnaListBinding.
     */
    private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 86;

    /**
     * Internal id 87, block 1; a matching tag yields a TabPagerBinding6.
     */
    private static final int LAYOUT_FRAGMENTBOOKMARKS = 87;

    /**
     * Internal id 88, block 1; a matching tag yields a BookmarksBoothBinding.
     */
    private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 88;

    /**
     * Internal id 89, block 1; a matching tag yields a RefreshListBinding2.
     */
    private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 89;

    /**
     * Internal id 90, block 89 / 50 = 1; a matching tag yields a TabPagerBinding9.
     */
    private static final int LAYOUT_FRAGMENTBRIEFCASE = 90;

    /**
     * Internal id 91, block 1; a matching tag yields a QuizContestBinding2, and
     * quiz_contest_layout at id 394 gets QuizContestBinding.
     */
    private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 91;

    /**
     * Internal id 92, block 1; a matching tag yields a CertificatesBinding.
     */
    private static final int LAYOUT_FRAGMENTCERTIFICATES = 92;

    /**
     * Internal id 93, block 1; a matching tag yields a ChatConversationBinding.
     */
    private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 93;

    /**
     * Internal id 94, block 1; a matching tag yields a FragmentContestBinding.
     */
    private static final int LAYOUT_FRAGMENTCONTEST = 94;

    /**
     * Internal id 95, block 1; a matching tag yields a ContestPostBinding.
     */
    private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 95;

    /**
     * Internal id 96, block 1; its case constructs BannerUploadBindingImpl directly.
     */
    private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 96;

    /**
     * Internal id 97, block 1; a matching tag yields a TabPagerBinding3.
     */
    private static final int LAYOUT_FRAGMENTEDITPROFILE = 97;

    /**
     * Internal id 98, block 1; a matching tag yields a WeldeTecBinding2.
     */
    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 98;

    /**
     * Internal id 99, block 1; a matching tag yields an AddProductBinding.
     */
    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 99;

    /**
     * Internal id 100 is the last one switched on inline, since 99 / 50 = 1; its case returns
     * ProductVideoInfoBinding. No named constants exist for 101 to 150, whose helper uses plain
     * numbers.
     */
    private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 100;

    /**
     * Keyed by R.layout resource id, valued by internal id 1 to 425, and sized for all 425
     * entries. SparseIntArray.get gives 0 for a missing key, so 0 is the "unknown layout" value
     * and no layout may use it. LAYOUT_ID_MAP refers to this same object, so both names see the
     * same entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(425);

    /** The root tag of each layout ("layout/<name>_0") to its layout resource id. */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>(425);

    /** The names of the binding variables by BR id; the layouts declare none, so only BR._all. */
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    /**
     * Fills INTERNAL_LAYOUT_ID_LOOKUP (layout resource id to internal id) and the root tag of each layout
     * (for getLayoutId). The internal ids are the alphabetical order of the layout names, as the cases expect.
     */
    static {
        // Id 1 starts the numbering; nothing is stored under 0 because getDataBinder reads 0 as a
        // resource that was never put.
        put(1, R.layout.activity_blocked_users, "activity_blocked_users");
        put(2, R.layout.activity_contest_navigation, "activity_contest_navigation");
        put(3, R.layout.activity_controls_check, "activity_controls_check");
        put(4, R.layout.activity_create_contest, "activity_create_contest");
        put(5, R.layout.activity_create_feed, "activity_create_feed");
        put(6, R.layout.activity_event_list, "activity_event_list");
        put(7, R.layout.activity_exhibitor_central, "activity_exhibitor_central");
        put(8, R.layout.activity_feed_detail, "activity_feed_detail");
        put(9, R.layout.activity_general_survey, "activity_general_survey");
        // Worked entry: R.layout.activity_main maps to 10 in the first table, and
        // "layout/activity_main_0" maps back to R.layout.activity_main in the second.
        put(10, R.layout.activity_main, "activity_main");
        put(11, R.layout.activity_message_list, "activity_message_list");
        put(12, R.layout.activity_new_chat, "activity_new_chat");
        put(13, R.layout.activity_product_video, "activity_product_video");
        put(14, R.layout.activity_profile, "activity_profile");
        put(15, R.layout.activity_profile_sections, "activity_profile_sections");
        put(16, R.layout.activity_scan_lead, "activity_scan_lead");
        put(17, R.layout.activity_search, "activity_search");
        put(18, R.layout.activity_session_list_detail, "activity_session_list_detail");
        put(19, R.layout.activity_set_password, "activity_set_password");
        put(20, R.layout.activity_survey_question, "activity_survey_question");
        put(21, R.layout.activity_video_call, "activity_video_call");
        put(22, R.layout.activity_view_all_navigation, "activity_view_all_navigation");
        put(23, R.layout.activity_web_view, "activity_web_view");
        put(24, R.layout.add_image_row_item, "add_image_row_item");
        put(25, R.layout.add_notes_bottom_sheet_layout, "add_notes_bottom_sheet_layout");
        put(26, R.layout.base_activity, "base_activity");
        put(27, R.layout.bottom_sheet_attendee_report_options, "bottom_sheet_attendee_report_options");
        put(28, R.layout.bottom_sheet_for_cpe_credit_certification, "bottom_sheet_for_cpe_credit_certification");
        put(29, R.layout.bottom_sheet_nav_menu_item, "bottom_sheet_nav_menu_item");
        put(30, R.layout.bottom_sheet_single_device_alert, "bottom_sheet_single_device_alert");
        put(31, R.layout.bottom_sheet_to_show_quiz_and_survey_buttons, "bottom_sheet_to_show_quiz_and_survey_buttons");
        put(32, R.layout.category_contests_list, "category_contests_list");
        put(33, R.layout.chat_edit_text_layout, "chat_edit_text_layout");
        put(34, R.layout.chat_message_item, "chat_message_item");
        put(35, R.layout.chat_message_item_shimmer, "chat_message_item_shimmer");
        put(36, R.layout.comment_delete_popup_layout, "comment_delete_popup_layout");
        put(37, R.layout.comment_row_layout, "comment_row_layout");
        put(38, R.layout.common_no_entity_found_dialog, "common_no_entity_found_dialog");
        put(39, R.layout.common_yes_no_dialog, "common_yes_no_dialog");
        put(40, R.layout.contest_comment, "contest_comment");
        put(41, R.layout.contest_detail_fragment, "contest_detail_fragment");
        put(42, R.layout.contest_filter_row_layout, "contest_filter_row_layout");
        put(43, R.layout.contest_fragment_layout, "contest_fragment_layout");
        put(44, R.layout.contest_fragment_row_item, "contest_fragment_row_item");
        put(45, R.layout.contest_fragment_row_item_shimmer, "contest_fragment_row_item_shimmer");
        put(46, R.layout.contest_info_bottom_sheet_layout, "contest_info_bottom_sheet_layout");
        put(47, R.layout.contest_join_row_item, "contest_join_row_item");
        put(48, R.layout.contest_like_count_layout, "contest_like_count_layout");
        put(49, R.layout.contest_post_image, "contest_post_image");
        // Id 50 is the last entry of block 0: (50 - 1) / 50 = 0.
        put(50, R.layout.contest_post_name_title, "contest_post_name_title");
        // Id 51 is the first entry of block 1: (51 - 1) / 50 = 1.
        put(51, R.layout.contest_post_text, "contest_post_text");
        put(52, R.layout.contest_post_video, "contest_post_video");
        put(53, R.layout.contest_row_header, "contest_row_header");
        put(54, R.layout.contest_text_like_count_layout, "contest_text_like_count_layout");
        put(55, R.layout.contest_viewpager_fragment_layout, "contest_viewpager_fragment_layout");
        put(56, R.layout.country_bottom_sheet_layout, "country_bottom_sheet_layout");
        put(57, R.layout.create_feed_poll_layout, "create_feed_poll_layout");
        put(58, R.layout.custom_bottom_menu, "custom_bottom_menu");
        put(59, R.layout.custom_file_input, "custom_file_input");
        put(60, R.layout.delegates_list_item, "delegates_list_item");
        put(61, R.layout.delegates_list_item_shim_placeholder, "delegates_list_item_shim_placeholder");
        put(62, R.layout.dialog_confirmation, "dialog_confirmation");
        put(63, R.layout.dropdown_item_menu, "dropdown_item_menu");
        put(64, R.layout.dropdown_menu, "dropdown_menu");
        put(65, R.layout.dropdown_recyclerview, "dropdown_recyclerview");
        put(66, R.layout.empty_contest_list, "empty_contest_list");
        put(67, R.layout.error_info_bottom_sheet_layout, "error_info_bottom_sheet_layout");
        put(68, R.layout.error_toast_layout, "error_toast_layout");
        put(69, R.layout.event_details_header, "event_details_header");
        put(70, R.layout.event_feeds_frag_layout, "event_feeds_frag_layout");
        put(71, R.layout.feed_comment, "feed_comment");
        put(72, R.layout.feed_empty, "feed_empty");
        put(73, R.layout.feed_filter_row_layout, "feed_filter_row_layout");
        put(74, R.layout.feed_header, "feed_header");
        put(75, R.layout.feed_image, "feed_image");
        put(76, R.layout.feed_introduction, "feed_introduction");
        put(77, R.layout.feed_like_count_layout, "feed_like_count_layout");
        put(78, R.layout.feed_link, "feed_link");
        put(79, R.layout.feed_name_title, "feed_name_title");
        put(80, R.layout.feed_poll, "feed_poll");
        put(81, R.layout.feed_text, "feed_text");
        put(82, R.layout.files_and_document_popup_layout, "files_and_document_popup_layout");
        put(83, R.layout.filter_fragment_layout, "filter_fragment_layout");
        put(84, R.layout.fragment_app_update, "fragment_app_update");
        put(85, R.layout.fragment_app_update_multi_event, "fragment_app_update_multi_event");
        put(86, R.layout.fragment_ask_question_status, "fragment_ask_question_status");
        put(87, R.layout.fragment_bookmarks, "fragment_bookmarks");
        put(88, R.layout.fragment_bookmarks_booth_tab, "fragment_bookmarks_booth_tab");
        put(89, R.layout.fragment_bookmarks_speaker_delegate, "fragment_bookmarks_speaker_delegate");
        put(90, R.layout.fragment_briefcase, "fragment_briefcase");
        put(91, R.layout.fragment_category_contests_list, "fragment_category_contests_list");
        put(92, R.layout.fragment_certificates, "fragment_certificates");
        put(93, R.layout.fragment_chat_coversation, "fragment_chat_coversation");
        put(94, R.layout.fragment_contest, "fragment_contest");
        put(95, R.layout.fragment_contest_detail, "fragment_contest_detail");
        put(96, R.layout.fragment_ec_banner_images, "fragment_ec_banner_images");
        put(97, R.layout.fragment_edit_profile, "fragment_edit_profile");
        put(98, R.layout.fragment_exhibitor_central, "fragment_exhibitor_central");
        put(99, R.layout.fragment_exhibitor_central_add_product, "fragment_exhibitor_central_add_product");
        // Id 100 is the last entry getDataBinder handles without a helper.
        put(100, R.layout.fragment_exhibitor_central_add_video, "fragment_exhibitor_central_add_video");
        // Id 101 is the first one not handled inline: (101 - 1) / 50 = 2 hands it to
        // getDataBinderFrom101, which builds an AnalyticsBinding.
        put(101, R.layout.fragment_exhibitor_central_analytics, "fragment_exhibitor_central_analytics");
        // Id 102: 101 / 50 = 2, so getDataBinderFrom101 wraps it in a BrochureUploadBinding.
        put(102, R.layout.fragment_exhibitor_central_broucher, "fragment_exhibitor_central_broucher");
        // Id 103: block 2, so getDataBinderFrom101 wraps it in an EditFormBinding.
        put(103, R.layout.fragment_exhibitor_central_custom_cta, "fragment_exhibitor_central_custom_cta");
        // Id 104: block 2, so getDataBinderFrom101 wraps it in an ExhibitorDetailBinding.
        put(104, R.layout.fragment_exhibitor_central_edit_profile, "fragment_exhibitor_central_edit_profile");
        // Id 105: block 2, so getDataBinderFrom101 wraps it in an EngagementSettingsBinding.
        put(105, R.layout.fragment_exhibitor_central_engagement, "fragment_exhibitor_central_engagement");
        // Id 106: block 2, so getDataBinderFrom101 wraps it in an ExhibitorProfileBinding.
        put(106, R.layout.fragment_exhibitor_central_information, "fragment_exhibitor_central_information");
        // Id 107: block 2, so getDataBinderFrom101 wraps it in a ProductServicesBinding.
        put(107, R.layout.fragment_exhibitor_central_product_and_service, "fragment_exhibitor_central_product_and_service");
        // Id 108: block 2, so getDataBinderFrom101 wraps it in a ProductVideosBinding.
        put(108, R.layout.fragment_exhibitor_central_product_videos, "fragment_exhibitor_central_product_videos");
        // Id 109: block 2, so getDataBinderFrom101 constructs SocialLinksBindingImpl directly.
        put(109, R.layout.fragment_exhibitor_central_social_links, "fragment_exhibitor_central_social_links");
        // Id 110: 109 / 50 = 2, so getDataBinderFrom101 wraps it in a TeamMemberBinding.
        put(110, R.layout.fragment_exhibitor_central_team_member, "fragment_exhibitor_central_team_member");
        // Id 111: block 2, so getDataBinderFrom101 wraps it in a VideoCategoryBinding.
        put(111, R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, "fragment_exhibitor_central_video_selection_bottom_sheet");
        // Id 112: block 2, so getDataBinderFrom101 wraps it in a ReportDeleteBinding.
        put(112, R.layout.fragment_feed_more, "fragment_feed_more");
        // Id 113: block 2, so getDataBinderFrom101 wraps it in an AttachmentMenuBinding.
        put(113, R.layout.fragment_file_picker_options_bottom_sheet, "fragment_file_picker_options_bottom_sheet");
        // Id 114: block 2, so getDataBinderFrom101 wraps it in a FilesAndDocumentsBinding.
        put(114, R.layout.fragment_files_and_documents, "fragment_files_and_documents");
        // Id 115: block 2, so getDataBinderFrom101 wraps it in a FilterSortBinding.
        put(115, R.layout.fragment_filter, "fragment_filter");
        // Id 116: block 2, so getDataBinderFrom101 wraps it in a QrCodeBinding.
        put(116, R.layout.fragment_full_screen_image_preview, "fragment_full_screen_image_preview");
        // Id 117: block 2, so getDataBinderFrom101 wraps it in an InterestSearchBinding.
        put(117, R.layout.fragment_interests, "fragment_interests");
        // Id 118: block 2, so getDataBinderFrom101 wraps it in a LanguageSettingsBinding.
        put(118, R.layout.fragment_languageandtimezone, "fragment_languageandtimezone");
        // Id 119: block 2, so getDataBinderFrom101 wraps it in a SearchTabsBinding.
        put(119, R.layout.fragment_layout, "fragment_layout");
        // Id 120: 119 / 50 = 2, so getDataBinderFrom101 wraps it in a LoungeTabsBinding.
        put(120, R.layout.fragment_layout_lounge_viewpager, "fragment_layout_lounge_viewpager");
        // Id 121: block 2, so getDataBinderFrom101 wraps it in a CommentsShimmerBinding.
        put(121, R.layout.fragment_likes, "fragment_likes");
        // Id 122: block 2, so getDataBinderFrom101 wraps it in a ProfileSettingsBinding.
        put(122, R.layout.fragment_looking_for, "fragment_looking_for");
        // Id 123: block 2, so getDataBinderFrom101 wraps it in a ChatMessagesBinding.
        put(123, R.layout.fragment_messages_list_bottom_sheet, "fragment_messages_list_bottom_sheet");
        // Id 124: block 2, so getDataBinderFrom101 wraps it in a ChatOptionsBinding.
        put(124, R.layout.fragment_messages_list_options_bottom_sheet, "fragment_messages_list_options_bottom_sheet");
        // Id 125: block 2, so getDataBinderFrom101 wraps it in a MeetingDetailBinding.
        put(125, R.layout.fragment_my_schedule_meeting_bottm_sheet, "fragment_my_schedule_meeting_bottm_sheet");
        // Id 126: block 2, so getDataBinderFrom101 wraps it in a MeetingScheduleBinding.
        put(126, R.layout.fragment_my_schedule_meetings, "fragment_my_schedule_meetings");
        // Id 127: block 2, so getDataBinderFrom101 wraps it in a MyScheduleBinding; id 277 gets
        // MyScheduleBinding2.
        put(127, R.layout.fragment_my_schedule_session, "fragment_my_schedule_session");
        // Id 128: block 2, so getDataBinderFrom101 wraps it in a SearchContactsBinding.
        put(128, R.layout.fragment_new_chat, "fragment_new_chat");
        // Id 129: block 2, so getDataBinderFrom101 wraps it in a NotesListBinding.
        put(129, R.layout.fragment_notes, "fragment_notes");
        // Id 130: 129 / 50 = 2, so getDataBinderFrom101 wraps it in a NotificationListBinding.
        put(130, R.layout.fragment_notification_list_bottom_sheet, "fragment_notification_list_bottom_sheet");
        // Id 131: block 2, so getDataBinderFrom101 wraps it in a ParticipateListBinding.
        put(131, R.layout.fragment_one, "fragment_one");
        // Id 132: block 2, so getDataBinderFrom101 wraps it in a ProfileEditBinding3.
        put(132, R.layout.fragment_personal_info, "fragment_personal_info");
        // Id 133: block 2, so getDataBinderFrom101 wraps it in a ProfileSettingsBinding3.
        put(133, R.layout.fragment_profile_home, "fragment_profile_home");
        // Id 134: block 2, so getDataBinderFrom101 wraps it in a NotesSearchBinding.
        put(134, R.layout.fragment_profile_section_search, "fragment_profile_section_search");
        // Id 135: block 2, so getDataBinderFrom101 wraps it in a ProfileRatingBinding.
        put(135, R.layout.fragment_scan_lead_delegate_profile_bottomsheet, "fragment_scan_lead_delegate_profile_bottomsheet");
        // Id 136: block 2, so getDataBinderFrom101 wraps it in a FilesListBinding.
        put(136, R.layout.fragment_session_history, "fragment_session_history");
        // Id 137: block 2, so getDataBinderFrom101 wraps it in a TabLayoutBinding.
        put(137, R.layout.fragment_settings, "fragment_settings");
        // Id 138: block 2, so getDataBinderFrom101 wraps it in a PrivacySettingsBinding.
        put(138, R.layout.fragment_settings_general_tab, "fragment_settings_general_tab");
        // Id 139: block 2, so getDataBinderFrom101 wraps it in a NotificationSettingsBinding.
        put(139, R.layout.fragment_settings_notifications_tab, "fragment_settings_notifications_tab");
        // Id 140: 139 / 50 = 2, so getDataBinderFrom101 wraps it in a ProfileSaveBinding.
        put(140, R.layout.fragment_social_links, "fragment_social_links");
        // Id 141: block 2, so getDataBinderFrom101 wraps it in a RoundedDialogBinding2.
        put(141, R.layout.fragment_switch_event_alert_bottom_sheet, "fragment_switch_event_alert_bottom_sheet");
        // Id 142: block 2, so getDataBinderFrom101 wraps it in an InvoiceItemBinding.
        put(142, R.layout.fragment_ticket_and_invoices, "fragment_ticket_and_invoices");
        // Id 143: block 2, so getDataBinderFrom101 wraps it in an EmptyRefreshBinding.
        put(143, R.layout.fragment_virtual_booth, "fragment_virtual_booth");
        // Id 144: block 2, so getDataBinderFrom101 wraps it in a ProductDetailBinding.
        put(144, R.layout.fragment_virtual_booth_product_detail, "fragment_virtual_booth_product_detail");
        // Id 145: block 2, so getDataBinderFrom101 wraps it in a UserMeetSheetBinding.
        put(145, R.layout.fragment_virtual_booth_user_meet, "fragment_virtual_booth_user_meet");
        // Id 146: block 2, so getDataBinderFrom101 wraps it in an UpVoteSheetBinding.
        put(146, R.layout.fragment_virtual_booth_user_up_vote, "fragment_virtual_booth_user_up_vote");
        // Id 147: block 2, so getDataBinderFrom101 wraps it in a SponsorDetailBinding.
        put(147, R.layout.fragment_virtual_booth_view_more, "fragment_virtual_booth_view_more");
        // Id 148: block 2, so getDataBinderFrom101 wraps it in a DorteRexProfileBinding.
        put(148, R.layout.fragment_virtual_booth_view_profile, "fragment_virtual_booth_view_profile");
        // Id 149: block 2, so getDataBinderFrom101 wraps it in a PeopleListBinding; id 380 gets
        // PeopleListBinding2.
        put(149, R.layout.fragment_virtual_booth_view_profile_team_member, "fragment_virtual_booth_view_profile_team_member");
        // Id 150 is the last of block 2, since 149 / 50 = 2, so getDataBinderFrom101 still handles
        // it and builds a WebViewBinding.
        put(150, R.layout.fragment_web_view, "fragment_web_view");
        // Id 151 opens block (151 - 1) / 50 = 3, the range getDataBinderFrom151 handles with the
        // named constants declared near it.
        put(151, R.layout.fragment_yes_no_bottom_sheet, "fragment_yes_no_bottom_sheet");
        put(152, R.layout.full_video_fragment, "full_video_fragment");
        put(153, R.layout.happening_now_frag_layout, "happening_now_frag_layout");
        put(154, R.layout.info_tooltip_onboarding, "info_tooltip_onboarding");
        put(155, R.layout.interactive_chat_message_item, "interactive_chat_message_item");
        put(156, R.layout.interactive_layout, "interactive_layout");
        put(157, R.layout.introduction_image_thumb_layout, "introduction_image_thumb_layout");
        put(158, R.layout.item_all_events, "item_all_events");
        put(159, R.layout.item_all_events_demo, "item_all_events_demo");
        put(160, R.layout.item_attendee_list, "item_attendee_list");
        put(161, R.layout.item_blocked_user, "item_blocked_user");
        put(162, R.layout.item_bookmark_booth, "item_bookmark_booth");
        put(163, R.layout.item_bookmark_booth_shimmer, "item_bookmark_booth_shimmer");
        put(164, R.layout.item_certificates, "item_certificates");
        put(165, R.layout.item_certificates_shrimmer, "item_certificates_shrimmer");
        put(166, R.layout.item_chat_conversation_document, "item_chat_conversation_document");
        put(167, R.layout.item_chat_conversation_image, "item_chat_conversation_image");
        put(168, R.layout.item_chat_conversation_shimmer, "item_chat_conversation_shimmer");
        put(169, R.layout.item_chat_conversation_text, "item_chat_conversation_text");
        put(170, R.layout.item_chat_conversation_video, "item_chat_conversation_video");
        put(171, R.layout.item_chat_messages_list, "item_chat_messages_list");
        put(172, R.layout.item_chat_messages_list_shimmer, "item_chat_messages_list_shimmer");
        put(173, R.layout.item_chat_reply_tag, "item_chat_reply_tag");
        put(174, R.layout.item_country_layout, "item_country_layout");
        put(175, R.layout.item_emoji, "item_emoji");
        put(176, R.layout.item_exhibitor_central_active_user, "item_exhibitor_central_active_user");
        put(177, R.layout.item_exhibitor_central_analytics, "item_exhibitor_central_analytics");
        put(178, R.layout.item_exhibitor_central_broucher, "item_exhibitor_central_broucher");
        put(179, R.layout.item_exhibitor_central_engage_user, "item_exhibitor_central_engage_user");
        put(180, R.layout.item_exhibitor_central_product_and_services, "item_exhibitor_central_product_and_services");
        put(181, R.layout.item_exhibitor_central_product_video, "item_exhibitor_central_product_video");
        put(182, R.layout.item_gender_list, "item_gender_list");
        put(183, R.layout.item_language_layout, "item_language_layout");
        put(184, R.layout.item_language_layout_shimmer, "item_language_layout_shimmer");
        put(185, R.layout.item_large_virtual_booth, "item_large_virtual_booth");
        put(186, R.layout.item_logged_in_event, "item_logged_in_event");
        put(187, R.layout.item_medium_virtual_booth, "item_medium_virtual_booth");
        put(188, R.layout.item_multi_choice, "item_multi_choice");
        put(189, R.layout.item_my_schedule_meeting_date, "item_my_schedule_meeting_date");
        put(190, R.layout.item_my_schedule_meeting_list, "item_my_schedule_meeting_list");
        put(191, R.layout.item_my_schedule_sessions_list, "item_my_schedule_sessions_list");
        put(192, R.layout.item_new_chat_contact_list, "item_new_chat_contact_list");
        put(193, R.layout.item_new_chat_contact_list_shimmer, "item_new_chat_contact_list_shimmer");
        put(194, R.layout.item_notes, "item_notes");
        put(195, R.layout.item_notes_shimmer, "item_notes_shimmer");
        put(196, R.layout.item_ongoing_event, "item_ongoing_event");
        put(197, R.layout.item_ongoing_event_demo, "item_ongoing_event_demo");
        put(198, R.layout.item_reaction_emoji_with_count, "item_reaction_emoji_with_count");
        put(199, R.layout.item_report_option, "item_report_option");
        // Id 200 closes block 3, since 199 / 50 = 3.
        put(200, R.layout.item_small_virtual_booth, "item_small_virtual_booth");
        // Id 201 opens block 200 / 50 = 4, so getDataBinderFrom201 wraps it in an
        // OptionItemBinding.
        put(201, R.layout.item_survey_checkbox_radio, "item_survey_checkbox_radio");
        // Id 202: block 4, so getDataBinderFrom201 wraps it in a SurveyPromptBinding.
        put(202, R.layout.item_survey_list, "item_survey_list");
        // Id 203: block 4, so getDataBinderFrom201 wraps it in a SurveyQuestionBinding.
        put(203, R.layout.item_survey_question, "item_survey_question");
        // Id 204: block 4, so getDataBinderFrom201 wraps it in a RateBinding.
        put(204, R.layout.item_survey_question_ratingbar, "item_survey_question_ratingbar");
        // Id 205: block 4, so getDataBinderFrom201 wraps it in a SurveyStartBinding.
        put(205, R.layout.item_survey_shimmer, "item_survey_shimmer");
        // Id 206: block 4, so getDataBinderFrom201 wraps it in a ConsentCheckboxBinding.
        put(206, R.layout.item_user_consent, "item_user_consent");
        // Id 207: block 4, so getDataBinderFrom201 wraps it in a CategoryHeaderBinding.
        put(207, R.layout.item_virtual_booth_search_category, "item_virtual_booth_search_category");
        // Id 208: block 4, so getDataBinderFrom201 wraps it in a SponsorItemBinding.
        put(208, R.layout.item_virtual_booth_search_list, "item_virtual_booth_search_list");
        // Id 209: block 4, so getDataBinderFrom201 wraps it in a CategoryHeaderBinding2.
        put(209, R.layout.item_virtual_booth_search_list_all, "item_virtual_booth_search_list_all");
        // Id 210: 209 / 50 = 4, so getDataBinderFrom201 wraps it in a UserMeetingItemBinding.
        put(210, R.layout.item_virtual_booth_user_meet, "item_virtual_booth_user_meet");
        // Id 211: block 4, so getDataBinderFrom201 wraps it in a QnaVoteItemBinding.
        put(211, R.layout.item_virtual_booth_user_up_vote, "item_virtual_booth_user_up_vote");
        // Id 212: block 4, so getDataBinderFrom201 wraps it in a ProductCardBinding.
        put(212, R.layout.item_virtual_booth_view_profile_product, "item_virtual_booth_view_profile_product");
        // Id 213: block 4, so getDataBinderFrom201 wraps it in a ProductVideoBinding.
        put(213, R.layout.item_virtual_booth_view_profile_video, "item_virtual_booth_view_profile_video");
        // Id 214: block 4, so getDataBinderFrom201 wraps it in a SessionJoinBinding.
        put(214, R.layout.join_session_bottom_layout, "join_session_bottom_layout");
        // Id 215: block 4, so getDataBinderFrom201 wraps it in a TimezoneSettingsBinding.
        put(215, R.layout.language_timezone_bottom_sheet_layout, "language_timezone_bottom_sheet_layout");
        // Id 216: block 4, so getDataBinderFrom201 wraps it in a SearchBinding2.
        put(216, R.layout.layout_activity_search_screen, "layout_activity_search_screen");
        // Id 217: block 4, so getDataBinderFrom201 wraps it in a SessionBadgeBinding.
        put(217, R.layout.layout_all_sessions_bottom_sheet_dialog_fragment, "layout_all_sessions_bottom_sheet_dialog_fragment");
        // Id 218: block 4, so getDataBinderFrom201 wraps it in a DevSettingsBinding.
        put(218, R.layout.layout_app_controller, "layout_app_controller");
        // Id 219: block 4, so getDataBinderFrom201 wraps it in a QnaAnswerItemBinding.
        put(219, R.layout.layout_ask_question_item, "layout_ask_question_item");
        // Id 220: 219 / 50 = 4, so getDataBinderFrom201 wraps it in a CountTextBinding.
        put(220, R.layout.layout_avatar_count_item, "layout_avatar_count_item");
        // Id 221: block 4, so getDataBinderFrom201 wraps it in a RoomBannerBinding; id 371 gets
        // RoomBannerBinding2.
        put(221, R.layout.layout_banner_viewpager_item, "layout_banner_viewpager_item");
        // Id 222: block 4, so getDataBinderFrom201 wraps it in a FeaturedLogoBinding.
        put(222, R.layout.layout_booth_single_item, "layout_booth_single_item");
        // Id 223: block 4, so getDataBinderFrom201 wraps it in a LinearProgressBinding.
        put(223, R.layout.layout_bottom_loader, "layout_bottom_loader");
        // Id 224: block 4, so getDataBinderFrom201 wraps it in a CancelReasonSheetBinding.
        put(224, R.layout.layout_cancel_reason_bottom_sheet, "layout_cancel_reason_bottom_sheet");
        // Id 225: block 4, so getDataBinderFrom201 wraps it in a CreditEligibilityBinding.
        put(225, R.layout.layout_cep_block, "layout_cep_block");
        // Id 226: block 4, so getDataBinderFrom201 wraps it in a ChangePasswordBinding.
        put(226, R.layout.layout_change_password, "layout_change_password");
        // Id 227: block 4, so getDataBinderFrom201 wraps it in a MessageOptionsBinding.
        put(227, R.layout.layout_chat_options_bottom_sheet, "layout_chat_options_bottom_sheet");
        // Id 228: block 4, so getDataBinderFrom201 wraps it in a CheckableItemBinding.
        put(228, R.layout.layout_check_box_avatar_filter_item, "layout_check_box_avatar_filter_item");
        // Id 229: block 4, so getDataBinderFrom201 wraps it in an EmptyStateBinding2.
        put(229, R.layout.layout_contest_empty_screen, "layout_contest_empty_screen");
        // Id 230: 229 / 50 = 4, so getDataBinderFrom201 wraps it in a CoverImageBinding.
        put(230, R.layout.layout_cover_image_item, "layout_cover_image_item");
        // Id 231: block 4, so getDataBinderFrom201 wraps it in a UserProfileSheetBinding.
        put(231, R.layout.layout_delegate_profile, "layout_delegate_profile");
        // Id 232: block 4, so getDataBinderFrom201 wraps it in a LoaderBinding.
        put(232, R.layout.layout_dialog_loading, "layout_dialog_loading");
        // Id 233: block 4, so getDataBinderFrom201 wraps it in a BottomSheetExportBinding.
        put(233, R.layout.layout_download_schedule_file_bottom_sheet, "layout_download_schedule_file_bottom_sheet");
        // Id 234: block 4, so getDataBinderFrom201 wraps it in a BottomSheetCoverImagesBinding.
        put(234, R.layout.layout_edit_cover_image, "layout_edit_cover_image");
        // Id 235: block 4, so getDataBinderFrom201 wraps it in an EmptyStateBinding.
        put(235, R.layout.layout_empty_screen, "layout_empty_screen");
        // Id 236: block 4, so getDataBinderFrom201 wraps it in an EventDetailBinding2.
        put(236, R.layout.layout_event_description_popup, "layout_event_description_popup");
        // Id 237: 236 / 50 = 4, so getDataBinderFrom201 wraps it in an EventDetailBinding3.
        put(237, R.layout.layout_event_detail, "layout_event_detail");
        // Id 238: block 4, so getDataBinderFrom201 wraps it in an EmptyLayoutBinding.
        put(238, R.layout.layout_event_detail_shimmer, "layout_event_detail_shimmer");
        // Id 239: block 4, so getDataBinderFrom201 wraps it in an ExhibitorToolbarBinding.
        put(239, R.layout.layout_exhibitor_central_app_bar, "layout_exhibitor_central_app_bar");
        // Id 240: 239 / 50 = 4, so getDataBinderFrom201 wraps it in a FeedbackSheetBinding.
        put(240, R.layout.layout_feed_back_bottom_sheet, "layout_feed_back_bottom_sheet");
        // Id 241: block 4, so getDataBinderFrom201 wraps it in a FeedVideoBinding.
        put(241, R.layout.layout_feed_image_single_item, "layout_feed_image_single_item");
        // Id 242: block 4, so getDataBinderFrom201 wraps it in a FeedItemBinding2.
        put(242, R.layout.layout_feed_intro_single_item, "layout_feed_intro_single_item");
        // Id 243: block 4, so getDataBinderFrom201 wraps it in a LinkPreviewBinding.
        put(243, R.layout.layout_feed_link_single_item, "layout_feed_link_single_item");
        // Id 244: block 4, so getDataBinderFrom201 wraps it in a PollOptionBinding2; id 387 gets
        // PollOptionBinding.
        put(244, R.layout.layout_feed_poll_option_single_item, "layout_feed_poll_option_single_item");
        // Id 245: block 4, so getDataBinderFrom201 wraps it in a PollBinding.
        put(245, R.layout.layout_feed_poll_single_item, "layout_feed_poll_single_item");
        // Id 246: block 4, so getDataBinderFrom201 wraps it in a FeedPostBinding.
        put(246, R.layout.layout_feed_single_item, "layout_feed_single_item");
        // Id 247: block 4, so getDataBinderFrom201 wraps it in a FeedItemBinding6.
        put(247, R.layout.layout_feed_text_single_item, "layout_feed_text_single_item");
        // Id 248: block 4, so getDataBinderFrom201 wraps it in a FileItemBinding2.
        put(248, R.layout.layout_files_broucher_item, "layout_files_broucher_item");
        // Id 249: block 4, so getDataBinderFrom201 wraps it in a FileItemBinding3.
        put(249, R.layout.layout_files_broucher_item_shimmer, "layout_files_broucher_item_shimmer");
        // Id 250 closes block 4, since 249 / 50 = 4, and getDataBinderFrom201 wraps it in a
        // FileItemBinding4.
        put(250, R.layout.layout_files_documents_item, "layout_files_documents_item");
        // Id 251 opens block 250 / 50 = 5, so getDataBinderFrom251 wraps it in a
        // FilterBottomBarBinding.
        put(251, R.layout.layout_filter_bottom_button, "layout_filter_bottom_button");
        // Id 252: block 5, so getDataBinderFrom251 wraps it in a FilterBottomSheetBinding.
        put(252, R.layout.layout_filter_bottom_sheet, "layout_filter_bottom_sheet");
        // Id 253: block 5, so getDataBinderFrom251 wraps it in a CheckBoxBinding.
        put(253, R.layout.layout_filter_check_box_item, "layout_filter_check_box_item");
        // Id 254: block 5, so getDataBinderFrom251 wraps it in a ButtonBinding.
        put(254, R.layout.layout_filter_default_item, "layout_filter_default_item");
        // Id 255: block 5, so getDataBinderFrom251 wraps it in a FilterBottomSheetBinding2.
        put(255, R.layout.layout_filter_fragment, "layout_filter_fragment");
        // Id 256: block 5, so getDataBinderFrom251 wraps it in a FilterItemBinding.
        put(256, R.layout.layout_filter_item, "layout_filter_item");
        // Id 257: block 5, so getDataBinderFrom251 wraps it in a TabTitleBinding2.
        put(257, R.layout.layout_filter_section_item, "layout_filter_section_item");
        // Id 258: block 5, so getDataBinderFrom251 wraps it in a TabItemBinding.
        put(258, R.layout.layout_filter_section_item_selected, "layout_filter_section_item_selected");
        // Id 259: block 5, so getDataBinderFrom251 wraps it in a SingleButtonBinding.
        put(259, R.layout.layout_filter_selected_item, "layout_filter_selected_item");
        // Id 260: 259 / 50 = 5, so getDataBinderFrom251 wraps it in a TimeSlotsBinding.
        put(260, R.layout.layout_filter_time_slot_default, "layout_filter_time_slot_default");
        // Id 261: block 5, so getDataBinderFrom251 wraps it in a SessionTimeBinding.
        put(261, R.layout.layout_filter_time_slot_item_selected, "layout_filter_time_slot_item_selected");
        // Id 262: block 5, so getDataBinderFrom251 wraps it in a ResetPasswordBinding.
        put(262, R.layout.layout_forgot_password, "layout_forgot_password");
        // Id 263: block 5, so getDataBinderFrom251 wraps it in a QuestionItemBinding2.
        put(263, R.layout.layout_header_common_ui, "layout_header_common_ui");
        // Id 264: block 5, so getDataBinderFrom251 wraps it in an InterestItemBinding.
        put(264, R.layout.layout_interest_list_item, "layout_interest_list_item");
        // Id 265: block 5, so getDataBinderFrom251 wraps it in a LanguageItemBinding.
        put(265, R.layout.layout_language_selection_option, "layout_language_selection_option");
        // Id 266: block 5, so getDataBinderFrom251 wraps it in a LeaderboardBinding.
        put(266, R.layout.layout_leaderboard_points, "layout_leaderboard_points");
        // Id 267: block 5, so getDataBinderFrom251 wraps it in a LeaderboardItemBinding.
        put(267, R.layout.layout_leaderboard_user_single_item, "layout_leaderboard_user_single_item");
        // Id 268: 267 / 50 = 5, so getDataBinderFrom251 wraps it in a LoginActivityBinding.
        put(268, R.layout.layout_login, "layout_login");
        // Id 269: block 5, so getDataBinderFrom251 wraps it in an OtpVerificationBinding.
        put(269, R.layout.layout_login_with_code, "layout_login_with_code");
        // Id 270: block 5, so getDataBinderFrom251 wraps it in a QnaChatBinding.
        put(270, R.layout.layout_lounge_chat_participate, "layout_lounge_chat_participate");
        // Id 271: block 5, so getDataBinderFrom251 wraps it in a ParticipantsSheetBinding.
        put(271, R.layout.layout_lounge_join, "layout_lounge_join");
        // Id 272: block 5, so getDataBinderFrom251 wraps it in a PoweredByTorritraBinding.
        put(272, R.layout.layout_main_bottom_sheet_logo, "layout_main_bottom_sheet_logo");
        // Id 273: block 5, so getDataBinderFrom251 wraps it in a DateItemBinding.
        put(273, R.layout.layout_meeting_date_with_day, "layout_meeting_date_with_day");
        // Id 274: block 5, so getDataBinderFrom251 wraps it in a MeetingCardBinding.
        put(274, R.layout.layout_meeting_single_item, "layout_meeting_single_item");
        // Id 275: block 5, so getDataBinderFrom251 wraps it in a MoreOptionsBinding.
        put(275, R.layout.layout_more_user_action_bottom_sheet, "layout_more_user_action_bottom_sheet");
        // Id 276: block 5, so getDataBinderFrom251 wraps it in a MeetingCardBinding2.
        put(276, R.layout.layout_my_meetings_item, "layout_my_meetings_item");
        // Id 277: block 5, so getDataBinderFrom251 wraps it in a MyScheduleBinding2.
        put(277, R.layout.layout_my_schedule_activity, "layout_my_schedule_activity");
        // Id 278: block 5, so getDataBinderFrom251 wraps it in a SessionListBinding7.
        put(278, R.layout.layout_my_schedule_list_fragment, "layout_my_schedule_list_fragment");
        // Id 279: block 5, so getDataBinderFrom251 wraps it in a NoDataBinding.
        put(279, R.layout.layout_no_data_found, "layout_no_data_found");
        // Id 280: 279 / 50 = 5, so getDataBinderFrom251 wraps it in a MessageRequestBinding.
        put(280, R.layout.layout_notification_item_list, "layout_notification_item_list");
        // Id 281: block 5, so getDataBinderFrom251 wraps it in an OnboardingProfileBinding.
        put(281, R.layout.layout_onboarding, "layout_onboarding");
        // Id 282: block 5, so getDataBinderFrom251 wraps it in a ProgressBarBinding.
        put(282, R.layout.layout_pagination_loader, "layout_pagination_loader");
        // Id 283: block 5, so getDataBinderFrom251 wraps it in an AttendeeItemBinding2.
        put(283, R.layout.layout_participate_list_item, "layout_participate_list_item");
        // Id 284: block 5, so getDataBinderFrom251 wraps it in a ProfileItemBinding4.
        put(284, R.layout.layout_participate_list_item_shimmer_item, "layout_participate_list_item_shimmer_item");
        // Id 285: block 5, so getDataBinderFrom251 wraps it in a PeopleProfileBinding.
        put(285, R.layout.layout_people_profile, "layout_people_profile");
        // Id 286: block 5, so getDataBinderFrom251 wraps it in a ShimmerProfileBinding.
        put(286, R.layout.layout_people_profile_shim_placeholder, "layout_people_profile_shim_placeholder");
        // Id 287: block 5, so getDataBinderFrom251 wraps it in a PhoneCodeSheetBinding.
        put(287, R.layout.layout_phone_code_bottom_sheet, "layout_phone_code_bottom_sheet");
        // Id 288: block 5, so getDataBinderFrom251 wraps it in a PinnedChatBinding.
        put(288, R.layout.layout_pinned_chat, "layout_pinned_chat");
        // Id 289: block 5, so getDataBinderFrom251 wraps it in a PollEditBinding.
        put(289, R.layout.layout_poll_item, "layout_poll_item");
        // Id 290: 289 / 50 = 5, so getDataBinderFrom251 wraps it in a ProfilePicMenuBinding.
        put(290, R.layout.layout_popup_edit_profile, "layout_popup_edit_profile");
        // Id 291: block 5, so getDataBinderFrom251 wraps it in a PoweredByBinding.
        put(291, R.layout.layout_powered_by, "layout_powered_by");
        // Id 292: block 5, so getDataBinderFrom251 wraps it in a RoomCardBinding7.
        put(292, R.layout.layout_private_room_single_item, "layout_private_room_single_item");
        // Id 293: block 5, so getDataBinderFrom251 wraps it in a LikesBinding.
        put(293, R.layout.layout_reaction_emoji_scrollview, "layout_reaction_emoji_scrollview");
        // Id 294: block 5, so getDataBinderFrom251 wraps it in a SearchDataBinding.
        put(294, R.layout.layout_recent_search_item, "layout_recent_search_item");
        // Id 295: block 5, so getDataBinderFrom251 wraps it in an EventBannerBinding.
        put(295, R.layout.layout_reception_eventbanner, "layout_reception_eventbanner");
        // Id 296: block 5, so getDataBinderFrom251 wraps it in a BannerCardBinding.
        put(296, R.layout.layout_reception_exhibitor_sponsor_row, "layout_reception_exhibitor_sponsor_row");
        // Id 297: block 5, so getDataBinderFrom251 wraps it in a ReceptionFeaturedSessionBinding.
        put(297, R.layout.layout_reception_featured_session_row, "layout_reception_featured_session_row");
        // Id 298: block 5, so getDataBinderFrom251 wraps it in a SessionSpeakerBinding.
        put(298, R.layout.layout_reception_featured_session_speaker_row, "layout_reception_featured_session_speaker_row");
        // Id 299: block 5, so getDataBinderFrom251 wraps it in a ReceptionListBinding.
        put(299, R.layout.layout_reception_fragment, "layout_reception_fragment");
        // Id 300 closes block 5, since 299 / 50 = 5, and getDataBinderFrom251 wraps it in an
        // EventHomeBinding, while activity_main at id 10 gets EventHomeBinding2.
        put(300, R.layout.layout_reception_main, "layout_reception_main");
        // Id 301 opens block 300 / 50 = 6, so getDataBinderFrom301 wraps it in a RoomCardBinding4.
        put(301, R.layout.layout_reception_rooms_row, "layout_reception_rooms_row");
        // Id 302: block 6, so getDataBinderFrom301 wraps it in a RoomCardBinding5.
        put(302, R.layout.layout_reception_rooms_row_shimer, "layout_reception_rooms_row_shimer");
        // Id 303: block 6, so getDataBinderFrom301 wraps it in a FeedSectionBinding.
        put(303, R.layout.layout_reception_section_container, "layout_reception_section_container");
        // Id 304: block 6, so getDataBinderFrom301 wraps it in a ContainerBinding5.
        put(304, R.layout.layout_reception_section_container_shimmer, "layout_reception_section_container_shimmer");
        // Id 305: block 6, so getDataBinderFrom301 wraps it in a PasswordResetSuccessBinding.
        put(305, R.layout.layout_reset_password, "layout_reset_password");
        // Id 306: block 6, so getDataBinderFrom301 wraps it in a HostItemBinding2.
        put(306, R.layout.layout_room_detail_host, "layout_room_detail_host");
        // Id 307: block 6, so getDataBinderFrom301 wraps it in a RoomCardBinding6.
        put(307, R.layout.layout_room_item, "layout_room_item");
        // Id 308: block 6, so getDataBinderFrom301 wraps it in a JoinRoomBinding.
        put(308, R.layout.layout_room_join, "layout_room_join");
        // Id 309: block 6, so getDataBinderFrom301 wraps it in a SpectatorModeBinding.
        put(309, R.layout.layout_room_leave_bottom_sheet, "layout_room_leave_bottom_sheet");
        // Id 310: 309 / 50 = 6, so getDataBinderFrom301 wraps it in a HostItemBinding.
        put(310, R.layout.layout_room_moderator_join_bottom, "layout_room_moderator_join_bottom");
        // Id 311: block 6, so getDataBinderFrom301 wraps it in a QnaModerationBinding.
        put(311, R.layout.layout_room_participants, "layout_room_participants");
        // Id 312: block 6, so getDataBinderFrom301 wraps it in a ProfileToolbarBinding.
        put(312, R.layout.layout_room_participants_bottom_sheet, "layout_room_participants_bottom_sheet");
        // Id 313: block 6, so getDataBinderFrom301 wraps it in the plain RoomCardBinding.
        put(313, R.layout.layout_room_shimmer, "layout_room_shimmer");
        // Id 314: block 6, so getDataBinderFrom301 wraps it in a RoomCardBinding2.
        put(314, R.layout.layout_room_single_item, "layout_room_single_item");
        // Id 315: block 6, so getDataBinderFrom301 wraps it in a RoomCardBinding3.
        put(315, R.layout.layout_room_viewpager_item, "layout_room_viewpager_item");
        // Id 316: block 6, so getDataBinderFrom301 wraps it in a RoomsFragmentBinding.
        put(316, R.layout.layout_rooms_main, "layout_rooms_main");
        // Id 317: block 6, so getDataBinderFrom301 wraps it in a TimeSlotSheetBinding.
        put(317, R.layout.layout_schedule_meeting, "layout_schedule_meeting");
        // Id 318: block 6, so getDataBinderFrom301 wraps it in an EmptyScreenBinding.
        put(318, R.layout.layout_search_empty_screen, "layout_search_empty_screen");
        // Id 319: block 6, so getDataBinderFrom301 wraps it in a UserRowBinding.
        put(319, R.layout.layout_session_attendee_item, "layout_session_attendee_item");
        // Id 320: 319 / 50 = 6, so getDataBinderFrom301 wraps it in a ChatRoomBinding.
        put(320, R.layout.layout_session_bottom_tabs, "layout_session_bottom_tabs");
        // Id 321: block 6, so getDataBinderFrom301 wraps it in a WeekDayBinding.
        put(321, R.layout.layout_session_date_item, "layout_session_date_item");
        // Id 322: block 6, so getDataBinderFrom301 wraps it in a WeekDayBinding2.
        put(322, R.layout.layout_session_date_selected_item, "layout_session_date_selected_item");
        // Id 323: block 6, so getDataBinderFrom301 wraps it in a SessionDetailBinding.
        put(323, R.layout.layout_session_details_bottom_sheet_fragment, "layout_session_details_bottom_sheet_fragment");
        // Id 324: block 6, so getDataBinderFrom301 wraps it in a SessionCardBinding2.
        put(324, R.layout.layout_session_item, "layout_session_item");
        // Id 325: block 6, so getDataBinderFrom301 wraps it in a SessionDetailBinding4.
        put(325, R.layout.layout_session_list_detail_bottom_sheet, "layout_session_list_detail_bottom_sheet");
        // Id 326: block 6, so getDataBinderFrom301 wraps it in a SessionVideoBinding.
        put(326, R.layout.layout_session_list_detail_bottom_sheet_shimmer, "layout_session_list_detail_bottom_sheet_shimmer");
        // Id 327: block 6, so getDataBinderFrom301 wraps it in a SessionAgendaBinding.
        put(327, R.layout.layout_session_list_fragment, "layout_session_list_fragment");
        // Id 328: block 6, so getDataBinderFrom301 wraps it in a SessionListBinding3.
        put(328, R.layout.layout_session_search_type_item, "layout_session_search_type_item");
        // Id 329: block 6, so getDataBinderFrom301 wraps it in a SessionCardBinding4.
        put(329, R.layout.layout_session_slots_item, "layout_session_slots_item");
        // Id 330: 329 / 50 = 6, so getDataBinderFrom301 wraps it in a SessionSpeakerBinding2.
        put(330, R.layout.layout_session_speaker_item, "layout_session_speaker_item");
        // Id 331: block 6, so getDataBinderFrom301 wraps it in an AvatarBinding4.
        put(331, R.layout.layout_session_speaker_single_item, "layout_session_speaker_single_item");
        // Id 332: block 6, so getDataBinderFrom301 wraps it in a SpeakersBinding.
        put(332, R.layout.layout_session_speaker_sponser_item, "layout_session_speaker_sponser_item");
        // Id 333: block 6, so getDataBinderFrom301 wraps it in a SessionExhibitorBinding.
        put(333, R.layout.layout_session_sponsors_item, "layout_session_sponsors_item");
        // Id 334: block 6, so getDataBinderFrom301 wraps it in a ChipBinding2.
        put(334, R.layout.layout_session_tags_item, "layout_session_tags_item");
        // Id 335: block 6, so getDataBinderFrom301 wraps it in a SignupBinding2.
        put(335, R.layout.layout_sign_up, "layout_sign_up");
        // Id 336: block 6, so getDataBinderFrom301 wraps it in an EventHeaderBinding.
        put(336, R.layout.layout_signup_header, "layout_signup_header");
        // Id 337: block 6, so getDataBinderFrom301 wraps it in a SortBottomSheetBinding.
        put(337, R.layout.layout_sort_bottom_sheet, "layout_sort_bottom_sheet");
        // Id 338: block 6, so getDataBinderFrom301 wraps it in a SpeakerSingleItemBinding.
        put(338, R.layout.layout_speaker_session_single_item, "layout_speaker_session_single_item");
        // Id 339: block 6, so getDataBinderFrom301 wraps it in a SpeakerCardBinding.
        put(339, R.layout.layout_speaker_single_item, "layout_speaker_single_item");
        // Id 340: 339 / 50 = 6, so getDataBinderFrom301 wraps it in a SpectatorItemBinding.
        put(340, R.layout.layout_spectator_photo, "layout_spectator_photo");
        // Id 341: block 6, so getDataBinderFrom301 wraps it in a SponsoredBannerBinding.
        put(341, R.layout.layout_sponsor_ad_viewpager, "layout_sponsor_ad_viewpager");
        // Id 342: block 6, so getDataBinderFrom301 wraps it in a DropdownSheetBinding.
        put(342, R.layout.layout_survey_question_bottom_sheet, "layout_survey_question_bottom_sheet");
        // Id 343: block 6, so getDataBinderFrom301 wraps it in a HowToAddDialogBinding.
        put(343, R.layout.layout_sync_calendar_bottom_sheet, "layout_sync_calendar_bottom_sheet");
        // Id 344: block 6, so getDataBinderFrom301 wraps it in an UnderstoodDialogBinding.
        put(344, R.layout.layout_sync_calendar_info_bottom_sheet, "layout_sync_calendar_info_bottom_sheet");
        // Id 345: block 6, so getDataBinderFrom301 wraps it in an ExhibitorTabTitleBinding.
        put(345, R.layout.layout_tab_exhibitor_central_bottomsheet, "layout_tab_exhibitor_central_bottomsheet");
        // Id 346: block 6, so getDataBinderFrom301 wraps it in a TabItemBinding2.
        put(346, R.layout.layout_tab_lounge_bottomsheet, "layout_tab_lounge_bottomsheet");
        // Id 347: block 6, so getDataBinderFrom301 wraps it in a TabItemBinding3.
        put(347, R.layout.layout_tab_session_bottomsheet, "layout_tab_session_bottomsheet");
        // Id 348: block 6, so getDataBinderFrom301 wraps it in a TabTitleBinding3.
        put(348, R.layout.layout_tab_session_status_bottomsheet, "layout_tab_session_status_bottomsheet");
        // Id 349: block 6, so getDataBinderFrom301 wraps it in a TakeNoteSheetBinding.
        put(349, R.layout.layout_take_a_note_bottom_sheet, "layout_take_a_note_bottom_sheet");
        // Id 350 closes block 6, since 349 / 50 = 6, and getDataBinderFrom301 wraps it in a
        // TakeNoteBinding.
        put(350, R.layout.layout_take_note_bottom_sheet_dialog_fragment, "layout_take_note_bottom_sheet_dialog_fragment");
        // Id 351 opens block 350 / 50 = 7, so getDataBinderFrom351 wraps it in a TimeRangeBinding.
        put(351, R.layout.layout_time_date_selection_fragment, "layout_time_date_selection_fragment");
        // Id 352: block 7, so getDataBinderFrom351 wraps it in a TimePickerCalendarBinding.
        put(352, R.layout.layout_time_selection_bottom_sheet, "layout_time_selection_bottom_sheet");
        // Id 353: block 7, so getDataBinderFrom351 wraps it in a SessionItemBinding.
        put(353, R.layout.layout_upcomming_session_item, "layout_upcomming_session_item");
        // Id 354: block 7, so getDataBinderFrom351 wraps it in a BlockedUsersBinding2, while id 1
        // gets BlockedUsersBinding.
        put(354, R.layout.layout_user_blocked, "layout_user_blocked");
        // Id 355: block 7, so getDataBinderFrom351 wraps it in a TabTitleBinding.
        put(355, R.layout.layout_vertical_tab_item_default, "layout_vertical_tab_item_default");
        // Id 356: block 7, so getDataBinderFrom351 wraps it in a RoomUserItemBinding.
        put(356, R.layout.layout_video_call_item, "layout_video_call_item");
        // Id 357: block 7, so getDataBinderFrom351 wraps it in a CallScreenBinding.
        put(357, R.layout.layout_video_screen_bottomsheet_content, "layout_video_screen_bottomsheet_content");
        // Id 358: block 7, so getDataBinderFrom351 wraps it in a VideoCallGridBinding.
        put(358, R.layout.layout_video_screen_content_main, "layout_video_screen_content_main");
        // Id 359: block 7, so getDataBinderFrom351 wraps it in a ProfileSocialBinding.
        put(359, R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, "layout_virtual_booth_view_profile_shimmer_placeholder");
        // Id 360: 359 / 50 = 7, so getDataBinderFrom351 wraps it in a WelcomeScreenBinding.
        put(360, R.layout.layout_welcome_screen_activity, "layout_welcome_screen_activity");
        // Id 361: block 7, so getDataBinderFrom351 wraps it in a VideoPlayerBinding2.
        put(361, R.layout.layout_welcome_video_activity, "layout_welcome_video_activity");
        // Id 362: block 7, so getDataBinderFrom351 wraps it in a LeaderboardBinding2.
        put(362, R.layout.leaderboard_frag_layout, "leaderboard_frag_layout");
        // Id 363: block 7, so getDataBinderFrom351 wraps it in a LeaderboardRowBinding.
        put(363, R.layout.leaderboard_list_item, "leaderboard_list_item");
        // Id 364: block 7, so getDataBinderFrom351 wraps it in a UserRankItemBinding.
        put(364, R.layout.leaderboard_list_item_shimmer_placeholder, "leaderboard_list_item_shimmer_placeholder");
        // Id 365: block 7, so getDataBinderFrom351 wraps it in a UserPointsBinding.
        put(365, R.layout.leaderboard_list_point_item_shimmer_placeholder, "leaderboard_list_point_item_shimmer_placeholder");
        // Id 366: block 7, so getDataBinderFrom351 wraps it in a UserPointsBinding2.
        put(366, R.layout.leaderboard_point_list_item, "leaderboard_point_list_item");
        // Id 367: block 7, so getDataBinderFrom351 wraps it in a ProfileItemBinding2.
        put(367, R.layout.likes_row_item, "likes_row_item");
        // Id 368: block 7, so getDataBinderFrom351 wraps it in a LoungeListBinding.
        put(368, R.layout.lounge_frag_layout, "lounge_frag_layout");
        // Id 369: block 7, so getDataBinderFrom351 wraps it in a LoungeCardBinding.
        put(369, R.layout.lounge_list_item, "lounge_list_item");
        // Id 370: 369 / 50 = 7, so getDataBinderFrom351 wraps it in a LoungeItemBinding.
        put(370, R.layout.lounge_list_item_shimmer, "lounge_list_item_shimmer");
        // Id 371: block 7, so getDataBinderFrom351 wraps it in a RoomBannerBinding2.
        put(371, R.layout.lounge_list_participate_image, "lounge_list_participate_image");
        // Id 372: block 7, so getDataBinderFrom351 wraps it in a LoungeRoomBinding.
        put(372, R.layout.lounge_room_info, "lounge_room_info");
        // Id 373: block 7, so getDataBinderFrom351 wraps it in a LoungeDetailsBinding.
        put(373, R.layout.lounge_table_info, "lounge_table_info");
        // Id 374: block 7, so getDataBinderFrom351 wraps it in a PollProgressBinding.
        put(374, R.layout.mainstage_poll, "mainstage_poll");
        // Id 375: block 7, so getDataBinderFrom351 wraps it in a QuestionItemBinding.
        put(375, R.layout.mainstage_qna, "mainstage_qna");
        // Id 376: block 7, so getDataBinderFrom351 wraps it in a SettingsItemBinding.
        put(376, R.layout.multi_select_item, "multi_select_item");
        // Id 377: block 7, so getDataBinderFrom351 wraps it in a NotificationBadgeBinding.
        put(377, R.layout.notification_badge, "notification_badge");
        // Id 378: block 7, so getDataBinderFrom351 wraps it in a ContainerBinding6.
        put(378, R.layout.options_profile_online_status, "options_profile_online_status");
        // Id 379: block 7, so getDataBinderFrom351 wraps it in a RemoveFromRoomBinding.
        put(379, R.layout.participant_pop_up_layout, "participant_pop_up_layout");
        // Id 380: 379 / 50 = 7, so getDataBinderFrom351 wraps it in a PeopleListBinding2.
        put(380, R.layout.people_delegate_frag_layout, "people_delegate_frag_layout");
        // Id 381: block 7, so getDataBinderFrom351 wraps it in a ProfileItemBinding5.
        put(381, R.layout.people_delegate_search_list_item, "people_delegate_search_list_item");
        // Id 382: block 7, so getDataBinderFrom351 wraps it in a PeopleItemBinding2.
        put(382, R.layout.people_list_item, "people_list_item");
        // Id 383: block 7, so getDataBinderFrom351 wraps it in a ProfileHeaderBinding.
        put(383, R.layout.people_list_item_shim_placeholder, "people_list_item_shim_placeholder");
        // Id 384: block 7, so getDataBinderFrom351 wraps it in a SessionItemBinding2.
        put(384, R.layout.people_profile_session_item, "people_profile_session_item");
        // Id 385: block 7, so getDataBinderFrom351 wraps it in a SessionItemBinding3.
        put(385, R.layout.people_profile_session_item_shim_placeholder, "people_profile_session_item_shim_placeholder");
        // Id 386: block 7, so getDataBinderFrom351 wraps it in a SpinnerItemBinding.
        put(386, R.layout.phone_code_text_view, "phone_code_text_view");
        // Id 387: block 7, so getDataBinderFrom351 wraps it in a PollOptionBinding.
        put(387, R.layout.poll_participate_row_item, "poll_participate_row_item");
        // Id 388: block 7, so getDataBinderFrom351 wraps it in a ContextMenuBinding.
        put(388, R.layout.popup_menu_layout, "popup_menu_layout");
        // Id 389: block 7, so getDataBinderFrom351 wraps it in a MeetSlotBinding.
        put(389, R.layout.profile_meeting_slot_item, "profile_meeting_slot_item");
        // Id 390: 389 / 50 = 7, so getDataBinderFrom351 wraps it in a MeetingSlotBinding.
        put(390, R.layout.profile_meeting_slot_item_shim_placeholder, "profile_meeting_slot_item_shim_placeholder");
        // Id 391: block 7, so getDataBinderFrom351 wraps it in a SettingsMenuBinding.
        put(391, R.layout.profile_section_navigation_drawer, "profile_section_navigation_drawer");
        // Id 392: block 7, so getDataBinderFrom351 wraps it in a CongratulationDialogBinding.
        put(392, R.layout.quiz_completed_dialog, "quiz_completed_dialog");
        // Id 393: block 7, so getDataBinderFrom351 wraps it in a QuizFinishBinding.
        put(393, R.layout.quiz_contest_finish, "quiz_contest_finish");
        // Id 394: block 7, so getDataBinderFrom351 wraps it in a QuizContestBinding.
        put(394, R.layout.quiz_contest_layout, "quiz_contest_layout");
        // Id 395: block 7, so getDataBinderFrom351 wraps it in a QuizOptionsBinding.
        put(395, R.layout.quiz_option_row_item, "quiz_option_row_item");
        // Id 396: block 7, so getDataBinderFrom351 wraps it in a ProfileCounterBinding.
        put(396, R.layout.quiz_winners_item, "quiz_winners_item");
        // Id 397: block 7, so getDataBinderFrom351 wraps it in a ReportOptionsBinding.
        put(397, R.layout.report_options, "report_options");
        // Id 398: block 7, so getDataBinderFrom351 wraps it in the plain FileItemBinding.
        put(398, R.layout.row_item_file_attachment, "row_item_file_attachment");
        // Id 399: block 7, so getDataBinderFrom351 wraps it in a CaptionOnlyBinding.
        put(399, R.layout.row_item_interest, "row_item_interest");
        // Id 400 closes block 7, since 399 / 50 = 7, and getDataBinderFrom351 wraps it in a
        // ScreenTitleBinding.
        put(400, R.layout.screen_title_layout, "screen_title_layout");
        // Id 401 opens block 400 / 50 = 8, so getDataBinderFrom401 wraps it in a
        // SearchFilterBinding.
        put(401, R.layout.search_layout, "search_layout");
        // Id 402: block 8, so getDataBinderFrom401 wraps it in a SearchBarBinding2.
        put(402, R.layout.search_layout_with_back, "search_layout_with_back");
        // Id 403: block 8, so getDataBinderFrom401 wraps it in a SessionListBinding4.
        put(403, R.layout.session_fragment_layout, "session_fragment_layout");
        // Id 404: block 8, so getDataBinderFrom401 wraps it in a SessionFragmentBinding.
        put(404, R.layout.session_happening_now_frag_layout, "session_happening_now_frag_layout");
        // Id 405: block 8, so getDataBinderFrom401 wraps it in a SessionDetailBinding7.
        put(405, R.layout.session_inner_list_item, "session_inner_list_item");
        // Id 406: block 8, so getDataBinderFrom401 wraps it in a SessionBannerBinding.
        put(406, R.layout.session_inner_list_item_shimmer, "session_inner_list_item_shimmer");
        // Id 407: block 8, so getDataBinderFrom401 wraps it in a SessionCardBinding5.
        put(407, R.layout.session_list_item, "session_list_item");
        // Id 408: block 8, so getDataBinderFrom401 wraps it in a SessionListBinding5.
        put(408, R.layout.session_viewpager_fragment_layout, "session_viewpager_fragment_layout");
        // Id 409: block 8, so getDataBinderFrom401 wraps it in a PostItemBinding2.
        put(409, R.layout.shimar_comment_row_layout, "shimar_comment_row_layout");
        // Id 410: 409 / 50 = 8, so getDataBinderFrom401 wraps it in a FeedItemBinding8.
        put(410, R.layout.shimar_feed, "shimar_feed");
        // Id 411: block 8, so getDataBinderFrom401 wraps it in a UserItemBinding.
        put(411, R.layout.shimar_likes_row_item, "shimar_likes_row_item");
        // Id 412: block 8, so getDataBinderFrom401 wraps it in a SpinnerItemBinding2.
        put(412, R.layout.spinner_list_item, "spinner_list_item");
        // Id 413: block 8, so getDataBinderFrom401 wraps it in a SingleRootBinding.
        put(413, R.layout.splash_activity, "splash_activity");
        // Id 414: block 8, so getDataBinderFrom401 wraps it in a CompleteDialogBinding.
        put(414, R.layout.survey_completed_dialog, "survey_completed_dialog");
        // Id 415: block 8, so getDataBinderFrom401 wraps it in a DateFilterBinding.
        put(415, R.layout.survey_question_datepicker, "survey_question_datepicker");
        // Id 416: block 8, so getDataBinderFrom401 wraps it in a DropdownOtherTextBinding.
        put(416, R.layout.survey_question_dropdown, "survey_question_dropdown");
        // Id 417: block 8, so getDataBinderFrom401 wraps it in an EditTextAreaBinding.
        put(417, R.layout.survey_question_edittext, "survey_question_edittext");
        // Id 418: block 8, so getDataBinderFrom401 wraps it in a UserProfileBinding.
        put(418, R.layout.tag_suggestion_item, "tag_suggestion_item");
        // Id 419: block 8, so getDataBinderFrom401 wraps it in a ContestTextPostBinding.
        put(419, R.layout.text_contest_layout, "text_contest_layout");
        // Id 420: 419 / 50 = 8, so getDataBinderFrom401 wraps it in a FeedProfileBinding.
        put(420, R.layout.text_contest_post_name_title, "text_contest_post_name_title");
        // Id 421: block 8, so getDataBinderFrom401 wraps it in a CodeDividerBinding.
        put(421, R.layout.timezone_recommended_layout, "timezone_recommended_layout");
        // Id 422: block 8, so getDataBinderFrom401 wraps it in a ToastMessageBinding.
        put(422, R.layout.toast_layout, "toast_layout");
        // Id 423: block 8, so getDataBinderFrom401 wraps it in a ReplyItemBinding.
        put(423, R.layout.view_profile_chat_message_item, "view_profile_chat_message_item");
        // Id 424: block 8, so getDataBinderFrom401 wraps it in a SimpleRelativeBinding.
        put(424, R.layout.virtual_booth_list_item_shimmer_placeholder, "virtual_booth_list_item_shimmer_placeholder");
        // Id 425 is the highest internal id: 424 / 50 = 8, so getDataBinderFrom401 wraps it in a
        // ShopItemBinding, and block 8 holds nothing above it.
        put(425, R.layout.virtual_booth_product_detail_bottom_layout, "virtual_booth_product_detail_bottom_layout");
    }

    /**
     * Records one layout in both lookups: resource id to internal id for getDataBinder, and root
     * tag to resource id for getLayoutId. For example put(10, R.layout.activity_main,
     * "activity_main") stores the key "layout/activity_main_0". A second call with the same
     * resource id or name replaces the earlier value, as both SparseIntArray.put and HashMap.put
     * overwrite an existing key. It relies on both tables already existing, which holds because
     * their declarations come before the static block that calls it.
     */
    private static void put(int internalId, int layoutId, String name) {
        // Keyed by resource id rather than internal id, because getDataBinder starts from the
        // resource id it is handed.
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, internalId);
        // The "layout/" prefix and "_0" suffix give the same strings the getDataBinder cases
        // compare against, so getLayoutId and the tag checks agree on which tag belongs to which
        // layout.
        LAYOUT_ID_BY_TAG.put("layout/" + name + "_0", layoutId);
    }

    static {
        // The only variable name recorded; convertBrIdToString therefore returns "_all" for
        // BR._all and null for any other id.
        BR_NAMES.put(BR._all, "_all");
    }


    /**
     * Wraps an inflated root view in the binding class chosen for its layout. The resource id
     * becomes an internal id; an unknown resource returns null. A known resource whose root view
     * has no tag throws RuntimeException, and a tag naming another layout throws
     * IllegalArgumentException from the matching case. Example: internal id 237 gives (237 - 1) /
     * 50 = 4, so getDataBinderFrom201 checks for "layout/layout_event_detail_0" and returns an
     * EventDetailBinding3.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id no put recorded, so 0 here means the
        // layout is not one of the 425.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Internal ids run from 1 to 425, so any positive value is a known layout; 0 skips
        // straight to return null without touching the view.
        if(localizedLayoutId > 0) {
            // Read once and passed to every block and helper, so all comparisons for this call see
            // the same tag object.
            final Object tag = view.getTag();
            // Checked before any block, so the helpers never receive a null tag from this path.
            if(tag == null) {
                // Unlike the per-case IllegalArgumentException, this fixed message names no
                // layout.
                throw new RuntimeException("view must have a tag");
            }
            // Internal ids are handled in blocks of 50; ids above 100 go to the range helpers.
            switch((localizedLayoutId - 1) / 50) {
                // Block 0 covers internal ids 1 to 50, e.g. (50 - 1) / 50 = 0, and is switched on
                // here with the named constants.
                case 0:
                    // Each case label is one of the compile-time constants declared at the top;
                    // every case either returns or throws, so none falls through into the next.
                    switch(localizedLayoutId) {
                        case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
                            // String.equals on the literal: a tag that is not a String, or one
                            // with another name or suffix such as
                            // "layout/activity_blocked_users_1", fails and reaches the throw
                            // below.
                            if("layout/activity_blocked_users_0".equals(tag)) {
                                return new BlockedUsersBinding(component, view);
                            }
                            // The message is the fixed text plus the tag's toString, e.g. "...
                            // Received: layout/feed_text_0" when a feed_text root view is passed
                            // with this layout's resource id.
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
                                return new BindingActivity(component, view);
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
                                return new FragmentEntryPointV(component, view);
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
                    // Reached after the inner switch only; each id 1 to 50 has a case that returns
                    // or throws, and this break leads to return null.
                    break;
                // Block 1 covers ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
                case 1:
                    // Same pattern as block 0, using the constants for 51 to 100.
                    switch(localizedLayoutId) {
                        case  LAYOUT_CONTESTPOSTTEXT: {
                            if("layout/contest_post_text_0".equals(tag)) {
                                return new ContestDetailBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_post_text is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTPOSTVIDEO: {
                            if("layout/contest_post_video_0".equals(tag)) {
                                return new ContestPostBinding3(component, view);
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
                                return new FeedActionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_text_like_count_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
                            if("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
                                return new ContestTabsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for contest_viewpager_fragment_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
                            if("layout/country_bottom_sheet_layout_0".equals(tag)) {
                                return new CountrySearchBinding(component, view);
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
                                return new DelegateItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for delegates_list_item is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
                            if("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
                                return new DelegateCardBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for delegates_list_item_shim_placeholder is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DIALOGCONFIRMATION: {
                            if("layout/dialog_confirmation_0".equals(tag)) {
                                return new RoundedDialogBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DROPDOWNITEMMENU: {
                            if("layout/dropdown_item_menu_0".equals(tag)) {
                                return new MenuItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for dropdown_item_menu is invalid. Received: " + tag);
                        }
                        case  LAYOUT_DROPDOWNMENU: {
                            if("layout/dropdown_menu_0".equals(tag)) {
                                return new MenuListBinding(component, view);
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
                                return new AchievementBinding(component, view);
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
                                return new EventDetailsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for event_details_header is invalid. Received: " + tag);
                        }
                        case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
                            if("layout/event_feeds_frag_layout_0".equals(tag)) {
                                return new FeedsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for event_feeds_frag_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDCOMMENT: {
                            if("layout/feed_comment_0".equals(tag)) {
                                return new CommentItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_comment is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDEMPTY: {
                            if("layout/feed_empty_0".equals(tag)) {
                                return new SimpleLinearBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_empty is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDFILTERROWLAYOUT: {
                            if("layout/feed_filter_row_layout_0".equals(tag)) {
                                return new TagFilterItemBinding(component, view);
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
                                return new FeedItemBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_image is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FEEDINTRODUCTION: {
                            if("layout/feed_introduction_0".equals(tag)) {
                                return new FeedItemBinding4(component, view);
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
                                return new FeedItemBinding7(component, view);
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
                                return new FeedItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for feed_text is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
                            if("layout/files_and_document_popup_layout_0".equals(tag)) {
                                return new FileActionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for files_and_document_popup_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FILTERFRAGMENTLAYOUT: {
                            if("layout/filter_fragment_layout_0".equals(tag)) {
                                return new FilterSearchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for filter_fragment_layout is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAPPUPDATE: {
                            if("layout/fragment_app_update_0".equals(tag)) {
                                return new AppUpdateDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_update is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
                            if("layout/fragment_app_update_multi_event_0".equals(tag)) {
                                return new AppUpdateDialogBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_app_update_multi_event is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
                            if("layout/fragment_ask_question_status_0".equals(tag)) {
                                return new QnaListBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ask_question_status is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKS: {
                            if("layout/fragment_bookmarks_0".equals(tag)) {
                                return new TabPagerBinding6(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
                            if("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
                                return new BookmarksBoothBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks_booth_tab is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
                            if("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
                                return new RefreshListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTBRIEFCASE: {
                            if("layout/fragment_briefcase_0".equals(tag)) {
                                return new TabPagerBinding9(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_briefcase is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
                            if("layout/fragment_category_contests_list_0".equals(tag)) {
                                return new QuizContestBinding2(component, view);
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
                                return new ContestPostBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_contest_detail is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTECBANNERIMAGES: {
                            if("layout/fragment_ec_banner_images_0".equals(tag)) {
                                return new BannerUploadBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ec_banner_images is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEDITPROFILE: {
                            if("layout/fragment_edit_profile_0".equals(tag)) {
                                return new TabPagerBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                        }
                        case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
                            if("layout/fragment_exhibitor_central_0".equals(tag)) {
                                return new WeldeTecBinding2(component, view);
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
                                return new ProductVideoInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_exhibitor_central_add_video is invalid. Received: " + tag);
                        }
                    }
                    // As in block 0, each id 51 to 100 has a returning or throwing case; the break
                    // leads to return null.
                    break;
                // Ids 101 to 150 (100 / 50 = 2 up to 149 / 50 = 2); whatever the helper returns,
                // including null, is returned unchanged.
                case 2:
                    return getDataBinderFrom101(component, view, localizedLayoutId, tag);
                // Ids 151 to 200, e.g. 175 gives 174 / 50 = 3.
                case 3:
                    return getDataBinderFrom151(component, view, localizedLayoutId, tag);
                // Ids 201 to 250, e.g. 237 gives 236 / 50 = 4.
                case 4:
                    return getDataBinderFrom201(component, view, localizedLayoutId, tag);
                // Ids 251 to 300, e.g. 268 gives 267 / 50 = 5.
                case 5:
                    return getDataBinderFrom251(component, view, localizedLayoutId, tag);
                // Ids 301 to 350, e.g. 316 gives 315 / 50 = 6.
                case 6:
                    return getDataBinderFrom301(component, view, localizedLayoutId, tag);
                // Ids 351 to 400, e.g. 368 gives 367 / 50 = 7.
                case 7:
                    return getDataBinderFrom351(component, view, localizedLayoutId, tag);
                // Ids 401 and above: 401 gives 400 / 50 = 8 and 425 gives 424 / 50 = 8; the helper
                // has cases only up to 425.
                case 8:
                    return getDataBinderFrom401(component, view, localizedLayoutId, tag);
                // A block above 8 needs an internal id of 451 or more, which none of the puts
                // assign; it falls through to return null.
                default:
                    break;
            }
        }
        // Reached for an unknown resource (lookup result 0) and after the block 0 or block 1
        // break.
        return null;
    }

    /**
     * Variant for a binding spread over several root views. It has no per-layout cases: an empty
     * array returns null, a known layout whose first view has no tag throws RuntimeException, and
     * every other path returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // Checked first so views[0] below is never read from an empty array; a null array itself
        // throws NullPointerException at views.length.
        if(views.length == 0) {
            return null;
        }
        // Same resource-to-internal lookup as the single-view method, with 0 again meaning
        // unknown.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the remaining views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Known and unknown layouts alike end here once the tag check passes.
        return null;
    }



    /**
     * Builds the binding for internal ids 101 to 150. getDataBinder calls it only for those ids
     * and only with a non-null tag. Called directly with any other id it returns null; with a null
     * tag every equals test fails, so the matching case throws with "Received: null". Each case
     * compares the whole tag string and builds the binding from the component and the same root
     * view.
     */
    public static ViewDataBinding getDataBinderFrom101(DataBindingComponent component, View view, int internalId, Object tag) {
            // Plain numeric labels, because no named constants are declared for 101 to 150.
            switch (internalId) {

                // Worked case: a view tagged "layout/fragment_exhibitor_central_analytics_0"
                // passed with internal id 101 comes back as an AnalyticsBinding.
                case 101:
                    if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
                        return new AnalyticsBinding(component, view);
                    }
                    // The received tag goes into the message so a mismatch can be traced to the
                    // actual view; the fixed text is joined with the tag value.
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
                case 102:
                    if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
                        return new BrochureUploadBinding(component, view);
                    }
                    throw new IllegalArgumentException(p_2.j("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
                case 103:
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
                    if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
                        return new TeamMemberBinding(component, view);
                    }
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
                        return new ProfileSaveBinding(component, view);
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
            // Reached only for an id outside 101 to 150, which getDataBinder never passes here.
            return null;
    }



    /**
     * Internal id 151, the first of block (151 - 1) / 50 = 3; getDataBinderFrom151 returns a
     * RoundedDialogBinding for it. These constants are compile-time values, so declaring them
     * after getDataBinderFrom101 has no effect on initialization.
     */
    private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 151;

    /**
     * Internal id 152; 151 / 50 = 3 routes it to getDataBinderFrom151, whose case returns a
     * ContestVideoBinding.
     */
    private static final int LAYOUT_FULLVIDEOFRAGMENT = 152;

    /**
     * Internal id 153, block 3; getDataBinderFrom151 returns an EventTabsBinding.
     */
    private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 153;

    /**
     * Internal id 154, block 3; getDataBinderFrom151 returns a ToolTipBinding.
     */
    private static final int LAYOUT_INFOTOOLTIPONBOARDING = 154;

    /**
     * Internal id 155, block 3; getDataBinderFrom151 returns a ReplyMessageBinding2.
     */
    private static final int LAYOUT_INTERACTIVECHATMESSAGEITEM = 155;

    /**
     * Internal id 156, block 3; getDataBinderFrom151 returns a StagePollBinding.
     */
    private static final int LAYOUT_INTERACTIVELAYOUT = 156;

    /**
     * Internal id 157, block 3; getDataBinderFrom151 returns a GalleryItemBinding.
     */
    private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 157;

    /**
     * Internal id 158, block 3; getDataBinderFrom151 returns an EventCardBinding2.
     */
    private static final int LAYOUT_ITEMALLEVENTS = 158;

    /**
     * Internal id 159, block 3; getDataBinderFrom151 returns an EventCardBinding3.
     */
    private static final int LAYOUT_ITEMALLEVENTSDEMO = 159;

    /**
     * Internal id 160, block 159 / 50 = 3; getDataBinderFrom151 returns a ProfileItemBinding6.
     */
    private static final int LAYOUT_ITEMATTENDEELIST = 160;

    /**
     * Internal id 161, block 3; getDataBinderFrom151 returns a BlockedUserItemBinding.
     */
    private static final int LAYOUT_ITEMBLOCKEDUSER = 161;

    /**
     * Internal id 162, block 3; getDataBinderFrom151 returns a BoothItemBinding.
     */
    private static final int LAYOUT_ITEMBOOKMARKBOOTH = 162;

    /**
     * Internal id 163, block 3; getDataBinderFrom151 returns a BoothBannerBinding.
     */
    private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 163;

    /**
     * Internal id 164, block 3; getDataBinderFrom151 returns a CertificateItemBinding.
     */
    private static final int LAYOUT_ITEMCERTIFICATES = 164;

    /**
     * Internal id 165, block 3; getDataBinderFrom151 returns a SimpleContainerBinding.
     */
    private static final int LAYOUT_ITEMCERTIFICATESSHRIMMER = 165;

    /**
     * Internal id 166, block 3; getDataBinderFrom151 returns the plain ChatMessageBinding.
     */
    private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 166;

    /**
     * Internal id 167, block 3; getDataBinderFrom151 returns a ChatMessageBinding2.
     */
    private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 167;

    /**
     * Internal id 168, block 3; getDataBinderFrom151 returns a MessageContainerBinding.
     */
    private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 168;

    /**
     * Internal id 169, block 3; getDataBinderFrom151 returns a ChatMessageWithReplyBinding.
     */
    private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 169;

    /**
     * Internal id 170, block 169 / 50 = 3; getDataBinderFrom151 returns a ChatMessageBinding4.
     */
    private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 170;

    /**
     * Internal id 171, block 3; getDataBinderFrom151 returns a NotificationItemBinding.
     */
    private static final int LAYOUT_ITEMCHATMESSAGESLIST = 171;

    /**
     * Internal id 172, block 3; getDataBinderFrom151 returns a PostItemBinding, while id 409 gets
     * PostItemBinding2.
     */
    private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 172;

    /**
     * Internal id 173, block 3; getDataBinderFrom151 returns a ReplyMessageBinding3.
     */
    private static final int LAYOUT_ITEMCHATREPLYTAG = 173;

    /**
     * Internal id 174, block 3; getDataBinderFrom151 returns a SelectableItemBinding2.
     */
    private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 174;

    /**
     * Internal id 175, block 3; getDataBinderFrom151 returns an EmojiBinding.
     */
    private static final int LAYOUT_ITEMEMOJI = 175;

    /**
     * Internal id 176, block 3; getDataBinderFrom151 returns an ActiveUsersBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 176;

    /**
     * Internal id 177, block 3; getDataBinderFrom151 returns an AnalyticsSummaryBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 177;

    /**
     * Internal id 178, block 3; getDataBinderFrom151 returns a BrochureItemBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 178;

    /**
     * Internal id 179, block 3; getDataBinderFrom151 returns an EngageUserBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 179;

    /**
     * Internal id 180, block 179 / 50 = 3; getDataBinderFrom151 returns a ProductItemBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 180;

    /**
     * Internal id 181, block 3; getDataBinderFrom151 returns an EventItemBinding.
     */
    private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 181;

    /**
     * Internal id 182, block 3; getDataBinderFrom151 returns a GenderItemBinding.
     */
    private static final int LAYOUT_ITEMGENDERLIST = 182;

    /**
     * Internal id 183, block 3; getDataBinderFrom151 returns a SelectableItemBinding.
     */
    private static final int LAYOUT_ITEMLANGUAGELAYOUT = 183;

    /**
     * Internal id 184, block 3; getDataBinderFrom151 returns an ItemSelectableBinding.
     */
    private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 184;

    /**
     * Internal id 185, block 184 / 50 = 3, handled in getDataBinderFrom151 together with ids 187
     * and 200.
     */
    private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 185;

    /**
     * Internal id 186, block 3; getDataBinderFrom151 returns the plain EventCardBinding.
     */
    private static final int LAYOUT_ITEMLOGGEDINEVENT = 186;

    /**
     * Internal id 187, block 186 / 50 = 3, another of the three booth sizes in
     * getDataBinderFrom151.
     */
    private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 187;

    /**
     * Internal id 188, block 3; getDataBinderFrom151 returns an OptionsCheckBoxBinding.
     */
    private static final int LAYOUT_ITEMMULTICHOICE = 188;

    /**
     * Internal id 189, block 3; getDataBinderFrom151 returns a MeetingDateBinding.
     */
    private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 189;

    /**
     * Internal id 190, block 189 / 50 = 3; getDataBinderFrom151 returns an ItemMeetingBinding.
     */
    private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 190;

    /**
     * Internal id 191, block 3; getDataBinderFrom151 returns the plain SessionCardBinding.
     */
    private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 191;

    /**
     * Internal id 192, block 3; getDataBinderFrom151 returns a PeopleItemBinding.
     */
    private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 192;

    /**
     * Internal id 193, block 3; getDataBinderFrom151 returns a ProfileItemBinding3.
     */
    private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 193;

    /**
     * Internal id 194, block 3; getDataBinderFrom151 returns a NoteItemBinding.
     */
    private static final int LAYOUT_ITEMNOTES = 194;

    /**
     * Internal id 195, block 3; getDataBinderFrom151 returns a NoteItemBinding2.
     */
    private static final int LAYOUT_ITEMNOTESSHIMMER = 195;

    /**
     * Internal id 196, block 3; getDataBinderFrom151 returns an EventBannerBinding2.
     */
    private static final int LAYOUT_ITEMONGOINGEVENT = 196;

    /**
     * Internal id 197, block 3; getDataBinderFrom151 returns an EventBannerBinding3.
     */
    private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 197;

    /**
     * Internal id 198, block 3; getDataBinderFrom151 returns an EmojiCountBinding.
     */
    private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 198;

    /**
     * Internal id 199, block 3; getDataBinderFrom151 returns a RadioOptionBinding.
     */
    private static final int LAYOUT_ITEMREPORTOPTION = 199;

    /**
     * Internal id 200, the last of block 3, since 199 / 50 = 3.
     */
    private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 200;

    // Creates the binding for layout ids 151..200 after checking the root view's tag; null for other ids.
    public static ViewDataBinding getDataBinderFrom151(DataBindingComponent mController_, View mRoot_,
            int mLayoutId_, Object tag_) {
        // Labels are the named constants for 151 to 200; each case returns or throws, so only an
        // id outside that range reaches the null below.
        switch (mLayoutId_) {
        case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
          if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag_)) {
            return new RoundedDialogBinding(mController_, mRoot_);
          }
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
        case  LAYOUT_ITEMCERTIFICATESSHRIMMER: {
          if ("layout/item_certificates_shrimmer_0".equals(tag_)) {
            return new SimpleContainerBinding(mController_, mRoot_);
          }
          throw new IllegalArgumentException(p_2.j("The tag for item_certificates_shrimmer is invalid. Received: ", tag_));
        }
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
      // Null for ids outside 151 to 200, which getDataBinder never passes here.
      return null;
    }



  // Creates the binding for layout ids 201 to 250 once the view's tag matches the layout.
  public static ViewDataBinding getDataBinderFrom201(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Numeric labels 201 to 250; messages are built with + instead of p_2.j, which gives the same
    // text, e.g. "... Received: null" for a null tag.
    switch(layoutId) {
      case 201: {
        if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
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
          return new CancelReasonSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: " + tag);
      }
      case 225: {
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
    // Null for ids outside 201 to 250, which getDataBinder never passes here.
    return null;
  }



  // Builds the binding for layout ids 251 to 300 after checking the view's tag.
  public static ViewDataBinding getDataBinderFrom251(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numeric labels 251 to 300; every case compares the full tag and either returns a new binding
    // or throws.
    switch(internalId) {
      case   251: {
        if ("layout/layout_filter_bottom_button_0".equals(tag)) {
          return new FilterBottomBarBinding(component, view);
        }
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
          return new TabTitleBinding2(component, view);
        }
        throw new IllegalArgumentException(p_2.j("The tag for layout_filter_section_item is invalid. Received: ", tag));
      }
      case   258: {
        if ("layout/layout_filter_section_item_selected_0".equals(tag)) {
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
          return new PoweredByTorritraBinding(component, view);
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
    // Null for ids outside 251 to 300, which getDataBinder never passes here.
    return null;
  }



  /**
   * Builds the binding for internal ids 301 to 350 once the root view's tag matches; other ids
   * give null, and a mismatched or null tag throws IllegalArgumentException from its case.
   */
  public static ViewDataBinding getDataBinderFrom301(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Numeric labels 301 to 350; like getDataBinderFrom201, the messages use + concatenation.
    switch (layoutId) {
      case 301: {
        if ("layout/layout_reception_rooms_row_0".equals(tag)) {
          return new RoomCardBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reception_rooms_row is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/layout_reception_rooms_row_shimer_0".equals(tag)) {
          return new RoomCardBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reception_rooms_row_shimer is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/layout_reception_section_container_0".equals(tag)) {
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
          return new SpectatorModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_room_leave_bottom_sheet is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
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
    // Null for ids outside 301 to 350, which getDataBinder never passes here.
    return null;
  }


  /** The same table as INTERNAL_LAYOUT_ID_LOOKUP, under the name this part of the mapper gave it. */
  public static final SparseIntArray LAYOUT_ID_MAP = INTERNAL_LAYOUT_ID_LOOKUP;

// Creates the binding for internal layout ids 351 to 400 after checking the root view's tag.
public static ViewDataBinding getDataBinderFrom351(DataBindingComponent component, View view, int internalId, Object tag) {
  // Numeric labels 351 to 400; each case either returns a new binding or throws.
  switch(internalId) {
    case 351: {
      if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
        return new TimeRangeBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
    }
    case 352: {
      if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
        return new TimePickerCalendarBinding(component, view);
      }
      throw new IllegalArgumentException(p_2.j("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
    }
    case 353: {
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
  // Null for ids outside 351 to 400, which getDataBinder never passes here.
  return null;
}

// Creates the binding for internal layout ids 401 to 425 after checking the root view's tag.
public static ViewDataBinding getDataBinderFrom401(DataBindingComponent component, View view, int internalId, Object tag) {
  // Cases run only to 425, though block 8 would span 401 to 450; no put assigns anything above
  // 425.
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
  // Null for ids outside 401 to 425.
  return null;
}
    /**
     * Returns one further mapper, a new instance on each call, from the data-binding library's
     * baseAdapters package, for the library to consult alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single entry added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Fully qualified because the simple name DataBinderMapperImpl would refer to this class
        // here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Reverse of the tag check: given a root tag such as "layout/activity_main_0" it returns the
     * resource id put() stored under that key, or 0 when the tag is null or unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once; no put stores a null key, so HashMap.get(null) would also
        // find nothing.
        if (tag == null) {
            return 0;
        }
        // The boxed Integer is null for a missing tag; unboxing it directly would throw
        // NullPointerException, hence the check on the next line.
        Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
        // 0 is the "no layout" answer, the same value SparseIntArray gives getDataBinder for an
        // unknown resource.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Names a binding-variable id; only BR._all is recorded, so any other id returns null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key.
        return BR_NAMES.get(localId);
    }

    /** p_2.j joins an error message with the value it reports. */
    static final class p_2 {
        /**
         * Plain string concatenation: a null value appends "null" and any other object its
         * toString(), e.g. j("... Received: ", "layout/x_0") gives "... Received: layout/x_0". The
         * result equals the + form used in getDataBinderFrom201 and getDataBinderFrom301.
         */
        static String j(String message, Object value) {
            return message + value;
        }
    }
}
