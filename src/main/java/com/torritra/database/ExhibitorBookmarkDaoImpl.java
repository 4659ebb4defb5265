package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.dorteRex.ExhibitorBookmarkResponse;

/**
 * Every operation returns a deferred Single that wraps a callable, so no database work happens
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
    public final Single insertBookmark(ExhibitorBookmarkResponse exhibitorBookmarkResponse) {
        return Single.fromCallable(new ExhibitorBookmarkInsertCallable(this, exhibitorBookmarkResponse));
    }

    @Override
    public final Single getBookmarks() {
        // The statement here is a SELECT with no bound arguments, and what it does depends
        // entirely on ExhibitorBookmarkQueryCallable.
        return Single.fromCallable(new ExhibitorBookmarkQueryCallable(this, RoomSQLiteQuery.acquire("Select * From " + "exhibitorAddBookmark", 0)));
    }
}
