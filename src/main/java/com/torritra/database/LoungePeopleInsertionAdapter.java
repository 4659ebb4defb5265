/*
 * Flattens one LoungePeopleResponse into a single LoungePeople row for an INSERT OR REPLACE:
 * positions 1 and 2 take the response's own id and apiCurrentMilli, 3 to 23 the fields of its
 * LoungeTable and 24 to 29 those of its LoungeSettings, in the column order that createQuery
 * lists. A null nested object has all of its positions bound to NULL, so every one of the 29
 * placeholders gets a fresh value on each bind. Nullable Booleans are stored as 1, 0 or NULL,
 * several flags are bound as text, and channelUsers is kept as a Gson JSON string.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeSettings;
import com.torritra.models.lounge.LoungeTable;


public final class LoungePeopleInsertionAdapter extends EntityInsertionAdapter {
    public LoungePeopleInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The cast restricts bind to LoungePeopleResponse; any other entity throws
        // ClassCastException.
        LoungePeopleResponse loungePeopleResponse = (LoungePeopleResponse) obj;
        if (loungePeopleResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // The row id is narrowed to int before binding, while apiCurrentMilli below keeps its
            // full long value.
            supportSQLiteStatement.bindLong(1, loungePeopleResponse.getId().intValue());
        }
        if (loungePeopleResponse.getApiCurrentMilli() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, loungePeopleResponse.getApiCurrentMilli().longValue());
        }
        // LoungeTable fields fill positions 3 to 23; when the table is null, the else branch below
        // binds NULL to the same 21 positions instead.
        LoungeTable loungeTable = loungePeopleResponse.getLoungeTable();
        if (loungeTable != null) {
            // Every nullable field follows one rule: null binds SQL NULL, anything else binds its
            // value at its fixed position.
            if (loungeTable.getSourceId() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindLong(3, loungeTable.getSourceId().intValue());
            }
            if (loungeTable.getChannelStartMilli() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindLong(4, loungeTable.getChannelStartMilli().longValue());
            }
            Boolean isAudioAllowed = loungeTable.isAudioAllowed();
            // screenAllowed starts as null and is set only when isScreenAllowed is non-null, so
            // unlike audioAllowed and videoAllowed it needs no explicit null branch.
            Integer screenAllowed = null;
            Integer audioAllowed;
            // The Boolean is turned into a nullable Integer first: TRUE gives 1, FALSE gives 0 and
            // null stays null, so the column can tell false apart from unknown.
            if (isAudioAllowed == null) {
                audioAllowed = null;
            } else {
                audioAllowed = loungeTable.isAudioAllowed().booleanValue() ? 1 : 0;
            }
            if (audioAllowed == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                // For example, TRUE ends up as the long 1 in loungeTableisAudioAllowed.
                supportSQLiteStatement.bindLong(5, audioAllowed.intValue());
            }
            if (loungeTable.getMeetingLimit() == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindLong(6, loungeTable.getMeetingLimit().intValue());
            }
            if (loungeTable.getLoungeChannelId() == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindString(7, loungeTable.getLoungeChannelId());
            }
            if (loungeTable.getPriority() == null) {
                supportSQLiteStatement.bindNull(8);
            } else {
                supportSQLiteStatement.bindLong(8, loungeTable.getPriority().intValue());
            }
            if (loungeTable.isActive() == null) {
                supportSQLiteStatement.bindNull(9);
            } else {
                // isActive is bound with bindString, so this flag keeps the string form its getter
                // returns rather than the 1 or 0 used for the allowed flags.
                supportSQLiteStatement.bindString(9, loungeTable.isActive());
            }
            if (loungeTable.getTableName() == null) {
                supportSQLiteStatement.bindNull(10);
            } else {
                supportSQLiteStatement.bindString(10, loungeTable.getTableName());
            }
            if (loungeTable.getCapacity() == null) {
                supportSQLiteStatement.bindNull(11);
            } else {
                supportSQLiteStatement.bindLong(11, loungeTable.getCapacity().intValue());
            }
            if (loungeTable.getLoungeImage() == null) {
                supportSQLiteStatement.bindNull(12);
            } else {
                supportSQLiteStatement.bindString(12, loungeTable.getLoungeImage());
            }
            Integer videoAllowed;
            // Same three-way mapping as audio: TRUE binds 1, FALSE binds 0, null binds NULL.
            if (loungeTable.isVideoAllowed() == null) {
                videoAllowed = null;
            } else {
                videoAllowed = loungeTable.isVideoAllowed().booleanValue() ? 1 : 0;
            }
            if (videoAllowed == null) {
                supportSQLiteStatement.bindNull(13);
            } else {
                supportSQLiteStatement.bindLong(13, videoAllowed.intValue());
            }
            if (loungeTable.getTableType() == null) {
                supportSQLiteStatement.bindNull(14);
            } else {
                supportSQLiteStatement.bindString(14, loungeTable.getTableType());
            }
            if (loungeTable.getUpdatedAtMilli() == null) {
                supportSQLiteStatement.bindNull(15);
            } else {
                supportSQLiteStatement.bindLong(15, loungeTable.getUpdatedAtMilli().longValue());
            }
            if (loungeTable.getUserCount() == null) {
                supportSQLiteStatement.bindNull(16);
            } else {
                supportSQLiteStatement.bindLong(16, loungeTable.getUserCount().intValue());
            }
            if (loungeTable.isScreenAllowed() != null) {
                screenAllowed = loungeTable.isScreenAllowed().booleanValue() ? 1 : 0;
            }
            if (screenAllowed == null) {
                supportSQLiteStatement.bindNull(17);
            } else {
                supportSQLiteStatement.bindLong(17, screenAllowed.intValue());
            }
            if (loungeTable.getChannelExipryMilli() == null) {
                supportSQLiteStatement.bindNull(18);
            } else {
                // Unlike the other Milli fields, the channel expiry is bound as a string, so it is
                // stored as text.
                supportSQLiteStatement.bindString(18, loungeTable.getChannelExipryMilli());
            }
            if (loungeTable.getTopic() == null) {
                supportSQLiteStatement.bindNull(19);
            } else {
                supportSQLiteStatement.bindString(19, loungeTable.getTopic());
            }
            // The channelUsers collection is serialised with a fresh Gson into one JSON string at
            // position 20.
            String json = new Gson().toJson(loungeTable.getChannelUsers());
            if (json == null) {
                supportSQLiteStatement.bindNull(20);
            } else {
                supportSQLiteStatement.bindString(20, json);
            }
            if (loungeTable.getId() == null) {
                supportSQLiteStatement.bindNull(21);
            } else {
                // The table's own id is text and lands in loungeTableid, separate from the integer
                // row id at position 1.
                supportSQLiteStatement.bindString(21, loungeTable.getId());
            }
            if (loungeTable.getCreatedAtMilli() == null) {
                supportSQLiteStatement.bindNull(22);
            } else {
                // createdAtMilli, like updatedAtMilli and channelStartMilli, is bound through
                // longValue, so no int narrowing applies.
                supportSQLiteStatement.bindLong(22, loungeTable.getCreatedAtMilli().longValue());
            }
            if (loungeTable.getStatus() == null) {
                supportSQLiteStatement.bindNull(23);
            } else {
                supportSQLiteStatement.bindString(23, loungeTable.getStatus());
            }
        } else {
            // Positions 3 through 23, all 21 LoungeTable columns, are nulled when the response
            // carries no table.
            supportSQLiteStatement.bindNull(3); supportSQLiteStatement.bindNull(4); supportSQLiteStatement.bindNull(5); supportSQLiteStatement.bindNull(6);
            supportSQLiteStatement.bindNull(7); supportSQLiteStatement.bindNull(8); supportSQLiteStatement.bindNull(9); supportSQLiteStatement.bindNull(10);
            supportSQLiteStatement.bindNull(11); supportSQLiteStatement.bindNull(12); supportSQLiteStatement.bindNull(13); supportSQLiteStatement.bindNull(14);
            supportSQLiteStatement.bindNull(15); supportSQLiteStatement.bindNull(16); supportSQLiteStatement.bindNull(17); supportSQLiteStatement.bindNull(18);
            supportSQLiteStatement.bindNull(19); supportSQLiteStatement.bindNull(20); supportSQLiteStatement.bindNull(21); supportSQLiteStatement.bindNull(22);
            supportSQLiteStatement.bindNull(23);
        }
        // LoungeSettings fields fill positions 24 to 29; a null settings object nulls all six
        // instead.
        LoungeSettings loungeSettings = loungePeopleResponse.getLoungeSettings();
        if (loungeSettings != null) {
            if (loungeSettings.getSlotDuration() == null) {
                supportSQLiteStatement.bindNull(24);
            } else {
                // slotDuration and exhibitorMeetingsLimit are the only numeric settings, and both
                // go through intValue.
                supportSQLiteStatement.bindLong(24, loungeSettings.getSlotDuration().intValue());
            }
            if (loungeSettings.isExhibitorLoungeOn() == null) {
                supportSQLiteStatement.bindNull(25);
            } else {
                // Like isLoungeOn at position 29, this settings flag is bound with bindString, not
                // as 1 or 0.
                supportSQLiteStatement.bindString(25, loungeSettings.isExhibitorLoungeOn());
            }
            if (loungeSettings.getAdminLoungeVideoProvider() == null) {
                supportSQLiteStatement.bindNull(26);
            } else {
                supportSQLiteStatement.bindString(26, loungeSettings.getAdminLoungeVideoProvider());
            }
            if (loungeSettings.getExhibitorMeetingsLimit() == null) {
                supportSQLiteStatement.bindNull(27);
            } else {
                supportSQLiteStatement.bindLong(27, loungeSettings.getExhibitorMeetingsLimit().intValue());
            }
            if (loungeSettings.getId() == null) {
                supportSQLiteStatement.bindNull(28);
            } else {
                supportSQLiteStatement.bindString(28, loungeSettings.getId());
            }
            if (loungeSettings.isLoungeOn() == null) {
                supportSQLiteStatement.bindNull(29);
            } else {
                supportSQLiteStatement.bindString(29, loungeSettings.isLoungeOn());
            }
        } else {
            // Six NULLs, one for each settings column from 24 to 29.
            supportSQLiteStatement.bindNull(24); supportSQLiteStatement.bindNull(25); supportSQLiteStatement.bindNull(26); supportSQLiteStatement.bindNull(27);
            supportSQLiteStatement.bindNull(28);
            supportSQLiteStatement.bindNull(29);
        }
    }

    @Override
    public final String createQuery() {
        // The column list fixes placeholder numbers 1 to 29 used in bind; inserting a column here
        // means renumbering every bind after it, or values shift into the wrong columns.
        return "INSERT OR REPLACE INTO `LoungePeople` (`id`,`apiCurrentMilli`,`loungeTablesourceId`,`loungeTablechannelStartMilli`,`loungeTableisAudioAllowed`,`loungeTablemeetingLimit`,`loungeTableloungeChannelId`,`loungeTablepriority`,`loungeTableisActive`,`loungeTabletableName`,`loungeTablecapacity`,`loungeTableloungeImage`,`loungeTableisVideoAllowed`,`loungeTabletableType`,`loungeTableupdatedAtMilli`,`loungeTableuserCount`,`loungeTableisScreenAllowed`,`loungeTablechannelExipryMilli`,`loungeTabletopic`,`loungeTablechannelUsers`,`loungeTableid`,`loungeTablecreatedAtMilli`,`loungeTablestatus`,`loungeSettingsslotDuration`,`loungeSettingsisExhibitorLoungeOn`,`loungeSettingsadminLoungeVideoProvider`,`loungeSettingsexhibitorMeetingsLimit`,`loungeSettingsid`,`loungeSettingsisLoungeOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
