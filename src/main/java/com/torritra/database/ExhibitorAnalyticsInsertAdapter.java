/*
 * Maps an ExhibitorAnalyticsResponse onto Room's insert statement for the exhibitorAnalytics
 * table. bind fills the seventeen placeholders of createQuery's SQL in column order. It writes SQL
 * NULL for each null numeric field and stores the filterFields and analytics lists as Gson JSON
 * text.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.torritra.models.weldetec.AnalyticsItem;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.util.ArrayList;

public final class ExhibitorAnalyticsInsertAdapter extends EntityInsertionAdapter {
    public ExhibitorAnalyticsInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Placeholder indexes are 1-based and follow createQuery's column list, so adding or
     * reordering a column means changing both methods together. For example, chatCount is the
     * ninth column and is bound at index 9.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ExhibitorAnalyticsResponse value = (ExhibitorAnalyticsResponse) entity;
        // Each boxed numeric getter is null-checked before bindLong, since unboxing a null would
        // throw a NullPointerException.
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.getId());
        }

        if (value.isShowAnalytics() == null) {
            statement.bindNull(2);
        } else {
            // isShowAnalytics is bound as a number through bindLong, the same way as the counters.
            statement.bindLong(2, value.isShowAnalytics());
        }

        if (value.getProfileDownloadCount() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, value.getProfileDownloadCount());
        }

        if (value.getLoungeMeetingCount() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, value.getLoungeMeetingCount());
        }

        // A new Gson instance serializes the filter fields to a JSON string held in the single
        // filterFields column, so reading it back needs the matching Gson type.
        String _tmp = new Gson().toJson(value.getFilterFields());
        if (_tmp == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, _tmp);
        }

        if (value.getCtaCount() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, value.getCtaCount());
        }

        if (value.getBusinessCount() == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, value.getBusinessCount());
        }

        // The analytics list is stored the same way, as JSON text at index 8.
        ArrayList<AnalyticsItem> analyticsItems = value.getAnalytics();
        String analylics = new Gson().toJson(analyticsItems);
        if (analylics == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, analylics);
        }

        if (value.getChatCount() == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, value.getChatCount());
        }

        if (value.getLimit() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, value.getLimit());
        }

        if (value.getTotalPages() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, value.getTotalPages());
        }

        if (value.getProfileViewCount() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, value.getProfileViewCount());
        }

        if (value.getCurrentPage() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, value.getCurrentPage());
        }

        if (value.getVideoViewCount() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, value.getVideoViewCount());
        }

        if (value.getMeetingCount() == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, value.getMeetingCount());
        }

        if (value.getImageViewCount() == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, value.getImageViewCount());
        }

        if (value.getLeadsScanned() == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, value.getLeadsScanned());
        }
    }

    /**
     * With INSERT OR REPLACE, a row that conflicts on a unique or primary key is deleted and
     * replaced rather than failing. limit is backquoted because it is an SQL keyword.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorAnalytics` (`id`,`isShowAnalytics`,`profileDownloadCount`,`loungeMeetingCount`,`filterFields`,`ctaCount`,`businessCount`,`analytics`,`chatCount`,`limit`,`totalPages`,`profileViewCount`,`currentPage`,`videoViewCount`,`meetingCount`,`imageViewCount`,`leadsScanned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
