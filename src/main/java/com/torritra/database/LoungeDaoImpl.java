/*
 * Room implementation of LoungeDao in which every operation is returned as an RxJava Single built
 * with fromCallable, so no database work happens until subscription and each subscription runs the
 * callable anew. The constructor creates the insertion adapters and the Lounge delete statement
 * once and keeps them in fields beside the database. Each callable is handed this DAO together
 * with either its input object or a RoomSQLiteQuery taken from Room's pool.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;


public final class LoungeDaoImpl implements LoungeDao {
    public final RoomDatabase __db;
    public final LoungeDeleteAll __preparedStmtOfDeleteAll;
    public final LoungeInsertionAdapter __insertionAdapterOfLounge;
    public final LoungePeopleInsertionAdapter __insertionAdapterOfLoungePeople;

    /**
     * Adapters and statements are built once here and then reused; Room compiles their SQL on
     * first use and reuses the compiled statement afterwards.
     */
    public LoungeDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLounge = new LoungeInsertionAdapter(roomDatabase);
        this.__insertionAdapterOfLoungePeople = new LoungePeopleInsertionAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new LoungeDeleteAll(roomDatabase);
        new LoungePeopleDeleteAll(roomDatabase);
    }

    @Override
    public final Single deleteLounge() {
        return Single.fromCallable(new LoungeDeleteCallable(this));
    }

    @Override
    public final Single insertLounge(LoungeResponse loungeResponse) {
        return Single.fromCallable(new LoungeInsertCallable(this, loungeResponse));
    }

    @Override
    public final Single insertLoungePeople(LoungePeopleResponse loungePeopleResponse) {
        return Single.fromCallable(new LoungePeopleInsertCallable(this, loungePeopleResponse));
    }

    @Override
    public final Single getLoungePeople() {
        // The query text is a plain select. Zero bind arguments are declared because the SQL has
        // no placeholders.
        return Single.fromCallable(new LoungePeopleCallable(this, RoomSQLiteQuery.acquire("Select * From LoungePeople", 0)));
    }

    @Override
    public final Single getLounge() {
        return Single.fromCallable(new LoungeQueryCallable(this, RoomSQLiteQuery.acquire("Select * From Lounge", 0)));
    }
}
