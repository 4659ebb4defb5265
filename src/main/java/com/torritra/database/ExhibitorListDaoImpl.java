package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorListResponse;

/**
 * DAO for the exhibitorList table. Each method returns a deferred Rx source that does nothing
 * until subscribed.
 */
public final class ExhibitorListDaoImpl implements ExhibitorListDao {
    public final RoomDatabase __db;
    public final ExhibitorListInsertAdapter __insertionAdapterOfExhibitorListResponse;
    public final ExhibitorListDeleteAdapter __deleteAdapterOfExhibitorListResponse;

    public ExhibitorListDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfExhibitorListResponse = new ExhibitorListInsertAdapter(roomDatabase);
        this.__deleteAdapterOfExhibitorListResponse = new ExhibitorListDeleteAdapter(roomDatabase);
    }

    @Override // com.torritra.database.ExhibitorListDao
    public final io.reactivex.internal.operators.single.b_2 getExhibitorList() {
        // The callable's name says delete, yet it backs getExhibitorList.
        ExhibitorDeleteCallable callable = new ExhibitorDeleteCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(callable);
    }

    @Override // com.torritra.database.ExhibitorListDao
    public final rl.c_2 insertExhibitorList(ExhibitorListResponse exhibitorListResponse) {
        ExhibitorInsertCallable callable = new ExhibitorInsertCallable(this, exhibitorListResponse);
        return new rl.c_2<>(callable);
    }

    @Override // com.torritra.database.ExhibitorListDao
    public final rl.c_2 deleteExhibitorList() {
        // Despite the method name, this is a SELECT with no parameters, not a DELETE.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorList", 0);
        ExhibitorListQuery listQuery = new ExhibitorListQuery(this, query);
        return new rl.c_2<>(listQuery);
    }
}
