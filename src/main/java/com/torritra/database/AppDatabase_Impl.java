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

/**
 * Room-generated database class. Every DAO accessor below hands out one shared instance per
 * database object, so callers on any thread that ask for the same DAO get the same object.
 */
public final class AppDatabase_Impl extends AppDatabase {
  // DAO instances are created lazily on first access, guarded by double-checked locking.
  public volatile ExhibitorRatingDaoImpl exhibitorRatingDaoImpl;

  public volatile ExhibitorTeamMemberDaoImpl exhibitorTeamMemberDaoImpl;

  public volatile SessionFilterDaoImpl sessionFilterDaoImpl;

  public volatile FeedsItemDaoImpl feedsItemDaoImpl;

  public volatile PollDaoImpl2 pollDaoImpl2;

  public volatile PollDaoImpl pollDaoImpl;

  public volatile SubmitVoteDao2 submitVoteDao2;

  public volatile ActionPollDaoImpl actionPollDaoImpl;

  public volatile QnAQuestionDaoImpl qnAQuestionDaoImpl;

  public volatile QnAVoteDaoImpl qnAVoteDaoImpl;

  public volatile QnaQuestionDaoImpl qnaQuestionDaoImpl;

  public volatile NavigateDaoImpl navigateDaoImpl;

  public volatile LoungeDaoImpl loungeDaoImpl;

  public volatile LeaderboardDaoImpl syncDaoImpl;

  public volatile ExhibitorAnalyticsDao2 exhibitorAnalyticsDao2;

  public volatile ActiveUserDaoImpl activeUserDaoImpl;

  public volatile ExhibitorDao2 exhibitorDao2;

  public volatile MeetingJoinDaoImpl meetingJoinDaoImpl;

  public volatile RecommendationDaoImpl recommendationDaoImpl;

  public volatile PeopleFilterDaoImpl peopleFilterDaoImpl;

  public volatile NotificationDaoImpl notificationDaoImpl;

  public volatile MultiEventListDaoImpl multiEventListDaoImpl;

  public volatile BranoTecDaoImpl branoTecDaoImpl;

  public volatile BlockedUsersDaoImpl blockedUsersDaoImpl;

  public volatile RecentSearchDaoImpl recentSearchDaoImpl;

  public volatile FilterMetaDaoImpl filterMetaDaoImpl;

  public volatile UserDaoImpl userDaoImpl;

  public volatile StateCallDaoImpl stateCallDaoImpl;

  public volatile EventBannerDaoImpl eventBannerDaoImpl;

  public volatile RoomDao2 roomDao2;

  public volatile MySessionDaoImpl mySessionDaoImpl;

  public volatile LeaderBoardDaoImpl leaderBoardDaoImpl;

  public volatile SpeakerDaoImpl speakerDaoImpl;

  public volatile MeetingDaoImpl meetingDaoImpl;

  public volatile ExhibitorListDaoImpl exhibitorListDaoImpl;

  public volatile ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl;

  public volatile ExhibitorTagDaoImpl exhibitorTagDaoImpl;

  public volatile ExhibitorBookmarkDaoImpl exhibitorBookmarkDaoImpl;

  public volatile ExhibitorRemoveBookmarkDaoImpl countDaoImpl;

  public volatile SessionDaoImpl sessionDaoImpl;

  public volatile ExhibitorDetailDaoImpl exhibitorDetailDaoImpl;



  /**
   * Each accessor follows the same pattern. A lock-free fast path runs once the DAO exists. On
   * first use, a synchronized second check makes sure only one instance is ever built, even when
   * two threads race past the first null test.
   */
  @Override
  public final ExhibitorCategoryDao exhibitorCategoryDao() {
    if (exhibitorCategoryDaoImpl != null) {
      return exhibitorCategoryDaoImpl;
    } else {
      // All accessors lock on this same database object. Creating one DAO therefore briefly blocks
      // creation of any other DAO, and code elsewhere that synchronizes on the database also
      // contends here. Once every DAO has been built, no accessor takes the lock again.
      synchronized(this) {
        // This second null check is the one that counts. A thread that waited on the lock must not
        // overwrite an instance another thread has already published.
        if(exhibitorCategoryDaoImpl == null) {
          exhibitorCategoryDaoImpl = new ExhibitorCategoryDaoImpl(this);
        }
        // The return reads the field inside the lock, so the caller gets the single stored
        // instance rather than a local copy that may have lost the race.
        return exhibitorCategoryDaoImpl;
      }
    }
  }

