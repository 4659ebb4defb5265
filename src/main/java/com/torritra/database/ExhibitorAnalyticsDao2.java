package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

/**
 * Room DAO for the exhibitorAnalytics table; every method returns a deferred reactive source, so
 * no SQL runs until it is subscribed.
 */
public final class ExhibitorAnalyticsDao2 implements ExhibitorAnalyticsDao {
    public final RoomDatabase database;

    public final ExhibitorAnalyticsInsertAdapter insertAdapter;
    public final ExhibitorAnalyticsDeleteAdapter deleteAdapter;

    public ExhibitorAnalyticsDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ExhibitorAnalyticsInsertAdapter(database);
        this.deleteAdapter = new ExhibitorAnalyticsDeleteAdapter(database);
    }

    @Override
    public final rl.c_2 insertExhibitorAnalytics(ExhibitorAnalyticsResponse item) {
        return new rl.c_2<>(new ExhibitorAnalyticsInserter(this, item));
    }

    @Override
    public final rl.c_2 getExhibitorAnalytics() {
        final String _sql = "Select * From exhibitorAnalytics";
        // The statement takes zero bind arguments, matching the query text with no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        rl.c_2 result = new rl.c_2<>(new ExhibitorAnalyticsReader(this, _statement));
        return result;
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 deleteExhibitorAnalytics() {
        // Deletion is wrapped in a Single so it runs on the subscriber's scheduler, not the
        // caller's thread.
        ExhibitorAnalyticsDeleteCallable exhibitorAnalyticsCallable = new ExhibitorAnalyticsDeleteCallable(this);
        return new io.reactivex.internal.operators.single.b_2<>(exhibitorAnalyticsCallable);
    }
}
