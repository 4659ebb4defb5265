/*
 * Runs a prepared query against the Room database and turns the first row of the result into one
 * StateCallResponse, or returns null when there are no rows. The constructor only stores the DAO
 * and the query. call opens a cursor on the DAO's database field and resolves every column lookup
 * up front. It then reads scalar columns directly and passes JSON text columns to StringConverter
 * or Gson to rebuild lists and objects. Prefixed column groups are rebuilt as nested
 * EventSettings, Timezone, Gdpr, consentData and RenvaTorData objects, and each is left null when
 * all of its columns are NULL; the cursor is closed inside call, while the query is released only
 * in finalize.
 */
package com.torritra.database;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.google.gson.Gson;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.RenvaTorData;
import com.torritra.models.statecall.RenvaTorMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.consentData;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps a single cursor row to a StateCallResponse on whichever thread invokes call.
 */
public final class StateCallCallable implements Callable<StateCallResponse> {
    /**
     * Only this DAO's database field is used, as the RoomDatabase the query runs against.
     */
    public final StateCallDaoImpl database;
    /**
     * call reads from this statement but never releases it, so it stays usable until finalize
     * runs.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references and runs nothing; no database work starts until call is invoked.
     */
    public StateCallCallable(StateCallDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * An empty result gives null, and an exception from the query or a converter leaves call
     * without a value once the cursor has been closed.
     */
    @Override
    public final StateCallResponse call() {
        // The cursor is opened before the try, so everything that reads it sits inside the try and
        // the finally block can close it even if a read or a conversion throws.
        Cursor cursor = DBUtil.query(this.database.database, query, false, null);
        // Declared outside the try so that it can still be returned after the finally block has
        // closed the cursor.
        StateCallResponse response;
        try {
            // Every column lookup is done once here, before any row is read, and the branches
            // below reuse the results; adding a column means adding a lookup here and a matching
            // read further down.
            int flagIndex = e9.a_2.J(cursor, "flag");
            int leaderboardAwardTextIndex = e9.a_2.J(cursor, "leaderboardAwardText");
            int showWebChatIndex = e9.a_2.J(cursor, "showWebChat");
            int isOtpLoginIndex = e9.a_2.J(cursor, "isOtpLogin");
            int eventDataIndex = e9.a_2.J(cursor, "eventData");
            int otpTypeIndex = e9.a_2.J(cursor, "otpType");
            int communityUrlIndex = e9.a_2.J(cursor, "communityUrl");
            int isNewDashboardIndex = e9.a_2.J(cursor, "isNewDashboard");
            int isPhysicalMeetIndex = e9.a_2.J(cursor, "isPhysicalMeet");
            int isCepEnabledIndex = e9.a_2.J(cursor, "isCepEnabled");
            int featuresIndex = e9.a_2.J(cursor, "features");
            int isLookingForMandatoryIndex = e9.a_2.J(cursor, "isLookingForMandatory");
            int isIndustryMandatoryIndex = e9.a_2.J(cursor, "isIndustryMandatory");
            int showWebNotificationIndex = e9.a_2.J(cursor, "showWebNotification");
            // The lookup string here is showWebLeaderbard, which differs from the local name, so a
            // rename must follow the stored column name rather than the variable.
            int showWebLeaderboardIndex = e9.a_2.J(cursor, "showWebLeaderbard");
            int mobileTabIndex = e9.a_2.J(cursor, "mobileTab");
            int eventTypeIndex = e9.a_2.J(cursor, "eventType");
            int communitySettingIndex = e9.a_2.J(cursor, "communitySetting");
            int isSsoConnectedIndex = e9.a_2.J(cursor, "isSsoConnected");
            int otpIdNameIndex = e9.a_2.J(cursor, "otpIdName");
            int videoLengthIndex = e9.a_2.J(cursor, "videoLength");
            int memberGroupIndex = e9.a_2.J(cursor, "memberGroup");
            int isInterestMandatoryIndex = e9.a_2.J(cursor, "isInterestMandatory");
            int webTabIndex = e9.a_2.J(cursor, "webTab");
            int mobileWebTabIndex = e9.a_2.J(cursor, "mobileWebTab");
            int messageIndex = e9.a_2.J(cursor, "message");
            int showSessionTabStreamIndex = e9.a_2.J(cursor, "showSessionTabStream");
            int accessTokenIndex = e9.a_2.J(cursor, "accessToken");
            int leaderboardAwardTitleIndex = e9.a_2.J(cursor, "leaderboardAwardTitle");
            int eventIdIndex = e9.a_2.J(cursor, "eventId");
            int eventNameIndex = e9.a_2.J(cursor, "eventName");
            int isWebappMultiskinSupportIndex = e9.a_2.J(cursor, "isWebappMultiskinSupport");
            int communityBannerIndex = e9.a_2.J(cursor, "communityBanner");
            int previewDataIndex = e9.a_2.J(cursor, "previewData");
            int otpIdTypeIndex = e9.a_2.J(cursor, "otpIdType");
            int supportedLanguagesIndex = e9.a_2.J(cursor, "supportedLanguages");
            int isShowOnBoardingBannersIndex = e9.a_2.J(cursor, "isShowOnBoardingBanners");
            int eventAddressIndex = e9.a_2.J(cursor, "eventAddress");
            int isOrgHvySessIndex = e9.a_2.J(cursor, "isOrgHvySess");
            // Columns starting with eventSettings are the flattened fields of the nested
            // EventSettings; the five with the eventSettingstimezone prefix belong to its nested
            // Timezone.
            int fbHandleIndex = e9.a_2.J(cursor, "eventSettingsfbHandle");
            int twitterUrlIndex = e9.a_2.J(cursor, "eventSettingstwitterUrl");
            // The local branoTec reads the eventSettingswelcomeVideo column and becomes the fourth
            // EventSettings argument, after twitterUrl.
            int branoTecIndex = e9.a_2.J(cursor, "eventSettingswelcomeVideo");
            int descriptionIndex = e9.a_2.J(cursor, "eventSettingsdescription");
            int endTimeMilliIndex = e9.a_2.J(cursor, "eventSettingsendTimeMilli");
            int settingsIsNewDashboardIndex = e9.a_2.J(cursor, "eventSettingsisNewDashboard");
            int isProductTourIndex = e9.a_2.J(cursor, "eventSettingsisProductTour");
            int websiteUrlIndex = e9.a_2.J(cursor, "eventSettingswebsiteUrl");
            int isSingleDeviceLoginIndex = e9.a_2.J(cursor, "eventSettingsisSingleDeviceLogin");
            int fbUrlIndex = e9.a_2.J(cursor, "eventSettingsfbUrl");
            int youtubeLinkIndex = e9.a_2.J(cursor, "eventSettingsyoutubeLink");
            int showFooterBrandingIndex = e9.a_2.J(cursor, "eventSettingsisShowTorritraFooterBranding");
            int settingsIdIndex = e9.a_2.J(cursor, "eventSettingsid");
            int isOtpIndex = e9.a_2.J(cursor, "eventSettingsisOtp");
            int webappThemeSettingIdIndex = e9.a_2.J(cursor, "eventSettingswebappThemeSettingId");
            int settingsVideoLengthIndex = e9.a_2.J(cursor, "eventSettingsvideoLength");
            int isZoomPopupIndex = e9.a_2.J(cursor, "eventSettingsisZoomPopup");
            int twitterHashtagIndex = e9.a_2.J(cursor, "eventSettingstwitterHashtag");
            int linkedUrlIndex = e9.a_2.J(cursor, "eventSettingslinkedUrl");
            int communityLoginBannerIndex = e9.a_2.J(cursor, "eventSettingscommunityLoginBanner");
            int communityColorIdIndex = e9.a_2.J(cursor, "eventSettingscommunityColorId");
            int isSystemIndex = e9.a_2.J(cursor, "eventSettingsisSystem");
            int startTimeMilliIndex = e9.a_2.J(cursor, "eventSettingsstartTimeMilli");
            int organiserIdIndex = e9.a_2.J(cursor, "eventSettingsorganiserId");
            int isPoweredByIndex = e9.a_2.J(cursor, "eventSettingsisPoweredBy");
            int enableEventLogoInNavigationIndex = e9.a_2.J(cursor, "eventSettingsenableEventLogoInNavigation");
            int settingsNameIndex = e9.a_2.J(cursor, "eventSettingsname");
            int instagramUrlIndex = e9.a_2.J(cursor, "eventSettingsinstagramUrl");
            int isOpenSessionInNewTabIndex = e9.a_2.J(cursor, "eventSettingsisOpenSessionInNewTab");
            int isShowEventDateIndex = e9.a_2.J(cursor, "eventSettingsisShowEventDate");
            int isGeneralQuizVisibleIndex = e9.a_2.J(cursor, "eventSettingsisGeneralQuizVisible");
            int timezoneCountryIndex = e9.a_2.J(cursor, "eventSettingstimezonecountry");
            int timezoneMinutesIndex = e9.a_2.J(cursor, "eventSettingstimezoneminutes");
            int timezoneNameIndex = e9.a_2.J(cursor, "eventSettingstimezonename");
            int timezoneDescriptionIndex = e9.a_2.J(cursor, "eventSettingstimezonedescription");
            int timezoneIdIndex = e9.a_2.J(cursor, "eventSettingstimezoneid");
            // Columns starting with gdpr feed the nested Gdpr: one JSON list column plus three
            // label and link pairs.
            int userConsentIndex = e9.a_2.J(cursor, "gdpruserConsent");
            int termsLabelIndex = e9.a_2.J(cursor, "gdprtermsConditionslabel");
            int termsLinkIndex = e9.a_2.J(cursor, "gdprtermsConditionslink");
            int privacyLabelIndex = e9.a_2.J(cursor, "gdprprivacyPolicylabel");
            int privacyLinkIndex = e9.a_2.J(cursor, "gdprprivacyPolicylink");
            int cookieLabelIndex = e9.a_2.J(cursor, "gdprcookiePolicylabel");
            int cookieLinkIndex = e9.a_2.J(cursor, "gdprcookiePolicylink");
            // renvaTorDatamainAd is the only column behind RenvaTorData.
            int mainAdIndex = e9.a_2.J(cursor, "renvaTorDatamainAd");
            // Only the first row is read and any later rows are ignored; an empty result skips the
            // whole block, so response stays null.
            boolean hasRow = cursor.moveToFirst();
            response = null;
            if (hasRow) {
                // Each nullable column is checked with isNull before it is read, so a SQL NULL
                // becomes a Java null instead of a getter default.
                String flag = cursor.isNull(flagIndex) ? null : cursor.getString(flagIndex);
                String leaderboardAwardText = cursor.isNull(leaderboardAwardTextIndex) ? null : cursor.getString(leaderboardAwardTextIndex);
                String showWebChat = cursor.isNull(showWebChatIndex) ? null : cursor.getString(showWebChatIndex);
                String isOtpLogin = cursor.isNull(isOtpLoginIndex) ? null : cursor.getString(isOtpLoginIndex);
                // List-valued columns are stored as text and decoded by StringConverter; a NULL
                // column passes null to the converter, and the result in that case depends on the
                // converter.
                List<EventDataItem> eventData = StringConverter.toEventDataList(cursor.isNull(eventDataIndex) ? null : cursor.getString(eventDataIndex));
                String otpType = cursor.isNull(otpTypeIndex) ? null : cursor.getString(otpTypeIndex);
                String communityUrl = cursor.isNull(communityUrlIndex) ? null : cursor.getString(communityUrlIndex);
                String isNewDashboard = cursor.isNull(isNewDashboardIndex) ? null : cursor.getString(isNewDashboardIndex);
                String isPhysicalMeet = cursor.isNull(isPhysicalMeetIndex) ? null : cursor.getString(isPhysicalMeetIndex);
                String isCepEnabled = cursor.isNull(isCepEnabledIndex) ? null : cursor.getString(isCepEnabledIndex);
                List<FeaturesItem> features = StringConverter.toFeaturesList(cursor.isNull(featuresIndex) ? null : cursor.getString(featuresIndex));
                String isLookingForMandatory = cursor.isNull(isLookingForMandatoryIndex) ? null : cursor.getString(isLookingForMandatoryIndex);
                String isIndustryMandatory = cursor.isNull(isIndustryMandatoryIndex) ? null : cursor.getString(isIndustryMandatoryIndex);
                String showWebNotification = cursor.isNull(showWebNotificationIndex) ? null : cursor.getString(showWebNotificationIndex);
                String showWebLeaderboard = cursor.isNull(showWebLeaderboardIndex) ? null : cursor.getString(showWebLeaderboardIndex);
                List<MobileTabItem> mobileTab = StringConverter.toMobileTabList(cursor.isNull(mobileTabIndex) ? null : cursor.getString(mobileTabIndex));
                String eventType = cursor.isNull(eventTypeIndex) ? null : cursor.getString(eventTypeIndex);
                List<CommunitySettingItem> communitySetting = StringConverter.toCommunitySettingList(cursor.isNull(communitySettingIndex) ? null : cursor.getString(communitySettingIndex));
                // Booleans are stored as integers and rebuilt in two steps: NULL stays null, 0
                // gives false, and any nonzero value gives true, so 1 or 2 both give true.
                Integer isSsoConnectedValue = cursor.isNull(isSsoConnectedIndex) ? null : Integer.valueOf(cursor.getInt(isSsoConnectedIndex));
                Boolean isSsoConnected = isSsoConnectedValue == null ? null : Boolean.valueOf(isSsoConnectedValue.intValue() != 0);
                String otpIdName = cursor.isNull(otpIdNameIndex) ? null : cursor.getString(otpIdNameIndex);
                String videoLength = cursor.isNull(videoLengthIndex) ? null : cursor.getString(videoLengthIndex);
                List<MemberGroupItem> memberGroup = StringConverter.toMemberGroupList(cursor.isNull(memberGroupIndex) ? null : cursor.getString(memberGroupIndex));
                String isInterestMandatory = cursor.isNull(isInterestMandatoryIndex) ? null : cursor.getString(isInterestMandatoryIndex);
                String webTabJson = cursor.isNull(webTabIndex) ? null : cursor.getString(webTabIndex);
                // webTab is decoded inline with a new Gson and the type from StringConverter$4
                // rather than through a StringConverter method; Gson returns null for a null input
                // string, so a NULL column yields a null list.
                Type webTabType = new StringConverter$4().getType();
                List webTab = (List) new Gson().fromJson(webTabJson, webTabType);
                String mobileWebTabJson = cursor.isNull(mobileWebTabIndex) ? null : cursor.getString(mobileWebTabIndex);
                // This uses the same StringConverter$4 type as webTab, so both columns decode to
                // lists of the same element type.
                Type mobileWebTabType = new StringConverter$4().getType();
                List mobileWebTab = (List) new Gson().fromJson(mobileWebTabJson, mobileWebTabType);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String showSessionTabStream = cursor.isNull(showSessionTabStreamIndex) ? null : cursor.getString(showSessionTabStreamIndex);
                String accessToken = cursor.isNull(accessTokenIndex) ? null : cursor.getString(accessTokenIndex);
                String leaderboardAwardTitle = cursor.isNull(leaderboardAwardTitleIndex) ? null : cursor.getString(leaderboardAwardTitleIndex);
                // eventId stays a boxed Integer, unlike isSsoConnected, which is turned into a
                // Boolean.
                Integer eventId = cursor.isNull(eventIdIndex) ? null : Integer.valueOf(cursor.getInt(eventIdIndex));
                String eventName = cursor.isNull(eventNameIndex) ? null : cursor.getString(eventNameIndex);
                String isWebappMultiskinSupport = cursor.isNull(isWebappMultiskinSupportIndex) ? null : cursor.getString(isWebappMultiskinSupportIndex);
                List<CommunityBannerItem> communityBanner = StringConverter.toCommunityBannerList(cursor.isNull(communityBannerIndex) ? null : cursor.getString(communityBannerIndex));
                String previewData = cursor.isNull(previewDataIndex) ? null : cursor.getString(previewDataIndex);
                String otpIdType = cursor.isNull(otpIdTypeIndex) ? null : cursor.getString(otpIdTypeIndex);
                List<Language> supportedLanguages = StringConverter.toLanguageList(cursor.isNull(supportedLanguagesIndex) ? null : cursor.getString(supportedLanguagesIndex));
                String isShowOnBoardingBanners = cursor.isNull(isShowOnBoardingBannersIndex) ? null : cursor.getString(isShowOnBoardingBannersIndex);
                // eventAddress is a single object rather than a list, and it is also decoded from
                // text by StringConverter.
                EventAddress eventAddress = StringConverter.toEventAddress(cursor.isNull(eventAddressIndex) ? null : cursor.getString(eventAddressIndex));
                // isOrgHvySess is the only top-level read without an isNull branch, and it is kept
                // as a primitive int.
                int isOrgHvySess = cursor.getInt(isOrgHvySessIndex);
                // The embedded event settings are absent when every one of their columns is null.
                EventSettings eventSettings;
                // The test covers all thirty-six eventSettings columns, timezone ones included, so
                // a row that holds only a timezone value still produces an EventSettings.
                if (cursor.isNull(fbHandleIndex) && cursor.isNull(twitterUrlIndex) && cursor.isNull(branoTecIndex)
                        && cursor.isNull(descriptionIndex) && cursor.isNull(endTimeMilliIndex)
                        && cursor.isNull(settingsIsNewDashboardIndex) && cursor.isNull(isProductTourIndex)
                        && cursor.isNull(websiteUrlIndex) && cursor.isNull(isSingleDeviceLoginIndex)
                        && cursor.isNull(fbUrlIndex) && cursor.isNull(youtubeLinkIndex)
                        && cursor.isNull(showFooterBrandingIndex) && cursor.isNull(settingsIdIndex)
                        && cursor.isNull(isOtpIndex) && cursor.isNull(webappThemeSettingIdIndex)
                        && cursor.isNull(settingsVideoLengthIndex) && cursor.isNull(isZoomPopupIndex)
                        && cursor.isNull(twitterHashtagIndex) && cursor.isNull(linkedUrlIndex)
                        && cursor.isNull(communityLoginBannerIndex) && cursor.isNull(communityColorIdIndex)
                        && cursor.isNull(isSystemIndex) && cursor.isNull(startTimeMilliIndex)
                        && cursor.isNull(organiserIdIndex) && cursor.isNull(isPoweredByIndex)
                        && cursor.isNull(enableEventLogoInNavigationIndex) && cursor.isNull(settingsNameIndex)
                        && cursor.isNull(instagramUrlIndex) && cursor.isNull(isOpenSessionInNewTabIndex)
                        && cursor.isNull(isShowEventDateIndex) && cursor.isNull(isGeneralQuizVisibleIndex)
                        && cursor.isNull(timezoneCountryIndex) && cursor.isNull(timezoneMinutesIndex)
                        && cursor.isNull(timezoneNameIndex) && cursor.isNull(timezoneDescriptionIndex)
                        && cursor.isNull(timezoneIdIndex)) {
                    eventSettings = null;
                } else {
                    // Once EventSettings is built, its individual columns may still be NULL and
                    // are passed on as null fields.
                    String fbHandle = cursor.isNull(fbHandleIndex) ? null : cursor.getString(fbHandleIndex);
                    String twitterUrl = cursor.isNull(twitterUrlIndex) ? null : cursor.getString(twitterUrlIndex);
                    String branoTec = cursor.isNull(branoTecIndex) ? null : cursor.getString(branoTecIndex);
                    String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                    String endTimeMilli = cursor.isNull(endTimeMilliIndex) ? null : cursor.getString(endTimeMilliIndex);
                    String settingsIsNewDashboard = cursor.isNull(settingsIsNewDashboardIndex) ? null : cursor.getString(settingsIsNewDashboardIndex);
                    String isProductTour = cursor.isNull(isProductTourIndex) ? null : cursor.getString(isProductTourIndex);
                    String websiteUrl = cursor.isNull(websiteUrlIndex) ? null : cursor.getString(websiteUrlIndex);
                    // isSingleDeviceLogin, showFooterBranding, isPoweredBy and
                    // enableEventLogoInNavigation stay boxed integers, whereas
                    // isGeneralQuizVisible below becomes a Boolean.
                    Integer isSingleDeviceLogin = cursor.isNull(isSingleDeviceLoginIndex) ? null : Integer.valueOf(cursor.getInt(isSingleDeviceLoginIndex));
                    String fbUrl = cursor.isNull(fbUrlIndex) ? null : cursor.getString(fbUrlIndex);
                    String youtubeLink = cursor.isNull(youtubeLinkIndex) ? null : cursor.getString(youtubeLinkIndex);
                    Integer showFooterBranding = cursor.isNull(showFooterBrandingIndex) ? null : Integer.valueOf(cursor.getInt(showFooterBrandingIndex));
                    String settingsId = cursor.isNull(settingsIdIndex) ? null : cursor.getString(settingsIdIndex);
                    String isOtp = cursor.isNull(isOtpIndex) ? null : cursor.getString(isOtpIndex);
                    String webappThemeSettingId = cursor.isNull(webappThemeSettingIdIndex) ? null : cursor.getString(webappThemeSettingIdIndex);
                    String settingsVideoLength = cursor.isNull(settingsVideoLengthIndex) ? null : cursor.getString(settingsVideoLengthIndex);
                    String isZoomPopup = cursor.isNull(isZoomPopupIndex) ? null : cursor.getString(isZoomPopupIndex);
                    String twitterHashtag = cursor.isNull(twitterHashtagIndex) ? null : cursor.getString(twitterHashtagIndex);
                    String linkedUrl = cursor.isNull(linkedUrlIndex) ? null : cursor.getString(linkedUrlIndex);
                    String communityLoginBanner = cursor.isNull(communityLoginBannerIndex) ? null : cursor.getString(communityLoginBannerIndex);
                    String communityColorId = cursor.isNull(communityColorIdIndex) ? null : cursor.getString(communityColorIdIndex);
                    String isSystem = cursor.isNull(isSystemIndex) ? null : cursor.getString(isSystemIndex);
                    String startTimeMilli = cursor.isNull(startTimeMilliIndex) ? null : cursor.getString(startTimeMilliIndex);
                    String organiserId = cursor.isNull(organiserIdIndex) ? null : cursor.getString(organiserIdIndex);
                    Integer isPoweredBy = cursor.isNull(isPoweredByIndex) ? null : Integer.valueOf(cursor.getInt(isPoweredByIndex));
                    Integer enableEventLogoInNavigation = cursor.isNull(enableEventLogoInNavigationIndex) ? null : Integer.valueOf(cursor.getInt(enableEventLogoInNavigationIndex));
                    String settingsName = cursor.isNull(settingsNameIndex) ? null : cursor.getString(settingsNameIndex);
                    String instagramUrl = cursor.isNull(instagramUrlIndex) ? null : cursor.getString(instagramUrlIndex);
                    String isOpenSessionInNewTab = cursor.isNull(isOpenSessionInNewTabIndex) ? null : cursor.getString(isOpenSessionInNewTabIndex);
                    String isShowEventDate = cursor.isNull(isShowEventDateIndex) ? null : cursor.getString(isShowEventDateIndex);
                    // This follows the same rule as isSsoConnected: NULL stays null, 0 gives
                    // false, and any other integer gives true.
                    Integer isGeneralQuizVisibleValue = cursor.isNull(isGeneralQuizVisibleIndex) ? null : Integer.valueOf(cursor.getInt(isGeneralQuizVisibleIndex));
                    Boolean isGeneralQuizVisible = isGeneralQuizVisibleValue == null ? null : Boolean.valueOf(isGeneralQuizVisibleValue.intValue() != 0);
                    Timezone timezone;
                    // Timezone has its own all-NULL test over its five columns, so an
                    // EventSettings can exist with a null timezone when only its other columns
                    // hold values.
                    if (cursor.isNull(timezoneCountryIndex) && cursor.isNull(timezoneMinutesIndex)
                            && cursor.isNull(timezoneNameIndex) && cursor.isNull(timezoneDescriptionIndex)
                            && cursor.isNull(timezoneIdIndex)) {
                        timezone = null;
                    } else {
                        String timezoneCountry = cursor.isNull(timezoneCountryIndex) ? null : cursor.getString(timezoneCountryIndex);
                        String timezoneMinutes = cursor.isNull(timezoneMinutesIndex) ? null : cursor.getString(timezoneMinutesIndex);
                        String timezoneName = cursor.isNull(timezoneNameIndex) ? null : cursor.getString(timezoneNameIndex);
                        String timezoneDescription = cursor.isNull(timezoneDescriptionIndex) ? null : cursor.getString(timezoneDescriptionIndex);
                        String timezoneId = cursor.isNull(timezoneIdIndex) ? null : cursor.getString(timezoneIdIndex);
                        // The argument order is country, minutes, name, description, id, which
                        // matches the order the columns were looked up.
                        timezone = new Timezone(timezoneCountry, timezoneMinutes, timezoneName, timezoneDescription, timezoneId);
                    }
                    // timezone is the second argument, between fbHandle and twitterUrl, so the
                    // order differs from the column lookup order; new fields must follow the
                    // constructor's positions.
                    eventSettings = new EventSettings(fbHandle, timezone, twitterUrl, branoTec, description,
                            endTimeMilli, settingsIsNewDashboard, isProductTour, websiteUrl, isSingleDeviceLogin, fbUrl,
                            youtubeLink, showFooterBranding, settingsId, isOtp, webappThemeSettingId, settingsVideoLength,
                            isZoomPopup, twitterHashtag, linkedUrl, communityLoginBanner, communityColorId, isSystem,
                            startTimeMilli, organiserId, isPoweredBy, enableEventLogoInNavigation, settingsName,
                            instagramUrl, isOpenSessionInNewTab, isShowEventDate, isGeneralQuizVisible);
                }
                Gdpr gdpr;
                // Gdpr is built when any of its seven columns is non-NULL, so a row with only a
                // userConsent value still yields a Gdpr whose three consentData parts are null.
                if (cursor.isNull(userConsentIndex) && cursor.isNull(termsLabelIndex) && cursor.isNull(termsLinkIndex)
                        && cursor.isNull(privacyLabelIndex) && cursor.isNull(privacyLinkIndex)
                        && cursor.isNull(cookieLabelIndex) && cursor.isNull(cookieLinkIndex)) {
                    gdpr = null;
                } else {
                    // userConsent is decoded even when its column is NULL, so in that case its
                    // value comes from what the converter returns for null.
                    List<UserConsentItem> userConsent = StringConverter.toUserConsentList(cursor.isNull(userConsentIndex) ? null : cursor.getString(userConsentIndex));
                    consentData termsConditions;
                    // Each label and link pair becomes a consentData only if at least one of the
                    // two is non-NULL; for example, a link with a NULL label gives
                    // consentData(null, link).
                    if (cursor.isNull(termsLabelIndex) && cursor.isNull(termsLinkIndex)) {
                        termsConditions = null;
                    } else {
                        String label = cursor.isNull(termsLabelIndex) ? null : cursor.getString(termsLabelIndex);
                        String link = cursor.isNull(termsLinkIndex) ? null : cursor.getString(termsLinkIndex);
                        termsConditions = new consentData(label, link);
                    }
                    consentData privacyPolicy;
                    if (cursor.isNull(privacyLabelIndex) && cursor.isNull(privacyLinkIndex)) {
                        privacyPolicy = null;
                    } else {
                        String label = cursor.isNull(privacyLabelIndex) ? null : cursor.getString(privacyLabelIndex);
                        String link = cursor.isNull(privacyLinkIndex) ? null : cursor.getString(privacyLinkIndex);
                        privacyPolicy = new consentData(label, link);
                    }
                    consentData cookiePolicy;
                    if (cursor.isNull(cookieLabelIndex) && cursor.isNull(cookieLinkIndex)) {
                        cookiePolicy = null;
                    } else {
                        String label = cursor.isNull(cookieLabelIndex) ? null : cursor.getString(cookieLabelIndex);
                        String link = cursor.isNull(cookieLinkIndex) ? null : cursor.getString(cookieLinkIndex);
                        cookiePolicy = new consentData(label, link);
                    }
                    gdpr = new Gdpr(userConsent, termsConditions, privacyPolicy, cookiePolicy);
                }
                RenvaTorData renvaTorData;
                // RenvaTorData is built only when its single column is non-NULL, so the converter
                // below always receives the stored text.
                if (!cursor.isNull(mainAdIndex)) {
                    List<RenvaTorMain> mainAds = StringConverter.toRenvaTorList(cursor.isNull(mainAdIndex) ? null : cursor.getString(mainAdIndex));
                    renvaTorData = new RenvaTorData(mainAds);
                } else {
                    renvaTorData = null;
                }
                // Nested objects sit at fixed positions among the 42 arguments: eventSettings is
                // 14th, gdpr 29th and renvaTorData 38th, so a new column must go in at the
                // matching constructor position.
                response = new StateCallResponse(flag, leaderboardAwardText, showWebChat, isOtpLogin, eventData, otpType,
                        communityUrl, isNewDashboard, isPhysicalMeet, isCepEnabled, features, isLookingForMandatory,
                        isIndustryMandatory, eventSettings, showWebNotification, showWebLeaderboard, mobileTab, eventType,
                        communitySetting, isSsoConnected, otpIdName, videoLength, memberGroup, isInterestMandatory, webTab,
                        mobileWebTab, message, showSessionTabStream, gdpr, accessToken, leaderboardAwardTitle, eventId,
                        eventName, isWebappMultiskinSupport, communityBanner, previewData, otpIdType, renvaTorData,
                        supportedLanguages, isShowOnBoardingBanners, eventAddress, isOrgHvySess);
            }
        } finally {
            // The cursor is closed whether the row was built, skipped or a conversion threw, and
            // any exception still reaches the caller of call.
            cursor.close();
        }
        // A null result here means the query returned no rows.
        return response;
    }

    /**
     * The query is released only when the collector finalizes this callable, so the timing of its
     * release depends on garbage collection rather than on call.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
