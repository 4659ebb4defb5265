/*
 * Runs a Room query on the navigate DAO's database and turns the first result row into a
 * NavigateCallResponse, or returns null when there is no row. Every column index is resolved by
 * name first. Scalar columns are then read with SQL NULL kept as null, and integer-coded flags
 * become Booleans. Text columns that hold lists or maps are decoded through StringConverter or
 * Gson. Prefixed column groups are gathered into the embedded UserData (with its nested
 * NavigateProfilePictures), Profile (with Look and Offer), PartnerDetails and
 * CommunityFunctionality. The cursor is closed before call() returns or throws.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.CommunityFunctionality;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.NavigateProfilePictures;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.navigate.UserData;
import com.torritra.models.navigate.ViewProfileItem;


import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Typed Callable, so callers receive a NavigateCallResponse directly; it is null when the query
 * matches no row.
 */
public final class NavigateCallResponseQuery implements Callable<NavigateCallResponse> {
    public final NavigateDaoImpl dao;
    /**
     * The prepared query with its bound arguments; it is reused on each call and released only in
     * finalize.
     */
    public final RoomSQLiteQuery query;

    public NavigateCallResponseQuery(NavigateDaoImpl dao, RoomSQLiteQuery roomQuery) {
        this.dao = dao;
        this.query = roomQuery;
    }

