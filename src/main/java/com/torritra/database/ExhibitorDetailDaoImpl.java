/*
 * Exposes the exhibitor detail table as RxJava Singles. Each method wraps a callable around this
 * DAO, so no database work happens until the Single is subscribed, and each new subscription
 * repeats the work. The insert and delete adapters are created once per DAO against the same
 * database. Callables reach both the database and the adapters through the public fields.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

public final class ExhibitorDetailDaoImpl implements ExhibitorDetailDao {
    public final RoomDatabase __db;
    public final ExhibitorDetailInsertAdapter __insertionAdapterOfExhibitorDetailResponse;
    public final ExhibitorDetailDeleteAdapter __deleteAdapterOfExhibitorDetailResponse;

    public ExhibitorDetailDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExhibitorDetailResponse = new ExhibitorDetailInsertAdapter(roomDatabase);
        this.__deleteAdapterOfExhibitorDetailResponse = new ExhibitorDetailDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.ExhibitorDetailDao
    public final Single deleteExhibitorDetails() {
        MiscDeleteCallable callable = new MiscDeleteCallable(this);
        return Single.fromCallable(callable);
    }

    @Override // com.torritra.database.ExhibitorDetailDao
    public final Single getExhibitorDetail(int id) {
        // The argument count 1 matches the single placeholder, and index 1 (binding is 1-based)
        // fills it with the id widened to a long.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorDetails Where exhibitorProfileDetailId = ?", 1);
        query.bindLong(1, id);
        ExhibitorDetailQuery detailQuery = new ExhibitorDetailQuery(this, query);
        return Single.fromCallable(detailQuery);
    }

    @Override // com.torritra.database.ExhibitorDetailDao
    public final Single insertExhibitorDetail(ExhibitorDetailResponse exhibitorDetailResponse) {
        // The callable keeps a reference to the response, so the values bound are the ones it
        // holds when the Single is subscribed, not when this method is called.
        ExhibitorDetailInsertCallable callable = new ExhibitorDetailInsertCallable(this, exhibitorDetailResponse);
        return Single.fromCallable(callable);
    }
}
