/*
 * Writes FilterMeta entities with an INSERT OR REPLACE statement whose eight placeholders bind the
 * entity's fields in column order. FilterMetaDaoImpl.insertCacheItems passes the list to this
 * adapter inside one transaction, and bind runs once per entity before that entity's row is
 * written. Nullable fields are written as SQL NULL, and the isSelected Boolean is stored as an
 * integer.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.filter.models.FilterMeta;

public final class FilterMetaInsertionAdapter extends EntityInsertionAdapter {
  public FilterMetaInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // nullif turns a bound sNo of 0 into NULL while any other value is kept; with OR REPLACE, an
    // existing row that clashes on a unique column is replaced.
    return "INSERT OR REPLACE INTO `FilterMeta` (`sNo`,`id`,`name`,`image`,`eventId`,`section`,`module`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, Object entity) {
    final FilterMeta value = (FilterMeta) entity;
    // sNo is bound as a long with no null check; a value of 0 reaches the table as NULL through
    // nullif.
    stmt.bindLong(1, value.getSNo());
    if (value.getId() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getId());
    }
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getImage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getImage());
    }
    if (value.getEventId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getEventId());
    }
    if (value.getSection() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getSection());
    }
    if (value.getModule() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getModule());
    }
    // true is stored as 1, false as 0, and a null isSelected as NULL, which getFilterMeta turns
    // back into the same Boolean.
    final Integer _tmp;
    if (value.isSelected() == null) {
      _tmp = null;
    } else {
      _tmp = value.isSelected() ? 1 : 0;
    }
    if (_tmp == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, _tmp);
    }
  }
}