  /**
   * The name exhibitorActiveUserDao is the override's name. The instance behind it is the
   * ActiveUserDaoImpl field, created and cached like the others.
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
   * Declared as TeamMemberDao, but backed by the exhibitorTeamMemberDaoImpl field. Renaming either
   * side must keep that pairing.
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
   * Declared as LoadStateDao, but backed by the FeedsItemDaoImpl field. Callers asking for load
   * state and anything else typed to that field share one object.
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
   * Declared as CacheDao, but backed by the FilterMetaDaoImpl field, with one shared instance as
   * above.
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
   * Declared as LoginDao, but backed by the UserDaoImpl field.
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
   * Builds the tracker Room uses to tell observers that a table has changed. Only the tables named
   * here produce change notifications. A table missing from this list would never wake observers
   * of its queries, and a misspelled name would not match any table.
   */
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty because the schema declares no shadow tables. A capacity of 0 just avoids allocating
    // room that is never used.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because no database views are declared, so no view has underlying tables whose changes
    // need forwarding.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the table names exactly, including case and underscores ("event_banner",
    // "multi_event_list"), since the tracker keys its triggers by these strings. Bookmark add and
    // remove are listed as two separate tables, "exhibitorAddBookmark" and
    // "exhibitorRemoveBookmark". A change to one does not notify queries that read only the other.
    // When an entity is added to or removed from the schema, its table must be added to or removed
    // from this list as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","StateCall","event_banner","Rooms","MySession","Leaderboard","Speaker","Meetings","exhibitorList","exhibitorCategory","exhibitorTag","exhibitorAddBookmark","exhibitorRemoveBookmark","Session","AgendaInfo","AgendaItemItem","RoomData","exhibitorDetails","exhibitorRating","exhibitorTeamMember","SessionFilter","SessionTagsItem","poll","getPollList","submitVote","actionPoll","qnaQuestion","qnaVote","getQnaQuestion","feedsItem","Navigate","Lounge","Leaderboardpoint","exhibitorAnalytics","ExhibitorData","MeetingsJoin","ListSchedule","Recommendation","exhibitorAnalyticsActiveUser","LoungePeople","PeopleFilter","Notification","multi_event_list","BranoTec","BlockedUsers","RecentSearchData","FilterMeta");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The anonymous callback has two jobs: method a creates every table, and method b compares
    // each table with what is on disk.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates every table and index, then stores the schema identity hash.
      @Override
      public final void createAllTables(SupportSQLiteDatabase _db) {
        // Statements are grouped into several execAll calls of a few tables each. The order only
        // matters for the index on RecentSearchData, which has to come after its table. Every
        // statement uses IF NOT EXISTS, so running this again over tables that already exist
        // leaves them as they are instead of failing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`next` TEXT, `country` TEXT, `facebookUrl` TEXT, `lastName` TEXT, `instagramLink` TEXT, `gender` TEXT, `city` TEXT, `multupleDeviceLoggedIn` TEXT, `linkdinUrl` TEXT, `onboardingDone` TEXT, `organisationName` TEXT, `accessToken` TEXT, `whatsappNumber` TEXT, `firstName` TEXT, `id` TEXT NOT NULL, `designation` TEXT, `state` TEXT, `userRole` TEXT, `twitterUrl` TEXT, `isOTP` INTEGER, `isPassword` INTEGER, `isRegister` INTEGER, `validated` INTEGER, `sent` INTEGER, `multipleDeviceLoggedIn` INTEGER, `isOtpMailSupported` INTEGER, `profilePicturesthumb` TEXT, `profilePicturesorignal` TEXT, PRIMARY KEY(`id`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `StateCall` (`flag` TEXT, `leaderboardAwardText` TEXT, `showWebChat` TEXT, `isOtpLogin` TEXT, `eventData` TEXT, `otpType` TEXT, `communityUrl` TEXT, `isNewDashboard` TEXT, `isPhysicalMeet` TEXT, `isCepEnabled` TEXT, `features` TEXT, `isLookingForMandatory` TEXT, `isIndustryMandatory` TEXT, `showWebNotification` TEXT, `showWebLeaderbard` TEXT, `mobileTab` TEXT, `eventType` TEXT, `communitySetting` TEXT, `isSsoConnected` INTEGER, `otpIdName` TEXT, `videoLength` TEXT, `memberGroup` TEXT, `isInterestMandatory` TEXT, `webTab` TEXT, `mobileWebTab` TEXT, `message` TEXT, `showSessionTabStream` TEXT, `accessToken` TEXT, `leaderboardAwardTitle` TEXT, `eventId` INTEGER, `eventName` TEXT, `isWebappMultiskinSupport` TEXT, `communityBanner` TEXT, `previewData` TEXT, `otpIdType` TEXT, `supportedLanguages` TEXT, `isShowOnBoardingBanners` TEXT, `eventAddress` TEXT, `isOrgHvySess` INTEGER NOT NULL, `eventSettingsfbHandle` TEXT, `eventSettingstwitterUrl` TEXT, `eventSettingswelcomeVideo` TEXT, `eventSettingsdescription` TEXT, `eventSettingsendTimeMilli` TEXT, `eventSettingsisNewDashboard` TEXT, `eventSettingsisProductTour` TEXT, `eventSettingswebsiteUrl` TEXT, `eventSettingsisSingleDeviceLogin` INTEGER, `eventSettingsfbUrl` TEXT, `eventSettingsyoutubeLink` TEXT, `eventSettingsisShowTorritraFooterBranding` INTEGER, `eventSettingsid` TEXT, `eventSettingsisOtp` TEXT, `eventSettingswebappThemeSettingId` TEXT, `eventSettingsvideoLength` TEXT, `eventSettingsisZoomPopup` TEXT, `eventSettingstwitterHashtag` TEXT, `eventSettingslinkedUrl` TEXT, `eventSettingscommunityLoginBanner` TEXT, `eventSettingscommunityColorId` TEXT, `eventSettingsisSystem` TEXT, `eventSettingsstartTimeMilli` TEXT, `eventSettingsorganiserId` TEXT, `eventSettingsisPoweredBy` INTEGER, `eventSettingsenableEventLogoInNavigation` INTEGER, `eventSettingsname` TEXT, `eventSettingsinstagramUrl` TEXT, `eventSettingsisOpenSessionInNewTab` TEXT, `eventSettingsisShowEventDate` TEXT, `eventSettingsisGeneralQuizVisible` INTEGER, `eventSettingstimezonecountry` TEXT, `eventSettingstimezoneminutes` TEXT, `eventSettingstimezonename` TEXT, `eventSettingstimezonedescription` TEXT, `eventSettingstimezoneid` TEXT, `gdpruserConsent` TEXT, `gdprtermsConditionslabel` TEXT, `gdprtermsConditionslink` TEXT, `gdprprivacyPolicylabel` TEXT, `gdprprivacyPolicylink` TEXT, `gdprcookiePolicylabel` TEXT, `gdprcookiePolicylink` TEXT, `renvaTorDatamainAd` TEXT, PRIMARY KEY(`eventId`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `event_banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventBanner` TEXT, `eventLogo` TEXT, `organiserfirstName` TEXT, `organiserlastName` TEXT, `organiserid` TEXT, `organiserorganisationName` TEXT, `eventDetailscountry` TEXT, `eventDetailscity` TEXT, `eventDetailsaddress1` TEXT, `eventDetailsaddress2` TEXT, `eventDetailsdescription` TEXT, `eventDetailsfbUrl` TEXT, `eventDetailsyoutubeLink` TEXT, `eventDetailsendTimeMilli` TEXT, `eventDetailswebsiteUrl` TEXT, `eventDetailsstartTimeMilli` TEXT, `eventDetailsisDeactive` INTEGER, `eventDetailsorganiserId` INTEGER, `eventDetailstimezoneName` TEXT, `eventDetailslinkedUrl` TEXT, `eventDetailsid` INTEGER, `eventDetailsstate` TEXT, `eventDetailstwitterUrl` TEXT, `eventDetailseventKey` TEXT, `eventDetailseventStatus` INTEGER, `eventDetailspincode` TEXT, `eventDetailsfbHandle` TEXT, `eventDetailsaddress` TEXT, `eventDetailscommonPhoneCodeCountry` TEXT, `eventDetailsendTime` TEXT, `eventDetailstimezoneDescription` TEXT, `eventDetailstimezoneCountry` TEXT, `eventDetailsstartTime` TEXT, `eventDetailsinstagramUrl` TEXT, `eventDetailstimezoneId` INTEGER, `eventDetailsname` TEXT, `eventDetailstwitterHashtag` TEXT, `eventDetailstimezoneMinutes` INTEGER, `eventDetailsisPoweredBy` INTEGER, `eventDetailsisShowEventDate` INTEGER, `eventDetailscommonPhoneCode` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rooms` TEXT, `totalPages` TEXT, `roomroomStartMilli` TEXT, `roomisModerator` TEXT, `roombanner` TEXT, `roomdescription` TEXT, `roompriority` TEXT, `roomshareAVPermission` TEXT, `roomisLive` TEXT, `roomuserCount` TEXT, `roomname` TEXT, `roomroomExipryMilli` TEXT, `roomid` TEXT, `roomroomId` TEXT, `roompartnerId` TEXT, `roomspectatingCount` TEXT, `roomroomType` TEXT, `roommoderatorData` TEXT, `roomexhibitorLogo` TEXT, `roomisCoded` TEXT, `roomdominantColor` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MySession` (`id` TEXT NOT NULL, `scheduleAgenda` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `coos` INTEGER, `allowCalSync` INTEGER, PRIMARY KEY(`id`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Leaderboard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `leaderBoardUsers` TEXT, `totalPages` INTEGER, `total` INTEGER, `currentPage` INTEGER, `topLeaderBoardUsers` TEXT, `currentUsercurrentUserScore` TEXT, `currentUserid` INTEGER, `currentUsercurrentUserRank` TEXT, `currentUseruserfirstName` TEXT, `currentUseruserlastName` TEXT, `currentUseruserdesignation` TEXT, `currentUseruserorganisationName` TEXT, `currentUseruserdominantColor` TEXT, `currentUseruseruserId` TEXT, `currentUseruserprofilePicturesthumb` TEXT, `currentUseruserprofilePicturesorignal` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Speaker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `speakers` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `total` INTEGER, `limit` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Meetings` (`id` TEXT NOT NULL, `meetings` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `exhibitors` TEXT, `count` INTEGER, `totalPages` INTEGER, `globalConsent` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorTag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `list` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAddBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorRemoveBookmark` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isActive` INTEGER, `_id` TEXT, `moduleId` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `selectableDates` TEXT, `userHostId` TEXT, `isSendLiveAgenda` TEXT, `isStudioHost` TEXT, `liveAgenda` TEXT, `selectedDate` TEXT, `agenda` TEXT, `userSpeakerId` TEXT, `isZoomSdk` TEXT, `results` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaInfo` (`id` INTEGER, `playerTypeId` TEXT, `isSelfHosted` TEXT, `isInMySchedule` TEXT, `streamTypeId` INTEGER, `meetingId` TEXT, `isLetUnregister` TEXT, `playerMetaTypeId` TEXT, `isStream` TEXT, `description` TEXT, `isRegistrationStatusOpen` INTEGER, `agendaTrackId` TEXT, `isAttendeeRegistration` TEXT, `preRecordedIsReplayVideo` TEXT, `atPosition` TEXT, `endTimeMilli` TEXT, `registrationStartTimeMilli` TEXT, `startTimeMilli` TEXT, `hostingProperties` TEXT, `webinarHostId` INTEGER, `trackName` TEXT, `registrationLimit` TEXT, `registrationCount` TEXT, `streamLink` TEXT, `isWaitlistAfterLimit` TEXT, `userRating` TEXT, `tags` TEXT, `registrationEndTimeMilli` TEXT, `isWaitlistRegistration` TEXT, `isFeatured` TEXT, `streamRecordingLink` TEXT, `agendaImage` TEXT, `fileName` TEXT, `isRestricted` INTEGER, `isModerateQna` INTEGER, `customIframeBtnLabel` TEXT, `multipleFile` TEXT, `preRecordedMuxUploadStatus` INTEGER, `isRating` INTEGER, `isLanguageInterpretation` INTEGER, `interpretationServiceTokenLink` TEXT, `isCustomIframe` INTEGER, `videoEmbedIFrame` TEXT, `customIframeCode` TEXT, `appVimeoId` TEXT, `realFileName` TEXT, `preRecordedLiveM3u8Link` TEXT, `webinarId` TEXT, `isChatTagging` INTEGER, `location` TEXT, `type` TEXT, `isCepEnabled` INTEGER, `isEngagementOptionAvailable` INTEGER NOT NULL, `customIframeInfocustomIframeBtnLabel` TEXT, `customIframeInfoisCustomIframe` INTEGER, `customIframeInfocustomIframeCode` TEXT, `interpretationInfoisLanguageInterpretation` INTEGER, `interpretationInfointerpretationServiceTokenLink` TEXT, `cepEligibilityDatacreditPoint` INTEGER, `cepEligibilityDataeligibilityPercentage` INTEGER, `cepEligibilityDataemailTriggerId` TEXT, `cepEligibilityDataisEmailCertificate` INTEGER, `cepEligibilityDataisLiveEligibility` INTEGER, `cepEligibilityDataisOnDemandEligibility` INTEGER, `cepEligibilityDataisOnDemandSurveyFilled` INTEGER, `cepEligibilityDataisSurveyFilled` INTEGER, `cepEligibilityDataonDemandEligibilityPercentage` TEXT, `cepEligibilityDataonDemandQuizPercentage` TEXT, `cepEligibilityDataonDemandValidity` TEXT, `cepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`id`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `AgendaItemItem` (`registrationLimit` TEXT, `registrationCount` TEXT, `isRegistred` TEXT, `registrationStatus` TEXT, `speakers` TEXT, `isRegistrationUnlimited` TEXT, `exhibitors` TEXT, `title` TEXT, `agendaId` INTEGER, `agendaInfoid` INTEGER, `agendaInfoplayerTypeId` TEXT, `agendaInfoisSelfHosted` TEXT, `agendaInfoisInMySchedule` TEXT, `agendaInfostreamTypeId` INTEGER, `agendaInfomeetingId` TEXT, `agendaInfoisLetUnregister` TEXT, `agendaInfoplayerMetaTypeId` TEXT, `agendaInfoisStream` TEXT, `agendaInfodescription` TEXT, `agendaInfoisRegistrationStatusOpen` INTEGER, `agendaInfoagendaTrackId` TEXT, `agendaInfoisAttendeeRegistration` TEXT, `agendaInfopreRecordedIsReplayVideo` TEXT, `agendaInfoatPosition` TEXT, `agendaInfoendTimeMilli` TEXT, `agendaInforegistrationStartTimeMilli` TEXT, `agendaInfostartTimeMilli` TEXT, `agendaInfohostingProperties` TEXT, `agendaInfowebinarHostId` INTEGER, `agendaInfotrackName` TEXT, `agendaInforegistrationLimit` TEXT, `agendaInforegistrationCount` TEXT, `agendaInfostreamLink` TEXT, `agendaInfoisWaitlistAfterLimit` TEXT, `agendaInfouserRating` TEXT, `agendaInfotags` TEXT, `agendaInforegistrationEndTimeMilli` TEXT, `agendaInfoisWaitlistRegistration` TEXT, `agendaInfoisFeatured` TEXT, `agendaInfostreamRecordingLink` TEXT, `agendaInfoagendaImage` TEXT, `agendaInfofileName` TEXT, `agendaInfoisRestricted` INTEGER, `agendaInfoisModerateQna` INTEGER, `agendaInfocustomIframeBtnLabel` TEXT, `agendaInfomultipleFile` TEXT, `agendaInfopreRecordedMuxUploadStatus` INTEGER, `agendaInfoisRating` INTEGER, `agendaInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationServiceTokenLink` TEXT, `agendaInfoisCustomIframe` INTEGER, `agendaInfovideoEmbedIFrame` TEXT, `agendaInfocustomIframeCode` TEXT, `agendaInfoappVimeoId` TEXT, `agendaInforealFileName` TEXT, `agendaInfopreRecordedLiveM3u8Link` TEXT, `agendaInfowebinarId` TEXT, `agendaInfoisChatTagging` INTEGER, `agendaInfolocation` TEXT, `agendaInfotype` TEXT, `agendaInfoisCepEnabled` INTEGER, `agendaInfoisEngagementOptionAvailable` INTEGER, `agendaInfocustomIframeInfocustomIframeBtnLabel` TEXT, `agendaInfocustomIframeInfoisCustomIframe` INTEGER, `agendaInfocustomIframeInfocustomIframeCode` TEXT, `agendaInfointerpretationInfoisLanguageInterpretation` INTEGER, `agendaInfointerpretationInfointerpretationServiceTokenLink` TEXT, `agendaInfocepEligibilityDatacreditPoint` INTEGER, `agendaInfocepEligibilityDataeligibilityPercentage` INTEGER, `agendaInfocepEligibilityDataemailTriggerId` TEXT, `agendaInfocepEligibilityDataisEmailCertificate` INTEGER, `agendaInfocepEligibilityDataisLiveEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandEligibility` INTEGER, `agendaInfocepEligibilityDataisOnDemandSurveyFilled` INTEGER, `agendaInfocepEligibilityDataisSurveyFilled` INTEGER, `agendaInfocepEligibilityDataonDemandEligibilityPercentage` TEXT, `agendaInfocepEligibilityDataonDemandQuizPercentage` TEXT, `agendaInfocepEligibilityDataonDemandValidity` TEXT, `agendaInfocepEligibilityDataquizPercentage` TEXT, PRIMARY KEY(`agendaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RoomData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `activeAVCount` INTEGER, `isModerator` TEXT, `isRecodingAllow` TEXT, `joinPermission` TEXT, `channel` TEXT, `liveUserData` TEXT, `maximumVideo` INTEGER, `agoraJoinId` TEXT, `type` TEXT, `roomName` TEXT, `token` TEXT, `uid` TEXT, `apiCurrentMilli` TEXT, `shareAVPermission` TEXT, `recordingStatus` TEXT, `channelUserTokenExpiryMilli` TEXT, `isChat` TEXT, `isModerateQandA` TEXT, `isParticipant` TEXT, `isPolls` TEXT, `isFeatured` TEXT, `isQandA` TEXT, `isRoomInfo` TEXT, `totalPages` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorDetails` (`isDetailsShared` INTEGER, `spotlightBannerType` TEXT, `twitterUrl` TEXT, `rating` TEXT, `description` TEXT, `eventCount` TEXT, `productVideos` TEXT, `createdAt` TEXT, `nextId` TEXT, `isLive` INTEGER, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `exhibitorProfileDetailId` INTEGER, `profileImg` TEXT, `ctaLink` TEXT, `assignId` TEXT, `ctaDescription` TEXT, `updatedAt` TEXT, `eventId` TEXT, `spotlightBanner` TEXT, `isRatingExhibitorRating` TEXT, `stallNo` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `tags` TEXT, `updateTimeMilli` TEXT, `productImages` TEXT, `productLabel` TEXT, `attendeeEmails` TEXT, `organiserId` TEXT, `phone` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `position` INTEGER, `category` TEXT, `createTimeMilli` TEXT, `venueLocation` TEXT, `roomList` TEXT, `isBookmark` INTEGER NOT NULL, `email` TEXT, `liveChat` INTEGER, `qna` INTEGER, `qnaModeration` INTEGER, `livePolls` INTEGER, PRIMARY KEY(`exhibitorProfileDetailId`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorRating` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rating` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorTeamMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `members` TEXT, `totalPages` INTEGER, `currentPage` INTEGER, `totalCount` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `tags` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `SessionTagsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `colorCode` TEXT, `id` TEXT, `position` INTEGER, `longDescription` TEXT, `linkedinUrl` TEXT, `twitterUrl` TEXT, `eventCount` INTEGER, `shortDescription` TEXT, `whatsappNo` TEXT, `presentationFileName` TEXT, `presentation` TEXT, `updateTimeMilli` TEXT, `dominantColor` TEXT, `createdAt` TEXT, `organiserId` INTEGER, `multipleFile` TEXT, `presentationTitle` TEXT, `dwtcUuid` TEXT, `fbUrl` TEXT, `instagramUrl` TEXT, `profileImg` TEXT, `createTimeMilli` TEXT, `email` TEXT, `updatedAt` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `poll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `eventId` INTEGER, `localCreatedAt` INTEGER, `moduleType` TEXT, `pollType` TEXT, `isActive` TEXT, `isShowPollReuslt` TEXT, `pollStatus` TEXT, `isLive` INTEGER, `organiserId` INTEGER, `pollStartMilli` INTEGER, `sessionPollStatusType` TEXT, `pollId` TEXT, `pollQuestion` TEXT, `moduleId` TEXT, `option` TEXT, `pollEndMilli` INTEGER, `userfirstName` TEXT, `userlastName` TEXT, `userid` TEXT, `userprofilePicturesthumb` TEXT, `userprofilePicturesorignal` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `getPollList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollList` TEXT, `count` INTEGER, `totalPages` INTEGER, `currentPage` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `submitVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `voted` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `actionPoll` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `pollId` TEXT, `updated` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `qnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isAnonymous` INTEGER, `localCreatedAt` INTEGER, `eventId` INTEGER, `moduleType` TEXT, `organiserId` INTEGER, `showOnScreen` INTEGER, `comment` TEXT, `qnAQuestionId` TEXT, `isApproved` INTEGER, `isActive` INTEGER, `userId` TEXT, `likes` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `qnaVote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `total` INTEGER, `totalPages` INTEGER, `list` TEXT, `sessionQnAVoteList` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `getQnaQuestion` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `isAnonymous` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `feedsItem` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `localCreatedAt` INTEGER, `videoSubType` TEXT, `likedBy` TEXT, `likeCount` INTEGER, `video` TEXT, `isActive` INTEGER, `hbUserId` INTEGER, `createdAt` TEXT, `restLikeCount` INTEGER, `totalVotes` INTEGER, `imageUrl` TEXT, `isApproved` TEXT, `info` TEXT, `likes` INTEGER, `eventId` INTEGER, `isPinned` INTEGER, `isLiked` INTEGER, `commentCount` INTEGER, `organiserId` INTEGER, `imageSubType` TEXT, `feedType` TEXT, `id` TEXT, `interested` TEXT, `option` TEXT, `result` TEXT, `pollQuestion` TEXT, `pollType` TEXT, `pollStartMilli` INTEGER, `pollEndMilli` INTEGER, `feedIntroductionTemplate` TEXT, `isTemplateType` TEXT, `introType` TEXT, `title` TEXT, `description` TEXT, `isIntrested` TEXT, `position` INTEGER, `mBlocks` TEXT NOT NULL, `imageFeedthumb` TEXT, `imageFeedwidth` TEXT, `imageFeedorignal` TEXT, `imageFeedheight` TEXT, `feedUserfirstName` TEXT, `feedUserlastName` TEXT, `feedUserorganisationName` TEXT, `feedUserid` TEXT, `feedUserdesignation` TEXT, `feedUserhbUserId` TEXT, `feedUserprofilePicturesthumb` TEXT, `feedUserprofilePicturesorignal` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Navigate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `navigate` TEXT, `staticType` TEXT, `hasCommunity` TEXT, `scheduleReminder` INTEGER, `profileScore` INTEGER, `messaging` TEXT, `productTour` TEXT, `isScheduleRegister` TEXT, `viewProfile` TEXT, `userRole` TEXT, `meeting` TEXT, `showOnboarding` INTEGER, `meetingReminder` INTEGER, `isGeneralSurveyVisible` INTEGER, `isRegisterByTicketPurchase` INTEGER, `isChatEnabled` INTEGER NOT NULL, `isMeetingEnabled` INTEGER NOT NULL, `userDatacountry` TEXT, `userDatafacebookUrl` TEXT, `userDatalastName` TEXT, `userDatainstagramLink` TEXT, `userDatagender` TEXT, `userDatacity` TEXT, `userDatalinkdinUrl` TEXT, `userDataabout` TEXT, `userDataorganisationName` TEXT, `userDatawhatsappNumber` TEXT, `userDatadominantColor` TEXT, `userDatafirstName` TEXT, `userDatauserId` TEXT, `userDataid` TEXT, `userDatadesignation` TEXT, `userDatastate` TEXT, `userDatatwitterUrl` TEXT, `userDataprofilePicturesthumb` TEXT, `userDataprofilePicturesorignal` TEXT, `profileintrests` TEXT, `profileexhibitorId` INTEGER, `profilehost_id` INTEGER, `profileonboardingDone` TEXT, `profilegroups` TEXT, `profiletimeZone` TEXT, `profileindustry` TEXT, `profilelanguage` TEXT, `profileproductTour` TEXT, `profileaccessType` INTEGER, `profiletimeFormat` INTEGER, `profileid` TEXT, `profileappLanguage` INTEGER, `profilespeaker_id` INTEGER, `profileqrCodeHash` TEXT, `profilememGrpsMeta` TEXT, `profilelooklookingFor` TEXT, `profileofferoffering` TEXT, `partnerDetailseName` TEXT, `partnerDetailsstaticType` TEXT, `partnerDetailseProfileImg` TEXT, `partnerDetailseId` INTEGER, `partnerDetailsisManageProfile` INTEGER, `partnerDetailsisPremium` INTEGER, `partnerDetailsisShowAnalytics` INTEGER, `communityFunctionalityvote` TEXT, `communityFunctionalitypost` TEXT, `communityFunctionalityvideo` TEXT, `communityFunctionalityintro` TEXT, `communityFunctionalityagenda` TEXT, `communityFunctionalitypoll` TEXT, `communityFunctionalityphoto` TEXT, `communityFunctionalitycomment` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Lounge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTables` TEXT, `loungeTablesCount` INTEGER, `totalPages` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Leaderboardpoint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `rule` TEXT, `score` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAnalytics` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `isShowAnalytics` INTEGER, `profileDownloadCount` INTEGER, `loungeMeetingCount` INTEGER, `filterFields` TEXT, `ctaCount` INTEGER, `businessCount` INTEGER, `analytics` TEXT, `chatCount` INTEGER, `limit` INTEGER, `totalPages` INTEGER, `profileViewCount` INTEGER, `currentPage` INTEGER, `videoViewCount` INTEGER, `meetingCount` INTEGER, `imageViewCount` INTEGER, `leadsScanned` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `ExhibitorData` (`spotlightBannerType` TEXT, `twitterUrl` TEXT, `description` TEXT, `productVideos` TEXT, `multipleFile` TEXT, `websiteUrl` TEXT, `ctaTitle` TEXT, `organiserId` TEXT, `fbUrl` TEXT, `ctaButtonLabel` TEXT, `phoneCode` TEXT, `profileId` TEXT NOT NULL, `profileImg` TEXT, `ctaLink` TEXT, `email` TEXT, `ctaDescription` TEXT, `brochure` TEXT, `linkedUrl` TEXT, `brochureFileName` TEXT, `whatsappNo` TEXT, `productImages` TEXT, `phone` TEXT, `spotlightBanner` TEXT, `listBannerImage` TEXT, `smallBannerImage` TEXT, `name` TEXT, `location` TEXT, `instagramUrl` TEXT, `liveChat` INTEGER NOT NULL, `qna` INTEGER NOT NULL, `qnaModeration` INTEGER NOT NULL, `livePolls` INTEGER NOT NULL, `qnaAnonymous` INTEGER NOT NULL, PRIMARY KEY(`profileId`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `MeetingsJoin` (`id` TEXT NOT NULL, `channelUserScreenShareToken` TEXT, `channelUserToken` TEXT, `channelUserTokenExpiryMilli` TEXT, `timerEndTimeMilli` INTEGER, `slotDuration` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ListSchedule` (`primaryKeyID` INTEGER PRIMARY KEY AUTOINCREMENT, `requestedBy` TEXT, `slotDuration` TEXT, `eventId` INTEGER, `meetingStatus` TEXT, `meetingStartTimeMilli` INTEGER, `id` TEXT NOT NULL, `message` TEXT, `target` TEXT, `meetingEndTimeMilli` INTEGER, `isOnsite` INTEGER, `meetingLocation` TEXT, `requestedUserfirstName` TEXT, `requestedUserlastName` TEXT, `requestedUsergroups` TEXT, `requestedUserdesignation` TEXT, `requestedUserorganisationName` TEXT, `requestedUserprofilePicturesthumb` TEXT, `requestedUserprofilePicturesorignal` TEXT, `targetUserfirstName` TEXT, `targetUserlastName` TEXT, `targetUsergroups` TEXT, `targetUserdesignation` TEXT, `targetUserorganisationName` TEXT, `targetUserprofilePicturesthumb` TEXT, `targetUserprofilePicturesorignal` TEXT, `targetUser_id` TEXT, `targetUserloc` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Recommendation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `showGreenDot` TEXT, `recommendation` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `exhibitorAnalyticsActiveUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `totalUsers` INTEGER, `topUsers` TEXT)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `LoungePeople` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `apiCurrentMilli` INTEGER, `loungeTablesourceId` INTEGER, `loungeTablechannelStartMilli` INTEGER, `loungeTableisAudioAllowed` INTEGER, `loungeTablemeetingLimit` INTEGER, `loungeTableloungeChannelId` TEXT, `loungeTablepriority` INTEGER, `loungeTableisActive` TEXT, `loungeTabletableName` TEXT, `loungeTablecapacity` INTEGER, `loungeTableloungeImage` TEXT, `loungeTableisVideoAllowed` INTEGER, `loungeTabletableType` TEXT, `loungeTableupdatedAtMilli` INTEGER, `loungeTableuserCount` INTEGER, `loungeTableisScreenAllowed` INTEGER, `loungeTablechannelExipryMilli` TEXT, `loungeTabletopic` TEXT, `loungeTablechannelUsers` TEXT, `loungeTableid` TEXT, `loungeTablecreatedAtMilli` INTEGER, `loungeTablestatus` TEXT, `loungeSettingsslotDuration` INTEGER, `loungeSettingsisExhibitorLoungeOn` TEXT, `loungeSettingsadminLoungeVideoProvider` TEXT, `loungeSettingsexhibitorMeetingsLimit` INTEGER, `loungeSettingsid` TEXT, `loungeSettingsisLoungeOn` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PeopleFilter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `listFilter` TEXT, `totalPages` INTEGER, `currentPage` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userNotCount` INTEGER, `unread` INTEGER, `count` INTEGER, `totalPages` INTEGER, `list` TEXT, `orgNotCount` INTEGER)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `multi_event_list` (`bannerImage` TEXT, `startTimeMilli` INTEGER, `address` TEXT, `organiserId` INTEGER, `name` TEXT, `communityVersion` INTEGER, `id` INTEGER, `type` TEXT, `endTimeMilli` INTEGER, `logoImage` TEXT, PRIMARY KEY(`id`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `BranoTec` (`id` INTEGER, `branoTecId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The unique index must follow the CREATE TABLE for RecentSearchData in this same call.
        // Its name and column order must match the index expected in validateRemainingTables.
        // Because it is unique, a second row with the same Title, ModuleName and EventId is
        // rejected by SQLite.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUsers` (`userID` TEXT NOT NULL, `profileURL` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `designation` TEXT NOT NULL, `organization` TEXT NOT NULL, PRIMARY KEY(`userID`))"); _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchData` (`Title` TEXT NOT NULL, `ModuleName` TEXT NOT NULL, `EventId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"); _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecentSearchData_Title_ModuleName_EventId` ON `RecentSearchData` (`Title`, `ModuleName`, `EventId`)"); _db.execSQL("CREATE TABLE IF NOT EXISTS `FilterMeta` (`sNo` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `name` TEXT, `image` TEXT, `eventId` TEXT, `section` TEXT, `module` TEXT, `isSelected` INTEGER)");
        // Bookkeeping table that holds the schema identity string written below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps this table at one row, so running a again
        // overwrites the stored hash instead of adding a row. The hash literal must change
        // whenever the schema above changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3d2411b1ede436f07f3a09e523ba6571')");
      }

      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity equals the column count: 27 put calls plus the column added by
        // putLastColumn gives 28. The same rule holds for every map below, for example 82 + 1 = 83
        // for StateCall.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(28);
        _columnsUser.put("next", new TableInfo.Column("next", "TEXT", false, 0, null, 1));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
        _columnsUser.put("facebookUrl", new TableInfo.Column("facebookUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("instagramLink", new TableInfo.Column("instagramLink", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("multupleDeviceLoggedIn", new TableInfo.Column("multupleDeviceLoggedIn", "TEXT", false, 0, null, 1));
        _columnsUser.put("linkdinUrl", new TableInfo.Column("linkdinUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("onboardingDone", new TableInfo.Column("onboardingDone", "TEXT", false, 0, null, 1));
        _columnsUser.put("organisationName", new TableInfo.Column("organisationName", "TEXT", false, 0, null, 1));
        _columnsUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("whatsappNumber", new TableInfo.Column("whatsappNumber", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        // The first argument is 1 only for primary-key columns, and the boolean is true only where
        // the SQL says NOT NULL. Here `id` is both, matching `id TEXT NOT NULL ... PRIMARY
        // KEY(id)`.
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsUser.put("designation", new TableInfo.Column("designation", "TEXT", false, 0, null, 1));
        _columnsUser.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, 1));
        _columnsUser.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
        _columnsUser.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsUser.put("isOTP", new TableInfo.Column("isOTP", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isPassword", new TableInfo.Column("isPassword", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isRegister", new TableInfo.Column("isRegister", "INTEGER", false, 0, null, 1));
        _columnsUser.put("validated", new TableInfo.Column("validated", "INTEGER", false, 0, null, 1));
        _columnsUser.put("sent", new TableInfo.Column("sent", "INTEGER", false, 0, null, 1));
        _columnsUser.put("multipleDeviceLoggedIn", new TableInfo.Column("multipleDeviceLoggedIn", "INTEGER", false, 0, null, 1));
        _columnsUser.put("isOtpMailSupported", new TableInfo.Column("isOtpMailSupported", "INTEGER", false, 0, null, 1));
        _columnsUser.put("profilePicturesthumb", new TableInfo.Column("profilePicturesthumb", "TEXT", false, 0, null, 1));
        // putLastColumn receives the final column of the table, and the set it returns is passed
        // on as the table's foreign-key set. The final column therefore must not also be added
        // with put.
        _columnsUser.put("profilePicturesorignal", new TableInfo.Column("profilePicturesorignal", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the layout actually stored on disk for this table so it can be compared with the
        // expected layout.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        // Any difference here fails validation: a column added, dropped or renamed, a changed
        // type, a changed NOT NULL flag or a changed key position.
        if (!_infoUser.equals(_existingUser)) {
          // The message names the table and its model class, then prints both layouts so a
          // mismatch can be diagnosed from the log.
          return new RoomOpenHelper.ValidationResult(false, "User(com.torritra.models.login.LoginResponse).\n Expected:\n" + _infoUser + "\n Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsStateCall = new HashMap<String, TableInfo.Column>(83);
        _columnsStateCall.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("leaderboardAwardText", new TableInfo.Column("leaderboardAwardText", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebChat", new TableInfo.Column("showWebChat", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isOtpLogin", new TableInfo.Column("isOtpLogin", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventData", new TableInfo.Column("eventData", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("otpType", new TableInfo.Column("otpType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communityUrl", new TableInfo.Column("communityUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isNewDashboard", new TableInfo.Column("isNewDashboard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isPhysicalMeet", new TableInfo.Column("isPhysicalMeet", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isCepEnabled", new TableInfo.Column("isCepEnabled", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isLookingForMandatory", new TableInfo.Column("isLookingForMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isIndustryMandatory", new TableInfo.Column("isIndustryMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebNotification", new TableInfo.Column("showWebNotification", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showWebLeaderbard", new TableInfo.Column("showWebLeaderbard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("mobileTab", new TableInfo.Column("mobileTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communitySetting", new TableInfo.Column("communitySetting", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isSsoConnected", new TableInfo.Column("isSsoConnected", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("otpIdName", new TableInfo.Column("otpIdName", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("videoLength", new TableInfo.Column("videoLength", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("memberGroup", new TableInfo.Column("memberGroup", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isInterestMandatory", new TableInfo.Column("isInterestMandatory", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("webTab", new TableInfo.Column("webTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("mobileWebTab", new TableInfo.Column("mobileWebTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("showSessionTabStream", new TableInfo.Column("showSessionTabStream", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("leaderboardAwardTitle", new TableInfo.Column("leaderboardAwardTitle", "TEXT", false, 0, null, 1));
        // eventId is the primary key of StateCall, yet it is marked nullable here because the SQL
        // gives no NOT NULL for it. The flag must keep following the DDL.
        _columnsStateCall.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 1, null, 1));
        _columnsStateCall.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isWebappMultiskinSupport", new TableInfo.Column("isWebappMultiskinSupport", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("communityBanner", new TableInfo.Column("communityBanner", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("previewData", new TableInfo.Column("previewData", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("otpIdType", new TableInfo.Column("otpIdType", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("supportedLanguages", new TableInfo.Column("supportedLanguages", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("isShowOnBoardingBanners", new TableInfo.Column("isShowOnBoardingBanners", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventAddress", new TableInfo.Column("eventAddress", "TEXT", false, 0, null, 1));
        // isOrgHvySess is the only NOT NULL column in StateCall, matching `INTEGER NOT NULL` in
        // the CREATE statement.
        _columnsStateCall.put("isOrgHvySess", new TableInfo.Column("isOrgHvySess", "INTEGER", true, 0, null, 1));
        _columnsStateCall.put("eventSettingsfbHandle", new TableInfo.Column("eventSettingsfbHandle", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstwitterUrl", new TableInfo.Column("eventSettingstwitterUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswelcomeVideo", new TableInfo.Column("eventSettingswelcomeVideo", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsdescription", new TableInfo.Column("eventSettingsdescription", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsendTimeMilli", new TableInfo.Column("eventSettingsendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisNewDashboard", new TableInfo.Column("eventSettingsisNewDashboard", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisProductTour", new TableInfo.Column("eventSettingsisProductTour", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswebsiteUrl", new TableInfo.Column("eventSettingswebsiteUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisSingleDeviceLogin", new TableInfo.Column("eventSettingsisSingleDeviceLogin", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsfbUrl", new TableInfo.Column("eventSettingsfbUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsyoutubeLink", new TableInfo.Column("eventSettingsyoutubeLink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisShowTorritraFooterBranding", new TableInfo.Column("eventSettingsisShowTorritraFooterBranding", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsid", new TableInfo.Column("eventSettingsid", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisOtp", new TableInfo.Column("eventSettingsisOtp", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingswebappThemeSettingId", new TableInfo.Column("eventSettingswebappThemeSettingId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsvideoLength", new TableInfo.Column("eventSettingsvideoLength", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisZoomPopup", new TableInfo.Column("eventSettingsisZoomPopup", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstwitterHashtag", new TableInfo.Column("eventSettingstwitterHashtag", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingslinkedUrl", new TableInfo.Column("eventSettingslinkedUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingscommunityLoginBanner", new TableInfo.Column("eventSettingscommunityLoginBanner", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingscommunityColorId", new TableInfo.Column("eventSettingscommunityColorId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisSystem", new TableInfo.Column("eventSettingsisSystem", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsstartTimeMilli", new TableInfo.Column("eventSettingsstartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsorganiserId", new TableInfo.Column("eventSettingsorganiserId", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisPoweredBy", new TableInfo.Column("eventSettingsisPoweredBy", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsenableEventLogoInNavigation", new TableInfo.Column("eventSettingsenableEventLogoInNavigation", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsname", new TableInfo.Column("eventSettingsname", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsinstagramUrl", new TableInfo.Column("eventSettingsinstagramUrl", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisOpenSessionInNewTab", new TableInfo.Column("eventSettingsisOpenSessionInNewTab", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisShowEventDate", new TableInfo.Column("eventSettingsisShowEventDate", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingsisGeneralQuizVisible", new TableInfo.Column("eventSettingsisGeneralQuizVisible", "INTEGER", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonecountry", new TableInfo.Column("eventSettingstimezonecountry", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezoneminutes", new TableInfo.Column("eventSettingstimezoneminutes", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonename", new TableInfo.Column("eventSettingstimezonename", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezonedescription", new TableInfo.Column("eventSettingstimezonedescription", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("eventSettingstimezoneid", new TableInfo.Column("eventSettingstimezoneid", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdpruserConsent", new TableInfo.Column("gdpruserConsent", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprtermsConditionslabel", new TableInfo.Column("gdprtermsConditionslabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprtermsConditionslink", new TableInfo.Column("gdprtermsConditionslink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprprivacyPolicylabel", new TableInfo.Column("gdprprivacyPolicylabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprprivacyPolicylink", new TableInfo.Column("gdprprivacyPolicylink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprcookiePolicylabel", new TableInfo.Column("gdprcookiePolicylabel", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("gdprcookiePolicylink", new TableInfo.Column("gdprcookiePolicylink", "TEXT", false, 0, null, 1));
        _columnsStateCall.put("renvaTorDatamainAd", new TableInfo.Column("renvaTorDatamainAd", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysStateCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStateCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStateCall = new TableInfo("StateCall", _columnsStateCall, _foreignKeysStateCall, _indicesStateCall);
        final TableInfo _existingStateCall = TableInfo.read(_db, "StateCall");
        if (!_infoStateCall.equals(_existingStateCall)) {
          return new RoomOpenHelper.ValidationResult(false, "StateCall(com.torritra.models.statecall.StateCallResponse).\n Expected:\n" + _infoStateCall + "\n Found:\n" + _existingStateCall);
        }
        final HashMap<String, TableInfo.Column> _columnsEventBanner = new HashMap<String, TableInfo.Column>(42);
        // Autoincrement integer keys are declared without NOT NULL in the SQL, so they are
        // expected as nullable primary keys here.
        _columnsEventBanner.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsEventBanner.put("eventBanner", new TableInfo.Column("eventBanner", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventLogo", new TableInfo.Column("eventLogo", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserfirstName", new TableInfo.Column("organiserfirstName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserlastName", new TableInfo.Column("organiserlastName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserid", new TableInfo.Column("organiserid", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("organiserorganisationName", new TableInfo.Column("organiserorganisationName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscountry", new TableInfo.Column("eventDetailscountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscity", new TableInfo.Column("eventDetailscity", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress1", new TableInfo.Column("eventDetailsaddress1", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress2", new TableInfo.Column("eventDetailsaddress2", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsdescription", new TableInfo.Column("eventDetailsdescription", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsfbUrl", new TableInfo.Column("eventDetailsfbUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsyoutubeLink", new TableInfo.Column("eventDetailsyoutubeLink", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsendTimeMilli", new TableInfo.Column("eventDetailsendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailswebsiteUrl", new TableInfo.Column("eventDetailswebsiteUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstartTimeMilli", new TableInfo.Column("eventDetailsstartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisDeactive", new TableInfo.Column("eventDetailsisDeactive", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsorganiserId", new TableInfo.Column("eventDetailsorganiserId", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneName", new TableInfo.Column("eventDetailstimezoneName", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailslinkedUrl", new TableInfo.Column("eventDetailslinkedUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsid", new TableInfo.Column("eventDetailsid", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstate", new TableInfo.Column("eventDetailsstate", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstwitterUrl", new TableInfo.Column("eventDetailstwitterUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailseventKey", new TableInfo.Column("eventDetailseventKey", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailseventStatus", new TableInfo.Column("eventDetailseventStatus", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailspincode", new TableInfo.Column("eventDetailspincode", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsfbHandle", new TableInfo.Column("eventDetailsfbHandle", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsaddress", new TableInfo.Column("eventDetailsaddress", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscommonPhoneCodeCountry", new TableInfo.Column("eventDetailscommonPhoneCodeCountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsendTime", new TableInfo.Column("eventDetailsendTime", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneDescription", new TableInfo.Column("eventDetailstimezoneDescription", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneCountry", new TableInfo.Column("eventDetailstimezoneCountry", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsstartTime", new TableInfo.Column("eventDetailsstartTime", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsinstagramUrl", new TableInfo.Column("eventDetailsinstagramUrl", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneId", new TableInfo.Column("eventDetailstimezoneId", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsname", new TableInfo.Column("eventDetailsname", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstwitterHashtag", new TableInfo.Column("eventDetailstwitterHashtag", "TEXT", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailstimezoneMinutes", new TableInfo.Column("eventDetailstimezoneMinutes", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisPoweredBy", new TableInfo.Column("eventDetailsisPoweredBy", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailsisShowEventDate", new TableInfo.Column("eventDetailsisShowEventDate", "INTEGER", false, 0, null, 1));
        _columnsEventBanner.put("eventDetailscommonPhoneCode", new TableInfo.Column("eventDetailscommonPhoneCode", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysEventBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventBanner = new TableInfo("event_banner", _columnsEventBanner, _foreignKeysEventBanner, _indicesEventBanner);
        final TableInfo _existingEventBanner = TableInfo.read(_db, "event_banner");
        if (!_infoEventBanner.equals(_existingEventBanner)) {
          return new RoomOpenHelper.ValidationResult(false, "event_banner(com.torritra.models.eventbanner.EventBannerResponse).\n Expected:\n" + _infoEventBanner + "\n Found:\n" + _existingEventBanner);
        }
        final HashMap<String, TableInfo.Column> _columnsRooms = new HashMap<String, TableInfo.Column>(22);
        _columnsRooms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRooms.put("rooms", new TableInfo.Column("rooms", "TEXT", false, 0, null, 1));
        _columnsRooms.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomStartMilli", new TableInfo.Column("roomroomStartMilli", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisModerator", new TableInfo.Column("roomisModerator", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roombanner", new TableInfo.Column("roombanner", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomdescription", new TableInfo.Column("roomdescription", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roompriority", new TableInfo.Column("roompriority", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomshareAVPermission", new TableInfo.Column("roomshareAVPermission", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisLive", new TableInfo.Column("roomisLive", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomuserCount", new TableInfo.Column("roomuserCount", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomname", new TableInfo.Column("roomname", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomExipryMilli", new TableInfo.Column("roomroomExipryMilli", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomid", new TableInfo.Column("roomid", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomId", new TableInfo.Column("roomroomId", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roompartnerId", new TableInfo.Column("roompartnerId", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomspectatingCount", new TableInfo.Column("roomspectatingCount", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomroomType", new TableInfo.Column("roomroomType", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roommoderatorData", new TableInfo.Column("roommoderatorData", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomexhibitorLogo", new TableInfo.Column("roomexhibitorLogo", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomisCoded", new TableInfo.Column("roomisCoded", "TEXT", false, 0, null, 1));
        _columnsRooms.put("roomdominantColor", new TableInfo.Column("roomdominantColor", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysRooms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRooms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRooms = new TableInfo("Rooms", _columnsRooms, _foreignKeysRooms, _indicesRooms);
        final TableInfo _existingRooms = TableInfo.read(_db, "Rooms");
        if (!_infoRooms.equals(_existingRooms)) {
          return new RoomOpenHelper.ValidationResult(false, "Rooms(com.torritra.models.roomresponse.RoomResponse).\n Expected:\n" + _infoRooms + "\n Found:\n" + _existingRooms);
        }
        final HashMap<String, TableInfo.Column> _columnsMySession = new HashMap<String, TableInfo.Column>(6);
        // MySession is keyed by a text id that is NOT NULL, unlike the autoincrement integer keys
        // of most tables.
        _columnsMySession.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMySession.put("scheduleAgenda", new TableInfo.Column("scheduleAgenda", "TEXT", false, 0, null, 1));
        _columnsMySession.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsMySession.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsMySession.put("coos", new TableInfo.Column("coos", "INTEGER", false, 0, null, 1));
        _columnsMySession.put("allowCalSync", new TableInfo.Column("allowCalSync", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysMySession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMySession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMySession = new TableInfo("MySession", _columnsMySession, _foreignKeysMySession, _indicesMySession);
        final TableInfo _existingMySession = TableInfo.read(_db, "MySession");
        if (!_infoMySession.equals(_existingMySession)) {
          return new RoomOpenHelper.ValidationResult(false, "MySession(com.torritra.models.mysession.MySessionResponse).\n Expected:\n" + _infoMySession + "\n Found:\n" + _existingMySession);
        }
        final HashMap<String, TableInfo.Column> _columnsLeaderboard = new HashMap<String, TableInfo.Column>(17);
        _columnsLeaderboard.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLeaderboard.put("leaderBoardUsers", new TableInfo.Column("leaderBoardUsers", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("topLeaderBoardUsers", new TableInfo.Column("topLeaderBoardUsers", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUsercurrentUserScore", new TableInfo.Column("currentUsercurrentUserScore", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUserid", new TableInfo.Column("currentUserid", "INTEGER", false, 0, null, 1));
        _columnsLeaderboard.put("currentUsercurrentUserRank", new TableInfo.Column("currentUsercurrentUserRank", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserfirstName", new TableInfo.Column("currentUseruserfirstName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserlastName", new TableInfo.Column("currentUseruserlastName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserdesignation", new TableInfo.Column("currentUseruserdesignation", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserorganisationName", new TableInfo.Column("currentUseruserorganisationName", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserdominantColor", new TableInfo.Column("currentUseruserdominantColor", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruseruserId", new TableInfo.Column("currentUseruseruserId", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserprofilePicturesthumb", new TableInfo.Column("currentUseruserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsLeaderboard.put("currentUseruserprofilePicturesorignal", new TableInfo.Column("currentUseruserprofilePicturesorignal", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderboard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderboard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderboard = new TableInfo("Leaderboard", _columnsLeaderboard, _foreignKeysLeaderboard, _indicesLeaderboard);
        final TableInfo _existingLeaderboard = TableInfo.read(_db, "Leaderboard");
        if (!_infoLeaderboard.equals(_existingLeaderboard)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboard(com.torritra.models.leaderboard.LeaderBoardResponse).\n Expected:\n" + _infoLeaderboard + "\n Found:\n" + _existingLeaderboard);
        }
        final HashMap<String, TableInfo.Column> _columnsSpeaker = new HashMap<String, TableInfo.Column>(6);
        _columnsSpeaker.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSpeaker.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
        _columnsSpeaker.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsSpeaker.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsSpeaker.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsSpeaker.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysSpeaker = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpeaker = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpeaker = new TableInfo("Speaker", _columnsSpeaker, _foreignKeysSpeaker, _indicesSpeaker);
        final TableInfo _existingSpeaker = TableInfo.read(_db, "Speaker");
        if (!_infoSpeaker.equals(_existingSpeaker)) {
          return new RoomOpenHelper.ValidationResult(false, "Speaker(com.torritra.models.speakers.SpeakerResponse).\n Expected:\n" + _infoSpeaker + "\n Found:\n" + _existingSpeaker);
        }
        // Capacity 2 covers the one put call plus the column added by putLastColumn.
        final HashMap<String, TableInfo.Column> _columnsMeetings = new HashMap<String, TableInfo.Column>(2);
        _columnsMeetings.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeetings.put("meetings", new TableInfo.Column("meetings", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysMeetings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetings = new TableInfo("Meetings", _columnsMeetings, _foreignKeysMeetings, _indicesMeetings);
        final TableInfo _existingMeetings = TableInfo.read(_db, "Meetings");
        if (!_infoMeetings.equals(_existingMeetings)) {
          return new RoomOpenHelper.ValidationResult(false, "Meetings(com.torritra.models.meeting.MeetingResponse).\n Expected:\n" + _infoMeetings + "\n Found:\n" + _existingMeetings);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorList = new HashMap<String, TableInfo.Column>(5);
        _columnsExhibitorList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorList.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
        _columnsExhibitorList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsExhibitorList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsExhibitorList.put("globalConsent", new TableInfo.Column("globalConsent", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorList = new TableInfo("exhibitorList", _columnsExhibitorList, _foreignKeysExhibitorList, _indicesExhibitorList);
        final TableInfo _existingExhibitorList = TableInfo.read(_db, "exhibitorList");
        if (!_infoExhibitorList.equals(_existingExhibitorList)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorList(com.torritra.models.dorteRex.ExhibitorListResponse).\n Expected:\n" + _infoExhibitorList + "\n Found:\n" + _existingExhibitorList);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorCategory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorCategory.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorCategory = new TableInfo("exhibitorCategory", _columnsExhibitorCategory, _foreignKeysExhibitorCategory, _indicesExhibitorCategory);
        final TableInfo _existingExhibitorCategory = TableInfo.read(_db, "exhibitorCategory");
        if (!_infoExhibitorCategory.equals(_existingExhibitorCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorCategory(com.torritra.models.dorteRex.ExhibitorCategoryListResponse).\n Expected:\n" + _infoExhibitorCategory + "\n Found:\n" + _existingExhibitorCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorTag = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorTag.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorTag.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorTag = new TableInfo("exhibitorTag", _columnsExhibitorTag, _foreignKeysExhibitorTag, _indicesExhibitorTag);
        final TableInfo _existingExhibitorTag = TableInfo.read(_db, "exhibitorTag");
        if (!_infoExhibitorTag.equals(_existingExhibitorTag)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTag(com.torritra.models.dorteRex.ExhibitorTagListResponse).\n Expected:\n" + _infoExhibitorTag + "\n Found:\n" + _existingExhibitorTag);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorAddBookmark = new HashMap<String, TableInfo.Column>(3);
        _columnsExhibitorAddBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorAddBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAddBookmark.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorAddBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorAddBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorAddBookmark = new TableInfo("exhibitorAddBookmark", _columnsExhibitorAddBookmark, _foreignKeysExhibitorAddBookmark, _indicesExhibitorAddBookmark);
        final TableInfo _existingExhibitorAddBookmark = TableInfo.read(_db, "exhibitorAddBookmark");
        if (!_infoExhibitorAddBookmark.equals(_existingExhibitorAddBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAddBookmark(com.torritra.models.dorteRex.ExhibitorBookmarkResponse).\n Expected:\n" + _infoExhibitorAddBookmark + "\n Found:\n" + _existingExhibitorAddBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorRemoveBookmark = new HashMap<String, TableInfo.Column>(4);
        _columnsExhibitorRemoveBookmark.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorRemoveBookmark.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorRemoveBookmark.put("_id", new TableInfo.Column("_id", "TEXT", false, 0, null, 1));
        _columnsExhibitorRemoveBookmark.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorRemoveBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorRemoveBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorRemoveBookmark = new TableInfo("exhibitorRemoveBookmark", _columnsExhibitorRemoveBookmark, _foreignKeysExhibitorRemoveBookmark, _indicesExhibitorRemoveBookmark);
        final TableInfo _existingExhibitorRemoveBookmark = TableInfo.read(_db, "exhibitorRemoveBookmark");
        if (!_infoExhibitorRemoveBookmark.equals(_existingExhibitorRemoveBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRemoveBookmark(com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse).\n Expected:\n" + _infoExhibitorRemoveBookmark + "\n Found:\n" + _existingExhibitorRemoveBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(11);
        _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSession.put("selectableDates", new TableInfo.Column("selectableDates", "TEXT", false, 0, null, 1));
        _columnsSession.put("userHostId", new TableInfo.Column("userHostId", "TEXT", false, 0, null, 1));
        _columnsSession.put("isSendLiveAgenda", new TableInfo.Column("isSendLiveAgenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("isStudioHost", new TableInfo.Column("isStudioHost", "TEXT", false, 0, null, 1));
        _columnsSession.put("liveAgenda", new TableInfo.Column("liveAgenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("selectedDate", new TableInfo.Column("selectedDate", "TEXT", false, 0, null, 1));
        _columnsSession.put("agenda", new TableInfo.Column("agenda", "TEXT", false, 0, null, 1));
        _columnsSession.put("userSpeakerId", new TableInfo.Column("userSpeakerId", "TEXT", false, 0, null, 1));
        _columnsSession.put("isZoomSdk", new TableInfo.Column("isZoomSdk", "TEXT", false, 0, null, 1));
        _columnsSession.put("results", new TableInfo.Column("results", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.torritra.models.session.SessionResponse).\n Expected:\n" + _infoSession + "\n Found:\n" + _existingSession);
        }
        final HashMap<String, TableInfo.Column> _columnsAgendaInfo = new HashMap<String, TableInfo.Column>(70);
        _columnsAgendaInfo.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAgendaInfo.put("playerTypeId", new TableInfo.Column("playerTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isSelfHosted", new TableInfo.Column("isSelfHosted", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isInMySchedule", new TableInfo.Column("isInMySchedule", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamTypeId", new TableInfo.Column("streamTypeId", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("meetingId", new TableInfo.Column("meetingId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isLetUnregister", new TableInfo.Column("isLetUnregister", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("playerMetaTypeId", new TableInfo.Column("playerMetaTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isStream", new TableInfo.Column("isStream", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isRegistrationStatusOpen", new TableInfo.Column("isRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("agendaTrackId", new TableInfo.Column("agendaTrackId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isAttendeeRegistration", new TableInfo.Column("isAttendeeRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedIsReplayVideo", new TableInfo.Column("preRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("atPosition", new TableInfo.Column("atPosition", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationStartTimeMilli", new TableInfo.Column("registrationStartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("hostingProperties", new TableInfo.Column("hostingProperties", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("webinarHostId", new TableInfo.Column("webinarHostId", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("trackName", new TableInfo.Column("trackName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationCount", new TableInfo.Column("registrationCount", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamLink", new TableInfo.Column("streamLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isWaitlistAfterLimit", new TableInfo.Column("isWaitlistAfterLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("userRating", new TableInfo.Column("userRating", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("registrationEndTimeMilli", new TableInfo.Column("registrationEndTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isWaitlistRegistration", new TableInfo.Column("isWaitlistRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("streamRecordingLink", new TableInfo.Column("streamRecordingLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("agendaImage", new TableInfo.Column("agendaImage", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isRestricted", new TableInfo.Column("isRestricted", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isModerateQna", new TableInfo.Column("isModerateQna", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeBtnLabel", new TableInfo.Column("customIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedMuxUploadStatus", new TableInfo.Column("preRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isRating", new TableInfo.Column("isRating", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("isLanguageInterpretation", new TableInfo.Column("isLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationServiceTokenLink", new TableInfo.Column("interpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isCustomIframe", new TableInfo.Column("isCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("videoEmbedIFrame", new TableInfo.Column("videoEmbedIFrame", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeCode", new TableInfo.Column("customIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("appVimeoId", new TableInfo.Column("appVimeoId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("realFileName", new TableInfo.Column("realFileName", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("preRecordedLiveM3u8Link", new TableInfo.Column("preRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("webinarId", new TableInfo.Column("webinarId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isChatTagging", new TableInfo.Column("isChatTagging", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("isCepEnabled", new TableInfo.Column("isCepEnabled", "INTEGER", false, 0, null, 1));
        // In AgendaInfo this column is NOT NULL.
        _columnsAgendaInfo.put("isEngagementOptionAvailable", new TableInfo.Column("isEngagementOptionAvailable", "INTEGER", true, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfocustomIframeBtnLabel", new TableInfo.Column("customIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfoisCustomIframe", new TableInfo.Column("customIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("customIframeInfocustomIframeCode", new TableInfo.Column("customIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationInfoisLanguageInterpretation", new TableInfo.Column("interpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("interpretationInfointerpretationServiceTokenLink", new TableInfo.Column("interpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDatacreditPoint", new TableInfo.Column("cepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataeligibilityPercentage", new TableInfo.Column("cepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataemailTriggerId", new TableInfo.Column("cepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataisEmailCertificate", new TableInfo.Column("cepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataisLiveEligibility", new TableInfo.Column("cepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataisOnDemandEligibility", new TableInfo.Column("cepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataisOnDemandSurveyFilled", new TableInfo.Column("cepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataisSurveyFilled", new TableInfo.Column("cepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandEligibilityPercentage", new TableInfo.Column("cepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandQuizPercentage", new TableInfo.Column("cepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataonDemandValidity", new TableInfo.Column("cepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
        _columnsAgendaInfo.put("cepEligibilityDataquizPercentage", new TableInfo.Column("cepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaInfo = new TableInfo("AgendaInfo", _columnsAgendaInfo, _foreignKeysAgendaInfo, _indicesAgendaInfo);
        final TableInfo _existingAgendaInfo = TableInfo.read(_db, "AgendaInfo");
        if (!_infoAgendaInfo.equals(_existingAgendaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaInfo(com.torritra.models.session.AgendaInfo).\n Expected:\n" + _infoAgendaInfo + "\n Found:\n" + _existingAgendaInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAgendaItemItem = new HashMap<String, TableInfo.Column>(79);
        _columnsAgendaItemItem.put("registrationLimit", new TableInfo.Column("registrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("registrationCount", new TableInfo.Column("registrationCount", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("isRegistred", new TableInfo.Column("isRegistred", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("registrationStatus", new TableInfo.Column("registrationStatus", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("speakers", new TableInfo.Column("speakers", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("isRegistrationUnlimited", new TableInfo.Column("isRegistrationUnlimited", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("exhibitors", new TableInfo.Column("exhibitors", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        // The primary key of AgendaItemItem is agendaId, not an `id` column.
        _columnsAgendaItemItem.put("agendaId", new TableInfo.Column("agendaId", "INTEGER", false, 1, null, 1));
        _columnsAgendaItemItem.put("agendaInfoid", new TableInfo.Column("agendaInfoid", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoplayerTypeId", new TableInfo.Column("agendaInfoplayerTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisSelfHosted", new TableInfo.Column("agendaInfoisSelfHosted", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisInMySchedule", new TableInfo.Column("agendaInfoisInMySchedule", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamTypeId", new TableInfo.Column("agendaInfostreamTypeId", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfomeetingId", new TableInfo.Column("agendaInfomeetingId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisLetUnregister", new TableInfo.Column("agendaInfoisLetUnregister", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoplayerMetaTypeId", new TableInfo.Column("agendaInfoplayerMetaTypeId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisStream", new TableInfo.Column("agendaInfoisStream", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfodescription", new TableInfo.Column("agendaInfodescription", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRegistrationStatusOpen", new TableInfo.Column("agendaInfoisRegistrationStatusOpen", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoagendaTrackId", new TableInfo.Column("agendaInfoagendaTrackId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisAttendeeRegistration", new TableInfo.Column("agendaInfoisAttendeeRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedIsReplayVideo", new TableInfo.Column("agendaInfopreRecordedIsReplayVideo", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoatPosition", new TableInfo.Column("agendaInfoatPosition", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoendTimeMilli", new TableInfo.Column("agendaInfoendTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationStartTimeMilli", new TableInfo.Column("agendaInforegistrationStartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostartTimeMilli", new TableInfo.Column("agendaInfostartTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfohostingProperties", new TableInfo.Column("agendaInfohostingProperties", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfowebinarHostId", new TableInfo.Column("agendaInfowebinarHostId", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfotrackName", new TableInfo.Column("agendaInfotrackName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationLimit", new TableInfo.Column("agendaInforegistrationLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationCount", new TableInfo.Column("agendaInforegistrationCount", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamLink", new TableInfo.Column("agendaInfostreamLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistAfterLimit", new TableInfo.Column("agendaInfoisWaitlistAfterLimit", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfouserRating", new TableInfo.Column("agendaInfouserRating", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfotags", new TableInfo.Column("agendaInfotags", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforegistrationEndTimeMilli", new TableInfo.Column("agendaInforegistrationEndTimeMilli", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisWaitlistRegistration", new TableInfo.Column("agendaInfoisWaitlistRegistration", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisFeatured", new TableInfo.Column("agendaInfoisFeatured", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfostreamRecordingLink", new TableInfo.Column("agendaInfostreamRecordingLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoagendaImage", new TableInfo.Column("agendaInfoagendaImage", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfofileName", new TableInfo.Column("agendaInfofileName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRestricted", new TableInfo.Column("agendaInfoisRestricted", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisModerateQna", new TableInfo.Column("agendaInfoisModerateQna", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfomultipleFile", new TableInfo.Column("agendaInfomultipleFile", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedMuxUploadStatus", new TableInfo.Column("agendaInfopreRecordedMuxUploadStatus", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisRating", new TableInfo.Column("agendaInfoisRating", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisLanguageInterpretation", new TableInfo.Column("agendaInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisCustomIframe", new TableInfo.Column("agendaInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfovideoEmbedIFrame", new TableInfo.Column("agendaInfovideoEmbedIFrame", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoappVimeoId", new TableInfo.Column("agendaInfoappVimeoId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInforealFileName", new TableInfo.Column("agendaInforealFileName", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfopreRecordedLiveM3u8Link", new TableInfo.Column("agendaInfopreRecordedLiveM3u8Link", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfowebinarId", new TableInfo.Column("agendaInfowebinarId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisChatTagging", new TableInfo.Column("agendaInfoisChatTagging", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfolocation", new TableInfo.Column("agendaInfolocation", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfotype", new TableInfo.Column("agendaInfotype", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfoisCepEnabled", new TableInfo.Column("agendaInfoisCepEnabled", "INTEGER", false, 0, null, 1));
        // The same column copied into AgendaItemItem under the agendaInfo prefix is nullable here,
        // matching its own CREATE statement. The two tables are checked separately and do not have
        // to agree.
        _columnsAgendaItemItem.put("agendaInfoisEngagementOptionAvailable", new TableInfo.Column("agendaInfoisEngagementOptionAvailable", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeBtnLabel", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeBtnLabel", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfoisCustomIframe", new TableInfo.Column("agendaInfocustomIframeInfoisCustomIframe", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocustomIframeInfocustomIframeCode", new TableInfo.Column("agendaInfocustomIframeInfocustomIframeCode", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfoisLanguageInterpretation", new TableInfo.Column("agendaInfointerpretationInfoisLanguageInterpretation", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfointerpretationInfointerpretationServiceTokenLink", new TableInfo.Column("agendaInfointerpretationInfointerpretationServiceTokenLink", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDatacreditPoint", new TableInfo.Column("agendaInfocepEligibilityDatacreditPoint", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataeligibilityPercentage", new TableInfo.Column("agendaInfocepEligibilityDataeligibilityPercentage", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataemailTriggerId", new TableInfo.Column("agendaInfocepEligibilityDataemailTriggerId", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisEmailCertificate", new TableInfo.Column("agendaInfocepEligibilityDataisEmailCertificate", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisLiveEligibility", new TableInfo.Column("agendaInfocepEligibilityDataisLiveEligibility", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandEligibility", new TableInfo.Column("agendaInfocepEligibilityDataisOnDemandEligibility", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisOnDemandSurveyFilled", new TableInfo.Column("agendaInfocepEligibilityDataisOnDemandSurveyFilled", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataisSurveyFilled", new TableInfo.Column("agendaInfocepEligibilityDataisSurveyFilled", "INTEGER", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandEligibilityPercentage", new TableInfo.Column("agendaInfocepEligibilityDataonDemandEligibilityPercentage", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandQuizPercentage", new TableInfo.Column("agendaInfocepEligibilityDataonDemandQuizPercentage", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataonDemandValidity", new TableInfo.Column("agendaInfocepEligibilityDataonDemandValidity", "TEXT", false, 0, null, 1));
        _columnsAgendaItemItem.put("agendaInfocepEligibilityDataquizPercentage", new TableInfo.Column("agendaInfocepEligibilityDataquizPercentage", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysAgendaItemItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAgendaItemItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAgendaItemItem = new TableInfo("AgendaItemItem", _columnsAgendaItemItem, _foreignKeysAgendaItemItem, _indicesAgendaItemItem);
        final TableInfo _existingAgendaItemItem = TableInfo.read(_db, "AgendaItemItem");
        if (!_infoAgendaItemItem.equals(_existingAgendaItemItem)) {
          return new RoomOpenHelper.ValidationResult(false, "AgendaItemItem(com.torritra.models.session.AgendaItemItem).\n Expected:\n" + _infoAgendaItemItem + "\n Found:\n" + _existingAgendaItemItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRoomData = new HashMap<String, TableInfo.Column>(25);
        _columnsRoomData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRoomData.put("activeAVCount", new TableInfo.Column("activeAVCount", "INTEGER", false, 0, null, 1));
        _columnsRoomData.put("isModerator", new TableInfo.Column("isModerator", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isRecodingAllow", new TableInfo.Column("isRecodingAllow", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("joinPermission", new TableInfo.Column("joinPermission", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("channel", new TableInfo.Column("channel", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("liveUserData", new TableInfo.Column("liveUserData", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("maximumVideo", new TableInfo.Column("maximumVideo", "INTEGER", false, 0, null, 1));
        _columnsRoomData.put("agoraJoinId", new TableInfo.Column("agoraJoinId", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("shareAVPermission", new TableInfo.Column("shareAVPermission", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("recordingStatus", new TableInfo.Column("recordingStatus", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isChat", new TableInfo.Column("isChat", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isModerateQandA", new TableInfo.Column("isModerateQandA", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isParticipant", new TableInfo.Column("isParticipant", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isPolls", new TableInfo.Column("isPolls", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isFeatured", new TableInfo.Column("isFeatured", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isQandA", new TableInfo.Column("isQandA", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("isRoomInfo", new TableInfo.Column("isRoomInfo", "TEXT", false, 0, null, 1));
        _columnsRoomData.put("totalPages", new TableInfo.Column("totalPages", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysRoomData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomData = new TableInfo("RoomData", _columnsRoomData, _foreignKeysRoomData, _indicesRoomData);
        final TableInfo _existingRoomData = TableInfo.read(_db, "RoomData");
        if (!_infoRoomData.equals(_existingRoomData)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomData(com.torritra.models.joinroom.JoinRoomResponse).\n Expected:\n" + _infoRoomData + "\n Found:\n" + _existingRoomData);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorDetails = new HashMap<String, TableInfo.Column>(50);
        _columnsExhibitorDetails.put("isDetailsShared", new TableInfo.Column("isDetailsShared", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("eventCount", new TableInfo.Column("eventCount", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("nextId", new TableInfo.Column("nextId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
        // exhibitorDetails is keyed by exhibitorProfileDetailId. isBookmark below is its only NOT
        // NULL column.
        _columnsExhibitorDetails.put("exhibitorProfileDetailId", new TableInfo.Column("exhibitorProfileDetailId", "INTEGER", false, 1, null, 1));
        _columnsExhibitorDetails.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("assignId", new TableInfo.Column("assignId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isRatingExhibitorRating", new TableInfo.Column("isRatingExhibitorRating", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("stallNo", new TableInfo.Column("stallNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("productLabel", new TableInfo.Column("productLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("attendeeEmails", new TableInfo.Column("attendeeEmails", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("venueLocation", new TableInfo.Column("venueLocation", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("roomList", new TableInfo.Column("roomList", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("isBookmark", new TableInfo.Column("isBookmark", "INTEGER", true, 0, null, 1));
        _columnsExhibitorDetails.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsExhibitorDetails.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("qna", new TableInfo.Column("qna", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", false, 0, null, 1));
        _columnsExhibitorDetails.put("livePolls", new TableInfo.Column("livePolls", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorDetails = new TableInfo("exhibitorDetails", _columnsExhibitorDetails, _foreignKeysExhibitorDetails, _indicesExhibitorDetails);
        final TableInfo _existingExhibitorDetails = TableInfo.read(_db, "exhibitorDetails");
        if (!_infoExhibitorDetails.equals(_existingExhibitorDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorDetails(com.torritra.models.dorteRex.ExhibitorDetailResponse).\n Expected:\n" + _infoExhibitorDetails + "\n Found:\n" + _existingExhibitorDetails);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorRating = new HashMap<String, TableInfo.Column>(2);
        _columnsExhibitorRating.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorRating.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorRating = new TableInfo("exhibitorRating", _columnsExhibitorRating, _foreignKeysExhibitorRating, _indicesExhibitorRating);
        final TableInfo _existingExhibitorRating = TableInfo.read(_db, "exhibitorRating");
        if (!_infoExhibitorRating.equals(_existingExhibitorRating)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorRating(com.torritra.models.dorteRex.ExhibitorRatingResponse).\n Expected:\n" + _infoExhibitorRating + "\n Found:\n" + _existingExhibitorRating);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorTeamMember = new HashMap<String, TableInfo.Column>(5);
        _columnsExhibitorTeamMember.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorTeamMember.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, 1));
        _columnsExhibitorTeamMember.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsExhibitorTeamMember.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsExhibitorTeamMember.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorTeamMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorTeamMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorTeamMember = new TableInfo("exhibitorTeamMember", _columnsExhibitorTeamMember, _foreignKeysExhibitorTeamMember, _indicesExhibitorTeamMember);
        final TableInfo _existingExhibitorTeamMember = TableInfo.read(_db, "exhibitorTeamMember");
        if (!_infoExhibitorTeamMember.equals(_existingExhibitorTeamMember)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorTeamMember(com.torritra.models.dorteRex.ExhibitorTeamMemberResponse).\n Expected:\n" + _infoExhibitorTeamMember + "\n Found:\n" + _existingExhibitorTeamMember);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionFilter = new HashMap<String, TableInfo.Column>(3);
        _columnsSessionFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSessionFilter.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsSessionFilter.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysSessionFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionFilter = new TableInfo("SessionFilter", _columnsSessionFilter, _foreignKeysSessionFilter, _indicesSessionFilter);
        final TableInfo _existingSessionFilter = TableInfo.read(_db, "SessionFilter");
        if (!_infoSessionFilter.equals(_existingSessionFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionFilter(com.torritra.models.session.SessionFilterResponse).\n Expected:\n" + _infoSessionFilter + "\n Found:\n" + _existingSessionFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionTagsItem = new HashMap<String, TableInfo.Column>(26);
        // The surrogate key here is primaryKeyID. The separate `id` column is plain nullable text
        // and not a key.
        _columnsSessionTagsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsSessionTagsItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("longDescription", new TableInfo.Column("longDescription", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("linkedinUrl", new TableInfo.Column("linkedinUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentationFileName", new TableInfo.Column("presentationFileName", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentation", new TableInfo.Column("presentation", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("updateTimeMilli", new TableInfo.Column("updateTimeMilli", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("dominantColor", new TableInfo.Column("dominantColor", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsSessionTagsItem.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("presentationTitle", new TableInfo.Column("presentationTitle", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("dwtcUuid", new TableInfo.Column("dwtcUuid", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("createTimeMilli", new TableInfo.Column("createTimeMilli", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsSessionTagsItem.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysSessionTagsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionTagsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionTagsItem = new TableInfo("SessionTagsItem", _columnsSessionTagsItem, _foreignKeysSessionTagsItem, _indicesSessionTagsItem);
        final TableInfo _existingSessionTagsItem = TableInfo.read(_db, "SessionTagsItem");
        if (!_infoSessionTagsItem.equals(_existingSessionTagsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionTagsItem(com.torritra.models.session.TagsItem).\n Expected:\n" + _infoSessionTagsItem + "\n Found:\n" + _existingSessionTagsItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPoll = new HashMap<String, TableInfo.Column>(22);
        _columnsPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPoll.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isActive", new TableInfo.Column("isActive", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isShowPollReuslt", new TableInfo.Column("isShowPollReuslt", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollStatus", new TableInfo.Column("pollStatus", "TEXT", false, 0, null, 1));
        _columnsPoll.put("isLive", new TableInfo.Column("isLive", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("sessionPollStatusType", new TableInfo.Column("sessionPollStatusType", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
        _columnsPoll.put("moduleId", new TableInfo.Column("moduleId", "TEXT", false, 0, null, 1));
        _columnsPoll.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsPoll.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
        _columnsPoll.put("userfirstName", new TableInfo.Column("userfirstName", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userlastName", new TableInfo.Column("userlastName", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userprofilePicturesthumb", new TableInfo.Column("userprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsPoll.put("userprofilePicturesorignal", new TableInfo.Column("userprofilePicturesorignal", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoll = new TableInfo("poll", _columnsPoll, _foreignKeysPoll, _indicesPoll);
        final TableInfo _existingPoll = TableInfo.read(_db, "poll");
        if (!_infoPoll.equals(_existingPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "poll(com.torritra.models.dorteRex.CreatePollResponse).\n Expected:\n" + _infoPoll + "\n Found:\n" + _existingPoll);
        }
        final HashMap<String, TableInfo.Column> _columnsGetPollList = new HashMap<String, TableInfo.Column>(5);
        _columnsGetPollList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGetPollList.put("pollList", new TableInfo.Column("pollList", "TEXT", false, 0, null, 1));
        _columnsGetPollList.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsGetPollList.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsGetPollList.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysGetPollList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGetPollList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGetPollList = new TableInfo("getPollList", _columnsGetPollList, _foreignKeysGetPollList, _indicesGetPollList);
        final TableInfo _existingGetPollList = TableInfo.read(_db, "getPollList");
        if (!_infoGetPollList.equals(_existingGetPollList)) {
          return new RoomOpenHelper.ValidationResult(false, "getPollList(com.torritra.models.dorteRex.GetPollResponse).\n Expected:\n" + _infoGetPollList + "\n Found:\n" + _existingGetPollList);
        }
        final HashMap<String, TableInfo.Column> _columnsSubmitVote = new HashMap<String, TableInfo.Column>(3);
        _columnsSubmitVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSubmitVote.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsSubmitVote.put("voted", new TableInfo.Column("voted", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysSubmitVote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubmitVote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubmitVote = new TableInfo("submitVote", _columnsSubmitVote, _foreignKeysSubmitVote, _indicesSubmitVote);
        final TableInfo _existingSubmitVote = TableInfo.read(_db, "submitVote");
        if (!_infoSubmitVote.equals(_existingSubmitVote)) {
          return new RoomOpenHelper.ValidationResult(false, "submitVote(com.torritra.models.dorteRex.SubmitVoteResponse).\n Expected:\n" + _infoSubmitVote + "\n Found:\n" + _existingSubmitVote);
        }
        final HashMap<String, TableInfo.Column> _columnsActionPoll = new HashMap<String, TableInfo.Column>(3);
        _columnsActionPoll.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsActionPoll.put("pollId", new TableInfo.Column("pollId", "TEXT", false, 0, null, 1));
        _columnsActionPoll.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysActionPoll = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionPoll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionPoll = new TableInfo("actionPoll", _columnsActionPoll, _foreignKeysActionPoll, _indicesActionPoll);
        final TableInfo _existingActionPoll = TableInfo.read(_db, "actionPoll");
        if (!_infoActionPoll.equals(_existingActionPoll)) {
          return new RoomOpenHelper.ValidationResult(false, "actionPoll(com.torritra.models.dorteRex.ActionPollResponse).\n Expected:\n" + _infoActionPoll + "\n Found:\n" + _existingActionPoll);
        }
        final HashMap<String, TableInfo.Column> _columnsQnaQuestion = new HashMap<String, TableInfo.Column>(13);
        _columnsQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQnaQuestion.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("moduleType", new TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("showOnScreen", new TableInfo.Column("showOnScreen", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("qnAQuestionId", new TableInfo.Column("qnAQuestionId", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("isApproved", new TableInfo.Column("isApproved", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsQnaQuestion.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsQnaQuestion.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysQnaQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQnaQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQnaQuestion = new TableInfo("qnaQuestion", _columnsQnaQuestion, _foreignKeysQnaQuestion, _indicesQnaQuestion);
        final TableInfo _existingQnaQuestion = TableInfo.read(_db, "qnaQuestion");
        if (!_infoQnaQuestion.equals(_existingQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaQuestion(com.torritra.models.dorteRex.CreateQnAQuestionResponse).\n Expected:\n" + _infoQnaQuestion + "\n Found:\n" + _existingQnaQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsQnaVote = new HashMap<String, TableInfo.Column>(5);
        _columnsQnaVote.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsQnaVote.put("total", new TableInfo.Column("total", "INTEGER", false, 0, null, 1));
        _columnsQnaVote.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsQnaVote.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsQnaVote.put("sessionQnAVoteList", new TableInfo.Column("sessionQnAVoteList", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysQnaVote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQnaVote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQnaVote = new TableInfo("qnaVote", _columnsQnaVote, _foreignKeysQnaVote, _indicesQnaVote);
        final TableInfo _existingQnaVote = TableInfo.read(_db, "qnaVote");
        if (!_infoQnaVote.equals(_existingQnaVote)) {
          return new RoomOpenHelper.ValidationResult(false, "qnaVote(com.torritra.models.dorteRex.GetQnAVoteListResponse).\n Expected:\n" + _infoQnaVote + "\n Found:\n" + _existingQnaVote);
        }
        final HashMap<String, TableInfo.Column> _columnsGetQnaQuestion = new HashMap<String, TableInfo.Column>(5);
        _columnsGetQnaQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsGetQnaQuestion.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsGetQnaQuestion.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsGetQnaQuestion.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsGetQnaQuestion.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysGetQnaQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGetQnaQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGetQnaQuestion = new TableInfo("getQnaQuestion", _columnsGetQnaQuestion, _foreignKeysGetQnaQuestion, _indicesGetQnaQuestion);
        final TableInfo _existingGetQnaQuestion = TableInfo.read(_db, "getQnaQuestion");
        if (!_infoGetQnaQuestion.equals(_existingGetQnaQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "getQnaQuestion(com.torritra.models.dorteRex.GetQnAQuestionsResponse).\n Expected:\n" + _infoGetQnaQuestion + "\n Found:\n" + _existingGetQnaQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsFeedsItem = new HashMap<String, TableInfo.Column>(50);
        _columnsFeedsItem.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsFeedsItem.put("localCreatedAt", new TableInfo.Column("localCreatedAt", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("videoSubType", new TableInfo.Column("videoSubType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likedBy", new TableInfo.Column("likedBy", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isActive", new TableInfo.Column("isActive", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("hbUserId", new TableInfo.Column("hbUserId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("restLikeCount", new TableInfo.Column("restLikeCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("totalVotes", new TableInfo.Column("totalVotes", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isApproved", new TableInfo.Column("isApproved", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("likes", new TableInfo.Column("likes", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("imageSubType", new TableInfo.Column("imageSubType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedType", new TableInfo.Column("feedType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("interested", new TableInfo.Column("interested", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollQuestion", new TableInfo.Column("pollQuestion", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollType", new TableInfo.Column("pollType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("pollStartMilli", new TableInfo.Column("pollStartMilli", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("pollEndMilli", new TableInfo.Column("pollEndMilli", "INTEGER", false, 0, null, 1));
        _columnsFeedsItem.put("feedIntroductionTemplate", new TableInfo.Column("feedIntroductionTemplate", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isTemplateType", new TableInfo.Column("isTemplateType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("introType", new TableInfo.Column("introType", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("isIntrested", new TableInfo.Column("isIntrested", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, 1));
        // mBlocks is the only NOT NULL column in feedsItem. Rows without it cannot be inserted.
        _columnsFeedsItem.put("mBlocks", new TableInfo.Column("mBlocks", "TEXT", true, 0, null, 1));
        _columnsFeedsItem.put("imageFeedthumb", new TableInfo.Column("imageFeedthumb", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedwidth", new TableInfo.Column("imageFeedwidth", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedorignal", new TableInfo.Column("imageFeedorignal", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("imageFeedheight", new TableInfo.Column("imageFeedheight", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserfirstName", new TableInfo.Column("feedUserfirstName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserlastName", new TableInfo.Column("feedUserlastName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserorganisationName", new TableInfo.Column("feedUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserid", new TableInfo.Column("feedUserid", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserdesignation", new TableInfo.Column("feedUserdesignation", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserhbUserId", new TableInfo.Column("feedUserhbUserId", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserprofilePicturesthumb", new TableInfo.Column("feedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsFeedsItem.put("feedUserprofilePicturesorignal", new TableInfo.Column("feedUserprofilePicturesorignal", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysFeedsItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeedsItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeedsItem = new TableInfo("feedsItem", _columnsFeedsItem, _foreignKeysFeedsItem, _indicesFeedsItem);
        final TableInfo _existingFeedsItem = TableInfo.read(_db, "feedsItem");
        if (!_infoFeedsItem.equals(_existingFeedsItem)) {
          return new RoomOpenHelper.ValidationResult(false, "feedsItem(com.torritra.models.feeds.FeedsItem).\n Expected:\n" + _infoFeedsItem + "\n Found:\n" + _existingFeedsItem);
        }
        final HashMap<String, TableInfo.Column> _columnsNavigate = new HashMap<String, TableInfo.Column>(70);
        _columnsNavigate.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNavigate.put("navigate", new TableInfo.Column("navigate", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("staticType", new TableInfo.Column("staticType", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("hasCommunity", new TableInfo.Column("hasCommunity", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("scheduleReminder", new TableInfo.Column("scheduleReminder", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileScore", new TableInfo.Column("profileScore", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("messaging", new TableInfo.Column("messaging", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("productTour", new TableInfo.Column("productTour", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("isScheduleRegister", new TableInfo.Column("isScheduleRegister", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("viewProfile", new TableInfo.Column("viewProfile", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userRole", new TableInfo.Column("userRole", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("meeting", new TableInfo.Column("meeting", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("showOnboarding", new TableInfo.Column("showOnboarding", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("meetingReminder", new TableInfo.Column("meetingReminder", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("isGeneralSurveyVisible", new TableInfo.Column("isGeneralSurveyVisible", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("isRegisterByTicketPurchase", new TableInfo.Column("isRegisterByTicketPurchase", "INTEGER", false, 0, null, 1));
        // isChatEnabled and isMeetingEnabled are the two NOT NULL columns of Navigate.
        _columnsNavigate.put("isChatEnabled", new TableInfo.Column("isChatEnabled", "INTEGER", true, 0, null, 1));
        _columnsNavigate.put("isMeetingEnabled", new TableInfo.Column("isMeetingEnabled", "INTEGER", true, 0, null, 1));
        _columnsNavigate.put("userDatacountry", new TableInfo.Column("userDatacountry", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatafacebookUrl", new TableInfo.Column("userDatafacebookUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatalastName", new TableInfo.Column("userDatalastName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatainstagramLink", new TableInfo.Column("userDatainstagramLink", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatagender", new TableInfo.Column("userDatagender", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatacity", new TableInfo.Column("userDatacity", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatalinkdinUrl", new TableInfo.Column("userDatalinkdinUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataabout", new TableInfo.Column("userDataabout", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataorganisationName", new TableInfo.Column("userDataorganisationName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatawhatsappNumber", new TableInfo.Column("userDatawhatsappNumber", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatadominantColor", new TableInfo.Column("userDatadominantColor", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatafirstName", new TableInfo.Column("userDatafirstName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatauserId", new TableInfo.Column("userDatauserId", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataid", new TableInfo.Column("userDataid", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatadesignation", new TableInfo.Column("userDatadesignation", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatastate", new TableInfo.Column("userDatastate", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDatatwitterUrl", new TableInfo.Column("userDatatwitterUrl", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataprofilePicturesthumb", new TableInfo.Column("userDataprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("userDataprofilePicturesorignal", new TableInfo.Column("userDataprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileintrests", new TableInfo.Column("profileintrests", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileexhibitorId", new TableInfo.Column("profileexhibitorId", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profilehost_id", new TableInfo.Column("profilehost_id", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileonboardingDone", new TableInfo.Column("profileonboardingDone", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilegroups", new TableInfo.Column("profilegroups", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profiletimeZone", new TableInfo.Column("profiletimeZone", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileindustry", new TableInfo.Column("profileindustry", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilelanguage", new TableInfo.Column("profilelanguage", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileproductTour", new TableInfo.Column("profileproductTour", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileaccessType", new TableInfo.Column("profileaccessType", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profiletimeFormat", new TableInfo.Column("profiletimeFormat", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileid", new TableInfo.Column("profileid", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileappLanguage", new TableInfo.Column("profileappLanguage", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profilespeaker_id", new TableInfo.Column("profilespeaker_id", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("profileqrCodeHash", new TableInfo.Column("profileqrCodeHash", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilememGrpsMeta", new TableInfo.Column("profilememGrpsMeta", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profilelooklookingFor", new TableInfo.Column("profilelooklookingFor", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("profileofferoffering", new TableInfo.Column("profileofferoffering", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseName", new TableInfo.Column("partnerDetailseName", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsstaticType", new TableInfo.Column("partnerDetailsstaticType", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseProfileImg", new TableInfo.Column("partnerDetailseProfileImg", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailseId", new TableInfo.Column("partnerDetailseId", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisManageProfile", new TableInfo.Column("partnerDetailsisManageProfile", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisPremium", new TableInfo.Column("partnerDetailsisPremium", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("partnerDetailsisShowAnalytics", new TableInfo.Column("partnerDetailsisShowAnalytics", "INTEGER", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityvote", new TableInfo.Column("communityFunctionalityvote", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitypost", new TableInfo.Column("communityFunctionalitypost", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityvideo", new TableInfo.Column("communityFunctionalityvideo", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityintro", new TableInfo.Column("communityFunctionalityintro", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityagenda", new TableInfo.Column("communityFunctionalityagenda", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitypoll", new TableInfo.Column("communityFunctionalitypoll", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalityphoto", new TableInfo.Column("communityFunctionalityphoto", "TEXT", false, 0, null, 1));
        _columnsNavigate.put("communityFunctionalitycomment", new TableInfo.Column("communityFunctionalitycomment", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysNavigate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNavigate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNavigate = new TableInfo("Navigate", _columnsNavigate, _foreignKeysNavigate, _indicesNavigate);
        final TableInfo _existingNavigate = TableInfo.read(_db, "Navigate");
        if (!_infoNavigate.equals(_existingNavigate)) {
          return new RoomOpenHelper.ValidationResult(false, "Navigate(com.torritra.models.navigate.NavigateCallResponse).\n Expected:\n" + _infoNavigate + "\n Found:\n" + _existingNavigate);
        }
        final HashMap<String, TableInfo.Column> _columnsLounge = new HashMap<String, TableInfo.Column>(5);
        _columnsLounge.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLounge.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
        _columnsLounge.put("loungeTables", new TableInfo.Column("loungeTables", "TEXT", false, 0, null, 1));
        _columnsLounge.put("loungeTablesCount", new TableInfo.Column("loungeTablesCount", "INTEGER", false, 0, null, 1));
        _columnsLounge.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysLounge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLounge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLounge = new TableInfo("Lounge", _columnsLounge, _foreignKeysLounge, _indicesLounge);
        final TableInfo _existingLounge = TableInfo.read(_db, "Lounge");
        if (!_infoLounge.equals(_existingLounge)) {
          return new RoomOpenHelper.ValidationResult(false, "Lounge(com.torritra.models.lounge.LoungeResponse).\n Expected:\n" + _infoLounge + "\n Found:\n" + _existingLounge);
        }
        final HashMap<String, TableInfo.Column> _columnsLeaderboardpoint = new HashMap<String, TableInfo.Column>(3);
        _columnsLeaderboardpoint.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLeaderboardpoint.put("rule", new TableInfo.Column("rule", "TEXT", false, 0, null, 1));
        _columnsLeaderboardpoint.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysLeaderboardpoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLeaderboardpoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLeaderboardpoint = new TableInfo("Leaderboardpoint", _columnsLeaderboardpoint, _foreignKeysLeaderboardpoint, _indicesLeaderboardpoint);
        final TableInfo _existingLeaderboardpoint = TableInfo.read(_db, "Leaderboardpoint");
        if (!_infoLeaderboardpoint.equals(_existingLeaderboardpoint)) {
          return new RoomOpenHelper.ValidationResult(false, "Leaderboardpoint(com.torritra.models.leaderboard.LeaderBoardPointsResponse).\n Expected:\n" + _infoLeaderboardpoint + "\n Found:\n" + _existingLeaderboardpoint);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorAnalytics = new HashMap<String, TableInfo.Column>(17);
        _columnsExhibitorAnalytics.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsExhibitorAnalytics.put("isShowAnalytics", new TableInfo.Column("isShowAnalytics", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("profileDownloadCount", new TableInfo.Column("profileDownloadCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("loungeMeetingCount", new TableInfo.Column("loungeMeetingCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("filterFields", new TableInfo.Column("filterFields", "TEXT", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("ctaCount", new TableInfo.Column("ctaCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("businessCount", new TableInfo.Column("businessCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("analytics", new TableInfo.Column("analytics", "TEXT", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("chatCount", new TableInfo.Column("chatCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("limit", new TableInfo.Column("limit", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("profileViewCount", new TableInfo.Column("profileViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("videoViewCount", new TableInfo.Column("videoViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("meetingCount", new TableInfo.Column("meetingCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("imageViewCount", new TableInfo.Column("imageViewCount", "INTEGER", false, 0, null, 1));
        _columnsExhibitorAnalytics.put("leadsScanned", new TableInfo.Column("leadsScanned", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorAnalytics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorAnalytics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorAnalytics = new TableInfo("exhibitorAnalytics", _columnsExhibitorAnalytics, _foreignKeysExhibitorAnalytics, _indicesExhibitorAnalytics);
        final TableInfo _existingExhibitorAnalytics = TableInfo.read(_db, "exhibitorAnalytics");
        if (!_infoExhibitorAnalytics.equals(_existingExhibitorAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalytics(com.torritra.models.weldetec.ExhibitorAnalyticsResponse).\n Expected:\n" + _infoExhibitorAnalytics + "\n Found:\n" + _existingExhibitorAnalytics);
        }
        final HashMap<String, TableInfo.Column> _columnsExhibitorData = new HashMap<String, TableInfo.Column>(33);
        _columnsExhibitorData.put("spotlightBannerType", new TableInfo.Column("spotlightBannerType", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("twitterUrl", new TableInfo.Column("twitterUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("productVideos", new TableInfo.Column("productVideos", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("multipleFile", new TableInfo.Column("multipleFile", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("websiteUrl", new TableInfo.Column("websiteUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaTitle", new TableInfo.Column("ctaTitle", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("organiserId", new TableInfo.Column("organiserId", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("fbUrl", new TableInfo.Column("fbUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaButtonLabel", new TableInfo.Column("ctaButtonLabel", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("phoneCode", new TableInfo.Column("phoneCode", "TEXT", false, 0, null, 1));
        // ExhibitorData uses a non-null text profileId as its key. Its five feature columns, the
        // last of which is added below, are all NOT NULL.
        _columnsExhibitorData.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 1, null, 1));
        _columnsExhibitorData.put("profileImg", new TableInfo.Column("profileImg", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaLink", new TableInfo.Column("ctaLink", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("ctaDescription", new TableInfo.Column("ctaDescription", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("brochure", new TableInfo.Column("brochure", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("linkedUrl", new TableInfo.Column("linkedUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("brochureFileName", new TableInfo.Column("brochureFileName", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("whatsappNo", new TableInfo.Column("whatsappNo", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("productImages", new TableInfo.Column("productImages", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("spotlightBanner", new TableInfo.Column("spotlightBanner", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("listBannerImage", new TableInfo.Column("listBannerImage", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("smallBannerImage", new TableInfo.Column("smallBannerImage", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("instagramUrl", new TableInfo.Column("instagramUrl", "TEXT", false, 0, null, 1));
        _columnsExhibitorData.put("liveChat", new TableInfo.Column("liveChat", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qna", new TableInfo.Column("qna", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qnaModeration", new TableInfo.Column("qnaModeration", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("livePolls", new TableInfo.Column("livePolls", "INTEGER", true, 0, null, 1));
        _columnsExhibitorData.put("qnaAnonymous", new TableInfo.Column("qnaAnonymous", "INTEGER", true, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysExhibitorData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExhibitorData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExhibitorData = new TableInfo("ExhibitorData", _columnsExhibitorData, _foreignKeysExhibitorData, _indicesExhibitorData);
        final TableInfo _existingExhibitorData = TableInfo.read(_db, "ExhibitorData");
        if (!_infoExhibitorData.equals(_existingExhibitorData)) {
          return new RoomOpenHelper.ValidationResult(false, "ExhibitorData(com.torritra.models.weldetec.ExhibitorResponse).\n Expected:\n" + _infoExhibitorData + "\n Found:\n" + _existingExhibitorData);
        }
        final HashMap<String, TableInfo.Column> _columnsMeetingsJoin = new HashMap<String, TableInfo.Column>(6);
        _columnsMeetingsJoin.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMeetingsJoin.put("channelUserScreenShareToken", new TableInfo.Column("channelUserScreenShareToken", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("channelUserToken", new TableInfo.Column("channelUserToken", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("channelUserTokenExpiryMilli", new TableInfo.Column("channelUserTokenExpiryMilli", "TEXT", false, 0, null, 1));
        _columnsMeetingsJoin.put("timerEndTimeMilli", new TableInfo.Column("timerEndTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMeetingsJoin.put("slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysMeetingsJoin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeetingsJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeetingsJoin = new TableInfo("MeetingsJoin", _columnsMeetingsJoin, _foreignKeysMeetingsJoin, _indicesMeetingsJoin);
        final TableInfo _existingMeetingsJoin = TableInfo.read(_db, "MeetingsJoin");
        if (!_infoMeetingsJoin.equals(_existingMeetingsJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "MeetingsJoin(com.torritra.models.meeting.MeetingJoinResponse).\n Expected:\n" + _infoMeetingsJoin + "\n Found:\n" + _existingMeetingsJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsListSchedule = new HashMap<String, TableInfo.Column>(28);
        _columnsListSchedule.put("primaryKeyID", new TableInfo.Column("primaryKeyID", "INTEGER", false, 1, null, 1));
        _columnsListSchedule.put("requestedBy", new TableInfo.Column("requestedBy", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("slotDuration", new TableInfo.Column("slotDuration", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("eventId", new TableInfo.Column("eventId", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("meetingStatus", new TableInfo.Column("meetingStatus", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("meetingStartTimeMilli", new TableInfo.Column("meetingStartTimeMilli", "INTEGER", false, 0, null, 1));
        // id is NOT NULL but is not the key. The primary key is the autoincrement primaryKeyID, so
        // duplicate ids are not rejected by the schema.
        _columnsListSchedule.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
        _columnsListSchedule.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("meetingEndTimeMilli", new TableInfo.Column("meetingEndTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("isOnsite", new TableInfo.Column("isOnsite", "INTEGER", false, 0, null, 1));
        _columnsListSchedule.put("meetingLocation", new TableInfo.Column("meetingLocation", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserfirstName", new TableInfo.Column("requestedUserfirstName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserlastName", new TableInfo.Column("requestedUserlastName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUsergroups", new TableInfo.Column("requestedUsergroups", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserdesignation", new TableInfo.Column("requestedUserdesignation", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserorganisationName", new TableInfo.Column("requestedUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserprofilePicturesthumb", new TableInfo.Column("requestedUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("requestedUserprofilePicturesorignal", new TableInfo.Column("requestedUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserfirstName", new TableInfo.Column("targetUserfirstName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserlastName", new TableInfo.Column("targetUserlastName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUsergroups", new TableInfo.Column("targetUsergroups", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserdesignation", new TableInfo.Column("targetUserdesignation", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserorganisationName", new TableInfo.Column("targetUserorganisationName", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserprofilePicturesthumb", new TableInfo.Column("targetUserprofilePicturesthumb", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserprofilePicturesorignal", new TableInfo.Column("targetUserprofilePicturesorignal", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUser_id", new TableInfo.Column("targetUser_id", "TEXT", false, 0, null, 1));
        _columnsListSchedule.put("targetUserloc", new TableInfo.Column("targetUserloc", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysListSchedule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListSchedule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListSchedule = new TableInfo("ListSchedule", _columnsListSchedule, _foreignKeysListSchedule, _indicesListSchedule);
        final TableInfo _existingListSchedule = TableInfo.read(_db, "ListSchedule");
        if (!_infoListSchedule.equals(_existingListSchedule)) {
          return new RoomOpenHelper.ValidationResult(false, "ListSchedule(com.torritra.models.meeting.ListSchedule).\n Expected:\n" + _infoListSchedule + "\n Found:\n" + _existingListSchedule);
        }
        // The remaining tables are checked in a separate method. A failure there is passed back
        // unchanged so its message reaches the caller.
        final RoomOpenHelper.ValidationResult _remainingResult = validateRemainingTables(_db);
        if (!_remainingResult.isValid) {
          return _remainingResult;
        }
        // Reached only when every table has matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Validates the tables that b does not check itself.
      public static RoomOpenHelper.ValidationResult validateRemainingTables(SupportSQLiteDatabase _db) {
        // Same comparison as in b, for the tables after ListSchedule. The first table that does
        // not match ends the check.
        final HashMap<String, TableInfo.Column> _columnsRecommendation = new HashMap<String, TableInfo.Column>(3);
        _columnsRecommendation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRecommendation.put("showGreenDot", new TableInfo.Column("showGreenDot", "TEXT", false, 0, null, 1));
        _columnsRecommendation.put("recommendation", new TableInfo.Column("recommendation", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecommendation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecommendation = new TableInfo("Recommendation", _columnsRecommendation, _foreignKeysRecommendation, _indicesRecommendation);
        final TableInfo _existingRecommendation = TableInfo.read(_db, "Recommendation");
        if (!_infoRecommendation.equals(_existingRecommendation)) {
          return new RoomOpenHelper.ValidationResult(false, "Recommendation(com.torritra.models.people.RecommendationResponse).\n Expected:\n" + _infoRecommendation + "\n Found:\n" + _existingRecommendation);
        }
        final HashMap<String, TableInfo.Column> _columnsActiveUser = new HashMap<String, TableInfo.Column>(3);
        _columnsActiveUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsActiveUser.put("totalUsers", new TableInfo.Column("totalUsers", "INTEGER", false, 0, null, 1));
        _columnsActiveUser.put("topUsers", new TableInfo.Column("topUsers", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysActiveUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActiveUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActiveUser = new TableInfo("exhibitorAnalyticsActiveUser", _columnsActiveUser, _foreignKeysActiveUser, _indicesActiveUser);
        final TableInfo _existingActiveUser = TableInfo.read(_db, "exhibitorAnalyticsActiveUser");
        if (!_infoActiveUser.equals(_existingActiveUser)) {
          return new RoomOpenHelper.ValidationResult(false, "exhibitorAnalyticsActiveUser(com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse).\n Expected:\n" + _infoActiveUser + "\n Found:\n" + _existingActiveUser);
        }
        final HashMap<String, TableInfo.Column> _columnsLoungePeople = new HashMap<String, TableInfo.Column>(29);
        _columnsLoungePeople.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsLoungePeople.put("apiCurrentMilli", new TableInfo.Column("apiCurrentMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablesourceId", new TableInfo.Column("loungeTablesourceId", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelStartMilli", new TableInfo.Column("loungeTablechannelStartMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisAudioAllowed", new TableInfo.Column("loungeTableisAudioAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablemeetingLimit", new TableInfo.Column("loungeTablemeetingLimit", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableloungeChannelId", new TableInfo.Column("loungeTableloungeChannelId", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablepriority", new TableInfo.Column("loungeTablepriority", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisActive", new TableInfo.Column("loungeTableisActive", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletableName", new TableInfo.Column("loungeTabletableName", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablecapacity", new TableInfo.Column("loungeTablecapacity", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableloungeImage", new TableInfo.Column("loungeTableloungeImage", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisVideoAllowed", new TableInfo.Column("loungeTableisVideoAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletableType", new TableInfo.Column("loungeTabletableType", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableupdatedAtMilli", new TableInfo.Column("loungeTableupdatedAtMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableuserCount", new TableInfo.Column("loungeTableuserCount", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableisScreenAllowed", new TableInfo.Column("loungeTableisScreenAllowed", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelExipryMilli", new TableInfo.Column("loungeTablechannelExipryMilli", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTabletopic", new TableInfo.Column("loungeTabletopic", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablechannelUsers", new TableInfo.Column("loungeTablechannelUsers", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTableid", new TableInfo.Column("loungeTableid", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablecreatedAtMilli", new TableInfo.Column("loungeTablecreatedAtMilli", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeTablestatus", new TableInfo.Column("loungeTablestatus", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsslotDuration", new TableInfo.Column("loungeSettingsslotDuration", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsisExhibitorLoungeOn", new TableInfo.Column("loungeSettingsisExhibitorLoungeOn", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsadminLoungeVideoProvider", new TableInfo.Column("loungeSettingsadminLoungeVideoProvider", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsexhibitorMeetingsLimit", new TableInfo.Column("loungeSettingsexhibitorMeetingsLimit", "INTEGER", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsid", new TableInfo.Column("loungeSettingsid", "TEXT", false, 0, null, 1));
        _columnsLoungePeople.put("loungeSettingsisLoungeOn", new TableInfo.Column("loungeSettingsisLoungeOn", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysLoungePeople = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoungePeople = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoungePeople = new TableInfo("LoungePeople", _columnsLoungePeople, _foreignKeysLoungePeople, _indicesLoungePeople);
        final TableInfo _existingLoungePeople = TableInfo.read(_db, "LoungePeople");
        if (!_infoLoungePeople.equals(_existingLoungePeople)) {
          return new RoomOpenHelper.ValidationResult(false, "LoungePeople(com.torritra.models.lounge.LoungePeopleResponse).\n Expected:\n" + _infoLoungePeople + "\n Found:\n" + _existingLoungePeople);
        }
        final HashMap<String, TableInfo.Column> _columnsPeopleFilter = new HashMap<String, TableInfo.Column>(4);
        _columnsPeopleFilter.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPeopleFilter.put("listFilter", new TableInfo.Column("listFilter", "TEXT", false, 0, null, 1));
        _columnsPeopleFilter.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsPeopleFilter.put("currentPage", new TableInfo.Column("currentPage", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysPeopleFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPeopleFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPeopleFilter = new TableInfo("PeopleFilter", _columnsPeopleFilter, _foreignKeysPeopleFilter, _indicesPeopleFilter);
        final TableInfo _existingPeopleFilter = TableInfo.read(_db, "PeopleFilter");
        if (!_infoPeopleFilter.equals(_existingPeopleFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "PeopleFilter(com.torritra.models.people.PeopleFilterResponse).\n Expected:\n" + _infoPeopleFilter + "\n Found:\n" + _existingPeopleFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(7);
        _columnsNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsNotification.put("userNotCount", new TableInfo.Column("userNotCount", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("unread", new TableInfo.Column("unread", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("totalPages", new TableInfo.Column("totalPages", "INTEGER", false, 0, null, 1));
        _columnsNotification.put("list", new TableInfo.Column("list", "TEXT", false, 0, null, 1));
        _columnsNotification.put("orgNotCount", new TableInfo.Column("orgNotCount", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("Notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "Notification");
        if (!_infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "Notification(com.torritra.models.notification.NotificationResponse).\n Expected:\n" + _infoNotification + "\n Found:\n" + _existingNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsMultiEventList = new HashMap<String, TableInfo.Column>(10);
        _columnsMultiEventList.put("bannerImage", new TableInfo.Column("bannerImage", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("startTimeMilli", new TableInfo.Column("startTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("organiserId", new TableInfo.Column("organiserId", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("communityVersion", new TableInfo.Column("communityVersion", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMultiEventList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMultiEventList.put("endTimeMilli", new TableInfo.Column("endTimeMilli", "INTEGER", false, 0, null, 1));
        _columnsMultiEventList.put("logoImage", new TableInfo.Column("logoImage", "TEXT", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysMultiEventList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMultiEventList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMultiEventList = new TableInfo("multi_event_list", _columnsMultiEventList, _foreignKeysMultiEventList, _indicesMultiEventList);
        final TableInfo _existingMultiEventList = TableInfo.read(_db, "multi_event_list");
        if (!_infoMultiEventList.equals(_existingMultiEventList)) {
          return new RoomOpenHelper.ValidationResult(false, "multi_event_list(com.torritra.models.event_list.EventListItem).\n Expected:\n" + _infoMultiEventList + "\n Found:\n" + _existingMultiEventList);
        }
        final HashMap<String, TableInfo.Column> _columnsBranoTec = new HashMap<String, TableInfo.Column>(2);
        _columnsBranoTec.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBranoTec.put("branoTecId", new TableInfo.Column("branoTecId", "TEXT", true, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysBranoTec = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranoTec = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranoTec = new TableInfo("BranoTec", _columnsBranoTec, _foreignKeysBranoTec, _indicesBranoTec);
        final TableInfo _existingBranoTec = TableInfo.read(_db, "BranoTec");
        if (!_infoBranoTec.equals(_existingBranoTec)) {
          return new RoomOpenHelper.ValidationResult(false, "BranoTec(com.torritra.models.branotec.WelcomeModel).\n Expected:\n" + _infoBranoTec + "\n Found:\n" + _existingBranoTec);
        }
        final HashMap<String, TableInfo.Column> _columnsBlockedUsers = new HashMap<String, TableInfo.Column>(6);
        // Every column of BlockedUsers is NOT NULL, matching its CREATE statement.
        _columnsBlockedUsers.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
        _columnsBlockedUsers.put("profileURL", new TableInfo.Column("profileURL", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("designation", new TableInfo.Column("designation", "TEXT", true, 0, null, 1));
        _columnsBlockedUsers.put("organization", new TableInfo.Column("organization", "TEXT", true, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysBlockedUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlockedUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedUsers = new TableInfo("BlockedUsers", _columnsBlockedUsers, _foreignKeysBlockedUsers, _indicesBlockedUsers);
        final TableInfo _existingBlockedUsers = TableInfo.read(_db, "BlockedUsers");
        if (!_infoBlockedUsers.equals(_existingBlockedUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "BlockedUsers(com.torritra.models.block.user.BlockedUsers).\n Expected:\n" + _infoBlockedUsers + "\n Found:\n" + _existingBlockedUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearchData = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentSearchData.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
        _columnsRecentSearchData.put("ModuleName", new TableInfo.Column("ModuleName", "TEXT", true, 0, null, 1));
        _columnsRecentSearchData.put("EventId", new TableInfo.Column("EventId", "INTEGER", true, 0, null, 1));
        // For RecentSearchData the autoincrement id is the final column and is NOT NULL, unlike
        // the other autoincrement keys.
        _columnsRecentSearchData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchData = new HashSet<TableInfo.ForeignKey>(0);
        // This is the only table that expects an index. The name, the unique flag, the column
        // order and the ASC orders must all match the CREATE UNIQUE INDEX statement in a.
        final HashSet<TableInfo.Index> _indicesRecentSearchData = new HashSet<TableInfo.Index>(1);
        _indicesRecentSearchData.add(new TableInfo.Index("index_RecentSearchData_Title_ModuleName_EventId", true, Arrays.asList(new String[]{"Title", "ModuleName", "EventId"}), Arrays.asList(new String[]{"ASC", "ASC", "ASC"})));
        final TableInfo _infoRecentSearchData = new TableInfo("RecentSearchData", _columnsRecentSearchData, _foreignKeysRecentSearchData, _indicesRecentSearchData);
        final TableInfo _existingRecentSearchData = TableInfo.read(_db, "RecentSearchData");
        if (!_infoRecentSearchData.equals(_existingRecentSearchData)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchData(com.torritra.models.search.RecentSearchData).\n Expected:\n" + _infoRecentSearchData + "\n Found:\n" + _existingRecentSearchData);
        }
        final HashMap<String, TableInfo.Column> _columnsFilterMeta = new HashMap<String, TableInfo.Column>(8);
        // sNo is the key and is NOT NULL. The id column is an ordinary nullable integer.
        _columnsFilterMeta.put("sNo", new TableInfo.Column("sNo", "INTEGER", true, 1, null, 1));
        _columnsFilterMeta.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsFilterMeta.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsFilterMeta.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsFilterMeta.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsFilterMeta.put("section", new TableInfo.Column("section", "TEXT", false, 0, null, 1));
        _columnsFilterMeta.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
        _columnsFilterMeta.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1)); final HashSet<TableInfo.ForeignKey> _foreignKeysFilterMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFilterMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFilterMeta = new TableInfo("FilterMeta", _columnsFilterMeta, _foreignKeysFilterMeta, _indicesFilterMeta);
        final TableInfo _existingFilterMeta = TableInfo.read(_db, "FilterMeta");
        if (!_infoFilterMeta.equals(_existingFilterMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "FilterMeta(com.torritra.filter.models.FilterMeta).\n Expected:\n" + _infoFilterMeta + "\n Found:\n" + _existingFilterMeta);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
      @Override
      public final void dropAllTables(SupportSQLiteDatabase _db) {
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

      @Override
      public final void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public final void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "3d2411b1ede436f07f3a09e523ba6571", "3d2411b1ede436f07f3a09e523ba6571");
    // The context and name from the configuration are passed unchanged into the SQLite helper
    // configuration, together with the callback built above.
    Context context = configuration.context;
    String name = configuration.name;
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    // The helper is created by the factory held in the configuration, so the way the database file
    // is opened is decided there.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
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
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty array gives an empty list, so Room has no auto-migrations to run for this database.
    // The spec map passed in is not read.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Always empty, matching the empty auto-migration list: no spec class has to be supplied when
    // the database is built.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs. Every entry here is an empty
    // list, so no DAO requires a converter instance to be provided. The key set lists more DAO
    // interfaces than this class has accessor fields for.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // A new map is built on every call, so callers may change the result without touching later
    // calls.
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
    return _typeConvertersMap;
  }

  @Override
  public final ActionPollDao actionPollDao() {
    // Fast path without locking: the field is volatile, so a non-null read sees a fully
    // constructed DAO published by the locked branch below.
    if (actionPollDaoImpl != null) {
      return actionPollDaoImpl;
    } else {
      // Locks on the database object itself, so every DAO accessor in this class shares one
      // monitor and creation of different DAOs is serialised too.
      synchronized(this) {
        // Second null check under the lock. Two threads can both pass the unlocked check; without
        // this one, each would build its own instance and one would overwrite the other.
        if(actionPollDaoImpl == null) {
          // The DAO is given this database, so every DAO built here shares the same underlying
          // connection and invalidation tracking.
          actionPollDaoImpl = new ActionPollDaoImpl(this);
        }
        // The return stays inside the synchronized block, so it reads the value set by whichever
        // thread created it first.
        return actionPollDaoImpl;
      }
    }
  }

  @Override
  public final CreatePollDao createPollDao() {
    if (pollDaoImpl2 != null) {
      return pollDaoImpl2;
    } else {
      synchronized(this) {
        if(pollDaoImpl2 == null) {
          pollDaoImpl2 = new PollDaoImpl2(this);
        }
        return pollDaoImpl2;
      }
    }
  }

  @Override
  public final CreateQnaQuestionDao createQnaQuestionDao() {
    if (qnAQuestionDaoImpl != null) {
      return qnAQuestionDaoImpl;
    } else {
      synchronized(this) {
        if(qnAQuestionDaoImpl == null) {
          qnAQuestionDaoImpl = new QnAQuestionDaoImpl(this);
        }
        return qnAQuestionDaoImpl;
      }
    }
  }

  /**
   * Backed by the field named pollDaoImpl, whose type is PollDaoImpl, not a GetPollDaoImpl
   * class. Keep the field and the constructor call in step if either is renamed.
   */
  @Override
  public final GetPollDao getPollDao() {
    if (pollDaoImpl != null) {
      return pollDaoImpl;
    } else {
      synchronized(this) {
        if(pollDaoImpl == null) {
          pollDaoImpl = new PollDaoImpl(this);
        }
        return pollDaoImpl;
      }
    }
  }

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
   * Backed by the field qnAVoteDaoImpl, whose type is QnAVoteDaoImpl, spelled with a capital A.
   */
  @Override
  public final QnaVoteDao qnaVoteDao() {
    if (qnAVoteDaoImpl != null) {
      return qnAVoteDaoImpl;
    } else {
      synchronized(this) {
        if(qnAVoteDaoImpl == null) {
          qnAVoteDaoImpl = new QnAVoteDaoImpl(this);
        }
        return qnAVoteDaoImpl;
      }
    }
  }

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

  @Override
  public final SubmitVoteDao submitVoteDao() {
    if (submitVoteDao2 != null) {
      return submitVoteDao2;
    } else {
      synchronized(this) {
        if(submitVoteDao2 == null) {
          submitVoteDao2 = new SubmitVoteDao2(this);
        }
        return submitVoteDao2;
      }
    }
  }

  /**
   * Returns a BlockedUsersDaoImpl, with a plural name, through the singular blockedUsersDaoImpl
   * field.
   */
  @Override
  public final BlockedUserDao blockedUserDao() {
    if (blockedUsersDaoImpl != null) {
      return blockedUsersDaoImpl;
    } else {
      synchronized(this) {
        if(blockedUsersDaoImpl == null) {
          blockedUsersDaoImpl = new BlockedUsersDaoImpl(this);
        }
        return blockedUsersDaoImpl;
      }
    }
  }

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
   * Returns a MultiEventListDaoImpl stored in multiEventListDaoImpl. The field and the accessor both
   * use the interface's name rather than the class name.
   */
  @Override
  public final EventListDao eventListDao() {
    if (multiEventListDaoImpl != null) {
      return multiEventListDaoImpl;
    } else {
      synchronized(this) {
        if(multiEventListDaoImpl == null) {
          multiEventListDaoImpl = new MultiEventListDaoImpl(this);
        }
        return multiEventListDaoImpl;
      }
    }
  }

  @Override
  public final BookmarkDao bookmarkDao() {
    if (exhibitorBookmarkDaoImpl != null) {
      return exhibitorBookmarkDaoImpl;
    } else {
      synchronized(this) {
        if(exhibitorBookmarkDaoImpl == null) {
          exhibitorBookmarkDaoImpl = new ExhibitorBookmarkDaoImpl(this);
        }
        return exhibitorBookmarkDaoImpl;
      }
    }
  }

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
}
