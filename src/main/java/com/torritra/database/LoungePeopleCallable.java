/*
 * Turns the first row of a Room query into a LoungePeopleResponse, rebuilding the LoungeTable and
 * LoungeSettings parts it holds from columns named with the prefixes "loungeTable" and
 * "loungeSettings". The caller builds and binds the query and passes it with a LoungeDaoImpl,
 * whose __db is the database the query runs on. Each call opens a fresh cursor and closes it
 * before returning, while the query object itself is released only in finalize, so call may run
 * many times against the same bound query. An empty result gives null, and each part is set to
 * null when every one of its columns is NULL. Integer flag columns become Booleans, and the
 * channel user list is parsed from JSON with Gson.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import static com.torritra.database.e9.a_2.J;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;


public final class LoungePeopleCallable implements Callable {
  /**
   * Only its __db field is used here, as the database the query runs on.
   */
  public final LoungeDaoImpl dao;

  /**
   * Already bound by the caller; call reads through it but never releases it.
   */
  public final RoomSQLiteQuery _statement;

  public LoungePeopleCallable(LoungeDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;this._statement = _statement;
  }

  @Override
  public final void finalize() {
    _statement.release();
  }

  @Override
  public final Object call() {
    // A new cursor per call, closed in the finally block below even when mapping a row throws.
    final Cursor _cursor = DBUtil.query(dao.__db, _statement, false, null);
    try {
      // Every column index is looked up before the first row is read, and the lookup uses each
      // name exactly as spelled.
      final int _cursorIndexOfId = J(_cursor, "id");
      final int _cursorIndexOfApiCurrentMilli = J(_cursor, "apiCurrentMilli");
      final int _cursorIndexOfLoungeTableSourceId = J(_cursor, "loungeTablesourceId");
      final int _cursorIndexOfLoungeTableChannelStartMilli = J(_cursor, "loungeTablechannelStartMilli");
      final int _cursorIndexOfLoungeTableIsAudioAllowed = J(_cursor, "loungeTableisAudioAllowed");
      final int _cursorIndexOfLoungeTableMeetingLimit = J(_cursor, "loungeTablemeetingLimit");
      final int _cursorIndexOfLoungeTableLoungeChannelId = J(_cursor, "loungeTableloungeChannelId");
      final int _cursorIndexOfLoungeTablePriority = J(_cursor, "loungeTablepriority");
      final int _cursorIndexOfLoungeTableIsActive = J(_cursor, "loungeTableisActive");
      final int _cursorIndexOfLoungeTableTableName = J(_cursor, "loungeTabletableName");
      final int _cursorIndexOfLoungeTableCapacity = J(_cursor, "loungeTablecapacity");
      final int _cursorIndexOfLoungeTableLoungeImage = J(_cursor, "loungeTableloungeImage");
      final int _cursorIndexOfLoungeTableIsVideoAllowed = J(_cursor, "loungeTableisVideoAllowed");
      final int _cursorIndexOfLoungeTableTableType = J(_cursor, "loungeTabletableType");
      final int _cursorIndexOfLoungeTableUpdatedAtMilli = J(_cursor, "loungeTableupdatedAtMilli");
      final int _cursorIndexOfLoungeTableUserCount = J(_cursor, "loungeTableuserCount");
      final int _cursorIndexOfLoungeTableIsScreenAllowed = J(_cursor, "loungeTableisScreenAllowed");
      // The name is spelled "channelExipryMilli" in the query's columns, so this string must keep
      // that spelling for the lookup to match.
      final int _cursorIndexOfLoungeTableChannelExpiryMilli = J(_cursor, "loungeTablechannelExipryMilli");
      final int _cursorIndexOfLoungeTableTopic = J(_cursor, "loungeTabletopic");
      final int _cursorIndexOfLoungeTableChannelUsers = J(_cursor, "loungeTablechannelUsers");
      final int _cursorIndexOfLoungeTableId = J(_cursor, "loungeTableid");
      final int _cursorIndexOfLoungeTableCreatedAtMilli = J(_cursor, "loungeTablecreatedAtMilli");
      final int _cursorIndexOfLoungeTableStatus = J(_cursor, "loungeTablestatus");
      final int _cursorIndexOfLoungeSettingsSlotDuration = J(_cursor, "loungeSettingsslotDuration");
      final int _cursorIndexOfLoungeSettingsIsExhibitorLoungeOn = J(_cursor, "loungeSettingsisExhibitorLoungeOn");
      final int _cursorIndexOfLoungeSettingsAdminLoungeVideoProvider = J(_cursor, "loungeSettingsadminLoungeVideoProvider");
      final int _cursorIndexOfLoungeSettingsExhibitorMeetingsLimit = J(_cursor, "loungeSettingsexhibitorMeetingsLimit");
      final int _cursorIndexOfLoungeSettingsId = J(_cursor, "loungeSettingsid");
      final int _cursorIndexOfLoungeSettingsIsLoungeOn = J(_cursor, "loungeSettingsisLoungeOn");
      final LoungePeopleResponse _result;
      // Only the first row is read; any later rows are ignored, and a result with no rows returns
      // null.
      if (_cursor.moveToFirst()) {
        final LoungeTable _tmpLoungeTable;
        // A LoungeTable is built unless all 21 of its columns are NULL; for example, a row where
        // only loungeTabletableName has a value still yields a LoungeTable with 20 null fields.
        if (!(_cursor.isNull(_cursorIndexOfLoungeTableSourceId) && _cursor.isNull(_cursorIndexOfLoungeTableChannelStartMilli) && _cursor.isNull(_cursorIndexOfLoungeTableIsAudioAllowed) && _cursor.isNull(_cursorIndexOfLoungeTableMeetingLimit) && _cursor.isNull(_cursorIndexOfLoungeTableLoungeChannelId) && _cursor.isNull(_cursorIndexOfLoungeTablePriority) && _cursor.isNull(_cursorIndexOfLoungeTableIsActive) && _cursor.isNull(_cursorIndexOfLoungeTableTableName) && _cursor.isNull(_cursorIndexOfLoungeTableCapacity) && _cursor.isNull(_cursorIndexOfLoungeTableLoungeImage) && _cursor.isNull(_cursorIndexOfLoungeTableIsVideoAllowed) && _cursor.isNull(_cursorIndexOfLoungeTableTableType) && _cursor.isNull(_cursorIndexOfLoungeTableUpdatedAtMilli) && _cursor.isNull(_cursorIndexOfLoungeTableUserCount) && _cursor.isNull(_cursorIndexOfLoungeTableIsScreenAllowed) && _cursor.isNull(_cursorIndexOfLoungeTableChannelExpiryMilli) && _cursor.isNull(_cursorIndexOfLoungeTableTopic) && _cursor.isNull(_cursorIndexOfLoungeTableChannelUsers) && _cursor.isNull(_cursorIndexOfLoungeTableId) && _cursor.isNull(_cursorIndexOfLoungeTableCreatedAtMilli) && _cursor.isNull(_cursorIndexOfLoungeTableStatus))) {
          final Integer _tmpSourceId;
          if (_cursor.isNull(_cursorIndexOfLoungeTableSourceId)) {
            _tmpSourceId = null;
          } else {
            _tmpSourceId = _cursor.getInt(_cursorIndexOfLoungeTableSourceId);
          }
          final Long _tmpChannelStartMilli;
          if (_cursor.isNull(_cursorIndexOfLoungeTableChannelStartMilli)) {
            _tmpChannelStartMilli = null;
          } else {
            _tmpChannelStartMilli = _cursor.getLong(_cursorIndexOfLoungeTableChannelStartMilli);
          }
          final Boolean _tmpIsAudioAllowed;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfLoungeTableIsAudioAllowed)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfLoungeTableIsAudioAllowed);
          }
          // 0 maps to false, any other integer to true, and NULL to null; the same rule applies to
          // the video and screen flags below.
          _tmpIsAudioAllowed = _tmp == null ? null : _tmp != 0;
          final Integer _tmpMeetingLimit;
          if (_cursor.isNull(_cursorIndexOfLoungeTableMeetingLimit)) {
            _tmpMeetingLimit = null;
          } else {
            _tmpMeetingLimit = _cursor.getInt(_cursorIndexOfLoungeTableMeetingLimit);
          }
          final String _tmpLoungeChannelId;
          if (_cursor.isNull(_cursorIndexOfLoungeTableLoungeChannelId)) {
            _tmpLoungeChannelId = null;
          } else {
            _tmpLoungeChannelId = _cursor.getString(_cursorIndexOfLoungeTableLoungeChannelId);
          }
          final Integer _tmpPriority;
          if (_cursor.isNull(_cursorIndexOfLoungeTablePriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = _cursor.getInt(_cursorIndexOfLoungeTablePriority);
          }
          // isActive is read as text, not converted to a Boolean like the audio, video and screen
          // flags.
          final String _tmpIsActive;
          if (_cursor.isNull(_cursorIndexOfLoungeTableIsActive)) {
            _tmpIsActive = null;
          } else {
            _tmpIsActive = _cursor.getString(_cursorIndexOfLoungeTableIsActive);
          }
          final String _tmpTableName;
          if (_cursor.isNull(_cursorIndexOfLoungeTableTableName)) {
            _tmpTableName = null;
          } else {
            _tmpTableName = _cursor.getString(_cursorIndexOfLoungeTableTableName);
          }
          final Integer _tmpCapacity;
          if (_cursor.isNull(_cursorIndexOfLoungeTableCapacity)) {
            _tmpCapacity = null;
          } else {
            _tmpCapacity = _cursor.getInt(_cursorIndexOfLoungeTableCapacity);
          }
          final String _tmpLoungeImage;
          if (_cursor.isNull(_cursorIndexOfLoungeTableLoungeImage)) {
            _tmpLoungeImage = null;
          } else {
            _tmpLoungeImage = _cursor.getString(_cursorIndexOfLoungeTableLoungeImage);
          }
          final Boolean _tmpIsVideoAllowed;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLoungeTableIsVideoAllowed)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfLoungeTableIsVideoAllowed);
          }
          _tmpIsVideoAllowed = _tmp_1 == null ? null : _tmp_1 != 0;
          final String _tmpTableType;
          if (_cursor.isNull(_cursorIndexOfLoungeTableTableType)) {
            _tmpTableType = null;
          } else {
            _tmpTableType = _cursor.getString(_cursorIndexOfLoungeTableTableType);
          }
          final Long _tmpUpdatedAtMilli;
          if (_cursor.isNull(_cursorIndexOfLoungeTableUpdatedAtMilli)) {
            _tmpUpdatedAtMilli = null;
          } else {
            _tmpUpdatedAtMilli = _cursor.getLong(_cursorIndexOfLoungeTableUpdatedAtMilli);
          }
          final Integer _tmpUserCount;
          if (_cursor.isNull(_cursorIndexOfLoungeTableUserCount)) {
            _tmpUserCount = null;
          } else {
            _tmpUserCount = _cursor.getInt(_cursorIndexOfLoungeTableUserCount);
          }
          final Boolean _tmpIsScreenAllowed;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfLoungeTableIsScreenAllowed)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfLoungeTableIsScreenAllowed);
          }
          _tmpIsScreenAllowed = _tmp_2 == null ? null : _tmp_2 != 0;
          // Unlike the other millisecond columns, which are read as Long, the expiry value is read
          // and passed on as a String.
          final String _tmpChannelExpiryMilli;
          if (_cursor.isNull(_cursorIndexOfLoungeTableChannelExpiryMilli)) {
            _tmpChannelExpiryMilli = null;
          } else {
            _tmpChannelExpiryMilli = _cursor.getString(_cursorIndexOfLoungeTableChannelExpiryMilli);
          }
          final String _tmpTopic;
          if (_cursor.isNull(_cursorIndexOfLoungeTableTopic)) {
            _tmpTopic = null;
          } else {
            _tmpTopic = _cursor.getString(_cursorIndexOfLoungeTableTopic);
          }
          final List _tmpChannelUsers;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfLoungeTableChannelUsers)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfLoungeTableChannelUsers);
          }
          // The Type from StringConverter$47 tells Gson what to build from the stored JSON text;
          // when the column is NULL a null string is passed, and Gson returns null for it.
          final Type _type = new StringConverter$47().getType();
          _tmpChannelUsers = (List) new Gson().fromJson(_tmp_3, _type);
          // The embedded table's id is text, while the response's own id read further down is an
          // Integer.
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfLoungeTableId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfLoungeTableId);
          }
          final Long _tmpCreatedAtMilli;
          if (_cursor.isNull(_cursorIndexOfLoungeTableCreatedAtMilli)) {
            _tmpCreatedAtMilli = null;
          } else {
            _tmpCreatedAtMilli = _cursor.getLong(_cursorIndexOfLoungeTableCreatedAtMilli);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfLoungeTableStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfLoungeTableStatus);
          }
          // The arguments follow the LoungeTable constructor's order, which differs from the order
          // the columns were looked up in.
          _tmpLoungeTable = new LoungeTable(_tmpSourceId,_tmpChannelStartMilli,_tmpIsAudioAllowed,_tmpMeetingLimit,_tmpLoungeChannelId,_tmpPriority,_tmpIsActive,_tmpTableName,_tmpCapacity,_tmpLoungeImage,_tmpIsVideoAllowed,_tmpTableType,_tmpUpdatedAtMilli,_tmpUserCount,_tmpIsScreenAllowed,_tmpChannelExpiryMilli,_tmpTopic,_tmpChannelUsers,_tmpId,_tmpCreatedAtMilli,_tmpStatus);
        } else {
          _tmpLoungeTable = null;
        }
        final LoungeSettings _tmpLoungeSettings;
        // The same all-NULL rule as for LoungeTable, applied to the six settings columns; one
        // non-null column is enough to build LoungeSettings.
        if (!(_cursor.isNull(_cursorIndexOfLoungeSettingsSlotDuration) && _cursor.isNull(_cursorIndexOfLoungeSettingsIsExhibitorLoungeOn) && _cursor.isNull(_cursorIndexOfLoungeSettingsAdminLoungeVideoProvider) && _cursor.isNull(_cursorIndexOfLoungeSettingsExhibitorMeetingsLimit) && _cursor.isNull(_cursorIndexOfLoungeSettingsId) && _cursor.isNull(_cursorIndexOfLoungeSettingsIsLoungeOn))) {
          final Integer _tmpSlotDuration;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsSlotDuration)) {
            _tmpSlotDuration = null;
          } else {
            _tmpSlotDuration = _cursor.getInt(_cursorIndexOfLoungeSettingsSlotDuration);
          }
          final String _tmpIsExhibitorLoungeOn;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsIsExhibitorLoungeOn)) {
            _tmpIsExhibitorLoungeOn = null;
          } else {
            _tmpIsExhibitorLoungeOn = _cursor.getString(_cursorIndexOfLoungeSettingsIsExhibitorLoungeOn);
          }
          final String _tmpAdminLoungeVideoProvider;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsAdminLoungeVideoProvider)) {
            _tmpAdminLoungeVideoProvider = null;
          } else {
            _tmpAdminLoungeVideoProvider = _cursor.getString(_cursorIndexOfLoungeSettingsAdminLoungeVideoProvider);
          }
          final Integer _tmpExhibitorMeetingsLimit;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsExhibitorMeetingsLimit)) {
            _tmpExhibitorMeetingsLimit = null;
          } else {
            _tmpExhibitorMeetingsLimit = _cursor.getInt(_cursorIndexOfLoungeSettingsExhibitorMeetingsLimit);
          }
          // Named _tmpId_1 to keep it apart from the table's _tmpId; both come from different
          // prefixed id columns.
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfLoungeSettingsId);
          }
          final String _tmpIsLoungeOn;
          if (_cursor.isNull(_cursorIndexOfLoungeSettingsIsLoungeOn)) {
            _tmpIsLoungeOn = null;
          } else {
            _tmpIsLoungeOn = _cursor.getString(_cursorIndexOfLoungeSettingsIsLoungeOn);
          }
          _tmpLoungeSettings = new LoungeSettings(_tmpSlotDuration,_tmpIsExhibitorLoungeOn,_tmpAdminLoungeVideoProvider,_tmpExhibitorMeetingsLimit,_tmpId_1,_tmpIsLoungeOn);
        } else {
          _tmpLoungeSettings = null;
        }
        // The response's own id and apiCurrentMilli are read after the nested parts; the order has
        // no effect because every read goes through a fixed column index.
        final Integer _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getInt(_cursorIndexOfId);
        }
        final Long _tmpApiCurrentMilli;
        if (_cursor.isNull(_cursorIndexOfApiCurrentMilli)) {
          _tmpApiCurrentMilli = null;
        } else {
          _tmpApiCurrentMilli = _cursor.getLong(_cursorIndexOfApiCurrentMilli);
        }
        // The response can hold null parts even when the row exists, whenever all of that part's
        // columns were NULL.
        _result = new LoungePeopleResponse(_tmpId_2,_tmpLoungeTable,_tmpApiCurrentMilli,_tmpLoungeSettings);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here; the query stays open for another call until finalize.
      _cursor.close();
    }
  }
}
