/*
 * Binds an ExhibitorResponse to a 33-placeholder INSERT OR REPLACE on the ExhibitorData table,
 * which Room compiles from createQuery and fills through bind for each entity inserted.
 * Placeholder n in bind must correspond to the n-th column in the query's column list, so adding
 * or reordering a field means changing both in step. The first 28 placeholders take nullable
 * strings, each bound as SQL NULL when its getter returns null, and the last five take integer
 * flags bound as numbers.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.weldetec.ExhibitorResponse;

/**
 * Uses the raw EntityInsertionAdapter type, so bind receives a plain Object and casts it itself.
 */
public final class ExhibitorDataInsertAdapter extends EntityInsertionAdapter {
    /**
     * Room needs the database to compile and cache the insert statement.
     */
    public ExhibitorDataInsertAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // Passing any object that is not an ExhibitorResponse fails here with ClassCastException
        // before anything is bound.
        final ExhibitorResponse exhibitorResponse = (ExhibitorResponse)o;
        // The first getter result is kept in a local; the remaining fields call their getter
        // directly.
        final String spotlightBannerType = exhibitorResponse.getSpotlightBannerType();
        // Each nullable string follows this pattern: a null getter result becomes SQL NULL instead
        // of going to bindString, which rejects null.
        if (spotlightBannerType == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, spotlightBannerType);
        }
        // From here on each getter is called twice, once for the check and once for the value.
        if (exhibitorResponse.getTwitterUrl() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, exhibitorResponse.getTwitterUrl());
        }
        if (exhibitorResponse.getDescription() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, exhibitorResponse.getDescription());
        }
        if (exhibitorResponse.getProductVideos() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, exhibitorResponse.getProductVideos());
        }
        if (exhibitorResponse.getMultipleFile() == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, exhibitorResponse.getMultipleFile());
        }
        if (exhibitorResponse.getWebsiteUrl() == null) {
            supportSQLiteStatement.bindNull(6);
        }
        else {
            supportSQLiteStatement.bindString(6, exhibitorResponse.getWebsiteUrl());
        }
        if (exhibitorResponse.getCtaTitle() == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindString(7, exhibitorResponse.getCtaTitle());
        }
        // Index 8 lines up with organiserId, the eighth column named in createQuery.
        if (exhibitorResponse.getOrganiserId() == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, exhibitorResponse.getOrganiserId());
        }
        if (exhibitorResponse.getFbUrl() == null) {
            supportSQLiteStatement.bindNull(9);
        }
        else {
            supportSQLiteStatement.bindString(9, exhibitorResponse.getFbUrl());
        }
        if (exhibitorResponse.getCtaButtonLabel() == null) {
            supportSQLiteStatement.bindNull(10);
        }
        else {
            supportSQLiteStatement.bindString(10, exhibitorResponse.getCtaButtonLabel());
        }
        if (exhibitorResponse.getPhoneCode() == null) {
            supportSQLiteStatement.bindNull(11);
        }
        else {
            supportSQLiteStatement.bindString(11, exhibitorResponse.getPhoneCode());
        }
        if (exhibitorResponse.getProfileId() == null) {
            supportSQLiteStatement.bindNull(12);
        }
        else {
            supportSQLiteStatement.bindString(12, exhibitorResponse.getProfileId());
        }
        if (exhibitorResponse.getProfileImg() == null) {
            supportSQLiteStatement.bindNull(13);
        }
        else {
            supportSQLiteStatement.bindString(13, exhibitorResponse.getProfileImg());
        }
        // ctaLink at 14, ctaButtonLabel at 10 and ctaTitle at 7 are separate columns, and each can
        // be null independently.
        if (exhibitorResponse.getCtaLink() == null) {
            supportSQLiteStatement.bindNull(14);
        }
        else {
            supportSQLiteStatement.bindString(14, exhibitorResponse.getCtaLink());
        }
        // email goes to index 15; an exhibitor with no email gets NULL in that column, not an
        // empty string.
        if (exhibitorResponse.getEmail() == null) {
            supportSQLiteStatement.bindNull(15);
        }
        else {
            supportSQLiteStatement.bindString(15, exhibitorResponse.getEmail());
        }
        if (exhibitorResponse.getCtaDescription() == null) {
            supportSQLiteStatement.bindNull(16);
        }
        else {
            supportSQLiteStatement.bindString(16, exhibitorResponse.getCtaDescription());
        }
        if (exhibitorResponse.getBrochure() == null) {
            supportSQLiteStatement.bindNull(17);
        }
        else {
            supportSQLiteStatement.bindString(17, exhibitorResponse.getBrochure());
        }
        if (exhibitorResponse.getLinkedUrl() == null) {
            supportSQLiteStatement.bindNull(18);
        }
        else {
            supportSQLiteStatement.bindString(18, exhibitorResponse.getLinkedUrl());
        }
        if (exhibitorResponse.getBrochureFileName() == null) {
            supportSQLiteStatement.bindNull(19);
        }
        else {
            supportSQLiteStatement.bindString(19, exhibitorResponse.getBrochureFileName());
        }
        if (exhibitorResponse.getWhatsappNo() == null) {
            supportSQLiteStatement.bindNull(20);
        }
        else {
            supportSQLiteStatement.bindString(20, exhibitorResponse.getWhatsappNo());
        }
        // productImages, like productVideos at index 4, is bound here at 21 as one string, not as
        // separate rows.
        if (exhibitorResponse.getProductImages() == null) {
            supportSQLiteStatement.bindNull(21);
        }
        else {
            supportSQLiteStatement.bindString(21, exhibitorResponse.getProductImages());
        }
        if (exhibitorResponse.getPhone() == null) {
            supportSQLiteStatement.bindNull(22);
        }
        else {
            supportSQLiteStatement.bindString(22, exhibitorResponse.getPhone());
        }
        if (exhibitorResponse.getSpotlightBanner() == null) {
            supportSQLiteStatement.bindNull(23);
        }
        else {
            supportSQLiteStatement.bindString(23, exhibitorResponse.getSpotlightBanner());
        }
        if (exhibitorResponse.getListBannerImage() == null) {
            supportSQLiteStatement.bindNull(24);
        }
        else {
            supportSQLiteStatement.bindString(24, exhibitorResponse.getListBannerImage());
        }
        if (exhibitorResponse.getSmallBannerImage() == null) {
            supportSQLiteStatement.bindNull(25);
        }
        else {
            supportSQLiteStatement.bindString(25, exhibitorResponse.getSmallBannerImage());
        }
        // Index 26 is name; the indexes count from 1, as SQLite placeholders do.
        if (exhibitorResponse.getName() == null) {
            supportSQLiteStatement.bindNull(26);
        }
        else {
            supportSQLiteStatement.bindString(26, exhibitorResponse.getName());
        }
        if (exhibitorResponse.getLocation() == null) {
            supportSQLiteStatement.bindNull(27);
        }
        else {
            supportSQLiteStatement.bindString(27, exhibitorResponse.getLocation());
        }
        if (exhibitorResponse.getInstagramUrl() == null) {
            supportSQLiteStatement.bindNull(28);
        }
        else {
            supportSQLiteStatement.bindString(28, exhibitorResponse.getInstagramUrl());
        }
        // The five flags from index 29 on have no null branch; each value is widened to long for
        // bindLong, so a flag of 1 is stored as the integer 1.
        supportSQLiteStatement.bindLong(29, (long)exhibitorResponse.getLiveChat());
        supportSQLiteStatement.bindLong(30, (long)exhibitorResponse.getQna());
        supportSQLiteStatement.bindLong(31, (long)exhibitorResponse.getQnaModeration());
        supportSQLiteStatement.bindLong(32, (long)exhibitorResponse.getLivePolls());
        // Index 33 is the last placeholder, and every index from 1 to 33 is bound once per call.
        supportSQLiteStatement.bindLong(33, (long)exhibitorResponse.getQnaAnonymous());
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a row that collides on a primary or unique key replace the stored row
        // instead of failing. SQLite table names ignore case, so ExhibitorData here and
        // exhibitorData in the delete statement name the same table.
        return "INSERT OR REPLACE INTO `ExhibitorData` (`spotlightBannerType`,`twitterUrl`,`description`,`productVideos`,`multipleFile`,`websiteUrl`,`ctaTitle`,`organiserId`,`fbUrl`,`ctaButtonLabel`,`phoneCode`,`profileId`,`profileImg`,`ctaLink`,`email`,`ctaDescription`,`brochure`,`linkedUrl`,`brochureFileName`,`whatsappNo`,`productImages`,`phone`,`spotlightBanner`,`listBannerImage`,`smallBannerImage`,`name`,`location`,`instagramUrl`,`liveChat`,`qna`,`qnaModeration`,`livePolls`,`qnaAnonymous`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
