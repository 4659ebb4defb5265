/*
 * Binds a WelcomeModel to an INSERT OR REPLACE into BranoTec, so a row that clashes on a unique
 * key is replaced rather than making the insert fail.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.branotec.WelcomeModel;

public final class BranoTecInsertAdapter extends EntityInsertionAdapter {
    public BranoTecInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `BranoTec` (`id`,`branoTecId`) VALUES (?,?)";
    }

    @Override // EntityInsertionAdapter
    public void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        WelcomeModel welcomeModel2 = (WelcomeModel) obj;
        // Each nullable field binds SQL NULL when absent; the id is bound as a long from its int
        // value, and slot numbers 1 and 2 follow the column order in createQuery.
        if (welcomeModel2.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, welcomeModel2.getId().intValue());
        }
        if (welcomeModel2.getBranoTecId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, welcomeModel2.getBranoTecId());
        }
    }
}
