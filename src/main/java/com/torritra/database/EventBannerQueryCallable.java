/*
 * Rebuilds an EventBannerResponse from the query it is given. Plain columns supply the id and two
 * lists stored as JSON text and decoded with Gson. Two groups of flattened, prefixed columns
 * become an Organiser and an EventDetails object. The cursor is closed on every call, while the
 * query stays alive across calls and goes back to Room's pool only in finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.eventbanner.EventBannerResponse;
import com.torritra.models.eventbanner.EventDetails;
import com.torritra.models.eventbanner.Organiser;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class EventBannerQueryCallable implements Callable {
    /**
     * The pooled query to run; this callable owns it from construction and releases it in
     * finalize.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the database handle the query runs against.
     */
    public final EventBannerDaoImpl dao;

    /**
     * Only stores the DAO and query; nothing touches the database until call is invoked.
     */
    public EventBannerQueryCallable(EventBannerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Works synchronously on the calling thread and returns either an EventBannerResponse or null,
     * typed as Object.
     */
    @Override
    public final Object call() {
        // Opens the cursor; the try that follows ensures it is closed even if a column read or a
        // JSON decode throws.
        final Cursor _cursor = DBUtil.query(dao.database, query, false, null);

        try {
            // CursorUtil.getColumnIndex is used here rather than the OrThrow form, so a column
            // missing from the result gives an index of -1 instead of an immediate exception.
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            // eventBanner and eventLogo are plain columns whose text is decoded as JSON further
            // down, not embedded groups.
            final int _cursorIndexOfEventBanner = CursorUtil.getColumnIndex(_cursor, "eventBanner");
            final int _cursorIndexOfEventLogo = CursorUtil.getColumnIndex(_cursor, "eventLogo");
            // Each embedded column name joins the group prefix to the field name with no
            // separator: organiser plus firstName gives organiserfirstName. Renaming either part
            // changes the column looked up.
            final int _cursorIndexOfOrganiserFirstName = CursorUtil.getColumnIndex(_cursor, "organiserfirstName");
            final int _cursorIndexOfOrganiserLastName = CursorUtil.getColumnIndex(_cursor, "organiserlastName");
            // organiserid belongs to the organiser group and is distinct from
            // eventDetailsorganiserId below; both come from the same row.
            final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndex(_cursor, "organiserid");
            final int _cursorIndexOfOrganiserOrganisationName = CursorUtil.getColumnIndex(_cursor, "organiserorganisationName");
            // The eventDetails group has 35 columns, each looked up once here and reused when the
            // row is read.
            final int _cursorIndexOfEventDetailsCountry = CursorUtil.getColumnIndex(_cursor, "eventDetailscountry");
            final int _cursorIndexOfEventDetailsCity = CursorUtil.getColumnIndex(_cursor, "eventDetailscity");
            final int _cursorIndexOfEventDetailsAddress1 = CursorUtil.getColumnIndex(_cursor, "eventDetailsaddress1");
            final int _cursorIndexOfEventDetailsAddress2 = CursorUtil.getColumnIndex(_cursor, "eventDetailsaddress2");
            final int _cursorIndexOfEventDetailsDescription = CursorUtil.getColumnIndex(_cursor, "eventDetailsdescription");
            final int _cursorIndexOfEventDetailsFbUrl = CursorUtil.getColumnIndex(_cursor, "eventDetailsfbUrl");
            final int _cursorIndexOfEventDetailsYoutubeLink = CursorUtil.getColumnIndex(_cursor, "eventDetailsyoutubeLink");
            final int _cursorIndexOfEventDetailsEndTimeMilli = CursorUtil.getColumnIndex(_cursor, "eventDetailsendTimeMilli");
            final int _cursorIndexOfEventDetailsWebsiteUrl = CursorUtil.getColumnIndex(_cursor, "eventDetailswebsiteUrl");
            final int _cursorIndexOfEventDetailsStartTimeMilli = CursorUtil.getColumnIndex(_cursor, "eventDetailsstartTimeMilli");
            final int _cursorIndexOfEventDetailsIsDeactive = CursorUtil.getColumnIndex(_cursor, "eventDetailsisDeactive");
            final int _cursorIndexOfEventDetailsOrganiserId = CursorUtil.getColumnIndex(_cursor, "eventDetailsorganiserId");
            final int _cursorIndexOfEventDetailsTimezoneName = CursorUtil.getColumnIndex(_cursor, "eventDetailstimezoneName");
            final int _cursorIndexOfEventDetailsLinkedUrl = CursorUtil.getColumnIndex(_cursor, "eventDetailslinkedUrl");
            // eventDetailsid is separate from the top-level id column; the response's own id comes
            // only from id.
            final int _cursorIndexOfEventDetailsId = CursorUtil.getColumnIndex(_cursor, "eventDetailsid");
            final int _cursorIndexOfEventDetailsState = CursorUtil.getColumnIndex(_cursor, "eventDetailsstate");
            final int _cursorIndexOfEventDetailsTwitterUrl = CursorUtil.getColumnIndex(_cursor, "eventDetailstwitterUrl");
            final int _cursorIndexOfEventDetailsEventKey = CursorUtil.getColumnIndex(_cursor, "eventDetailseventKey");
            final int _cursorIndexOfEventDetailsEventStatus = CursorUtil.getColumnIndex(_cursor, "eventDetailseventStatus");
            final int _cursorIndexOfEventDetailsPincode = CursorUtil.getColumnIndex(_cursor, "eventDetailspincode");
            final int _cursorIndexOfEventDetailsFbHandle = CursorUtil.getColumnIndex(_cursor, "eventDetailsfbHandle");
            final int _cursorIndexOfEventDetailsAddress = CursorUtil.getColumnIndex(_cursor, "eventDetailsaddress");
            final int _cursorIndexOfEventDetailsCommonPhoneCodeCountry = CursorUtil.getColumnIndex(_cursor, "eventDetailscommonPhoneCodeCountry");
            final int _cursorIndexOfEventDetailsEndTime = CursorUtil.getColumnIndex(_cursor, "eventDetailsendTime");
            final int _cursorIndexOfEventDetailsTimezoneDescription = CursorUtil.getColumnIndex(_cursor, "eventDetailstimezoneDescription");
            final int _cursorIndexOfEventDetailsTimezoneCountry = CursorUtil.getColumnIndex(_cursor, "eventDetailstimezoneCountry");
            final int _cursorIndexOfEventDetailsStartTime = CursorUtil.getColumnIndex(_cursor, "eventDetailsstartTime");
            final int _cursorIndexOfEventDetailsInstagramUrl = CursorUtil.getColumnIndex(_cursor, "eventDetailsinstagramUrl");
            final int _cursorIndexOfEventDetailsTimezoneId = CursorUtil.getColumnIndex(_cursor, "eventDetailstimezoneId");
            final int _cursorIndexOfEventDetailsName = CursorUtil.getColumnIndex(_cursor, "eventDetailsname");
            final int _cursorIndexOfEventDetailsTwitterHashtag = CursorUtil.getColumnIndex(_cursor, "eventDetailstwitterHashtag");
            final int _cursorIndexOfEventDetailsTimezoneMinutes = CursorUtil.getColumnIndex(_cursor, "eventDetailstimezoneMinutes");
            final int _cursorIndexOfEventDetailsIsPoweredBy = CursorUtil.getColumnIndex(_cursor, "eventDetailsisPoweredBy");
            final int _cursorIndexOfEventDetailsIsShowEventDate = CursorUtil.getColumnIndex(_cursor, "eventDetailsisShowEventDate");
            // All indices are resolved before moveToFirst, so the lookups run once per call
            // whichever branch follows.
            final int _cursorIndexOfEventDetailsCommonPhoneCode = CursorUtil.getColumnIndex(_cursor, "eventDetailscommonPhoneCode");

            // Final and assigned in both branches, so each call yields exactly one full response
            // or null.
            final EventBannerResponse _result;
            // Only the first row is mapped. If the query returns three rows, rows two and three
            // are ignored, and an empty cursor makes the result null.
            if (_cursor.moveToFirst()) {
                final Integer _tmpId;
                // Checked before getInt because getInt returns a primitive and cannot express SQL
                // NULL; a NULL id stays null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The list is read as a string first and decoded afterwards, so the text and the
                // list need separate locals.
                final List _tmpEventBanner;
                final String _tmpEventBanner_;
                if (_cursor.isNull(_cursorIndexOfEventBanner)) {
                    _tmpEventBanner_ = null;
                } else {
                    _tmpEventBanner_ = _cursor.getString(_cursorIndexOfEventBanner);
                }
                // The list Type comes from StringConverter$14, and a new Gson instance parses the
                // text. The text [] gives an empty list, while a NULL column passes null to
                // fromJson, which returns null, so the field is null rather than empty.
                final Type _listType = new StringConverter$14().getType();
                // A malformed JSON value makes Gson throw here, which ends the whole call once the
                // finally block has closed the cursor.
                _tmpEventBanner = (List) new Gson().fromJson(_tmpEventBanner_, _listType);
                final List _tmpEventLogo;
                final String _tmpEventLogo_;
                if (_cursor.isNull(_cursorIndexOfEventLogo)) {
                    _tmpEventLogo_ = null;
                } else {
                    _tmpEventLogo_ = _cursor.getString(_cursorIndexOfEventLogo);
                }
                // eventLogo takes its Type from StringConverter$15 and follows the same path as
                // eventBanner: NULL text gives a null list.
                final Type _listType_ = new StringConverter$15().getType();
                _tmpEventLogo = (List) new Gson().fromJson(_tmpEventLogo_, _listType_);
                // The embedded organiser is absent only when all of its columns are null
                final Organiser _tmpOrganiser;
                if (_cursor.isNull(_cursorIndexOfOrganiserFirstName) && _cursor.isNull(_cursorIndexOfOrganiserLastName) && _cursor.isNull(_cursorIndexOfOrganiserId) && _cursor.isNull(_cursorIndexOfOrganiserOrganisationName)) {
                    _tmpOrganiser = null;
                } else {
                    // Once any organiser column is non-null, all four are read one by one, so the
                    // object can still carry nulls. For example, if only organiserid holds 42, the
                    // Organiser has id "42" and null first name, last name and organisation name.
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfOrganiserFirstName)) {
                        _tmpFirstName = null;
                    } else {
                        _tmpFirstName = _cursor.getString(_cursorIndexOfOrganiserFirstName);
                    }
                    final String _tmpLastName;
                    if (_cursor.isNull(_cursorIndexOfOrganiserLastName)) {
                        _tmpLastName = null;
                    } else {
                        _tmpLastName = _cursor.getString(_cursorIndexOfOrganiserLastName);
                    }
                    final String _tmpId_;
                    if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                        _tmpId_ = null;
                    } else {
                        // The organiser id is read as text here, whereas eventDetailsorganiserId
                        // below is read as an Integer.
                        _tmpId_ = _cursor.getString(_cursorIndexOfOrganiserId);
                    }
                    final String _tmpOrganisationName;
                    if (_cursor.isNull(_cursorIndexOfOrganiserOrganisationName)) {
                        _tmpOrganisationName = null;
                    } else {
                        _tmpOrganisationName = _cursor.getString(_cursorIndexOfOrganiserOrganisationName);
                    }
                    // Arguments are positional: first name, last name, id, organisation name, in
                    // the order the locals were read.
                    _tmpOrganiser = new Organiser(_tmpFirstName, _tmpLastName, _tmpId_, _tmpOrganisationName);
                }
                // Same rule as the organiser: EventDetails is null only when every one of its 35
                // columns is NULL. If only eventDetailscity holds a value, the object is built
                // with that city and 34 null fields.
                final EventDetails _tmpEventDetails;
                // A field added to the embedded details has to be added to this condition as well.
                // Otherwise a row whose only non-null value is in the new column would still
                // produce null details.
                if (_cursor.isNull(_cursorIndexOfEventDetailsCountry) && _cursor.isNull(_cursorIndexOfEventDetailsCity) && _cursor.isNull(_cursorIndexOfEventDetailsAddress1) && _cursor.isNull(_cursorIndexOfEventDetailsAddress2) && _cursor.isNull(_cursorIndexOfEventDetailsDescription) && _cursor.isNull(_cursorIndexOfEventDetailsFbUrl) && _cursor.isNull(_cursorIndexOfEventDetailsYoutubeLink) && _cursor.isNull(_cursorIndexOfEventDetailsEndTimeMilli) && _cursor.isNull(_cursorIndexOfEventDetailsWebsiteUrl) && _cursor.isNull(_cursorIndexOfEventDetailsStartTimeMilli) && _cursor.isNull(_cursorIndexOfEventDetailsIsDeactive) && _cursor.isNull(_cursorIndexOfEventDetailsOrganiserId) && _cursor.isNull(_cursorIndexOfEventDetailsTimezoneName) && _cursor.isNull(_cursorIndexOfEventDetailsLinkedUrl) && _cursor.isNull(_cursorIndexOfEventDetailsId) && _cursor.isNull(_cursorIndexOfEventDetailsState) && _cursor.isNull(_cursorIndexOfEventDetailsTwitterUrl) && _cursor.isNull(_cursorIndexOfEventDetailsEventKey) && _cursor.isNull(_cursorIndexOfEventDetailsEventStatus) && _cursor.isNull(_cursorIndexOfEventDetailsPincode) && _cursor.isNull(_cursorIndexOfEventDetailsFbHandle) && _cursor.isNull(_cursorIndexOfEventDetailsAddress) && _cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCodeCountry) && _cursor.isNull(_cursorIndexOfEventDetailsEndTime) && _cursor.isNull(_cursorIndexOfEventDetailsTimezoneDescription) && _cursor.isNull(_cursorIndexOfEventDetailsTimezoneCountry) && _cursor.isNull(_cursorIndexOfEventDetailsStartTime) && _cursor.isNull(_cursorIndexOfEventDetailsInstagramUrl) && _cursor.isNull(_cursorIndexOfEventDetailsTimezoneId) && _cursor.isNull(_cursorIndexOfEventDetailsName) && _cursor.isNull(_cursorIndexOfEventDetailsTwitterHashtag) && _cursor.isNull(_cursorIndexOfEventDetailsTimezoneMinutes) && _cursor.isNull(_cursorIndexOfEventDetailsIsPoweredBy) && _cursor.isNull(_cursorIndexOfEventDetailsIsShowEventDate) && _cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCode)) {
                    _tmpEventDetails = null;
                } else {
                    // Every field below follows one pattern: an isNull check, then getString or
                    // getInt into a boxed local, so SQL NULL survives as Java null.
                    final String _tmpCountry;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsCountry)) {
                        _tmpCountry = null;
                    } else {
                        _tmpCountry = _cursor.getString(_cursorIndexOfEventDetailsCountry);
                    }
                    final String _tmpCity;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsCity)) {
                        _tmpCity = null;
                    } else {
                        _tmpCity = _cursor.getString(_cursorIndexOfEventDetailsCity);
                    }
                    final String _tmpAddress1;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsAddress1)) {
                        _tmpAddress1 = null;
                    } else {
                        _tmpAddress1 = _cursor.getString(_cursorIndexOfEventDetailsAddress1);
                    }
                    final String _tmpAddress2;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsAddress2)) {
                        _tmpAddress2 = null;
                    } else {
                        _tmpAddress2 = _cursor.getString(_cursorIndexOfEventDetailsAddress2);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfEventDetailsDescription);
                    }
                    final String _tmpFbUrl;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsFbUrl)) {
                        _tmpFbUrl = null;
                    } else {
                        _tmpFbUrl = _cursor.getString(_cursorIndexOfEventDetailsFbUrl);
                    }
                    final String _tmpYoutubeLink;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsYoutubeLink)) {
                        _tmpYoutubeLink = null;
                    } else {
                        _tmpYoutubeLink = _cursor.getString(_cursorIndexOfEventDetailsYoutubeLink);
                    }
                    // endTimeMilli and startTimeMilli are read with getString into String locals,
                    // not as numbers.
                    final String _tmpEndTimeMilli;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsEndTimeMilli)) {
                        _tmpEndTimeMilli = null;
                    } else {
                        _tmpEndTimeMilli = _cursor.getString(_cursorIndexOfEventDetailsEndTimeMilli);
                    }
                    final String _tmpWebsiteUrl;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsWebsiteUrl)) {
                        _tmpWebsiteUrl = null;
                    } else {
                        _tmpWebsiteUrl = _cursor.getString(_cursorIndexOfEventDetailsWebsiteUrl);
                    }
                    final String _tmpStartTimeMilli;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsStartTimeMilli)) {
                        _tmpStartTimeMilli = null;
                    } else {
                        _tmpStartTimeMilli = _cursor.getString(_cursorIndexOfEventDetailsStartTimeMilli);
                    }
                    // isDeactive is kept as a nullable Integer, not a boolean; any stored integer
                    // is passed through unchanged.
                    final Integer _tmpIsDeactive;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsIsDeactive)) {
                        _tmpIsDeactive = null;
                    } else {
                        // getInt runs only for a non-NULL column, so a stored 0 and a missing
                        // value stay distinguishable.
                        _tmpIsDeactive = _cursor.getInt(_cursorIndexOfEventDetailsIsDeactive);
                    }
                    final Integer _tmpOrganiserId;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsOrganiserId)) {
                        _tmpOrganiserId = null;
                    } else {
                        _tmpOrganiserId = _cursor.getInt(_cursorIndexOfEventDetailsOrganiserId);
                    }
                    final String _tmpTimezoneName;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTimezoneName)) {
                        _tmpTimezoneName = null;
                    } else {
                        _tmpTimezoneName = _cursor.getString(_cursorIndexOfEventDetailsTimezoneName);
                    }
                    final String _tmpLinkedUrl;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsLinkedUrl)) {
                        _tmpLinkedUrl = null;
                    } else {
                        _tmpLinkedUrl = _cursor.getString(_cursorIndexOfEventDetailsLinkedUrl);
                    }
                    // _tmpId_ reuses the organiser branch's local name. That is legal because the
                    // branches are separate blocks, and here it holds the eventDetails id as an
                    // Integer, not a String.
                    final Integer _tmpId_;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsId)) {
                        _tmpId_ = null;
                    } else {
                        _tmpId_ = _cursor.getInt(_cursorIndexOfEventDetailsId);
                    }
                    final String _tmpState;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsState)) {
                        _tmpState = null;
                    } else {
                        _tmpState = _cursor.getString(_cursorIndexOfEventDetailsState);
                    }
                    final String _tmpTwitterUrl;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTwitterUrl)) {
                        _tmpTwitterUrl = null;
                    } else {
                        _tmpTwitterUrl = _cursor.getString(_cursorIndexOfEventDetailsTwitterUrl);
                    }
                    final String _tmpEventKey;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsEventKey)) {
                        _tmpEventKey = null;
                    } else {
                        _tmpEventKey = _cursor.getString(_cursorIndexOfEventDetailsEventKey);
                    }
                    // eventStatus is passed on as the raw stored integer with no mapping.
                    final Integer _tmpEventStatus;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsEventStatus)) {
                        _tmpEventStatus = null;
                    } else {
                        _tmpEventStatus = _cursor.getInt(_cursorIndexOfEventDetailsEventStatus);
                    }
                    final String _tmpPincode;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsPincode)) {
                        _tmpPincode = null;
                    } else {
                        _tmpPincode = _cursor.getString(_cursorIndexOfEventDetailsPincode);
                    }
                    final String _tmpFbHandle;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsFbHandle)) {
                        _tmpFbHandle = null;
                    } else {
                        _tmpFbHandle = _cursor.getString(_cursorIndexOfEventDetailsFbHandle);
                    }
                    final String _tmpAddress;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsAddress)) {
                        _tmpAddress = null;
                    } else {
                        _tmpAddress = _cursor.getString(_cursorIndexOfEventDetailsAddress);
                    }
                    final String _tmpCommonPhoneCodeCountry;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCodeCountry)) {
                        _tmpCommonPhoneCodeCountry = null;
                    } else {
                        _tmpCommonPhoneCodeCountry = _cursor.getString(_cursorIndexOfEventDetailsCommonPhoneCodeCountry);
                    }
                    final String _tmpEndTime;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsEndTime)) {
                        _tmpEndTime = null;
                    } else {
                        _tmpEndTime = _cursor.getString(_cursorIndexOfEventDetailsEndTime);
                    }
                    final String _tmpTimezoneDescription;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTimezoneDescription)) {
                        _tmpTimezoneDescription = null;
                    } else {
                        _tmpTimezoneDescription = _cursor.getString(_cursorIndexOfEventDetailsTimezoneDescription);
                    }
                    final String _tmpTimezoneCountry;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTimezoneCountry)) {
                        _tmpTimezoneCountry = null;
                    } else {
                        _tmpTimezoneCountry = _cursor.getString(_cursorIndexOfEventDetailsTimezoneCountry);
                    }
                    final String _tmpStartTime;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsStartTime)) {
                        _tmpStartTime = null;
                    } else {
                        _tmpStartTime = _cursor.getString(_cursorIndexOfEventDetailsStartTime);
                    }
                    final String _tmpInstagramUrl;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsInstagramUrl)) {
                        _tmpInstagramUrl = null;
                    } else {
                        _tmpInstagramUrl = _cursor.getString(_cursorIndexOfEventDetailsInstagramUrl);
                    }
                    // timezoneId and timezoneMinutes are Integers, while timezoneName,
                    // timezoneDescription and timezoneCountry are read as strings.
                    final Integer _tmpTimezoneId;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTimezoneId)) {
                        _tmpTimezoneId = null;
                    } else {
                        _tmpTimezoneId = _cursor.getInt(_cursorIndexOfEventDetailsTimezoneId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfEventDetailsName);
                    }
                    final String _tmpTwitterHashtag;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTwitterHashtag)) {
                        _tmpTwitterHashtag = null;
                    } else {
                        _tmpTwitterHashtag = _cursor.getString(_cursorIndexOfEventDetailsTwitterHashtag);
                    }
                    final Integer _tmpTimezoneMinutes;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsTimezoneMinutes)) {
                        _tmpTimezoneMinutes = null;
                    } else {
                        _tmpTimezoneMinutes = _cursor.getInt(_cursorIndexOfEventDetailsTimezoneMinutes);
                    }
                    // isPoweredBy and isShowEventDate are nullable Integers, like isDeactive.
                    final Integer _tmpIsPoweredBy;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsIsPoweredBy)) {
                        _tmpIsPoweredBy = null;
                    } else {
                        _tmpIsPoweredBy = _cursor.getInt(_cursorIndexOfEventDetailsIsPoweredBy);
                    }
                    final Integer _tmpIsShowEventDate;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsIsShowEventDate)) {
                        _tmpIsShowEventDate = null;
                    } else {
                        _tmpIsShowEventDate = _cursor.getInt(_cursorIndexOfEventDetailsIsShowEventDate);
                    }
                    // commonPhoneCode is the last of the 35 fields and becomes the final
                    // constructor argument.
                    final String _tmpCommonPhoneCode;
                    if (_cursor.isNull(_cursorIndexOfEventDetailsCommonPhoneCode)) {
                        _tmpCommonPhoneCode = null;
                    } else {
                        _tmpCommonPhoneCode = _cursor.getString(_cursorIndexOfEventDetailsCommonPhoneCode);
                    }
                    // Arguments are positional and many are Strings, so their order must match the
                    // EventDetails constructor exactly; swapping two String arguments still
                    // compiles and silently moves data between fields.
                    _tmpEventDetails = new EventDetails(_tmpCountry, _tmpCity, _tmpAddress1, _tmpAddress2, _tmpDescription, _tmpFbUrl, _tmpYoutubeLink, _tmpEndTimeMilli, _tmpWebsiteUrl, _tmpStartTimeMilli, _tmpIsDeactive, _tmpOrganiserId, _tmpTimezoneName, _tmpLinkedUrl, _tmpId_, _tmpState, _tmpTwitterUrl, _tmpEventKey, _tmpEventStatus, _tmpPincode, _tmpFbHandle, _tmpAddress, _tmpCommonPhoneCodeCountry, _tmpEndTime, _tmpTimezoneDescription, _tmpTimezoneCountry, _tmpStartTime, _tmpInstagramUrl, _tmpTimezoneId, _tmpName, _tmpTwitterHashtag, _tmpTimezoneMinutes, _tmpIsPoweredBy, _tmpIsShowEventDate, _tmpCommonPhoneCode);
                }
                // Either embedded object can be null independently of the other, and the two
                // decoded lists come last.
                _result = new EventBannerResponse(_tmpId, _tmpOrganiser, _tmpEventDetails, _tmpEventBanner, _tmpEventLogo);
            } else {
                // With no row, the caller receives null, not an empty response object.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the normal return and any exception, so no cursor is left open.
            _cursor.close();
        }
    }

    /**
     * Returns the query to Room's pool only when this callable is collected, so call can run again
     * on the same query until then.
     */
    @Override
    public final void finalize() {
        query.release();
    }
}
