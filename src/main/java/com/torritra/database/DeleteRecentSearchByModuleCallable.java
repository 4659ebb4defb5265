/*
 * Deletes recent searches that match a module name and a second key through RecentSearchDaoImpl's
 * shared delete statement, inside one transaction, and returns the count of removed rows. Both
 * values are bound again on each call, so one instance can be run more than once.
 */
package com.torritra.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteRecentSearchByModuleCallable extends Object implements Callable {
    public final RecentSearchDaoImpl __RecentSearchDao_impl;

    public final String _moduleName;

    public final String _eventKey;

    public DeleteRecentSearchByModuleCallable( RecentSearchDaoImpl __RecentSearchDao_impl, String _moduleName, String _eventKey) {
        this.__RecentSearchDao_impl = __RecentSearchDao_impl;
        this._moduleName = _moduleName;
        this._eventKey = _eventKey;
    }

    @Override
    public Object call() {
        final SupportSQLiteStatement _stmt = this.__RecentSearchDao_impl.__recentSearchDeleteQuery.acquire();
        // Placeholders are numbered from 1 in query order. A null value is bound as SQL NULL, and
        // the equality test it feeds then matches no row.
        int _argIndex = 1;
        if (_moduleName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _moduleName);
        }
        _argIndex = 2;
        if (_eventKey == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _eventKey);
        }

        this.__RecentSearchDao_impl.__db.beginTransaction();
        try {
            Integer _result = _stmt.executeUpdateDelete();
            this.__RecentSearchDao_impl.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__RecentSearchDao_impl.__db.endTransaction();
            this.__RecentSearchDao_impl.__recentSearchDeleteQuery.release(_stmt);
        }
    }
}
