/*
 * Maps each navigable screen to the Fragment class that shows it. FragmentNavigator instantiates
 * the class by its name and uses that name as the fragment tag. popFragment looks constants up in
 * reverse by matching a stack entry's class against fragment. Each class appears in only one
 * constant, so that reverse lookup finds at most one match.
 */
package com.torritra.common

import app.weldetec.AddVideoFragment
import app.weldetec.BrochureUploadFragment
import app.weldetec.CustomCtaFragment
import app.weldetec.ExhibitorBannerFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecInfoFragment
import app.weldetec.WeldeTecSocialLinksFragment
import app.weldetec.ProductImageAddFragment
import app.mysession.CalendarSyncFragment
import app.profile2.BookmarksFragment
import app.profile2.BriefcaseFragment
import app.profile2.EditProfileFragment
import app.profile2.LanguageTimezoneFragment
import app.profile2.ProfileHomeFragment
import app.profile2.SessionHistoryFragment
import app.profile2.SettingsFragment
import app.profile2.TicketsInvoiceFragment
import app.eventfeed.EventFeedFragment
import contest.ContestDetailFragment
import contest.ContestListFragment
import contest.FullVideoFragment
import contest.PostContestFragment
import contest.QuizContestFinishFragment
import session.ui.SessionListFragment
import ui.BaseTitleFragment
import ui.LeaderBoardFragment
import ui.PeopleTabsFragment
import ui.RoomsFragment
import dorterex.DorteRexFragment2

/**
 * fragment is a mutable property of a singleton constant, so assigning it changes the screen for
 * every later navigation to that constant. A null value makes FragmentNavigator throw a
 * NullPointerException from its !! calls when that constant is shown.
 */
enum class AppFragmentState(var fragment: Class<out androidx.fragment.app.Fragment>?) {
    CONTEST_POST_LIST(ContestListFragment::class.java),
    CONTEST_DETAIL(ContestDetailFragment::class.java),
    QUIZ_CONTEST_FINISH(QuizContestFinishFragment::class.java),
    POST_CONTEST(PostContestFragment::class.java),
    FULL_SCREEN_VIDEO(FullVideoFragment::class.java),
    PROFILE_FRAGMENT(ProfileHomeFragment::class.java),
    LANGUAGE_TIMEZONE(LanguageTimezoneFragment::class.java),
    BRIEFCASE_FRAGMENT(BriefcaseFragment::class.java),
    TICKET_INVOICES_FRAGMENT(TicketsInvoiceFragment::class.java),
    SETTINGS_FRAGMENT(SettingsFragment::class.java),
    BOOKMARKS_FRAGMENT(BookmarksFragment::class.java),
    SESSION_HISTORY_FRAGMENT(SessionHistoryFragment::class.java),
    EXHIBITOR_CENTRAL(WeldeTecFragment::class.java),
    EXHIBITOR_CENTRAL_INFORMATION(WeldeTecInfoFragment::class.java),
    EXHIBITOR_CENTRAL_SOCIAL_LINK(WeldeTecSocialLinksFragment::class.java),
    EXHIBITOR_CENTRAL_BROUCHER(BrochureUploadFragment::class.java),
    EXHIBITOR_CENTRAL_CTA(CustomCtaFragment::class.java),
    EXHIBITOR_CENTRAL_BANNER_IMAGE(ExhibitorBannerFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_PRODUCT(ProductImageAddFragment::class.java),
    EXHIBITOR_CENTRAL_ADD_VIDEO(AddVideoFragment::class.java),
    EDIT_PROFILE_FRAGMENT(EditProfileFragment::class.java),
    ROOM_FRAGMENT(RoomsFragment::class.java),
    SESSION_FRAGMENT_NEW(SessionListFragment::class.java),
    LEADERBOARD_FRAGMENT(LeaderBoardFragment::class.java),
    MY_MEETING_FRAGMENT(CalendarSyncFragment::class.java),
    PEOPLE_FRAGMENT(PeopleTabsFragment::class.java),
    VIRTUAL_BOOTH_FRAGMENT(DorteRexFragment2::class.java),
    FEED_FRAGMENT(EventFeedFragment::class.java);

    /**
     * The empty companion gives other code a target for extension functions called as
     * AppFragmentState.name(...). It declares no members itself.
     */
    companion object
}
