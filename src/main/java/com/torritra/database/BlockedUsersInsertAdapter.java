/*
 * Maps a BlockedUsers object onto a six-column insert for Room's insertion adapter. The adapter
 * compiles the SQL from createQuery and calls bind to fill in each entity before executing it.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.block.user.BlockedUsers;

public final class BlockedUsersInsertAdapter extends EntityInsertionAdapter {
  public BlockedUsersInsertAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // INSERT OR REPLACE makes a row that clashes on a unique or primary key overwrite the old row
    // instead of failing. The column order here fixes the bind indexes 1 to 6 used below.
    return "INSERT OR REPLACE INTO `BlockedUsers` (`userID`,`profileURL`,`firstName`,`lastName`,`designation`,`organization`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // The cast throws ClassCastException for anything but a BlockedUsers. Each null field is bound
    // as SQL NULL, because bindString rejects a null value.
    BlockedUsers value = (BlockedUsers) o;
    if (value.getUserID() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getUserID());
    }

    if (value.getProfileURL() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getProfileURL());
    }

    if (value.getFirstName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, value.getFirstName());
    }

    if (value.getLastName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, value.getLastName());
    }

    if (value.getDesignation() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getDesignation());
    }

    if (value.getOrganization() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getOrganization());
    }
  }
}
