/*
 * Binds a CreateQnAQuestionResponse onto an insert-or-replace into qnaQuestion with thirteen
 * placeholders, one per column in the order listed in the SQL. Every value is null-checked and
 * bound as SQL NULL when absent. Numeric and flag fields go through bindLong, while moduleType,
 * comment, qnAQuestionId and userId go through bindString. A row whose id already exists is
 * replaced.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.CreateQnAQuestionResponse;

public final class QnAQuestionInsertionAdapter extends EntityInsertionAdapter {

    public QnAQuestionInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // Placeholder positions follow this column list exactly: id is 1, comment 8, qnAQuestionId
        // 9 and likes 13. Adding or reordering a column means renumbering every bind call below.
        return "INSERT OR REPLACE INTO `qnaQuestion` (`id`,`isAnonymous`,`localCreatedAt`,`eventId`,`moduleType`,`organiserId`,`showOnScreen`,`comment`,`qnAQuestionId`,`isApproved`,`isActive`,`userId`,`likes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        CreateQnAQuestionResponse entity = (CreateQnAQuestionResponse) o;
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, entity.getId());
        }

        // The anonymity flag is bound with bindLong, so it is stored as an integer; SQLite has no
        // separate boolean type, and the same holds for showOnScreen, isApproved and isActive.
        if (entity.isAnonymous() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.isAnonymous());
        }

        if (entity.getLocalCreatedAt() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getLocalCreatedAt());
        }

        if (entity.getEventId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getEventId());
        }

        if (entity.getModuleType() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getModuleType());
        }

        if (entity.getOrganiserId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, entity.getOrganiserId());
        }

        if (entity.getShowOnScreen() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, entity.getShowOnScreen());
        }

        if (entity.getComment() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getComment());
        }

        // Position 9 holds qnAQuestionId as text, separate from the integer row id bound at
        // position 1, and both are written.
        if (entity.getQnAQuestionId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getQnAQuestionId());
        }

        if (entity.isApproved() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.isApproved());
        }

        if (entity.isActive() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.isActive());
        }

        // userId is bound as text with bindString, while organiserId and eventId are bound as
        // integers.
        if (entity.getUserId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getUserId());
        }
        if (entity.getLikes() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getLikes());
        }
    }
}
