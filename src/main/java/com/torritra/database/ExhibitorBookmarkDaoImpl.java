package com.torritra.database;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

/**
 * Every operation returns a deferred rl.c_2 that wraps a callable, so no database work happens
 * until that object is run.
 */
public final class ExhibitorBookmarkDaoImpl implements BookmarkDao {
    public final RoomDatabase database;
    public final ExhibitorBookmarkInsertionAdapter insertionAdapter;

    public ExhibitorBookmarkDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new ExhibitorBookmarkInsertionAdapter(roomDatabase);
    }

    @Override
    public final rl.c_2 insertBookmark(ExhibitorBookmarkResponse exhibitorBookmarkResponse) {
        return new rl.c_2<>(new ExhibitorBookmarkInsertCallable(this, exhibitorBookmarkResponse));
    }

    @Override
    public final rl.c_2 deleteBookmarks() {
        // Despite the method name, the statement here is a SELECT with no bound arguments, and
        // what it does depends entirely on ExhibitorBookmarkQueryCallable.
        return new rl.c_2<>(new ExhibitorBookmarkQueryCallable(this, RoomSQLiteQuery.acquire("Select * From " + "exhibitorAddBookmark", 0)));
    }
}
