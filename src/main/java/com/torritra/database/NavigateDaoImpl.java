/*
 * Stores and reads back navigation response records in the SQLite table Navigate through Room. The
 * constructor builds two statement objects on one shared database: an insert-or-replace adapter
 * that flattens a NavigateCallResponse and its nested user data, profile pictures, profile, look,
 * offer, partner details and community settings into 70 positional columns, and a statement that
 * empties the table. Each of the three DAO methods wraps its work in an RxJava Single built with
 * fromCallable, so nothing reaches the database until something subscribes. Each callable receives
 * this DAO, whose fields are public, together with the query or entity it needs. A read returns at
 * most the row with the highest id.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.navigate.UserData;


public final class NavigateDaoImpl implements NavigateDao {
  /**
   * Database that both statement objects are built on; it is public and is also returned by
   * getDatabase, so code holding the DAO can reach it.
   */
  public final RoomDatabase __db;

  /**
   * Raw-typed adapter, so bind receives a plain Object and casts it to NavigateCallResponse; any
   * other item type fails with ClassCastException.
   */
  public final EntityInsertionAdapter __insertionAdapterOfNavigateCallResponse;

  /**
   * Despite its name, this is a SharedSQLiteStatement with no arguments, not an entity delete
   * adapter; it holds the clear-table SQL.
   */
  public final SharedSQLiteStatement __deleteAdapterOfNavigateCallResponse;

  /**
   * Binds both statement objects to the given database; the SQL for each comes from its
   * createQuery override.
   */
  public NavigateDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNavigateCallResponse = new EntityInsertionAdapter(__db) {
      @Override
      public final String createQuery() {
        // The column list fixes the placeholder indices used in bind: 1–18 are top-level fields,
        // 19–37 are userData (36–37 are its pictures), 38–55 are profile, 56–62 are partnerDetails
        // and 63–70 are communityFunctionality, 70 in all. With OR REPLACE, a row that collides on
        // a unique or primary key replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `Navigate` (`id`,`navigate`,`staticType`,`hasCommunity`,`scheduleReminder`,`profileScore`,`messaging`,`productTour`,`isScheduleRegister`,`viewProfile`,`userRole`,`meeting`,`showOnboarding`,`meetingReminder`,`isGeneralSurveyVisible`,`isRegisterByTicketPurchase`,`isChatEnabled`,`isMeetingEnabled`,`userDatacountry`,`userDatafacebookUrl`,`userDatalastName`,`userDatainstagramLink`,`userDatagender`,`userDatacity`,`userDatalinkdinUrl`,`userDataabout`,`userDataorganisationName`,`userDatawhatsappNumber`,`userDatadominantColor`,`userDatafirstName`,`userDatauserId`,`userDataid`,`userDatadesignation`,`userDatastate`,`userDatatwitterUrl`,`userDataprofilePicturesthumb`,`userDataprofilePicturesorignal`,`profileintrests`,`profileexhibitorId`,`profilehost_id`,`profileonboardingDone`,`profilegroups`,`profiletimeZone`,`profileindustry`,`profilelanguage`,`profileproductTour`,`profileaccessType`,`profiletimeFormat`,`profileid`,`profileappLanguage`,`profilespeaker_id`,`profileqrCodeHash`,`profilememGrpsMeta`,`profilelooklookingFor`,`profileofferoffering`,`partnerDetailseName`,`partnerDetailsstaticType`,`partnerDetailseProfileImg`,`partnerDetailseId`,`partnerDetailsisManageProfile`,`partnerDetailsisPremium`,`partnerDetailsisShowAnalytics`,`communityFunctionalityvote`,`communityFunctionalitypost`,`communityFunctionalityvideo`,`communityFunctionalityintro`,`communityFunctionalityagenda`,`communityFunctionalitypoll`,`communityFunctionalityphoto`,`communityFunctionalitycomment`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement stmt, Object item) {
        // Every one of the 70 placeholders is bound on each call, either to a value or to NULL.
        // When a nested object is null, its whole column range is nulled explicitly.
        final NavigateCallResponse value = (NavigateCallResponse) item;
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // A boxed id; null is written as NULL rather than unboxed.
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // Gson turns a null argument into the text "null", not a Java null, so this column holds
        // that text rather than SQL NULL when navigate is null. The same holds for columns 7, 10,
        // 12 and 53.
        _tmp = new Gson().toJson(value.getNavigate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getStaticType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStaticType());
        }
        if (value.getHasCommunity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHasCommunity());
        }
        final Integer _tmp_1;
        // Nullable Boolean becomes three states: true → 1, false → 0, null → NULL. The same
        // mapping is used for columns 13–16.
        _tmp_1 = value.getScheduleReminder() == null ? null : (value.getScheduleReminder() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getProfileScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProfileScore());
        }
        final String _tmp_2;
        _tmp_2 = new Gson().toJson(value.getMessaging());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        if (value.getProductTour() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getProductTour());
        }
        if (value.isScheduleRegister() == null) {
          stmt.bindNull(9);
        } else {
          // isScheduleRegister returns a String here and is bound as text, not converted to 0 or
          // 1.
          stmt.bindString(9, value.isScheduleRegister());
        }
        final String _tmp_3;
        _tmp_3 = new Gson().toJson(value.getViewProfile());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        if (value.getUserRole() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserRole());
        }
        final String _tmp_4;
        _tmp_4 = new Gson().toJson(value.getMeeting());
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.getShowOnboarding() == null ? null : (value.getShowOnboarding() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        final Integer _tmp_6;
        _tmp_6 = value.getMeetingReminder() == null ? null : (value.getMeetingReminder() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_6);
        }
        final Integer _tmp_7;
        _tmp_7 = value.isGeneralSurveyVisible() == null ? null : (value.isGeneralSurveyVisible() ? 1 : 0);
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_7);
        }
        final Integer _tmp_8;
        _tmp_8 = value.isRegisterByTicketPurchase() == null ? null : (value.isRegisterByTicketPurchase() ? 1 : 0);
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_8);
        }
        final int _tmp_9;
        // Columns 17 and 18 have no null branch, so they always receive 0 or 1.
        _tmp_9 = value.isChatEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isMeetingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp_10);
        // User data is flattened into columns 19–35 in the order of the column list. For example,
        // city is the sixth user field, so it lands at 18 + 6 = 24.
        final UserData _tmpUserData = value.getUserData();
        if (_tmpUserData != null) {
          if (_tmpUserData.getCountry() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpUserData.getCountry());
          }
          if (_tmpUserData.getFacebookUrl() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpUserData.getFacebookUrl());
          }
          if (_tmpUserData.getLastName() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpUserData.getLastName());
          }
          if (_tmpUserData.getInstagramLink() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpUserData.getInstagramLink());
          }
          if (_tmpUserData.getGender() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpUserData.getGender());
          }
          if (_tmpUserData.getCity() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpUserData.getCity());
          }
          if (_tmpUserData.getLinkdinUrl() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpUserData.getLinkdinUrl());
          }
          if (_tmpUserData.getAbout() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpUserData.getAbout());
          }
          if (_tmpUserData.getOrganisationName() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpUserData.getOrganisationName());
          }
          if (_tmpUserData.getWhatsappNumber() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpUserData.getWhatsappNumber());
          }
          if (_tmpUserData.getDominantColor() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpUserData.getDominantColor());
          }
          if (_tmpUserData.getFirstName() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpUserData.getFirstName());
          }
          if (_tmpUserData.getUserId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUserData.getUserId());
          }
          if (_tmpUserData.getId() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUserData.getId());
          }
          if (_tmpUserData.getDesignation() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpUserData.getDesignation());
          }
          if (_tmpUserData.getState() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpUserData.getState());
          }
          if (_tmpUserData.getTwitterUrl() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpUserData.getTwitterUrl());
          }
          // A null pictures object nulls only columns 36 and 37; the user columns 19–35 bound
          // above keep their values.
          final NavigateProfilePictures _tmpProfilePictures = _tmpUserData.getProfilePictures();
          if (_tmpProfilePictures != null) {
            if (_tmpProfilePictures.getThumb() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpProfilePictures.getThumb());
            }
            if (_tmpProfilePictures.getOrignal() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpProfilePictures.getOrignal());
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          // With no user data, all 19 columns from 19 to 37, including the picture pair, are bound
          // to NULL.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        final Profile _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          final String _tmp_11;
          // List-like profile fields (interests, groups, industry, lookingFor, offering) go
          // through StringConverter.toJsonString instead of Gson directly. The NULL branch is
          // taken only when that converter returns null.
          _tmp_11 = StringConverter.toJsonString(_tmpProfile.getIntrests());
          if (_tmp_11 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_11);
          }
          if (_tmpProfile.getExhibitorId() == null) {
            stmt.bindNull(39);
          } else {
            // Exhibitor, host, access type, time format, app language and speaker ids are bound as
            // integers. The profile's own id at column 49 is bound as text.
            stmt.bindLong(39, _tmpProfile.getExhibitorId());
          }
          if (_tmpProfile.getHost_id() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpProfile.getHost_id());
          }
          if (_tmpProfile.getOnboardingDone() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpProfile.getOnboardingDone());
          }
          final String _tmp_12;
          _tmp_12 = StringConverter.toJsonString(_tmpProfile.getGroups());
          if (_tmp_12 == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_12);
          }
          if (_tmpProfile.getTimeZone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpProfile.getTimeZone());
          }
          final String _tmp_13;
          _tmp_13 = StringConverter.toJsonString(_tmpProfile.getIndustry());
          if (_tmp_13 == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmp_13);
          }
          if (_tmpProfile.getLanguage() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpProfile.getLanguage());
          }
          if (_tmpProfile.getProductTour() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpProfile.getProductTour());
          }
          if (_tmpProfile.getAccessType() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindLong(47, _tmpProfile.getAccessType());
          }
          if (_tmpProfile.getTimeFormat() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmpProfile.getTimeFormat());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpProfile.getId());
          }
          if (_tmpProfile.getAppLanguage() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindLong(50, _tmpProfile.getAppLanguage());
          }
          if (_tmpProfile.getSpeaker_id() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindLong(51, _tmpProfile.getSpeaker_id());
          }
          if (_tmpProfile.getQrCodeHash() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpProfile.getQrCodeHash());
          }
          final String _tmp_14;
          // memGrpsMeta is serialized with Gson directly rather than through StringConverter, so a
          // null value is stored as the text "null" as in column 2.
          _tmp_14 = new Gson().toJson(_tmpProfile.getMemGrpsMeta());
          if (_tmp_14 == null) {
            stmt.bindNull(53);
          } else {
            stmt.bindString(53, _tmp_14);
          }
          // Look and Offer each contribute a single column, 54 and 55. A null look or offer nulls
          // only its own column.
          final Look _tmpLook = _tmpProfile.getLook();
          if (_tmpLook != null) {
            final String _tmp_15;
            _tmp_15 = StringConverter.toJsonString(_tmpLook.getLookingFor());
            if (_tmp_15 == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmp_15);
            }
          } else {
            stmt.bindNull(54);
          }
          final Offer _tmpOffer = _tmpProfile.getOffer();
          if (_tmpOffer != null) {
            final String _tmp_16;
            _tmp_16 = StringConverter.toJsonString(_tmpOffer.getOffering());
            if (_tmp_16 == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmp_16);
            }
          } else {
            stmt.bindNull(55);
          }
        } else {
          // With no profile, all 18 columns from 38 to 55 are nulled, including the look and offer
          // columns.
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
        }
        final PartnerDetails _tmpPartnerDetails = value.getPartnerDetails();
        if (_tmpPartnerDetails != null) {
          if (_tmpPartnerDetails.getEName() == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpPartnerDetails.getEName());
          }
          if (_tmpPartnerDetails.getStaticType() == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpPartnerDetails.getStaticType());
          }
          if (_tmpPartnerDetails.getEProfileImg() == null) {
            stmt.bindNull(58);
          } else {
            stmt.bindString(58, _tmpPartnerDetails.getEProfileImg());
          }
          if (_tmpPartnerDetails.getEId() == null) {
            stmt.bindNull(59);
          } else {
            stmt.bindLong(59, _tmpPartnerDetails.getEId());
          }
          // The three partner flags are bound with bindLong as the numbers the getters return,
          // with no true/false conversion.
          if (_tmpPartnerDetails.isManageProfile() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindLong(60, _tmpPartnerDetails.isManageProfile());
          }
          if (_tmpPartnerDetails.isPremium() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindLong(61, _tmpPartnerDetails.isPremium());
          }
          if (_tmpPartnerDetails.isShowAnalytics() == null) {
            stmt.bindNull(62);
          } else {
            stmt.bindLong(62, _tmpPartnerDetails.isShowAnalytics());
          }
        } else {
          // With no partner details, columns 56–62 are all nulled.
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        final CommunityFunctionality _tmpCommunityFunctionality = value.getCommunityFunctionality();
        if (_tmpCommunityFunctionality != null) {
          // All eight community settings are bound as text in the column-list order: vote, post,
          // video, intro, agenda, poll, photo, comment.
          if (_tmpCommunityFunctionality.getVote() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCommunityFunctionality.getVote());
          }
          if (_tmpCommunityFunctionality.getPost() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCommunityFunctionality.getPost());
          }
          if (_tmpCommunityFunctionality.getVideo() == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindString(65, _tmpCommunityFunctionality.getVideo());
          }
          if (_tmpCommunityFunctionality.getIntro() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpCommunityFunctionality.getIntro());
          }
          if (_tmpCommunityFunctionality.getAgenda() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpCommunityFunctionality.getAgenda());
          }
          if (_tmpCommunityFunctionality.getPoll() == null) {
            stmt.bindNull(68);
          } else {
            stmt.bindString(68, _tmpCommunityFunctionality.getPoll());
          }
          if (_tmpCommunityFunctionality.getPhoto() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpCommunityFunctionality.getPhoto());
          }
          if (_tmpCommunityFunctionality.getComment() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpCommunityFunctionality.getComment());
          }
        } else {
          // With no community settings, columns 63–70 are all nulled, which completes the 70
          // placeholders.
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
        }
      }
    };
    // Shared statement for clearing the table; it has no placeholders, so there is nothing to bind
    // before running it.
    this.__deleteAdapterOfNavigateCallResponse = new SharedSQLiteStatement(__db) {
      @Override
      public final String createQuery() {
        // No WHERE clause, so every row in Navigate is removed.
        final String _query = "DELETE FROM Navigate";
        return _query;
      }
    };
  }

  /**
   * Static accessor that returns the database held by the given DAO instance rather than by this
   * one.
   */
  public static RoomDatabase getDatabase(NavigateDaoImpl dao) {
    return dao.__db;
  }

  @Override
  public final Single deleteNavigateCalls() {
    // The deletion is deferred until subscription, and each new subscription runs the callable
    // again; the subscriber's scheduler decides the thread.
    return Single.fromCallable(new NavigateCallDeleteAllCallable(this));
  }

  @Override
  public final Single getNavigateCalls() {
    // Sorting by id in descending order and keeping one row returns only the newest id. For
    // example, with ids 3, 7 and 5 stored, only row 7 comes back, and an empty table yields no
    // row.
    final String _sql = "Select * From Navigate ORDER BY id DESC limit 1";
    // The query has zero arguments, so it has no placeholders to bind. It is acquired when
    // getNavigateCalls is called, not at subscription, and is handed to the callable together with
    // this DAO.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new NavigateCallResponseQuery(this, _statement));
  }

  @Override
  public final Single insertNavigateCall(final NavigateCallResponse navigateCallResponse) {
    // The insert runs only on subscription, and each new subscription repeats it. Because the SQL
    // is INSERT OR REPLACE, a repeat replaces a row that collides on a key instead of failing.
    return Single.fromCallable(new NavigateCallInsert(this, navigateCallResponse));
  }
}
