/*
 * Builds an insertion adapter and a shared delete statement once against the given Room database,
 * and wraps each read, insert and delete in a callable passed to Single.fromCallable. Nothing
 * touches the database until the returned Single is subscribed.
 */
package com.torritra.database;

import io.reactivex.Single;

import androidx.room.RoomSQLiteQuery;

import androidx.room.RoomDatabase;

import com.torritra.models.speakers.SpeakerResponse;


public final class SpeakerDaoImpl implements SpeakerDao {
    public final RoomDatabase database;

    public final SpeakerInsertionAdapter insertionAdapter;

    public final SpeakerDeleteQuery deleteQuery;

    /**
     * Both helpers are created once here, so every call on this DAO reuses the same adapter and
     * delete statement.
     */
    public SpeakerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SpeakerInsertionAdapter(database);
        this.deleteQuery = new SpeakerDeleteQuery(database);
    }

    @Override
    public final Single getSpeakers() {
        // The query is acquired now but runs only on subscription; each subscription invokes the
        // callable again.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("Select * From Speaker", 0);
        final SpeakerResponseLoader _callable = new SpeakerResponseLoader(this, _statement);
        return Single.fromCallable(_callable);
    }

    @Override
    public final Single insertSpeakers(final SpeakerResponse data) {
        final SpeakerInsertCallable _callable = new SpeakerInsertCallable(this, data);
        return Single.fromCallable(_callable);
    }

    @Override
    public final Single deleteSpeakers() {
        final UpdateDeleteCallable _callable = new UpdateDeleteCallable(this);
        return Single.fromCallable(_callable);
    }
}
