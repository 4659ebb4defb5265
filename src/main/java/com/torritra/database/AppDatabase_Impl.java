/*
 * Implements the app's Room database. Each DAO accessor hands out one object per database, built
 * on first use and bound to this instance. createOpenHelper wraps a delegate that makes 47 tables
 * at schema version 2, stamps an identity hash, checks each live table column by column against
 * its expected definition, and can drop every table. onOpen stores the connection and starts the
 * invalidation tracker over the same 47 names. clearAllTables empties every table in one
 * transaction, then checkpoints and vacuums. Nested helpers wrap Room's TableInfo, and three small
 * classes look up cursor column indexes.
 */
package com.torritra.database;
import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  // DAO instances are created lazily on first access, guarded by double-checked locking.
  public volatile ExhibitorRatingDaoImpl exhibitorRatingDaoImpl;

  /**
   * volatile on these fields lets the accessors read them outside the lock: a thread that sees a
   * non-null reference also sees what that DAO's constructor wrote. Without it, the unlocked fast
   * path could hand a thread a reference whose constructed state that thread could not yet see.
   */
  public volatile ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl;

  public volatile SessionFilterDaoImpl sessionFilterDaoImpl;

  /**
   * Holds the FeedsItemDaoImpl that loadStateDao returns typed as LoadStateDao. The field and
   * class are named after feeds; the accessor and interface are named after load state.
   */
  public volatile FeedsItemDaoImpl feedsItemDaoImpl;

  /**
   * createPollDao hands out this PollDaoImpl2, while getPollDao hands out the PollDaoImpl in the
   * next field. They are two distinct classes, each cached in its own field.
   */
  public volatile PollDaoImpl2 createPollDaoImpl;

  public volatile PollDaoImpl getPollDaoImpl;

  /**
   * The class SubmitVoteDao2 backs the SubmitVoteDao interface; submitVoteDao returns it.
   */
  public volatile SubmitVoteDao2 submitVoteDaoImpl;

  public volatile ActionPollDaoImpl actionPollDaoImpl;

  /**
   * createQnaQuestionDao stores a QnAQuestionDaoImpl (capital A) here, while qnaQuestionDao uses
   * QnaQuestionDaoImpl (lower-case a) in a field further down. The two class names differ only in
   * that letter's case.
   */
  public volatile QnAQuestionDaoImpl createQnaQuestionDaoImpl;

  public volatile QnAVoteDaoImpl qnaVoteDaoImpl;

  public volatile QnaQuestionDaoImpl qnaQuestionDaoImpl;

  public volatile NavigateDaoImpl navigateDaoImpl;

  public volatile LoungeDaoImpl loungeDaoImpl;

  /**
   * syncDao returns this LeaderboardDaoImpl, with a lower-case b. The leaderBoardDao accessor uses
   * LeaderBoardDaoImpl from the leaderBoardDaoImpl field instead. The two class names differ only
   * in that letter's case, so check which one a change belongs to.
   */
  public volatile LeaderboardDaoImpl syncDaoImpl;

  public volatile ExhibitorAnalyticsDao2 exhibitorAnalyticsDao2;

  /**
   * Backs exhibitorActiveUserDao, which returns it typed as ActiveUserDao.
   */
  public volatile ActiveUserDaoImpl activeUserDaoImpl;

  public volatile ExhibitorDao2 exhibitorDao2;

  public volatile MeetingJoinDaoImpl meetingJoinDaoImpl;

  public volatile RecommendationDaoImpl recommendationDaoImpl;

  public volatile PeopleFilterDaoImpl peopleFilterDaoImpl;

  public volatile NotificationDaoImpl notificationDaoImpl;

  /**
   * eventListDao returns this MultiEventListDaoImpl typed as EventListDao.
   */
  public volatile MultiEventListDaoImpl eventListDaoImpl;

  public volatile BranoTecDaoImpl branoTecDaoImpl;

  /**
   * blockedUserDao stores a BlockedUsersDaoImpl (plural) here and returns it as a BlockedUserDao
   * (singular).
   */
  public volatile BlockedUsersDaoImpl blockedUserDaoImpl;

  public volatile RecentSearchDaoImpl recentSearchDaoImpl;

  /**
   * cacheDao returns this FilterMetaDaoImpl typed as CacheDao.
   */
  public volatile FilterMetaDaoImpl filterMetaDaoImpl;

  /**
   * loginDao returns this UserDaoImpl typed as LoginDao.
   */
  public volatile UserDaoImpl userDaoImpl;

  public volatile StateCallDaoImpl stateCallDaoImpl;

  public volatile EventBannerDaoImpl eventBannerDaoImpl;

  /**
   * roomDao caches a RoomDao2 here. The name belongs to the app's own DAO classes, not to the Room
   * library.
   */
  public volatile RoomDao2 roomDao2;

  public volatile MySessionDaoImpl mySessionDaoImpl;

  public volatile LeaderBoardDaoImpl leaderBoardDaoImpl;

  public volatile SpeakerDaoImpl speakerDaoImpl;

  public volatile MeetingDaoImpl meetingDaoImpl;

  public volatile ExhibitorListDaoImpl exhibitorListDaoImpl;

  public volatile ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl;

  public volatile ExhibitorTagDaoImpl exhibitorTagDaoImpl;

  /**
   * bookmarkDao returns this ExhibitorBookmarkDaoImpl typed as BookmarkDao.
   */
  public volatile ExhibitorBookmarkDaoImpl bookmarkDaoImpl;

  /**
   * countDao returns this field, an ExhibitorRemoveBookmarkDaoImpl typed as CountDao. The field is
   * named for the accessor, not for its class.
   */
  public volatile ExhibitorRemoveBookmarkDaoImpl countDaoImpl;

  public volatile SessionDaoImpl sessionDaoImpl;

  public volatile ExhibitorDetailDaoImpl exhibitorDetailDaoImpl;



  /**
   * Every accessor below follows one pattern: return the cached DAO if it is set, otherwise build
   * it under the database's lock. The result is one instance per AppDatabase_Impl object, shared
   * by all callers and threads; a second database object gets DAOs of its own. This one backs
   * ExhibitorCategoryDao with ExhibitorCategoryDaoImpl.
   */
  @Override
  public final ExhibitorCategoryDao exhibitorCategoryDao() {
    // Unlocked read. After the first call this is the only work done, so repeated DAO lookups cost
    // one volatile read and no locking.
    if (exhibitorCategoryDaoImpl != null) {
      return exhibitorCategoryDaoImpl;
    } else {
      // Locks on this database object, the same monitor every accessor in the class uses.
      // First-time construction of any two DAOs is therefore serialized, though calls after the
      // first never reach this block.
      synchronized(this) {
        // Re-checks under the lock. Two threads can both find the field null above; only the first
        // to enter builds the DAO, and the second finds it set and skips construction.
        if(exhibitorCategoryDaoImpl == null) {
          // The DAO is built with this database as its argument and published through the volatile
          // field before the lock is released.
          exhibitorCategoryDaoImpl = new ExhibitorCategoryDaoImpl(this);
        }
        // Reads the field again instead of using a local, so a thread that waited for the lock
        // returns the very instance the winning thread stored.
        return exhibitorCategoryDaoImpl;
      }
    }
  }

  /**
   * The method name and the type differ: exhibitorActiveUserDao returns an ActiveUserDao backed by
   * ActiveUserDaoImpl in the activeUserDaoImpl field. It uses the same locked null check as its
   * neighbours, so at most one ActiveUserDaoImpl is built per database object.
   */
  @Override
  public final ActiveUserDao exhibitorActiveUserDao() {
    if (activeUserDaoImpl != null) {
      return activeUserDaoImpl;
    } else {
      synchronized(this) {
        if(activeUserDaoImpl == null) {
          activeUserDaoImpl = new ActiveUserDaoImpl(this);
        }
        return activeUserDaoImpl;
      }
    }
  }

  /**
   * ExhibitorAnalyticsDao2 is both the backing class and the field's name; callers only see the
   * ExhibitorAnalyticsDao interface. On a first call the lock is held only while the constructor
   * runs.
   */
  @Override
  public final ExhibitorAnalyticsDao exhibitorAnalyticsDao() {
    if (exhibitorAnalyticsDao2 != null) {
      return exhibitorAnalyticsDao2;
    } else {
      synchronized(this) {
        if(exhibitorAnalyticsDao2 == null) {
          exhibitorAnalyticsDao2 = new ExhibitorAnalyticsDao2(this);
        }
        return exhibitorAnalyticsDao2;
      }
    }
  }

  /**
   * The ExhibitorDao interface is served by the class ExhibitorDao2, cached in a field of the same
   * name. This is a different object from the ExhibitorDetailDao, ExhibitorListDao and other
   * exhibitor accessors.
   */
  @Override
  public final ExhibitorDao exhibitorDao() {
    if (exhibitorDao2 != null) {
      return exhibitorDao2;
    } else {
      synchronized(this) {
        if(exhibitorDao2 == null) {
          exhibitorDao2 = new ExhibitorDao2(this);
        }
        return exhibitorDao2;
      }
    }
  }

  /**
   * Serves ExhibitorDetailDao from ExhibitorDetailDaoImpl. The names line up one to one here,
   * unlike several accessors in this class.
   */
  @Override
  public final ExhibitorDetailDao exhibitorDetailDao() {
    if (exhibitorDetailDaoImpl != null) {
      return exhibitorDetailDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorDetailDaoImpl == null) {
          exhibitorDetailDaoImpl = new ExhibitorDetailDaoImpl(this);
        }
        return exhibitorDetailDaoImpl;
      }
    }
  }

  /**
   * Serves ExhibitorRatingDao from ExhibitorRatingDaoImpl, built once with this database and then
   * reused on every call.
   */
  @Override
  public final ExhibitorRatingDao exhibitorRatingDao() {
    if (exhibitorRatingDaoImpl != null) {
      return exhibitorRatingDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorRatingDaoImpl == null) {
          exhibitorRatingDaoImpl = new ExhibitorRatingDaoImpl(this);
        }
        return exhibitorRatingDaoImpl;
      }
    }
  }

  /**
   * countDao returns a CountDao whose class is ExhibitorRemoveBookmarkDaoImpl, stored in
   * countDaoImpl. Anyone looking for the CountDao implementation by name should look at that
   * class.
   */
  @Override
  public final CountDao countDao() {
    if (countDaoImpl != null) {
      return countDaoImpl;
    } else {
      synchronized(this) {
        if(countDaoImpl == null) {
          countDaoImpl = new ExhibitorRemoveBookmarkDaoImpl(this);
        }
        return countDaoImpl;
      }
    }
  }

  /**
   * Serves ExhibitorTagDao from ExhibitorTagDaoImpl, cached after the first locked construction.
   */
  @Override
  public final ExhibitorTagDao exhibitorTagDao() {
    if (exhibitorTagDaoImpl != null) {
      return exhibitorTagDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorTagDaoImpl == null) {
          exhibitorTagDaoImpl = new ExhibitorTagDaoImpl(this);
        }
        return exhibitorTagDaoImpl;
      }
    }
  }

  /**
   * teamMemberDao returns a TeamMemberDao backed by ExhibitorTeamMemberDaoImpl, held in
   * exhibitorTeamMemberDaoImpl. The method name drops the exhibitor prefix that the class and
   * field carry.
   */
  @Override
  public final TeamMemberDao teamMemberDao() {
    if (exhibitorTeamMemberDaoImpl != null) {
      return exhibitorTeamMemberDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorTeamMemberDaoImpl == null) {
          exhibitorTeamMemberDaoImpl = new ExhibitorTeamMemberDaoImpl(this);
        }
        return exhibitorTeamMemberDaoImpl;
      }
    }
  }

  /**
   * loadStateDao hands out the FeedsItemDaoImpl held in feedsItemDaoImpl, typed as LoadStateDao.
   * Search for the feeds class, not a LoadStateDaoImpl, when tracing this accessor.
   */
  @Override
  public final LoadStateDao loadStateDao() {
    if (feedsItemDaoImpl != null) {
      return feedsItemDaoImpl;
    } else {
      synchronized(this) {
        if(feedsItemDaoImpl == null) {
          feedsItemDaoImpl = new FeedsItemDaoImpl(this);
        }
        return feedsItemDaoImpl;
      }
    }
  }

  /**
   * cacheDao returns the FilterMetaDaoImpl from filterMetaDaoImpl as a CacheDao. It is built on
   * first call like the rest.
   */
  @Override
  public final CacheDao cacheDao() {
    if (filterMetaDaoImpl != null) {
      return filterMetaDaoImpl;
    } else {
      synchronized(this) {
        if(filterMetaDaoImpl == null) {
          filterMetaDaoImpl = new FilterMetaDaoImpl(this);
        }
        return filterMetaDaoImpl;
      }
    }
  }

  /**
   * leaderBoardDao builds LeaderBoardDaoImpl (capital B). syncDao, by contrast, builds
   * LeaderboardDaoImpl (lower-case b); the two accessors never share an object.
   */
  @Override
  public final LeaderBoardDao leaderBoardDao() {
    if (leaderBoardDaoImpl != null) {
      return leaderBoardDaoImpl;
    } else {
      synchronized(this) {
        if(leaderBoardDaoImpl == null) {
          leaderBoardDaoImpl = new LeaderBoardDaoImpl(this);
        }
        return leaderBoardDaoImpl;
      }
    }
  }

  /**
   * syncDao returns a SyncDao backed by LeaderboardDaoImpl, stored in syncDaoImpl. Apart from one
   * letter's case it shares its class name with leaderBoardDao's class.
   */
  @Override
  public final SyncDao syncDao() {
    if (syncDaoImpl != null) {
      return syncDaoImpl;
    } else {
      synchronized(this) {
        if(syncDaoImpl == null) {
          syncDaoImpl = new LeaderboardDaoImpl(this);
        }
        return syncDaoImpl;
      }
    }
  }

  /**
   * Serves LoungeDao from LoungeDaoImpl, built once per database object.
   */
  @Override
  public final LoungeDao loungeDao() {
    if (loungeDaoImpl != null) {
      return loungeDaoImpl;
    } else {
      synchronized(this) {
        if(loungeDaoImpl == null) {
          loungeDaoImpl = new LoungeDaoImpl(this);
        }
        return loungeDaoImpl;
      }
    }
  }

  /**
   * Serves MeetingDao from MeetingDaoImpl. It is distinct from meetingJoinDao's
   * MeetingJoinDaoImpl, which has its own field and lock pass.
   */
  @Override
  public final MeetingDao meetingDao() {
    if (meetingDaoImpl != null) {
      return meetingDaoImpl;
    } else {
      synchronized(this) {
        if(meetingDaoImpl == null) {
          meetingDaoImpl = new MeetingDaoImpl(this);
        }
        return meetingDaoImpl;
      }
    }
  }

  /**
   * Serves MeetingJoinDao from MeetingJoinDaoImpl, created on the first call and reused
   * afterwards.
   */
  @Override
  public final MeetingJoinDao meetingJoinDao() {
    if (meetingJoinDaoImpl != null) {
      return meetingJoinDaoImpl;
    } else {
      synchronized(this) {
        if(meetingJoinDaoImpl == null) {
          meetingJoinDaoImpl = new MeetingJoinDaoImpl(this);
        }
        return meetingJoinDaoImpl;
      }
    }
  }

  /**
   * Serves MySessionDao from MySessionDaoImpl. Sessions have three separate accessors
   * (mySessionDao, sessionDao, sessionFilterDao), each with its own cached object.
   */
  @Override
  public final MySessionDao mySessionDao() {
    if (mySessionDaoImpl != null) {
      return mySessionDaoImpl;
    } else {
      synchronized(this) {
        if(mySessionDaoImpl == null) {
          mySessionDaoImpl = new MySessionDaoImpl(this);
        }
        return mySessionDaoImpl;
      }
    }
  }

  /**
   * Serves NotificationDao from NotificationDaoImpl, created under the shared database lock on
   * first use.
   */
  @Override
  public final NotificationDao notificationDao() {
    if (notificationDaoImpl != null) {
      return notificationDaoImpl;
    } else {
      synchronized(this) {
        if(notificationDaoImpl == null) {
          notificationDaoImpl = new NotificationDaoImpl(this);
        }
        return notificationDaoImpl;
      }
    }
  }

  /**
   * Serves PeopleFilterDao from PeopleFilterDaoImpl, cached after its first construction.
   */
  @Override
  public final PeopleFilterDao peopleFilterDao() {
    if (peopleFilterDaoImpl != null) {
      return peopleFilterDaoImpl;
    } else {
      synchronized(this) {
        if(peopleFilterDaoImpl == null) {
          peopleFilterDaoImpl = new PeopleFilterDaoImpl(this);
        }
        return peopleFilterDaoImpl;
      }
    }
  }

  /**
   * Serves RecentSearchDao from RecentSearchDaoImpl, built once and then returned through the
   * unlocked fast path.
   */
  @Override
  public final RecentSearchDao recentSearchDao() {
    if (recentSearchDaoImpl != null) {
      return recentSearchDaoImpl;
    } else {
      synchronized(this) {
        if(recentSearchDaoImpl == null) {
          recentSearchDaoImpl = new RecentSearchDaoImpl(this);
        }
        return recentSearchDaoImpl;
      }
    }
  }

  /**
   * Serves RecommendationDao from RecommendationDaoImpl with the same lazy, locked construction.
   */
  @Override
  public final RecommendationDao recommendationDao() {
    if (recommendationDaoImpl != null) {
      return recommendationDaoImpl;
    } else {
      synchronized(this) {
        if(recommendationDaoImpl == null) {
          recommendationDaoImpl = new RecommendationDaoImpl(this);
        }
        return recommendationDaoImpl;
      }
    }
  }

  /**
   * roomDao returns a RoomDao backed by the app's RoomDao2 class. Its field is roomDao2, not a
   * name ending in Impl as most fields here do.
   */
  @Override
  public final RoomDao roomDao() {
    if (roomDao2 != null) {
      return roomDao2;
    } else {
      synchronized(this) {
        if(roomDao2 == null) {
          roomDao2 = new RoomDao2(this);
        }
        return roomDao2;
      }
    }
  }

  /**
   * Serves SessionDao from SessionDaoImpl, constructed once with this database.
   */
  @Override
  public final SessionDao sessionDao() {
    if (sessionDaoImpl != null) {
      return sessionDaoImpl;
    } else {
      synchronized(this) {
        if(sessionDaoImpl == null) {
          sessionDaoImpl = new SessionDaoImpl(this);
        }
        return sessionDaoImpl;
      }
    }
  }

  /**
   * Serves SessionFilterDao from SessionFilterDaoImpl, constructed once with this database.
   */
  @Override
  public final SessionFilterDao sessionFilterDao() {
    if (sessionFilterDaoImpl != null) {
      return sessionFilterDaoImpl;
    } else {
      synchronized(this) {
        if(sessionFilterDaoImpl == null) {
          sessionFilterDaoImpl = new SessionFilterDaoImpl(this);
        }
        return sessionFilterDaoImpl;
      }
    }
  }

  /**
   * Serves SpeakerDao from SpeakerDaoImpl; after the first call no lock is taken.
   */
  @Override
  public final SpeakerDao speakerDao() {
    if (speakerDaoImpl != null) {
      return speakerDaoImpl;
    } else {
      synchronized(this) {
        if(speakerDaoImpl == null) {
          speakerDaoImpl = new SpeakerDaoImpl(this);
        }
        return speakerDaoImpl;
      }
    }
  }

  /**
   * Serves StateCallDao from StateCallDaoImpl, cached in stateCallDaoImpl after its first locked
   * construction.
   */
  @Override
  public final StateCallDao stateCallDao() {
    if (stateCallDaoImpl != null) {
      return stateCallDaoImpl;
    } else {
      synchronized(this) {
        if(stateCallDaoImpl == null) {
          stateCallDaoImpl = new StateCallDaoImpl(this);
        }
        return stateCallDaoImpl;
      }
    }
  }

  /**
   * loginDao returns a LoginDao whose class is UserDaoImpl, kept in userDaoImpl. Look for the user
   * class, not a LoginDaoImpl, when tracing login storage.
   */
  @Override
  public final LoginDao loginDao() {
    if (userDaoImpl != null) {
      return userDaoImpl;
    } else {
      synchronized(this) {
        if(userDaoImpl == null) {
          userDaoImpl = new UserDaoImpl(this);
        }
        return userDaoImpl;
      }
    }
  }

  /**
   * Serves BranoTecDao from BranoTecDaoImpl, constructed once per database object.
   */
  @Override
  public final BranoTecDao branoTecDao() {
    if (branoTecDaoImpl != null) {
      return branoTecDaoImpl;
    } else {
      synchronized(this) {
        if(branoTecDaoImpl == null) {
          branoTecDaoImpl = new BranoTecDaoImpl(this);
        }
        return branoTecDaoImpl;
      }
    }
  }

  /**
   * Builds Room's change tracker over the 47 table names. When a write touches any listed table,
   * Room marks that table changed so observers of queries reading it can be told to refresh.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No table here mirrors another as a shadow (as Room's full-text tables would), so this map
    // stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The schema declares no views, so no view name maps to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. A table that is created but missing
    // here would change without its observers hearing of it. The list holds the same 47 names in
    // the same order as dropAllTables and clearAllTables, which makes a missing or extra name easy
    // to spot by lining the lists up.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","BranoTec","BlockedUsers","RecentSearchData","FilterMeta");
  }

  /**
   * Builds the SQLite open helper Room uses for this database. A RoomOpenHelper carrying the
   * schema delegate becomes the callback, and the factory from the configuration creates the
   * helper. On each open, RoomOpenHelper decides whether to create, migrate or only verify the
   * schema, and calls back into the delegate below for each step.
   */
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 2. The identity hash is passed twice, as the current and
    // the legacy hash. On every open RoomOpenHelper compares these with the hash stored in
    // room_master_table and throws if neither matches, so both strings must equal the one
    // createAllTables writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates every table and index, then stores the schema identity hash.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // First group: User, StateCall, event_banner and Rooms. User is keyed by a TEXT id
        // declared NOT NULL, and StateCall by an INTEGER eventId. event_banner and Rooms use an
        // INTEGER PRIMARY KEY AUTOINCREMENT id that SQLite fills when a row arrives with none and
        // never reuses. IF NOT EXISTS makes these statements no-ops on a table that already
        // exists, so a changed column list is never applied here; it needs a migration and a
        // version change.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `User` (`next` TEXT, `country` TEXT, `facebookUrl` TEXT, `lastName` TEXT, `instagramLink` TEXT, `gender` TEXT, `city` TEXT, `multupleDeviceLoggedIn` TEXT, `linkdinUrl` TEXT, `onboardingDone` TEXT, `organisationName` TEXT, `accessToken` TEXT, `whatsappNumber` TEXT, `firstName` TEXT, `id` TEXT NOT NULL, `designation` TEXT, `state` TEXT, `userRole` TEXT, `twitterUrl` TEXT, `isOTP` INTEGER, `isPassword` INTEGER, `isRegister` INTEGER, `validated` INTEGER, `sent` INTEGER, `multipleDeviceLoggedIn` INTEGER, `isOtpMailSupported` INTEGER, `profilePicturesthumb` TEXT, `profilePicturesorignal` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `isCepEnabled` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `mobileWebTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `isShowOnBoardingBanners` TEXT, `eventAddress` TEXT, `isOrgHvySess` INTEGER NOT NULL, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingsisGeneralQuizVisible` INTEGER, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `renvaTorDatamainAd` TEXT, PRIMARY KEY(`eventId`))", "CREATE TABLE IF NOT EXISTS `event_banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventBanner` TEXT, `eventLogo` TEXT, `organiserfirstName` TEXT, `organiserlastName` TEXT, `organiserid` TEXT, `organiserorganisationName` TEXT, `eventDetailscountry` TEXT, `eventDetailscity` TEXT, `eventDetailsaddress1` TEXT, `eventDetailsaddress2` TEXT, `eventDetailsdescription` TEXT, `eventDetailsfbUrl` TEXT, `eventDetailsyoutubeLink` TEXT, `eventDetailsendTimeMilli` TEXT, `eventDetailswebsiteUrl` TEXT, `eventDetailsstartTimeMilli` TEXT, `eventDetailsisDeactive` INTEGER, `eventDetailsorganiserId` INTEGER, `eventDetailstimezoneName` TEXT, `eventDetailslinkedUrl` TEXT, `eventDetailsid` INTEGER, `eventDetailsstate` TEXT, `eventDetailstwitterUrl` TEXT, `eventDetailseventKey` TEXT, `eventDetailseventStatus` INTEGER, `eventDetailspincode` TEXT, `eventDetailsfbHandle` TEXT, `eventDetailsaddress` TEXT, `eventDetailscommonPhoneCodeCountry` TEXT, `eventDetailsendTime` TEXT, `eventDetailstimezoneDescription` TEXT, `eventDetailstimezoneCountry` TEXT, `eventDetailsstartTime` TEXT, `eventDetailsinstagramUrl` TEXT, `eventDetailstimezoneId` INTEGER, `eventDetailsname` TEXT, `eventDetailstwitterHashtag` TEXT, `eventDetailstimezoneMinutes` INTEGER, `eventDetailsisPoweredBy` INTEGER, `eventDetailsisShowEventDate` INTEGER, `eventDetailscommonPhoneCode` TEXT)", "CREATE TABLE IF NOT EXISTS `Rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rooms` TEXT, `totalPages` TEXT, `roomroomStartMilli` TEXT, `roomisModerator` TEXT, `roombanner` TEXT, `roomdescription` TEXT, `roompriority` TEXT, `roomshareAVPermission` TEXT, `roomisLive` TEXT, `roomuserCount` TEXT, `roomname` TEXT, `roomroomExipryMilli` TEXT, `roomid` TEXT, `roomroomId` TEXT, `roompartnerId` TEXT, `roomspectatingCount` TEXT, `roomroomType` TEXT, `roommoderatorData` TEXT, `roomexhibitorLogo` TEXT, `roomisCoded` TEXT, `roomdominantColor` TEXT)");
        // MySession and Meetings are keyed by TEXT ids declared NOT NULL; Leaderboard and Speaker
        // get autoincrement integer ids. Speaker's column `limit` only works because of the
        // backquotes, since LIMIT is an SQL keyword; the same holds for exhibitorAnalytics further
        // on.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `MySession` (`id` TEXT NOT NULL, `scheduleAgenda` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `coos` INTEGER, `allowCalSync` INTEGER, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `Leaderboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leaderBoardUsers` TEXT, `totalPages` INTEGER, `total` INTEGER, `currentPage` INTEGER, `topLeaderBoardUsers` TEXT, `currentUsercurrentUserScore` TEXT, `currentUserid` INTEGER, `currentUsercurrentUserRank` TEXT, `currentUseruserfirstName` TEXT, `currentUseruserlastName` TEXT, `currentUseruserdesignation` TEXT, `currentUseruserorganisationName` TEXT, `currentUseruserdominantColor` TEXT, `currentUseruseruserId` TEXT, `currentUseruserprofilePicturesthumb` TEXT, `currentUseruserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `speakers` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `total` INTEGER, `limit` INTEGER)", "CREATE TABLE IF NOT EXISTS `Meetings` (`id` TEXT NOT NULL, `meetings` TEXT, PRIMARY KEY(`id`))");
        // Four small exhibitor tables. exhibitorCategory and exhibitorTag have the same two
        // columns but are separate tables. exhibitorAddBookmark has both `id`, the autoincrement
        // key, and `_id`, an ordinary TEXT column.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `exhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exhibitors` TEXT, `count` INTEGER, `totalPages` INTEGER, `globalConsent` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAddBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT)");
        // exhibitorRemoveBookmark, Session, AgendaInfo and AgendaItemItem. AgendaInfo's `id` and
        // AgendaItemItem's `agendaId` are INTEGER keys without AUTOINCREMENT, so SQLite may hand
        // out again a largest id whose row was deleted. AgendaItemItem repeats every AgendaInfo
        // column behind an agendaInfo prefix. One copied column,
        // agendaInfoisEngagementOptionAvailable, drops the NOT NULL that AgendaInfo's
        // isEngagementOptionAvailable carries.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `exhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT, `moduleId` TEXT)", "CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `selectableDates` TEXT, `userHostId` TEXT, `isSendLiveAgenda` TEXT, `isStudioHost` TEXT, `liveAgenda` TEXT, `selectedDate` TEXT, `agenda` TEXT, `userSpeakerId` TEXT, `isZoomSdk` TEXT, `results` TEXT)", "CREATE TABLE IF NOT EXISTS `AgendaInfo` (`id` INTEGER, `playerTypeId` TEXT, `isSelfHosted` TEXT, `isInMySchedule` TEXT, `streamTypeId` INTEGER, `meetingId` TEXT, `isLetUnregister` TEXT, `playerMetaTypeId` TEXT, `isStream` TEXT, `description` TEXT, `isRegistrationStatusOpen` INTEGER, `agendaTrackId` TEXT, `isAttendeeRegistration` TEXT, `preRecordedIsReplayVideo` TEXT, `atPosition` TEXT, `endTimeMilli` TEXT, `registrationStartTimeMilli` TEXT, `startTimeMilli` TEXT, `hostingProperties` TEXT, `webinarHostId` INTEGER, `trackName` TEXT, `registrationLimit` TEXT, `registrationCount` TEXT, `streamLink` TEXT, `isWaitlistAfterLimit` TEXT, `userRating` TEXT, `tags` TEXT, `registrationEndTimeMilli` TEXT, `isWaitlistRegistration` TEXT, `isFeatured` TEXT, `streamRecordingLink` TEXT, `agendaImage` TEXT, `fileName` TEXT, `isRestricted` INTEGER, `isModerateQna` INTEGER, `customIframeBtnLabel` TEXT, `multipleFile` TEXT, `preRecordedMuxUploadStatus` INTEGER, `isRating` INTEGER, `isLanguageInterpretation` INTEGER, `interpretationServiceTokenLink` TEXT, `isCustomIframe` INTEGER, `videoEmbedIFrame` TEXT, `customIframeCode` TEXT, `appVimeoId` TEXT, `realFileName` TEXT, `preRecordedLiveM3u8Link` TEXT, `webinarId` TEXT, `isChatTagging` INTEGER, `location` TEXT, `type` TEXT, `isCepEnabled` INTEGER, `isEngagementOptionAvailable` INTEGER NOT NULL, `customIframeInfocustomIframeBtnLabel` TEXT, `customIframeInfoisCustomIframe` INTEGER, `customIframeInfocustomIframeCode` TEXT, `interpretationInfoisLanguageInterpretation` INTEGER, `interpretationInfointerpretationServiceTokenLink` TEXT, `cepEligibilityDatacreditPoint` INTEGER, `cepEligibilityDataeligibilityPercentage` INTEGER, `cepEligibilityDataemailTriggerId` TEXT, `cepEligibilityDataisEmailCertificate` INTEGER, `cepEligibilityDataisLiveEligibility` INTEGER, `cepEligibilityDataisOnDemandEligibility` INTEGER, `cepEligibilityDataisOnDemandSurveyFilled` INTEGER, `cepEligibilityDataisSurveyFilled` INTEGER, `cepEligibilityDataonDemandEligibilityPercentage` TEXT, `cepEligibilityDataonDemandQuizPercentage` TEXT, `cepEligibilityDataonDemandValidity` TEXT, `cepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `AgendaItemItem` (`registrationLimit` TEXT, `registrationCount` TEXT, `isRegistred` TEXT, `registrationStatus` TEXT, `speakers` TEXT, `isRegistrationUnlimited` TEXT, `exhibitors` TEXT, `title` TEXT, `agendaId` INTEGER, `agendaInfoid` INTEGER, `agendaInfoplayerTypeId` TEXT, `agendaInfoisSelfHosted` TEXT, `agendaInfoisInMySchedule` TEXT, `agendaInfostreamTypeId` INTEGER, `agendaInfomeetingId` TEXT, `agendaInfoisLetUnregister` TEXT, `agendaInfoplayerMetaTypeId` TEXT, `agendaInfoisStream` TEXT, `agendaInfodescription` TEXT, `agendaInfoisRegistrationStatusOpen` INTEGER, `agendaInfoagendaTrackId` TEXT, `agendaInfoisAttendeeRegistration` TEXT, `agendaInfopreRecordedIsReplayVideo` TEXT, `agendaInfoatPosition` TEXT, `agendaInfoendTimeMilli` TEXT, `agendaInforegistrationStartTimeMilli` TEXT, `agendaInfostartTimeMilli` TEXT, `agendaInfohostingProperties` TEXT, `agendaInfowebinarHostId` INTEGER, `agendaInfotrackName` TEXT, `agendaInforegistrationLimit` TEXT, `agendaInforegistrationCount` TEXT, `agendaInfostreamLink` TEXT, `agendaInfoisWaitlistAfterLimit` TEXT, `agendaInfouserRating` TEXT, `agendaInfotags` TEXT, `agendaInforegistrationEndTimeMilli` TEXT, `agendaInfoisWaitlistRegistration` TEXT, `agendaInfoisFeatured` TEXT, `agendaInfostreamRecordingLink` TEXT, `agendaInfoagendaImage` TEXT, `agendaInfofileName` TEXT, `agendaInfoisRestricted` INTEGER, `agendaInfoisModerateQna` INTEGER, `agendaInfocustomIframeBtnLabel` TEXT, `agendaInfomultipleFile` TEXT, `agendaInfopreRecordedMuxUploadStatus` INTEGER, `agendaInfoisRating` INTEGER, `agendaInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationServiceTokenLink` TEXT, `agendaInfoisCustomIframe` INTEGER, `agendaInfovideoEmbedIFrame` TEXT, `agendaInfocustomIframeCode` TEXT, `agendaInfoappVimeoId` TEXT, `agendaInforealFileName` TEXT, `agendaInfopreRecordedLiveM3u8Link` TEXT, `agendaInfowebinarId` TEXT, `agendaInfoisChatTagging` INTEGER, `agendaInfolocation` TEXT, `agendaInfotype` TEXT, `agendaInfoisCepEnabled` INTEGER, `agendaInfoisEngagementOptionAvailable` INTEGER, `agendaInfocustomIframeInfocustomIframeBtnLabel` TEXT, `agendaInfocustomIframeInfoisCustomIframe` INTEGER, `agendaInfocustomIframeInfocustomIframeCode` TEXT, `agendaInfointerpretationInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationInfointerpretationServiceTokenLink` TEXT, `agendaInfocepEligibilityDatacreditPoint` INTEGER, `agendaInfocepEligibilityDataeligibilityPercentage` INTEGER, `agendaInfocepEligibilityDataemailTriggerId` TEXT, `agendaInfocepEligibilityDataisEmailCertificate` INTEGER, `agendaInfocepEligibilityDataisLiveEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandSurveyFilled` INTEGER, `agendaInfocepEligibilityDataisSurveyFilled` INTEGER, `agendaInfocepEligibilityDataonDemandEligibilityPercentage` TEXT, `agendaInfocepEligibilityDataonDemandQuizPercentage` TEXT, `agendaInfocepEligibilityDataonDemandValidity` TEXT, `agendaInfocepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`agendaId`))");
        // RoomData, exhibitorDetails, exhibitorRating and exhibitorTeamMember. exhibitorDetails is
        // keyed by exhibitorProfileDetailId, declared in the middle of its column list, and its
        // isBookmark is the one NOT NULL column there.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `RoomData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activeAVCount` INTEGER, `isModerator` TEXT, `isRecodingAllow` TEXT, `joinPermission` TEXT, `channel` TEXT, `liveUserData` TEXT, `maximumVideo` INTEGER, `agoraJoinId` TEXT, `type` TEXT, `roomName` TEXT, `token` TEXT, `uid` TEXT, `apiCurrentMilli` TEXT, `shareAVPermission` TEXT, `recordingStatus` TEXT, `channelUserTokenExpiryMilli` TEXT, `isChat` TEXT, `isModerateQandA` TEXT, `isParticipant` TEXT, `isPolls` TEXT, `isFeatured` TEXT, `isQandA` TEXT, `isRoomInfo` TEXT, `totalPages` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorDetails` (`isDetailsShared` INTEGER, `spotlightBannerType` TEXT, `twitterUrl` TEXT, `rating` TEXT, `description` TEXT, `eventCount` TEXT, `productVideos` TEXT, `createdAt` TEXT, `nextId` TEXT, `isLive` INTEGER, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `exhibitorProfileDetailId` INTEGER, `profileImg` TEXT, `ctaLink` TEXT, `assignId` TEXT, `ctaDescription` TEXT, `updatedAt` TEXT, `eventId` TEXT, `spotlightBanner` TEXT, `isRatingExhibitorRating` TEXT, `stallNo` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `tags` TEXT, `updateTimeMilli` TEXT, `productImages` TEXT, `productLabel` TEXT, `attendeeEmails` TEXT, `organiserId` TEXT, `phone` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `position` INTEGER, `category` TEXT, `createTimeMilli` TEXT, `venueLocation` TEXT, `roomList` TEXT, `isBookmark` INTEGER NOT NULL, `email` TEXT, `liveChat` INTEGER, `qna` INTEGER, `qnaModeration` INTEGER, `livePolls` INTEGER, PRIMARY KEY(`exhibitorProfileDetailId`))", "CREATE TABLE IF NOT EXISTS `exhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rating` INTEGER)", "CREATE TABLE IF NOT EXISTS `exhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `members` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `totalCount` INTEGER)");
        // SessionFilter, SessionTagsItem, poll and getPollList. SessionTagsItem uses a surrogate
        // autoincrement primaryKeyID, so its own `id` is a plain TEXT column that may repeat or be
        // NULL. poll likewise keeps pollId apart from its integer key.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `tags` TEXT)", "CREATE TABLE IF NOT EXISTS `SessionTagsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `colorCode` TEXT, `id` TEXT, `position` INTEGER, `longDescription` TEXT, `linkedinUrl` TEXT, `twitterUrl` TEXT, `eventCount` INTEGER, `shortDescription` TEXT, `whatsappNo` TEXT, `presentationFileName` TEXT, `presentation` TEXT, `updateTimeMilli` TEXT, `dominantColor` TEXT, `createdAt` TEXT, `organiserId` INTEGER, `multipleFile` TEXT, `presentationTitle` TEXT, `dwtcUuid` TEXT, `fbUrl` TEXT, `instagramUrl` TEXT, `profileImg` TEXT, `createTimeMilli` TEXT, `email` TEXT, `updatedAt` TEXT)", "CREATE TABLE IF NOT EXISTS `poll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER, `localCreatedAt` INTEGER, `moduleType` TEXT, `pollType` TEXT, `isActive` TEXT, `isShowPollReuslt` TEXT, `pollStatus` TEXT, `isLive` INTEGER, `organiserId` INTEGER, `pollStartMilli` INTEGER, `sessionPollStatusType` TEXT, `pollId` TEXT, `pollQuestion` TEXT, `moduleId` TEXT, `option` TEXT, `pollEndMilli` INTEGER, `userfirstName` TEXT, `userlastName` TEXT, `userid` TEXT, `userprofilePicturesthumb` TEXT, `userprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `getPollList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollList` TEXT, `count` INTEGER, `totalPages` INTEGER, `currentPage` INTEGER)");
        // submitVote, actionPoll, qnaQuestion and qnaVote, each keyed by an autoincrement integer
        // id with no other constraint.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `submitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `voted` INTEGER)", "CREATE TABLE IF NOT EXISTS `actionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `updated` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isAnonymous` INTEGER, `localCreatedAt` INTEGER, `eventId` INTEGER, `moduleType` TEXT, `organiserId` INTEGER, `showOnScreen` INTEGER, `comment` TEXT, `qnAQuestionId` TEXT, `isApproved` INTEGER, `isActive` INTEGER, `userId` TEXT, `likes` INTEGER)", "CREATE TABLE IF NOT EXISTS `qnaVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `totalPages` INTEGER, `list` TEXT, `sessionQnAVoteList` TEXT)");
        // getQnaQuestion, feedsItem, Navigate and Lounge. feedsItem keys on primaryKeyID and
        // requires mBlocks to be NOT NULL. Navigate requires isChatEnabled and isMeetingEnabled to
        // be NOT NULL; every other column in these four tables is nullable.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `getQnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `isAnonymous` INTEGER)", "CREATE TABLE IF NOT EXISTS `feedsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `localCreatedAt` INTEGER, `videoSubType` TEXT, `likedBy` TEXT, `likeCount` INTEGER, `video` TEXT, `isActive` INTEGER, `hbUserId` INTEGER, `createdAt` TEXT, `restLikeCount` INTEGER, `totalVotes` INTEGER, `imageUrl` TEXT, `isApproved` TEXT, `info` TEXT, `likes` INTEGER, `eventId` INTEGER, `isPinned` INTEGER, `isLiked` INTEGER, `commentCount` INTEGER, `organiserId` INTEGER, `imageSubType` TEXT, `feedType` TEXT, `id` TEXT, `interested` TEXT, `option` TEXT, `result` TEXT, `pollQuestion` TEXT, `pollType` TEXT, `pollStartMilli` INTEGER, `pollEndMilli` INTEGER, `feedIntroductionTemplate` TEXT, `isTemplateType` TEXT, `introType` TEXT, `title` TEXT, `description` TEXT, `isIntrested` TEXT, `position` INTEGER, `mBlocks` TEXT NOT NULL, `imageFeedthumb` TEXT, `imageFeedwidth` TEXT, `imageFeedorignal` TEXT, `imageFeedheight` TEXT, `feedUserfirstName` TEXT, `feedUserlastName` TEXT, `feedUserorganisationName` TEXT, `feedUserid` TEXT, `feedUserdesignation` TEXT, `feedUserhbUserId` TEXT, `feedUserprofilePicturesthumb` TEXT, `feedUserprofilePicturesorignal` TEXT)", "CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `isRegisterByTicketPurchase` INTEGER, `isChatEnabled` INTEGER NOT NULL, `isMeetingEnabled` INTEGER NOT NULL, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilememGrpsMeta` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT)", "CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTables` TEXT, `loungeTablesCount` INTEGER, `totalPages` INTEGER)");
        // Leaderboardpoint, exhibitorAnalytics, ExhibitorData and MeetingsJoin. ExhibitorData is
        // keyed by the TEXT profileId and requires five INTEGER flags (liveChat through
        // qnaAnonymous) to be NOT NULL. MeetingsJoin is keyed by a TEXT id declared NOT NULL.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `Leaderboardpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rule` TEXT, `score` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isShowAnalytics` INTEGER, `profileDownloadCount` INTEGER, `loungeMeetingCount` INTEGER, `filterFields` TEXT, `ctaCount` INTEGER, `businessCount` INTEGER, `analytics` TEXT, `chatCount` INTEGER, `limit` INTEGER, `totalPages` INTEGER, `profileViewCount` INTEGER, `currentPage` INTEGER, `videoViewCount` INTEGER, `meetingCount` INTEGER, `imageViewCount` INTEGER, `leadsScanned` INTEGER)", "CREATE TABLE IF NOT EXISTS `ExhibitorData` (`spotlightBannerType` TEXT, `twitterUrl` TEXT, `description` TEXT, `productVideos` TEXT, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `organiserId` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `profileId` TEXT NOT NULL, `profileImg` TEXT, `ctaLink` TEXT, `email` TEXT, `ctaDescription` TEXT, `brochure` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `productImages` TEXT, `phone` TEXT, `spotlightBanner` TEXT, `listBannerImage` TEXT, `smallBannerImage` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `liveChat` INTEGER NOT NULL, `qna` INTEGER NOT NULL, `qnaModeration` INTEGER NOT NULL, `livePolls` INTEGER NOT NULL, `qnaAnonymous` INTEGER NOT NULL, PRIMARY KEY(`profileId`))", "CREATE TABLE IF NOT EXISTS `MeetingsJoin` (`id` TEXT NOT NULL, `channelUserScreenShareToken` TEXT, `channelUserToken` TEXT, `channelUserTokenExpiryMilli` TEXT, `timerEndTimeMilli` INTEGER, `slotDuration` TEXT, PRIMARY KEY(`id`))");
        // ListSchedule, Recommendation, exhibitorAnalyticsActiveUser and LoungePeople.
        // ListSchedule keys on an autoincrement primaryKeyID yet also declares `id` TEXT NOT NULL:
        // that column must always hold a value, though nothing stops two rows from sharing one.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `ListSchedule` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `requestedBy` TEXT, `slotDuration` TEXT, `eventId` INTEGER, `meetingStatus` TEXT, `meetingStartTimeMilli` INTEGER, `id` TEXT NOT NULL, `message` TEXT, `target` TEXT, `meetingEndTimeMilli` INTEGER, `isOnsite` INTEGER, `meetingLocation` TEXT, `requestedUserfirstName` TEXT, `requestedUserlastName` TEXT, `requestedUsergroups` TEXT, `requestedUserdesignation` TEXT, `requestedUserorganisationName` TEXT, `requestedUserprofilePicturesthumb` TEXT, `requestedUserprofilePicturesorignal` TEXT, `targetUserfirstName` TEXT, `targetUserlastName` TEXT, `targetUsergroups` TEXT, `targetUserdesignation` TEXT, `targetUserorganisationName` TEXT, `targetUserprofilePicturesthumb` TEXT, `targetUserprofilePicturesorignal` TEXT, `targetUser_id` TEXT, `targetUserloc` TEXT)", "CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `showGreenDot` TEXT, `recommendation` TEXT)", "CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalUsers` INTEGER, `topUsers` TEXT)", "CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTablesourceId` INTEGER, `loungeTablechannelStartMilli` INTEGER, `loungeTableisAudioAllowed` INTEGER, `loungeTablemeetingLimit` INTEGER, `loungeTableloungeChannelId` TEXT, `loungeTablepriority` INTEGER, `loungeTableisActive` TEXT, `loungeTabletableName` TEXT, `loungeTablecapacity` INTEGER, `loungeTableloungeImage` TEXT, `loungeTableisVideoAllowed` INTEGER, `loungeTabletableType` TEXT, `loungeTableupdatedAtMilli` INTEGER, `loungeTableuserCount` INTEGER, `loungeTableisScreenAllowed` INTEGER, `loungeTablechannelExipryMilli` TEXT, `loungeTabletopic` TEXT, `loungeTablechannelUsers` TEXT, `loungeTableid` TEXT, `loungeTablecreatedAtMilli` INTEGER, `loungeTablestatus` TEXT, `loungeSettingsslotDuration` INTEGER, `loungeSettingsisExhibitorLoungeOn` TEXT, `loungeSettingsadminLoungeVideoProvider` TEXT, `loungeSettingsexhibitorMeetingsLimit` INTEGER, `loungeSettingsid` TEXT, `loungeSettingsisLoungeOn` TEXT)");
        // PeopleFilter, Notification, multi_event_list and BranoTec. multi_event_list and BranoTec
        // are keyed by a plain INTEGER `id`, declared seventh and first respectively. BranoTec's
        // branoTecId must be NOT NULL.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listFilter` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)", "CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userNotCount` INTEGER, `unread` INTEGER, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `orgNotCount` INTEGER)", "CREATE TABLE IF NOT EXISTS `multi_event_list` (`bannerImage` TEXT, `startTimeMilli` INTEGER, `address` TEXT, `organiserId` INTEGER, `name` TEXT, `communityVersion` INTEGER, `id` INTEGER, `type` TEXT, `endTimeMilli` INTEGER, `logoImage` TEXT, PRIMARY KEY(`id`))", "CREATE TABLE IF NOT EXISTS `BranoTec` (`id` INTEGER, `branoTecId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // BlockedUsers (every column NOT NULL, keyed by userID), RecentSearchData with its unique
        // index, and FilterMeta (keyed by sNo). The index statement follows its table in this same
        // group on purpose: execAll runs them in order, and an index on a table not yet created
        // would fail.
        CommonHelpers.execAll(_db, "CREATE TABLE IF NOT EXISTS `BlockedUsers` (`userID` TEXT NOT NULL, `profileURL` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `designation` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`userID`))", "CREATE TABLE IF NOT EXISTS `RecentSearchData` (`Title` TEXT NOT NULL, `ModuleName` TEXT NOT NULL, `EventId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", "CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentSearchData_Title_ModuleName_EventId` ON `RecentSearchData` (`Title`, `ModuleName`, `EventId`)", "CREATE TABLE IF NOT EXISTS `FilterMeta` (`sNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `image` TEXT, `eventId` TEXT, `section` TEXT, `module` TEXT, `isSelected` INTEGER)");
        // The identity table is created in the same pass so the row below can be written before
        // the open completes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with INSERT OR REPLACE keeps exactly one identity row, overwriting any
        // earlier hash instead of adding a second row. RoomOpenHelper reads this row back on each
        // open and compares it with the hashes passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d2411b1ede436f07f3a09e523ba6571')");
      }

      // Checks that the tables on disk match what this code expects. RoomOpenHelper runs it after
      // migrations and when it creates tables in a file that already held a schema, and throws if
      // the result is invalid. Each block builds the expected TableInfo, reads the live one, and
      // returns at the first mismatch. The first 37 tables are checked here and the last ten in
      // validateRemainingTables.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // User, and the pattern every block repeats: a map of 28 expected columns, an empty
        // foreign-key set, an empty index set, a TableInfo built from them, and a second TableInfo
        // read from the live database. The map's initial size, 28, equals the column count, but it
        // is only a capacity, not a limit. Any difference in name, column set, column attributes,
        // foreign keys or indices fails validation.
        final HashMap<String, m1.a_2.a_3> _columnsUser = new HashMap<String, m1.a_2.a_3>(28);
        // Arguments follow a_3's order: key position (0 for a column outside the key), the value 1
        // passed on as createdFrom, column name, declared type, default value (none, as in the
        // CREATE statement) and the NOT NULL flag.
        _columnsUser.put("next", new m1.a_2.a_3(0, 1, "next", "TEXT", null, false));
        _columnsUser.put("country", new m1.a_2.a_3(0, 1, "country", "TEXT", null, false));
        _columnsUser.put("facebookUrl", new m1.a_2.a_3(0, 1, "facebookUrl", "TEXT", null, false));
        _columnsUser.put("lastName", new m1.a_2.a_3(0, 1, "lastName", "TEXT", null, false));
        _columnsUser.put("instagramLink", new m1.a_2.a_3(0, 1, "instagramLink", "TEXT", null, false));
        _columnsUser.put("gender", new m1.a_2.a_3(0, 1, "gender", "TEXT", null, false));
        _columnsUser.put("city", new m1.a_2.a_3(0, 1, "city", "TEXT", null, false));
        // multupleDeviceLoggedIn (TEXT) and multipleDeviceLoggedIn (INTEGER, further down) are two
        // separate columns whose names differ by one letter. Both must stay, spelled exactly as
        // created, for the comparison to pass.
        _columnsUser.put("multupleDeviceLoggedIn", new m1.a_2.a_3(0, 1, "multupleDeviceLoggedIn", "TEXT", null, false));
        _columnsUser.put("linkdinUrl", new m1.a_2.a_3(0, 1, "linkdinUrl", "TEXT", null, false));
        _columnsUser.put("onboardingDone", new m1.a_2.a_3(0, 1, "onboardingDone", "TEXT", null, false));
        _columnsUser.put("organisationName", new m1.a_2.a_3(0, 1, "organisationName", "TEXT", null, false));
        _columnsUser.put("accessToken", new m1.a_2.a_3(0, 1, "accessToken", "TEXT", null, false));
        _columnsUser.put("whatsappNumber", new m1.a_2.a_3(0, 1, "whatsappNumber", "TEXT", null, false));
        _columnsUser.put("firstName", new m1.a_2.a_3(0, 1, "firstName", "TEXT", null, false));
        // The key: position 1 with NOT NULL true, matching `id` TEXT NOT NULL under PRIMARY
        // KEY(`id`). SQLite lets a non-integer primary key hold NULL unless NOT NULL is declared,
        // so this flag reflects a constraint actually written into the table.
        _columnsUser.put("id", new m1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        _columnsUser.put("designation", new m1.a_2.a_3(0, 1, "designation", "TEXT", null, false));
        _columnsUser.put("state", new m1.a_2.a_3(0, 1, "state", "TEXT", null, false));
        _columnsUser.put("userRole", new m1.a_2.a_3(0, 1, "userRole", "TEXT", null, false));
        _columnsUser.put("twitterUrl", new m1.a_2.a_3(0, 1, "twitterUrl", "TEXT", null, false));
        _columnsUser.put("isOTP", new m1.a_2.a_3(0, 1, "isOTP", "INTEGER", null, false));
        _columnsUser.put("isPassword", new m1.a_2.a_3(0, 1, "isPassword", "INTEGER", null, false));
        _columnsUser.put("isRegister", new m1.a_2.a_3(0, 1, "isRegister", "INTEGER", null, false));
        _columnsUser.put("validated", new m1.a_2.a_3(0, 1, "validated", "INTEGER", null, false));
        _columnsUser.put("sent", new m1.a_2.a_3(0, 1, "sent", "INTEGER", null, false));
        _columnsUser.put("multipleDeviceLoggedIn", new m1.a_2.a_3(0, 1, "multipleDeviceLoggedIn", "INTEGER", null, false));
        _columnsUser.put("isOtpMailSupported", new m1.a_2.a_3(0, 1, "isOtpMailSupported", "INTEGER", null, false));
        _columnsUser.put("profilePicturesthumb", new m1.a_2.a_3(0, 1, "profilePicturesthumb", "TEXT", null, false));
        // Adds the 28th column and takes back an empty foreign-key set. User declares no FOREIGN
        // KEY clause, so the live table must report none either.
        final HashSet _foreignKeysUser = ColumnHelpers.putLastColumn(_columnsUser, "profilePicturesorignal", new m1.a_2.a_3(0, 1, "profilePicturesorignal", "TEXT", null, false), 0);
        // No index is declared for User, so an index added to the live table by other code would
        // make the comparison fail.
        final HashSet<m1.a_2.d> _indicesUser = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoUser = new m1.a_2("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table as it exists on disk. A missing table reads back with no columns, which
        // cannot equal the 28 expected.
        final m1.a_2 _existingUser = m1.a_2.a(_db, "User");
        // a_2.equals hands on to TableInfo.equals, so this is Room's own table comparison and not
        // a custom rule.
        if (!_infoUser.equals(_existingUser)) {
          // Returns at the first mismatch, leaving the later tables unchecked. The message names
          // the table and its model class and prints both definitions; RoomOpenHelper puts that
          // text into the exception it throws.
          return new RoomOpenHelper.ValidationResult(false, "User(com.torritra.models.login.LoginResponse).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
        }
        // StateCall: 83 expected columns, the widest table checked here. Its key is eventId, an
        // INTEGER declared without NOT NULL, and only one of the 83 columns carries NOT NULL.
        final HashMap<String, m1.a_2.a_3> _columnsStateCall = new HashMap<String, m1.a_2.a_3>(83);
        _columnsStateCall.put("flag", new m1.a_2.a_3(0, 1, "flag", "TEXT", null, false));
        _columnsStateCall.put("leaderboardAwardText", new m1.a_2.a_3(0, 1, "leaderboardAwardText", "TEXT", null, false));
        _columnsStateCall.put("showWebChat", new m1.a_2.a_3(0, 1, "showWebChat", "TEXT", null, false));
        _columnsStateCall.put("isOtpLogin", new m1.a_2.a_3(0, 1, "isOtpLogin", "TEXT", null, false));
        _columnsStateCall.put("eventData", new m1.a_2.a_3(0, 1, "eventData", "TEXT", null, false));
        _columnsStateCall.put("otpType", new m1.a_2.a_3(0, 1, "otpType", "TEXT", null, false));
        _columnsStateCall.put("communityUrl", new m1.a_2.a_3(0, 1, "communityUrl", "TEXT", null, false));
        _columnsStateCall.put("isNewDashboard", new m1.a_2.a_3(0, 1, "isNewDashboard", "TEXT", null, false));
        _columnsStateCall.put("isPhysicalMeet", new m1.a_2.a_3(0, 1, "isPhysicalMeet", "TEXT", null, false));
        _columnsStateCall.put("isCepEnabled", new m1.a_2.a_3(0, 1, "isCepEnabled", "TEXT", null, false));
        _columnsStateCall.put("features", new m1.a_2.a_3(0, 1, "features", "TEXT", null, false));
        _columnsStateCall.put("isLookingForMandatory", new m1.a_2.a_3(0, 1, "isLookingForMandatory", "TEXT", null, false));
        _columnsStateCall.put("isIndustryMandatory", new m1.a_2.a_3(0, 1, "isIndustryMandatory", "TEXT", null, false));
        _columnsStateCall.put("showWebNotification", new m1.a_2.a_3(0, 1, "showWebNotification", "TEXT", null, false));
        _columnsStateCall.put("showWebLeaderbard", new m1.a_2.a_3(0, 1, "showWebLeaderbard", "TEXT", null, false));
        _columnsStateCall.put("mobileTab", new m1.a_2.a_3(0, 1, "mobileTab", "TEXT", null, false));
        _columnsStateCall.put("eventType", new m1.a_2.a_3(0, 1, "eventType", "TEXT", null, false));
        _columnsStateCall.put("communitySetting", new m1.a_2.a_3(0, 1, "communitySetting", "TEXT", null, false));
        _columnsStateCall.put("isSsoConnected", new m1.a_2.a_3(0, 1, "isSsoConnected", "INTEGER", null, false));
        _columnsStateCall.put("otpIdName", new m1.a_2.a_3(0, 1, "otpIdName", "TEXT", null, false));
        _columnsStateCall.put("videoLength", new m1.a_2.a_3(0, 1, "videoLength", "TEXT", null, false));
        _columnsStateCall.put("memberGroup", new m1.a_2.a_3(0, 1, "memberGroup", "TEXT", null, false));
        _columnsStateCall.put("isInterestMandatory", new m1.a_2.a_3(0, 1, "isInterestMandatory", "TEXT", null, false));
        _columnsStateCall.put("webTab", new m1.a_2.a_3(0, 1, "webTab", "TEXT", null, false));
        _columnsStateCall.put("mobileWebTab", new m1.a_2.a_3(0, 1, "mobileWebTab", "TEXT", null, false));
        _columnsStateCall.put("message", new m1.a_2.a_3(0, 1, "message", "TEXT", null, false));
        _columnsStateCall.put("showSessionTabStream", new m1.a_2.a_3(0, 1, "showSessionTabStream", "TEXT", null, false));
        _columnsStateCall.put("accessToken", new m1.a_2.a_3(0, 1, "accessToken", "TEXT", null, false));
        _columnsStateCall.put("leaderboardAwardTitle", new m1.a_2.a_3(0, 1, "leaderboardAwardTitle", "TEXT", null, false));
        // Key at position 1 with NOT NULL false, unlike User's TEXT key. eventId is typed INTEGER
        // under PRIMARY KEY(`eventId`) with no NOT NULL, and SQLite reports such a column as
        // nullable; it fills a missing value itself.
        _columnsStateCall.put("eventId", new m1.a_2.a_3(1, 1, "eventId", "INTEGER", null, false));
        _columnsStateCall.put("eventName", new m1.a_2.a_3(0, 1, "eventName", "TEXT", null, false));
        _columnsStateCall.put("isWebappMultiskinSupport", new m1.a_2.a_3(0, 1, "isWebappMultiskinSupport", "TEXT", null, false));
        _columnsStateCall.put("communityBanner", new m1.a_2.a_3(0, 1, "communityBanner", "TEXT", null, false));
        _columnsStateCall.put("previewData", new m1.a_2.a_3(0, 1, "previewData", "TEXT", null, false));
        _columnsStateCall.put("otpIdType", new m1.a_2.a_3(0, 1, "otpIdType", "TEXT", null, false));
        _columnsStateCall.put("supportedLanguages", new m1.a_2.a_3(0, 1, "supportedLanguages", "TEXT", null, false));
        _columnsStateCall.put("isShowOnBoardingBanners", new m1.a_2.a_3(0, 1, "isShowOnBoardingBanners", "TEXT", null, false));
        _columnsStateCall.put("eventAddress", new m1.a_2.a_3(0, 1, "eventAddress", "TEXT", null, false));
        // isOrgHvySess is the only StateCall column flagged NOT NULL, matching `INTEGER NOT NULL`
        // in its CREATE statement. A row without a value for it cannot be stored.
        _columnsStateCall.put("isOrgHvySess", new m1.a_2.a_3(0, 1, "isOrgHvySess", "INTEGER", null, true));
        _columnsStateCall.put("eventSettingsfbHandle", new m1.a_2.a_3(0, 1, "eventSettingsfbHandle", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstwitterUrl", new m1.a_2.a_3(0, 1, "eventSettingstwitterUrl", "TEXT", null, false));
        _columnsStateCall.put("eventSettingswelcomeVideo", new m1.a_2.a_3(0, 1, "eventSettingswelcomeVideo", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsdescription", new m1.a_2.a_3(0, 1, "eventSettingsdescription", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsendTimeMilli", new m1.a_2.a_3(0, 1, "eventSettingsendTimeMilli", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisNewDashboard", new m1.a_2.a_3(0, 1, "eventSettingsisNewDashboard", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisProductTour", new m1.a_2.a_3(0, 1, "eventSettingsisProductTour", "TEXT", null, false));
        _columnsStateCall.put("eventSettingswebsiteUrl", new m1.a_2.a_3(0, 1, "eventSettingswebsiteUrl", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisSingleDeviceLogin", new m1.a_2.a_3(0, 1, "eventSettingsisSingleDeviceLogin", "INTEGER", null, false));
        _columnsStateCall.put("eventSettingsfbUrl", new m1.a_2.a_3(0, 1, "eventSettingsfbUrl", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsyoutubeLink", new m1.a_2.a_3(0, 1, "eventSettingsyoutubeLink", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisShowTorritraFooterBranding", new m1.a_2.a_3(0, 1, "eventSettingsisShowTorritraFooterBranding", "INTEGER", null, false));
        _columnsStateCall.put("eventSettingsid", new m1.a_2.a_3(0, 1, "eventSettingsid", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisOtp", new m1.a_2.a_3(0, 1, "eventSettingsisOtp", "TEXT", null, false));
        _columnsStateCall.put("eventSettingswebappThemeSettingId", new m1.a_2.a_3(0, 1, "eventSettingswebappThemeSettingId", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsvideoLength", new m1.a_2.a_3(0, 1, "eventSettingsvideoLength", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisZoomPopup", new m1.a_2.a_3(0, 1, "eventSettingsisZoomPopup", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstwitterHashtag", new m1.a_2.a_3(0, 1, "eventSettingstwitterHashtag", "TEXT", null, false));
        _columnsStateCall.put("eventSettingslinkedUrl", new m1.a_2.a_3(0, 1, "eventSettingslinkedUrl", "TEXT", null, false));
        _columnsStateCall.put("eventSettingscommunityLoginBanner", new m1.a_2.a_3(0, 1, "eventSettingscommunityLoginBanner", "TEXT", null, false));
        _columnsStateCall.put("eventSettingscommunityColorId", new m1.a_2.a_3(0, 1, "eventSettingscommunityColorId", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisSystem", new m1.a_2.a_3(0, 1, "eventSettingsisSystem", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsstartTimeMilli", new m1.a_2.a_3(0, 1, "eventSettingsstartTimeMilli", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsorganiserId", new m1.a_2.a_3(0, 1, "eventSettingsorganiserId", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisPoweredBy", new m1.a_2.a_3(0, 1, "eventSettingsisPoweredBy", "INTEGER", null, false));
        _columnsStateCall.put("eventSettingsenableEventLogoInNavigation", new m1.a_2.a_3(0, 1, "eventSettingsenableEventLogoInNavigation", "INTEGER", null, false));
        _columnsStateCall.put("eventSettingsname", new m1.a_2.a_3(0, 1, "eventSettingsname", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsinstagramUrl", new m1.a_2.a_3(0, 1, "eventSettingsinstagramUrl", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisOpenSessionInNewTab", new m1.a_2.a_3(0, 1, "eventSettingsisOpenSessionInNewTab", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisShowEventDate", new m1.a_2.a_3(0, 1, "eventSettingsisShowEventDate", "TEXT", null, false));
        _columnsStateCall.put("eventSettingsisGeneralQuizVisible", new m1.a_2.a_3(0, 1, "eventSettingsisGeneralQuizVisible", "INTEGER", null, false));
        _columnsStateCall.put("eventSettingstimezonecountry", new m1.a_2.a_3(0, 1, "eventSettingstimezonecountry", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstimezoneminutes", new m1.a_2.a_3(0, 1, "eventSettingstimezoneminutes", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstimezonename", new m1.a_2.a_3(0, 1, "eventSettingstimezonename", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstimezonedescription", new m1.a_2.a_3(0, 1, "eventSettingstimezonedescription", "TEXT", null, false));
        _columnsStateCall.put("eventSettingstimezoneid", new m1.a_2.a_3(0, 1, "eventSettingstimezoneid", "TEXT", null, false));
        _columnsStateCall.put("gdpruserConsent", new m1.a_2.a_3(0, 1, "gdpruserConsent", "TEXT", null, false));
        _columnsStateCall.put("gdprtermsConditionslabel", new m1.a_2.a_3(0, 1, "gdprtermsConditionslabel", "TEXT", null, false));
        _columnsStateCall.put("gdprtermsConditionslink", new m1.a_2.a_3(0, 1, "gdprtermsConditionslink", "TEXT", null, false));
        _columnsStateCall.put("gdprprivacyPolicylabel", new m1.a_2.a_3(0, 1, "gdprprivacyPolicylabel", "TEXT", null, false));
        _columnsStateCall.put("gdprprivacyPolicylink", new m1.a_2.a_3(0, 1, "gdprprivacyPolicylink", "TEXT", null, false));
        _columnsStateCall.put("gdprcookiePolicylabel", new m1.a_2.a_3(0, 1, "gdprcookiePolicylabel", "TEXT", null, false));
        _columnsStateCall.put("gdprcookiePolicylink", new m1.a_2.a_3(0, 1, "gdprcookiePolicylink", "TEXT", null, false));
        final HashSet _foreignKeysStateCall = ColumnHelpers.putLastColumn(_columnsStateCall, "renvaTorDatamainAd", new m1.a_2.a_3(0, 1, "renvaTorDatamainAd", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesStateCall = new HashSet<m1.a_2.d>(0);
        // The table name is StateCall with this exact capitalization, the same as in the CREATE,
        // DROP and DELETE statements and the tracker list.
        final m1.a_2 _infoStateCall = new m1.a_2("StateCall", _columnsStateCall, _foreignKeysStateCall, _indicesStateCall);
        final m1.a_2 _existingStateCall = m1.a_2.a(_db, "StateCall");
        if (!_infoStateCall.equals(_existingStateCall)) {
          return new RoomOpenHelper.ValidationResult(false, "StateCall(com.torritra.models.statecall.StateCallResponse).\n Expected:\n" + _infoStateCall + "\n Found:\n" + _existingStateCall);
        }
        // event_banner: 42 columns, none NOT NULL. The key `id` is INTEGER PRIMARY KEY
        // AUTOINCREMENT, declared without NOT NULL, so the live table reports it nullable and the
        // entry below says false.
        final HashMap<String, m1.a_2.a_3> _columnsEventBanner = new HashMap<String, m1.a_2.a_3>(42);
        _columnsEventBanner.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsEventBanner.put("eventBanner", new m1.a_2.a_3(0, 1, "eventBanner", "TEXT", null, false));
        _columnsEventBanner.put("eventLogo", new m1.a_2.a_3(0, 1, "eventLogo", "TEXT", null, false));
        _columnsEventBanner.put("organiserfirstName", new m1.a_2.a_3(0, 1, "organiserfirstName", "TEXT", null, false));
        _columnsEventBanner.put("organiserlastName", new m1.a_2.a_3(0, 1, "organiserlastName", "TEXT", null, false));
        _columnsEventBanner.put("organiserid", new m1.a_2.a_3(0, 1, "organiserid", "TEXT", null, false));
        _columnsEventBanner.put("organiserorganisationName", new m1.a_2.a_3(0, 1, "organiserorganisationName", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailscountry", new m1.a_2.a_3(0, 1, "eventDetailscountry", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailscity", new m1.a_2.a_3(0, 1, "eventDetailscity", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsaddress1", new m1.a_2.a_3(0, 1, "eventDetailsaddress1", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsaddress2", new m1.a_2.a_3(0, 1, "eventDetailsaddress2", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsdescription", new m1.a_2.a_3(0, 1, "eventDetailsdescription", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsfbUrl", new m1.a_2.a_3(0, 1, "eventDetailsfbUrl", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsyoutubeLink", new m1.a_2.a_3(0, 1, "eventDetailsyoutubeLink", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsendTimeMilli", new m1.a_2.a_3(0, 1, "eventDetailsendTimeMilli", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailswebsiteUrl", new m1.a_2.a_3(0, 1, "eventDetailswebsiteUrl", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsstartTimeMilli", new m1.a_2.a_3(0, 1, "eventDetailsstartTimeMilli", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsisDeactive", new m1.a_2.a_3(0, 1, "eventDetailsisDeactive", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailsorganiserId", new m1.a_2.a_3(0, 1, "eventDetailsorganiserId", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailstimezoneName", new m1.a_2.a_3(0, 1, "eventDetailstimezoneName", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailslinkedUrl", new m1.a_2.a_3(0, 1, "eventDetailslinkedUrl", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsid", new m1.a_2.a_3(0, 1, "eventDetailsid", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailsstate", new m1.a_2.a_3(0, 1, "eventDetailsstate", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstwitterUrl", new m1.a_2.a_3(0, 1, "eventDetailstwitterUrl", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailseventKey", new m1.a_2.a_3(0, 1, "eventDetailseventKey", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailseventStatus", new m1.a_2.a_3(0, 1, "eventDetailseventStatus", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailspincode", new m1.a_2.a_3(0, 1, "eventDetailspincode", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsfbHandle", new m1.a_2.a_3(0, 1, "eventDetailsfbHandle", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsaddress", new m1.a_2.a_3(0, 1, "eventDetailsaddress", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailscommonPhoneCodeCountry", new m1.a_2.a_3(0, 1, "eventDetailscommonPhoneCodeCountry", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsendTime", new m1.a_2.a_3(0, 1, "eventDetailsendTime", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstimezoneDescription", new m1.a_2.a_3(0, 1, "eventDetailstimezoneDescription", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstimezoneCountry", new m1.a_2.a_3(0, 1, "eventDetailstimezoneCountry", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsstartTime", new m1.a_2.a_3(0, 1, "eventDetailsstartTime", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailsinstagramUrl", new m1.a_2.a_3(0, 1, "eventDetailsinstagramUrl", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstimezoneId", new m1.a_2.a_3(0, 1, "eventDetailstimezoneId", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailsname", new m1.a_2.a_3(0, 1, "eventDetailsname", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstwitterHashtag", new m1.a_2.a_3(0, 1, "eventDetailstwitterHashtag", "TEXT", null, false));
        _columnsEventBanner.put("eventDetailstimezoneMinutes", new m1.a_2.a_3(0, 1, "eventDetailstimezoneMinutes", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailsisPoweredBy", new m1.a_2.a_3(0, 1, "eventDetailsisPoweredBy", "INTEGER", null, false));
        _columnsEventBanner.put("eventDetailsisShowEventDate", new m1.a_2.a_3(0, 1, "eventDetailsisShowEventDate", "INTEGER", null, false));
        final HashSet _foreignKeysEventBanner = ColumnHelpers.putLastColumn(_columnsEventBanner, "eventDetailscommonPhoneCode", new m1.a_2.a_3(0, 1, "eventDetailscommonPhoneCode", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesEventBanner = new HashSet<m1.a_2.d>(0);
        // The name passed here is event_banner, with an underscore, as in the CREATE and DROP
        // statements. Model or class names elsewhere play no part in this comparison.
        final m1.a_2 _infoEventBanner = new m1.a_2("event_banner", _columnsEventBanner, _foreignKeysEventBanner, _indicesEventBanner);
        final m1.a_2 _existingEventBanner = m1.a_2.a(_db, "event_banner");
        if (!_infoEventBanner.equals(_existingEventBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "event_banner(com.torritra.models.eventbanner.EventBannerResponse).\n Expected:\n" + _infoEventBanner + "\n Found:\n" + _existingEventBanner);
        }
        // Rooms: 22 columns. Every column except the INTEGER key is TEXT, including counts and
        // times such as roomuserCount and roomroomStartMilli. Changing a declared type here
        // without migrating the table would fail validation.
        final HashMap<String, m1.a_2.a_3> _columnsRooms = new HashMap<String, m1.a_2.a_3>(22);
        _columnsRooms.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsRooms.put("rooms", new m1.a_2.a_3(0, 1, "rooms", "TEXT", null, false));
        _columnsRooms.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "TEXT", null, false));
        _columnsRooms.put("roomroomStartMilli", new m1.a_2.a_3(0, 1, "roomroomStartMilli", "TEXT", null, false));
        _columnsRooms.put("roomisModerator", new m1.a_2.a_3(0, 1, "roomisModerator", "TEXT", null, false));
        _columnsRooms.put("roombanner", new m1.a_2.a_3(0, 1, "roombanner", "TEXT", null, false));
        _columnsRooms.put("roomdescription", new m1.a_2.a_3(0, 1, "roomdescription", "TEXT", null, false));
        _columnsRooms.put("roompriority", new m1.a_2.a_3(0, 1, "roompriority", "TEXT", null, false));
        _columnsRooms.put("roomshareAVPermission", new m1.a_2.a_3(0, 1, "roomshareAVPermission", "TEXT", null, false));
        _columnsRooms.put("roomisLive", new m1.a_2.a_3(0, 1, "roomisLive", "TEXT", null, false));
        _columnsRooms.put("roomuserCount", new m1.a_2.a_3(0, 1, "roomuserCount", "TEXT", null, false));
        _columnsRooms.put("roomname", new m1.a_2.a_3(0, 1, "roomname", "TEXT", null, false));
        _columnsRooms.put("roomroomExipryMilli", new m1.a_2.a_3(0, 1, "roomroomExipryMilli", "TEXT", null, false));
        _columnsRooms.put("roomid", new m1.a_2.a_3(0, 1, "roomid", "TEXT", null, false));
        _columnsRooms.put("roomroomId", new m1.a_2.a_3(0, 1, "roomroomId", "TEXT", null, false));
        _columnsRooms.put("roompartnerId", new m1.a_2.a_3(0, 1, "roompartnerId", "TEXT", null, false));
        _columnsRooms.put("roomspectatingCount", new m1.a_2.a_3(0, 1, "roomspectatingCount", "TEXT", null, false));
        _columnsRooms.put("roomroomType", new m1.a_2.a_3(0, 1, "roomroomType", "TEXT", null, false));
        _columnsRooms.put("roommoderatorData", new m1.a_2.a_3(0, 1, "roommoderatorData", "TEXT", null, false));
        _columnsRooms.put("roomexhibitorLogo", new m1.a_2.a_3(0, 1, "roomexhibitorLogo", "TEXT", null, false));
        _columnsRooms.put("roomisCoded", new m1.a_2.a_3(0, 1, "roomisCoded", "TEXT", null, false));
        // roomdominantColor is the 22nd column. Like every table's last column it goes through
        // putLastColumn instead of put.
        final HashSet _foreignKeysRooms = ColumnHelpers.putLastColumn(_columnsRooms, "roomdominantColor", new m1.a_2.a_3(0, 1, "roomdominantColor", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesRooms = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoRooms = new m1.a_2("Rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
        final m1.a_2 _existingRooms = m1.a_2.a(_db, "Rooms");
        if (!_infoRooms.equals(_existingRooms)) {
          return new RoomOpenHelper.ValidationResult(false, "Rooms(com.torritra.models.roomresponse.RoomResponse).\n Expected:\n" + _infoRooms + "\n Found:\n" + _existingRooms);
        }
        // MySession is keyed by a TEXT id declared NOT NULL, like User, so its key entry reads
        // position 1 with NOT NULL true. The other five columns are nullable.
        final HashMap<String, m1.a_2.a_3> _columnsMySession = new HashMap<String, m1.a_2.a_3>(6);
        _columnsMySession.put("id", new m1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        _columnsMySession.put("scheduleAgenda", new m1.a_2.a_3(0, 1, "scheduleAgenda", "TEXT", null, false));
        _columnsMySession.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsMySession.put("currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false));
        _columnsMySession.put("coos", new m1.a_2.a_3(0, 1, "coos", "INTEGER", null, false));
        final HashSet _foreignKeysMySession = ColumnHelpers.putLastColumn(_columnsMySession, "allowCalSync", new m1.a_2.a_3(0, 1, "allowCalSync", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesMySession = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoMySession = new m1.a_2("MySession", _columnsMySession, _foreignKeysMySession, _indicesMySession);
        final m1.a_2 _existingMySession = m1.a_2.a(_db, "MySession");
        if (!_infoMySession.equals(_existingMySession)) {
          return new RoomOpenHelper.ValidationResult(false, "MySession(com.torritra.models.mysession.MySessionResponse).\n Expected:\n" + _infoMySession + "\n Found:\n" + _existingMySession);
        }
        // Leaderboard: 17 columns with an autoincrement key. The currentUser-prefixed columns are
        // compared by exact name, so run-together names such as currentUseruseruserId must be kept
        // exactly as created.
        final HashMap<String, m1.a_2.a_3> _columnsLeaderboard = new HashMap<String, m1.a_2.a_3>(17);
        _columnsLeaderboard.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsLeaderboard.put("leaderBoardUsers", new m1.a_2.a_3(0, 1, "leaderBoardUsers", "TEXT", null, false));
        _columnsLeaderboard.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsLeaderboard.put("total", new m1.a_2.a_3(0, 1, "total", "INTEGER", null, false));
        _columnsLeaderboard.put("currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false));
        _columnsLeaderboard.put("topLeaderBoardUsers", new m1.a_2.a_3(0, 1, "topLeaderBoardUsers", "TEXT", null, false));
        _columnsLeaderboard.put("currentUsercurrentUserScore", new m1.a_2.a_3(0, 1, "currentUsercurrentUserScore", "TEXT", null, false));
        _columnsLeaderboard.put("currentUserid", new m1.a_2.a_3(0, 1, "currentUserid", "INTEGER", null, false));
        _columnsLeaderboard.put("currentUsercurrentUserRank", new m1.a_2.a_3(0, 1, "currentUsercurrentUserRank", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserfirstName", new m1.a_2.a_3(0, 1, "currentUseruserfirstName", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserlastName", new m1.a_2.a_3(0, 1, "currentUseruserlastName", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserdesignation", new m1.a_2.a_3(0, 1, "currentUseruserdesignation", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserorganisationName", new m1.a_2.a_3(0, 1, "currentUseruserorganisationName", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserdominantColor", new m1.a_2.a_3(0, 1, "currentUseruserdominantColor", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruseruserId", new m1.a_2.a_3(0, 1, "currentUseruseruserId", "TEXT", null, false));
        _columnsLeaderboard.put("currentUseruserprofilePicturesthumb", new m1.a_2.a_3(0, 1, "currentUseruserprofilePicturesthumb", "TEXT", null, false));
        final HashSet _foreignKeysLeaderboard = ColumnHelpers.putLastColumn(_columnsLeaderboard, "currentUseruserprofilePicturesorignal", new m1.a_2.a_3(0, 1, "currentUseruserprofilePicturesorignal", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesLeaderboard = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoLeaderboard = new m1.a_2("Leaderboard", _columnsLeaderboard, _foreignKeysLeaderboard, _indicesLeaderboard);
        final m1.a_2 _existingLeaderboard = m1.a_2.a(_db, "Leaderboard");
        if (!_infoLeaderboard.equals(_existingLeaderboard)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboard(com.torritra.models.leaderboard.LeaderBoardResponse).\n Expected:\n" + _infoLeaderboard + "\n Found:\n" + _existingLeaderboard);
        }
        // Speaker: 6 columns. Its last column is named limit; the CREATE statement backquotes it
        // because LIMIT is an SQL keyword, while here it is only a string key and name.
        final HashMap<String, m1.a_2.a_3> _columnsSpeaker = new HashMap<String, m1.a_2.a_3>(6);
        _columnsSpeaker.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsSpeaker.put("speakers", new m1.a_2.a_3(0, 1, "speakers", "TEXT", null, false));
        _columnsSpeaker.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsSpeaker.put("currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false));
        _columnsSpeaker.put("total", new m1.a_2.a_3(0, 1, "total", "INTEGER", null, false));
        final HashSet _foreignKeysSpeaker = ColumnHelpers.putLastColumn(_columnsSpeaker, "limit", new m1.a_2.a_3(0, 1, "limit", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesSpeaker = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoSpeaker = new m1.a_2("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
        final m1.a_2 _existingSpeaker = m1.a_2.a(_db, "Speaker");
        if (!_infoSpeaker.equals(_existingSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "Speaker(com.torritra.models.speakers.SpeakerResponse).\n Expected:\n" + _infoSpeaker + "\n Found:\n" + _existingSpeaker);
        }
        // Meetings has two columns, a TEXT NOT NULL key and one nullable TEXT. The key goes
        // through put and the second column through putLastColumn, the split every table here
        // uses.
        final HashMap<String, m1.a_2.a_3> _columnsMeetings = new HashMap<String, m1.a_2.a_3>(2);
        _columnsMeetings.put("id", new m1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        final HashSet _foreignKeysMeetings = ColumnHelpers.putLastColumn(_columnsMeetings, "meetings", new m1.a_2.a_3(0, 1, "meetings", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesMeetings = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoMeetings = new m1.a_2("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
        final m1.a_2 _existingMeetings = m1.a_2.a(_db, "Meetings");
        if (!_infoMeetings.equals(_existingMeetings)) {
          return new RoomOpenHelper.ValidationResult(false, "Meetings(com.torritra.models.meeting.MeetingResponse).\n Expected:\n" + _infoMeetings + "\n Found:\n" + _existingMeetings);
        }
        // exhibitorList: 5 columns. Its count and totalPages columns are INTEGER while exhibitors
        // and globalConsent are TEXT; the autoincrement id is the key.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorList = new HashMap<String, m1.a_2.a_3>(5);
        _columnsExhibitorList.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsExhibitorList.put("exhibitors", new m1.a_2.a_3(0, 1, "exhibitors", "TEXT", null, false));
        _columnsExhibitorList.put("count", new m1.a_2.a_3(0, 1, "count", "INTEGER", null, false));
        _columnsExhibitorList.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorList = ColumnHelpers.putLastColumn(_columnsExhibitorList, "globalConsent", new m1.a_2.a_3(0, 1, "globalConsent", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorList = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorList = new m1.a_2("exhibitorList", _columnsExhibitorList, _foreignKeysExhibitorList, _indicesExhibitorList);
        final m1.a_2 _existingExhibitorList = m1.a_2.a(_db, "exhibitorList");
        if (!_infoExhibitorList.equals(_existingExhibitorList)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorList(com.torritra.models.dorteRex.ExhibitorListResponse).\n Expected:\n" + _infoExhibitorList + "\n Found:\n" + _existingExhibitorList);
        }
        // exhibitorCategory and exhibitorTag below have the same shape, an autoincrement id and
        // one TEXT list column. Each is still checked under its own table name, so neither can
        // stand in for the other.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorCategory = new HashMap<String, m1.a_2.a_3>(2);
        _columnsExhibitorCategory.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorCategory = ColumnHelpers.putLastColumn(_columnsExhibitorCategory, "list", new m1.a_2.a_3(0, 1, "list", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorCategory = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorCategory = new m1.a_2("exhibitorCategory", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
        final m1.a_2 _existingExhibitorCategory = m1.a_2.a(_db, "exhibitorCategory");
        if (!_infoExhibitorCategory.equals(_existingExhibitorCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorCategory(com.torritra.models.dorteRex.ExhibitorCategoryListResponse).\n Expected:\n" + _infoExhibitorCategory + "\n Found:\n" + _existingExhibitorCategory);
        }
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorTag = new HashMap<String, m1.a_2.a_3>(2);
        _columnsExhibitorTag.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorTag = ColumnHelpers.putLastColumn(_columnsExhibitorTag, "list", new m1.a_2.a_3(0, 1, "list", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorTag = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorTag = new m1.a_2("exhibitorTag", _columnsExhibitorTag, _foreignKeysExhibitorTag, _indicesExhibitorTag);
        final m1.a_2 _existingExhibitorTag = m1.a_2.a(_db, "exhibitorTag");
        if (!_infoExhibitorTag.equals(_existingExhibitorTag)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTag(com.torritra.models.dorteRex.ExhibitorTagListResponse).\n Expected:\n" + _infoExhibitorTag + "\n Found:\n" + _existingExhibitorTag);
        }
        // exhibitorAddBookmark carries both `id`, the autoincrement key, and `_id`, a plain
        // nullable TEXT column. They are separate columns, and only `id` is in the key.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorAddBookmark = new HashMap<String, m1.a_2.a_3>(3);
        _columnsExhibitorAddBookmark.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsExhibitorAddBookmark.put("isActive", new m1.a_2.a_3(0, 1, "isActive", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorAddBookmark = ColumnHelpers.putLastColumn(_columnsExhibitorAddBookmark, "_id", new m1.a_2.a_3(0, 1, "_id", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorAddBookmark = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorAddBookmark = new m1.a_2("exhibitorAddBookmark", _columnsExhibitorAddBookmark, _foreignKeysExhibitorAddBookmark, _indicesExhibitorAddBookmark);
        final m1.a_2 _existingExhibitorAddBookmark = m1.a_2.a(_db, "exhibitorAddBookmark");
        if (!_infoExhibitorAddBookmark.equals(_existingExhibitorAddBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAddBookmark(com.torritra.models.dorteRex.ExhibitorBookmarkResponse).\n Expected:\n" + _infoExhibitorAddBookmark + "\n Found:\n" + _existingExhibitorAddBookmark);
        }
        // exhibitorRemoveBookmark: 4 columns, the three of exhibitorAddBookmark plus moduleId. The
        // tables are still validated separately by name.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorRemoveBookmark = new HashMap<String, m1.a_2.a_3>(4);
        _columnsExhibitorRemoveBookmark.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsExhibitorRemoveBookmark.put("isActive", new m1.a_2.a_3(0, 1, "isActive", "INTEGER", null, false));
        _columnsExhibitorRemoveBookmark.put("_id", new m1.a_2.a_3(0, 1, "_id", "TEXT", null, false));
        final HashSet _foreignKeysExhibitorRemoveBookmark = ColumnHelpers.putLastColumn(_columnsExhibitorRemoveBookmark, "moduleId", new m1.a_2.a_3(0, 1, "moduleId", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorRemoveBookmark = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorRemoveBookmark = new m1.a_2("exhibitorRemoveBookmark", _columnsExhibitorRemoveBookmark, _foreignKeysExhibitorRemoveBookmark, _indicesExhibitorRemoveBookmark);
        final m1.a_2 _existingExhibitorRemoveBookmark = m1.a_2.a(_db, "exhibitorRemoveBookmark");
        if (!_infoExhibitorRemoveBookmark.equals(_existingExhibitorRemoveBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRemoveBookmark(com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse).\n Expected:\n" + _infoExhibitorRemoveBookmark + "\n Found:\n" + _existingExhibitorRemoveBookmark);
        }
        // Session: 11 columns. Every column but the INTEGER key is TEXT, including date and flag
        // fields such as selectedDate and isZoomSdk.
        final HashMap<String, m1.a_2.a_3> _columnsSession = new HashMap<String, m1.a_2.a_3>(11);
        _columnsSession.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsSession.put("selectableDates", new m1.a_2.a_3(0, 1, "selectableDates", "TEXT", null, false));
        _columnsSession.put("userHostId", new m1.a_2.a_3(0, 1, "userHostId", "TEXT", null, false));
        _columnsSession.put("isSendLiveAgenda", new m1.a_2.a_3(0, 1, "isSendLiveAgenda", "TEXT", null, false));
        _columnsSession.put("isStudioHost", new m1.a_2.a_3(0, 1, "isStudioHost", "TEXT", null, false));
        _columnsSession.put("liveAgenda", new m1.a_2.a_3(0, 1, "liveAgenda", "TEXT", null, false));
        _columnsSession.put("selectedDate", new m1.a_2.a_3(0, 1, "selectedDate", "TEXT", null, false));
        _columnsSession.put("agenda", new m1.a_2.a_3(0, 1, "agenda", "TEXT", null, false));
        _columnsSession.put("userSpeakerId", new m1.a_2.a_3(0, 1, "userSpeakerId", "TEXT", null, false));
        _columnsSession.put("isZoomSdk", new m1.a_2.a_3(0, 1, "isZoomSdk", "TEXT", null, false));
        final HashSet _foreignKeysSession = ColumnHelpers.putLastColumn(_columnsSession, "results", new m1.a_2.a_3(0, 1, "results", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesSession = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoSession = new m1.a_2("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final m1.a_2 _existingSession = m1.a_2.a(_db, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.torritra.models.session.SessionResponse).\n Expected:\n" + _infoSession + "\n Found:\n" + _existingSession);
        }
        // AgendaInfo: 70 columns. The key `id` is INTEGER without AUTOINCREMENT, so SQLite fills a
        // missing id with one more than the current largest, and it may give out again a value
        // whose row was deleted.
        final HashMap<String, m1.a_2.a_3> _columnsAgendaInfo = new HashMap<String, m1.a_2.a_3>(70);
        _columnsAgendaInfo.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsAgendaInfo.put("playerTypeId", new m1.a_2.a_3(0, 1, "playerTypeId", "TEXT", null, false));
        _columnsAgendaInfo.put("isSelfHosted", new m1.a_2.a_3(0, 1, "isSelfHosted", "TEXT", null, false));
        _columnsAgendaInfo.put("isInMySchedule", new m1.a_2.a_3(0, 1, "isInMySchedule", "TEXT", null, false));
        _columnsAgendaInfo.put("streamTypeId", new m1.a_2.a_3(0, 1, "streamTypeId", "INTEGER", null, false));
        _columnsAgendaInfo.put("meetingId", new m1.a_2.a_3(0, 1, "meetingId", "TEXT", null, false));
        _columnsAgendaInfo.put("isLetUnregister", new m1.a_2.a_3(0, 1, "isLetUnregister", "TEXT", null, false));
        _columnsAgendaInfo.put("playerMetaTypeId", new m1.a_2.a_3(0, 1, "playerMetaTypeId", "TEXT", null, false));
        _columnsAgendaInfo.put("isStream", new m1.a_2.a_3(0, 1, "isStream", "TEXT", null, false));
        _columnsAgendaInfo.put("description", new m1.a_2.a_3(0, 1, "description", "TEXT", null, false));
        _columnsAgendaInfo.put("isRegistrationStatusOpen", new m1.a_2.a_3(0, 1, "isRegistrationStatusOpen", "INTEGER", null, false));
        _columnsAgendaInfo.put("agendaTrackId", new m1.a_2.a_3(0, 1, "agendaTrackId", "TEXT", null, false));
        _columnsAgendaInfo.put("isAttendeeRegistration", new m1.a_2.a_3(0, 1, "isAttendeeRegistration", "TEXT", null, false));
        _columnsAgendaInfo.put("preRecordedIsReplayVideo", new m1.a_2.a_3(0, 1, "preRecordedIsReplayVideo", "TEXT", null, false));
        _columnsAgendaInfo.put("atPosition", new m1.a_2.a_3(0, 1, "atPosition", "TEXT", null, false));
        _columnsAgendaInfo.put("endTimeMilli", new m1.a_2.a_3(0, 1, "endTimeMilli", "TEXT", null, false));
        _columnsAgendaInfo.put("registrationStartTimeMilli", new m1.a_2.a_3(0, 1, "registrationStartTimeMilli", "TEXT", null, false));
        _columnsAgendaInfo.put("startTimeMilli", new m1.a_2.a_3(0, 1, "startTimeMilli", "TEXT", null, false));
        _columnsAgendaInfo.put("hostingProperties", new m1.a_2.a_3(0, 1, "hostingProperties", "TEXT", null, false));
        _columnsAgendaInfo.put("webinarHostId", new m1.a_2.a_3(0, 1, "webinarHostId", "INTEGER", null, false));
        _columnsAgendaInfo.put("trackName", new m1.a_2.a_3(0, 1, "trackName", "TEXT", null, false));
        _columnsAgendaInfo.put("registrationLimit", new m1.a_2.a_3(0, 1, "registrationLimit", "TEXT", null, false));
        _columnsAgendaInfo.put("registrationCount", new m1.a_2.a_3(0, 1, "registrationCount", "TEXT", null, false));
        _columnsAgendaInfo.put("streamLink", new m1.a_2.a_3(0, 1, "streamLink", "TEXT", null, false));
        _columnsAgendaInfo.put("isWaitlistAfterLimit", new m1.a_2.a_3(0, 1, "isWaitlistAfterLimit", "TEXT", null, false));
        _columnsAgendaInfo.put("userRating", new m1.a_2.a_3(0, 1, "userRating", "TEXT", null, false));
        _columnsAgendaInfo.put("tags", new m1.a_2.a_3(0, 1, "tags", "TEXT", null, false));
        _columnsAgendaInfo.put("registrationEndTimeMilli", new m1.a_2.a_3(0, 1, "registrationEndTimeMilli", "TEXT", null, false));
        _columnsAgendaInfo.put("isWaitlistRegistration", new m1.a_2.a_3(0, 1, "isWaitlistRegistration", "TEXT", null, false));
        _columnsAgendaInfo.put("isFeatured", new m1.a_2.a_3(0, 1, "isFeatured", "TEXT", null, false));
        _columnsAgendaInfo.put("streamRecordingLink", new m1.a_2.a_3(0, 1, "streamRecordingLink", "TEXT", null, false));
        _columnsAgendaInfo.put("agendaImage", new m1.a_2.a_3(0, 1, "agendaImage", "TEXT", null, false));
        _columnsAgendaInfo.put("fileName", new m1.a_2.a_3(0, 1, "fileName", "TEXT", null, false));
        _columnsAgendaInfo.put("isRestricted", new m1.a_2.a_3(0, 1, "isRestricted", "INTEGER", null, false));
        _columnsAgendaInfo.put("isModerateQna", new m1.a_2.a_3(0, 1, "isModerateQna", "INTEGER", null, false));
        _columnsAgendaInfo.put("customIframeBtnLabel", new m1.a_2.a_3(0, 1, "customIframeBtnLabel", "TEXT", null, false));
        _columnsAgendaInfo.put("multipleFile", new m1.a_2.a_3(0, 1, "multipleFile", "TEXT", null, false));
        _columnsAgendaInfo.put("preRecordedMuxUploadStatus", new m1.a_2.a_3(0, 1, "preRecordedMuxUploadStatus", "INTEGER", null, false));
        _columnsAgendaInfo.put("isRating", new m1.a_2.a_3(0, 1, "isRating", "INTEGER", null, false));
        _columnsAgendaInfo.put("isLanguageInterpretation", new m1.a_2.a_3(0, 1, "isLanguageInterpretation", "INTEGER", null, false));
        _columnsAgendaInfo.put("interpretationServiceTokenLink", new m1.a_2.a_3(0, 1, "interpretationServiceTokenLink", "TEXT", null, false));
        _columnsAgendaInfo.put("isCustomIframe", new m1.a_2.a_3(0, 1, "isCustomIframe", "INTEGER", null, false));
        _columnsAgendaInfo.put("videoEmbedIFrame", new m1.a_2.a_3(0, 1, "videoEmbedIFrame", "TEXT", null, false));
        _columnsAgendaInfo.put("customIframeCode", new m1.a_2.a_3(0, 1, "customIframeCode", "TEXT", null, false));
        _columnsAgendaInfo.put("appVimeoId", new m1.a_2.a_3(0, 1, "appVimeoId", "TEXT", null, false));
        _columnsAgendaInfo.put("realFileName", new m1.a_2.a_3(0, 1, "realFileName", "TEXT", null, false));
        _columnsAgendaInfo.put("preRecordedLiveM3u8Link", new m1.a_2.a_3(0, 1, "preRecordedLiveM3u8Link", "TEXT", null, false));
        _columnsAgendaInfo.put("webinarId", new m1.a_2.a_3(0, 1, "webinarId", "TEXT", null, false));
        _columnsAgendaInfo.put("isChatTagging", new m1.a_2.a_3(0, 1, "isChatTagging", "INTEGER", null, false));
        _columnsAgendaInfo.put("location", new m1.a_2.a_3(0, 1, "location", "TEXT", null, false));
        _columnsAgendaInfo.put("type", new m1.a_2.a_3(0, 1, "type", "TEXT", null, false));
        _columnsAgendaInfo.put("isCepEnabled", new m1.a_2.a_3(0, 1, "isCepEnabled", "INTEGER", null, false));
        // The only NOT NULL column in AgendaInfo. Its copy in AgendaItemItem,
        // agendaInfoisEngagementOptionAvailable, is nullable, so the two tables differ here even
        // though the rest of their shared columns line up.
        _columnsAgendaInfo.put("isEngagementOptionAvailable", new m1.a_2.a_3(0, 1, "isEngagementOptionAvailable", "INTEGER", null, true));
        _columnsAgendaInfo.put("customIframeInfocustomIframeBtnLabel", new m1.a_2.a_3(0, 1, "customIframeInfocustomIframeBtnLabel", "TEXT", null, false));
        _columnsAgendaInfo.put("customIframeInfoisCustomIframe", new m1.a_2.a_3(0, 1, "customIframeInfoisCustomIframe", "INTEGER", null, false));
        _columnsAgendaInfo.put("customIframeInfocustomIframeCode", new m1.a_2.a_3(0, 1, "customIframeInfocustomIframeCode", "TEXT", null, false));
        _columnsAgendaInfo.put("interpretationInfoisLanguageInterpretation", new m1.a_2.a_3(0, 1, "interpretationInfoisLanguageInterpretation", "INTEGER", null, false));
        _columnsAgendaInfo.put("interpretationInfointerpretationServiceTokenLink", new m1.a_2.a_3(0, 1, "interpretationInfointerpretationServiceTokenLink", "TEXT", null, false));
        _columnsAgendaInfo.put("cepEligibilityDatacreditPoint", new m1.a_2.a_3(0, 1, "cepEligibilityDatacreditPoint", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataeligibilityPercentage", new m1.a_2.a_3(0, 1, "cepEligibilityDataeligibilityPercentage", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataemailTriggerId", new m1.a_2.a_3(0, 1, "cepEligibilityDataemailTriggerId", "TEXT", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataisEmailCertificate", new m1.a_2.a_3(0, 1, "cepEligibilityDataisEmailCertificate", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataisLiveEligibility", new m1.a_2.a_3(0, 1, "cepEligibilityDataisLiveEligibility", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataisOnDemandEligibility", new m1.a_2.a_3(0, 1, "cepEligibilityDataisOnDemandEligibility", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataisOnDemandSurveyFilled", new m1.a_2.a_3(0, 1, "cepEligibilityDataisOnDemandSurveyFilled", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataisSurveyFilled", new m1.a_2.a_3(0, 1, "cepEligibilityDataisSurveyFilled", "INTEGER", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandEligibilityPercentage", new m1.a_2.a_3(0, 1, "cepEligibilityDataonDemandEligibilityPercentage", "TEXT", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandQuizPercentage", new m1.a_2.a_3(0, 1, "cepEligibilityDataonDemandQuizPercentage", "TEXT", null, false));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandValidity", new m1.a_2.a_3(0, 1, "cepEligibilityDataonDemandValidity", "TEXT", null, false));
        final HashSet _foreignKeysAgendaInfo = ColumnHelpers.putLastColumn(_columnsAgendaInfo, "cepEligibilityDataquizPercentage", new m1.a_2.a_3(0, 1, "cepEligibilityDataquizPercentage", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesAgendaInfo = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoAgendaInfo = new m1.a_2("AgendaInfo", _columnsAgendaInfo, _foreignKeysAgendaInfo, _indicesAgendaInfo);
        final m1.a_2 _existingAgendaInfo = m1.a_2.a(_db, "AgendaInfo");
        if (!_infoAgendaInfo.equals(_existingAgendaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaInfo(com.torritra.models.session.AgendaInfo).\n Expected:\n" + _infoAgendaInfo + "\n Found:\n" + _existingAgendaInfo);
        }
        // AgendaItemItem: 79 columns. These are the 9 it declares first, ending with the key
        // agendaId, plus 70 agendaInfo-prefixed columns, one for each AgendaInfo column: 9 + 70 =
        // 79. Both lists are spelled out separately, so a column added to AgendaInfo is not added
        // here by any shared code.
        final HashMap<String, m1.a_2.a_3> _columnsAgendaItemItem = new HashMap<String, m1.a_2.a_3>(79);
        _columnsAgendaItemItem.put("registrationLimit", new m1.a_2.a_3(0, 1, "registrationLimit", "TEXT", null, false));
        _columnsAgendaItemItem.put("registrationCount", new m1.a_2.a_3(0, 1, "registrationCount", "TEXT", null, false));
        _columnsAgendaItemItem.put("isRegistred", new m1.a_2.a_3(0, 1, "isRegistred", "TEXT", null, false));
        _columnsAgendaItemItem.put("registrationStatus", new m1.a_2.a_3(0, 1, "registrationStatus", "TEXT", null, false));
        _columnsAgendaItemItem.put("speakers", new m1.a_2.a_3(0, 1, "speakers", "TEXT", null, false));
        _columnsAgendaItemItem.put("isRegistrationUnlimited", new m1.a_2.a_3(0, 1, "isRegistrationUnlimited", "TEXT", null, false));
        _columnsAgendaItemItem.put("exhibitors", new m1.a_2.a_3(0, 1, "exhibitors", "TEXT", null, false));
        _columnsAgendaItemItem.put("title", new m1.a_2.a_3(0, 1, "title", "TEXT", null, false));
        // The key is agendaId, the ninth column, not agendaInfoid. It is INTEGER without NOT NULL,
        // so its entry reads position 1 with NOT NULL false.
        _columnsAgendaItemItem.put("agendaId", new m1.a_2.a_3(1, 1, "agendaId", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoid", new m1.a_2.a_3(0, 1, "agendaInfoid", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoplayerTypeId", new m1.a_2.a_3(0, 1, "agendaInfoplayerTypeId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisSelfHosted", new m1.a_2.a_3(0, 1, "agendaInfoisSelfHosted", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisInMySchedule", new m1.a_2.a_3(0, 1, "agendaInfoisInMySchedule", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfostreamTypeId", new m1.a_2.a_3(0, 1, "agendaInfostreamTypeId", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfomeetingId", new m1.a_2.a_3(0, 1, "agendaInfomeetingId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisLetUnregister", new m1.a_2.a_3(0, 1, "agendaInfoisLetUnregister", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoplayerMetaTypeId", new m1.a_2.a_3(0, 1, "agendaInfoplayerMetaTypeId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisStream", new m1.a_2.a_3(0, 1, "agendaInfoisStream", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfodescription", new m1.a_2.a_3(0, 1, "agendaInfodescription", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisRegistrationStatusOpen", new m1.a_2.a_3(0, 1, "agendaInfoisRegistrationStatusOpen", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoagendaTrackId", new m1.a_2.a_3(0, 1, "agendaInfoagendaTrackId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisAttendeeRegistration", new m1.a_2.a_3(0, 1, "agendaInfoisAttendeeRegistration", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfopreRecordedIsReplayVideo", new m1.a_2.a_3(0, 1, "agendaInfopreRecordedIsReplayVideo", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoatPosition", new m1.a_2.a_3(0, 1, "agendaInfoatPosition", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoendTimeMilli", new m1.a_2.a_3(0, 1, "agendaInfoendTimeMilli", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInforegistrationStartTimeMilli", new m1.a_2.a_3(0, 1, "agendaInforegistrationStartTimeMilli", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfostartTimeMilli", new m1.a_2.a_3(0, 1, "agendaInfostartTimeMilli", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfohostingProperties", new m1.a_2.a_3(0, 1, "agendaInfohostingProperties", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfowebinarHostId", new m1.a_2.a_3(0, 1, "agendaInfowebinarHostId", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfotrackName", new m1.a_2.a_3(0, 1, "agendaInfotrackName", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInforegistrationLimit", new m1.a_2.a_3(0, 1, "agendaInforegistrationLimit", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInforegistrationCount", new m1.a_2.a_3(0, 1, "agendaInforegistrationCount", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfostreamLink", new m1.a_2.a_3(0, 1, "agendaInfostreamLink", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistAfterLimit", new m1.a_2.a_3(0, 1, "agendaInfoisWaitlistAfterLimit", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfouserRating", new m1.a_2.a_3(0, 1, "agendaInfouserRating", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfotags", new m1.a_2.a_3(0, 1, "agendaInfotags", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInforegistrationEndTimeMilli", new m1.a_2.a_3(0, 1, "agendaInforegistrationEndTimeMilli", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistRegistration", new m1.a_2.a_3(0, 1, "agendaInfoisWaitlistRegistration", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisFeatured", new m1.a_2.a_3(0, 1, "agendaInfoisFeatured", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfostreamRecordingLink", new m1.a_2.a_3(0, 1, "agendaInfostreamRecordingLink", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoagendaImage", new m1.a_2.a_3(0, 1, "agendaInfoagendaImage", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfofileName", new m1.a_2.a_3(0, 1, "agendaInfofileName", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisRestricted", new m1.a_2.a_3(0, 1, "agendaInfoisRestricted", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoisModerateQna", new m1.a_2.a_3(0, 1, "agendaInfoisModerateQna", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocustomIframeBtnLabel", new m1.a_2.a_3(0, 1, "agendaInfocustomIframeBtnLabel", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfomultipleFile", new m1.a_2.a_3(0, 1, "agendaInfomultipleFile", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfopreRecordedMuxUploadStatus", new m1.a_2.a_3(0, 1, "agendaInfopreRecordedMuxUploadStatus", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoisRating", new m1.a_2.a_3(0, 1, "agendaInfoisRating", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfoisLanguageInterpretation", new m1.a_2.a_3(0, 1, "agendaInfoisLanguageInterpretation", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfointerpretationServiceTokenLink", new m1.a_2.a_3(0, 1, "agendaInfointerpretationServiceTokenLink", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisCustomIframe", new m1.a_2.a_3(0, 1, "agendaInfoisCustomIframe", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfovideoEmbedIFrame", new m1.a_2.a_3(0, 1, "agendaInfovideoEmbedIFrame", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocustomIframeCode", new m1.a_2.a_3(0, 1, "agendaInfocustomIframeCode", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoappVimeoId", new m1.a_2.a_3(0, 1, "agendaInfoappVimeoId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInforealFileName", new m1.a_2.a_3(0, 1, "agendaInforealFileName", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfopreRecordedLiveM3u8Link", new m1.a_2.a_3(0, 1, "agendaInfopreRecordedLiveM3u8Link", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfowebinarId", new m1.a_2.a_3(0, 1, "agendaInfowebinarId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisChatTagging", new m1.a_2.a_3(0, 1, "agendaInfoisChatTagging", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfolocation", new m1.a_2.a_3(0, 1, "agendaInfolocation", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfotype", new m1.a_2.a_3(0, 1, "agendaInfotype", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfoisCepEnabled", new m1.a_2.a_3(0, 1, "agendaInfoisCepEnabled", "INTEGER", null, false));
        // Nullable here while AgendaInfo's own isEngagementOptionAvailable is NOT NULL. Keep each
        // flag as its own table declares it.
        _columnsAgendaItemItem.put("agendaInfoisEngagementOptionAvailable", new m1.a_2.a_3(0, 1, "agendaInfoisEngagementOptionAvailable", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeBtnLabel", new m1.a_2.a_3(0, 1, "agendaInfocustomIframeInfocustomIframeBtnLabel", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfoisCustomIframe", new m1.a_2.a_3(0, 1, "agendaInfocustomIframeInfoisCustomIframe", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeCode", new m1.a_2.a_3(0, 1, "agendaInfocustomIframeInfocustomIframeCode", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfoisLanguageInterpretation", new m1.a_2.a_3(0, 1, "agendaInfointerpretationInfoisLanguageInterpretation", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfointerpretationServiceTokenLink", new m1.a_2.a_3(0, 1, "agendaInfointerpretationInfointerpretationServiceTokenLink", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDatacreditPoint", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDatacreditPoint", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataeligibilityPercentage", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataeligibilityPercentage", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataemailTriggerId", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataemailTriggerId", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisEmailCertificate", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataisEmailCertificate", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisLiveEligibility", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataisLiveEligibility", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandEligibility", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataisOnDemandEligibility", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandSurveyFilled", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataisOnDemandSurveyFilled", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisSurveyFilled", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataisSurveyFilled", "INTEGER", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandEligibilityPercentage", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataonDemandEligibilityPercentage", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandQuizPercentage", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataonDemandQuizPercentage", "TEXT", null, false));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandValidity", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataonDemandValidity", "TEXT", null, false));
        final HashSet _foreignKeysAgendaItemItem = ColumnHelpers.putLastColumn(_columnsAgendaItemItem, "agendaInfocepEligibilityDataquizPercentage", new m1.a_2.a_3(0, 1, "agendaInfocepEligibilityDataquizPercentage", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesAgendaItemItem = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoAgendaItemItem = new m1.a_2("AgendaItemItem", _columnsAgendaItemItem, _foreignKeysAgendaItemItem, _indicesAgendaItemItem);
        final m1.a_2 _existingAgendaItemItem = m1.a_2.a(_db, "AgendaItemItem");
        if (!_infoAgendaItemItem.equals(_existingAgendaItemItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaItemItem(com.torritra.models.session.AgendaItemItem).\n Expected:\n" + _infoAgendaItemItem + "\n Found:\n" + _existingAgendaItemItem);
        }
        // RoomData: 25 columns. apiCurrentMilli is TEXT here but INTEGER in Lounge and
        // LoungePeople, so a column with the same name does not mean the same type across tables.
        final HashMap<String, m1.a_2.a_3> _columnsRoomData = new HashMap<String, m1.a_2.a_3>(25);
        _columnsRoomData.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsRoomData.put("activeAVCount", new m1.a_2.a_3(0, 1, "activeAVCount", "INTEGER", null, false));
        _columnsRoomData.put("isModerator", new m1.a_2.a_3(0, 1, "isModerator", "TEXT", null, false));
        _columnsRoomData.put("isRecodingAllow", new m1.a_2.a_3(0, 1, "isRecodingAllow", "TEXT", null, false));
        _columnsRoomData.put("joinPermission", new m1.a_2.a_3(0, 1, "joinPermission", "TEXT", null, false));
        _columnsRoomData.put("channel", new m1.a_2.a_3(0, 1, "channel", "TEXT", null, false));
        _columnsRoomData.put("liveUserData", new m1.a_2.a_3(0, 1, "liveUserData", "TEXT", null, false));
        _columnsRoomData.put("maximumVideo", new m1.a_2.a_3(0, 1, "maximumVideo", "INTEGER", null, false));
        _columnsRoomData.put("agoraJoinId", new m1.a_2.a_3(0, 1, "agoraJoinId", "TEXT", null, false));
        _columnsRoomData.put("type", new m1.a_2.a_3(0, 1, "type", "TEXT", null, false));
        _columnsRoomData.put("roomName", new m1.a_2.a_3(0, 1, "roomName", "TEXT", null, false));
        _columnsRoomData.put("token", new m1.a_2.a_3(0, 1, "token", "TEXT", null, false));
        _columnsRoomData.put("uid", new m1.a_2.a_3(0, 1, "uid", "TEXT", null, false));
        _columnsRoomData.put("apiCurrentMilli", new m1.a_2.a_3(0, 1, "apiCurrentMilli", "TEXT", null, false));
        _columnsRoomData.put("shareAVPermission", new m1.a_2.a_3(0, 1, "shareAVPermission", "TEXT", null, false));
        _columnsRoomData.put("recordingStatus", new m1.a_2.a_3(0, 1, "recordingStatus", "TEXT", null, false));
        _columnsRoomData.put("channelUserTokenExpiryMilli", new m1.a_2.a_3(0, 1, "channelUserTokenExpiryMilli", "TEXT", null, false));
        _columnsRoomData.put("isChat", new m1.a_2.a_3(0, 1, "isChat", "TEXT", null, false));
        _columnsRoomData.put("isModerateQandA", new m1.a_2.a_3(0, 1, "isModerateQandA", "TEXT", null, false));
        _columnsRoomData.put("isParticipant", new m1.a_2.a_3(0, 1, "isParticipant", "TEXT", null, false));
        _columnsRoomData.put("isPolls", new m1.a_2.a_3(0, 1, "isPolls", "TEXT", null, false));
        _columnsRoomData.put("isFeatured", new m1.a_2.a_3(0, 1, "isFeatured", "TEXT", null, false));
        _columnsRoomData.put("isQandA", new m1.a_2.a_3(0, 1, "isQandA", "TEXT", null, false));
        _columnsRoomData.put("isRoomInfo", new m1.a_2.a_3(0, 1, "isRoomInfo", "TEXT", null, false));
        final HashSet _foreignKeysRoomData = ColumnHelpers.putLastColumn(_columnsRoomData, "totalPages", new m1.a_2.a_3(0, 1, "totalPages", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesRoomData = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoRoomData = new m1.a_2("RoomData", _columnsRoomData, _foreignKeysRoomData, _indicesRoomData);
        final m1.a_2 _existingRoomData = m1.a_2.a(_db, "RoomData");
        if (!_infoRoomData.equals(_existingRoomData)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomData(com.torritra.models.joinroom.JoinRoomResponse).\n Expected:\n" + _infoRoomData + "\n Found:\n" + _existingRoomData);
        }
        // exhibitorDetails: 50 columns keyed by exhibitorProfileDetailId. isBookmark is its one
        // NOT NULL column. liveChat, qna, qnaModeration and livePolls are nullable here, though
        // the same-named columns in ExhibitorData are NOT NULL.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorDetails = new HashMap<String, m1.a_2.a_3>(50);
        _columnsExhibitorDetails.put("isDetailsShared", new m1.a_2.a_3(0, 1, "isDetailsShared", "INTEGER", null, false));
        _columnsExhibitorDetails.put("spotlightBannerType", new m1.a_2.a_3(0, 1, "spotlightBannerType", "TEXT", null, false));
        _columnsExhibitorDetails.put("twitterUrl", new m1.a_2.a_3(0, 1, "twitterUrl", "TEXT", null, false));
        _columnsExhibitorDetails.put("rating", new m1.a_2.a_3(0, 1, "rating", "TEXT", null, false));
        _columnsExhibitorDetails.put("description", new m1.a_2.a_3(0, 1, "description", "TEXT", null, false));
        _columnsExhibitorDetails.put("eventCount", new m1.a_2.a_3(0, 1, "eventCount", "TEXT", null, false));
        _columnsExhibitorDetails.put("productVideos", new m1.a_2.a_3(0, 1, "productVideos", "TEXT", null, false));
        _columnsExhibitorDetails.put("createdAt", new m1.a_2.a_3(0, 1, "createdAt", "TEXT", null, false));
        _columnsExhibitorDetails.put("nextId", new m1.a_2.a_3(0, 1, "nextId", "TEXT", null, false));
        _columnsExhibitorDetails.put("isLive", new m1.a_2.a_3(0, 1, "isLive", "INTEGER", null, false));
        _columnsExhibitorDetails.put("multipleFile", new m1.a_2.a_3(0, 1, "multipleFile", "TEXT", null, false));
        _columnsExhibitorDetails.put("websiteUrl", new m1.a_2.a_3(0, 1, "websiteUrl", "TEXT", null, false));
        _columnsExhibitorDetails.put("ctaTitle", new m1.a_2.a_3(0, 1, "ctaTitle", "TEXT", null, false));
        _columnsExhibitorDetails.put("fbUrl", new m1.a_2.a_3(0, 1, "fbUrl", "TEXT", null, false));
        _columnsExhibitorDetails.put("ctaButtonLabel", new m1.a_2.a_3(0, 1, "ctaButtonLabel", "TEXT", null, false));
        _columnsExhibitorDetails.put("phoneCode", new m1.a_2.a_3(0, 1, "phoneCode", "TEXT", null, false));
        // Key position 1 sits on the seventeenth column. TableInfo identifies the key by position
        // number and not by where the column appears, and the map keeps no order anyway.
        _columnsExhibitorDetails.put("exhibitorProfileDetailId", new m1.a_2.a_3(1, 1, "exhibitorProfileDetailId", "INTEGER", null, false));
        _columnsExhibitorDetails.put("profileImg", new m1.a_2.a_3(0, 1, "profileImg", "TEXT", null, false));
        _columnsExhibitorDetails.put("ctaLink", new m1.a_2.a_3(0, 1, "ctaLink", "TEXT", null, false));
        _columnsExhibitorDetails.put("assignId", new m1.a_2.a_3(0, 1, "assignId", "TEXT", null, false));
        _columnsExhibitorDetails.put("ctaDescription", new m1.a_2.a_3(0, 1, "ctaDescription", "TEXT", null, false));
        _columnsExhibitorDetails.put("updatedAt", new m1.a_2.a_3(0, 1, "updatedAt", "TEXT", null, false));
        _columnsExhibitorDetails.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "TEXT", null, false));
        _columnsExhibitorDetails.put("spotlightBanner", new m1.a_2.a_3(0, 1, "spotlightBanner", "TEXT", null, false));
        _columnsExhibitorDetails.put("isRatingExhibitorRating", new m1.a_2.a_3(0, 1, "isRatingExhibitorRating", "TEXT", null, false));
        _columnsExhibitorDetails.put("stallNo", new m1.a_2.a_3(0, 1, "stallNo", "TEXT", null, false));
        _columnsExhibitorDetails.put("linkedUrl", new m1.a_2.a_3(0, 1, "linkedUrl", "TEXT", null, false));
        _columnsExhibitorDetails.put("brochureFileName", new m1.a_2.a_3(0, 1, "brochureFileName", "TEXT", null, false));
        _columnsExhibitorDetails.put("whatsappNo", new m1.a_2.a_3(0, 1, "whatsappNo", "TEXT", null, false));
        _columnsExhibitorDetails.put("tags", new m1.a_2.a_3(0, 1, "tags", "TEXT", null, false));
        _columnsExhibitorDetails.put("updateTimeMilli", new m1.a_2.a_3(0, 1, "updateTimeMilli", "TEXT", null, false));
        _columnsExhibitorDetails.put("productImages", new m1.a_2.a_3(0, 1, "productImages", "TEXT", null, false));
        _columnsExhibitorDetails.put("productLabel", new m1.a_2.a_3(0, 1, "productLabel", "TEXT", null, false));
        _columnsExhibitorDetails.put("attendeeEmails", new m1.a_2.a_3(0, 1, "attendeeEmails", "TEXT", null, false));
        _columnsExhibitorDetails.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "TEXT", null, false));
        _columnsExhibitorDetails.put("phone", new m1.a_2.a_3(0, 1, "phone", "TEXT", null, false));
        _columnsExhibitorDetails.put("name", new m1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsExhibitorDetails.put("location", new m1.a_2.a_3(0, 1, "location", "TEXT", null, false));
        _columnsExhibitorDetails.put("instagramUrl", new m1.a_2.a_3(0, 1, "instagramUrl", "TEXT", null, false));
        _columnsExhibitorDetails.put("position", new m1.a_2.a_3(0, 1, "position", "INTEGER", null, false));
        _columnsExhibitorDetails.put("category", new m1.a_2.a_3(0, 1, "category", "TEXT", null, false));
        _columnsExhibitorDetails.put("createTimeMilli", new m1.a_2.a_3(0, 1, "createTimeMilli", "TEXT", null, false));
        _columnsExhibitorDetails.put("venueLocation", new m1.a_2.a_3(0, 1, "venueLocation", "TEXT", null, false));
        _columnsExhibitorDetails.put("roomList", new m1.a_2.a_3(0, 1, "roomList", "TEXT", null, false));
        // isBookmark is NOT NULL, matching `INTEGER NOT NULL`. An insert that leaves it empty is
        // rejected by SQLite.
        _columnsExhibitorDetails.put("isBookmark", new m1.a_2.a_3(0, 1, "isBookmark", "INTEGER", null, true));
        _columnsExhibitorDetails.put("email", new m1.a_2.a_3(0, 1, "email", "TEXT", null, false));
        _columnsExhibitorDetails.put("liveChat", new m1.a_2.a_3(0, 1, "liveChat", "INTEGER", null, false));
        _columnsExhibitorDetails.put("qna", new m1.a_2.a_3(0, 1, "qna", "INTEGER", null, false));
        _columnsExhibitorDetails.put("qnaModeration", new m1.a_2.a_3(0, 1, "qnaModeration", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorDetails = ColumnHelpers.putLastColumn(_columnsExhibitorDetails, "livePolls", new m1.a_2.a_3(0, 1, "livePolls", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorDetails = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorDetails = new m1.a_2("exhibitorDetails", _columnsExhibitorDetails, _foreignKeysExhibitorDetails, _indicesExhibitorDetails);
        final m1.a_2 _existingExhibitorDetails = m1.a_2.a(_db, "exhibitorDetails");
        if (!_infoExhibitorDetails.equals(_existingExhibitorDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorDetails(com.torritra.models.dorteRex.ExhibitorDetailResponse).\n Expected:\n" + _infoExhibitorDetails + "\n Found:\n" + _existingExhibitorDetails);
        }
        // exhibitorRating: 2 columns. rating is INTEGER here while exhibitorDetails declares its
        // rating as TEXT; each table's declared type must match its own CREATE statement.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorRating = new HashMap<String, m1.a_2.a_3>(2);
        _columnsExhibitorRating.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorRating = ColumnHelpers.putLastColumn(_columnsExhibitorRating, "rating", new m1.a_2.a_3(0, 1, "rating", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorRating = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorRating = new m1.a_2("exhibitorRating", _columnsExhibitorRating, _foreignKeysExhibitorRating, _indicesExhibitorRating);
        final m1.a_2 _existingExhibitorRating = m1.a_2.a(_db, "exhibitorRating");
        if (!_infoExhibitorRating.equals(_existingExhibitorRating)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRating(com.torritra.models.dorteRex.ExhibitorRatingResponse).\n Expected:\n" + _infoExhibitorRating + "\n Found:\n" + _existingExhibitorRating);
        }
        // exhibitorTeamMember: 5 columns, the key plus a TEXT members column and three INTEGER
        // counters, all nullable.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorTeamMember = new HashMap<String, m1.a_2.a_3>(5);
        _columnsExhibitorTeamMember.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsExhibitorTeamMember.put("members", new m1.a_2.a_3(0, 1, "members", "TEXT", null, false));
        _columnsExhibitorTeamMember.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsExhibitorTeamMember.put("currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorTeamMember = ColumnHelpers.putLastColumn(_columnsExhibitorTeamMember, "totalCount", new m1.a_2.a_3(0, 1, "totalCount", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorTeamMember = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorTeamMember = new m1.a_2("exhibitorTeamMember", _columnsExhibitorTeamMember, _foreignKeysExhibitorTeamMember, _indicesExhibitorTeamMember);
        final m1.a_2 _existingExhibitorTeamMember = m1.a_2.a(_db, "exhibitorTeamMember");
        if (!_infoExhibitorTeamMember.equals(_existingExhibitorTeamMember)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTeamMember(com.torritra.models.dorteRex.ExhibitorTeamMemberResponse).\n Expected:\n" + _infoExhibitorTeamMember + "\n Found:\n" + _existingExhibitorTeamMember);
        }
        // SessionFilter: 3 columns, an autoincrement id, an INTEGER total and a TEXT tags column.
        final HashMap<String, m1.a_2.a_3> _columnsSessionFilter = new HashMap<String, m1.a_2.a_3>(3);
        _columnsSessionFilter.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsSessionFilter.put("total", new m1.a_2.a_3(0, 1, "total", "INTEGER", null, false));
        final HashSet _foreignKeysSessionFilter = ColumnHelpers.putLastColumn(_columnsSessionFilter, "tags", new m1.a_2.a_3(0, 1, "tags", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesSessionFilter = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoSessionFilter = new m1.a_2("SessionFilter", _columnsSessionFilter, _foreignKeysSessionFilter, _indicesSessionFilter);
        final m1.a_2 _existingSessionFilter = m1.a_2.a(_db, "SessionFilter");
        if (!_infoSessionFilter.equals(_existingSessionFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionFilter(com.torritra.models.session.SessionFilterResponse).\n Expected:\n" + _infoSessionFilter + "\n Found:\n" + _existingSessionFilter);
        }
        // SessionTagsItem: 26 columns keyed by the surrogate primaryKeyID. Its `id` is an ordinary
        // TEXT column, so the same id can appear on several rows.
        final HashMap<String, m1.a_2.a_3> _columnsSessionTagsItem = new HashMap<String, m1.a_2.a_3>(26);
        _columnsSessionTagsItem.put("primaryKeyID", new m1.a_2.a_3(1, 1, "primaryKeyID", "INTEGER", null, false));
        _columnsSessionTagsItem.put("name", new m1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsSessionTagsItem.put("colorCode", new m1.a_2.a_3(0, 1, "colorCode", "TEXT", null, false));
        // `id` here has key position 0 and may be NULL; the key is primaryKeyID above.
        _columnsSessionTagsItem.put("id", new m1.a_2.a_3(0, 1, "id", "TEXT", null, false));
        _columnsSessionTagsItem.put("position", new m1.a_2.a_3(0, 1, "position", "INTEGER", null, false));
        _columnsSessionTagsItem.put("longDescription", new m1.a_2.a_3(0, 1, "longDescription", "TEXT", null, false));
        _columnsSessionTagsItem.put("linkedinUrl", new m1.a_2.a_3(0, 1, "linkedinUrl", "TEXT", null, false));
        _columnsSessionTagsItem.put("twitterUrl", new m1.a_2.a_3(0, 1, "twitterUrl", "TEXT", null, false));
        _columnsSessionTagsItem.put("eventCount", new m1.a_2.a_3(0, 1, "eventCount", "INTEGER", null, false));
        _columnsSessionTagsItem.put("shortDescription", new m1.a_2.a_3(0, 1, "shortDescription", "TEXT", null, false));
        _columnsSessionTagsItem.put("whatsappNo", new m1.a_2.a_3(0, 1, "whatsappNo", "TEXT", null, false));
        _columnsSessionTagsItem.put("presentationFileName", new m1.a_2.a_3(0, 1, "presentationFileName", "TEXT", null, false));
        _columnsSessionTagsItem.put("presentation", new m1.a_2.a_3(0, 1, "presentation", "TEXT", null, false));
        _columnsSessionTagsItem.put("updateTimeMilli", new m1.a_2.a_3(0, 1, "updateTimeMilli", "TEXT", null, false));
        _columnsSessionTagsItem.put("dominantColor", new m1.a_2.a_3(0, 1, "dominantColor", "TEXT", null, false));
        _columnsSessionTagsItem.put("createdAt", new m1.a_2.a_3(0, 1, "createdAt", "TEXT", null, false));
        _columnsSessionTagsItem.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "INTEGER", null, false));
        _columnsSessionTagsItem.put("multipleFile", new m1.a_2.a_3(0, 1, "multipleFile", "TEXT", null, false));
        _columnsSessionTagsItem.put("presentationTitle", new m1.a_2.a_3(0, 1, "presentationTitle", "TEXT", null, false));
        _columnsSessionTagsItem.put("dwtcUuid", new m1.a_2.a_3(0, 1, "dwtcUuid", "TEXT", null, false));
        _columnsSessionTagsItem.put("fbUrl", new m1.a_2.a_3(0, 1, "fbUrl", "TEXT", null, false));
        _columnsSessionTagsItem.put("instagramUrl", new m1.a_2.a_3(0, 1, "instagramUrl", "TEXT", null, false));
        _columnsSessionTagsItem.put("profileImg", new m1.a_2.a_3(0, 1, "profileImg", "TEXT", null, false));
        _columnsSessionTagsItem.put("createTimeMilli", new m1.a_2.a_3(0, 1, "createTimeMilli", "TEXT", null, false));
        _columnsSessionTagsItem.put("email", new m1.a_2.a_3(0, 1, "email", "TEXT", null, false));
        final HashSet _foreignKeysSessionTagsItem = ColumnHelpers.putLastColumn(_columnsSessionTagsItem, "updatedAt", new m1.a_2.a_3(0, 1, "updatedAt", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesSessionTagsItem = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoSessionTagsItem = new m1.a_2("SessionTagsItem", _columnsSessionTagsItem, _foreignKeysSessionTagsItem, _indicesSessionTagsItem);
        final m1.a_2 _existingSessionTagsItem = m1.a_2.a(_db, "SessionTagsItem");
        if (!_infoSessionTagsItem.equals(_existingSessionTagsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionTagsItem(com.torritra.models.session.TagsItem).\n Expected:\n" + _infoSessionTagsItem + "\n Found:\n" + _existingSessionTagsItem);
        }
        // poll: 22 columns with an autoincrement id. pollId is a separate nullable TEXT column,
        // and pollStartMilli and pollEndMilli are INTEGER here.
        final HashMap<String, m1.a_2.a_3> _columnsPoll = new HashMap<String, m1.a_2.a_3>(22);
        _columnsPoll.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsPoll.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "INTEGER", null, false));
        _columnsPoll.put("localCreatedAt", new m1.a_2.a_3(0, 1, "localCreatedAt", "INTEGER", null, false));
        _columnsPoll.put("moduleType", new m1.a_2.a_3(0, 1, "moduleType", "TEXT", null, false));
        _columnsPoll.put("pollType", new m1.a_2.a_3(0, 1, "pollType", "TEXT", null, false));
        _columnsPoll.put("isActive", new m1.a_2.a_3(0, 1, "isActive", "TEXT", null, false));
        _columnsPoll.put("isShowPollReuslt", new m1.a_2.a_3(0, 1, "isShowPollReuslt", "TEXT", null, false));
        _columnsPoll.put("pollStatus", new m1.a_2.a_3(0, 1, "pollStatus", "TEXT", null, false));
        _columnsPoll.put("isLive", new m1.a_2.a_3(0, 1, "isLive", "INTEGER", null, false));
        _columnsPoll.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "INTEGER", null, false));
        _columnsPoll.put("pollStartMilli", new m1.a_2.a_3(0, 1, "pollStartMilli", "INTEGER", null, false));
        _columnsPoll.put("sessionPollStatusType", new m1.a_2.a_3(0, 1, "sessionPollStatusType", "TEXT", null, false));
        _columnsPoll.put("pollId", new m1.a_2.a_3(0, 1, "pollId", "TEXT", null, false));
        _columnsPoll.put("pollQuestion", new m1.a_2.a_3(0, 1, "pollQuestion", "TEXT", null, false));
        _columnsPoll.put("moduleId", new m1.a_2.a_3(0, 1, "moduleId", "TEXT", null, false));
        _columnsPoll.put("option", new m1.a_2.a_3(0, 1, "option", "TEXT", null, false));
        _columnsPoll.put("pollEndMilli", new m1.a_2.a_3(0, 1, "pollEndMilli", "INTEGER", null, false));
        _columnsPoll.put("userfirstName", new m1.a_2.a_3(0, 1, "userfirstName", "TEXT", null, false));
        _columnsPoll.put("userlastName", new m1.a_2.a_3(0, 1, "userlastName", "TEXT", null, false));
        _columnsPoll.put("userid", new m1.a_2.a_3(0, 1, "userid", "TEXT", null, false));
        _columnsPoll.put("userprofilePicturesthumb", new m1.a_2.a_3(0, 1, "userprofilePicturesthumb", "TEXT", null, false));
        final HashSet _foreignKeysPoll = ColumnHelpers.putLastColumn(_columnsPoll, "userprofilePicturesorignal", new m1.a_2.a_3(0, 1, "userprofilePicturesorignal", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesPoll = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoPoll = new m1.a_2("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final m1.a_2 _existingPoll = m1.a_2.a(_db, "poll");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.torritra.models.dorteRex.CreatePollResponse).\n Expected:\n" + _infoPoll + "\n Found:\n" + _existingPoll);
        }
        // getPollList: 5 columns, a TEXT pollList beside three INTEGER paging counts.
        final HashMap<String, m1.a_2.a_3> _columnsGetPollList = new HashMap<String, m1.a_2.a_3>(5);
        _columnsGetPollList.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsGetPollList.put("pollList", new m1.a_2.a_3(0, 1, "pollList", "TEXT", null, false));
        _columnsGetPollList.put("count", new m1.a_2.a_3(0, 1, "count", "INTEGER", null, false));
        _columnsGetPollList.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        final HashSet _foreignKeysGetPollList = ColumnHelpers.putLastColumn(_columnsGetPollList, "currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesGetPollList = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoGetPollList = new m1.a_2("getPollList", _columnsGetPollList, _foreignKeysGetPollList, _indicesGetPollList);
        final m1.a_2 _existingGetPollList = m1.a_2.a(_db, "getPollList");
        if (!_infoGetPollList.equals(_existingGetPollList)) {
          return new RoomOpenHelper.ValidationResult(false, "getPollList(com.torritra.models.dorteRex.GetPollResponse).\n Expected:\n" + _infoGetPollList + "\n Found:\n" + _existingGetPollList);
        }
        // submitVote: 3 columns, pollId TEXT and voted INTEGER behind an autoincrement id.
        final HashMap<String, m1.a_2.a_3> _columnsSubmitVote = new HashMap<String, m1.a_2.a_3>(3);
        _columnsSubmitVote.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsSubmitVote.put("pollId", new m1.a_2.a_3(0, 1, "pollId", "TEXT", null, false));
        final HashSet _foreignKeysSubmitVote = ColumnHelpers.putLastColumn(_columnsSubmitVote, "voted", new m1.a_2.a_3(0, 1, "voted", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesSubmitVote = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoSubmitVote = new m1.a_2("submitVote", _columnsSubmitVote, _foreignKeysSubmitVote, _indicesSubmitVote);
        final m1.a_2 _existingSubmitVote = m1.a_2.a(_db, "submitVote");
        if (!_infoSubmitVote.equals(_existingSubmitVote)) {
          return new RoomOpenHelper.ValidationResult(false, "submitVote(com.torritra.models.dorteRex.SubmitVoteResponse).\n Expected:\n" + _infoSubmitVote + "\n Found:\n" + _existingSubmitVote);
        }
        // actionPoll has the same shape as submitVote but names its INTEGER column updated, and it
        // is a separate table. Swapping the two names would fail both checks.
        final HashMap<String, m1.a_2.a_3> _columnsActionPoll = new HashMap<String, m1.a_2.a_3>(3);
        _columnsActionPoll.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsActionPoll.put("pollId", new m1.a_2.a_3(0, 1, "pollId", "TEXT", null, false));
        final HashSet _foreignKeysActionPoll = ColumnHelpers.putLastColumn(_columnsActionPoll, "updated", new m1.a_2.a_3(0, 1, "updated", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesActionPoll = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoActionPoll = new m1.a_2("actionPoll", _columnsActionPoll, _foreignKeysActionPoll, _indicesActionPoll);
        final m1.a_2 _existingActionPoll = m1.a_2.a(_db, "actionPoll");
        if (!_infoActionPoll.equals(_existingActionPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "actionPoll(com.torritra.models.dorteRex.ActionPollResponse).\n Expected:\n" + _infoActionPoll + "\n Found:\n" + _existingActionPoll);
        }
        // qnaQuestion: 13 columns. qnAQuestionId is a TEXT column with that exact mixed case,
        // separate from the integer key.
        final HashMap<String, m1.a_2.a_3> _columnsQnaQuestion = new HashMap<String, m1.a_2.a_3>(13);
        _columnsQnaQuestion.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsQnaQuestion.put("isAnonymous", new m1.a_2.a_3(0, 1, "isAnonymous", "INTEGER", null, false));
        _columnsQnaQuestion.put("localCreatedAt", new m1.a_2.a_3(0, 1, "localCreatedAt", "INTEGER", null, false));
        _columnsQnaQuestion.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "INTEGER", null, false));
        _columnsQnaQuestion.put("moduleType", new m1.a_2.a_3(0, 1, "moduleType", "TEXT", null, false));
        _columnsQnaQuestion.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "INTEGER", null, false));
        _columnsQnaQuestion.put("showOnScreen", new m1.a_2.a_3(0, 1, "showOnScreen", "INTEGER", null, false));
        _columnsQnaQuestion.put("comment", new m1.a_2.a_3(0, 1, "comment", "TEXT", null, false));
        _columnsQnaQuestion.put("qnAQuestionId", new m1.a_2.a_3(0, 1, "qnAQuestionId", "TEXT", null, false));
        _columnsQnaQuestion.put("isApproved", new m1.a_2.a_3(0, 1, "isApproved", "INTEGER", null, false));
        _columnsQnaQuestion.put("isActive", new m1.a_2.a_3(0, 1, "isActive", "INTEGER", null, false));
        _columnsQnaQuestion.put("userId", new m1.a_2.a_3(0, 1, "userId", "TEXT", null, false));
        final HashSet _foreignKeysQnaQuestion = ColumnHelpers.putLastColumn(_columnsQnaQuestion, "likes", new m1.a_2.a_3(0, 1, "likes", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesQnaQuestion = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoQnaQuestion = new m1.a_2("qnaQuestion", _columnsQnaQuestion, _foreignKeysQnaQuestion, _indicesQnaQuestion);
        final m1.a_2 _existingQnaQuestion = m1.a_2.a(_db, "qnaQuestion");
        if (!_infoQnaQuestion.equals(_existingQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaQuestion(com.torritra.models.dorteRex.CreateQnAQuestionResponse).\n Expected:\n" + _infoQnaQuestion + "\n Found:\n" + _existingQnaQuestion);
        }
        // qnaVote: 5 columns, two TEXT lists and two INTEGER counts.
        final HashMap<String, m1.a_2.a_3> _columnsQnaVote = new HashMap<String, m1.a_2.a_3>(5);
        _columnsQnaVote.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsQnaVote.put("total", new m1.a_2.a_3(0, 1, "total", "INTEGER", null, false));
        _columnsQnaVote.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsQnaVote.put("list", new m1.a_2.a_3(0, 1, "list", "TEXT", null, false));
        final HashSet _foreignKeysQnaVote = ColumnHelpers.putLastColumn(_columnsQnaVote, "sessionQnAVoteList", new m1.a_2.a_3(0, 1, "sessionQnAVoteList", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesQnaVote = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoQnaVote = new m1.a_2("qnaVote", _columnsQnaVote, _foreignKeysQnaVote, _indicesQnaVote);
        final m1.a_2 _existingQnaVote = m1.a_2.a(_db, "qnaVote");
        if (!_infoQnaVote.equals(_existingQnaVote)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaVote(com.torritra.models.dorteRex.GetQnAVoteListResponse).\n Expected:\n" + _infoQnaVote + "\n Found:\n" + _existingQnaVote);
        }
        // getQnaQuestion: 5 columns. Its counter is named count, where qnaVote names its counter
        // total, and it adds an INTEGER isAnonymous.
        final HashMap<String, m1.a_2.a_3> _columnsGetQnaQuestion = new HashMap<String, m1.a_2.a_3>(5);
        _columnsGetQnaQuestion.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsGetQnaQuestion.put("count", new m1.a_2.a_3(0, 1, "count", "INTEGER", null, false));
        _columnsGetQnaQuestion.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsGetQnaQuestion.put("list", new m1.a_2.a_3(0, 1, "list", "TEXT", null, false));
        final HashSet _foreignKeysGetQnaQuestion = ColumnHelpers.putLastColumn(_columnsGetQnaQuestion, "isAnonymous", new m1.a_2.a_3(0, 1, "isAnonymous", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesGetQnaQuestion = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoGetQnaQuestion = new m1.a_2("getQnaQuestion", _columnsGetQnaQuestion, _foreignKeysGetQnaQuestion, _indicesGetQnaQuestion);
        final m1.a_2 _existingGetQnaQuestion = m1.a_2.a(_db, "getQnaQuestion");
        if (!_infoGetQnaQuestion.equals(_existingGetQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "getQnaQuestion(com.torritra.models.dorteRex.GetQnAQuestionsResponse).\n Expected:\n" + _infoGetQnaQuestion + "\n Found:\n" + _existingGetQnaQuestion);
        }
        // feedsItem: 50 columns keyed by the surrogate primaryKeyID, with `id` as plain TEXT.
        // mBlocks is the table's one NOT NULL column.
        final HashMap<String, m1.a_2.a_3> _columnsFeedsItem = new HashMap<String, m1.a_2.a_3>(50);
        _columnsFeedsItem.put("primaryKeyID", new m1.a_2.a_3(1, 1, "primaryKeyID", "INTEGER", null, false));
        _columnsFeedsItem.put("localCreatedAt", new m1.a_2.a_3(0, 1, "localCreatedAt", "INTEGER", null, false));
        _columnsFeedsItem.put("videoSubType", new m1.a_2.a_3(0, 1, "videoSubType", "TEXT", null, false));
        _columnsFeedsItem.put("likedBy", new m1.a_2.a_3(0, 1, "likedBy", "TEXT", null, false));
        _columnsFeedsItem.put("likeCount", new m1.a_2.a_3(0, 1, "likeCount", "INTEGER", null, false));
        _columnsFeedsItem.put("video", new m1.a_2.a_3(0, 1, "video", "TEXT", null, false));
        _columnsFeedsItem.put("isActive", new m1.a_2.a_3(0, 1, "isActive", "INTEGER", null, false));
        _columnsFeedsItem.put("hbUserId", new m1.a_2.a_3(0, 1, "hbUserId", "INTEGER", null, false));
        _columnsFeedsItem.put("createdAt", new m1.a_2.a_3(0, 1, "createdAt", "TEXT", null, false));
        _columnsFeedsItem.put("restLikeCount", new m1.a_2.a_3(0, 1, "restLikeCount", "INTEGER", null, false));
        _columnsFeedsItem.put("totalVotes", new m1.a_2.a_3(0, 1, "totalVotes", "INTEGER", null, false));
        _columnsFeedsItem.put("imageUrl", new m1.a_2.a_3(0, 1, "imageUrl", "TEXT", null, false));
        _columnsFeedsItem.put("isApproved", new m1.a_2.a_3(0, 1, "isApproved", "TEXT", null, false));
        _columnsFeedsItem.put("info", new m1.a_2.a_3(0, 1, "info", "TEXT", null, false));
        _columnsFeedsItem.put("likes", new m1.a_2.a_3(0, 1, "likes", "INTEGER", null, false));
        _columnsFeedsItem.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "INTEGER", null, false));
        _columnsFeedsItem.put("isPinned", new m1.a_2.a_3(0, 1, "isPinned", "INTEGER", null, false));
        _columnsFeedsItem.put("isLiked", new m1.a_2.a_3(0, 1, "isLiked", "INTEGER", null, false));
        _columnsFeedsItem.put("commentCount", new m1.a_2.a_3(0, 1, "commentCount", "INTEGER", null, false));
        _columnsFeedsItem.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "INTEGER", null, false));
        _columnsFeedsItem.put("imageSubType", new m1.a_2.a_3(0, 1, "imageSubType", "TEXT", null, false));
        _columnsFeedsItem.put("feedType", new m1.a_2.a_3(0, 1, "feedType", "TEXT", null, false));
        _columnsFeedsItem.put("id", new m1.a_2.a_3(0, 1, "id", "TEXT", null, false));
        _columnsFeedsItem.put("interested", new m1.a_2.a_3(0, 1, "interested", "TEXT", null, false));
        _columnsFeedsItem.put("option", new m1.a_2.a_3(0, 1, "option", "TEXT", null, false));
        _columnsFeedsItem.put("result", new m1.a_2.a_3(0, 1, "result", "TEXT", null, false));
        _columnsFeedsItem.put("pollQuestion", new m1.a_2.a_3(0, 1, "pollQuestion", "TEXT", null, false));
        _columnsFeedsItem.put("pollType", new m1.a_2.a_3(0, 1, "pollType", "TEXT", null, false));
        _columnsFeedsItem.put("pollStartMilli", new m1.a_2.a_3(0, 1, "pollStartMilli", "INTEGER", null, false));
        _columnsFeedsItem.put("pollEndMilli", new m1.a_2.a_3(0, 1, "pollEndMilli", "INTEGER", null, false));
        _columnsFeedsItem.put("feedIntroductionTemplate", new m1.a_2.a_3(0, 1, "feedIntroductionTemplate", "TEXT", null, false));
        _columnsFeedsItem.put("isTemplateType", new m1.a_2.a_3(0, 1, "isTemplateType", "TEXT", null, false));
        _columnsFeedsItem.put("introType", new m1.a_2.a_3(0, 1, "introType", "TEXT", null, false));
        _columnsFeedsItem.put("title", new m1.a_2.a_3(0, 1, "title", "TEXT", null, false));
        _columnsFeedsItem.put("description", new m1.a_2.a_3(0, 1, "description", "TEXT", null, false));
        _columnsFeedsItem.put("isIntrested", new m1.a_2.a_3(0, 1, "isIntrested", "TEXT", null, false));
        _columnsFeedsItem.put("position", new m1.a_2.a_3(0, 1, "position", "INTEGER", null, false));
        // mBlocks must be NOT NULL, matching `TEXT NOT NULL`. Every other feedsItem column, key
        // aside, is nullable.
        _columnsFeedsItem.put("mBlocks", new m1.a_2.a_3(0, 1, "mBlocks", "TEXT", null, true));
        _columnsFeedsItem.put("imageFeedthumb", new m1.a_2.a_3(0, 1, "imageFeedthumb", "TEXT", null, false));
        _columnsFeedsItem.put("imageFeedwidth", new m1.a_2.a_3(0, 1, "imageFeedwidth", "TEXT", null, false));
        _columnsFeedsItem.put("imageFeedorignal", new m1.a_2.a_3(0, 1, "imageFeedorignal", "TEXT", null, false));
        _columnsFeedsItem.put("imageFeedheight", new m1.a_2.a_3(0, 1, "imageFeedheight", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserfirstName", new m1.a_2.a_3(0, 1, "feedUserfirstName", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserlastName", new m1.a_2.a_3(0, 1, "feedUserlastName", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserorganisationName", new m1.a_2.a_3(0, 1, "feedUserorganisationName", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserid", new m1.a_2.a_3(0, 1, "feedUserid", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserdesignation", new m1.a_2.a_3(0, 1, "feedUserdesignation", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserhbUserId", new m1.a_2.a_3(0, 1, "feedUserhbUserId", "TEXT", null, false));
        _columnsFeedsItem.put("feedUserprofilePicturesthumb", new m1.a_2.a_3(0, 1, "feedUserprofilePicturesthumb", "TEXT", null, false));
        final HashSet _foreignKeysFeedsItem = ColumnHelpers.putLastColumn(_columnsFeedsItem, "feedUserprofilePicturesorignal", new m1.a_2.a_3(0, 1, "feedUserprofilePicturesorignal", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesFeedsItem = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoFeedsItem = new m1.a_2("feedsItem", _columnsFeedsItem, _foreignKeysFeedsItem, _indicesFeedsItem);
        final m1.a_2 _existingFeedsItem = m1.a_2.a(_db, "feedsItem");
        if (!_infoFeedsItem.equals(_existingFeedsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "feedsItem(com.torritra.models.feeds.FeedsItem).\n Expected:\n" + _infoFeedsItem + "\n Found:\n" + _existingFeedsItem);
        }
        // Navigate: 70 columns. isChatEnabled and isMeetingEnabled are its only NOT NULL columns,
        // and the key is an autoincrement id.
        final HashMap<String, m1.a_2.a_3> _columnsNavigate = new HashMap<String, m1.a_2.a_3>(70);
        _columnsNavigate.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsNavigate.put("navigate", new m1.a_2.a_3(0, 1, "navigate", "TEXT", null, false));
        _columnsNavigate.put("staticType", new m1.a_2.a_3(0, 1, "staticType", "TEXT", null, false));
        _columnsNavigate.put("hasCommunity", new m1.a_2.a_3(0, 1, "hasCommunity", "TEXT", null, false));
        _columnsNavigate.put("scheduleReminder", new m1.a_2.a_3(0, 1, "scheduleReminder", "INTEGER", null, false));
        _columnsNavigate.put("profileScore", new m1.a_2.a_3(0, 1, "profileScore", "INTEGER", null, false));
        _columnsNavigate.put("messaging", new m1.a_2.a_3(0, 1, "messaging", "TEXT", null, false));
        _columnsNavigate.put("productTour", new m1.a_2.a_3(0, 1, "productTour", "TEXT", null, false));
        _columnsNavigate.put("isScheduleRegister", new m1.a_2.a_3(0, 1, "isScheduleRegister", "TEXT", null, false));
        _columnsNavigate.put("viewProfile", new m1.a_2.a_3(0, 1, "viewProfile", "TEXT", null, false));
        _columnsNavigate.put("userRole", new m1.a_2.a_3(0, 1, "userRole", "TEXT", null, false));
        _columnsNavigate.put("meeting", new m1.a_2.a_3(0, 1, "meeting", "TEXT", null, false));
        _columnsNavigate.put("showOnboarding", new m1.a_2.a_3(0, 1, "showOnboarding", "INTEGER", null, false));
        _columnsNavigate.put("meetingReminder", new m1.a_2.a_3(0, 1, "meetingReminder", "INTEGER", null, false));
        _columnsNavigate.put("isGeneralSurveyVisible", new m1.a_2.a_3(0, 1, "isGeneralSurveyVisible", "INTEGER", null, false));
        _columnsNavigate.put("isRegisterByTicketPurchase", new m1.a_2.a_3(0, 1, "isRegisterByTicketPurchase", "INTEGER", null, false));
        // isChatEnabled and the next line's isMeetingEnabled must be NOT NULL; inserts without
        // values for them fail.
        _columnsNavigate.put("isChatEnabled", new m1.a_2.a_3(0, 1, "isChatEnabled", "INTEGER", null, true));
        _columnsNavigate.put("isMeetingEnabled", new m1.a_2.a_3(0, 1, "isMeetingEnabled", "INTEGER", null, true));
        _columnsNavigate.put("userDatacountry", new m1.a_2.a_3(0, 1, "userDatacountry", "TEXT", null, false));
        _columnsNavigate.put("userDatafacebookUrl", new m1.a_2.a_3(0, 1, "userDatafacebookUrl", "TEXT", null, false));
        _columnsNavigate.put("userDatalastName", new m1.a_2.a_3(0, 1, "userDatalastName", "TEXT", null, false));
        _columnsNavigate.put("userDatainstagramLink", new m1.a_2.a_3(0, 1, "userDatainstagramLink", "TEXT", null, false));
        _columnsNavigate.put("userDatagender", new m1.a_2.a_3(0, 1, "userDatagender", "TEXT", null, false));
        _columnsNavigate.put("userDatacity", new m1.a_2.a_3(0, 1, "userDatacity", "TEXT", null, false));
        _columnsNavigate.put("userDatalinkdinUrl", new m1.a_2.a_3(0, 1, "userDatalinkdinUrl", "TEXT", null, false));
        _columnsNavigate.put("userDataabout", new m1.a_2.a_3(0, 1, "userDataabout", "TEXT", null, false));
        _columnsNavigate.put("userDataorganisationName", new m1.a_2.a_3(0, 1, "userDataorganisationName", "TEXT", null, false));
        _columnsNavigate.put("userDatawhatsappNumber", new m1.a_2.a_3(0, 1, "userDatawhatsappNumber", "TEXT", null, false));
        _columnsNavigate.put("userDatadominantColor", new m1.a_2.a_3(0, 1, "userDatadominantColor", "TEXT", null, false));
        _columnsNavigate.put("userDatafirstName", new m1.a_2.a_3(0, 1, "userDatafirstName", "TEXT", null, false));
        _columnsNavigate.put("userDatauserId", new m1.a_2.a_3(0, 1, "userDatauserId", "TEXT", null, false));
        _columnsNavigate.put("userDataid", new m1.a_2.a_3(0, 1, "userDataid", "TEXT", null, false));
        _columnsNavigate.put("userDatadesignation", new m1.a_2.a_3(0, 1, "userDatadesignation", "TEXT", null, false));
        _columnsNavigate.put("userDatastate", new m1.a_2.a_3(0, 1, "userDatastate", "TEXT", null, false));
        _columnsNavigate.put("userDatatwitterUrl", new m1.a_2.a_3(0, 1, "userDatatwitterUrl", "TEXT", null, false));
        _columnsNavigate.put("userDataprofilePicturesthumb", new m1.a_2.a_3(0, 1, "userDataprofilePicturesthumb", "TEXT", null, false));
        _columnsNavigate.put("userDataprofilePicturesorignal", new m1.a_2.a_3(0, 1, "userDataprofilePicturesorignal", "TEXT", null, false));
        _columnsNavigate.put("profileintrests", new m1.a_2.a_3(0, 1, "profileintrests", "TEXT", null, false));
        _columnsNavigate.put("profileexhibitorId", new m1.a_2.a_3(0, 1, "profileexhibitorId", "INTEGER", null, false));
        _columnsNavigate.put("profilehost_id", new m1.a_2.a_3(0, 1, "profilehost_id", "INTEGER", null, false));
        _columnsNavigate.put("profileonboardingDone", new m1.a_2.a_3(0, 1, "profileonboardingDone", "TEXT", null, false));
        _columnsNavigate.put("profilegroups", new m1.a_2.a_3(0, 1, "profilegroups", "TEXT", null, false));
        _columnsNavigate.put("profiletimeZone", new m1.a_2.a_3(0, 1, "profiletimeZone", "TEXT", null, false));
        _columnsNavigate.put("profileindustry", new m1.a_2.a_3(0, 1, "profileindustry", "TEXT", null, false));
        _columnsNavigate.put("profilelanguage", new m1.a_2.a_3(0, 1, "profilelanguage", "TEXT", null, false));
        _columnsNavigate.put("profileproductTour", new m1.a_2.a_3(0, 1, "profileproductTour", "TEXT", null, false));
        _columnsNavigate.put("profileaccessType", new m1.a_2.a_3(0, 1, "profileaccessType", "INTEGER", null, false));
        _columnsNavigate.put("profiletimeFormat", new m1.a_2.a_3(0, 1, "profiletimeFormat", "INTEGER", null, false));
        _columnsNavigate.put("profileid", new m1.a_2.a_3(0, 1, "profileid", "TEXT", null, false));
        _columnsNavigate.put("profileappLanguage", new m1.a_2.a_3(0, 1, "profileappLanguage", "INTEGER", null, false));
        _columnsNavigate.put("profilespeaker_id", new m1.a_2.a_3(0, 1, "profilespeaker_id", "INTEGER", null, false));
        _columnsNavigate.put("profileqrCodeHash", new m1.a_2.a_3(0, 1, "profileqrCodeHash", "TEXT", null, false));
        _columnsNavigate.put("profilememGrpsMeta", new m1.a_2.a_3(0, 1, "profilememGrpsMeta", "TEXT", null, false));
        _columnsNavigate.put("profilelooklookingFor", new m1.a_2.a_3(0, 1, "profilelooklookingFor", "TEXT", null, false));
        _columnsNavigate.put("profileofferoffering", new m1.a_2.a_3(0, 1, "profileofferoffering", "TEXT", null, false));
        _columnsNavigate.put("partnerDetailseName", new m1.a_2.a_3(0, 1, "partnerDetailseName", "TEXT", null, false));
        _columnsNavigate.put("partnerDetailsstaticType", new m1.a_2.a_3(0, 1, "partnerDetailsstaticType", "TEXT", null, false));
        _columnsNavigate.put("partnerDetailseProfileImg", new m1.a_2.a_3(0, 1, "partnerDetailseProfileImg", "TEXT", null, false));
        _columnsNavigate.put("partnerDetailseId", new m1.a_2.a_3(0, 1, "partnerDetailseId", "INTEGER", null, false));
        _columnsNavigate.put("partnerDetailsisManageProfile", new m1.a_2.a_3(0, 1, "partnerDetailsisManageProfile", "INTEGER", null, false));
        _columnsNavigate.put("partnerDetailsisPremium", new m1.a_2.a_3(0, 1, "partnerDetailsisPremium", "INTEGER", null, false));
        _columnsNavigate.put("partnerDetailsisShowAnalytics", new m1.a_2.a_3(0, 1, "partnerDetailsisShowAnalytics", "INTEGER", null, false));
        _columnsNavigate.put("communityFunctionalityvote", new m1.a_2.a_3(0, 1, "communityFunctionalityvote", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalitypost", new m1.a_2.a_3(0, 1, "communityFunctionalitypost", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalityvideo", new m1.a_2.a_3(0, 1, "communityFunctionalityvideo", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalityintro", new m1.a_2.a_3(0, 1, "communityFunctionalityintro", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalityagenda", new m1.a_2.a_3(0, 1, "communityFunctionalityagenda", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalitypoll", new m1.a_2.a_3(0, 1, "communityFunctionalitypoll", "TEXT", null, false));
        _columnsNavigate.put("communityFunctionalityphoto", new m1.a_2.a_3(0, 1, "communityFunctionalityphoto", "TEXT", null, false));
        final HashSet _foreignKeysNavigate = ColumnHelpers.putLastColumn(_columnsNavigate, "communityFunctionalitycomment", new m1.a_2.a_3(0, 1, "communityFunctionalitycomment", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesNavigate = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoNavigate = new m1.a_2("Navigate", _columnsNavigate, _foreignKeysNavigate, _indicesNavigate);
        final m1.a_2 _existingNavigate = m1.a_2.a(_db, "Navigate");
        if (!_infoNavigate.equals(_existingNavigate)) {
          return new RoomOpenHelper.ValidationResult(false, "Navigate(com.torritra.models.navigate.NavigateCallResponse).\n Expected:\n" + _infoNavigate + "\n Found:\n" + _existingNavigate);
        }
        // Lounge: 5 columns. apiCurrentMilli is INTEGER here, unlike the TEXT column of the same
        // name in RoomData.
        final HashMap<String, m1.a_2.a_3> _columnsLounge = new HashMap<String, m1.a_2.a_3>(5);
        _columnsLounge.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsLounge.put("apiCurrentMilli", new m1.a_2.a_3(0, 1, "apiCurrentMilli", "INTEGER", null, false));
        _columnsLounge.put("loungeTables", new m1.a_2.a_3(0, 1, "loungeTables", "TEXT", null, false));
        _columnsLounge.put("loungeTablesCount", new m1.a_2.a_3(0, 1, "loungeTablesCount", "INTEGER", null, false));
        final HashSet _foreignKeysLounge = ColumnHelpers.putLastColumn(_columnsLounge, "totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesLounge = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoLounge = new m1.a_2("Lounge", _columnsLounge, _foreignKeysLounge, _indicesLounge);
        final m1.a_2 _existingLounge = m1.a_2.a(_db, "Lounge");
        if (!_infoLounge.equals(_existingLounge)) {
          return new RoomOpenHelper.ValidationResult(false, "Lounge(com.torritra.models.lounge.LoungeResponse).\n Expected:\n" + _infoLounge + "\n Found:\n" + _existingLounge);
        }
        // Leaderboardpoint is a separate table from Leaderboard despite the shared prefix. It has
        // 3 columns, with rule and score both TEXT.
        final HashMap<String, m1.a_2.a_3> _columnsLeaderboardpoint = new HashMap<String, m1.a_2.a_3>(3);
        _columnsLeaderboardpoint.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsLeaderboardpoint.put("rule", new m1.a_2.a_3(0, 1, "rule", "TEXT", null, false));
        final HashSet _foreignKeysLeaderboardpoint = ColumnHelpers.putLastColumn(_columnsLeaderboardpoint, "score", new m1.a_2.a_3(0, 1, "score", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesLeaderboardpoint = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoLeaderboardpoint = new m1.a_2("Leaderboardpoint", _columnsLeaderboardpoint, _foreignKeysLeaderboardpoint, _indicesLeaderboardpoint);
        final m1.a_2 _existingLeaderboardpoint = m1.a_2.a(_db, "Leaderboardpoint");
        if (!_infoLeaderboardpoint.equals(_existingLeaderboardpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboardpoint(com.torritra.models.leaderboard.LeaderBoardPointsResponse).\n Expected:\n" + _infoLeaderboardpoint + "\n Found:\n" + _existingLeaderboardpoint);
        }
        // exhibitorAnalytics: 17 columns, all INTEGER except filterFields and analytics. It has
        // another backquoted `limit` column in its CREATE statement.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorAnalytics = new HashMap<String, m1.a_2.a_3>(17);
        _columnsExhibitorAnalytics.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("isShowAnalytics", new m1.a_2.a_3(0, 1, "isShowAnalytics", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("profileDownloadCount", new m1.a_2.a_3(0, 1, "profileDownloadCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("loungeMeetingCount", new m1.a_2.a_3(0, 1, "loungeMeetingCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("filterFields", new m1.a_2.a_3(0, 1, "filterFields", "TEXT", null, false));
        _columnsExhibitorAnalytics.put("ctaCount", new m1.a_2.a_3(0, 1, "ctaCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("businessCount", new m1.a_2.a_3(0, 1, "businessCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("analytics", new m1.a_2.a_3(0, 1, "analytics", "TEXT", null, false));
        _columnsExhibitorAnalytics.put("chatCount", new m1.a_2.a_3(0, 1, "chatCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("limit", new m1.a_2.a_3(0, 1, "limit", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("profileViewCount", new m1.a_2.a_3(0, 1, "profileViewCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("videoViewCount", new m1.a_2.a_3(0, 1, "videoViewCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("meetingCount", new m1.a_2.a_3(0, 1, "meetingCount", "INTEGER", null, false));
        _columnsExhibitorAnalytics.put("imageViewCount", new m1.a_2.a_3(0, 1, "imageViewCount", "INTEGER", null, false));
        final HashSet _foreignKeysExhibitorAnalytics = ColumnHelpers.putLastColumn(_columnsExhibitorAnalytics, "leadsScanned", new m1.a_2.a_3(0, 1, "leadsScanned", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorAnalytics = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorAnalytics = new m1.a_2("exhibitorAnalytics", _columnsExhibitorAnalytics, _foreignKeysExhibitorAnalytics, _indicesExhibitorAnalytics);
        final m1.a_2 _existingExhibitorAnalytics = m1.a_2.a(_db, "exhibitorAnalytics");
        if (!_infoExhibitorAnalytics.equals(_existingExhibitorAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalytics(com.torritra.models.weldetec.ExhibitorAnalyticsResponse).\n Expected:\n" + _infoExhibitorAnalytics + "\n Found:\n" + _existingExhibitorAnalytics);
        }
        // ExhibitorData: 33 columns keyed by profileId, a TEXT declared NOT NULL. The key is the
        // twelfth column, and five INTEGER flags are NOT NULL.
        final HashMap<String, m1.a_2.a_3> _columnsExhibitorData = new HashMap<String, m1.a_2.a_3>(33);
        _columnsExhibitorData.put("spotlightBannerType", new m1.a_2.a_3(0, 1, "spotlightBannerType", "TEXT", null, false));
        _columnsExhibitorData.put("twitterUrl", new m1.a_2.a_3(0, 1, "twitterUrl", "TEXT", null, false));
        _columnsExhibitorData.put("description", new m1.a_2.a_3(0, 1, "description", "TEXT", null, false));
        _columnsExhibitorData.put("productVideos", new m1.a_2.a_3(0, 1, "productVideos", "TEXT", null, false));
        _columnsExhibitorData.put("multipleFile", new m1.a_2.a_3(0, 1, "multipleFile", "TEXT", null, false));
        _columnsExhibitorData.put("websiteUrl", new m1.a_2.a_3(0, 1, "websiteUrl", "TEXT", null, false));
        _columnsExhibitorData.put("ctaTitle", new m1.a_2.a_3(0, 1, "ctaTitle", "TEXT", null, false));
        _columnsExhibitorData.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "TEXT", null, false));
        _columnsExhibitorData.put("fbUrl", new m1.a_2.a_3(0, 1, "fbUrl", "TEXT", null, false));
        _columnsExhibitorData.put("ctaButtonLabel", new m1.a_2.a_3(0, 1, "ctaButtonLabel", "TEXT", null, false));
        _columnsExhibitorData.put("phoneCode", new m1.a_2.a_3(0, 1, "phoneCode", "TEXT", null, false));
        // Key at position 1 with NOT NULL true: `profileId` TEXT NOT NULL under PRIMARY
        // KEY(`profileId`).
        _columnsExhibitorData.put("profileId", new m1.a_2.a_3(1, 1, "profileId", "TEXT", null, true));
        _columnsExhibitorData.put("profileImg", new m1.a_2.a_3(0, 1, "profileImg", "TEXT", null, false));
        _columnsExhibitorData.put("ctaLink", new m1.a_2.a_3(0, 1, "ctaLink", "TEXT", null, false));
        _columnsExhibitorData.put("email", new m1.a_2.a_3(0, 1, "email", "TEXT", null, false));
        _columnsExhibitorData.put("ctaDescription", new m1.a_2.a_3(0, 1, "ctaDescription", "TEXT", null, false));
        _columnsExhibitorData.put("brochure", new m1.a_2.a_3(0, 1, "brochure", "TEXT", null, false));
        _columnsExhibitorData.put("linkedUrl", new m1.a_2.a_3(0, 1, "linkedUrl", "TEXT", null, false));
        _columnsExhibitorData.put("brochureFileName", new m1.a_2.a_3(0, 1, "brochureFileName", "TEXT", null, false));
        _columnsExhibitorData.put("whatsappNo", new m1.a_2.a_3(0, 1, "whatsappNo", "TEXT", null, false));
        _columnsExhibitorData.put("productImages", new m1.a_2.a_3(0, 1, "productImages", "TEXT", null, false));
        _columnsExhibitorData.put("phone", new m1.a_2.a_3(0, 1, "phone", "TEXT", null, false));
        _columnsExhibitorData.put("spotlightBanner", new m1.a_2.a_3(0, 1, "spotlightBanner", "TEXT", null, false));
        _columnsExhibitorData.put("listBannerImage", new m1.a_2.a_3(0, 1, "listBannerImage", "TEXT", null, false));
        _columnsExhibitorData.put("smallBannerImage", new m1.a_2.a_3(0, 1, "smallBannerImage", "TEXT", null, false));
        _columnsExhibitorData.put("name", new m1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsExhibitorData.put("location", new m1.a_2.a_3(0, 1, "location", "TEXT", null, false));
        _columnsExhibitorData.put("instagramUrl", new m1.a_2.a_3(0, 1, "instagramUrl", "TEXT", null, false));
        // liveChat, qna, qnaModeration, livePolls and the last column qnaAnonymous are all NOT
        // NULL here. The same-named columns in exhibitorDetails are nullable.
        _columnsExhibitorData.put("liveChat", new m1.a_2.a_3(0, 1, "liveChat", "INTEGER", null, true));
        _columnsExhibitorData.put("qna", new m1.a_2.a_3(0, 1, "qna", "INTEGER", null, true));
        _columnsExhibitorData.put("qnaModeration", new m1.a_2.a_3(0, 1, "qnaModeration", "INTEGER", null, true));
        _columnsExhibitorData.put("livePolls", new m1.a_2.a_3(0, 1, "livePolls", "INTEGER", null, true));
        final HashSet _foreignKeysExhibitorData = ColumnHelpers.putLastColumn(_columnsExhibitorData, "qnaAnonymous", new m1.a_2.a_3(0, 1, "qnaAnonymous", "INTEGER", null, true), 0);
        final HashSet<m1.a_2.d> _indicesExhibitorData = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoExhibitorData = new m1.a_2("ExhibitorData", _columnsExhibitorData, _foreignKeysExhibitorData, _indicesExhibitorData);
        final m1.a_2 _existingExhibitorData = m1.a_2.a(_db, "ExhibitorData");
        if (!_infoExhibitorData.equals(_existingExhibitorData)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorData(com.torritra.models.weldetec.ExhibitorResponse).\n Expected:\n" + _infoExhibitorData + "\n Found:\n" + _existingExhibitorData);
        }
        // MeetingsJoin: 6 columns keyed by a TEXT id declared NOT NULL.
        // channelUserTokenExpiryMilli is TEXT while timerEndTimeMilli is INTEGER.
        final HashMap<String, m1.a_2.a_3> _columnsMeetingsJoin = new HashMap<String, m1.a_2.a_3>(6);
        _columnsMeetingsJoin.put("id", new m1.a_2.a_3(1, 1, "id", "TEXT", null, true));
        _columnsMeetingsJoin.put("channelUserScreenShareToken", new m1.a_2.a_3(0, 1, "channelUserScreenShareToken", "TEXT", null, false));
        _columnsMeetingsJoin.put("channelUserToken", new m1.a_2.a_3(0, 1, "channelUserToken", "TEXT", null, false));
        _columnsMeetingsJoin.put("channelUserTokenExpiryMilli", new m1.a_2.a_3(0, 1, "channelUserTokenExpiryMilli", "TEXT", null, false));
        _columnsMeetingsJoin.put("timerEndTimeMilli", new m1.a_2.a_3(0, 1, "timerEndTimeMilli", "INTEGER", null, false));
        final HashSet _foreignKeysMeetingsJoin = ColumnHelpers.putLastColumn(_columnsMeetingsJoin, "slotDuration", new m1.a_2.a_3(0, 1, "slotDuration", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesMeetingsJoin = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoMeetingsJoin = new m1.a_2("MeetingsJoin", _columnsMeetingsJoin, _foreignKeysMeetingsJoin, _indicesMeetingsJoin);
        final m1.a_2 _existingMeetingsJoin = m1.a_2.a(_db, "MeetingsJoin");
        if (!_infoMeetingsJoin.equals(_existingMeetingsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetingsJoin(com.torritra.models.meeting.MeetingJoinResponse).\n Expected:\n" + _infoMeetingsJoin + "\n Found:\n" + _existingMeetingsJoin);
        }
        // ListSchedule: 28 columns keyed by the surrogate primaryKeyID.
        final HashMap<String, m1.a_2.a_3> _columnsListSchedule = new HashMap<String, m1.a_2.a_3>(28);
        _columnsListSchedule.put("primaryKeyID", new m1.a_2.a_3(1, 1, "primaryKeyID", "INTEGER", null, false));
        _columnsListSchedule.put("requestedBy", new m1.a_2.a_3(0, 1, "requestedBy", "TEXT", null, false));
        _columnsListSchedule.put("slotDuration", new m1.a_2.a_3(0, 1, "slotDuration", "TEXT", null, false));
        _columnsListSchedule.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "INTEGER", null, false));
        _columnsListSchedule.put("meetingStatus", new m1.a_2.a_3(0, 1, "meetingStatus", "TEXT", null, false));
        _columnsListSchedule.put("meetingStartTimeMilli", new m1.a_2.a_3(0, 1, "meetingStartTimeMilli", "INTEGER", null, false));
        // id is NOT NULL but has key position 0. Every row must carry one, though nothing forces
        // different rows to differ.
        _columnsListSchedule.put("id", new m1.a_2.a_3(0, 1, "id", "TEXT", null, true));
        _columnsListSchedule.put("message", new m1.a_2.a_3(0, 1, "message", "TEXT", null, false));
        _columnsListSchedule.put("target", new m1.a_2.a_3(0, 1, "target", "TEXT", null, false));
        _columnsListSchedule.put("meetingEndTimeMilli", new m1.a_2.a_3(0, 1, "meetingEndTimeMilli", "INTEGER", null, false));
        _columnsListSchedule.put("isOnsite", new m1.a_2.a_3(0, 1, "isOnsite", "INTEGER", null, false));
        _columnsListSchedule.put("meetingLocation", new m1.a_2.a_3(0, 1, "meetingLocation", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserfirstName", new m1.a_2.a_3(0, 1, "requestedUserfirstName", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserlastName", new m1.a_2.a_3(0, 1, "requestedUserlastName", "TEXT", null, false));
        _columnsListSchedule.put("requestedUsergroups", new m1.a_2.a_3(0, 1, "requestedUsergroups", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserdesignation", new m1.a_2.a_3(0, 1, "requestedUserdesignation", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserorganisationName", new m1.a_2.a_3(0, 1, "requestedUserorganisationName", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserprofilePicturesthumb", new m1.a_2.a_3(0, 1, "requestedUserprofilePicturesthumb", "TEXT", null, false));
        _columnsListSchedule.put("requestedUserprofilePicturesorignal", new m1.a_2.a_3(0, 1, "requestedUserprofilePicturesorignal", "TEXT", null, false));
        _columnsListSchedule.put("targetUserfirstName", new m1.a_2.a_3(0, 1, "targetUserfirstName", "TEXT", null, false));
        _columnsListSchedule.put("targetUserlastName", new m1.a_2.a_3(0, 1, "targetUserlastName", "TEXT", null, false));
        _columnsListSchedule.put("targetUsergroups", new m1.a_2.a_3(0, 1, "targetUsergroups", "TEXT", null, false));
        _columnsListSchedule.put("targetUserdesignation", new m1.a_2.a_3(0, 1, "targetUserdesignation", "TEXT", null, false));
        _columnsListSchedule.put("targetUserorganisationName", new m1.a_2.a_3(0, 1, "targetUserorganisationName", "TEXT", null, false));
        _columnsListSchedule.put("targetUserprofilePicturesthumb", new m1.a_2.a_3(0, 1, "targetUserprofilePicturesthumb", "TEXT", null, false));
        _columnsListSchedule.put("targetUserprofilePicturesorignal", new m1.a_2.a_3(0, 1, "targetUserprofilePicturesorignal", "TEXT", null, false));
        _columnsListSchedule.put("targetUser_id", new m1.a_2.a_3(0, 1, "targetUser_id", "TEXT", null, false));
        final HashSet _foreignKeysListSchedule = ColumnHelpers.putLastColumn(_columnsListSchedule, "targetUserloc", new m1.a_2.a_3(0, 1, "targetUserloc", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesListSchedule = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoListSchedule = new m1.a_2("ListSchedule", _columnsListSchedule, _foreignKeysListSchedule, _indicesListSchedule);
        final m1.a_2 _existingListSchedule = m1.a_2.a(_db, "ListSchedule");
        if (!_infoListSchedule.equals(_existingListSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "ListSchedule(com.torritra.models.meeting.ListSchedule).\n Expected:\n" + _infoListSchedule + "\n Found:\n" + _existingListSchedule);
        }
        // The last ten tables are checked against the same database. A failure there comes back
        // unchanged, with the failing table named in its message.
        final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
        if (!_remainingResult.isValid) {
          return _remainingResult;
        }
        // Reached only after all 47 tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Validates the tables that b does not check itself.
      public static RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
        // Recommendation: 3 columns, an autoincrement id and two TEXT columns, showGreenDot and
        // recommendation.
        final HashMap<String, m1.a_2.a_3> _columnsRecommendation = new HashMap<String, m1.a_2.a_3>(3);
        _columnsRecommendation.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsRecommendation.put("showGreenDot", new m1.a_2.a_3(0, 1, "showGreenDot", "TEXT", null, false));
        final HashSet _foreignKeysRecommendation = ColumnHelpers.putLastColumn(_columnsRecommendation, "recommendation", new m1.a_2.a_3(0, 1, "recommendation", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesRecommendation = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoRecommendation = new m1.a_2("Recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
        final m1.a_2 _existingRecommendation = m1.a_2.a(_db, "Recommendation");
        if (!_infoRecommendation.equals(_existingRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "Recommendation(com.torritra.models.people.RecommendationResponse).\n Expected:\n" + _infoRecommendation + "\n Found:\n" + _existingRecommendation);
        }
        // The locals say ActiveUser, but the table name being checked is
        // exhibitorAnalyticsActiveUser. It has 3 columns: key, INTEGER totalUsers and TEXT
        // topUsers.
        final HashMap<String, m1.a_2.a_3> _columnsActiveUser = new HashMap<String, m1.a_2.a_3>(3);
        _columnsActiveUser.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsActiveUser.put("totalUsers", new m1.a_2.a_3(0, 1, "totalUsers", "INTEGER", null, false));
        final HashSet _foreignKeysActiveUser = ColumnHelpers.putLastColumn(_columnsActiveUser, "topUsers", new m1.a_2.a_3(0, 1, "topUsers", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesActiveUser = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoActiveUser = new m1.a_2("exhibitorAnalyticsActiveUser", _columnsActiveUser, _foreignKeysActiveUser, _indicesActiveUser);
        final m1.a_2 _existingActiveUser = m1.a_2.a(_db, "exhibitorAnalyticsActiveUser");
        if (!_infoActiveUser.equals(_existingActiveUser)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalyticsActiveUser(com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse).\n Expected:\n" + _infoActiveUser + "\n Found:\n" + _existingActiveUser);
        }
        // LoungePeople: 29 columns, the key and apiCurrentMilli followed by loungeTable- and
        // loungeSettings-prefixed groups. Types are mixed: loungeTablechannelExipryMilli is TEXT
        // while the other Milli columns here are INTEGER.
        final HashMap<String, m1.a_2.a_3> _columnsLoungePeople = new HashMap<String, m1.a_2.a_3>(29);
        _columnsLoungePeople.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsLoungePeople.put("apiCurrentMilli", new m1.a_2.a_3(0, 1, "apiCurrentMilli", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTablesourceId", new m1.a_2.a_3(0, 1, "loungeTablesourceId", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTablechannelStartMilli", new m1.a_2.a_3(0, 1, "loungeTablechannelStartMilli", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableisAudioAllowed", new m1.a_2.a_3(0, 1, "loungeTableisAudioAllowed", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTablemeetingLimit", new m1.a_2.a_3(0, 1, "loungeTablemeetingLimit", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableloungeChannelId", new m1.a_2.a_3(0, 1, "loungeTableloungeChannelId", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTablepriority", new m1.a_2.a_3(0, 1, "loungeTablepriority", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableisActive", new m1.a_2.a_3(0, 1, "loungeTableisActive", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTabletableName", new m1.a_2.a_3(0, 1, "loungeTabletableName", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTablecapacity", new m1.a_2.a_3(0, 1, "loungeTablecapacity", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableloungeImage", new m1.a_2.a_3(0, 1, "loungeTableloungeImage", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTableisVideoAllowed", new m1.a_2.a_3(0, 1, "loungeTableisVideoAllowed", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTabletableType", new m1.a_2.a_3(0, 1, "loungeTabletableType", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTableupdatedAtMilli", new m1.a_2.a_3(0, 1, "loungeTableupdatedAtMilli", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableuserCount", new m1.a_2.a_3(0, 1, "loungeTableuserCount", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTableisScreenAllowed", new m1.a_2.a_3(0, 1, "loungeTableisScreenAllowed", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTablechannelExipryMilli", new m1.a_2.a_3(0, 1, "loungeTablechannelExipryMilli", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTabletopic", new m1.a_2.a_3(0, 1, "loungeTabletopic", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTablechannelUsers", new m1.a_2.a_3(0, 1, "loungeTablechannelUsers", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTableid", new m1.a_2.a_3(0, 1, "loungeTableid", "TEXT", null, false));
        _columnsLoungePeople.put("loungeTablecreatedAtMilli", new m1.a_2.a_3(0, 1, "loungeTablecreatedAtMilli", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeTablestatus", new m1.a_2.a_3(0, 1, "loungeTablestatus", "TEXT", null, false));
        _columnsLoungePeople.put("loungeSettingsslotDuration", new m1.a_2.a_3(0, 1, "loungeSettingsslotDuration", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeSettingsisExhibitorLoungeOn", new m1.a_2.a_3(0, 1, "loungeSettingsisExhibitorLoungeOn", "TEXT", null, false));
        _columnsLoungePeople.put("loungeSettingsadminLoungeVideoProvider", new m1.a_2.a_3(0, 1, "loungeSettingsadminLoungeVideoProvider", "TEXT", null, false));
        _columnsLoungePeople.put("loungeSettingsexhibitorMeetingsLimit", new m1.a_2.a_3(0, 1, "loungeSettingsexhibitorMeetingsLimit", "INTEGER", null, false));
        _columnsLoungePeople.put("loungeSettingsid", new m1.a_2.a_3(0, 1, "loungeSettingsid", "TEXT", null, false));
        final HashSet _foreignKeysLoungePeople = ColumnHelpers.putLastColumn(_columnsLoungePeople, "loungeSettingsisLoungeOn", new m1.a_2.a_3(0, 1, "loungeSettingsisLoungeOn", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesLoungePeople = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoLoungePeople = new m1.a_2("LoungePeople", _columnsLoungePeople, _foreignKeysLoungePeople, _indicesLoungePeople);
        final m1.a_2 _existingLoungePeople = m1.a_2.a(_db, "LoungePeople");
        if (!_infoLoungePeople.equals(_existingLoungePeople)) {
          return new RoomOpenHelper.ValidationResult(false, "LoungePeople(com.torritra.models.lounge.LoungePeopleResponse).\n Expected:\n" + _infoLoungePeople + "\n Found:\n" + _existingLoungePeople);
        }
        // PeopleFilter: 4 columns, a TEXT listFilter and two INTEGER paging fields.
        final HashMap<String, m1.a_2.a_3> _columnsPeopleFilter = new HashMap<String, m1.a_2.a_3>(4);
        _columnsPeopleFilter.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsPeopleFilter.put("listFilter", new m1.a_2.a_3(0, 1, "listFilter", "TEXT", null, false));
        _columnsPeopleFilter.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        final HashSet _foreignKeysPeopleFilter = ColumnHelpers.putLastColumn(_columnsPeopleFilter, "currentPage", new m1.a_2.a_3(0, 1, "currentPage", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesPeopleFilter = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoPeopleFilter = new m1.a_2("PeopleFilter", _columnsPeopleFilter, _foreignKeysPeopleFilter, _indicesPeopleFilter);
        final m1.a_2 _existingPeopleFilter = m1.a_2.a(_db, "PeopleFilter");
        if (!_infoPeopleFilter.equals(_existingPeopleFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "PeopleFilter(com.torritra.models.people.PeopleFilterResponse).\n Expected:\n" + _infoPeopleFilter + "\n Found:\n" + _existingPeopleFilter);
        }
        // Notification: 7 columns, with five INTEGER counters and one TEXT list.
        final HashMap<String, m1.a_2.a_3> _columnsNotification = new HashMap<String, m1.a_2.a_3>(7);
        _columnsNotification.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsNotification.put("userNotCount", new m1.a_2.a_3(0, 1, "userNotCount", "INTEGER", null, false));
        _columnsNotification.put("unread", new m1.a_2.a_3(0, 1, "unread", "INTEGER", null, false));
        _columnsNotification.put("count", new m1.a_2.a_3(0, 1, "count", "INTEGER", null, false));
        _columnsNotification.put("totalPages", new m1.a_2.a_3(0, 1, "totalPages", "INTEGER", null, false));
        _columnsNotification.put("list", new m1.a_2.a_3(0, 1, "list", "TEXT", null, false));
        final HashSet _foreignKeysNotification = ColumnHelpers.putLastColumn(_columnsNotification, "orgNotCount", new m1.a_2.a_3(0, 1, "orgNotCount", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesNotification = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoNotification = new m1.a_2("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final m1.a_2 _existingNotification = m1.a_2.a(_db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.torritra.models.notification.NotificationResponse).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
        }
        // multi_event_list: 10 columns keyed by `id`, the seventh column. It is a plain INTEGER
        // key without AUTOINCREMENT and without NOT NULL.
        final HashMap<String, m1.a_2.a_3> _columnsMultiEventList = new HashMap<String, m1.a_2.a_3>(10);
        _columnsMultiEventList.put("bannerImage", new m1.a_2.a_3(0, 1, "bannerImage", "TEXT", null, false));
        _columnsMultiEventList.put("startTimeMilli", new m1.a_2.a_3(0, 1, "startTimeMilli", "INTEGER", null, false));
        _columnsMultiEventList.put("address", new m1.a_2.a_3(0, 1, "address", "TEXT", null, false));
        _columnsMultiEventList.put("organiserId", new m1.a_2.a_3(0, 1, "organiserId", "INTEGER", null, false));
        _columnsMultiEventList.put("name", new m1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsMultiEventList.put("communityVersion", new m1.a_2.a_3(0, 1, "communityVersion", "INTEGER", null, false));
        // Key position 1 with NOT NULL false; the table is keyed here and not by any autoincrement
        // column.
        _columnsMultiEventList.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        _columnsMultiEventList.put("type", new m1.a_2.a_3(0, 1, "type", "TEXT", null, false));
        _columnsMultiEventList.put("endTimeMilli", new m1.a_2.a_3(0, 1, "endTimeMilli", "INTEGER", null, false));
        final HashSet _foreignKeysMultiEventList = ColumnHelpers.putLastColumn(_columnsMultiEventList, "logoImage", new m1.a_2.a_3(0, 1, "logoImage", "TEXT", null, false), 0);
        final HashSet<m1.a_2.d> _indicesMultiEventList = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoMultiEventList = new m1.a_2("multi_event_list", _columnsMultiEventList, _foreignKeysMultiEventList, _indicesMultiEventList);
        final m1.a_2 _existingMultiEventList = m1.a_2.a(_db, "multi_event_list");
        if (!_infoMultiEventList.equals(_existingMultiEventList)) {
          return new RoomOpenHelper.ValidationResult(false, "multi_event_list(com.torritra.models.event_list.EventListItem).\n Expected:\n" + _infoMultiEventList + "\n Found:\n" + _existingMultiEventList);
        }
        // BranoTec: 2 columns. `id` is an INTEGER key without NOT NULL, while branoTecId is TEXT
        // NOT NULL.
        final HashMap<String, m1.a_2.a_3> _columnsBranoTec = new HashMap<String, m1.a_2.a_3>(2);
        _columnsBranoTec.put("id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, false));
        final HashSet _foreignKeysBranoTec = ColumnHelpers.putLastColumn(_columnsBranoTec, "branoTecId", new m1.a_2.a_3(0, 1, "branoTecId", "TEXT", null, true), 0);
        final HashSet<m1.a_2.d> _indicesBranoTec = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoBranoTec = new m1.a_2("BranoTec", _columnsBranoTec, _foreignKeysBranoTec, _indicesBranoTec);
        final m1.a_2 _existingBranoTec = m1.a_2.a(_db, "BranoTec");
        if (!_infoBranoTec.equals(_existingBranoTec)) {
          return new RoomOpenHelper.ValidationResult(false, "BranoTec(com.torritra.models.branotec.WelcomeModel).\n Expected:\n" + _infoBranoTec + "\n Found:\n" + _existingBranoTec);
        }
        // BlockedUsers: all 6 columns are NOT NULL, and userID, a TEXT, is the key. A blocked-user
        // row missing any field cannot be stored.
        final HashMap<String, m1.a_2.a_3> _columnsBlockedUsers = new HashMap<String, m1.a_2.a_3>(6);
        _columnsBlockedUsers.put("userID", new m1.a_2.a_3(1, 1, "userID", "TEXT", null, true));
        _columnsBlockedUsers.put("profileURL", new m1.a_2.a_3(0, 1, "profileURL", "TEXT", null, true));
        _columnsBlockedUsers.put("firstName", new m1.a_2.a_3(0, 1, "firstName", "TEXT", null, true));
        _columnsBlockedUsers.put("lastName", new m1.a_2.a_3(0, 1, "lastName", "TEXT", null, true));
        _columnsBlockedUsers.put("designation", new m1.a_2.a_3(0, 1, "designation", "TEXT", null, true));
        final HashSet _foreignKeysBlockedUsers = ColumnHelpers.putLastColumn(_columnsBlockedUsers, "organization", new m1.a_2.a_3(0, 1, "organization", "TEXT", null, true), 0);
        final HashSet<m1.a_2.d> _indicesBlockedUsers = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoBlockedUsers = new m1.a_2("BlockedUsers", _columnsBlockedUsers, _foreignKeysBlockedUsers, _indicesBlockedUsers);
        final m1.a_2 _existingBlockedUsers = m1.a_2.a(_db, "BlockedUsers");
        if (!_infoBlockedUsers.equals(_existingBlockedUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockedUsers(com.torritra.models.block.user.BlockedUsers).\n Expected:\n" + _infoBlockedUsers + "\n Found:\n" + _existingBlockedUsers);
        }
        // RecentSearchData: 4 columns plus one unique index. Its key `id` is declared last in the
        // CREATE statement and goes in last here too.
        final HashMap<String, m1.a_2.a_3> _columnsRecentSearchData = new HashMap<String, m1.a_2.a_3>(4);
        _columnsRecentSearchData.put("Title", new m1.a_2.a_3(0, 1, "Title", "TEXT", null, true));
        _columnsRecentSearchData.put("ModuleName", new m1.a_2.a_3(0, 1, "ModuleName", "TEXT", null, true));
        _columnsRecentSearchData.put("EventId", new m1.a_2.a_3(0, 1, "EventId", "INTEGER", null, true));
        // Unlike the other autoincrement keys, this id is declared NOT NULL, so the entry reads
        // (1, 1, "id", "INTEGER", null, true) rather than ending in false.
        final HashSet _foreignKeysRecentSearchData = ColumnHelpers.putLastColumn(_columnsRecentSearchData, "id", new m1.a_2.a_3(1, 1, "id", "INTEGER", null, true), 0);
        // The only table with an expected index, hence the capacity of 1.
        final HashSet<m1.a_2.d> _indicesRecentSearchData = new HashSet<m1.a_2.d>(1);
        // Must match the CREATE UNIQUE INDEX exactly: same name, unique, columns Title,
        // ModuleName, EventId in that order, each ascending. Because the index is unique, storing
        // the same title, module and event id twice violates it.
        _indicesRecentSearchData.add(new m1.a_2.d("index_RecentSearchData_Title_ModuleName_EventId", true, Arrays.asList(new String[]{"Title", "ModuleName", "EventId"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        final m1.a_2 _infoRecentSearchData = new m1.a_2("RecentSearchData", _columnsRecentSearchData, _foreignKeysRecentSearchData, _indicesRecentSearchData);
        final m1.a_2 _existingRecentSearchData = m1.a_2.a(_db, "RecentSearchData");
        if (!_infoRecentSearchData.equals(_existingRecentSearchData)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchData(com.torritra.models.search.RecentSearchData).\n Expected:\n" + _infoRecentSearchData + "\n Found:\n" + _existingRecentSearchData);
        }
        // FilterMeta: 8 columns keyed by sNo, declared INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
        // Its `id` is only an ordinary nullable INTEGER.
        final HashMap<String, m1.a_2.a_3> _columnsFilterMeta = new HashMap<String, m1.a_2.a_3>(8);
        _columnsFilterMeta.put("sNo", new m1.a_2.a_3(1, 1, "sNo", "INTEGER", null, true));
        _columnsFilterMeta.put("id", new m1.a_2.a_3(0, 1, "id", "INTEGER", null, false));
        _columnsFilterMeta.put("name", new m1.a_2.a_3(0, 1, "name", "TEXT", null, false));
        _columnsFilterMeta.put("image", new m1.a_2.a_3(0, 1, "image", "TEXT", null, false));
        _columnsFilterMeta.put("eventId", new m1.a_2.a_3(0, 1, "eventId", "TEXT", null, false));
        _columnsFilterMeta.put("section", new m1.a_2.a_3(0, 1, "section", "TEXT", null, false));
        _columnsFilterMeta.put("module", new m1.a_2.a_3(0, 1, "module", "TEXT", null, false));
        final HashSet _foreignKeysFilterMeta = ColumnHelpers.putLastColumn(_columnsFilterMeta, "isSelected", new m1.a_2.a_3(0, 1, "isSelected", "INTEGER", null, false), 0);
        final HashSet<m1.a_2.d> _indicesFilterMeta = new HashSet<m1.a_2.d>(0);
        final m1.a_2 _infoFilterMeta = new m1.a_2("FilterMeta", _columnsFilterMeta, _foreignKeysFilterMeta, _indicesFilterMeta);
        final m1.a_2 _existingFilterMeta = m1.a_2.a(_db, "FilterMeta");
        if (!_infoFilterMeta.equals(_existingFilterMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "FilterMeta(com.torritra.filter.models.FilterMeta).\n Expected:\n" + _infoFilterMeta + "\n Found:\n" + _existingFilterMeta);
        }
        // All ten remaining tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      // Drops the 47 tables in the same order as they are created. RoomOpenHelper calls this when
      // a version change has no migration path and destructive fallback is allowed, then rebuilds
      // through createAllTables, so every stored row is lost.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps each drop from failing on a table an older schema never had.
        // room_master_table is not dropped; createAllTables overwrites its single row.
        _db.execSQL("DROP TABLE IF EXISTS `User`");
        _db.execSQL("DROP TABLE IF EXISTS `StateCall`");
        _db.execSQL("DROP TABLE IF EXISTS `event_banner`");
        _db.execSQL("DROP TABLE IF EXISTS `Rooms`");
        _db.execSQL("DROP TABLE IF EXISTS `MySession`");
        _db.execSQL("DROP TABLE IF EXISTS `Leaderboard`");
        _db.execSQL("DROP TABLE IF EXISTS `Speaker`");
        _db.execSQL("DROP TABLE IF EXISTS `Meetings`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorList`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorTag`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorAddBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorRemoveBookmark`");
        _db.execSQL("DROP TABLE IF EXISTS `Session`");
        _db.execSQL("DROP TABLE IF EXISTS `AgendaInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `AgendaItemItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RoomData`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorRating`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorTeamMember`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `SessionTagsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `poll`");
        _db.execSQL("DROP TABLE IF EXISTS `getPollList`");
        _db.execSQL("DROP TABLE IF EXISTS `submitVote`");
        _db.execSQL("DROP TABLE IF EXISTS `actionPoll`");
        _db.execSQL("DROP TABLE IF EXISTS `qnaQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `qnaVote`");
        _db.execSQL("DROP TABLE IF EXISTS `getQnaQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `feedsItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Navigate`");
        _db.execSQL("DROP TABLE IF EXISTS `Lounge`");
        _db.execSQL("DROP TABLE IF EXISTS `Leaderboardpoint`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorAnalytics`");
        _db.execSQL("DROP TABLE IF EXISTS `ExhibitorData`");
        _db.execSQL("DROP TABLE IF EXISTS `MeetingsJoin`");
        _db.execSQL("DROP TABLE IF EXISTS `ListSchedule`");
        _db.execSQL("DROP TABLE IF EXISTS `Recommendation`");
        _db.execSQL("DROP TABLE IF EXISTS `exhibitorAnalyticsActiveUser`");
        _db.execSQL("DROP TABLE IF EXISTS `LoungePeople`");
        _db.execSQL("DROP TABLE IF EXISTS `PeopleFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `Notification`");
        _db.execSQL("DROP TABLE IF EXISTS `multi_event_list`");
        _db.execSQL("DROP TABLE IF EXISTS `BranoTec`");
        _db.execSQL("DROP TABLE IF EXISTS `BlockedUsers`");
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearchData`");
        _db.execSQL("DROP TABLE IF EXISTS `FilterMeta`");
      }

      // RoomOpenHelper calls this after createAllTables and after writing the identity. Nothing
      // more is needed on first creation, so the body is empty.
      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash.
      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in RoomDatabase's mDatabase field before the tracker is set
        // up.
        mDatabase = _db;
        // Lets the invalidation tracker prepare its bookkeeping on this connection so it can
        // record changes to the tracked tables.
        internalInitInvalidationTracker(_db);
      }
    }, "3d2411b1ede436f07f3a09e523ba6571", "3d2411b1ede436f07f3a09e523ba6571");
    // The configuration supplies the Android context and the database name passed on below.
    Context context = configuration.context;
    String name = configuration.name;
    // Installs RoomOpenHelper as the callback of the SQLite open helper, so create, upgrade and
    // open events reach the delegate above.
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The factory is whichever one the builder configured; this class does not choose how SQLite
    // is opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Empties every row of the 47 tables but leaves the tables themselves and room_master_table in
   * place, so the next open still finds a matching identity hash.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below can take a long time.
    super.assertNotMainThread();
    // Gets the writable connection from the open helper, which opens the database if it is not
    // open yet. The same handle serves the deletes, the checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opens the transaction through RoomDatabase's own methods rather than on _db directly, so
      // Room's transaction handling applies and the 47 deletes commit together or not at all.
      super.beginTransaction();
      // The order follows the shared table list. No table declares a foreign key (validation
      // expects none), so the order never blocks a delete.
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `StateCall`");
      _db.execSQL("DELETE FROM `event_banner`");
      _db.execSQL("DELETE FROM `Rooms`");
      _db.execSQL("DELETE FROM `MySession`");
      _db.execSQL("DELETE FROM `Leaderboard`");
      _db.execSQL("DELETE FROM `Speaker`");
      _db.execSQL("DELETE FROM `Meetings`");
      _db.execSQL("DELETE FROM `exhibitorList`");
      _db.execSQL("DELETE FROM `exhibitorCategory`");
      _db.execSQL("DELETE FROM `exhibitorTag`");
      _db.execSQL("DELETE FROM `exhibitorAddBookmark`");
      _db.execSQL("DELETE FROM `exhibitorRemoveBookmark`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `AgendaInfo`");
      _db.execSQL("DELETE FROM `AgendaItemItem`");
      _db.execSQL("DELETE FROM `RoomData`");
      _db.execSQL("DELETE FROM `exhibitorDetails`");
      _db.execSQL("DELETE FROM `exhibitorRating`");
      _db.execSQL("DELETE FROM `exhibitorTeamMember`");
      _db.execSQL("DELETE FROM `SessionFilter`");
      _db.execSQL("DELETE FROM `SessionTagsItem`");
      _db.execSQL("DELETE FROM `poll`");
      _db.execSQL("DELETE FROM `getPollList`");
      _db.execSQL("DELETE FROM `submitVote`");
      _db.execSQL("DELETE FROM `actionPoll`");
      _db.execSQL("DELETE FROM `qnaQuestion`");
      _db.execSQL("DELETE FROM `qnaVote`");
      _db.execSQL("DELETE FROM `getQnaQuestion`");
      _db.execSQL("DELETE FROM `feedsItem`");
      _db.execSQL("DELETE FROM `Navigate`");
      _db.execSQL("DELETE FROM `Lounge`");
      _db.execSQL("DELETE FROM `Leaderboardpoint`");
      _db.execSQL("DELETE FROM `exhibitorAnalytics`");
      _db.execSQL("DELETE FROM `ExhibitorData`");
      _db.execSQL("DELETE FROM `MeetingsJoin`");
      _db.execSQL("DELETE FROM `ListSchedule`");
      _db.execSQL("DELETE FROM `Recommendation`");
      _db.execSQL("DELETE FROM `exhibitorAnalyticsActiveUser`");
      _db.execSQL("DELETE FROM `LoungePeople`");
      _db.execSQL("DELETE FROM `PeopleFilter`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `multi_event_list`");
      _db.execSQL("DELETE FROM `BranoTec`");
      _db.execSQL("DELETE FROM `BlockedUsers`");
      _db.execSQL("DELETE FROM `RecentSearchData`");
      _db.execSQL("DELETE FROM `FilterMeta`");
      // Marks success only after the last delete. If any DELETE throws, this line is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or failed, and the checkpoint and VACUUM below run in
      // both cases too.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, endTransaction only closed the inner level, this check fails, and the file is
      // not compacted.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the space freed by the deletes is given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto-migrations exist, so moving from an older schema version depends on migrations
   * supplied to the builder or on destructive fallback.
   */
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size empty list; adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  /**
   * No auto-migration needs a spec class, so Room requires none from the builder.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A fresh, empty, mutable set on each call.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Tells Room which type-converter classes each listed DAO interface needs. Every listed
   * interface maps to an empty list, so the builder need not supply a converter for any of them.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the DAO interfaces, LoginDao here and not UserDaoImpl, matching the return types of
    // the accessors.
    _typeConvertersMap.put(LoginDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TeamMemberDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventBannerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RoomDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MySessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LeaderBoardDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SpeakerDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MeetingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorCategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorTagDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BookmarkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CountDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorDetailDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorRatingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SessionFilterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LoadStateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LoungeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CreatePollDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(GetPollDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SubmitVoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActionPollDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CreateQnaQuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QnaVoteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QnaQuestionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NavigateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SyncDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorAnalyticsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ActiveUserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExhibitorDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MeetingJoinDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecommendationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PeopleFilterDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BranoTecDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(EventListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BlockedUserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    // A new map on every call; changes a caller makes to it do not reach later calls.
    return _typeConvertersMap;
  }

  /**
   * Serves ActionPollDao from ActionPollDaoImpl, built once under the database's lock.
   */
  @Override
  public final ActionPollDao actionPollDao() {
    if (actionPollDaoImpl != null) {
      return actionPollDaoImpl;
    } else {
      synchronized(this) {
        if(actionPollDaoImpl == null) {
          actionPollDaoImpl = new ActionPollDaoImpl(this);
        }
        return actionPollDaoImpl;
      }
    }
  }

  /**
   * createPollDao returns a PollDaoImpl2 from createPollDaoImpl. getPollDao returns PollDaoImpl, a
   * different class, from its own field.
   */
  @Override
  public final CreatePollDao createPollDao() {
    if (createPollDaoImpl != null) {
      return createPollDaoImpl;
    } else {
      synchronized(this) {
        if(createPollDaoImpl == null) {
          createPollDaoImpl = new PollDaoImpl2(this);
        }
        return createPollDaoImpl;
      }
    }
  }

  /**
   * createQnaQuestionDao builds QnAQuestionDaoImpl, with capital A. qnaQuestionDao builds
   * QnaQuestionDaoImpl; the names differ only in that letter's case.
   */
  @Override
  public final CreateQnaQuestionDao createQnaQuestionDao() {
    if (createQnaQuestionDaoImpl != null) {
      return createQnaQuestionDaoImpl;
    } else {
      synchronized(this) {
        if(createQnaQuestionDaoImpl == null) {
          createQnaQuestionDaoImpl = new QnAQuestionDaoImpl(this);
        }
        return createQnaQuestionDaoImpl;
      }
    }
  }

  /**
   * getPollDao returns a PollDaoImpl held in getPollDaoImpl, separate from createPollDao's
   * PollDaoImpl2.
   */
  @Override
  public final GetPollDao getPollDao() {
    if (getPollDaoImpl != null) {
      return getPollDaoImpl;
    } else {
      synchronized(this) {
        if(getPollDaoImpl == null) {
          getPollDaoImpl = new PollDaoImpl(this);
        }
        return getPollDaoImpl;
      }
    }
  }

  /**
   * qnaQuestionDao returns QnaQuestionDaoImpl, lower-case a, distinct from the QnAQuestionDaoImpl
   * behind createQnaQuestionDao.
   */
  @Override
  public final QnaQuestionDao qnaQuestionDao() {
    if (qnaQuestionDaoImpl != null) {
      return qnaQuestionDaoImpl;
    } else {
      synchronized(this) {
        if(qnaQuestionDaoImpl == null) {
          qnaQuestionDaoImpl = new QnaQuestionDaoImpl(this);
        }
        return qnaQuestionDaoImpl;
      }
    }
  }

  /**
   * qnaVoteDao returns a QnAVoteDaoImpl, capital A, typed as QnaVoteDao.
   */
  @Override
  public final QnaVoteDao qnaVoteDao() {
    if (qnaVoteDaoImpl != null) {
      return qnaVoteDaoImpl;
    } else {
      synchronized(this) {
        if(qnaVoteDaoImpl == null) {
          qnaVoteDaoImpl = new QnAVoteDaoImpl(this);
        }
        return qnaVoteDaoImpl;
      }
    }
  }

  /**
   * Serves NavigateDao from NavigateDaoImpl, created on first use and reused afterwards.
   */
  @Override
  public final NavigateDao navigateDao() {
    if (navigateDaoImpl != null) {
      return navigateDaoImpl;
    } else {
      synchronized(this) {
        if(navigateDaoImpl == null) {
          navigateDaoImpl = new NavigateDaoImpl(this);
        }
        return navigateDaoImpl;
      }
    }
  }

  /**
   * submitVoteDao returns the class SubmitVoteDao2, typed as SubmitVoteDao, from the field
   * submitVoteDaoImpl.
   */
  @Override
  public final SubmitVoteDao submitVoteDao() {
    if (submitVoteDaoImpl != null) {
      return submitVoteDaoImpl;
    } else {
      synchronized(this) {
        if(submitVoteDaoImpl == null) {
          submitVoteDaoImpl = new SubmitVoteDao2(this);
        }
        return submitVoteDaoImpl;
      }
    }
  }

  /**
   * blockedUserDao returns a BlockedUsersDaoImpl, plural, from blockedUserDaoImpl, typed as
   * BlockedUserDao.
   */
  @Override
  public final BlockedUserDao blockedUserDao() {
    if (blockedUserDaoImpl != null) {
      return blockedUserDaoImpl;
    } else {
      synchronized(this) {
        if(blockedUserDaoImpl == null) {
          blockedUserDaoImpl = new BlockedUsersDaoImpl(this);
        }
        return blockedUserDaoImpl;
      }
    }
  }

  /**
   * Serves EventBannerDao from EventBannerDaoImpl with the same lazy, locked construction.
   */
  @Override
  public final EventBannerDao eventBannerDao() {
    if (eventBannerDaoImpl != null) {
      return eventBannerDaoImpl;
    } else {
      synchronized(this) {
        if(eventBannerDaoImpl == null) {
          eventBannerDaoImpl = new EventBannerDaoImpl(this);
        }
        return eventBannerDaoImpl;
      }
    }
  }

  /**
   * eventListDao returns a MultiEventListDaoImpl typed as EventListDao. The field's name,
   * eventListDaoImpl, follows the accessor and not the class.
   */
  @Override
  public final EventListDao eventListDao() {
    if (eventListDaoImpl != null) {
      return eventListDaoImpl;
    } else {
      synchronized(this) {
        if(eventListDaoImpl == null) {
          eventListDaoImpl = new MultiEventListDaoImpl(this);
        }
        return eventListDaoImpl;
      }
    }
  }

  /**
   * bookmarkDao returns the ExhibitorBookmarkDaoImpl stored in bookmarkDaoImpl.
   */
  @Override
  public final BookmarkDao bookmarkDao() {
    if (bookmarkDaoImpl != null) {
      return bookmarkDaoImpl;
    } else {
      synchronized(this) {
        if(bookmarkDaoImpl == null) {
          bookmarkDaoImpl = new ExhibitorBookmarkDaoImpl(this);
        }
        return bookmarkDaoImpl;
      }
    }
  }

  /**
   * Serves ExhibitorListDao from ExhibitorListDaoImpl, built under the lock only on the first
   * call.
   */
  @Override
  public final ExhibitorListDao exhibitorListDao() {
    if (exhibitorListDaoImpl != null) {
      return exhibitorListDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorListDaoImpl == null) {
          exhibitorListDaoImpl = new ExhibitorListDaoImpl(this);
        }
        return exhibitorListDaoImpl;
      }
    }
  }

  /**
   * The schema check reads Room's TableInfo under these names: m1.a_2 is a table, m1.a_2.a_3 a
   * column (key position, origin, name, type, default, NOT NULL) and m1.a_2.d an index.
   */
  static final class m1 {
    /**
     * Wraps one TableInfo so the validation code can build and compare tables through short names;
     * each method hands on to the wrapped object.
     */
    static final class a_2 {
      /**
       * Set once in either constructor and never changed, so equals and hashCode stay stable for
       * the life of the object.
       */
      final TableInfo info;

      /**
       * Unwraps the column and index wrappers into the objects TableInfo expects. Map keys are
       * kept as given and the foreign-key set is passed on unchanged.
       */
      a_2(String name, Map<String, a_3> columns, Set<TableInfo.ForeignKey> foreignKeys, Set<d> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<String, TableInfo.Column>(columns.size());
        // The key must equal the column's own name. TableInfo.read keys live columns by name, and
        // the two maps are compared key by key.
        for (Map.Entry<String, a_3> column : columns.entrySet()) tableColumns.put(column.getKey(), column.getValue().column);
        Set<TableInfo.Index> tableIndices = new HashSet<TableInfo.Index>(indices.size());
        // Unwraps each index. For every table but RecentSearchData the set is empty and this loop
        // does nothing.
        for (d index : indices) tableIndices.add(index.index);
        info = new TableInfo(name, tableColumns, foreignKeys, tableIndices);
      }

      /**
       * Wraps a TableInfo that has already been read from the database.
       */
      a_2(TableInfo info) {
        this.info = info;
      }

      /**
       * Reads the named table's live columns, foreign keys and indices from the open database
       * through TableInfo.read.
       */
      static a_2 a(SupportSQLiteDatabase db, String name) {
        return new a_2(TableInfo.read(db, name));
      }

      /**
       * Equal only to another a_2 whose TableInfo is equal. A raw TableInfo or null compares
       * false.
       */
      @Override
      public boolean equals(Object other) {
        return other instanceof a_2 && info.equals(((a_2) other).info);
      }

      /**
       * Follows the wrapped TableInfo so it stays consistent with equals.
       */
      @Override
      public int hashCode() {
        return info.hashCode();
      }

      /**
       * Prints the wrapped TableInfo; the Expected and Found parts of a validation failure come
       * from here.
       */
      @Override
      public String toString() {
        return info.toString();
      }

      static final class a_3 {
        final TableInfo.Column column;

        /**
         * Reorders its arguments into TableInfo.Column's order (name, type, NOT NULL, key
         * position, default, createdFrom). For example a_3(1, 1, "id", "TEXT", null, true) becomes
         * Column("id", "TEXT", true, 1, null, 1). An entry written in Column's order would not
         * compile here, since the types differ position by position.
         */
        a_3(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
          column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
      }

      static final class d {
        final TableInfo.Index index;

        /**
         * The index name, whether it is unique, the column list and the sort order for each
         * column. The two lists line up by position: the first order belongs to the first column.
         */
        d(String name, boolean unique, List<String> columns, List<String> orders) {
          index = new TableInfo.Index(name, unique, columns, orders);
        }
      }
    }
  }

  /** Runs each CREATE statement of a group in turn. */
  static final class CommonHelpers {
    /**
     * Executes the statements in argument order. If one throws, the rest of the group is skipped
     * and the exception reaches the caller, so a statement that needs another, such as an index on
     * its table, must come after it.
     */
    static void execAll(SupportSQLiteDatabase db, String... statements) {
      for (String statement : statements) db.execSQL(statement);
    }
  }

  /** Puts a table's last column into its map and hands back the table's (empty) foreign-key set. */
  static final class ColumnHelpers {
    /**
     * The int argument only sets the initial capacity of the returned set; every call passes 0,
     * and the set always comes back empty.
     */
    static HashSet<TableInfo.ForeignKey> putLastColumn(HashMap<String, m1.a_2.a_3> columns, String name, m1.a_2.a_3 column, int foreignKeys) {
      // Stores the column under the given name; each caller passes the same string as the column's
      // own name.
      columns.put(name, column);
      // A new set for each table, so no two tables share one foreign-key set.
      return new HashSet<TableInfo.ForeignKey>(foreignKeys);
    }
  }
}

/**
 * The column lookups of this package's cursor readers under the names they call:
 * e9.a_2.J, CursorColumns.indexOf and CursorHelper.getColumnIndexOrThrow all hand on to Room's
 * CursorUtil.getColumnIndexOrThrow.
 */
final class e9 {
  static final class a_2 {
    /**
     * Returns the position of the named column in the cursor, or throws when the cursor has no
     * such column. A missing column therefore surfaces at lookup, before any row is read.
     */
    static int J(android.database.Cursor cursor, String name) {
      return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
  }
}

final class CursorColumns {
  /**
   * Same lookup under another name. It never returns a negative index, so callers need no -1
   * check.
   */
  static int indexOf(android.database.Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}

final class CursorHelper {
  /**
   * Matches the names used in the CREATE statements above, such as "mBlocks" or "primaryKeyID". A
   * renamed column fails here at runtime, not at compile time.
   */
  static int getColumnIndexOrThrow(android.database.Cursor cursor, String name) {
    return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
