/*
 * Binds a JoinRoomResponse to a 25-placeholder INSERT OR REPLACE on RoomData, which Room compiles
 * from createQuery and fills through bind. Placeholder n matches the n-th column in the list, and
 * NULL is bound wherever a getter returns null. Numbers (id, activeAVCount, maximumVideo) go in
 * with bindLong, the liveUserData object is stored as Gson JSON text, and every other field,
 * including the is-named flags, is bound as a string.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.joinroom.JoinRoomResponse;

public final class JoinRoomResponseInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database is handed to Room so it can compile and reuse this statement.
     */
    public JoinRoomResponseInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // Any object that is not a JoinRoomResponse fails here with ClassCastException.
        final JoinRoomResponse joinRoomResponse = (JoinRoomResponse)o;
        if (joinRoomResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            // The boxed id is unboxed and widened only after the null check, so a null id never
            // reaches bindLong.
            supportSQLiteStatement.bindLong(1, (long)joinRoomResponse.getId());
        }
        if (joinRoomResponse.getActiveAVCount() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindLong(2, (long)joinRoomResponse.getActiveAVCount());
        }
        // isModerator returns a value that is bound as text, not as a boolean, so the column holds
        // whatever string the response carried.
        if (joinRoomResponse.isModerator() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, joinRoomResponse.isModerator());
        }
        if (joinRoomResponse.isRecodingAllow() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, joinRoomResponse.isRecodingAllow());
        }
        // joinPermission and channel, at indexes 5 and 6, are nullable strings.
        if (joinRoomResponse.getJoinPermission() == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, joinRoomResponse.getJoinPermission());
        }
        if (joinRoomResponse.getChannel() == null) {
            supportSQLiteStatement.bindNull(6);
        }
        else {
            supportSQLiteStatement.bindString(6, joinRoomResponse.getChannel());
        }
        // A new Gson instance serializes liveUserData into one JSON string for column 7, so
        // reading it back needs a Gson parse into the matching type.
        final String json = new Gson().toJson(joinRoomResponse.getLiveUserData());
        if (json == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindString(7, json);
        }
        // maximumVideo, like id and activeAVCount, is a number; for example, 4 is bound as the
        // long 4.
        if (joinRoomResponse.getMaximumVideo() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindLong(8, (long)joinRoomResponse.getMaximumVideo());
        }
        // agoraJoinId at index 9, like token at 12 and uid at 13, is stored exactly as the getter
        // returns it.
        if (joinRoomResponse.getAgoraJoinId() == null) {
            supportSQLiteStatement.bindNull(9);
        }
        else {
            supportSQLiteStatement.bindString(9, joinRoomResponse.getAgoraJoinId());
        }
        // type at 10 and roomName at 11 are plain strings, NULL when absent.
        if (joinRoomResponse.getType() == null) {
            supportSQLiteStatement.bindNull(10);
        }
        else {
            supportSQLiteStatement.bindString(10, joinRoomResponse.getType());
        }
        if (joinRoomResponse.getRoomName() == null) {
            supportSQLiteStatement.bindNull(11);
        }
        else {
            supportSQLiteStatement.bindString(11, joinRoomResponse.getRoomName());
        }
        if (joinRoomResponse.getToken() == null) {
            supportSQLiteStatement.bindNull(12);
        }
        else {
            supportSQLiteStatement.bindString(12, joinRoomResponse.getToken());
        }
        if (joinRoomResponse.getUid() == null) {
            supportSQLiteStatement.bindNull(13);
        }
        else {
            supportSQLiteStatement.bindString(13, joinRoomResponse.getUid());
        }
        if (joinRoomResponse.getApiCurrentMilli() == null) {
            supportSQLiteStatement.bindNull(14);
        }
        else {
            supportSQLiteStatement.bindString(14, joinRoomResponse.getApiCurrentMilli());
        }
        // shareAVPermission at 15 and recordingStatus at 16 are bound as text.
        if (joinRoomResponse.getShareAVPermission() == null) {
            supportSQLiteStatement.bindNull(15);
        }
        else {
            supportSQLiteStatement.bindString(15, joinRoomResponse.getShareAVPermission());
        }
        if (joinRoomResponse.getRecordingStatus() == null) {
            supportSQLiteStatement.bindNull(16);
        }
        else {
            supportSQLiteStatement.bindString(16, joinRoomResponse.getRecordingStatus());
        }
        if (joinRoomResponse.getChannelUserTokenExpiryMilli() == null) {
            supportSQLiteStatement.bindNull(17);
        }
        else {
            supportSQLiteStatement.bindString(17, joinRoomResponse.getChannelUserTokenExpiryMilli());
        }
        // The seven flags from isChat at 18 to isRoomInfo at 24 use the same text binding as
        // isModerator.
        if (joinRoomResponse.isChat() == null) {
            supportSQLiteStatement.bindNull(18);
        }
        else {
            supportSQLiteStatement.bindString(18, joinRoomResponse.isChat());
        }
        if (joinRoomResponse.isModerateQandA() == null) {
            supportSQLiteStatement.bindNull(19);
        }
        else {
            supportSQLiteStatement.bindString(19, joinRoomResponse.isModerateQandA());
        }
        if (joinRoomResponse.isParticipant() == null) {
            supportSQLiteStatement.bindNull(20);
        }
        else {
            supportSQLiteStatement.bindString(20, joinRoomResponse.isParticipant());
        }
        if (joinRoomResponse.isPolls() == null) {
            supportSQLiteStatement.bindNull(21);
        }
        else {
            supportSQLiteStatement.bindString(21, joinRoomResponse.isPolls());
        }
        if (joinRoomResponse.isFeatured() == null) {
            supportSQLiteStatement.bindNull(22);
        }
        else {
            supportSQLiteStatement.bindString(22, joinRoomResponse.isFeatured());
        }
        if (joinRoomResponse.isQandA() == null) {
            supportSQLiteStatement.bindNull(23);
        }
        else {
            supportSQLiteStatement.bindString(23, joinRoomResponse.isQandA());
        }
        if (joinRoomResponse.isRoomInfo() == null) {
            supportSQLiteStatement.bindNull(24);
        }
        else {
            supportSQLiteStatement.bindString(24, joinRoomResponse.isRoomInfo());
        }
        // totalPages is the last placeholder, 25, and every index from 1 to 25 is bound once per
        // call.
        if (joinRoomResponse.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(25);
        }
        else {
            supportSQLiteStatement.bindString(25, joinRoomResponse.getTotalPages());
        }
    }

    @Override
    public String createQuery() {
        // OR REPLACE lets a row that collides on a primary or unique key overwrite the stored row
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `RoomData` (`id`,`activeAVCount`,`isModerator`,`isRecodingAllow`,`joinPermission`,`channel`,`liveUserData`,`maximumVideo`,`agoraJoinId`,`type`,`roomName`,`token`,`uid`,`apiCurrentMilli`,`shareAVPermission`,`recordingStatus`,`channelUserTokenExpiryMilli`,`isChat`,`isModerateQandA`,`isParticipant`,`isPolls`,`isFeatured`,`isQandA`,`isRoomInfo`,`totalPages`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
