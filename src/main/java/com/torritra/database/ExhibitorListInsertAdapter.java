/*
 * Binds an exhibitor list response to the five placeholders of an insert-or-replace statement for
 * the exhibitor list table. The bind indices follow the column order in createQuery: id,
 * exhibitors, count, totalPages, globalConsent. Nullable numbers become NULL or longs, the
 * exhibitor items become Gson JSON, and globalConsent is bound as text.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorListResponse;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.ArrayList;

public final class ExhibitorListInsertAdapter extends EntityInsertionAdapter {
    public ExhibitorListInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        ExhibitorListResponse exhibitorListResponse = (ExhibitorListResponse) o;
        if (exhibitorListResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, exhibitorListResponse.getId().intValue());
        }
        // The full item list is stored in one column as Gson JSON text, so single exhibitors
        // cannot be filtered in SQL; a null list becomes the JSON text null.
        ArrayList<ExhibitorsItem> exhibitors = exhibitorListResponse.getExhibitors();
        String json = new com.google.gson.Gson().toJson(exhibitors);
        if (json == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, json);
        }
        if (exhibitorListResponse.getCount() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, exhibitorListResponse.getCount().intValue());
        }
        if (exhibitorListResponse.getTotalPages() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, exhibitorListResponse.getTotalPages().intValue());
        }
        if (exhibitorListResponse.getGlobalConsent() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, exhibitorListResponse.getGlobalConsent());
        }
    }

    /**
     * A row that clashes on a key is replaced rather than rejected, so saving the list again
     * overwrites the previous copy with that key.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorList` (`id`,`exhibitors`,`count`,`totalPages`,`globalConsent`) VALUES (?,?,?,?,?)";
    }
}
