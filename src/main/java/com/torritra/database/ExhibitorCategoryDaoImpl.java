package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse;

/**
 * DAO for the exhibitorCategory table. Each method returns a deferred wrapper, so nothing executes
 * until subscription.
 */
public final class ExhibitorCategoryDaoImpl implements ExhibitorCategoryDao {
    public final RoomDatabase __db;

    public final ExhibitorCategoryInsertionAdapter __insertionAdapterOfExhibitorCategoryListResponse;

    public final ExhibitorCategoryDeleteAllStatement deleteAllStatement;

    /**
     * The insertion adapter and the delete statement are built once here and reused by each call.
     */
    public ExhibitorCategoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorCategoryListResponse = new ExhibitorCategoryInsertionAdapter(__db);
        this.deleteAllStatement = new ExhibitorCategoryDeleteAllStatement(__db);
    }

    @Override
    public final rl.c_2 insertExhibitorCategories(final ExhibitorCategoryListResponse model) {
        return new rl.c_2<>(new InsertExhibitorCategoryListCallable(this, model));
    }

    @Override
    public final io.reactivex.internal.operators.single.b_2 getExhibitorCategories() {
        return new io.reactivex.internal.operators.single.b_2<>(new DeleteExhibitorCategoriesCallable(this));
    }

    @Override
    public final rl.c_2 deleteExhibitorCategories() {
        final String _sql = "Select * From exhibitorCategory";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new rl.c_2<>(new QueryExhibitorCategoryListCallable(this, _statement));
    }
}
