/*
 * Runs a prepared Room query on the blocked-users DAO's database and turns each result row into a
 * BlockedUsers object, in cursor order. The callable keeps the query it was given and runs it
 * again on every call, so one instance can be executed many times. The query goes back to Room's
 * pool only in finalize, while every call opens its own cursor and closes it before returning or
 * throwing.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.block.user.BlockedUsers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BlockedUsersQuery implements Callable {
    public final BlockedUsersDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public BlockedUsersQuery(BlockedUsersDaoImpl blockedUsersDaoImpl, RoomSQLiteQuery roomQuery2) {
        this.dao = blockedUsersDaoImpl;
        this.roomQuery = roomQuery2;
    }

    @Override
    public final void finalize() {
        this.roomQuery.release();
    }

    @Override
    public final Object call() {
        String _tmpOrganization;
        int _cursorIndexOfUserID;
        int _cursorIndexOfProfileurl;
        int _cursorIndexOfFirstName;
        int _cursorIndexOfLastName;
        int _cursorIndexOfDesignation;
        int _cursorIndexOfOrganization;
        String _tmpUserID;
        String _tmpProfileurl;
        String _tmpFirstName;
        String _tmpLastName;
        String _tmpDesignation;
        // The false flag tells DBUtil not to copy the cursor into memory first, and the null means
        // no cancellation signal is passed.
        Cursor cursor = DBUtil.query(this.dao.__db, this.roomQuery, false, null);
        try {
            // Column positions are resolved once, before any row is read. A missing column makes
            // getColumnIndexOrThrow throw here, so a renamed column fails loudly instead of
            // reading the wrong field.
            _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            _cursorIndexOfProfileurl = CursorUtil.getColumnIndexOrThrow(cursor, "profileURL");
            _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            _cursorIndexOfDesignation = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
            // The list is presized to the row count, so a query with no rows yields an empty list,
            // never null.
            ArrayList<BlockedUsers> _result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked for SQL NULL first, so a NULL stays a Java null instead
                // of depending on what getString does for NULL.
                if (cursor.isNull(_cursorIndexOfUserID)) {
                    _tmpUserID = null;
                } else {
                    _tmpUserID = cursor.getString(_cursorIndexOfUserID);
                }
                if (cursor.isNull(_cursorIndexOfProfileurl)) {
                    _tmpProfileurl = null;
                } else {
                    _tmpProfileurl = cursor.getString(_cursorIndexOfProfileurl);
                }
                if (cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                }
                if (cursor.isNull(_cursorIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                if (cursor.isNull(_cursorIndexOfDesignation)) {
                    _tmpDesignation = null;
                } else {
                    _tmpDesignation = cursor.getString(_cursorIndexOfDesignation);
                }
                if (cursor.isNull(_cursorIndexOfOrganization)) {
                    _tmpOrganization = null;
                } else {
                    _tmpOrganization = cursor.getString(_cursorIndexOfOrganization);
                }
                // Constructor arguments are positional and follow the column order userID,
                // profileURL, firstName, lastName, designation, organization, so reordering either
                // side silently swaps fields.
                _result.add(new BlockedUsers(_tmpUserID, _tmpProfileurl, _tmpFirstName, _tmpLastName, _tmpDesignation, _tmpOrganization));
            }
            return _result;
        } finally {
            // Closing in finally releases the cursor even when a column lookup or a constructor
            // throws.
            cursor.close();
        }
    }
}
