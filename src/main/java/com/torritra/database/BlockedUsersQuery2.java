/*
 * Runs one Room query against the DAO's database and maps the first result row to a BlockedUsers
 * built from six nullable text columns. If there is no row it throws EmptyResultSetException
 * rather than returning null. The cursor is closed on every path. The RoomSQLiteQuery is released
 * only at finalization, so the same instance can be called more than once.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.torritra.models.block.user.BlockedUsers;


import java.util.concurrent.Callable;

/**
 * Implements the raw Callable, so call() is typed as returning Object and callers must cast the
 * result to BlockedUsers.
 */
public final class BlockedUsersQuery2 implements Callable {
    public final BlockedUsersDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BlockedUsersQuery2(BlockedUsersDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        String userId;
        String profileUrl;
        String firstName;
        String lastName;
        String designation;
        String organization;
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, false, null);
        BlockedUsers blockedUsers;
        try {
            // Indices are looked up by name before any row is read, so the query's SELECT must
            // return all six columns; if one is missing, getColumnIndexOrThrow throws and no model
            // is built.
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
            int profileUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileURL");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int designationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "designation");
            int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
            // Stays null unless moveToFirst finds a row; only the first row is read and any
            // further rows are ignored.
            blockedUsers = null;
            if (cursor.moveToFirst()) {
                // Each column is tested with isNull so that a SQL NULL becomes a null field in the
                // model.
                if (cursor.isNull(userIdIndex)) {
                    userId = null;
                } else {
                    userId = cursor.getString(userIdIndex);
                }
                if (cursor.isNull(profileUrlIndex)) {
                    profileUrl = null;
                } else {
                    profileUrl = cursor.getString(profileUrlIndex);
                }
                if (cursor.isNull(firstNameIndex)) {
                    firstName = null;
                } else {
                    firstName = cursor.getString(firstNameIndex);
                }
                if (cursor.isNull(lastNameIndex)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(lastNameIndex);
                }
                if (cursor.isNull(designationIndex)) {
                    designation = null;
                } else {
                    designation = cursor.getString(designationIndex);
                }
                if (cursor.isNull(organizationIndex)) {
                    organization = null;
                } else {
                    organization = cursor.getString(organizationIndex);
                }
                blockedUsers = new BlockedUsers(userId, profileUrl, firstName, lastName, designation, organization);
            }
            // An empty result is treated as an error here rather than returned as null; the
            // message carries the SQL text, and the finally block still closes the cursor.
            if (blockedUsers == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
            }
        } finally {
            cursor.close();
        }
        return blockedUsers;
    }

    /**
     * The query is released only when this Callable is garbage-collected, not at the end of
     * call(), so it is not released while the Callable is still reachable.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
