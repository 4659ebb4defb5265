/*
 * Exposes the exhibitor list table as lazy RxJava Singles in the same shape as the detail DAO.
 * Each method builds a callable around this DAO, and the callables reach the database and adapters
 * through the public fields. Nothing runs until a Single is subscribed, and each new subscription
 * runs the work again.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorListResponse;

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
    public final Single deleteExhibitorList() {
        ExhibitorDeleteCallable callable = new ExhibitorDeleteCallable(this);
        return Single.fromCallable(callable);
    }

    @Override // com.torritra.database.ExhibitorListDao
    public final Single insertExhibitorList(ExhibitorListResponse exhibitorListResponse) {
        // Only a reference to the response is kept, so changes made to it before subscription are
        // what get written.
        ExhibitorInsertCallable callable = new ExhibitorInsertCallable(this, exhibitorListResponse);
        return Single.fromCallable(callable);
    }

    @Override // com.torritra.database.ExhibitorListDao
    public final Single getExhibitorList() {
        // A SELECT with no parameters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * From exhibitorList", 0);
        // The callable receives both this DAO and the prepared query, and the query runs only when
        // the returned Single is subscribed; acquire takes the query object from Room's shared
        // pool.
        ExhibitorListQuery listQuery = new ExhibitorListQuery(this, query);
        return Single.fromCallable(listQuery);
    }
}
