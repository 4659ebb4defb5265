/*
 * Reads one event list entry from the Room database held by the given DAO. call runs the stored
 * query, maps the first row's ten columns into an EventListItem, and closes the cursor even when
 * mapping throws. Each column is read null-aware, so a SQL NULL reaches the constructor as a Java
 * null instead of 0 or an empty string. The query is kept for the loader's lifetime and released
 * only from finalize, so call may run more than once against the same bound query until the loader
 * is collected.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.torritra.models.event_list.EventListItem;


import java.util.concurrent.Callable;

public final class EventListItemLoader implements Callable<EventListItem> {
    /**
     * Bound query supplied by the DAO. call reads it without changing its arguments, and finalize
     * hands it back with release.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only its database handle is used, as the target of the query.
     */
    public final MultiEventListDaoImpl dao;

    public EventListItemLoader(MultiEventListDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public EventListItem call() {
        // Passing false and null asks Room not to copy the result into memory first, and gives the
        // read no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // getColumnIndex returns -1 for a column the query does not select rather than
            // throwing, so these lookups depend on the query producing every one of these names.
            final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndex(_cursor, "bannerImage");
            final int _cursorIndexOfStartTimeMilli = CursorUtil.getColumnIndex(_cursor, "startTimeMilli");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
            final int _cursorIndexOfOrganiserId = CursorUtil.getColumnIndex(_cursor, "organiserId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfCommunityVersion = CursorUtil.getColumnIndex(_cursor, "communityVersion");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfEndTimeMilli = CursorUtil.getColumnIndex(_cursor, "endTimeMilli");
            final int _cursorIndexOfLogoImage = CursorUtil.getColumnIndex(_cursor, "logoImage");
            final EventListItem _result;
            // Only the first row is mapped and any further rows are ignored. A query that returns
            // no rows gives null instead of throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpBannerImage;
                if (_cursor.isNull(_cursorIndexOfBannerImage)) {
                    _tmpBannerImage = null;
                } else {
                    _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
                }
                // Times are kept as boxed Long so that a NULL start stays distinct from 0. For
                // example, a stored 1000 becomes 1000L, while NULL becomes null.
                final Long _tmpStartTimeMilli;
                if (_cursor.isNull(_cursorIndexOfStartTimeMilli)) {
                    _tmpStartTimeMilli = null;
                } else {
                    _tmpStartTimeMilli = _cursor.getLong(_cursorIndexOfStartTimeMilli);
                }
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final Integer _tmpOrganiserId;
                if (_cursor.isNull(_cursorIndexOfOrganiserId)) {
                    _tmpOrganiserId = null;
                } else {
                    _tmpOrganiserId = _cursor.getInt(_cursorIndexOfOrganiserId);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final Integer _tmpCommunityVersion;
                if (_cursor.isNull(_cursorIndexOfCommunityVersion)) {
                    _tmpCommunityVersion = null;
                } else {
                    _tmpCommunityVersion = _cursor.getInt(_cursorIndexOfCommunityVersion);
                }
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final Long _tmpEndTimeMilli;
                if (_cursor.isNull(_cursorIndexOfEndTimeMilli)) {
                    _tmpEndTimeMilli = null;
                } else {
                    _tmpEndTimeMilli = _cursor.getLong(_cursorIndexOfEndTimeMilli);
                }
                final String _tmpLogoImage;
                if (_cursor.isNull(_cursorIndexOfLogoImage)) {
                    _tmpLogoImage = null;
                } else {
                    _tmpLogoImage = _cursor.getString(_cursorIndexOfLogoImage);
                }
                // Argument order here follows the EventListItem constructor, not the order of the
                // index lookups above. Reordering either side would silently swap same-typed
                // fields such as address and name, which are both strings.
                _result = new EventListItem(_tmpBannerImage, _tmpStartTimeMilli, _tmpAddress, _tmpOrganiserId, _tmpName, _tmpCommunityVersion, _tmpId, _tmpType, _tmpEndTimeMilli, _tmpLogoImage);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool. This runs when the garbage collector finalizes
        // the loader, not after each call.
        query.release();
    }
}
