/*
 * Caches a leaderboard response in the Leaderboard table and reads it back through Room. Each
 * operation is exposed as an RxJava Single that does nothing until it is subscribed. Insert hands
 * the response to a callable that runs the insertion adapter below; read and delete pass this DAO,
 * and for reads a query, to their own callables. The nested current user, its user and that user's
 * profile pictures are flattened into prefixed columns of the same row. The two user lists are
 * stored as JSON text.
 */
package com.torritra.database;

import com.google.gson.Gson;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.leaderboard.CurrentUser;
import com.torritra.models.leaderboard.LeaderBoardResponse;
import com.torritra.models.leaderboard.ProfilePictures;
import com.torritra.models.leaderboard.User;

public final class LeaderBoardDaoImpl implements LeaderBoardDao {
    public final RoomDatabase __db;

    public final LeaderBoardDaoImpl.LeaderBoardInsertAdapter __insertionAdapterOfLeaderBoardResponse;

    public final LeaderBoardDaoImpl.LeaderBoardDeleteAdapter __preparedStmtOfDeleteSession;

    public LeaderBoardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLeaderBoardResponse = new LeaderBoardDaoImpl.LeaderBoardInsertAdapter(__db);
        // Both statement helpers share the one RoomDatabase passed in, so work done through them
        // joins any transaction open on that database.
        this.__preparedStmtOfDeleteSession = new LeaderBoardDaoImpl.LeaderBoardDeleteAdapter(__db);
    }


    @Override
    public Single deleteLeaderBoard() {
        final DeleteAllCallable _resultCallable = new DeleteAllCallable(this);
        // Deferred: the rows are removed only when the Single is subscribed.
        return Single.fromCallable(_resultCallable);
    }

    @Override
    public Single getLeaderBoard() {
        // Runs a SELECT over the whole table; no argument is bound, so the count passed is 0.
        final String _sql = "Select * From Leaderboard";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        LeaderBoardLoader loader = new LeaderBoardLoader(this, _statement);
        return Single.fromCallable(loader);

    }


    @Override
    public Single insertLeaderBoard(final LeaderBoardResponse userItem) {
        // When the Single is subscribed, the callable runs the insert inside a transaction and
        // yields the new row id.
        LeaderBoardInsertCallable callable = new LeaderBoardInsertCallable(this, userItem);
        return Single.fromCallable(callable);

    }


    /**
     * Turns a LeaderBoardResponse into one INSERT OR REPLACE row. Room's base class supplies the
     * cached statement and calls bind before executing it.
     */
    public static final class LeaderBoardInsertAdapter extends EntityInsertionAdapter {
        public LeaderBoardInsertAdapter(RoomDatabase database) {
            super(database);
        }


        // SQL of the insert statement
        @Override
        public final String createQuery() {
            // The 17 placeholders match the column list in order. bind must fill them at the same
            // 1-based positions, so adding a column means changing both places.
            return "INSERT OR REPLACE INTO `Leaderboard` (`id`,`leaderBoardUsers`,`totalPages`,`total`,`currentPage`,`topLeaderBoardUsers`,`currentUsercurrentUserScore`,`currentUserid`,`currentUsercurrentUserRank`,`currentUseruserfirstName`,`currentUseruserlastName`,`currentUseruserdesignation`,`currentUseruserorganisationName`,`currentUseruserdominantColor`,`currentUseruseruserId`,`currentUseruserprofilePicturesthumb`,`currentUseruserprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }


        // Binds the entity's fields to the insert statement
        @Override
        public final void bind(SupportSQLiteStatement stmt, Object o) {
            final LeaderBoardResponse value = (LeaderBoardResponse) o;
            if (value.getId() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindLong(1, ((long) value.getId()));
            }

            String _tmp;
            // Both user lists are serialized with Gson into JSON strings. A null list becomes the
            // text null, not a SQL NULL.
            _tmp = new Gson().toJson(value.getLeaderBoardUsers());
            if (_tmp == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, _tmp);
            }

            if (value.getTotalPages() == null) {
                stmt.bindNull(3);
            } else {
                // Page counts and totals are Integers, unboxed and widened to long for binding; a
                // null count is stored as NULL.
                stmt.bindLong(3, ((long) value.getTotalPages()));
            }

            if (value.getTotal() == null) {
                stmt.bindNull(4);
            } else {
                stmt.bindLong(4, ((long) value.getTotal()));
            }

            if (value.getCurrentPage() == null) {
                stmt.bindNull(5);
            } else {
                stmt.bindLong(5, ((long) value.getCurrentPage()));
            }

            String _tmp_1;
            _tmp_1 = new Gson().toJson(value.getTopLeaderBoardUsers());
            if (_tmp_1 == null) {
                stmt.bindNull(6);
            } else {
                stmt.bindString(6, _tmp_1);
            }

            // The current user is an embedded object. Its own fields fill columns 7 to 9, and its
            // nested user fills columns 10 to 17.
            final CurrentUser _tmpCurrentUser = value.getCurrentUser();
            if (_tmpCurrentUser != null) {
                if (_tmpCurrentUser.getCurrentUserScore() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmpCurrentUser.getCurrentUserScore());
                }

                final Integer _tmp_2;
                if (_tmpCurrentUser.getId() == null) {
                    _tmp_2 = null;
                } else {
                    // The current user's id is a Boolean here. It is stored as 1 or 0, and null is
                    // kept as NULL.
                    _tmp_2 = _tmpCurrentUser.getId() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, _tmp_2);
                }

                if (_tmpCurrentUser.getCurrentUserRank() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmpCurrentUser.getCurrentUserRank());
                }

                // When a nesting level is absent, NULL is bound to every column it would have
                // filled, so each of the 17 placeholders gets a value on every insert. For
                // example, a current user with no user binds columns 7 to 9 from the current user
                // and NULL to columns 10 through 17.
                final User _tmpUser = _tmpCurrentUser.getUser();
                if (_tmpUser != null) {
                    if (_tmpUser.getFirstName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpUser.getFirstName());
                    }

                    if (_tmpUser.getLastName() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpUser.getLastName());
                    }

                    if (_tmpUser.getDesignation() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpUser.getDesignation());
                    }

                    if (_tmpUser.getOrganisationName() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpUser.getOrganisationName());
                    }

                    if (_tmpUser.getDominantColor() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmpUser.getDominantColor());
                    }

                    if (_tmpUser.getUserId() == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmpUser.getUserId());
                    }

                    // Profile pictures fill the last two columns, 16 and 17; when they are
                    // missing, both columns are bound NULL.
                    final ProfilePictures _tmpProfilePictures = _tmpUser.getProfilePictures();
                    if (_tmpProfilePictures != null) {
                        if (_tmpProfilePictures.getThumb() == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindString(16, _tmpProfilePictures.getThumb());
                        }

                        if (_tmpProfilePictures.getOrignal() == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindString(17, _tmpProfilePictures.getOrignal());
                        }

                    } else {
                        stmt.bindNull(16);
                        stmt.bindNull(17);
                    }
                } else {
                    // With no user, all eight user and picture columns, 10 through 17, are NULL.
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                }
            } else {
                // With no current user at all, all eleven embedded columns, 7 through 17, are
                // NULL.
                stmt.bindNull(7);
                stmt.bindNull(8);
                stmt.bindNull(9);
                stmt.bindNull(10);
                stmt.bindNull(11);
                stmt.bindNull(12);
                stmt.bindNull(13);
                stmt.bindNull(14);
                stmt.bindNull(15);
                stmt.bindNull(16);
                stmt.bindNull(17);
            }
        }
    }

    public static final class LeaderBoardDeleteAdapter extends SharedSQLiteStatement {
        public LeaderBoardDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        // SQL of the delete statement
        @Override
        public final String createQuery() {
            // Clears the whole table, since there is no WHERE clause.
            return "DELETE FROM Leaderboard";
        }
    }

}
