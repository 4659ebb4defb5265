package com.torritra.database;

import androidx.room.RoomDatabase;

/**
 * Deletes every qnaQuestion row.
 */
public final class QnAQuestionDeleteAllStatement extends k1.q_2 {

    public QnAQuestionDeleteAllStatement(RoomDatabase _db) {
        super(_db);
    }

    @Override
    public final String b() {
        final String _query = "DELETE FROM qnaQuestion";
        return _query;
    }
}