    @Override
    public final NavigateCallResponse call() {
        // The database is reached through the static NavigateDaoImpl.getDatabase instead of a
        // field on the DAO, and the cursor opened here is closed in the finally block whatever
        // happens below.
        Cursor cursor = DBUtil.query(NavigateDaoImpl.getDatabase(this.dao), this.query, false, null);
        NavigateCallResponse navigateCallResponse;
        try {
            // Every index is resolved by name through CursorColumns.indexOf before any row is
            // read, so these names must match the output column names of the query's SELECT.
            int idIndex = CursorColumns.indexOf(cursor, "id");
            int navigateIndex = CursorColumns.indexOf(cursor, "navigate");
            int staticTypeIndex = CursorColumns.indexOf(cursor, "staticType");
            int hasCommunityIndex = CursorColumns.indexOf(cursor, "hasCommunity");
            int scheduleReminderIndex = CursorColumns.indexOf(cursor, "scheduleReminder");
            int profileScoreIndex = CursorColumns.indexOf(cursor, "profileScore");
            int messagingIndex = CursorColumns.indexOf(cursor, "messaging");
            int productTourIndex = CursorColumns.indexOf(cursor, "productTour");
            int isScheduleRegisterIndex = CursorColumns.indexOf(cursor, "isScheduleRegister");
            int viewProfileIndex = CursorColumns.indexOf(cursor, "viewProfile");
            int userRoleIndex = CursorColumns.indexOf(cursor, "userRole");
            int meetingIndex = CursorColumns.indexOf(cursor, "meeting");
            int showOnboardingIndex = CursorColumns.indexOf(cursor, "showOnboarding");
            int meetingReminderIndex = CursorColumns.indexOf(cursor, "meetingReminder");
            int isGeneralSurveyVisibleIndex = CursorColumns.indexOf(cursor, "isGeneralSurveyVisible");
            int isRegisterByTicketPurchaseIndex = CursorColumns.indexOf(cursor, "isRegisterByTicketPurchase");
            int isChatEnabledIndex = CursorColumns.indexOf(cursor, "isChatEnabled");
            int isMeetingEnabledIndex = CursorColumns.indexOf(cursor, "isMeetingEnabled");
            // Columns of embedded objects carry their field path as a prefix: userData plus
            // country gives userDatacountry, and profile plus look plus lookingFor gives
            // profilelooklookingFor.
            int countryIndex = CursorColumns.indexOf(cursor, "userDatacountry");
            int facebookUrlIndex = CursorColumns.indexOf(cursor, "userDatafacebookUrl");
            int lastNameIndex = CursorColumns.indexOf(cursor, "userDatalastName");
            int instagramLinkIndex = CursorColumns.indexOf(cursor, "userDatainstagramLink");
            int genderIndex = CursorColumns.indexOf(cursor, "userDatagender");
            int cityIndex = CursorColumns.indexOf(cursor, "userDatacity");
            int linkdinUrlIndex = CursorColumns.indexOf(cursor, "userDatalinkdinUrl");
            int aboutIndex = CursorColumns.indexOf(cursor, "userDataabout");
            int organisationNameIndex = CursorColumns.indexOf(cursor, "userDataorganisationName");
            int whatsappNumberIndex = CursorColumns.indexOf(cursor, "userDatawhatsappNumber");
            int dominantColorIndex = CursorColumns.indexOf(cursor, "userDatadominantColor");
            int firstNameIndex = CursorColumns.indexOf(cursor, "userDatafirstName");
            int userIdIndex = CursorColumns.indexOf(cursor, "userDatauserId");
            int userDataIdIndex = CursorColumns.indexOf(cursor, "userDataid");
            int designationIndex = CursorColumns.indexOf(cursor, "userDatadesignation");
            int stateIndex = CursorColumns.indexOf(cursor, "userDatastate");
            int twitterUrlIndex = CursorColumns.indexOf(cursor, "userDatatwitterUrl");
            // One level deeper: profilePictures inside userData, later read into
            // NavigateProfilePictures from these two columns.
            int thumbIndex = CursorColumns.indexOf(cursor, "userDataprofilePicturesthumb");
            int orignalIndex = CursorColumns.indexOf(cursor, "userDataprofilePicturesorignal");
            int intrestsIndex = CursorColumns.indexOf(cursor, "profileintrests");
            int exhibitorIdIndex = CursorColumns.indexOf(cursor, "profileexhibitorId");
            int hostIdIndex = CursorColumns.indexOf(cursor, "profilehost_id");
            int onboardingDoneIndex = CursorColumns.indexOf(cursor, "profileonboardingDone");
            int groupsIndex = CursorColumns.indexOf(cursor, "profilegroups");
            int timeZoneIndex = CursorColumns.indexOf(cursor, "profiletimeZone");
            int industryIndex = CursorColumns.indexOf(cursor, "profileindustry");
            int languageIndex = CursorColumns.indexOf(cursor, "profilelanguage");
            int profileProductTourIndex = CursorColumns.indexOf(cursor, "profileproductTour");
            int accessTypeIndex = CursorColumns.indexOf(cursor, "profileaccessType");
            int timeFormatIndex = CursorColumns.indexOf(cursor, "profiletimeFormat");
            int profileIdIndex = CursorColumns.indexOf(cursor, "profileid");
            int appLanguageIndex = CursorColumns.indexOf(cursor, "profileappLanguage");
            int speakerIdIndex = CursorColumns.indexOf(cursor, "profilespeaker_id");
            int qrCodeHashIndex = CursorColumns.indexOf(cursor, "profileqrCodeHash");
            int memGrpsMetaIndex = CursorColumns.indexOf(cursor, "profilememGrpsMeta");
            int lookingForIndex = CursorColumns.indexOf(cursor, "profilelooklookingFor");
            int offeringIndex = CursorColumns.indexOf(cursor, "profileofferoffering");
            int eNameIndex = CursorColumns.indexOf(cursor, "partnerDetailseName");
            int partnerStaticTypeIndex = CursorColumns.indexOf(cursor, "partnerDetailsstaticType");
            int eProfileImgIndex = CursorColumns.indexOf(cursor, "partnerDetailseProfileImg");
            int eIdIndex = CursorColumns.indexOf(cursor, "partnerDetailseId");
            int isManageProfileIndex = CursorColumns.indexOf(cursor, "partnerDetailsisManageProfile");
            int isPremiumIndex = CursorColumns.indexOf(cursor, "partnerDetailsisPremium");
            int isShowAnalyticsIndex = CursorColumns.indexOf(cursor, "partnerDetailsisShowAnalytics");
            int voteIndex = CursorColumns.indexOf(cursor, "communityFunctionalityvote");
            int postIndex = CursorColumns.indexOf(cursor, "communityFunctionalitypost");
            int videoIndex = CursorColumns.indexOf(cursor, "communityFunctionalityvideo");
            int introIndex = CursorColumns.indexOf(cursor, "communityFunctionalityintro");
            int agendaIndex = CursorColumns.indexOf(cursor, "communityFunctionalityagenda");
            int pollIndex = CursorColumns.indexOf(cursor, "communityFunctionalitypoll");
            int photoIndex = CursorColumns.indexOf(cursor, "communityFunctionalityphoto");
            int commentIndex = CursorColumns.indexOf(cursor, "communityFunctionalitycomment");
            // Starts null and is set only when one of its eight columns holds a value; the other
            // embedded objects are instead assigned in both branches of their checks.
            CommunityFunctionality communityFunctionality = null;
            // Stays null when moveToFirst finds no row, so an empty result gives a null return
            // instead of an exception; only the first row is read.
            navigateCallResponse = null;
            if (cursor.moveToFirst()) {
                // Nullable INTEGER columns are read into a boxed Integer only after an isNull
                // check, so a SQL NULL stays null instead of going through getInt.
                Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                // The navigate column holds text that StringConverter turns back into a map of
                // String to Integer; for a NULL column the converter receives null.
                HashMap<String, Integer> navigate = StringConverter.toStringIntegerMap(
                        cursor.isNull(navigateIndex) ? null : cursor.getString(navigateIndex));
                String staticType = cursor.isNull(staticTypeIndex) ? null : cursor.getString(staticTypeIndex);
                String hasCommunity = cursor.isNull(hasCommunityIndex) ? null : cursor.getString(hasCommunityIndex);
                Integer scheduleReminderValue = cursor.isNull(scheduleReminderIndex) ? null
                        : Integer.valueOf(cursor.getInt(scheduleReminderIndex));
                // Booleans are stored as integers: NULL stays null, 0 gives FALSE, and any other
                // value, for example 1 or 2, gives TRUE.
                Boolean scheduleReminder = scheduleReminderValue == null ? null
                        : Boolean.valueOf(scheduleReminderValue.intValue() != 0);
                Integer profileScore = cursor.isNull(profileScoreIndex) ? null
                        : Integer.valueOf(cursor.getInt(profileScoreIndex));
                // messaging is kept as raw JSON text until Gson parses it two lines below.
                String messagingJson = cursor.isNull(messagingIndex) ? null : cursor.getString(messagingIndex);
                // The model's HashMap<String, List<Meeting>> (StringConverter$44), as the column
                // was written from it.
                Type messagingType = new StringConverter$44().getType();
                // A fresh Gson instance parses the text into a raw HashMap of the given type;
                // Gson's fromJson returns null for a null string, so a NULL column gives a null
                // map.
                HashMap messaging = (HashMap) new Gson().fromJson(messagingJson, messagingType);
                String productTour = cursor.isNull(productTourIndex) ? null : cursor.getString(productTourIndex);
                String isScheduleRegister = cursor.isNull(isScheduleRegisterIndex) ? null
                        : cursor.getString(isScheduleRegisterIndex);
                // viewProfile decodes to a map whose values are lists of ViewProfileItem; a NULL
                // column hands null to the converter.
                HashMap<String, List<ViewProfileItem>> viewProfile = StringConverter.toStringViewProfileListMap(
                        cursor.isNull(viewProfileIndex) ? null : cursor.getString(viewProfileIndex));
                String userRole = cursor.isNull(userRoleIndex) ? null : cursor.getString(userRoleIndex);
                String meetingJson = cursor.isNull(meetingIndex) ? null : cursor.getString(meetingIndex);
                // The meeting column is decoded with the same StringConverter$44 type and a new
                // Gson, exactly as messaging is.
                Type meetingType = new StringConverter$44().getType();
                HashMap meeting = (HashMap) new Gson().fromJson(meetingJson, meetingType);
                // showOnboarding, meetingReminder, isGeneralSurveyVisible and
                // isRegisterByTicketPurchase go through the same Integer-then-Boolean steps as
                // scheduleReminder.
                Integer showOnboardingValue = cursor.isNull(showOnboardingIndex) ? null
                        : Integer.valueOf(cursor.getInt(showOnboardingIndex));
                Boolean showOnboarding = showOnboardingValue == null ? null
                        : Boolean.valueOf(showOnboardingValue.intValue() != 0);
                Integer meetingReminderValue = cursor.isNull(meetingReminderIndex) ? null
                        : Integer.valueOf(cursor.getInt(meetingReminderIndex));
                Boolean meetingReminder = meetingReminderValue == null ? null
                        : Boolean.valueOf(meetingReminderValue.intValue() != 0);
                Integer generalSurveyValue = cursor.isNull(isGeneralSurveyVisibleIndex) ? null
                        : Integer.valueOf(cursor.getInt(isGeneralSurveyVisibleIndex));
                Boolean isGeneralSurveyVisible = generalSurveyValue == null ? null
                        : Boolean.valueOf(generalSurveyValue.intValue() != 0);
                Integer ticketPurchaseValue = cursor.isNull(isRegisterByTicketPurchaseIndex) ? null
                        : Integer.valueOf(cursor.getInt(isRegisterByTicketPurchaseIndex));
                Boolean isRegisterByTicketPurchase = ticketPurchaseValue == null ? null
                        : Boolean.valueOf(ticketPurchaseValue.intValue() != 0);
                // These two flags are primitive booleans read without an isNull check, so they are
                // never null; a stored 1 gives true and 0 gives false.
                boolean isChatEnabled = cursor.getInt(isChatEnabledIndex) != 0;
                boolean isMeetingEnabled = cursor.getInt(isMeetingEnabledIndex) != 0;

                // Each embedded object stays null when all of its columns are null
                UserData userData;
                // The test covers nineteen columns, the two picture columns included, so a row
                // whose only userData value is a thumbnail still yields a UserData that holds just
                // a NavigateProfilePictures.
                if (cursor.isNull(countryIndex) && cursor.isNull(facebookUrlIndex) && cursor.isNull(lastNameIndex)
                        && cursor.isNull(instagramLinkIndex) && cursor.isNull(genderIndex) && cursor.isNull(cityIndex)
                        && cursor.isNull(linkdinUrlIndex) && cursor.isNull(aboutIndex)
                        && cursor.isNull(organisationNameIndex) && cursor.isNull(whatsappNumberIndex)
                        && cursor.isNull(dominantColorIndex) && cursor.isNull(firstNameIndex)
                        && cursor.isNull(userIdIndex) && cursor.isNull(userDataIdIndex)
                        && cursor.isNull(designationIndex) && cursor.isNull(stateIndex)
                        && cursor.isNull(twitterUrlIndex) && cursor.isNull(thumbIndex) && cursor.isNull(orignalIndex)) {
                    userData = null;
                } else {
                    // Inside this branch each field is still checked on its own, because a single
                    // non-null column is enough to get here.
                    String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                    String facebookUrl = cursor.isNull(facebookUrlIndex) ? null : cursor.getString(facebookUrlIndex);
                    String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                    String instagramLink = cursor.isNull(instagramLinkIndex) ? null
                            : cursor.getString(instagramLinkIndex);
                    String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
                    String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
                    String linkdinUrl = cursor.isNull(linkdinUrlIndex) ? null : cursor.getString(linkdinUrlIndex);
                    String about = cursor.isNull(aboutIndex) ? null : cursor.getString(aboutIndex);
                    String organisationName = cursor.isNull(organisationNameIndex) ? null
                            : cursor.getString(organisationNameIndex);
                    String whatsappNumber = cursor.isNull(whatsappNumberIndex) ? null
                            : cursor.getString(whatsappNumberIndex);
                    String dominantColor = cursor.isNull(dominantColorIndex) ? null
                            : cursor.getString(dominantColorIndex);
                    String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                    // userId and userDataId come from different columns (userDatauserId and
                    // userDataid) and are passed as separate constructor arguments.
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String userDataId = cursor.isNull(userDataIdIndex) ? null : cursor.getString(userDataIdIndex);
                    String designation = cursor.isNull(designationIndex) ? null : cursor.getString(designationIndex);
                    String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                    String twitterUrl = cursor.isNull(twitterUrlIndex) ? null : cursor.getString(twitterUrlIndex);
                    NavigateProfilePictures navigateProfilePictures;
                    // The picture pair follows the same grouping one level down: it is built when
                    // thumb or orignal has a value, otherwise it stays null.
                    if (cursor.isNull(thumbIndex) && cursor.isNull(orignalIndex)) {
                        navigateProfilePictures = null;
                    } else {
                        String thumb = cursor.isNull(thumbIndex) ? null : cursor.getString(thumbIndex);
                        String orignal = cursor.isNull(orignalIndex) ? null : cursor.getString(orignalIndex);
                        navigateProfilePictures = new NavigateProfilePictures(thumb, orignal);
                    }
                    // The constructor's argument order differs from the column order above (the
                    // pictures come right after city), so a new field must be placed by the
                    // UserData constructor's signature, not by cursor position.
                    userData = new UserData(country, facebookUrl, lastName, instagramLink, gender, city,
                            navigateProfilePictures, linkdinUrl, about, organisationName, whatsappNumber, dominantColor,
                            firstName, userId, userDataId, designation, state, twitterUrl);
                }

                Profile profile;
                // The Profile test includes the lookingFor and offering columns, so a row whose
                // only profile value is an offering still produces a Profile whose other fields
                // are null.
                if (cursor.isNull(intrestsIndex) && cursor.isNull(exhibitorIdIndex) && cursor.isNull(hostIdIndex)
                        && cursor.isNull(onboardingDoneIndex) && cursor.isNull(groupsIndex)
                        && cursor.isNull(timeZoneIndex) && cursor.isNull(industryIndex) && cursor.isNull(languageIndex)
                        && cursor.isNull(profileProductTourIndex) && cursor.isNull(accessTypeIndex)
                        && cursor.isNull(timeFormatIndex) && cursor.isNull(profileIdIndex)
                        && cursor.isNull(appLanguageIndex) && cursor.isNull(speakerIdIndex)
                        && cursor.isNull(qrCodeHashIndex) && cursor.isNull(memGrpsMetaIndex)
                        && cursor.isNull(lookingForIndex) && cursor.isNull(offeringIndex)) {
                    profile = null;
                } else {
                    // List columns (intrests, groups, industry, and the look and offer lists) are
                    // stored as text and decoded by StringConverter.toStringList.
                    List<String> intrests = StringConverter.toStringList(
                            cursor.isNull(intrestsIndex) ? null : cursor.getString(intrestsIndex));
                    // Numeric Profile fields (exhibitorId, hostId, accessType, timeFormat,
                    // appLanguage and speakerId) are boxed Integers, so NULL stays null.
                    Integer exhibitorId = cursor.isNull(exhibitorIdIndex) ? null
                            : Integer.valueOf(cursor.getInt(exhibitorIdIndex));
                    Integer hostId = cursor.isNull(hostIdIndex) ? null : Integer.valueOf(cursor.getInt(hostIdIndex));
                    String onboardingDone = cursor.isNull(onboardingDoneIndex) ? null
                            : cursor.getString(onboardingDoneIndex);
                    List<String> groups = StringConverter.toStringList(
                            cursor.isNull(groupsIndex) ? null : cursor.getString(groupsIndex));
                    String timeZone = cursor.isNull(timeZoneIndex) ? null : cursor.getString(timeZoneIndex);
                    List<String> industry = StringConverter.toStringList(
                            cursor.isNull(industryIndex) ? null : cursor.getString(industryIndex));
                    String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                    String profileProductTour = cursor.isNull(profileProductTourIndex) ? null
                            : cursor.getString(profileProductTourIndex);
                    Integer accessType = cursor.isNull(accessTypeIndex) ? null
                            : Integer.valueOf(cursor.getInt(accessTypeIndex));
                    Integer timeFormat = cursor.isNull(timeFormatIndex) ? null
                            : Integer.valueOf(cursor.getInt(timeFormatIndex));
                    // profileid is read as text, unlike the integer id column at the top level of
                    // the row.
                    String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                    Integer appLanguage = cursor.isNull(appLanguageIndex) ? null
                            : Integer.valueOf(cursor.getInt(appLanguageIndex));
                    Integer speakerId = cursor.isNull(speakerIdIndex) ? null
                            : Integer.valueOf(cursor.getInt(speakerIdIndex));
                    String qrCodeHash = cursor.isNull(qrCodeHashIndex) ? null : cursor.getString(qrCodeHashIndex);
                    // memGrpsMeta uses its own converter, which yields MemGrpsMeta objects rather
                    // than plain strings.
                    List<MemGrpsMeta> memGrpsMeta = StringConverter.toMemGrpsMetaList(
                            cursor.isNull(memGrpsMetaIndex) ? null : cursor.getString(memGrpsMetaIndex));
                    Look look;
                    // Look wraps only the lookingFor list, so it is built when that one column is
                    // non-null and left null otherwise; Offer below follows the same rule with the
                    // offering column.
                    if (!cursor.isNull(lookingForIndex)) {
                        List<String> lookingFor = StringConverter.toStringList(
                                cursor.isNull(lookingForIndex) ? null : cursor.getString(lookingForIndex));
                        look = new Look(lookingFor);
                    } else {
                        look = null;
                    }
                    Offer offer;
                    if (!cursor.isNull(offeringIndex)) {
                        List<String> offering = StringConverter.toStringList(
                                cursor.isNull(offeringIndex) ? null : cursor.getString(offeringIndex));
                        offer = new Offer(offering);
                    } else {
                        offer = null;
                    }
                    // Look and Offer sit between language and profileProductTour in the Profile
                    // constructor, again not in the order the columns were read.
                    profile = new Profile(intrests, exhibitorId, hostId, onboardingDone, groups, timeZone, industry,
                            language, look, offer, profileProductTour, accessType, timeFormat, profileId, appLanguage,
                            speakerId, qrCodeHash, memGrpsMeta);
                }

                PartnerDetails partnerDetails;
                // PartnerDetails spans seven columns; its three is-prefixed flags stay Integer
                // rather than being turned into Boolean like the top-level flags.
                if (cursor.isNull(eNameIndex) && cursor.isNull(partnerStaticTypeIndex)
                        && cursor.isNull(eProfileImgIndex) && cursor.isNull(eIdIndex)
                        && cursor.isNull(isManageProfileIndex) && cursor.isNull(isPremiumIndex)
                        && cursor.isNull(isShowAnalyticsIndex)) {
                    partnerDetails = null;
                } else {
                    String eName = cursor.isNull(eNameIndex) ? null : cursor.getString(eNameIndex);
                    String partnerStaticType = cursor.isNull(partnerStaticTypeIndex) ? null
                            : cursor.getString(partnerStaticTypeIndex);
                    String eProfileImg = cursor.isNull(eProfileImgIndex) ? null : cursor.getString(eProfileImgIndex);
                    // eId is read as a nullable Integer, while eName, partnerStaticType and
                    // eProfileImg are read as text.
                    Integer eId = cursor.isNull(eIdIndex) ? null : Integer.valueOf(cursor.getInt(eIdIndex));
                    Integer isManageProfile = cursor.isNull(isManageProfileIndex) ? null
                            : Integer.valueOf(cursor.getInt(isManageProfileIndex));
                    Integer isPremium = cursor.isNull(isPremiumIndex) ? null
                            : Integer.valueOf(cursor.getInt(isPremiumIndex));
                    Integer isShowAnalytics = cursor.isNull(isShowAnalyticsIndex) ? null
                            : Integer.valueOf(cursor.getInt(isShowAnalyticsIndex));
                    partnerDetails = new PartnerDetails(eName, partnerStaticType, eProfileImg, eId, isManageProfile,
                            isPremium, isShowAnalytics);
                }

                // Written as an any-non-null test, this applies the same rule as the other
                // embedded objects: if all eight columns are NULL, communityFunctionality keeps
                // the null it was given at the start.
                if (!cursor.isNull(voteIndex) || !cursor.isNull(postIndex) || !cursor.isNull(videoIndex)
                        || !cursor.isNull(introIndex) || !cursor.isNull(agendaIndex) || !cursor.isNull(pollIndex)
                        || !cursor.isNull(photoIndex) || !cursor.isNull(commentIndex)) {
                    // Each of the eight settings is nullable text and is passed to the constructor
                    // in the same order as its column.
                    String vote = cursor.isNull(voteIndex) ? null : cursor.getString(voteIndex);
                    String post = cursor.isNull(postIndex) ? null : cursor.getString(postIndex);
                    String video = cursor.isNull(videoIndex) ? null : cursor.getString(videoIndex);
                    String intro = cursor.isNull(introIndex) ? null : cursor.getString(introIndex);
                    String agenda = cursor.isNull(agendaIndex) ? null : cursor.getString(agendaIndex);
                    String poll = cursor.isNull(pollIndex) ? null : cursor.getString(pollIndex);
                    String photo = cursor.isNull(photoIndex) ? null : cursor.getString(photoIndex);
                    String comment = cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex);
                    communityFunctionality = new CommunityFunctionality(vote, post, video, intro, agenda, poll, photo,
                            comment);
                }
                // The response combines the scalar fields, the decoded maps and the four embedded
                // objects; any of the embedded ones may be null even when the row exists.
                navigateCallResponse = new NavigateCallResponse(id, navigate, userData, staticType, profile,
                        hasCommunity, partnerDetails, scheduleReminder, profileScore, messaging, productTour,
                        isScheduleRegister, communityFunctionality, viewProfile, userRole, meeting, showOnboarding,
                        meetingReminder, isGeneralSurveyVisible, isRegisterByTicketPurchase, isChatEnabled,
                        isMeetingEnabled);
            }
        } finally {
            // Because closing happens in finally, a failure in any converter or Gson parse still
            // closes the cursor before the exception leaves call().
            cursor.close();
        }
        // Null here means the query returned no row; otherwise this is the object built from the
        // first row.
        return navigateCallResponse;
    }

    @Override
    public final void finalize() {
        // Releases the RoomSQLiteQuery only when this object is finalized, so the query stays usable for
        // repeated calls until then.
        this.query.release();
    }
}
