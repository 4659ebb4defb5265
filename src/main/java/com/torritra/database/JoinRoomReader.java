/*
 * Reads one cached join-room record from Room and rebuilds it as a JoinRoomResponse. The DAO hands
 * in a prepared query, and call runs it on the DAO's database and copies the first row column by
 * column. Three columns are read as nullable Integer, liveUserData is stored as JSON text and
 * parsed by Gson into a List, and every other column is read as a nullable String. An empty result
 * gives null. The cursor is closed on every path, and the query returns to Room's pool only when
 * this object is finalized.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;

import android.database.Cursor;

import com.torritra.models.joinroom.JoinRoomResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

public final class JoinRoomReader implements Callable {
  /**
   * Only the DAO's database field is used here, as the target of the query.
   */
  public final RoomDao2 __dao;
  /**
   * Query with its arguments already bound; it is reused on each call and released in finalize.
   */
  public final RoomSQLiteQuery _statement;

  public JoinRoomReader(RoomDao2 __dao, RoomSQLiteQuery _statement) {
    this.__dao = __dao;
    this._statement = _statement;
  }

  @Override
  public final Object call() {
    // With no copy of the result (false) and no cancellation signal (null), the query runs to
    // completion once started.
    final Cursor _cursor = DBUtil.query(this.__dao.database, this._statement, false, null);
    try {
      final int _cursorIndexOfId = e9.a_2.J(_cursor, "id");
      final int _cursorIndexOfActiveAVCount = e9.a_2.J(_cursor, "activeAVCount");
      final int _cursorIndexOfIsModerator = e9.a_2.J(_cursor, "isModerator");
      final int _cursorIndexOfIsRecodingAllow = e9.a_2.J(_cursor, "isRecodingAllow");
      final int _cursorIndexOfJoinPermission = e9.a_2.J(_cursor, "joinPermission");
      final int _cursorIndexOfChannel = e9.a_2.J(_cursor, "channel");
      final int _cursorIndexOfLiveUserData = e9.a_2.J(_cursor, "liveUserData");
      final int _cursorIndexOfMaximumVideo = e9.a_2.J(_cursor, "maximumVideo");
      final int _cursorIndexOfAgoraJoinId = e9.a_2.J(_cursor, "agoraJoinId");
      final int _cursorIndexOfType = e9.a_2.J(_cursor, "type");
      final int _cursorIndexOfRoomName = e9.a_2.J(_cursor, "roomName");
      final int _cursorIndexOfToken = e9.a_2.J(_cursor, "token");
      final int _cursorIndexOfUid = e9.a_2.J(_cursor, "uid");
      final int _cursorIndexOfApiCurrentMilli = e9.a_2.J(_cursor, "apiCurrentMilli");
      final int _cursorIndexOfShareAVPermission = e9.a_2.J(_cursor, "shareAVPermission");
      final int _cursorIndexOfRecordingStatus = e9.a_2.J(_cursor, "recordingStatus");
      final int _cursorIndexOfChannelUserTokenExpiryMilli = e9.a_2.J(_cursor, "channelUserTokenExpiryMilli");
      final int _cursorIndexOfIsChat = e9.a_2.J(_cursor, "isChat");
      final int _cursorIndexOfIsModerateQandA = e9.a_2.J(_cursor, "isModerateQandA");
      final int _cursorIndexOfIsParticipant = e9.a_2.J(_cursor, "isParticipant");
      final int _cursorIndexOfIsPolls = e9.a_2.J(_cursor, "isPolls");
      final int _cursorIndexOfIsFeatured = e9.a_2.J(_cursor, "isFeatured");
      final int _cursorIndexOfIsQandA = e9.a_2.J(_cursor, "isQandA");
      final int _cursorIndexOfIsRoomInfo = e9.a_2.J(_cursor, "isRoomInfo");
      final int _cursorIndexOfTotalPages = e9.a_2.J(_cursor, "totalPages");
      final JoinRoomResponse _result;
      // On an empty result, null is returned rather than a response full of nulls; rows after the
      // first are never read.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        // getInt can't report NULL, so the check keeps a missing id as null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final Integer _tmpActiveAVCount;
        if (_cursor.isNull(_cursorIndexOfActiveAVCount)) {
          _tmpActiveAVCount = null;
        } else {
          _tmpActiveAVCount = _cursor.getInt(_cursorIndexOfActiveAVCount);
        }
        // isModerator and the other flag-like columns are read as text, so the response gets
        // whatever string was stored, and a NULL column stays null.
        final String _tmpIsModerator;
        if (_cursor.isNull(_cursorIndexOfIsModerator)) {
          _tmpIsModerator = null;
        } else {
          _tmpIsModerator = _cursor.getString(_cursorIndexOfIsModerator);
        }
        final String _tmpIsRecodingAllow;
        if (_cursor.isNull(_cursorIndexOfIsRecodingAllow)) {
          _tmpIsRecodingAllow = null;
        } else {
          _tmpIsRecodingAllow = _cursor.getString(_cursorIndexOfIsRecodingAllow);
        }
        final String _tmpJoinPermission;
        if (_cursor.isNull(_cursorIndexOfJoinPermission)) {
          _tmpJoinPermission = null;
        } else {
          _tmpJoinPermission = _cursor.getString(_cursorIndexOfJoinPermission);
        }
        final String _tmpChannel;
        if (_cursor.isNull(_cursorIndexOfChannel)) {
          _tmpChannel = null;
        } else {
          _tmpChannel = _cursor.getString(_cursorIndexOfChannel);
        }
        final List _tmpLiveUserData;
        // A NULL liveUserData column leaves _tmp null, and Gson's fromJson returns null for null
        // input, so the list becomes null rather than empty.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLiveUserData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLiveUserData);
        }
        // Gson type of the stored liveUserData JSON
        final Type _type = new StringConverter$29().getType();
        // A fresh Gson parses the JSON into the type given by the type token. Malformed JSON
        // throws out of call, and the finally block still closes the cursor.
        _tmpLiveUserData = (List) new com.google.gson.Gson().fromJson(_tmp, _type);
        final Integer _tmpMaximumVideo;
        if (_cursor.isNull(_cursorIndexOfMaximumVideo)) {
          _tmpMaximumVideo = null;
        } else {
          _tmpMaximumVideo = _cursor.getInt(_cursorIndexOfMaximumVideo);
        }
        final String _tmpAgoraJoinId;
        if (_cursor.isNull(_cursorIndexOfAgoraJoinId)) {
          _tmpAgoraJoinId = null;
        } else {
          _tmpAgoraJoinId = _cursor.getString(_cursorIndexOfAgoraJoinId);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpRoomName;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoomName = null;
        } else {
          _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        final String _tmpApiCurrentMilli;
        if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
          _tmpApiCurrentMilli = null;
        } else {
          // Read as a String like the flags; no numeric parsing happens here, so any conversion is
          // left to whoever uses the response.
          _tmpApiCurrentMilli = _cursor.getString(_cursorIndexOfApiCurrentMilli);
        }
        final String _tmpShareAVPermission;
        if (_cursor.isNull(_cursorIndexOfShareAVPermission)) {
          _tmpShareAVPermission = null;
        } else {
          _tmpShareAVPermission = _cursor.getString(_cursorIndexOfShareAVPermission);
        }
        final String _tmpRecordingStatus;
        if (_cursor.isNull(_cursorIndexOfRecordingStatus)) {
          _tmpRecordingStatus = null;
        } else {
          _tmpRecordingStatus = _cursor.getString(_cursorIndexOfRecordingStatus);
        }
        final String _tmpChannelUserTokenExpiryMilli;
        if (_cursor.isNull(_cursorIndexOfChannelUserTokenExpiryMilli)) {
          _tmpChannelUserTokenExpiryMilli = null;
        } else {
          _tmpChannelUserTokenExpiryMilli = _cursor.getString(_cursorIndexOfChannelUserTokenExpiryMilli);
        }
        final String _tmpIsChat;
        if (_cursor.isNull(_cursorIndexOfIsChat)) {
          _tmpIsChat = null;
        } else {
          _tmpIsChat = _cursor.getString(_cursorIndexOfIsChat);
        }
        final String _tmpIsModerateQandA;
        if (_cursor.isNull(_cursorIndexOfIsModerateQandA)) {
          _tmpIsModerateQandA = null;
        } else {
          _tmpIsModerateQandA = _cursor.getString(_cursorIndexOfIsModerateQandA);
        }
        final String _tmpIsParticipant;
        if (_cursor.isNull(_cursorIndexOfIsParticipant)) {
          _tmpIsParticipant = null;
        } else {
          _tmpIsParticipant = _cursor.getString(_cursorIndexOfIsParticipant);
        }
        final String _tmpIsPolls;
        if (_cursor.isNull(_cursorIndexOfIsPolls)) {
          _tmpIsPolls = null;
        } else {
          _tmpIsPolls = _cursor.getString(_cursorIndexOfIsPolls);
        }
        final String _tmpIsFeatured;
        if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
          _tmpIsFeatured = null;
        } else {
          _tmpIsFeatured = _cursor.getString(_cursorIndexOfIsFeatured);
        }
        final String _tmpIsQandA;
        if (_cursor.isNull(_cursorIndexOfIsQandA)) {
          _tmpIsQandA = null;
        } else {
          _tmpIsQandA = _cursor.getString(_cursorIndexOfIsQandA);
        }
        final String _tmpIsRoomInfo;
        if (_cursor.isNull(_cursorIndexOfIsRoomInfo)) {
          _tmpIsRoomInfo = null;
        } else {
          _tmpIsRoomInfo = _cursor.getString(_cursorIndexOfIsRoomInfo);
        }
        // totalPages is read as a String here, while the exhibitor analytics reader reads the same
        // column name as an Integer; each reader follows its own response type.
        final String _tmpTotalPages;
        if (_cursor.isNull(_cursorIndexOfTotalPages)) {
          _tmpTotalPages = null;
        } else {
          _tmpTotalPages = _cursor.getString(_cursorIndexOfTotalPages);
        }
        // The 25 arguments are passed by position, so their order must match JoinRoomResponse's
        // constructor exactly; two String fields swapped here would compile and silently trade
        // values.
        _result = new JoinRoomResponse(_tmpId,_tmpActiveAVCount,_tmpIsModerator,_tmpIsRecodingAllow,_tmpJoinPermission,_tmpChannel,_tmpLiveUserData,_tmpMaximumVideo,_tmpAgoraJoinId,_tmpType,_tmpRoomName,_tmpToken,_tmpUid,_tmpApiCurrentMilli,_tmpShareAVPermission,_tmpRecordingStatus,_tmpChannelUserTokenExpiryMilli,_tmpIsChat,_tmpIsModerateQandA,_tmpIsParticipant,_tmpIsPolls,_tmpIsFeatured,_tmpIsQandA,_tmpIsRoomInfo,_tmpTotalPages);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when parsing or construction throws, so the cursor is never left open.
      _cursor.close();
    }
  }

  @Override
  public final void finalize() {
    // Returns the query to Room's pool only when the garbage collector finalizes this reader;
    // until then call can run it again.
    _statement.release();
  }
}
