/*
 * Supplies Room with a reusable UPDATE for the User row whose id matches, with 28 SET placeholders
 * followed by a 29th for the WHERE id. UPDATE OR ABORT cancels the statement on a constraint
 * violation. The class has no bind method, so a caller must bind all 29 values itself.
 */
package com.torritra.database;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class UserUpdateAdapter extends SharedSQLiteStatement {
    public UserUpdateAdapter(RoomDatabase database) {
        super(database);
    }
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `User` SET `next` = ?,`country` = ?,`facebookUrl` = ?,`lastName` = ?,`instagramLink` = ?,`gender` = ?,`city` = ?,`multupleDeviceLoggedIn` = ?,`linkdinUrl` = ?,`onboardingDone` = ?,`organisationName` = ?,`accessToken` = ?,`whatsappNumber` = ?,`firstName` = ?,`id` = ?,`designation` = ?,`state` = ?,`userRole` = ?,`twitterUrl` = ?,`isOTP` = ?,`isPassword` = ?,`isRegister` = ?,`validated` = ?,`sent` = ?,`multipleDeviceLoggedIn` = ?,`isOtpMailSupported` = ?,`profilePicturesthumb` = ?,`profilePicturesorignal` = ? WHERE `id` = ?";
    }

}
