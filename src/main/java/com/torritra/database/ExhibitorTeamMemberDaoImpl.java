/*
 * Stores and reads pages of exhibitor team members in the exhibitorTeamMember table through Room,
 * and exposes each operation as an RxJava Single. Read, delete and insert each wrap a callable in
 * Single.fromCallable, so the SQL runs only on subscription. The callables reach the database, the
 * insertion adapter and the delete statement through the public fields, which the constructor sets
 * once. The members list has no table of its own; it is kept as a JSON string in one column, with
 * the paging numbers beside it.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse;

public final class ExhibitorTeamMemberDaoImpl implements TeamMemberDao {
    public final RoomDatabase __db;

    public final ExhibitorTeamMemberDaoImpl.ExhibitorTeamMemberInsertAdapter __insertionAdapterOfExhibitorTeamMemberResponse;

    public final ExhibitorTeamMemberDaoImpl.ExhibitorTeamMemberDeleteAdapter __preparedStmtOfDeleteMembers;

    public ExhibitorTeamMemberDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExhibitorTeamMemberResponse = new ExhibitorTeamMemberDaoImpl.ExhibitorTeamMemberInsertAdapter(__db);
        // A SharedSQLiteStatement compiles its SQL once and reuses it, so the delete statement is
        // built here rather than on each call.
        this.__preparedStmtOfDeleteMembers = new ExhibitorTeamMemberDaoImpl.ExhibitorTeamMemberDeleteAdapter(__db);
    }


    @Override
    public Single deleteTeamMembers() {
        final ExhibitorTeamDeleteCallable _resultCallable = new ExhibitorTeamDeleteCallable(this);
        // Deferred: nothing is deleted until the returned Single is subscribed.
        return Single.fromCallable(_resultCallable);
    }

    @Override
    public Single getTeamMembers() {
        // A SELECT of all rows with no arguments.
        final String _sql = "Select * From exhibitorTeamMember";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        ExhibitorTeamMemberLoader loader = new ExhibitorTeamMemberLoader(this, _statement);
        return Single.fromCallable(loader);
    }


    @Override
    public Single insertTeamMember(final ExhibitorTeamMemberResponse exhibitorTeamMemberResponse) {
        InsertTeamMemberCallable callable = new InsertTeamMemberCallable(this, exhibitorTeamMemberResponse);
        return Single.fromCallable(callable);

    }


    public static final class ExhibitorTeamMemberInsertAdapter extends EntityInsertionAdapter {
        public ExhibitorTeamMemberInsertAdapter(RoomDatabase database) {
            super(database);
        }


        // SQL of the insert statement
        @Override
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `exhibitorTeamMember` (`id`,`members`,`totalPages`,`currentPage`,`totalCount`) VALUES (?,?,?,?,?)";
        }


        // Binds the entity's fields to the insert statement
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object o) {
            final ExhibitorTeamMemberResponse value = (ExhibitorTeamMemberResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                // The Integer id is unboxed and widened to long, the integer type that SQLite
                // binding takes.
                stmt.bindLong(1, ((long) value.getId()));
            }

            String _tmp;
            // Gson turns the whole members list into JSON text, and a fresh Gson is made for each
            // insert. A null list comes out as the text null, not as a Java null.
            _tmp = new Gson().toJson(value.getMembers());
            if (_tmp == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, _tmp);
            }

            if (value.getTotalPages() == null) {
                stmt.bindNull(3);
            } else {
                stmt.bindLong(3, ((long) value.getTotalPages()));
            }

            if (value.getCurrentPage() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, ((long) value.getCurrentPage()));
            }

            if (value.getTotalCount() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, ((long) value.getTotalCount()));
            }

        }
    }

    public static final class ExhibitorTeamMemberDeleteAdapter extends SharedSQLiteStatement {
        public ExhibitorTeamMemberDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        // SQL of the delete statement
        @Override
        public final String createQuery() {
            // There is no WHERE clause, so every row in the table is removed.
            return "DELETE FROM exhibitorTeamMember";
        }
    }

}
