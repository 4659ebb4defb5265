/*
 * Room's insertion adapter for the poll table. createQuery supplies one INSERT OR REPLACE
 * statement with 22 placeholders, and bind fills them from a CreatePollResponse each time an
 * entity is inserted. Every index is bound, with its value or NULL, because a reused SQLite
 * statement keeps the previous row's binding at any index left untouched. The option list is
 * stored as Gson JSON text. The nested user and its pictures are spread over the last five columns
 * instead of being stored as objects.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;

/**
 * Binds a CreatePollResponse to the 22 placeholders in b(). The embedded user and its profile
 * pictures are flattened into columns 18 to 22.
 */
public final class CreatePollInsertAdapter extends EntityInsertionAdapter {
    /**
     * The database goes to Room's base adapter, which compiles createQuery's SQL against it and
     * passes the statement to bind for each entity.
     */
    public CreatePollInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * o is typed Object because the class extends the raw adapter type.
     */
    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        // Anything other than a CreatePollResponse fails here with ClassCastException, before any
        // column is bound.
        CreatePollResponse createPollResponse = (CreatePollResponse) o;
        // Each scalar follows one pattern: a null getter result binds NULL, otherwise numbers go
        // through bindLong and text through bindString, at the index of the column's position in
        // createQuery.
        if (createPollResponse.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // Passes through intValue and is widened to long for bindLong; eventId, isLive and
            // organiserId are bound the same way.
            supportSQLiteStatement.bindLong(1, createPollResponse.getId().intValue());
        }
        if (createPollResponse.getEventId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindLong(2, createPollResponse.getEventId().intValue());
        }
        if (createPollResponse.getLocalCreatedAt() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            // localCreatedAt, pollStartMilli and pollEndMilli go through longValue, so their full
            // long range reaches the column.
            supportSQLiteStatement.bindLong(3, createPollResponse.getLocalCreatedAt().longValue());
        }
        if (createPollResponse.getModuleType() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, createPollResponse.getModuleType());
        }
        if (createPollResponse.getPollType() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, createPollResponse.getPollType());
        }
        if (createPollResponse.isActive() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            // isActive and isShowPollReuslt are strings and are stored as text; isLive is an
            // Integer bound as a number.
            supportSQLiteStatement.bindString(6, createPollResponse.isActive());
        }
        if (createPollResponse.isShowPollReuslt() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, createPollResponse.isShowPollReuslt());
        }
        if (createPollResponse.getPollStatus() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, createPollResponse.getPollStatus());
        }
        if (createPollResponse.isLive() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, createPollResponse.isLive().intValue());
        }
        if (createPollResponse.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, createPollResponse.getOrganiserId().intValue());
        }
        if (createPollResponse.getPollStartMilli() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, createPollResponse.getPollStartMilli().longValue());
        }
        if (createPollResponse.getSessionPollStatusType() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, createPollResponse.getSessionPollStatusType());
        }
        if (createPollResponse.getPollId() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, createPollResponse.getPollId());
        }
        if (createPollResponse.getPollQuestion() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, createPollResponse.getPollQuestion());
        }
        if (createPollResponse.getModuleId() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, createPollResponse.getModuleId());
        }
        // Gson writes a null option list as the text "null", not SQL NULL.
        String json = new Gson().toJson(createPollResponse.getOption());
        // An empty list becomes the text "[]"; a new Gson instance is built for every entity
        // bound.
        if (json == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, json);
        }
        if (createPollResponse.getPollEndMilli() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, createPollResponse.getPollEndMilli().longValue());
        }
        User user2 = createPollResponse.getUser();
        // A null user or null pictures object still has to bind NULL to its columns, so every
        // placeholder gets a value.
        if (user2 != null) {
            // First name, last name and id fill 18, 19 and 20; the user's id is bound as text,
            // unlike the poll's numeric id at index 1.
            if (user2.getFirstName() == null) {
                supportSQLiteStatement.bindNull(18);
            } else {
                supportSQLiteStatement.bindString(18, user2.getFirstName());
            }
            if (user2.getLastName() == null) {
                supportSQLiteStatement.bindNull(19);
            } else {
                supportSQLiteStatement.bindString(19, user2.getLastName());
            }
            if (user2.getId() == null) {
                supportSQLiteStatement.bindNull(20);
            } else {
                supportSQLiteStatement.bindString(20, user2.getId());
            }
            ProfilePicturesPoll profilePictures = user2.getProfilePictures();
            // The pictures are checked apart from the user: e.g. a user with names and an id but
            // no pictures object fills 18 to 20 and binds NULL at 21 and 22.
            if (profilePictures != null) {
                if (profilePictures.getThumb() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, profilePictures.getThumb());
                }
                if (profilePictures.getOrignal() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, profilePictures.getOrignal());
                }
            } else {
                supportSQLiteStatement.bindNull(21);
                supportSQLiteStatement.bindNull(22);
            }
        } else {
            // The helper covers indexes 18 to 21 and index 22 is bound separately, so all five
            // user columns become NULL.
            supportSQLiteStatement.bindNull(18); supportSQLiteStatement.bindNull(19); supportSQLiteStatement.bindNull(20); supportSQLiteStatement.bindNull(21);
            supportSQLiteStatement.bindNull(22);
        }
    }

    /**
     * The 22 question marks are filled by bind in this column order. OR REPLACE deletes any row
     * that collides on a primary or unique key before inserting, so a field bound NULL here
     * overwrites the old value instead of keeping it.
     */
    @Override
    public final String createQuery() {
        // The column order here must match the bind indexes in d(), and any existing row with the
        // same key is replaced.
        return "INSERT OR REPLACE INTO `poll` (`id`,`eventId`,`localCreatedAt`,`moduleType`,`pollType`,`isActive`,`isShowPollReuslt`,`pollStatus`,`isLive`,`organiserId`,`pollStartMilli`,`sessionPollStatusType`,`pollId`,`pollQuestion`,`moduleId`,`option`,`pollEndMilli`,`userfirstName`,`userlastName`,`userid`,`userprofilePicturesthumb`,`userprofilePicturesorignal`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
