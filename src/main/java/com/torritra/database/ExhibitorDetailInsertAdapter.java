/*
 * Maps one exhibitor detail response onto the 50 placeholders of an insert-or-replace statement
 * for the exhibitor detail table. Room calls bind with a statement compiled from createQuery, so
 * each index passed to a bind call must equal the position of its column in that column list. A
 * shifted index writes a value under the wrong column without any error. Null fields become SQL
 * NULL, the two nullable Booleans become 1 or 0, numeric wrappers become longs, the room list
 * becomes Gson JSON, and every other field is bound as text.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.dorteRex.ExhibitorDetailResponse;

public final class ExhibitorDetailInsertAdapter extends EntityInsertionAdapter {
    public ExhibitorDetailInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object o) {
        ExhibitorDetailResponse exhibitorDetailResponse = (ExhibitorDetailResponse) o;
        // These wrapper locals let a nullable value stay null until it is bound, so a stored NULL
        // stays distinct from a stored 0 or false.
        Integer num;
        Integer num2;
        Integer num5;
        // Three-way mapping for column 1: null binds NULL, true binds 1 and false binds 0, so
        // anything reading the column back has to treat NULL separately from 0.
        if (exhibitorDetailResponse.isDetailsShared() == null) {
            num = null;
        } else {
            num = Integer.valueOf(exhibitorDetailResponse.isDetailsShared().booleanValue() ? 1 : 0);
        }
        if (num == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, num.intValue());
        }
        // Text columns 2 to 9 all follow one rule: a null getter result binds NULL, and anything
        // else is bound as the getter returns it, without trimming or conversion.
        if (exhibitorDetailResponse.getSpotlightBannerType() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, exhibitorDetailResponse.getSpotlightBannerType());
        }
        if (exhibitorDetailResponse.getTwitterUrl() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, exhibitorDetailResponse.getTwitterUrl());
        }
        if (exhibitorDetailResponse.getRating() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, exhibitorDetailResponse.getRating());
        }
        if (exhibitorDetailResponse.getDescription() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, exhibitorDetailResponse.getDescription());
        }
        if (exhibitorDetailResponse.getEventCount() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, exhibitorDetailResponse.getEventCount());
        }
        // productVideos is stored as the single string the model returns; unlike roomList, no Gson
        // conversion happens here, and the same holds for multipleFile, tags, productImages and
        // attendeeEmails.
        if (exhibitorDetailResponse.getProductVideos() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, exhibitorDetailResponse.getProductVideos());
        }
        if (exhibitorDetailResponse.getCreatedAt() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, exhibitorDetailResponse.getCreatedAt());
        }
        if (exhibitorDetailResponse.getNextId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, exhibitorDetailResponse.getNextId());
        }
        // isLive uses the same null, 1 or 0 mapping as column 1 but lands in column 10.
        if (exhibitorDetailResponse.isLive() == null) {
            num2 = null;
        } else {
            num2 = Integer.valueOf(exhibitorDetailResponse.isLive().booleanValue() ? 1 : 0);
        }
        if (num2 == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, num2.intValue());
        }
        if (exhibitorDetailResponse.getMultipleFile() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, exhibitorDetailResponse.getMultipleFile());
        }
        if (exhibitorDetailResponse.getWebsiteUrl() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, exhibitorDetailResponse.getWebsiteUrl());
        }
        if (exhibitorDetailResponse.getCtaTitle() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, exhibitorDetailResponse.getCtaTitle());
        }
        if (exhibitorDetailResponse.getFbUrl() == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, exhibitorDetailResponse.getFbUrl());
        }
        if (exhibitorDetailResponse.getCtaButtonLabel() == null) {
            supportSQLiteStatement.bindNull(15);
        } else {
            supportSQLiteStatement.bindString(15, exhibitorDetailResponse.getCtaButtonLabel());
        }
        if (exhibitorDetailResponse.getPhoneCode() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, exhibitorDetailResponse.getPhoneCode());
        }
        // Column 17 is the exhibitorProfileDetailId column that getExhibitorDetail filters on; the
        // Integer is widened through intValue, so 42 is bound as 42L.
        if (exhibitorDetailResponse.getExhibitorProfileDetailId() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindLong(17, exhibitorDetailResponse.getExhibitorProfileDetailId().intValue());
        }
        if (exhibitorDetailResponse.getProfileImg() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, exhibitorDetailResponse.getProfileImg());
        }
        if (exhibitorDetailResponse.getCtaLink() == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, exhibitorDetailResponse.getCtaLink());
        }
        if (exhibitorDetailResponse.getAssignId() == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, exhibitorDetailResponse.getAssignId());
        }
        if (exhibitorDetailResponse.getCtaDescription() == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindString(21, exhibitorDetailResponse.getCtaDescription());
        }
        if (exhibitorDetailResponse.getUpdatedAt() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, exhibitorDetailResponse.getUpdatedAt());
        }
        if (exhibitorDetailResponse.getEventId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, exhibitorDetailResponse.getEventId());
        }
        if (exhibitorDetailResponse.getSpotlightBanner() == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, exhibitorDetailResponse.getSpotlightBanner());
        }
        // isRatingExhibitorRating goes through bindString, so this column receives the text value
        // itself rather than the 1 or 0 used for columns 1 and 10.
        if (exhibitorDetailResponse.isRatingExhibitorRating() == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, exhibitorDetailResponse.isRatingExhibitorRating());
        }
        if (exhibitorDetailResponse.getStallNo() == null) {
            supportSQLiteStatement.bindNull(26);
        } else {
            supportSQLiteStatement.bindString(26, exhibitorDetailResponse.getStallNo());
        }
        if (exhibitorDetailResponse.getLinkedUrl() == null) {
            supportSQLiteStatement.bindNull(27);
        } else {
            supportSQLiteStatement.bindString(27, exhibitorDetailResponse.getLinkedUrl());
        }
        if (exhibitorDetailResponse.getBrochureFileName() == null) {
            supportSQLiteStatement.bindNull(28);
        } else {
            supportSQLiteStatement.bindString(28, exhibitorDetailResponse.getBrochureFileName());
        }
        if (exhibitorDetailResponse.getWhatsappNo() == null) {
            supportSQLiteStatement.bindNull(29);
        } else {
            supportSQLiteStatement.bindString(29, exhibitorDetailResponse.getWhatsappNo());
        }
        if (exhibitorDetailResponse.getTags() == null) {
            supportSQLiteStatement.bindNull(30);
        } else {
            supportSQLiteStatement.bindString(30, exhibitorDetailResponse.getTags());
        }
        // updateTimeMilli here and createTimeMilli in column 42 are bound as strings, so the
        // stored value is whatever text the model holds.
        if (exhibitorDetailResponse.getUpdateTimeMilli() == null) {
            supportSQLiteStatement.bindNull(31);
        } else {
            supportSQLiteStatement.bindString(31, exhibitorDetailResponse.getUpdateTimeMilli());
        }
        if (exhibitorDetailResponse.getProductImages() == null) {
            supportSQLiteStatement.bindNull(32);
        } else {
            supportSQLiteStatement.bindString(32, exhibitorDetailResponse.getProductImages());
        }
        if (exhibitorDetailResponse.getProductLabel() == null) {
            supportSQLiteStatement.bindNull(33);
        } else {
            supportSQLiteStatement.bindString(33, exhibitorDetailResponse.getProductLabel());
        }
        if (exhibitorDetailResponse.getAttendeeEmails() == null) {
            supportSQLiteStatement.bindNull(34);
        } else {
            supportSQLiteStatement.bindString(34, exhibitorDetailResponse.getAttendeeEmails());
        }
        if (exhibitorDetailResponse.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(35);
        } else {
            supportSQLiteStatement.bindString(35, exhibitorDetailResponse.getOrganiserId());
        }
        if (exhibitorDetailResponse.getPhone() == null) {
            supportSQLiteStatement.bindNull(36);
        } else {
            supportSQLiteStatement.bindString(36, exhibitorDetailResponse.getPhone());
        }
        if (exhibitorDetailResponse.getName() == null) {
            supportSQLiteStatement.bindNull(37);
        } else {
            supportSQLiteStatement.bindString(37, exhibitorDetailResponse.getName());
        }
        if (exhibitorDetailResponse.getLocation() == null) {
            supportSQLiteStatement.bindNull(38);
        } else {
            supportSQLiteStatement.bindString(38, exhibitorDetailResponse.getLocation());
        }
        if (exhibitorDetailResponse.getInstagramUrl() == null) {
            supportSQLiteStatement.bindNull(39);
        } else {
            supportSQLiteStatement.bindString(39, exhibitorDetailResponse.getInstagramUrl());
        }
        // position is one of the few numeric columns among the text ones and is bound with
        // bindLong, like columns 17 and 47 to 50.
        if (exhibitorDetailResponse.getPosition() == null) {
            supportSQLiteStatement.bindNull(40);
        } else {
            supportSQLiteStatement.bindLong(40, exhibitorDetailResponse.getPosition().intValue());
        }
        if (exhibitorDetailResponse.getCategory() == null) {
            supportSQLiteStatement.bindNull(41);
        } else {
            supportSQLiteStatement.bindString(41, exhibitorDetailResponse.getCategory());
        }
        if (exhibitorDetailResponse.getCreateTimeMilli() == null) {
            supportSQLiteStatement.bindNull(42);
        } else {
            supportSQLiteStatement.bindString(42, exhibitorDetailResponse.getCreateTimeMilli());
        }
        if (exhibitorDetailResponse.getVenueLocation() == null) {
            supportSQLiteStatement.bindNull(43);
        } else {
            supportSQLiteStatement.bindString(43, exhibitorDetailResponse.getVenueLocation());
        }
        // The whole room list is kept in one column as Gson JSON text, so readers must parse it
        // back with a matching element type; Gson writes a null list as the JSON text null.
        String json = new Gson().toJson(exhibitorDetailResponse.getRoomList());
        if (json == null) {
            supportSQLiteStatement.bindNull(44);
        } else {
            supportSQLiteStatement.bindString(44, json);
        }
        // isBookmark is a primitive boolean, so column 45 always gets 1 for true or 0 for false
        // and is never NULL.
        supportSQLiteStatement.bindLong(45, exhibitorDetailResponse.isBookmark() ? 1L : 0L);
        if (exhibitorDetailResponse.getEmail() == null) {
            supportSQLiteStatement.bindNull(46);
        } else {
            supportSQLiteStatement.bindString(46, exhibitorDetailResponse.getEmail());
        }
        // Columns 47 to 49 take their Integer values through intValue as longs; a null value keeps
        // the column NULL.
        if (exhibitorDetailResponse.getLiveChat() == null) {
            supportSQLiteStatement.bindNull(47);
        } else {
            supportSQLiteStatement.bindLong(47, exhibitorDetailResponse.getLiveChat().intValue());
        }
        if (exhibitorDetailResponse.getQna() == null) {
            supportSQLiteStatement.bindNull(48);
        } else {
            supportSQLiteStatement.bindLong(48, exhibitorDetailResponse.getQna().intValue());
        }
        if (exhibitorDetailResponse.getQnaModeration() == null) {
            supportSQLiteStatement.bindNull(49);
        } else {
            supportSQLiteStatement.bindLong(49, exhibitorDetailResponse.getQnaModeration().intValue());
        }
        // livePolls is first copied into an Integer local and then bound, which stores the same
        // value that a direct bindLong would.
        if (exhibitorDetailResponse.getLivePolls() == null) {
            num5 = null;
        } else {
            num5 = Integer.valueOf(exhibitorDetailResponse.getLivePolls().intValue());
        }
        if (num5 == null) {
            supportSQLiteStatement.bindNull(50);
        } else {
            supportSQLiteStatement.bindLong(50, num5.intValue());
        }
    }

    /**
     * INSERT OR REPLACE deletes any existing row that clashes on a unique or primary key and
     * stores the new one, so saving an already stored detail overwrites it instead of failing. The
     * 50 columns and 50 placeholders must stay in step with the bind indices above.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `exhibitorDetails` (`isDetailsShared`,`spotlightBannerType`,`twitterUrl`,`rating`,`description`,`eventCount`,`productVideos`,`createdAt`,`nextId`,`isLive`,`multipleFile`,`websiteUrl`,`ctaTitle`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`exhibitorProfileDetailId`,`profileImg`,`ctaLink`,`assignId`,`ctaDescription`,`updatedAt`,`eventId`,`spotlightBanner`,`isRatingExhibitorRating`,`stallNo`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`tags`,`updateTimeMilli`,`productImages`,`productLabel`,`attendeeEmails`,`organiserId`,`phone`,`name`,`location`,`instagramUrl`,`position`,`category`,`createTimeMilli`,`venueLocation`,`roomList`,`isBookmark`,`email`,`liveChat`,`qna`,`qnaModeration`,`livePolls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
