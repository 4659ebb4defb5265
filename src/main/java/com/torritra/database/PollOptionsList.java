package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.torritra.models.weldetec.ExhibitorResponse;

import java.util.concurrent.Callable;


/**
 * Runs one query and maps at most the first row to an ExhibitorResponse, or returns null when the
 * cursor is empty. Other rows are ignored.
 */
public final class PollOptionsList implements Callable {
    public final ExhibitorDao2 dao;
    public final RoomSQLiteQuery query;

    /**
     * Takes over the query object. It is released in finalize, not after call, so the same query
     * can be run by more than one call.
     */
    public PollOptionsList(ExhibitorDao2 exhibitorDao, RoomSQLiteQuery roomQuery) {
        this.dao = exhibitorDao;
        this.query = roomQuery;
    }

    @Override
    public final void finalize() {
        // Releases the query object when this callable is collected. After that the query must not
        // be used again.
        query.g();
    }

    @Override
    public final Object call() {
        ExhibitorDao2 exhibitorDao = dao;
        // The cursor opened here is always closed in the finally block, even when mapping a column
        // throws.
        Cursor cursor = DBUtil.query(exhibitorDao.__db, this.query, false, null);
        try {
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
            // Column indexes are looked up once, by name, before any row is read. A change to a
            // column name in the entity must be made here too, or the lookup for that name no
            // longer matches.
            int indexSpotlightBannerType = a_2.J(cursor, "spotlightBannerType");
            int indexTwitterUrl = a_2.J(cursor, "twitterUrl");
            int indexDescription = a_2.J(cursor, "description");
            int indexProductVideos = a_2.J(cursor, "productVideos");
            int indexMultipleFile = a_2.J(cursor, "multipleFile");
            int indexWebsiteUrl = a_2.J(cursor, "websiteUrl");
            int indexCtaTitle = a_2.J(cursor, "ctaTitle");
            int indexOrganiserId = a_2.J(cursor, "organiserId");
            int indexFbUrl = a_2.J(cursor, "fbUrl");
            int indexCtaButtonLabel = a_2.J(cursor, "ctaButtonLabel");
            int indexPhoneCode = a_2.J(cursor, "phoneCode");
            int indexProfileId = a_2.J(cursor, "profileId");
            int indexProfileImg = a_2.J(cursor, "profileImg");
            int indexCtaLink = a_2.J(cursor, "ctaLink");
            int indexEmail = a_2.J(cursor, "email");
            int indexCtaDescription = a_2.J(cursor, "ctaDescription");
            int indexBrochure = a_2.J(cursor, "brochure");
            int indexLinkedUrl = a_2.J(cursor, "linkedUrl");
            int indexBrochureFileName = a_2.J(cursor, "brochureFileName");
            int indexWhatsappNo = a_2.J(cursor, "whatsappNo");
            int indexProductImages = a_2.J(cursor, "productImages");
            int indexPhone = a_2.J(cursor, "phone");
            int indexSpotlightBanner = a_2.J(cursor, "spotlightBanner");
            int indexListBannerImage = a_2.J(cursor, "listBannerImage");
            int indexSmallBannerImage = a_2.J(cursor, "smallBannerImage");
            int indexName = a_2.J(cursor, "name");
            int indexLocation = a_2.J(cursor, "location");
            int indexInstagramUrl = a_2.J(cursor, "instagramUrl");
            int indexLiveChat = a_2.J(cursor, "liveChat");
            int indexQna = a_2.J(cursor, "qna");
            int indexQnaModeration = a_2.J(cursor, "qnaModeration");
            int indexLivePolls = a_2.J(cursor, "livePolls");
            int indexQnaAnonymous = a_2.J(cursor, "qnaAnonymous");
            ExhibitorResponse exhibitorResponse = null;
            // An empty result skips the mapping, so the method returns null rather than throwing.
            // Callers have to handle the null.
            if (cursor.moveToFirst()) {
                // Each text column is checked for SQL NULL before it is read, so a missing value
                // stays null in the model instead of going through getString.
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
                if (cursor.isNull(indexInstagramUrl)) {
                    instagramUrl = null;
                } else {
                    instagramUrl = cursor.getString(indexInstagramUrl);
                }
                // The five flag columns are read with getInt and have no null check. A NULL in one
                // of them comes back as 0, the same as a stored 0.
                int liveChat = cursor.getInt(indexLiveChat);
                int qna = cursor.getInt(indexQna);
                int qnaModeration = cursor.getInt(indexQnaModeration);
                int livePolls = cursor.getInt(indexLivePolls);
                int qnaAnonymous = cursor.getInt(indexQnaAnonymous);
                // The constructor arguments are positional and must keep the same order as the
                // ExhibitorResponse parameters. Swapping two String arguments still compiles but
                // puts values in the wrong fields.
                exhibitorResponse = new ExhibitorResponse(spotlightBannerType, twitterUrl, description, productVideos, multipleFile, websiteUrl, ctaTitle, organiserId, fbUrl, ctaButtonLabel, phoneCode, profileId, profileImg, ctaLink, email, ctaDescription, brochure, linkedUrl, brochureFileName, whatsappNo, productImages, phone, spotlightBanner, listBannerImage, smallBannerImage, name, location, instagramUrl, liveChat, qna, qnaModeration, livePolls, qnaAnonymous);
            }

            // This is null when no row matched.
            return exhibitorResponse;
        } finally {
            cursor.close();
        }
    }

    
}
