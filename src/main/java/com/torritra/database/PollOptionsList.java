/*
 * Runs the DAO's query and maps the first result row to an ExhibitorResponse, or returns null when
 * no row comes back. Column indexes are looked up by name before any row is read; then 28 nullable
 * text columns and 5 integer columns are read and passed to the ExhibitorResponse constructor in
 * that order. The cursor is closed in a finally block, while the RoomSQLiteQuery is released only
 * in finalize, so one instance can run call() more than once until it is garbage collected.
 */
package com.torritra.database;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.weldetec.ExhibitorResponse;

import java.util.concurrent.Callable;


public final class PollOptionsList implements Callable {
    /**
     * Supplies the database the query runs against.
     */
    public final ExhibitorDao2 dao;
    /**
     * Owned by this callable for its lifetime; it goes back to Room's pool in finalize, not at the
     * end of call.
     */
    public final RoomSQLiteQuery query;

    public PollOptionsList(ExhibitorDao2 exhibitorDao, RoomSQLiteQuery roomQuery) {
        this.dao = exhibitorDao;
        this.query = roomQuery;
    }

    /**
     * Returns the query to Room's pool once this callable is garbage collected; by then the object
     * is unreachable, so no further call can run on it.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() {
        ExhibitorDao2 exhibitorDao = dao;
        // false skips copying the result into an in-memory cursor and null passes no cancellation
        // signal; the cursor stays open until the finally block below.
        Cursor cursor = DBUtil.query(exhibitorDao.database, this.query, false, null);
        try {
            // These locals are declared up front because they are assigned only inside the
            // moveToFirst branch.
            String spotlightBannerType;
            String twitterUrl;
            String description;
            String productVideos;
            String multipleFile;
            String websiteUrl;
            String ctaTitle;
            String organiserId;
            String fbUrl;
            String ctaButtonLabel;
            String phoneCode;
            String profileId;
            String profileImg;
            String ctaLink;
            String email;
            String ctaDescription;
            String brochure;
            String linkedUrl;
            String brochureFileName;
            String whatsappNo;
            String productImages;
            String phone;
            String spotlightBanner;
            String listBannerImage;
            String smallBannerImage;
            String name;
            String location;
            String instagramUrl;
            // getColumnIndexOrThrow throws IllegalArgumentException when a named column is
            // missing, so a result lacking any of these 33 columns fails before a row is read,
            // even when it is empty. Resolving the indexes once here avoids a name lookup for each
            // field.
            int indexSpotlightBannerType = CursorUtil.getColumnIndexOrThrow(cursor, "spotlightBannerType");
            int indexTwitterUrl = CursorUtil.getColumnIndexOrThrow(cursor, "twitterUrl");
            int indexDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int indexProductVideos = CursorUtil.getColumnIndexOrThrow(cursor, "productVideos");
            int indexMultipleFile = CursorUtil.getColumnIndexOrThrow(cursor, "multipleFile");
            int indexWebsiteUrl = CursorUtil.getColumnIndexOrThrow(cursor, "websiteUrl");
            int indexCtaTitle = CursorUtil.getColumnIndexOrThrow(cursor, "ctaTitle");
            int indexOrganiserId = CursorUtil.getColumnIndexOrThrow(cursor, "organiserId");
            int indexFbUrl = CursorUtil.getColumnIndexOrThrow(cursor, "fbUrl");
            int indexCtaButtonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "ctaButtonLabel");
            int indexPhoneCode = CursorUtil.getColumnIndexOrThrow(cursor, "phoneCode");
            int indexProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int indexProfileImg = CursorUtil.getColumnIndexOrThrow(cursor, "profileImg");
            int indexCtaLink = CursorUtil.getColumnIndexOrThrow(cursor, "ctaLink");
            int indexEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int indexCtaDescription = CursorUtil.getColumnIndexOrThrow(cursor, "ctaDescription");
            int indexBrochure = CursorUtil.getColumnIndexOrThrow(cursor, "brochure");
            int indexLinkedUrl = CursorUtil.getColumnIndexOrThrow(cursor, "linkedUrl");
            int indexBrochureFileName = CursorUtil.getColumnIndexOrThrow(cursor, "brochureFileName");
            int indexWhatsappNo = CursorUtil.getColumnIndexOrThrow(cursor, "whatsappNo");
            int indexProductImages = CursorUtil.getColumnIndexOrThrow(cursor, "productImages");
            int indexPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            int indexSpotlightBanner = CursorUtil.getColumnIndexOrThrow(cursor, "spotlightBanner");
            int indexListBannerImage = CursorUtil.getColumnIndexOrThrow(cursor, "listBannerImage");
            int indexSmallBannerImage = CursorUtil.getColumnIndexOrThrow(cursor, "smallBannerImage");
            int indexName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int indexLocation = CursorUtil.getColumnIndexOrThrow(cursor, "location");
            int indexInstagramUrl = CursorUtil.getColumnIndexOrThrow(cursor, "instagramUrl");
            // The last five columns are integers and are later read with getInt and no null check.
            int indexLiveChat = CursorUtil.getColumnIndexOrThrow(cursor, "liveChat");
            int indexQna = CursorUtil.getColumnIndexOrThrow(cursor, "qna");
            int indexQnaModeration = CursorUtil.getColumnIndexOrThrow(cursor, "qnaModeration");
            int indexLivePolls = CursorUtil.getColumnIndexOrThrow(cursor, "livePolls");
            int indexQnaAnonymous = CursorUtil.getColumnIndexOrThrow(cursor, "qnaAnonymous");
            // Stays null unless a row is found, which is what callers receive for an empty result.
            ExhibitorResponse exhibitorResponse = null;
            // Only the first row is read; any further rows in the result are ignored.
            if (cursor.moveToFirst()) {
                // Each text column is tested with isNull before getString, because Cursor leaves
                // getString's behaviour on SQL NULL to the implementation; here NULL always
                // becomes a Java null. For example, a NULL spotlightBannerType yields null as the
                // first constructor argument, while an empty string stays an empty string.
                if (cursor.isNull(indexSpotlightBannerType)) {
                    spotlightBannerType = null;
                } else {
                    spotlightBannerType = cursor.getString(indexSpotlightBannerType);
                }
                if (cursor.isNull(indexTwitterUrl)) {
                    twitterUrl = null;
                } else {
                    twitterUrl = cursor.getString(indexTwitterUrl);
                }
                if (cursor.isNull(indexDescription)) {
                    description = null;
                } else {
                    description = cursor.getString(indexDescription);
                }
                if (cursor.isNull(indexProductVideos)) {
                    productVideos = null;
                } else {
                    productVideos = cursor.getString(indexProductVideos);
                }
                if (cursor.isNull(indexMultipleFile)) {
                    multipleFile = null;
                } else {
                    multipleFile = cursor.getString(indexMultipleFile);
                }
                if (cursor.isNull(indexWebsiteUrl)) {
                    websiteUrl = null;
                } else {
                    websiteUrl = cursor.getString(indexWebsiteUrl);
                }
                if (cursor.isNull(indexCtaTitle)) {
                    ctaTitle = null;
                } else {
                    ctaTitle = cursor.getString(indexCtaTitle);
                }
                if (cursor.isNull(indexOrganiserId)) {
                    organiserId = null;
                } else {
                    organiserId = cursor.getString(indexOrganiserId);
                }
                if (cursor.isNull(indexFbUrl)) {
                    fbUrl = null;
                } else {
                    fbUrl = cursor.getString(indexFbUrl);
                }
                if (cursor.isNull(indexCtaButtonLabel)) {
                    ctaButtonLabel = null;
                } else {
                    ctaButtonLabel = cursor.getString(indexCtaButtonLabel);
                }
                if (cursor.isNull(indexPhoneCode)) {
                    phoneCode = null;
                } else {
                    phoneCode = cursor.getString(indexPhoneCode);
                }
                if (cursor.isNull(indexProfileId)) {
                    profileId = null;
                } else {
                    profileId = cursor.getString(indexProfileId);
                }
                if (cursor.isNull(indexProfileImg)) {
                    profileImg = null;
                } else {
                    profileImg = cursor.getString(indexProfileImg);
                }
                // The same isNull-then-getString step repeats for every text column, each keyed by
                // its own cached index.
                if (cursor.isNull(indexCtaLink)) {
                    ctaLink = null;
                } else {
                    ctaLink = cursor.getString(indexCtaLink);
                }
                if (cursor.isNull(indexEmail)) {
                    email = null;
                } else {
                    email = cursor.getString(indexEmail);
                }
                if (cursor.isNull(indexCtaDescription)) {
                    ctaDescription = null;
                } else {
                    ctaDescription = cursor.getString(indexCtaDescription);
                }
                if (cursor.isNull(indexBrochure)) {
                    brochure = null;
                } else {
                    brochure = cursor.getString(indexBrochure);
                }
                if (cursor.isNull(indexLinkedUrl)) {
                    linkedUrl = null;
                } else {
                    linkedUrl = cursor.getString(indexLinkedUrl);
                }
                // brochureFileName is read independently of brochure; either can be null while the
                // other has text.
                if (cursor.isNull(indexBrochureFileName)) {
                    brochureFileName = null;
                } else {
                    brochureFileName = cursor.getString(indexBrochureFileName);
                }
                if (cursor.isNull(indexWhatsappNo)) {
                    whatsappNo = null;
                } else {
                    whatsappNo = cursor.getString(indexWhatsappNo);
                }
                if (cursor.isNull(indexProductImages)) {
                    productImages = null;
                } else {
                    productImages = cursor.getString(indexProductImages);
                }
                // phone and phoneCode sit in separate columns and may be null independently.
                if (cursor.isNull(indexPhone)) {
                    phone = null;
                } else {
                    phone = cursor.getString(indexPhone);
                }
                if (cursor.isNull(indexSpotlightBanner)) {
                    spotlightBanner = null;
                } else {
                    spotlightBanner = cursor.getString(indexSpotlightBanner);
                }
                if (cursor.isNull(indexListBannerImage)) {
                    listBannerImage = null;
                } else {
                    listBannerImage = cursor.getString(indexListBannerImage);
                }
                if (cursor.isNull(indexSmallBannerImage)) {
                    smallBannerImage = null;
                } else {
                    smallBannerImage = cursor.getString(indexSmallBannerImage);
                }
                if (cursor.isNull(indexName)) {
                    name = null;
                } else {
                    name = cursor.getString(indexName);
                }
                if (cursor.isNull(indexLocation)) {
                        location = null;
                    } else {
                    location = cursor.getString(indexLocation);
                    }
                // instagramUrl is the last text column; after it the reads switch from getString
                // to getInt.
                if (cursor.isNull(indexInstagramUrl)) {
                    instagramUrl = null;
                } else {
                    instagramUrl = cursor.getString(indexInstagramUrl);
                }
                // getInt has no null branch, so a NULL in these columns comes back as whatever the
                // cursor returns for NULL rather than as null, and the constructor always gets a
                // primitive int.
                int liveChat = cursor.getInt(indexLiveChat);
                int qna = cursor.getInt(indexQna);
                int qnaModeration = cursor.getInt(indexQnaModeration);
                int livePolls = cursor.getInt(indexLivePolls);
                int qnaAnonymous = cursor.getInt(indexQnaAnonymous);
                // Arguments are positional: the 28 strings in the order they were read, then
                // liveChat, qna, qnaModeration, livePolls and qnaAnonymous; swapping two arguments
                // of the same type would still compile but put values in the wrong fields.
                exhibitorResponse = new ExhibitorResponse(spotlightBannerType, twitterUrl, description, productVideos, multipleFile, websiteUrl, ctaTitle, organiserId, fbUrl, ctaButtonLabel, phoneCode, profileId, profileImg, ctaLink, email, ctaDescription, brochure, linkedUrl, brochureFileName, whatsappNo, productImages, phone, spotlightBanner, listBannerImage, smallBannerImage, name, location, instagramUrl, liveChat, qna, qnaModeration, livePolls, qnaAnonymous);
            }

            // Returned from inside try, so the finally block closes the cursor after this value is
            // computed.
            return exhibitorResponse;
        } finally {
            // Runs on a normal return and on any exception thrown while mapping, so once obtained
            // the cursor is not left open by call.
            cursor.close();
        }
    }

    
}
