/*
 * Persists event banner records in one flat event_banner table through Room, exposed as RxJava
 * Singles that do nothing until subscribed. The nested organiser and event-details objects are
 * flattened into prefixed columns, and the banner and logo values are stored as JSON text. The
 * constructor creates one insert adapter and one delete-all statement. They are held in public
 * fields so that callables such as EventBannerInsertCall can run them inside a transaction on this
 * DAO's database.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.eventbanner.Organiser;

public final class EventBannerDaoImpl implements EventBannerDao {
    public final RoomDatabase database;

    /**
     * A single adapter serves every insert, and Room reuses its compiled statement from one call
     * to the next. For that reason bind sets every placeholder on each insert.
     */
    public final EventBannerInsertAdapter insertionAdapter;

    /**
     * Holds the table-wide delete statement. It has no parameters, so running it always removes
     * every row.
     */
    public final EventBannerDeleteAllQuery deleteAllQuery;

    public EventBannerDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EventBannerInsertAdapter(database);
        deleteAllQuery = new EventBannerDeleteAllQuery(database);
    }

    @Override
    public Single insertEventBanner(EventBannerResponse banner) {
        // The insert runs only on subscription. The Single emits the row id that
        // EventBannerInsertCall gets back from insertAndReturnId.
        return Single.fromCallable(new EventBannerInsertCall(this, banner));
    }

    @Override
    public Single getEventBanners() {
        // The query is acquired from Room's pool with zero arguments because the SELECT has no
        // placeholders.
        return Single.fromCallable(new EventBannerQueryCallable(this, RoomSQLiteQuery.acquire("Select * From event_banner", 0)));
    }

    @Override
    public Single deleteEventBanners() {
        return Single.fromCallable(new EventBannerDeleteCallable(this));
    }

    /**
     * Turns one EventBannerResponse into the 42 parameters of the insert. Parameter n always fills
     * the nth column named in createQuery.
     */
    public static final class EventBannerInsertAdapter extends EntityInsertionAdapter {
        public EventBannerInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // This column order is the contract for bind. Adding, removing or reordering a column
            // means shifting every later index in bind to match. Columns prefixed organiser and
            // eventDetails hold fields of the two embedded objects.
            return "INSERT OR REPLACE INTO `event_banner` (`id`,`eventBanner`,`eventLogo`,`organiserfirstName`,`organiserlastName`,`organiserid`,`organiserorganisationName`,`eventDetailscountry`,`eventDetailscity`,`eventDetailsaddress1`,`eventDetailsaddress2`,`eventDetailsdescription`,`eventDetailsfbUrl`,`eventDetailsyoutubeLink`,`eventDetailsendTimeMilli`,`eventDetailswebsiteUrl`,`eventDetailsstartTimeMilli`,`eventDetailsisDeactive`,`eventDetailsorganiserId`,`eventDetailstimezoneName`,`eventDetailslinkedUrl`,`eventDetailsid`,`eventDetailsstate`,`eventDetailstwitterUrl`,`eventDetailseventKey`,`eventDetailseventStatus`,`eventDetailspincode`,`eventDetailsfbHandle`,`eventDetailsaddress`,`eventDetailscommonPhoneCodeCountry`,`eventDetailsendTime`,`eventDetailstimezoneDescription`,`eventDetailstimezoneCountry`,`eventDetailsstartTime`,`eventDetailsinstagramUrl`,`eventDetailstimezoneId`,`eventDetailsname`,`eventDetailstwitterHashtag`,`eventDetailstimezoneMinutes`,`eventDetailsisPoweredBy`,`eventDetailsisShowEventDate`,`eventDetailscommonPhoneCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, Object o) {
            // The cast throws ClassCastException if anything other than an EventBannerResponse
            // reaches this adapter.
            EventBannerResponse value = (EventBannerResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, value.getId());
            }

            // The banner is serialized by Gson into a JSON string so it fits one TEXT column. A
            // new Gson instance is created for each serialized value.
            String _tmp = new Gson().toJson(value.getEventBanner());
            if (_tmp == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, _tmp);
            }

            // The same _tmp variable is reused for the logo, which is also stored as JSON text in
            // column 3.
            _tmp = new Gson().toJson(value.getEventLogo());
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, _tmp);
            }

            // The organiser fills columns 4 to 7 as first name, last name, id and organisation
            // name. Each field that is null binds NULL, so all four placeholders receive a value
            // on every insert.
            Organiser _tmpOrganiser = value.getOrganiser();
            if (_tmpOrganiser != null) {
                if (_tmpOrganiser.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmpOrganiser.getFirstName());
                }

                if (_tmpOrganiser.getLastName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmpOrganiser.getLastName());
                }

                if (_tmpOrganiser.getId() == null) {
                    stmt.bindNull(6);
                } else {
                    // The organiser id is bound as a string. The event-details id in column 22, by
                    // contrast, is bound as a long.
                    stmt.bindString(6, _tmpOrganiser.getId());
                }

                if (_tmpOrganiser.getOrganisationName() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpOrganiser.getOrganisationName());
                }
            } else {
                // When the organiser is missing, NULL is still bound to all four of its columns, 4
                // through 7. This keeps the number of set placeholders the same as in the branch
                // above.
                stmt.bindNull(4); stmt.bindNull(5); stmt.bindNull(6); stmt.bindNull(7);
            }

            // Event details fill columns 8 to 42 in the same order as the column list, starting
            // with country at 8 and ending with commonPhoneCode at 42.
            EventDetails _tmpEventDetails = value.getEventDetails();
            if (_tmpEventDetails != null) {
                if (_tmpEventDetails.getCountry() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmpEventDetails.getCountry());
                }

                if (_tmpEventDetails.getCity() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpEventDetails.getCity());
                }

                if (_tmpEventDetails.getAddress1() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmpEventDetails.getAddress1());
                }

                if (_tmpEventDetails.getAddress2() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmpEventDetails.getAddress2());
                }

                if (_tmpEventDetails.getDescription() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, _tmpEventDetails.getDescription());
                }

                if (_tmpEventDetails.getFbUrl() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, _tmpEventDetails.getFbUrl());
                }

                if (_tmpEventDetails.getYoutubeLink() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmpEventDetails.getYoutubeLink());
                }

                // The end and start times in milliseconds are bound with bindString, so they are
                // stored as text and not as integers.
                if (_tmpEventDetails.getEndTimeMilli() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmpEventDetails.getEndTimeMilli());
                }

                if (_tmpEventDetails.getWebsiteUrl() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, _tmpEventDetails.getWebsiteUrl());
                }

                if (_tmpEventDetails.getStartTimeMilli() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmpEventDetails.getStartTimeMilli());
                }

                // isDeactive is bound with bindLong, so the stored value is an integer column
                // rather than a string.
                if (_tmpEventDetails.isDeactive() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmpEventDetails.isDeactive());
                }

                // The organiser id inside the event details is bound as a long. This differs from
                // column 6, which holds the organiser object's own id as a string.
                if (_tmpEventDetails.getOrganiserId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmpEventDetails.getOrganiserId());
                }

                if (_tmpEventDetails.getTimezoneName() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmpEventDetails.getTimezoneName());
                }

                if (_tmpEventDetails.getLinkedUrl() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmpEventDetails.getLinkedUrl());
                }

                // The event-details id goes to column 22 as a long. It is a separate column from
                // the row id in column 1.
                if (_tmpEventDetails.getId() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, _tmpEventDetails.getId());
                }

                if (_tmpEventDetails.getState() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmpEventDetails.getState());
                }

                if (_tmpEventDetails.getTwitterUrl() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, _tmpEventDetails.getTwitterUrl());
                }

                if (_tmpEventDetails.getEventKey() == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, _tmpEventDetails.getEventKey());
                }

                // The event status is stored as an integer through bindLong.
                if (_tmpEventDetails.getEventStatus() == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmpEventDetails.getEventStatus());
                }

                if (_tmpEventDetails.getPincode() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindString(27, _tmpEventDetails.getPincode());
                }

                if (_tmpEventDetails.getFbHandle() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, _tmpEventDetails.getFbHandle());
                }

                if (_tmpEventDetails.getAddress() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, _tmpEventDetails.getAddress());
                }

                if (_tmpEventDetails.getCommonPhoneCodeCountry() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmpEventDetails.getCommonPhoneCodeCountry());
                }

                if (_tmpEventDetails.getEndTime() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindString(31, _tmpEventDetails.getEndTime());
                }

                if (_tmpEventDetails.getTimezoneDescription() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindString(32, _tmpEventDetails.getTimezoneDescription());
                }

                if (_tmpEventDetails.getTimezoneCountry() == null) {
                    stmt.bindNull(33);
                } else {
                    stmt.bindString(33, _tmpEventDetails.getTimezoneCountry());
                }

                if (_tmpEventDetails.getStartTime() == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmpEventDetails.getStartTime());
                }

                if (_tmpEventDetails.getInstagramUrl() == null) {
                    stmt.bindNull(35);
                } else {
                    stmt.bindString(35, _tmpEventDetails.getInstagramUrl());
                }

                // timezoneId here, and timezoneMinutes at column 39, are bound as longs. The other
                // timezone fields are bound as strings.
                if (_tmpEventDetails.getTimezoneId() == null) {
                    stmt.bindNull(36);
                } else {
                    stmt.bindLong(36, _tmpEventDetails.getTimezoneId());
                }

                if (_tmpEventDetails.getName() == null) {
                    stmt.bindNull(37);
                } else {
                    stmt.bindString(37, _tmpEventDetails.getName());
                }

                if (_tmpEventDetails.getTwitterHashtag() == null) {
                    stmt.bindNull(38);
                } else {
                    stmt.bindString(38, _tmpEventDetails.getTwitterHashtag());
                }

                if (_tmpEventDetails.getTimezoneMinutes() == null) {
                    stmt.bindNull(39);
                } else {
                    stmt.bindLong(39, _tmpEventDetails.getTimezoneMinutes());
                }

                // isPoweredBy and isShowEventDate, in columns 40 and 41, are bound with bindLong
                // and stored as integers.
                if (_tmpEventDetails.isPoweredBy() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindLong(40, _tmpEventDetails.isPoweredBy());
                }

                if (_tmpEventDetails.isShowEventDate() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindLong(41, _tmpEventDetails.isShowEventDate());
                }

                if (_tmpEventDetails.getCommonPhoneCode() == null) {
                    stmt.bindNull(42);
                } else {
                    stmt.bindString(42, _tmpEventDetails.getCommonPhoneCode());
                }
            } else {
                // With no event details, NULL is bound to all 35 of their columns, 8 through 42.
                // This keeps the statement fully bound, matching the non-null branch.
                stmt.bindNull(8); stmt.bindNull(9); stmt.bindNull(10); stmt.bindNull(11);
                stmt.bindNull(12); stmt.bindNull(13); stmt.bindNull(14); stmt.bindNull(15);
                stmt.bindNull(16); stmt.bindNull(17); stmt.bindNull(18); stmt.bindNull(19);
                stmt.bindNull(20); stmt.bindNull(21); stmt.bindNull(22); stmt.bindNull(23);
                stmt.bindNull(24); stmt.bindNull(25); stmt.bindNull(26); stmt.bindNull(27);
                stmt.bindNull(28); stmt.bindNull(29); stmt.bindNull(30); stmt.bindNull(31);
                stmt.bindNull(32); stmt.bindNull(33); stmt.bindNull(34); stmt.bindNull(35);
                stmt.bindNull(36); stmt.bindNull(37); stmt.bindNull(38); stmt.bindNull(39);
                stmt.bindNull(40);
                stmt.bindNull(41);
                stmt.bindNull(42);
            }
        }
    }

    /**
     * Delete-all statement for event_banner. It has no WHERE clause and no parameters, so nothing
     * needs binding before it is executed.
     */
    public static final class EventBannerDeleteAllQuery extends SharedSQLiteStatement {
        public EventBannerDeleteAllQuery(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM event_banner";
        }
    }
}
