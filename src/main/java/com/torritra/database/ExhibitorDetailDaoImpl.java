package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

/**
 * Room-style DAO for the exhibitorDetails table. Each method only builds a deferred Rx source, and
 * no database work runs until it is subscribed.
 */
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
    public final io.reactivex.internal.operators.single.b_2 getExhibitorDetails() {
        // The callable's name says delete, but it is what backs getExhibitorDetails; check its
        // body before renaming.
        MiscDeleteCallable callable = new MiscDeleteCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

    @Override // com.torritra.database.ExhibitorDetailDao
    public final rl.c_2 deleteExhibitorDetail(int id) {
        // The declared parameter count of 1 must match the single '?' placeholder bound just
        // below.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorDetails Where exhibitorProfileDetailId = ?", 1);
        query.bindLong(1, id);
        ExhibitorDetailQuery detailQuery = new ExhibitorDetailQuery(this, query);
        // Despite the method name, the query is a SELECT by exhibitorProfileDetailId, not a
        // DELETE.
        return new rl.c_2<>(detailQuery);
    }

    @Override // com.torritra.database.ExhibitorDetailDao
    public final rl.c_2 insertExhibitorDetail(ExhibitorDetailResponse exhibitorDetailResponse) {
        ExhibitorDetailInsertCallable callable = new ExhibitorDetailInsertCallable(this, exhibitorDetailResponse);
        return new rl.c_2<>(callable);
    }
}
