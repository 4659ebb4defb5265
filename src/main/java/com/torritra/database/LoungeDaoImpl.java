package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeResponse;

import rl.c_2;

/**
 * Room access for the Lounge and LoungePeople tables. Each method returns a deferred task, and the
 * database is only touched when that task is subscribed to.
 */
public final class LoungeDaoImpl implements LoungeDao {
    public final RoomDatabase __db;
    public final LoungeDeleteAll __preparedStmtOfDeleteAll;
    public final LoungeInsertionAdapter __insertionAdapterOfLounge;
    public final LoungePeopleInsertionAdapter __insertionAdapterOfLoungePeople;

    public LoungeDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfLounge = new LoungeInsertionAdapter(roomDatabase);
        this.__insertionAdapterOfLoungePeople = new LoungePeopleInsertionAdapter(roomDatabase);
        this.__preparedStmtOfDeleteAll = new LoungeDeleteAll(roomDatabase);
        // The LoungePeople delete statement is built here but no reference to it is kept.
        new LoungePeopleDeleteAll(roomDatabase);
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getLounge() {
        return new io.reactivex.internal.operators.single.b_2<>(new LoungeDeleteCallable(this));
    }

    @Override
    public final c_2 insertLounge(LoungeResponse loungeResponse) {
        return new c_2<>(new LoungeInsertCallable(this, loungeResponse));
    }

    @Override
    public final c_2 insertLoungePeople(LoungePeopleResponse loungePeopleResponse) {
        return new c_2<>(new LoungePeopleInsertCallable(this, loungePeopleResponse));
    }

    @Override
    public final c_2 deleteLoungePeople() {
        // The query text is a plain select, even though the method is named as a delete. Zero bind
        // arguments are declared because the SQL has no placeholders.
        return new c_2<>(new LoungePeopleCallable(this, RoomSQLiteQuery.acquire("Select * From LoungePeople", 0)));
    }

    @Override
    public final c_2 deleteLounge() {
        return new c_2<>(new LoungeQueryCallable(this, RoomSQLiteQuery.acquire("Select * From Lounge", 0)));
    }
}
