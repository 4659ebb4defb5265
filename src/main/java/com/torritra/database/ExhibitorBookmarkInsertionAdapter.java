/*
 * Writes an ExhibitorBookmarkResponse into the exhibitorAddBookmark table: createQuery supplies
 * the statement and bind fills its three placeholders from the object, turning each null field
 * into SQL NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

public final class ExhibitorBookmarkInsertionAdapter extends EntityInsertionAdapter {
    public ExhibitorBookmarkInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a conflicting row is replaced rather than the insert failing.
        return "INSERT OR REPLACE INTO `exhibitorAddBookmark` (`id`,`isActive`,`_id`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object object) {
        ExhibitorBookmarkResponse response = (ExhibitorBookmarkResponse) object;
        if (response.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // Placeholder positions 1 to 3 follow the column order id, isActive, _id in
            // createQuery.
            supportSQLiteStatement.bindLong(1, response.getId().intValue());
        }
        Integer activeFlag = null;
        if (response.isActive() != null) {
            // The Boolean is stored as an integer: true gives 1, false gives 0, and null stays
            // NULL.
            activeFlag = response.isActive().booleanValue() ? 1 : 0;
        }
        if (activeFlag == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, activeFlag.intValue());
        }
        if (response.get_id() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, response.get_id());
        }
    }
}
