/*
 * Binds a GetQnAVoteListResponse into an INSERT OR REPLACE on the qnaVote table, so a row that
 * clashes on a key or unique column is overwritten instead of failing. Scalar fields go in as
 * integers, and the two list fields are stored as Gson JSON text.
 */
package com.torritra.database;

import com.google.gson.Gson;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.GetQnAVoteListResponse;


public final class QnAVoteInsertAdapter extends EntityInsertionAdapter {
    public QnAVoteInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `qnaVote` (`id`,`total`,`totalPages`,`list`,`sessionQnAVoteList`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object o) {
        // Parameters 1 to 5 follow the column order in createQuery, so a change to one needs the
        // same change to the other.
        GetQnAVoteListResponse value = (GetQnAVoteListResponse) o;
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }

        if (value.getTotal() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindLong(2, value.getTotal());
        }

        if (value.getTotalPages() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindLong(3, value.getTotalPages());
        }

        final String _tmp;
        // Gson writes a null list as the text null rather than returning null, so in that case the
        // column holds that text.
        _tmp = new Gson().toJson(value.getList());
        if (_tmp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, _tmp);
        }

        final String _tmp_1;
        _tmp_1 = new Gson().toJson(value.getSessionQnAVoteList());
        if (_tmp_1 == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, _tmp_1);
        }
    }
}
