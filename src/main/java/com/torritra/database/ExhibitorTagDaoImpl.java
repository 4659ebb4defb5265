/*
 * Stores exhibitor tag lists in the exhibitorTag table through Room, exposing delete, insert and
 * read as RxJava Singles that run only when subscribed. The constructor builds the insert adapter
 * and the delete-all statement once. They are kept in public fields, with the database, for
 * callables such as ExhibitorTagInsertCall to use inside a transaction.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorTagListResponse;

public final class ExhibitorTagDaoImpl implements ExhibitorTagDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter insertionAdapter;

    public final SharedSQLiteStatement deleteAllQuery;

    public ExhibitorTagDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The two placeholders match id and list in this order. INSERT OR REPLACE
                // overwrites a row that clashes on a key instead of failing.
                return "INSERT OR REPLACE INTO `exhibitorTag` (`id`,`list`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                ExhibitorTagListResponse value = (ExhibitorTagListResponse) o;
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // The tag list is serialized by Gson into one JSON string, so the whole list
                // occupies a single TEXT column.
                final String _tmp = new Gson().toJson(value.getList());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        this.deleteAllQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM exhibitorTag";
                return _query;
            }
        };
    }

    @Override
    public Single deleteExhibitorTags() {
        return Single.fromCallable(new ExhibitorTagDeleteCallable(this));
    }

    @Override
    public Single insertExhibitorTags(ExhibitorTagListResponse response) {
        return Single.fromCallable(new ExhibitorTagInsertCall(this, response));
    }

    @Override
    public Single getExhibitorTags() {
        // The query has no placeholders, so it is acquired with zero arguments. It executes only
        // when the Single is subscribed.
        return Single.fromCallable(new ExhibitorTagListCallable(this, RoomSQLiteQuery.acquire("Select * From exhibitorTag", 0)));
    }
}
