/*
 * Implements ExhibitorAnalyticsDao on a Room database and returns each insert, read and delete as
 * an RxJava Single. Each method only wraps a callable, so no database work happens until the
 * Single is subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

public final class ExhibitorAnalyticsDao2 implements ExhibitorAnalyticsDao {
    public final RoomDatabase database;

    /**
     * Both adapters are built once per DAO over the same database passed to the constructor.
     */
    public final ExhibitorAnalyticsInsertAdapter insertAdapter;
    public final ExhibitorAnalyticsDeleteAdapter deleteAdapter;

    public ExhibitorAnalyticsDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExhibitorAnalyticsInsertAdapter(database);
        this.deleteAdapter = new ExhibitorAnalyticsDeleteAdapter(database);
    }

    @Override
    public final Single insertExhibitorAnalytics(ExhibitorAnalyticsResponse item) {
        return Single.fromCallable(new ExhibitorAnalyticsInserter(this, item));
    }

    @Override
    public final Single getExhibitorAnalytics() {
        final String _sql = "Select * From exhibitorAnalytics";
        // Acquired with zero bind arguments, since the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Single result = Single.fromCallable(new ExhibitorAnalyticsReader(this, _statement));
        return result;
    }

    @Override
    public final Single deleteExhibitorAnalytics() {
        // A new callable is created on each call, so every returned Single performs its own delete
        // when subscribed.
        ExhibitorAnalyticsDeleteCallable exhibitorAnalyticsCallable = new ExhibitorAnalyticsDeleteCallable(this);
        return Single.fromCallable(exhibitorAnalyticsCallable);
    }
}
