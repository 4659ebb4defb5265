/*
 * Performs one leaderboard insert inside a Room transaction and returns the row id, for use as the
 * body of an RxJava Single.
 */
package com.torritra.database;

import com.torritra.models.leaderboard.LeaderBoardResponse;

import java.util.concurrent.Callable;

public final class LeaderBoardInsertCallable implements Callable<Long> {
    public final LeaderBoardDaoImpl dao;
    public final LeaderBoardResponse leaderBoardResponse;

    public LeaderBoardInsertCallable(LeaderBoardDaoImpl dao,LeaderBoardResponse leaderBoardResponse) {
        this.dao = dao;
        this.leaderBoardResponse = leaderBoardResponse;

    }

    // Inserts the response in a transaction and returns the row id
    @Override
    public final Long call() {
        this.dao.__db.beginTransaction();
        try {
            Long _result = this.dao.__insertionAdapterOfLeaderBoardResponse.insertAndReturnId(this.leaderBoardResponse);
            // The transaction is marked successful only after the insert returns. If the insert
            // throws, endTransaction in the finally block rolls it back.
            this.dao.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.dao.__db.endTransaction();
        }
    }

}
