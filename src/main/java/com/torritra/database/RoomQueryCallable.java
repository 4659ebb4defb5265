/*
 * Turns the first row of a prepared query into a RoomResponse. The row supplies plain columns for
 * the id and total pages, a JSON column holding a list of rooms, and nineteen room-prefixed
 * columns that together rebuild one embedded RoomsItem. JSON columns are parsed with Gson using
 * TypeToken types, so the list element class survives erasure. The query runs against the database
 * field of the RoomDao2 passed in, and the statement is released only in finalize, so call() may
 * run repeatedly; an empty result gives null and NULL columns give null fields.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.roomresponse.ModeratorDataItem;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class RoomQueryCallable implements Callable<RoomResponse> {
    public RoomQueryCallable(RoomDao2 dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }


        /**
         * Holder of the database the query runs against.
         */
        public final RoomDao2 dao;

        /**
         * Prepared query owned by this callable until the callable is collected.
         */
        public final RoomSQLiteQuery statement;

    /**
     * Gives the statement back to Room's pool when the callable is garbage collected; releasing it
     * inside call() would break a second call on the same callable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }

    @Override
    public final RoomResponse call() {
        // Passing false means Room is not asked to copy the cursor, and null means no
        // cancellation; the finally block closes the cursor on every path, including exceptions
        // thrown while mapping.
        final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each value from e9.a_2.J is used below as this cursor's column index for the named
            // column. The room fields carry the embedded prefix room, so field roomStartMilli
            // lives in column roomroomStartMilli and field id lives in column roomid.
            final int _cursorIndexOfId = e9.a_2.J(_cursor, "id");
            final int _cursorIndexOfRooms = e9.a_2.J(_cursor, "rooms");
            final int _cursorIndexOfTotalPages = e9.a_2.J(_cursor, "totalPages");
            final int _cursorIndexOfRoomStartMilli = e9.a_2.J(_cursor, "roomroomStartMilli");
            final int _cursorIndexOfRoomIsModerator = e9.a_2.J(_cursor, "roomisModerator");
            final int _cursorIndexOfRoomBanner = e9.a_2.J(_cursor, "roombanner");
            final int _cursorIndexOfRoomDescription = e9.a_2.J(_cursor, "roomdescription");
            final int _cursorIndexOfRoomPriority = e9.a_2.J(_cursor, "roompriority");
            final int _cursorIndexOfRoomShareAVPermission = e9.a_2.J(_cursor, "roomshareAVPermission");
            final int _cursorIndexOfRoomIsLive = e9.a_2.J(_cursor, "roomisLive");
            final int _cursorIndexOfRoomUserCount = e9.a_2.J(_cursor, "roomuserCount");
            final int _cursorIndexOfRoomName = e9.a_2.J(_cursor, "roomname");
            final int _cursorIndexOfRoomRoomExipryMilli = e9.a_2.J(_cursor, "roomroomExipryMilli");
            final int _cursorIndexOfRoomId = e9.a_2.J(_cursor, "roomid");
            final int _cursorIndexOfRoomRoomId = e9.a_2.J(_cursor, "roomroomId");
            final int _cursorIndexOfRoomPartnerId = e9.a_2.J(_cursor, "roompartnerId");
            final int _cursorIndexOfRoomSpectatingCount = e9.a_2.J(_cursor, "roomspectatingCount");
            final int _cursorIndexOfRoomRoomType = e9.a_2.J(_cursor, "roomroomType");
            final int _cursorIndexOfRoomModeratorData = e9.a_2.J(_cursor, "roommoderatorData");
            final int _cursorIndexOfRoomExhibitorLogo = e9.a_2.J(_cursor, "roomexhibitorLogo");
            final int _cursorIndexOfRoomIsCoded = e9.a_2.J(_cursor, "roomisCoded");
            final int _cursorIndexOfRoomDominantColor = e9.a_2.J(_cursor, "roomdominantColor");
            final RoomResponse _result;
            // Only the first row counts; any further rows are ignored, and an empty result returns
            // null.
            if(_cursor.moveToFirst()) {
                final Integer _tmpId;
                // The outer id is nullable, so a NULL id column gives a RoomResponse with a null
                // id rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                // The rooms column holds a JSON array; the text is read here and parsed below.
                final List<RoomsItem> _tmpRooms;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRooms)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRooms);
                }
                // The anonymous TypeToken subclass keeps the full List<RoomsItem> type, which a
                // plain List.class could not carry, so Gson builds RoomsItem elements. Gson
                // returns null for null input, so a NULL rooms column yields a null list.
                final Type _type = new TypeToken<List<RoomsItem>>() {}.getType();
                _tmpRooms = new Gson().fromJson(_tmp, _type);
                // totalPages is stored and returned as text, not as a number.
                final String _tmpTotalPages;
                if (_cursor.isNull(_cursorIndexOfTotalPages)) {
                    _tmpTotalPages = null;
                } else {
                    _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
                }
                final RoomsItem _tmpRoom;
                // The embedded room counts as absent only when all nineteen of its columns are
                // NULL. If even one is set, for example just roomname, a RoomsItem is built with
                // that name and eighteen null fields.
                if (! (_cursor.isNull(_cursorIndexOfRoomStartMilli) && _cursor.isNull(_cursorIndexOfRoomIsModerator) && _cursor.isNull(_cursorIndexOfRoomBanner) && _cursor.isNull(_cursorIndexOfRoomDescription) && _cursor.isNull(_cursorIndexOfRoomPriority) && _cursor.isNull(_cursorIndexOfRoomShareAVPermission) && _cursor.isNull(_cursorIndexOfRoomIsLive) && _cursor.isNull(_cursorIndexOfRoomUserCount) && _cursor.isNull(_cursorIndexOfRoomName) && _cursor.isNull(_cursorIndexOfRoomRoomExipryMilli) && _cursor.isNull(_cursorIndexOfRoomId) && _cursor.isNull(_cursorIndexOfRoomRoomId) && _cursor.isNull(_cursorIndexOfRoomPartnerId) && _cursor.isNull(_cursorIndexOfRoomSpectatingCount) && _cursor.isNull(_cursorIndexOfRoomRoomType) && _cursor.isNull(_cursorIndexOfRoomModeratorData) && _cursor.isNull(_cursorIndexOfRoomExhibitorLogo) && _cursor.isNull(_cursorIndexOfRoomIsCoded) && _cursor.isNull(_cursorIndexOfRoomDominantColor))) {
                    // Every room field except moderatorData is read as a string, including counts,
                    // flags and millisecond times, so no numeric parsing happens here.
                    final String _tmpRoomStartMilli;
                    if (_cursor.isNull(_cursorIndexOfRoomStartMilli)) {
                        _tmpRoomStartMilli = null;
                    } else {
                        _tmpRoomStartMilli = _cursor.getString(_cursorIndexOfRoomStartMilli);
                    }
                    final String _tmpIsModerator;
                    if (_cursor.isNull(_cursorIndexOfRoomIsModerator)) {
                        _tmpIsModerator = null;
                    } else {
                        _tmpIsModerator = _cursor.getString(_cursorIndexOfRoomIsModerator);
                    }
                    final String _tmpBanner;
                    if (_cursor.isNull(_cursorIndexOfRoomBanner)) {
                        _tmpBanner = null;
                    } else {
                        _tmpBanner = _cursor.getString(_cursorIndexOfRoomBanner);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfRoomDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfRoomDescription);
                    }
                    final String _tmpPriority;
                    if (_cursor.isNull(_cursorIndexOfRoomPriority)) {
                        _tmpPriority = null;
                    } else {
                        _tmpPriority = _cursor.getString(_cursorIndexOfRoomPriority);
                    }
                    final String _tmpShareAVPermission;
                    if (_cursor.isNull(_cursorIndexOfRoomShareAVPermission)) {
                        _tmpShareAVPermission = null;
                    } else {
                        _tmpShareAVPermission = _cursor.getString(_cursorIndexOfRoomShareAVPermission);
                    }
                    final String _tmpIsLive;
                    if (_cursor.isNull(_cursorIndexOfRoomIsLive)) {
                        _tmpIsLive = null;
                    } else {
                        _tmpIsLive = _cursor.getString(_cursorIndexOfRoomIsLive);
                    }
                    final String _tmpUserCount;
                    if (_cursor.isNull(_cursorIndexOfRoomUserCount)) {
                        _tmpUserCount = null;
                    } else {
                        _tmpUserCount = _cursor.getString(_cursorIndexOfRoomUserCount);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfRoomName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfRoomName);
                    }
                    final String _tmpRoomExipryMilli;
                    if (_cursor.isNull(_cursorIndexOfRoomRoomExipryMilli)) {
                        _tmpRoomExipryMilli = null;
                    } else {
                        _tmpRoomExipryMilli = _cursor.getString(_cursorIndexOfRoomRoomExipryMilli);
                    }
                    // _tmpId_1 is the room's string id from column roomid, kept apart from the
                    // row's integer id held in _tmpId.
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfRoomId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfRoomId);
                    }
                    // roomroomId is a separate column from roomid, so a room carries both an id
                    // and a roomId value.
                    final String _tmpRoomId;
                    if (_cursor.isNull(_cursorIndexOfRoomRoomId)) {
                        _tmpRoomId = null;
                    } else {
                        _tmpRoomId = _cursor.getString(_cursorIndexOfRoomRoomId);
                    }
                    final String _tmpPartnerId;
                    if (_cursor.isNull(_cursorIndexOfRoomPartnerId)) {
                        _tmpPartnerId = null;
                    } else {
                        _tmpPartnerId = _cursor.getString(_cursorIndexOfRoomPartnerId);
                    }
                    final String _tmpSpectatingCount;
                    if (_cursor.isNull(_cursorIndexOfRoomSpectatingCount)) {
                        _tmpSpectatingCount = null;
                    } else {
                        _tmpSpectatingCount = _cursor.getString(_cursorIndexOfRoomSpectatingCount);
                    }
                    final String _tmpRoomType;
                    if (_cursor.isNull(_cursorIndexOfRoomRoomType)) {
                        _tmpRoomType = null;
                    } else {
                        _tmpRoomType = _cursor.getString(_cursorIndexOfRoomRoomType);
                    }
                    // moderatorData is a JSON array nested inside the embedded room and is decoded
                    // the same way as rooms.
                    final List<ModeratorDataItem> _tmpModeratorData;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfRoomModeratorData)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfRoomModeratorData);
                    }
                    // As with rooms, the TypeToken keeps the List<ModeratorDataItem> element type,
                    // and a NULL column makes Gson return a null list.
                    final Type _type_1 = new TypeToken<List<ModeratorDataItem>>() {}.getType();
                    _tmpModeratorData = new Gson().fromJson(_tmp_1, _type_1);
                    final String _tmpExhibitorLogo;
                    if (_cursor.isNull(_cursorIndexOfRoomExhibitorLogo)) {
                        _tmpExhibitorLogo = null;
                    } else {
                        _tmpExhibitorLogo = _cursor.getString(_cursorIndexOfRoomExhibitorLogo);
                    }
                    final String _tmpIsCoded;
                    if (_cursor.isNull(_cursorIndexOfRoomIsCoded)) {
                        _tmpIsCoded = null;
                    } else {
                        _tmpIsCoded = _cursor.getString(_cursorIndexOfRoomIsCoded);
                    }
                    final String _tmpDominantColor;
                    if (_cursor.isNull(_cursorIndexOfRoomDominantColor)) {
                        _tmpDominantColor = null;
                    } else {
                        _tmpDominantColor = _cursor.getString(_cursorIndexOfRoomDominantColor);
                    }
                    // The argument order must match the RoomsItem constructor exactly; all
                    // arguments but moderatorData are strings, so swapping two of them would still
                    // compile and would silently mix fields.
                    _tmpRoom = new RoomsItem(_tmpRoomStartMilli,_tmpIsModerator,_tmpBanner,_tmpDescription,_tmpPriority,_tmpShareAVPermission,_tmpIsLive,_tmpUserCount,_tmpName,_tmpRoomExipryMilli,_tmpId_1,_tmpRoomId,_tmpPartnerId,_tmpSpectatingCount,_tmpRoomType,_tmpModeratorData,_tmpExhibitorLogo,_tmpIsCoded,_tmpDominantColor);
                } else {
                    _tmpRoom = null;
                }
                // The outer object takes the id, the parsed rooms list, the single embedded room
                // and the text totalPages, in that order.
                _result = new RoomResponse(_tmpId,_tmpRooms,_tmpRoom,_tmpTotalPages);
            } else {
                // An empty result gives null rather than an empty RoomResponse.
                _result = null;
            }
            return _result;
        } finally {
            // Closing here frees the cursor even when mapping throws, for instance when Gson meets
            // malformed JSON in rooms.
            _cursor.close();
        }
    }
}
