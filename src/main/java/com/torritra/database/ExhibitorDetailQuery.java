/*
 * Maps the first row of a Room query over exhibitor detail columns into a single
 * ExhibitorDetailResponse, or returns null when no row comes back. The owning
 * ExhibitorDetailDaoImpl provides the database via __db, and the bound RoomSQLiteQuery passed in
 * is kept until finalize returns it to Room's pool. Fifty columns are looked up by name, then read
 * one by one: most as nullable Strings, six as nullable Integers, two integer flags turned into
 * nullable Booleans, one flag into a primitive boolean, and roomList decoded from JSON by Gson.
 * The cursor is closed in a finally block.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;


import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The read runs on whichever thread calls call(); no transaction is opened here.
 */
public final class ExhibitorDetailQuery implements Callable<ExhibitorDetailResponse> {
   /**
    * Only __db is used, as the database the query runs against.
    */
   public final ExhibitorDetailDaoImpl dao;
   /**
    * The bound query belongs to this object; it is released only in finalize, never after a call.
    */
   public final RoomSQLiteQuery statement;

   /**
    * Takes the query already bound with its arguments and stores it as is, so the caller must not
    * release it while this object is in use.
    */
   public ExhibitorDetailQuery(ExhibitorDetailDaoImpl dao, RoomSQLiteQuery statement) {
      this.dao = dao;
      this.statement = statement;
   }

   /**
    * Hands the query back to Room's pool when this object is collected; because call() leaves it
    * bound, the same instance can be called again.
    */
   @Override
   public final void finalize() {
      this.statement.release();
   }

