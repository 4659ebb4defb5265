/*
 * Provides insert-one, read-all and delete-all for the exhibitorRating table, each returned as a
 * deferred RxJava Single. The constructor wires an insertion adapter and a shared delete statement
 * to the given database. Insertion runs through ExhibitorRatingInsertCallable, which reaches __db
 * and the adapter through this DAO's public fields, and nothing touches the database until the
 * Single is subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

public final class ExhibitorRatingDaoImpl implements ExhibitorRatingDao {
    public final RoomDatabase __db;

    public final ExhibitorRatingInsertionAdapter __insertionAdapterOfExhibitorRatingResponse;

    public final ExhibitorRatingDeleteAllStatement deleteAllStatement;

    public ExhibitorRatingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorRatingResponse = new ExhibitorRatingInsertionAdapter(__db);
        this.deleteAllStatement = new ExhibitorRatingDeleteAllStatement(__db);
    }

    @Override
    public final Single insertExhibitorRating(final ExhibitorRatingResponse model) {
        return Single.fromCallable(new ExhibitorRatingInsertCallable(this, model));
    }

    @Override
    public final Single getExhibitorRatings() {
        final String _sql = "Select * From exhibitorRating";
        // Acquired with zero arguments because the SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QueryExhibitorRatingCallable(this, _statement));
    }

    @Override
    public final Single deleteExhibitorRatings() {
        return Single.fromCallable(new DeleteExhibitorRatingsCallable(this));
    }
}
