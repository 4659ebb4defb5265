/*
 * Declares the app's single Room database: every listed entity class becomes a table, and each
 * abstract getter hands out a DAO over some of those tables. All DAOs share this one database, so
 * a delete through one DAO is seen by any other DAO reading that table. Room checks each DAO query
 * against these entities at compile time, so a query naming a table missing from the list fails
 * the build.
 */
package com.torritra.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.event_list.EventListItem
import com.torritra.models.eventbanner.EventBannerResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.leaderboard.LeaderBoardResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.mysession.MySessionResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.notification.NotificationResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.search.RecentSearchData
import com.torritra.models.session.SessionFilterResponse
import com.torritra.models.session.SessionResponse
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.statecall.StateCallResponse
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse
import com.torritra.models.dorteRex.SubmitVoteResponse
import com.torritra.models.branotec.WelcomeModel
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import com.torritra.filter.models.FilterMeta
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

/**
 * Raise version whenever a listed entity's columns change, because Room will not open an existing
 * database whose schema no longer matches. With exportSchema set to false, no schema JSON is
 * written at build time, so there is no saved record of earlier versions to compare against. An
 * entity must stay in this list for any DAO query to reference its table.
 */
@Database(
    entities = [EventListItem::class,
        FeedsItem::class,
        LoginResponse::class,
        StateCallResponse::class,
        ExhibitorRemoveBookmarkResponse::class,
        NavigateCallResponse::class,
        FilterMeta::class,
        BlockedUsers::class,
        //lounge
        LoungeResponse::class,
        LoungePeopleResponse::class,
        //notification
        NotificationResponse::class,
        //people
        PeopleFilterResponse::class,
        RecommendationResponse::class,
        //room
        RoomResponse::class,
        JoinRoomResponse::class,
        WelcomeModel::class,
        //session
        SessionResponse::class,
        SessionFilterResponse::class,
        //speakers
        SpeakerResponse::class,
        //leaderboard
        LeaderBoardResponse::class,
        //synchronize
        LeaderBoardPointsResponse::class,
        //my session
        MySessionResponse::class,
        //meeting
        MeetingResponse::class,
        RecentSearchData::class,
        //meeting join details
        MeetingJoinResponse::class,
        //event banner
        EventBannerResponse::class,
        //virtual booth
        ExhibitorCategoryListResponse::class,
        ExhibitorResponse::class,
        ExhibitorBookmarkResponse::class,
        ExhibitorListResponse::class,
        ExhibitorDetailResponse::class,
        ExhibitorRatingResponse::class,
        ExhibitorTagListResponse::class,
        ExhibitorTeamMemberResponse::class,
        //polls
        ActionPollResponse::class,
        CreatePollResponse::class,
        GetPollResponse::class,
        CreateQnAQuestionResponse::class,
        GetQnAVoteListResponse::class,
        SubmitVoteResponse::class,
        //qna questions
        GetQnAQuestionsResponse::class,
        //users - booth central
        ExhibitorAnalyticsResponse::class,
        ExhibitorAnalyticsActiveUserResponse::class,
        ],
    version = 2,
    exportSchema = false
)
/**
 * StringConverter applies to every entity and DAO in this database, so any column type it
 * converts is stored the same way in every table.
 */
@TypeConverters(StringConverter::class)
abstract class AppDatabase : RoomDatabase() {
    // Room generates the body of each abstract getter, and the DAO it returns runs its queries
    // against this database.
    abstract fun exhibitorCategoryDao(): ExhibitorCategoryDao
    abstract fun exhibitorActiveUserDao(): ActiveUserDao
    abstract fun exhibitorAnalyticsDao(): ExhibitorAnalyticsDao
    abstract fun exhibitorDao(): ExhibitorDao
    abstract fun exhibitorDetailDao(): ExhibitorDetailDao
    abstract fun exhibitorRatingDao(): ExhibitorRatingDao
    // Reads and clears removed-bookmark records; it declares no insert.
    abstract fun countDao(): CountDao
    abstract fun exhibitorTagDao(): ExhibitorTagDao
    abstract fun teamMemberDao(): TeamMemberDao
    // Only reads the cached feed items.
    abstract fun loadStateDao(): LoadStateDao
    // Holds the filter lists grouped by module, event and section; it saves each list in one
    // transaction.
    abstract fun cacheDao(): CacheDao
    abstract fun leaderBoardDao(): LeaderBoardDao
    // Clears and reads leaderboard point rows; nothing is inserted through it.
    abstract fun syncDao(): SyncDao
    // Serves two tables, lounge and loungePeople, and can delete only from the first.
    abstract fun loungeDao(): LoungeDao
    abstract fun meetingDao(): MeetingDao
    abstract fun meetingJoinDao(): MeetingJoinDao
    abstract fun mySessionDao(): MySessionDao
    abstract fun notificationDao(): NotificationDao
    abstract fun peopleFilterDao(): PeopleFilterDao
    // Recent searches; its reads and deletes cover only the session module of one event.
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun recommendationDao(): RecommendationDao
    // Serves both the Rooms table and the joined-room RoomData table.
    abstract fun roomDao(): RoomDao
    abstract fun sessionDao(): SessionDao
    abstract fun sessionFilterDao(): SessionFilterDao
    abstract fun speakerDao(): SpeakerDao
    abstract fun stateCallDao(): StateCallDao
    abstract fun loginDao(): LoginDao
    // Stores welcome videos and reads those of one event synchronously.
    abstract fun branoTecDao(): BranoTecDao

    abstract fun actionPollDao(): ActionPollDao
    abstract fun createPollDao(): CreatePollDao
    abstract fun createQnaQuestionDao(): CreateQnaQuestionDao
    abstract fun getPollDao(): GetPollDao
    abstract fun qnaQuestionDao(): QnaQuestionDao //questions
    abstract fun qnaVoteDao(): QnaVoteDao
    abstract fun navigateDao(): NavigateDao
    abstract fun submitVoteDao(): SubmitVoteDao
    // Its rows are read and deleted by userID.
    abstract fun blockedUserDao(): BlockedUserDao // block user

    abstract fun eventBannerDao(): EventBannerDao
    // Event list rows, read by one id or by a list of ids and written in bulk with replace.
    abstract fun eventListDao(): EventListDao
    // Stores added exhibitor bookmarks; removed bookmarks are read and cleared through countDao.
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun exhibitorListDao(): ExhibitorListDao
}
