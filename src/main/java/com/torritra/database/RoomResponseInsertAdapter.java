/*
 * Binds a RoomResponse to a 22-placeholder INSERT OR REPLACE on the Rooms table. The first three
 * placeholders take the response's id, its rooms list as Gson JSON text, and totalPages.
 * Placeholders 4 to 22 hold the fields of a single embedded RoomsItem, in columns named with a
 * room prefix. When that item is null, all 19 of its columns are bound as NULL, so placeholder n
 * always matches the n-th column of createQuery.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

public final class RoomResponseInsertAdapter extends EntityInsertionAdapter {
    /**
     * Room uses the database to compile this statement and reuse it across inserts.
     */
    public RoomResponseInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // Any other object type fails here with ClassCastException.
        final RoomResponse roomResponse = (RoomResponse)o;
        if (roomResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            // The boxed id is unboxed only after the null check; an id of 7 is stored as the long
            // 7.
            supportSQLiteStatement.bindLong(1, (long)roomResponse.getId());
        }
        // The whole rooms list becomes one JSON string in column 2, so reading it back needs a
        // Gson parse into the list type.
        final String json = new Gson().toJson(roomResponse.getRooms());
        if (json == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, json);
        }
        // totalPages is bound as text at index 3.
        if (roomResponse.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, roomResponse.getTotalPages());
        }
        final RoomsItem room = roomResponse.getRoom();
        // Only this one RoomsItem is flattened into columns; the rooms list above stays as JSON.
        if (room != null) {
            if (room.getRoomStartMilli() == null) {
                supportSQLiteStatement.bindNull(4);
            }
            else {
                supportSQLiteStatement.bindString(4, room.getRoomStartMilli());
            }
            if (room.isModerator() == null) {
                supportSQLiteStatement.bindNull(5);
            }
            else {
                supportSQLiteStatement.bindString(5, room.isModerator());
            }
            if (room.getBanner() == null) {
                supportSQLiteStatement.bindNull(6);
            }
            else {
                supportSQLiteStatement.bindString(6, room.getBanner());
            }
            // description at 7 and priority at 8 are plain strings; priority goes through
            // bindString, not as a number.
            if (room.getDescription() == null) {
                supportSQLiteStatement.bindNull(7);
            }
            else {
                supportSQLiteStatement.bindString(7, room.getDescription());
            }
            if (room.getPriority() == null) {
                supportSQLiteStatement.bindNull(8);
            }
            else {
                supportSQLiteStatement.bindString(8, room.getPriority());
            }
            if (room.getShareAVPermission() == null) {
                supportSQLiteStatement.bindNull(9);
            }
            else {
                supportSQLiteStatement.bindString(9, room.getShareAVPermission());
            }
            if (room.isLive() == null) {
                supportSQLiteStatement.bindNull(10);
            }
            else {
                supportSQLiteStatement.bindString(10, room.isLive());
            }
            // userCount at 11 and spectatingCount at 17 are bound as strings as well.
            if (room.getUserCount() == null) {
                supportSQLiteStatement.bindNull(11);
            }
            else {
                supportSQLiteStatement.bindString(11, room.getUserCount());
            }
            if (room.getName() == null) {
                supportSQLiteStatement.bindNull(12);
            }
            else {
                supportSQLiteStatement.bindString(12, room.getName());
            }
            if (room.getRoomExipryMilli() == null) {
                supportSQLiteStatement.bindNull(13);
            }
            else {
                supportSQLiteStatement.bindString(13, room.getRoomExipryMilli());
            }
            // There are two ids here: room.getId() goes to roomid at 14 and room.getRoomId() goes
            // to roomroomId at 15, so they must not be swapped.
            if (room.getId() == null) {
                supportSQLiteStatement.bindNull(14);
            }
            else {
                supportSQLiteStatement.bindString(14, room.getId());
            }
            if (room.getRoomId() == null) {
                supportSQLiteStatement.bindNull(15);
            }
            else {
                supportSQLiteStatement.bindString(15, room.getRoomId());
            }
            // partnerId at 16 and roomType at 18 are nullable strings.
            if (room.getPartnerId() == null) {
                supportSQLiteStatement.bindNull(16);
            }
            else {
                supportSQLiteStatement.bindString(16, room.getPartnerId());
            }
            if (room.getSpectatingCount() == null) {
                supportSQLiteStatement.bindNull(17);
            }
            else {
                supportSQLiteStatement.bindString(17, room.getSpectatingCount());
            }
            if (room.getRoomType() == null) {
                supportSQLiteStatement.bindNull(18);
            }
            else {
                supportSQLiteStatement.bindString(18, room.getRoomType());
            }
            // moderatorData is nested in the item and is serialized to its own JSON text for
            // column 19.
            final String json2 = new Gson().toJson(room.getModeratorData());
            if (json2 == null) {
                supportSQLiteStatement.bindNull(19);
            }
            else {
                supportSQLiteStatement.bindString(19, json2);
            }
            if (room.getExhibitorLogo() == null) {
                supportSQLiteStatement.bindNull(20);
            }
            else {
                supportSQLiteStatement.bindString(20, room.getExhibitorLogo());
            }
            // isCoded, like isModerator at 5 and isLive at 10, is bound as a string, not as an
            // integer flag.
            if (room.isCoded() == null) {
                supportSQLiteStatement.bindNull(21);
            }
            else {
                supportSQLiteStatement.bindString(21, room.isCoded());
            }
            // dominantColor at 22 is the last placeholder of the statement.
            if (room.getDominantColor() == null) {
                supportSQLiteStatement.bindNull(22);
            }
            else {
                supportSQLiteStatement.bindString(22, room.getDominantColor());
            }
        }
        else {
            // A null room still binds all 19 embedded placeholders, 4 through 22, so the row
            // stores NULL in every room column.
            supportSQLiteStatement.bindNull(4); supportSQLiteStatement.bindNull(5); supportSQLiteStatement.bindNull(6); supportSQLiteStatement.bindNull(7);
            supportSQLiteStatement.bindNull(8); supportSQLiteStatement.bindNull(9); supportSQLiteStatement.bindNull(10); supportSQLiteStatement.bindNull(11);
            supportSQLiteStatement.bindNull(12); supportSQLiteStatement.bindNull(13); supportSQLiteStatement.bindNull(14); supportSQLiteStatement.bindNull(15);
            supportSQLiteStatement.bindNull(16); supportSQLiteStatement.bindNull(17); supportSQLiteStatement.bindNull(18); supportSQLiteStatement.bindNull(19);
            supportSQLiteStatement.bindNull(20);
            supportSQLiteStatement.bindNull(21);
            supportSQLiteStatement.bindNull(22);
        }
    }

    @Override
    public String createQuery() {
        // The column list doubles the prefix where a field already starts with room; for example,
        // roomStartMilli becomes roomroomStartMilli. OR REPLACE overwrites any row that collides
        // on a primary or unique key.
        return "INSERT OR REPLACE INTO `Rooms` (`id`,`rooms`,`totalPages`,`roomroomStartMilli`,`roomisModerator`,`roombanner`,`roomdescription`,`roompriority`,`roomshareAVPermission`,`roomisLive`,`roomuserCount`,`roomname`,`roomroomExipryMilli`,`roomid`,`roomroomId`,`roompartnerId`,`roomspectatingCount`,`roomroomType`,`roommoderatorData`,`roomexhibitorLogo`,`roomisCoded`,`roomdominantColor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
