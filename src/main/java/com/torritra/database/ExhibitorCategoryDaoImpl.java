/*
 * Provides insert, delete-all and select-all for the exhibitorCategory table, each returned as an
 * RxJava Single. The constructor builds one insertion adapter and one shared delete statement on
 * the same RoomDatabase. Each method hands this DAO to a callable, and Single.fromCallable defers
 * that callable, so no SQL runs until something subscribes.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
    public final RoomDatabase __db;

    public final ExhibitorCategoryInsertionAdapter __insertionAdapterOfExhibitorCategoryListResponse;

    public final ExhibitorCategoryDeleteAllStatement deleteAllStatement;

    public ExhibitorCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorCategoryListResponse = new ExhibitorCategoryInsertionAdapter(__db);
        this.deleteAllStatement = new ExhibitorCategoryDeleteAllStatement(__db);
    }

    @Override
    public final Single insertExhibitorCategories(final ExhibitorCategoryListResponse model) {
        return Single.fromCallable(new InsertExhibitorCategoryListCallable(this, model));
    }

    @Override
    public final Single deleteExhibitorCategories() {
        return Single.fromCallable(new DeleteExhibitorCategoriesCallable(this));
    }

    @Override
    public final Single getExhibitorCategories() {
        final String _sql = "Select * From exhibitorCategory";
        // The query is taken from Room's pool with zero arguments because the SQL has no
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new QueryExhibitorCategoryListCallable(this, _statement));
    }
}
