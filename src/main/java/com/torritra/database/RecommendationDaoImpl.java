/*
 * Persists a recommendation response in the Recommendation table through Room. Reading, clearing
 * and inserting it are exposed as RxJava Singles that run their SQL only when subscribed. The
 * constructor builds the insertion adapter and the delete statement once on the shared database,
 * and the callables for each operation reach them through the public fields. The recommendation
 * list itself is stored as a JSON string, next to an id column and a flag column.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.people.RecommendationResponse;

public final class RecommendationDaoImpl implements RecommendationDao {
    public final RoomDatabase __db;

    public final RecommendationDaoImpl.RecommendationInsertAdapter __insertionAdapterOfRecommendationResponse;

    public final RecommendationDaoImpl.RecommendationDeleteAdapter __preparedStmtOfDeleteSession;

    public RecommendationDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecommendationResponse = new RecommendationDaoImpl.RecommendationInsertAdapter(__db);
        this.__preparedStmtOfDeleteSession = new RecommendationDaoImpl.RecommendationDeleteAdapter(__db);
    }


    @Override
    public Single deleteRecommendations() {
        final DeleteAllRowsCallable _resultCallable = new DeleteAllRowsCallable(this);
        return Single.fromCallable(_resultCallable);
    }

    @Override
    public Single getRecommendations() {
        // Builds a SELECT of every row with no bound arguments.
        final String _sql = "Select * From Recommendation";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        RecommendationLoader loader = new RecommendationLoader(this, _statement);
        return Single.fromCallable(loader);

    }


    @Override
    public Single insertRecommendations(final RecommendationResponse userItem) {
        // The callable wraps the insert in a transaction and emits the new row id.
        RecommendationInsertCallable callable = new RecommendationInsertCallable(this, userItem);
        return Single.fromCallable(callable);

    }


    public static final class RecommendationInsertAdapter extends EntityInsertionAdapter {
        public RecommendationInsertAdapter(RoomDatabase database) {
            super(database);
        }


        // SQL of the insert statement
        @Override
        public final String createQuery() {
            // bind fills the three placeholders in this order; a conflicting key makes SQLite
            // replace the old row.
            return "INSERT OR REPLACE INTO `Recommendation` (`id`,`showGreenDot`,`recommendation`) VALUES (?,?,?)";
        }


        // Binds the entity's fields to the insert statement
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object o) {
            final RecommendationResponse value = (RecommendationResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, ((long) value.getId()));
            }

            if (value.getShowGreenDot() == null) {
                stmt.bindNull(2);
            } else {
                // The green-dot flag is a String, so it is bound as text rather than as 1 or 0.
                stmt.bindString(2, value.getShowGreenDot());
            }

            String _tmp;
            // Gson writes the list as JSON text, so reading it back needs a matching list type. A
            // null list becomes the text null.
            _tmp = new Gson().toJson(value.getRecommendation());
            if (_tmp == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindString(3, _tmp);
            }

        }
    }

    public static final class RecommendationDeleteAdapter extends SharedSQLiteStatement {
        public RecommendationDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        // SQL of the delete statement
        @Override
        public final String createQuery() {
            // There is no WHERE clause, so every row is deleted.
            return "DELETE FROM Recommendation";
        }
    }

}
