/*
 * Maps an ExhibitorRatingResponse onto an insert-or-replace into exhibitorRating, binding id to
 * placeholder 1 and rating to placeholder 2. A row with an existing id is replaced, not
 * duplicated.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

public final class ExhibitorRatingInsertionAdapter extends EntityInsertionAdapter {
    public ExhibitorRatingInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorRating` (`id`,`rating`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        ExhibitorRatingResponse entity = (ExhibitorRatingResponse) o;
        // Each boxed field is checked before binding and bound as SQL NULL when absent, because
        // bindLong takes a primitive and unboxing null would throw a NullPointerException.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        if (entity.getRating() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getRating());
        }
    }
}
