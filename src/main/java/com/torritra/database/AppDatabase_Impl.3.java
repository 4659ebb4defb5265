package com.torritra.database;

import androidx.room.migration.Migration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Room database implementation: holds the lazily created DAO instances and their accessor methods,
// plus the metadata for auto-migrations, required specs and type converters.
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is filled at most once by its accessor. It is volatile so the
   * double-checked creation in the accessors publishes it to all threads.
   */
  public volatile CreatePollDaoImpl createPollDaoImpl;

  public volatile PollDaoImpl getPollDaoImpl;

  public volatile SubmitVoteDaoImpl submitVoteDaoImpl;

  public volatile ActionPollDaoImpl actionPollDaoImpl;

  public volatile CreateQnaQuestionDaoImpl createQnaQuestionDaoImpl;

  public volatile QnAVoteDaoImpl qnaVoteDaoImpl;

  public volatile QnaQuestionDaoImpl qnaQuestionDaoImpl;

  public volatile NavigateDaoImpl navigateDaoImpl;

  public volatile MultiEventListDaoImpl eventListDaoImpl;

  public volatile BlockedUsersDaoImpl blockedUserDaoImpl;

  public volatile EventBannerDaoImpl eventBannerDaoImpl;

  public volatile RoomDaoImpl roomDaoImpl;

  public volatile MySessionDaoImpl mySessionDaoImpl;

  public volatile LeaderBoardDaoImpl leaderBoardDaoImpl;

  public volatile SpeakerDaoImpl speakerDaoImpl;

  public volatile MeetingDaoImpl meetingDaoImpl;

  public volatile ExhibitorListDaoImpl exhibitorListDaoImpl;

  public volatile ExhibitorCategoryDaoImpl exhibitorCategoryDaoImpl;

  public volatile ExhibitorTagDaoImpl exhibitorTagDaoImpl;

  public volatile BookmarkDaoImpl bookmarkDaoImpl;

  public volatile ExhibitorRemoveBookmarkDaoImpl countDaoImpl;

  public volatile SessionDaoImpl sessionDaoImpl;

  public volatile ExhibitorDetailDaoImpl exhibitorDetailDaoImpl;

  @Override
  public final List getAutoMigrations(LinkedHashMap autoMigrationSpecsMap) {
    // An empty array gives an empty list, so Room has no auto-migrations to run for this database.
    // The spec map passed in is not read.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // Always empty, matching the empty auto-migration list: no spec class has to be supplied when
    // the database is built.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<>();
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
    _typeConvertersMap.put(SettingDao.class, Collections.<Class<?>>emptyList());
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
    if (createPollDaoImpl != null) {
      return createPollDaoImpl;
    } else {
      synchronized(this) {
        if(createPollDaoImpl == null) {
          createPollDaoImpl = new CreatePollDaoImpl(this);
        }
        return createPollDaoImpl;
      }
    }
  }

  @Override
  public final CreateQnaQuestionDao createQnaQuestionDao() {
    if (createQnaQuestionDaoImpl != null) {
      return createQnaQuestionDaoImpl;
    } else {
      synchronized(this) {
        if(createQnaQuestionDaoImpl == null) {
          createQnaQuestionDaoImpl = new CreateQnaQuestionDaoImpl(this);
        }
        return createQnaQuestionDaoImpl;
      }
    }
  }

  /**
   * Backed by the field named getPollDaoImpl, whose type is PollDaoImpl, not a GetPollDaoImpl
   * class. Keep the field and the constructor call in step if either is renamed.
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
   * Backed by the field qnaVoteDaoImpl, whose type is QnAVoteDaoImpl, spelled with a capital A.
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
    if (submitVoteDaoImpl != null) {
      return submitVoteDaoImpl;
    } else {
      synchronized(this) {
        if(submitVoteDaoImpl == null) {
          submitVoteDaoImpl = new SubmitVoteDaoImpl(this);
        }
        return submitVoteDaoImpl;
      }
    }
  }

  /**
   * Returns a BlockedUsersDaoImpl, with a plural name, through the singular blockedUserDaoImpl
   * field.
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
   * Returns a MultiEventListDaoImpl stored in eventListDaoImpl. The field and the accessor both
   * use the interface's name rather than the class name.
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

  @Override
  public final BookmarkDao bookmarkDao() {
    if (bookmarkDaoImpl != null) {
      return bookmarkDaoImpl;
    } else {
      synchronized(this) {
        if(bookmarkDaoImpl == null) {
          bookmarkDaoImpl = new BookmarkDaoImpl(this);
        }
        return bookmarkDaoImpl;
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
