/*
 * Binds one LoginResponse to an INSERT OR REPLACE into User covering 28 columns, so a stored row
 * that collides on a key is replaced rather than kept. Strings bind as text or NULL, and the seven
 * nullable booleans bind as 1, 0 or NULL. The optional ProfilePictures object is flattened into
 * two prefixed columns. LoginInsertCallable drives this adapter inside a transaction.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.login.LoginResponse;
import com.torritra.models.login.ProfilePictures;

public final class UserInsertAdapter extends EntityInsertionAdapter {
    /**
     * Only the database is passed to the superclass; the statement text comes from createQuery.
     */
    public UserInsertAdapter(RoomDatabase database) {
        // Passes 1 to the EntityInsertionAdapter constructor. The update adapter passes 0.
        super(database);
    }
@Override
public final void bind(SupportSQLiteStatement statement, Object o) {
        LoginResponse value = (LoginResponse) o;
        // Each string field follows one rule: a null value binds NULL, and anything else binds as
        // text.
        if (value.getNext() == null) {
        statement.bindNull(1);
        } else {
        statement.bindString(1, value.getNext());
        }
        if (value.getCountry() == null) {
        statement.bindNull(2);
        } else {
        statement.bindString(2, value.getCountry());
        }
        if (value.getFacebookUrl() == null) {
        statement.bindNull(3);
        } else {
        statement.bindString(3, value.getFacebookUrl());
        }
        if (value.getLastName() == null) {
        statement.bindNull(4);
        } else {
        statement.bindString(4, value.getLastName());
        }
        if (value.getInstagramLink() == null) {
        statement.bindNull(5);
        } else {
        statement.bindString(5, value.getInstagramLink());
        }
        if (value.getGender() == null) {
        statement.bindNull(6);
        } else {
        statement.bindString(6, value.getGender());
        }
        if (value.getCity() == null) {
        statement.bindNull(7);
        } else {
        statement.bindString(7, value.getCity());
        }
        // multupleDeviceLoggedIn at position 8 is a string column, separate from the boolean
        // multipleDeviceLoggedIn bound at 25; both are written on every insert.
        if (value.getMultupleDeviceLoggedIn() == null) {
        statement.bindNull(8);
        } else {
        statement.bindString(8, value.getMultupleDeviceLoggedIn());
        }
        if (value.getLinkdinUrl() == null) {
        statement.bindNull(9);
        } else {
        statement.bindString(9, value.getLinkdinUrl());
        }
        if (value.getOnboardingDone() == null) {
        statement.bindNull(10);
        } else {
        statement.bindString(10, value.getOnboardingDone());
        }
        if (value.getOrganisationName() == null) {
        statement.bindNull(11);
        } else {
        statement.bindString(11, value.getOrganisationName());
        }
        if (value.getAccessToken() == null) {
        statement.bindNull(12);
        } else {
        statement.bindString(12, value.getAccessToken());
        }
        if (value.getWhatsappNumber() == null) {
        statement.bindNull(13);
        } else {
        statement.bindString(13, value.getWhatsappNumber());
        }
        if (value.getFirstName() == null) {
        statement.bindNull(14);
        } else {
        statement.bindString(14, value.getFirstName());
        }
        // id is bound as a string at position 15, the same column the update statement matches in
        // its WHERE clause.
        if (value.getId() == null) {
        statement.bindNull(15);
        } else {
        statement.bindString(15, value.getId());
        }
        if (value.getDesignation() == null) {
        statement.bindNull(16);
        } else {
        statement.bindString(16, value.getDesignation());
        }
        if (value.getState() == null) {
        statement.bindNull(17);
        } else {
        statement.bindString(17, value.getState());
        }
        if (value.getUserRole() == null) {
        statement.bindNull(18);
        } else {
        statement.bindString(18, value.getUserRole());
        }
        if (value.getTwitterUrl() == null) {
        statement.bindNull(19);
        } else {
        statement.bindString(19, value.getTwitterUrl());
        }
        // Booleans become integers first because SQLite has no boolean type: true becomes 1, false
        // becomes 0, and null stays null so that it binds NULL rather than 0.
        final Integer _tmp;
        if ((value.isOTP() == null)) {
        _tmp = null;
        } else {
        _tmp = ((value.isOTP())?1:0);
        }
        if (_tmp == null) {
        statement.bindNull(20);
        } else {
        statement.bindLong(20, _tmp);
        }
// The same conversion applies to isPassword at 21, and positions 22 to 26 repeat it for
// isRegister, validated, sent, multipleDeviceLoggedIn and isOtpMailSupported.
final Integer _tmp_1;
        if ((value.isPassword() == null)) {
        _tmp_1 = null;
        } else {
        _tmp_1 = ((value.isPassword())?1:0);
        }
        if (_tmp_1 == null) {
        statement.bindNull(21);
        } else {
        statement.bindLong(21, _tmp_1);
        }
final Integer _tmp_2;
        if ((value.isRegister() == null)) {
        _tmp_2 = null;
        } else {
        _tmp_2 = ((value.isRegister())?1:0);
        }
        if (_tmp_2 == null) {
        statement.bindNull(22);
        } else {
        statement.bindLong(22, _tmp_2);
        }
final Integer _tmp_3;
        if ((value.getValidated() == null)) {
        _tmp_3 = null;
        } else {
        _tmp_3 = ((value.getValidated())?1:0);
        }
        if (_tmp_3 == null) {
        statement.bindNull(23);
        } else {
        statement.bindLong(23, _tmp_3);
        }
final Integer _tmp_4;
        if ((value.getSent() == null)) {
        _tmp_4 = null;
        } else {
        _tmp_4 = ((value.getSent())?1:0);
        }
        if (_tmp_4 == null) {
        statement.bindNull(24);
        } else {
        statement.bindLong(24, _tmp_4);
        }
final Integer _tmp_5;
        if ((value.getMultipleDeviceLoggedIn() == null)) {
        _tmp_5 = null;
        } else {
        _tmp_5 = ((value.getMultipleDeviceLoggedIn())?1:0);
        }
        if (_tmp_5 == null) {
        statement.bindNull(25);
        } else {
        statement.bindLong(25, _tmp_5);
        }
final Integer _tmp_6;
        if ((value.isOtpMailSupported() == null)) {
        _tmp_6 = null;
        } else {
        _tmp_6 = ((value.isOtpMailSupported())?1:0);
        }
        if (_tmp_6 == null) {
        statement.bindNull(26);
        } else {
        statement.bindLong(26, _tmp_6);
        }

// ProfilePictures is embedded in the User row rather than given its own table; its thumb and
// orignal fields go to profilePicturesthumb and profilePicturesorignal.
final ProfilePictures _tmpProfilePictures = value.getProfilePictures();

        // When there is no ProfilePictures object, both columns are still bound as NULL, so every
        // placeholder gets a value on every path.
        if(_tmpProfilePictures != null){

            // With an object present, each sub-field is still checked on its own, so a thumb
            // without an original stores one value and one NULL.
            if (_tmpProfilePictures.getThumb() == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, _tmpProfilePictures.getThumb());
            }

            if (_tmpProfilePictures.getOrignal() == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, _tmpProfilePictures.getOrignal());
            }

        }else {
            statement.bindNull(27);
            statement.bindNull(28);

        }

        }
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`next`,`country`,`facebookUrl`,`lastName`,`instagramLink`,`gender`,`city`,`multupleDeviceLoggedIn`,`linkdinUrl`,`onboardingDone`,`organisationName`,`accessToken`,`whatsappNumber`,`firstName`,`id`,`designation`,`state`,`userRole`,`twitterUrl`,`isOTP`,`isPassword`,`isRegister`,`validated`,`sent`,`multipleDeviceLoggedIn`,`isOtpMailSupported`,`profilePicturesthumb`,`profilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
