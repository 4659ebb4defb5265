/*
 * Gives Room the SQL for a reusable statement that empties the qnaQuestion table; running it
 * yields the number of rows removed.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class QnAQuestionDeleteAllStatement extends SharedSQLiteStatement {

    public QnAQuestionDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM qnaQuestion";
        return _query;
    }
}
