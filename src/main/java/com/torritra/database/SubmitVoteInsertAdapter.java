/*
 * Binds a SubmitVoteResponse to an INSERT OR REPLACE of the id, pollId and voted columns of
 * submitVote, so a vote that collides on a primary or unique key overwrites the stored one.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.SubmitVoteResponse;

public final class SubmitVoteInsertAdapter extends EntityInsertionAdapter {
    public SubmitVoteInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final SubmitVoteResponse submitVoteResponse = (SubmitVoteResponse)o;
        if (submitVoteResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            // id is unboxed after the null check; an id of 12 binds as 12.
            supportSQLiteStatement.bindLong(1, (long)submitVoteResponse.getId());
        }
        if (submitVoteResponse.getPollId() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            // pollId is bound as text at index 2.
            supportSQLiteStatement.bindString(2, submitVoteResponse.getPollId());
        }
        // voted is a Boolean stored as an integer: true becomes 1, false becomes 0, and null stays
        // NULL rather than defaulting to 0.
        final Integer voted;
        if (submitVoteResponse.getVoted() == null) {
            voted = null;
        }
        else {
            voted = submitVoteResponse.getVoted() ? 1 : 0;
        }
        if (voted == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindLong(3, (long)voted);
        }
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `submitVote` (`id`,`pollId`,`voted`) VALUES (?,?,?)";
    }
}