   /**
    * Returns null for an empty result and otherwise one fully built response; exceptions from the
    * cursor, Gson or the constructor propagate after the cursor is closed.
    */
   @Override
   public final ExhibitorDetailResponse call() {
      // false means the cursor is not copied into memory first, and null means no cancellation
      // signal.
      Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
      // Assigned only inside the moveToFirst branch.
      ExhibitorDetailResponse result = null;

      // The index lookups sit inside try, so the cursor is closed even if one of them throws.
      try {
         // Indexes are looked up by column name, so the SELECT may list columns in any order, but
         // each name here must match the table's column exactly.
         int isDetailsSharedColumn = CursorUtil.getColumnIndex(cursor, "isDetailsShared");
         int spotlightBannerTypeColumn = CursorUtil.getColumnIndex(cursor, "spotlightBannerType");
         int twitterUrlColumn = CursorUtil.getColumnIndex(cursor, "twitterUrl");
         int ratingColumn = CursorUtil.getColumnIndex(cursor, "rating");
         int descriptionColumn = CursorUtil.getColumnIndex(cursor, "description");
         int eventCountColumn = CursorUtil.getColumnIndex(cursor, "eventCount");
         int productVideosColumn = CursorUtil.getColumnIndex(cursor, "productVideos");
         int createdAtColumn = CursorUtil.getColumnIndex(cursor, "createdAt");
         int nextIdColumn = CursorUtil.getColumnIndex(cursor, "nextId");
         int isLiveColumn = CursorUtil.getColumnIndex(cursor, "isLive");
         int multipleFileColumn = CursorUtil.getColumnIndex(cursor, "multipleFile");
         int websiteUrlColumn = CursorUtil.getColumnIndex(cursor, "websiteUrl");
         int ctaTitleColumn = CursorUtil.getColumnIndex(cursor, "ctaTitle");
         int fbUrlColumn = CursorUtil.getColumnIndex(cursor, "fbUrl");
         int ctaButtonLabelColumn = CursorUtil.getColumnIndex(cursor, "ctaButtonLabel");
         int phoneCodeColumn = CursorUtil.getColumnIndex(cursor, "phoneCode");
         int exhibitorProfileDetailIdColumn = CursorUtil.getColumnIndex(cursor, "exhibitorProfileDetailId");
         int profileImgColumn = CursorUtil.getColumnIndex(cursor, "profileImg");
         int ctaLinkColumn = CursorUtil.getColumnIndex(cursor, "ctaLink");
         int assignIdColumn = CursorUtil.getColumnIndex(cursor, "assignId");
         int ctaDescriptionColumn = CursorUtil.getColumnIndex(cursor, "ctaDescription");
         int updatedAtColumn = CursorUtil.getColumnIndex(cursor, "updatedAt");
         int eventIdColumn = CursorUtil.getColumnIndex(cursor, "eventId");
         int spotlightBannerColumn = CursorUtil.getColumnIndex(cursor, "spotlightBanner");
         int isRatingExhibitorRatingColumn = CursorUtil.getColumnIndex(cursor, "isRatingExhibitorRating");
         int stallNoColumn = CursorUtil.getColumnIndex(cursor, "stallNo");
         int linkedUrlColumn = CursorUtil.getColumnIndex(cursor, "linkedUrl");
         int brochureFileNameColumn = CursorUtil.getColumnIndex(cursor, "brochureFileName");
         int whatsappNoColumn = CursorUtil.getColumnIndex(cursor, "whatsappNo");
         int tagsColumn = CursorUtil.getColumnIndex(cursor, "tags");
         int updateTimeMilliColumn = CursorUtil.getColumnIndex(cursor, "updateTimeMilli");
         int productImagesColumn = CursorUtil.getColumnIndex(cursor, "productImages");
         int productLabelColumn = CursorUtil.getColumnIndex(cursor, "productLabel");
         int attendeeEmailsColumn = CursorUtil.getColumnIndex(cursor, "attendeeEmails");
         int organiserIdColumn = CursorUtil.getColumnIndex(cursor, "organiserId");
         int phoneColumn = CursorUtil.getColumnIndex(cursor, "phone");
         int nameColumn = CursorUtil.getColumnIndex(cursor, "name");
         int locationColumn = CursorUtil.getColumnIndex(cursor, "location");
         int instagramUrlColumn = CursorUtil.getColumnIndex(cursor, "instagramUrl");
         int positionColumn = CursorUtil.getColumnIndex(cursor, "position");
         int categoryColumn = CursorUtil.getColumnIndex(cursor, "category");
         int createTimeMilliColumn = CursorUtil.getColumnIndex(cursor, "createTimeMilli");
         int venueLocationColumn = CursorUtil.getColumnIndex(cursor, "venueLocation");
         int roomListColumn = CursorUtil.getColumnIndex(cursor, "roomList");
         int isBookmarkColumn = CursorUtil.getColumnIndex(cursor, "isBookmark");
         int emailColumn = CursorUtil.getColumnIndex(cursor, "email");
         int liveChatColumn = CursorUtil.getColumnIndex(cursor, "liveChat");
         int qnaColumn = CursorUtil.getColumnIndex(cursor, "qna");
         int qnaModerationColumn = CursorUtil.getColumnIndex(cursor, "qnaModeration");
         int livePollsColumn = CursorUtil.getColumnIndex(cursor, "livePolls");
         // Only the first row is read; extra rows are ignored and an empty cursor leaves result
         // null.
         if (cursor.moveToFirst()) {
            // Flag columns are read as a nullable Integer first, so a SQL NULL can stay null
            // instead of becoming false.
            Integer isDetailsSharedValue;
            if (cursor.isNull(isDetailsSharedColumn)) {
               isDetailsSharedValue = null;
            } else {
               isDetailsSharedValue = cursor.getInt(isDetailsSharedColumn);
            }

            // Converts the stored integer: null stays null, 0 becomes false, and any other value
            // becomes true, so 1 and 2 both give true.
            Boolean isDetailsShared;
            if (isDetailsSharedValue == null) {
               isDetailsShared = null;
            } else {
               isDetailsShared = isDetailsSharedValue.intValue() != 0;
            }

            String spotlightBannerType;
            if (cursor.isNull(spotlightBannerTypeColumn)) {
               spotlightBannerType = null;
            } else {
               spotlightBannerType = cursor.getString(spotlightBannerTypeColumn);
            }

            String twitterUrl;
            if (cursor.isNull(twitterUrlColumn)) {
               twitterUrl = null;
            } else {
               twitterUrl = cursor.getString(twitterUrlColumn);
            }

            // rating and eventCount are read as Strings, so the response carries them as text
            // rather than numbers.
            String rating;
            if (cursor.isNull(ratingColumn)) {
               rating = null;
            } else {
               rating = cursor.getString(ratingColumn);
            }

            String description;
            if (cursor.isNull(descriptionColumn)) {
               description = null;
            } else {
               description = cursor.getString(descriptionColumn);
            }

            String eventCount;
            if (cursor.isNull(eventCountColumn)) {
               eventCount = null;
            } else {
               eventCount = cursor.getString(eventCountColumn);
            }

            String productVideos;
            if (cursor.isNull(productVideosColumn)) {
               productVideos = null;
            } else {
               productVideos = cursor.getString(productVideosColumn);
            }

            // createdAt and updatedAt are text, and updateTimeMilli and createTimeMilli further
            // down are also read as Strings, not longs.
            String createdAt;
            if (cursor.isNull(createdAtColumn)) {
               createdAt = null;
            } else {
               createdAt = cursor.getString(createdAtColumn);
            }

            String nextId;
            if (cursor.isNull(nextIdColumn)) {
               nextId = null;
            } else {
               nextId = cursor.getString(nextIdColumn);
            }

            // isLive gets the same two-step, null-preserving Boolean conversion as
            // isDetailsShared.
            Integer isLiveValue;
            if (cursor.isNull(isLiveColumn)) {
               isLiveValue = null;
            } else {
               isLiveValue = cursor.getInt(isLiveColumn);
            }

            Boolean isLive;
            if (isLiveValue == null) {
               isLive = null;
            } else {
               isLive = isLiveValue.intValue() != 0;
            }

            String multipleFile;
            if (cursor.isNull(multipleFileColumn)) {
               multipleFile = null;
            } else {
               multipleFile = cursor.getString(multipleFileColumn);
            }

            String websiteUrl;
            if (cursor.isNull(websiteUrlColumn)) {
               websiteUrl = null;
            } else {
               websiteUrl = cursor.getString(websiteUrlColumn);
            }

            String ctaTitle;
            if (cursor.isNull(ctaTitleColumn)) {
               ctaTitle = null;
            } else {
               ctaTitle = cursor.getString(ctaTitleColumn);
            }

            String fbUrl;
            if (cursor.isNull(fbUrlColumn)) {
               fbUrl = null;
            } else {
               fbUrl = cursor.getString(fbUrlColumn);
            }

            String ctaButtonLabel;
            if (cursor.isNull(ctaButtonLabelColumn)) {
               ctaButtonLabel = null;
            } else {
               ctaButtonLabel = cursor.getString(ctaButtonLabelColumn);
            }

            String phoneCode;
            if (cursor.isNull(phoneCodeColumn)) {
               phoneCode = null;
            } else {
               phoneCode = cursor.getString(phoneCodeColumn);
            }

            // exhibitorProfileDetailId is one of six nullable Integer columns, with position,
            // liveChat, qna, qnaModeration and livePolls; none of these is converted to Boolean.
            Integer exhibitorProfileDetailId;
            if (cursor.isNull(exhibitorProfileDetailIdColumn)) {
               exhibitorProfileDetailId = null;
            } else {
               exhibitorProfileDetailId = cursor.getInt(exhibitorProfileDetailIdColumn);
            }

            String profileImg;
            if (cursor.isNull(profileImgColumn)) {
               profileImg = null;
            } else {
               profileImg = cursor.getString(profileImgColumn);
            }

            String ctaLink;
            if (cursor.isNull(ctaLinkColumn)) {
               ctaLink = null;
            } else {
               ctaLink = cursor.getString(ctaLinkColumn);
            }

            String assignId;
            if (cursor.isNull(assignIdColumn)) {
               assignId = null;
            } else {
               assignId = cursor.getString(assignIdColumn);
            }

            String ctaDescription;
            if (cursor.isNull(ctaDescriptionColumn)) {
               ctaDescription = null;
            } else {
               ctaDescription = cursor.getString(ctaDescriptionColumn);
            }

            String updatedAt;
            if (cursor.isNull(updatedAtColumn)) {
               updatedAt = null;
            } else {
               updatedAt = cursor.getString(updatedAtColumn);
            }

            // eventId is read as a String in this response, as is organiserId below.
            String eventId;
            if (cursor.isNull(eventIdColumn)) {
               eventId = null;
            } else {
               eventId = cursor.getString(eventIdColumn);
            }

            String spotlightBanner;
            if (cursor.isNull(spotlightBannerColumn)) {
               spotlightBanner = null;
            } else {
               spotlightBanner = cursor.getString(spotlightBannerColumn);
            }

            String isRatingExhibitorRating;
            if (cursor.isNull(isRatingExhibitorRatingColumn)) {
               isRatingExhibitorRating = null;
            } else {
               isRatingExhibitorRating = cursor.getString(isRatingExhibitorRatingColumn);
            }

            String stallNo;
            if (cursor.isNull(stallNoColumn)) {
               stallNo = null;
            } else {
               stallNo = cursor.getString(stallNoColumn);
            }

            String linkedUrl;
            if (cursor.isNull(linkedUrlColumn)) {
               linkedUrl = null;
            } else {
               linkedUrl = cursor.getString(linkedUrlColumn);
            }

            String brochureFileName;
            if (cursor.isNull(brochureFileNameColumn)) {
               brochureFileName = null;
            } else {
               brochureFileName = cursor.getString(brochureFileNameColumn);
            }

            String whatsappNo;
            if (cursor.isNull(whatsappNoColumn)) {
               whatsappNo = null;
            } else {
               whatsappNo = cursor.getString(whatsappNoColumn);
            }

            String tags;
            if (cursor.isNull(tagsColumn)) {
               tags = null;
            } else {
               tags = cursor.getString(tagsColumn);
            }

            String updateTimeMilli;
            if (cursor.isNull(updateTimeMilliColumn)) {
               updateTimeMilli = null;
            } else {
               updateTimeMilli = cursor.getString(updateTimeMilliColumn);
            }

            String productImages;
            if (cursor.isNull(productImagesColumn)) {
               productImages = null;
            } else {
               productImages = cursor.getString(productImagesColumn);
            }

            String productLabel;
            if (cursor.isNull(productLabelColumn)) {
               productLabel = null;
            } else {
               productLabel = cursor.getString(productLabelColumn);
            }

            String attendeeEmails;
            if (cursor.isNull(attendeeEmailsColumn)) {
               attendeeEmails = null;
            } else {
               attendeeEmails = cursor.getString(attendeeEmailsColumn);
            }

            String organiserId;
            if (cursor.isNull(organiserIdColumn)) {
               organiserId = null;
            } else {
               organiserId = cursor.getString(organiserIdColumn);
            }

            String phone;
            if (cursor.isNull(phoneColumn)) {
               phone = null;
            } else {
               phone = cursor.getString(phoneColumn);
            }

            String name;
            if (cursor.isNull(nameColumn)) {
               name = null;
            } else {
               name = cursor.getString(nameColumn);
            }

            String location;
            if (cursor.isNull(locationColumn)) {
               location = null;
            } else {
               location = cursor.getString(locationColumn);
            }

            String instagramUrl;
            if (cursor.isNull(instagramUrlColumn)) {
               instagramUrl = null;
            } else {
               instagramUrl = cursor.getString(instagramUrlColumn);
            }

            // A NULL position stays null rather than 0, so an unset position can be told apart
            // from position 0.
            Integer position;
            if (cursor.isNull(positionColumn)) {
               position = null;
            } else {
               position = cursor.getInt(positionColumn);
            }

            String category;
            if (cursor.isNull(categoryColumn)) {
               category = null;
            } else {
               category = cursor.getString(categoryColumn);
            }

            String createTimeMilli;
            if (cursor.isNull(createTimeMilliColumn)) {
               createTimeMilli = null;
            } else {
               createTimeMilli = cursor.getString(createTimeMilliColumn);
            }

            String venueLocation;
            if (cursor.isNull(venueLocationColumn)) {
               venueLocation = null;
            } else {
               venueLocation = cursor.getString(venueLocationColumn);
            }

            // roomList is stored as JSON text and is decoded just below.
            String roomListJson;
            if (cursor.isNull(roomListColumn)) {
               roomListJson = null;
            } else {
               roomListJson = cursor.getString(roomListColumn);
            }

            // The Type from StringConverter$16 tells Gson which list shape to build from the
            // roomList text.
            Type roomListType = new StringConverter$16().getType();
            // A NULL roomList column gives a null json string, for which Gson returns null, so
            // roomList is null rather than empty.
            List roomList = (List) new Gson().fromJson(roomListJson, roomListType);
            // isBookmark has no isNull branch and becomes a primitive boolean: any nonzero int is
            // true and zero is false.
            boolean isBookmark;
            if (cursor.getInt(isBookmarkColumn) != 0) {
               isBookmark = true;
            } else {
               isBookmark = false;
            }

            String email;
            if (cursor.isNull(emailColumn)) {
               email = null;
            } else {
               email = cursor.getString(emailColumn);
            }

            // liveChat, qna, qnaModeration and livePolls keep their raw Integer values, so a
            // stored 1 arrives as Integer 1, not true.
            Integer liveChat;
            if (cursor.isNull(liveChatColumn)) {
               liveChat = null;
            } else {
               liveChat = cursor.getInt(liveChatColumn);
            }

            Integer qna;
            if (cursor.isNull(qnaColumn)) {
               qna = null;
            } else {
               qna = cursor.getInt(qnaColumn);
            }

            Integer qnaModeration;
            if (cursor.isNull(qnaModerationColumn)) {
               qnaModeration = null;
            } else {
               qnaModeration = cursor.getInt(qnaModerationColumn);
            }

            Integer livePolls;
            if (cursor.isNull(livePollsColumn)) {
               livePolls = null;
            } else {
               livePolls = cursor.getInt(livePollsColumn);
            }

            // Fifty positional arguments in the constructor's order; forty of them are Strings, so
            // swapping two still compiles, and a new column must go in at its matching position,
            // with roomList and isBookmark between venueLocation and email.
            result = new ExhibitorDetailResponse(isDetailsShared, spotlightBannerType, twitterUrl, rating, description,
                  eventCount, productVideos, createdAt, nextId, isLive, multipleFile, websiteUrl, ctaTitle, fbUrl,
                  ctaButtonLabel, phoneCode, exhibitorProfileDetailId, profileImg, ctaLink, assignId, ctaDescription,
                  updatedAt, eventId, spotlightBanner, isRatingExhibitorRating, stallNo, linkedUrl, brochureFileName,
                  whatsappNo, tags, updateTimeMilli, productImages, productLabel, attendeeEmails, organiserId, phone,
                  name, location, instagramUrl, position, category, createTimeMilli, venueLocation, roomList,
                  isBookmark, email, liveChat, qna, qnaModeration, livePolls);
         }
      } finally {
         // Closing in finally releases the cursor even when Gson or the constructor throws; the
         // query stays with this object.
         cursor.close();
      }

      // A null here means the query returned no rows.
      return result;
   }
}
