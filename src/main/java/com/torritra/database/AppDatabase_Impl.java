package com.torritra.database;
import androidx.room.InvalidationTracker;
import java.util.HashMap;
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
}
