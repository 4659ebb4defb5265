/*
 * Inserts one notification response through the notification DAO's insert adapter inside a
 * transaction and returns the new row id as a Long. The insert is committed only when it returns
 * normally. An exception skips the success mark, so endTransaction undoes it and the error
 * propagates.
 */
package com.torritra.database;

import com.torritra.models.notification.NotificationResponse;

import java.util.concurrent.Callable;

public final class NotificationInsertCallable implements Callable {
    public final NotificationDaoImpl __dao;
    public final NotificationResponse notification;

    public NotificationInsertCallable(NotificationDaoImpl notificationDaoImpl, NotificationResponse notificationResponse) {
        this.__dao = notificationDaoImpl;
        this.notification = notificationResponse;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.__dao.database.beginTransaction();
        try {
            long e = this.__dao.insertAdapter.insertAndReturnId(this.notification);
            this.__dao.database.setTransactionSuccessful();
            return Long.valueOf(e);
        } finally {
            this.__dao.database.endTransaction();
        }
    }
}
