/*
 * Reads and writes WelcomeModel rows of the BranoTec table through a Room database.
 * getWelcomeVideos runs a parameterised select synchronously on the caller's thread and maps every
 * matching row to a WelcomeModel. insertBranoTec defers its write into an RxJava Single whose
 * callable is given this DAO, built together with its shared insertAdapter.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.torritra.models.branotec.WelcomeModel;

import java.util.ArrayList;

public final class BranoTecDaoImpl implements BranoTecDao {
    public final RoomDatabase database;
    public final BranoTecInsertAdapter insertAdapter;

    public BranoTecDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new BranoTecInsertAdapter(roomDatabase);
    }

    @Override // com.torritra.database.BranoTecDao
    public ArrayList getWelcomeVideos(String str) {
        // Acquires a pooled query with one bind slot, filled by the id string below; the finally
        // block releases it after the cursor closes, even when reading throws.
        RoomSQLiteQuery roomQueryF = RoomSQLiteQuery.acquire("Select * From BranoTec where branoTecId = ?", 1);
        roomQueryF.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorL = DBUtil.query(this.database, roomQueryF, false, null);
        try {
            int iJ = CursorUtil.getColumnIndexOrThrow(cursorL, "id");
            int iJ2 = CursorUtil.getColumnIndexOrThrow(cursorL, "branoTecId");
            // The list is sized to the row count up front, so an empty result yields an empty
            // list, never null; NULL columns become null fields in each WelcomeModel.
            ArrayList arrayList = new ArrayList(cursorL.getCount());
            while (cursorL.moveToNext()) {
                arrayList.add(new WelcomeModel(cursorL.isNull(iJ) ? null : Integer.valueOf(cursorL.getInt(iJ)), cursorL.isNull(iJ2) ? null : cursorL.getString(iJ2)));
            }
            return arrayList;
        } finally {
            cursorL.close();
            roomQueryF.release();
        }
    }

    @Override // com.torritra.database.BranoTecDao
    public Single insertBranoTec(WelcomeModel welcomeModel) {
        return Single.fromCallable(new WelcomeModelInsertCallable(this, welcomeModel));
    }
}
