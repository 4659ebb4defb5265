/*
 * Reads the first row of a Room query into one CreatePollResponse, or returns null when the query
 * yields no rows. The owning PollDaoImpl2 supplies the database through its __db field, and the
 * caller supplies a bound RoomSQLiteQuery that this object keeps until finalize hands it back.
 * Each scalar column is read with a null check, the option column is decoded from JSON with Gson,
 * and five prefixed user columns are folded into a nested User with its own ProfilePicturesPoll.
 * The cursor is closed in a finally block whether the mapping succeeds or throws.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.CreatePollResponse;
import com.torritra.models.dorteRex.ProfilePicturesPoll;
import com.torritra.models.dorteRex.User;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The read runs on whichever thread calls call(); no transaction is opened here.
 */
public final class CreatePollResponseQuery implements Callable<CreatePollResponse> {
   /**
    * Only its __db field is used, as the database the query runs against.
    */
   public final PollDaoImpl2 dao;
   /**
    * The bound query belongs to this object: call() never releases it, only finalize does.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Takes the query already bound with its arguments and stores it as is, so the caller must not
    * release it while this object is in use.
    */
   public CreatePollResponseQuery(PollDaoImpl2 dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Returns the query to Room's pool when this object is garbage-collected; because call() leaves
    * it bound, the same instance can be called more than once.
    */
   @Override
   public final void finalize() {
      this.statement.release();
   }

   @Override
   public final CreatePollResponse call() {
      // The false and null arguments mean the cursor is not copied into memory first and no
      // cancellation signal is used.
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
      // Assigned only inside the moveToFirst branch, so an empty result gives a null return.
      CreatePollResponse result = null;

      try {
         // Columns are found by name rather than position, so the SELECT may list them in any
         // order, but each name must match the table's column exactly, including isShowPollReuslt
         // and the lower-case user prefix.
         int idColumn = CursorUtil.getColumnIndex(cursor, "id");
         int eventIdColumn = CursorUtil.getColumnIndex(cursor, "eventId");
         int localCreatedAtColumn = CursorUtil.getColumnIndex(cursor, "localCreatedAt");
         int moduleTypeColumn = CursorUtil.getColumnIndex(cursor, "moduleType");
         int pollTypeColumn = CursorUtil.getColumnIndex(cursor, "pollType");
         int isActiveColumn = CursorUtil.getColumnIndex(cursor, "isActive");
         int isShowPollResultColumn = CursorUtil.getColumnIndex(cursor, "isShowPollReuslt");
         int pollStatusColumn = CursorUtil.getColumnIndex(cursor, "pollStatus");
         int isLiveColumn = CursorUtil.getColumnIndex(cursor, "isLive");
         int organiserIdColumn = CursorUtil.getColumnIndex(cursor, "organiserId");
         int pollStartMilliColumn = CursorUtil.getColumnIndex(cursor, "pollStartMilli");
         int sessionPollStatusTypeColumn = CursorUtil.getColumnIndex(cursor, "sessionPollStatusType");
         int pollIdColumn = CursorUtil.getColumnIndex(cursor, "pollId");
         int pollQuestionColumn = CursorUtil.getColumnIndex(cursor, "pollQuestion");
         int moduleIdColumn = CursorUtil.getColumnIndex(cursor, "moduleId");
         int optionColumn = CursorUtil.getColumnIndex(cursor, "option");
         int pollEndMilliColumn = CursorUtil.getColumnIndex(cursor, "pollEndMilli");
         int userFirstNameColumn = CursorUtil.getColumnIndex(cursor, "userfirstName");
         int userLastNameColumn = CursorUtil.getColumnIndex(cursor, "userlastName");
         int userIdColumn = CursorUtil.getColumnIndex(cursor, "userid");
         int userThumbColumn = CursorUtil.getColumnIndex(cursor, "userprofilePicturesthumb");
         int userOriginalColumn = CursorUtil.getColumnIndex(cursor, "userprofilePicturesorignal");
         // Only the first row is mapped; any further rows are ignored.
         if (cursor.moveToFirst()) {
            // Each nullable column becomes a boxed value, so a SQL NULL stays null instead of
            // being read as 0.
            Integer id;
            if (cursor.isNull(idColumn)) {
               id = null;
            } else {
               id = cursor.getInt(idColumn);
            }

            Integer eventId;
            if (cursor.isNull(eventIdColumn)) {
               eventId = null;
            } else {
               eventId = cursor.getInt(eventIdColumn);
            }

            Long localCreatedAt;
            if (cursor.isNull(localCreatedAtColumn)) {
               localCreatedAt = null;
            } else {
               localCreatedAt = cursor.getLong(localCreatedAtColumn);
            }

            String moduleType;
            if (cursor.isNull(moduleTypeColumn)) {
               moduleType = null;
            } else {
               moduleType = cursor.getString(moduleTypeColumn);
            }

            String pollType;
            if (cursor.isNull(pollTypeColumn)) {
               pollType = null;
            } else {
               pollType = cursor.getString(pollTypeColumn);
            }

            // isActive, isShowPollResult and pollStatus are read as text, while isLive is read as
            // an Integer and is not turned into a Boolean.
            String isActive;
            if (cursor.isNull(isActiveColumn)) {
               isActive = null;
            } else {
               isActive = cursor.getString(isActiveColumn);
            }

            String isShowPollResult;
            if (cursor.isNull(isShowPollResultColumn)) {
               isShowPollResult = null;
            } else {
               isShowPollResult = cursor.getString(isShowPollResultColumn);
            }

            String pollStatus;
            if (cursor.isNull(pollStatusColumn)) {
               pollStatus = null;
            } else {
               pollStatus = cursor.getString(pollStatusColumn);
            }

            Integer isLive;
            if (cursor.isNull(isLiveColumn)) {
               isLive = null;
            } else {
               isLive = cursor.getInt(isLiveColumn);
            }

            Integer organiserId;
            if (cursor.isNull(organiserIdColumn)) {
               organiserId = null;
            } else {
               organiserId = cursor.getInt(organiserIdColumn);
            }

            // Read with getLong so values past the int range fit; a value such as 1700000000000
            // needs 41 bits and would not fit in getInt.
            Long pollStartMilli;
            if (cursor.isNull(pollStartMilliColumn)) {
               pollStartMilli = null;
            } else {
               pollStartMilli = cursor.getLong(pollStartMilliColumn);
            }

            String sessionPollStatusType;
            if (cursor.isNull(sessionPollStatusTypeColumn)) {
               sessionPollStatusType = null;
            } else {
               sessionPollStatusType = cursor.getString(sessionPollStatusTypeColumn);
            }

            String pollId;
            if (cursor.isNull(pollIdColumn)) {
               pollId = null;
            } else {
               pollId = cursor.getString(pollIdColumn);
            }

            String pollQuestion;
            if (cursor.isNull(pollQuestionColumn)) {
               pollQuestion = null;
            } else {
               pollQuestion = cursor.getString(pollQuestionColumn);
            }

            String moduleId;
            if (cursor.isNull(moduleIdColumn)) {
               moduleId = null;
            } else {
               moduleId = cursor.getString(moduleIdColumn);
            }

            String optionJson;
            if (cursor.isNull(optionColumn)) {
               optionJson = null;
            } else {
               optionJson = cursor.getString(optionColumn);
            }

            // The Type from StringConverter$33 tells Gson which list shape to build from the
            // option text.
            Type optionType = new StringConverter$33().getType();
            // When the option column is NULL, optionJson is null and Gson returns null for it, so
            // options is null rather than an empty list.
            List options = (List) new Gson().fromJson(optionJson, optionType);
            Long pollEndMilli;
            if (cursor.isNull(pollEndMilliColumn)) {
               pollEndMilli = null;
            } else {
               pollEndMilli = cursor.getLong(pollEndMilliColumn);
            }

            // Example: if only userid holds a value, the branch below builds User(null, null,
            // null, thatId).
            User user;
            // the embedded user is only built when at least one of its columns has a value
            if (cursor.isNull(userFirstNameColumn) && cursor.isNull(userLastNameColumn) && cursor.isNull(userIdColumn)
                  && cursor.isNull(userThumbColumn) && cursor.isNull(userOriginalColumn)) {
               user = null;
            } else {
               String firstName;
               if (cursor.isNull(userFirstNameColumn)) {
                  firstName = null;
               } else {
                  firstName = cursor.getString(userFirstNameColumn);
               }

               String lastName;
               if (cursor.isNull(userLastNameColumn)) {
                  lastName = null;
               } else {
                  lastName = cursor.getString(userLastNameColumn);
               }

               String userId;
               if (cursor.isNull(userIdColumn)) {
                  userId = null;
               } else {
                  userId = cursor.getString(userIdColumn);
               }

               // The same rule one level down: pictures exist only when thumb or original is
               // non-null, so a row with names but no pictures gives a User whose profilePictures
               // is null.
               ProfilePicturesPoll profilePictures;
               if (cursor.isNull(userThumbColumn) && cursor.isNull(userOriginalColumn)) {
                  profilePictures = null;
               } else {
                  String thumb;
                  if (cursor.isNull(userThumbColumn)) {
                     thumb = null;
                  } else {
                     thumb = cursor.getString(userThumbColumn);
                  }

                  String original;
                  if (cursor.isNull(userOriginalColumn)) {
                     original = null;
                  } else {
                     original = cursor.getString(userOriginalColumn);
                  }

                  // A missing side stays null inside the object, so a NULL thumb with a set
                  // original gives ProfilePicturesPoll(null, original).
                  profilePictures = new ProfilePicturesPoll(thumb, original);
               }

               // Arguments are positional and userId comes last, after profilePictures, not in
               // column order.
               user = new User(firstName, lastName, profilePictures, userId);
            }

            // All eighteen arguments are positional and several neighbours share a type, so a
            // swapped pair of Strings or Integers still compiles; options and pollEndMilli go
            // after user even though they were read before it.
            result = new CreatePollResponse(id, eventId, localCreatedAt, moduleType, pollType, isActive,
                  isShowPollResult, pollStatus, isLive, organiserId, pollStartMilli, sessionPollStatusType, pollId,
                  pollQuestion, moduleId, user, options, pollEndMilli);
         }
      } finally {
         // Closing in finally frees the cursor even when Gson or a constructor throws; the query
         // itself is not released here.
         cursor.close();
      }

      return result;
   }
}
