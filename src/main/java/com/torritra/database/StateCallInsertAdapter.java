/*
 * Writes a StateCallResponse as one row of the StateCall table through Room's insertion adapter.
 * createQuery supplies the INSERT OR REPLACE text with 83 positional placeholders, and bind fills
 * them from the entity's getters in the same order as the column list. Text values bind as
 * strings, other nested values are serialized to JSON text with Gson, Boolean values become 1 or
 * 0, and the nested EventSettings, Timezone, Gdpr and RenvaTorData objects are flattened into
 * prefixed columns. When a nested object is null, each of its columns is bound to NULL.
 */
package com.torritra.database;

import androidx.room.EntityInsertionAdapter;
import com.google.gson.Gson;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.RenvaTorData;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.models.statecall.consentData;

/**
 * Holds no state of its own; the Room superclass compiles the statement from createQuery against
 * the given database and calls bind once for each entity it inserts.
 */
public final class StateCallInsertAdapter extends EntityInsertionAdapter {
    public StateCallInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * Column names and placeholders are matched by position, so the k-th name receives whatever
     * bind puts at index k; for example, eventId is the 30th name and is filled at index 30.
     * Adding a field means adding a name, a ? and a bind call at the same index. INSERT OR REPLACE
     * makes a row that conflicts on a unique or primary key replace the stored row instead of
     * failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `StateCall` (`flag`,`leaderboardAwardText`,`showWebChat`,`isOtpLogin`,`eventData`,`otpType`,`communityUrl`,`isNewDashboard`,`isPhysicalMeet`,`isCepEnabled`,`features`,`isLookingForMandatory`,`isIndustryMandatory`,`showWebNotification`,`showWebLeaderbard`,`mobileTab`,`eventType`,`communitySetting`,`isSsoConnected`,`otpIdName`,`videoLength`,`memberGroup`,`isInterestMandatory`,`webTab`,`mobileWebTab`,`message`,`showSessionTabStream`,`accessToken`,`leaderboardAwardTitle`,`eventId`,`eventName`,`isWebappMultiskinSupport`,`communityBanner`,`previewData`,`otpIdType`,`supportedLanguages`,`isShowOnBoardingBanners`,`eventAddress`,`isOrgHvySess`,`eventSettingsfbHandle`,`eventSettingstwitterUrl`,`eventSettingswelcomeVideo`,`eventSettingsdescription`,`eventSettingsendTimeMilli`,`eventSettingsisNewDashboard`,`eventSettingsisProductTour`,`eventSettingswebsiteUrl`,`eventSettingsisSingleDeviceLogin`,`eventSettingsfbUrl`,`eventSettingsyoutubeLink`,`eventSettingsisShowTorritraFooterBranding`,`eventSettingsid`,`eventSettingsisOtp`,`eventSettingswebappThemeSettingId`,`eventSettingsvideoLength`,`eventSettingsisZoomPopup`,`eventSettingstwitterHashtag`,`eventSettingslinkedUrl`,`eventSettingscommunityLoginBanner`,`eventSettingscommunityColorId`,`eventSettingsisSystem`,`eventSettingsstartTimeMilli`,`eventSettingsorganiserId`,`eventSettingsisPoweredBy`,`eventSettingsenableEventLogoInNavigation`,`eventSettingsname`,`eventSettingsinstagramUrl`,`eventSettingsisOpenSessionInNewTab`,`eventSettingsisShowEventDate`,`eventSettingsisGeneralQuizVisible`,`eventSettingstimezonecountry`,`eventSettingstimezoneminutes`,`eventSettingstimezonename`,`eventSettingstimezonedescription`,`eventSettingstimezoneid`,`gdpruserConsent`,`gdprtermsConditionslabel`,`gdprtermsConditionslink`,`gdprprivacyPolicylabel`,`gdprprivacyPolicylink`,`gdprcookiePolicylabel`,`gdprcookiePolicylink`,`renvaTorDatamainAd`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Room calls this with the statement compiled from createQuery. On every path through the
     * branches below, each index from 1 to 83 is bound exactly once, either to a value or to NULL,
     * so changing one branch means keeping its partner branch in step.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The adapter is raw-typed, so the entity arrives as Object; anything that is not a
        // StateCallResponse fails here with a ClassCastException before any value is bound.
        final StateCallResponse entity = (StateCallResponse) o;
        // Most columns use this nullable text pattern: a null getter result is stored as SQL NULL,
        // and anything else is stored as the string the getter returns.
        if (entity.getFlag() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getFlag());
        }
        if (entity.getLeaderboardAwardText() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getLeaderboardAwardText());
        }
        if (entity.getShowWebChat() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getShowWebChat());
        }
        // Although it is named like a predicate, isOtpLogin yields a String, since bindString
        // accepts only text. The same holds for the other is-prefixed getters bound with
        // bindString, so those flags are stored as text, not as 0 or 1.
        if (entity.isOtpLogin() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.isOtpLogin());
        }
        // The event data is stored as its Gson JSON text, so whatever reads this column back has
        // to parse that JSON into the same type. A fresh Gson instance is built for each JSON
        // column.
        final String eventDataJson = new Gson().toJson(entity.getEventData());
        if (eventDataJson == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, eventDataJson);
        }
        if (entity.getOtpType() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getOtpType());
        }
        if (entity.getCommunityUrl() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getCommunityUrl());
        }
        if (entity.isNewDashboard() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.isNewDashboard());
        }
        if (entity.isPhysicalMeet() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.isPhysicalMeet());
        }
        if (entity.isCepEnabled() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.isCepEnabled());
        }
        // Like eventData, features is stored as JSON text at index 11, so its inner fields have no
        // columns of their own.
        final String featuresJson = new Gson().toJson(entity.getFeatures());
        if (featuresJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, featuresJson);
        }
        if (entity.isLookingForMandatory() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.isLookingForMandatory());
        }
        if (entity.isIndustryMandatory() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.isIndustryMandatory());
        }
        if (entity.getShowWebNotification() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getShowWebNotification());
        }
        if (entity.getShowWebLeaderbard() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getShowWebLeaderbard());
        }
        // mobileTab at 16 and, below, communitySetting at 18 are likewise stored as whole JSON
        // text.
        final String mobileTabJson = new Gson().toJson(entity.getMobileTab());
        if (mobileTabJson == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, mobileTabJson);
        }
        if (entity.getEventType() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, entity.getEventType());
        }
        final String communitySettingJson = new Gson().toJson(entity.getCommunitySetting());
        if (communitySettingJson == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, communitySettingJson);
        }
        // isSsoConnected is a Boolean, unlike the text flags, and is stored as an integer through
        // the intermediate Integer: true becomes 1, false becomes 0, and null stays SQL NULL.
        final Integer ssoConnected;
        if (entity.isSsoConnected() == null) {
            ssoConnected = null;
        } else {
            ssoConnected = entity.isSsoConnected() ? 1 : 0;
        }
        if (ssoConnected == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, ssoConnected);
        }
        if (entity.getOtpIdName() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getOtpIdName());
        }
        // This top-level videoLength at 21 is a separate column from the EventSettings videoLength
        // at 55; both are stored as text.
        if (entity.getVideoLength() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getVideoLength());
        }
        // memberGroup, webTab, mobileWebTab, communityBanner and supportedLanguages follow the
        // same JSON rule, at indexes 22, 24, 25, 33 and 36.
        final String memberGroupJson = new Gson().toJson(entity.getMemberGroup());
        if (memberGroupJson == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, memberGroupJson);
        }
        if (entity.isInterestMandatory() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, entity.isInterestMandatory());
        }
        final String webTabJson = new Gson().toJson(entity.getWebTab());
        if (webTabJson == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, webTabJson);
        }
        final String mobileWebTabJson = new Gson().toJson(entity.getMobileWebTab());
        if (mobileWebTabJson == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, mobileWebTabJson);
        }
        if (entity.getMessage() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, entity.getMessage());
        }
        if (entity.getShowSessionTabStream() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, entity.getShowSessionTabStream());
        }
        if (entity.getAccessToken() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, entity.getAccessToken());
        }
        if (entity.getLeaderboardAwardTitle() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, entity.getLeaderboardAwardTitle());
        }
        // eventId is a boxed number bound as an integer, and it is the value
        // StateCallDaoImpl.getStateCall matches with eventId = ?. A null id is stored as NULL, and
        // that row then matches no lookup by id, because NULL = ? is never true in SQL.
        if (entity.getEventId() == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, entity.getEventId());
        }
        if (entity.getEventName() == null) {
            statement.bindNull(31);
        } else {
            statement.bindString(31, entity.getEventName());
        }
        if (entity.isWebappMultiskinSupport() == null) {
            statement.bindNull(32);
        } else {
            statement.bindString(32, entity.isWebappMultiskinSupport());
        }
        final String communityBannerJson = new Gson().toJson(entity.getCommunityBanner());
        if (communityBannerJson == null) {
            statement.bindNull(33);
        } else {
            statement.bindString(33, communityBannerJson);
        }
        if (entity.getPreviewData() == null) {
            statement.bindNull(34);
        } else {
            statement.bindString(34, entity.getPreviewData());
        }
        if (entity.getOtpIdType() == null) {
            statement.bindNull(35);
        } else {
            statement.bindString(35, entity.getOtpIdType());
        }
        final String supportedLanguagesJson = new Gson().toJson(entity.getSupportedLanguages());
        if (supportedLanguagesJson == null) {
            statement.bindNull(36);
        } else {
            statement.bindString(36, supportedLanguagesJson);
        }
        if (entity.isShowOnBoardingBanners() == null) {
            statement.bindNull(37);
        } else {
            statement.bindString(37, entity.isShowOnBoardingBanners());
        }
        // eventAddress is serialized like the other JSON columns, here through a locally named
        // Gson instance, which gives the same output as new Gson().toJson.
        final EventAddress eventAddress = entity.getEventAddress();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        final String eventAddressJson = gson.toJson(eventAddress);
        if (eventAddressJson == null) {
            statement.bindNull(38);
        } else {
            statement.bindString(38, eventAddressJson);
        }
        // isOrgHvySess is bound as an integer with no null check, so index 39 is set before the
        // nested groups start at 40.
        statement.bindLong(39, entity.isOrgHvySess());
        // EventSettings fills the 36 placeholders from 40 to 75, including the five Timezone
        // columns nested inside it; when it is null, the else branch below nulls all 36.
        final EventSettings eventSettings = entity.getEventSettings();
        if (eventSettings != null) {
            if (eventSettings.getFbHandle() == null) {
                statement.bindNull(40);
            } else {
                statement.bindString(40, eventSettings.getFbHandle());
            }
            if (eventSettings.getTwitterUrl() == null) {
                statement.bindNull(41);
            } else {
                statement.bindString(41, eventSettings.getTwitterUrl());
            }
            // Index 42 is the eventSettingswelcomeVideo column and receives getBranoTec. The
            // column and getter names differ, so a rename on either side must keep this pairing.
            if (eventSettings.getBranoTec() == null) {
                statement.bindNull(42);
            } else {
                statement.bindString(42, eventSettings.getBranoTec());
            }
            if (eventSettings.getDescription() == null) {
                statement.bindNull(43);
            } else {
                statement.bindString(43, eventSettings.getDescription());
            }
            // Both endTimeMilli here and startTimeMilli at 62 are bound with bindString, so the
            // times are stored as the strings the getters return.
            if (eventSettings.getEndTimeMilli() == null) {
                statement.bindNull(44);
            } else {
                statement.bindString(44, eventSettings.getEndTimeMilli());
            }
            if (eventSettings.isNewDashboard() == null) {
                statement.bindNull(45);
            } else {
                statement.bindString(45, eventSettings.isNewDashboard());
            }
            if (eventSettings.isProductTour() == null) {
                statement.bindNull(46);
            } else {
                statement.bindString(46, eventSettings.isProductTour());
            }
            if (eventSettings.getWebsiteUrl() == null) {
                statement.bindNull(47);
            } else {
                statement.bindString(47, eventSettings.getWebsiteUrl());
            }
            // isSingleDeviceLogin is a boxed number bound with bindLong, unlike the text flags
            // around it; isShowTorritraFooterBranding at 51, isPoweredBy at 64 and
            // getEnableEventLogoInNavigation at 65 are handled the same way.
            if (eventSettings.isSingleDeviceLogin() == null) {
                statement.bindNull(48);
            } else {
                statement.bindLong(48, eventSettings.isSingleDeviceLogin());
            }
            if (eventSettings.getFbUrl() == null) {
                statement.bindNull(49);
            } else {
                statement.bindString(49, eventSettings.getFbUrl());
            }
            if (eventSettings.getYoutubeLink() == null) {
                statement.bindNull(50);
            } else {
                statement.bindString(50, eventSettings.getYoutubeLink());
            }
            if (eventSettings.isShowTorritraFooterBranding() == null) {
                statement.bindNull(51);
            } else {
                statement.bindLong(51, eventSettings.isShowTorritraFooterBranding());
            }
            // The settings id is text at index 52, distinct from the top-level integer eventId at
            // index 30.
            if (eventSettings.getId() == null) {
                statement.bindNull(52);
            } else {
                statement.bindString(52, eventSettings.getId());
            }
            if (eventSettings.isOtp() == null) {
                statement.bindNull(53);
            } else {
                statement.bindString(53, eventSettings.isOtp());
            }
            if (eventSettings.getWebappThemeSettingId() == null) {
                statement.bindNull(54);
            } else {
                statement.bindString(54, eventSettings.getWebappThemeSettingId());
            }
            if (eventSettings.getVideoLength() == null) {
                statement.bindNull(55);
            } else {
                statement.bindString(55, eventSettings.getVideoLength());
            }
            if (eventSettings.isZoomPopup() == null) {
                statement.bindNull(56);
            } else {
                statement.bindString(56, eventSettings.isZoomPopup());
            }
            if (eventSettings.getTwitterHashtag() == null) {
                statement.bindNull(57);
            } else {
                statement.bindString(57, eventSettings.getTwitterHashtag());
            }
            if (eventSettings.getLinkedUrl() == null) {
                statement.bindNull(58);
            } else {
                statement.bindString(58, eventSettings.getLinkedUrl());
            }
            if (eventSettings.getCommunityLoginBanner() == null) {
                statement.bindNull(59);
            } else {
                statement.bindString(59, eventSettings.getCommunityLoginBanner());
            }
            if (eventSettings.getCommunityColorId() == null) {
                statement.bindNull(60);
            } else {
                statement.bindString(60, eventSettings.getCommunityColorId());
            }
            if (eventSettings.isSystem() == null) {
                statement.bindNull(61);
            } else {
                statement.bindString(61, eventSettings.isSystem());
            }
            if (eventSettings.getStartTimeMilli() == null) {
                statement.bindNull(62);
            } else {
                statement.bindString(62, eventSettings.getStartTimeMilli());
            }
            if (eventSettings.getOrganiserId() == null) {
                statement.bindNull(63);
            } else {
                statement.bindString(63, eventSettings.getOrganiserId());
            }
            if (eventSettings.isPoweredBy() == null) {
                statement.bindNull(64);
            } else {
                statement.bindLong(64, eventSettings.isPoweredBy());
            }
            if (eventSettings.getEnableEventLogoInNavigation() == null) {
                statement.bindNull(65);
            } else {
                statement.bindLong(65, eventSettings.getEnableEventLogoInNavigation());
            }
            if (eventSettings.getName() == null) {
                statement.bindNull(66);
            } else {
                statement.bindString(66, eventSettings.getName());
            }
            if (eventSettings.getInstagramUrl() == null) {
                statement.bindNull(67);
            } else {
                statement.bindString(67, eventSettings.getInstagramUrl());
            }
            if (eventSettings.isOpenSessionInNewTab() == null) {
                statement.bindNull(68);
            } else {
                statement.bindString(68, eventSettings.isOpenSessionInNewTab());
            }
            if (eventSettings.isShowEventDate() == null) {
                statement.bindNull(69);
            } else {
                statement.bindString(69, eventSettings.isShowEventDate());
            }
            // isGeneralQuizVisible is the only EventSettings value converted from a Boolean here,
            // and it gets the same 1, 0 or NULL mapping as isSsoConnected.
            final Integer generalQuizVisible;
            if (eventSettings.isGeneralQuizVisible() == null) {
                generalQuizVisible = null;
            } else {
                generalQuizVisible = eventSettings.isGeneralQuizVisible() ? 1 : 0;
            }
            if (generalQuizVisible == null) {
                statement.bindNull(70);
            } else {
                statement.bindLong(70, generalQuizVisible);
            }
            // Timezone lives inside EventSettings and fills indexes 71 to 75; a null timezone
            // nulls just those five and leaves the settings columns already bound.
            final Timezone timezone = eventSettings.getTimezone();
            if (timezone != null) {
                if (timezone.getCountry() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindString(71, timezone.getCountry());
                }
                if (timezone.getMinutes() == null) {
                    statement.bindNull(72);
                } else {
                    statement.bindString(72, timezone.getMinutes());
                }
                if (timezone.getName() == null) {
                    statement.bindNull(73);
                } else {
                    statement.bindString(73, timezone.getName());
                }
                if (timezone.getDescription() == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, timezone.getDescription());
                }
                if (timezone.getId() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindString(75, timezone.getId());
                }
            } else {
                // Indexes 40 to 70 were already bound from eventSettings above, so only the five
                // timezone columns need nulls here.
                statement.bindNull(71);
                statement.bindNull(72);
                statement.bindNull(73);
                statement.bindNull(74);
                statement.bindNull(75);
            }
        } else {
            // With no EventSettings there is no Timezone to read either, so this branch must null
            // both the settings columns 40 to 70 and the timezone columns 71 to 75.
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
            statement.bindNull(67);
            statement.bindNull(68);
            statement.bindNull(69);
            statement.bindNull(70);
            statement.bindNull(71);
            statement.bindNull(72);
            statement.bindNull(73);
            statement.bindNull(74);
            statement.bindNull(75);
        }
        // Gdpr fills indexes 76 to 82: the user consent as JSON text at 76, then label and link
        // pairs for terms and conditions (77, 78), privacy policy (79, 80) and cookie policy (81,
        // 82).
        final Gdpr gdpr = entity.getGdpr();
        if (gdpr != null) {
            final String userConsentJson = new Gson().toJson(gdpr.getUserConsent());
            if (userConsentJson == null) {
                statement.bindNull(76);
            } else {
                statement.bindString(76, userConsentJson);
            }
            // Each consentData pair is handled alone, so a missing terms object nulls only 77 and
            // 78 and leaves the privacy and cookie columns unaffected.
            final consentData termsAndConditions = gdpr.getTermsAndConditions();
            if (termsAndConditions != null) {
                if (termsAndConditions.getLabel() == null) {
                    statement.bindNull(77);
                } else {
                    statement.bindString(77, termsAndConditions.getLabel());
                }
                if (termsAndConditions.getLink() == null) {
                    statement.bindNull(78);
                } else {
                    statement.bindString(78, termsAndConditions.getLink());
                }
            } else {
                // Both halves of the pair are nulled together, so 78 is never left unset when 77
                // is.
                statement.bindNull(77);
                statement.bindNull(78);
            }
            final consentData privacyPolicy = gdpr.getPrivacyPolicy();
            if (privacyPolicy != null) {
                if (privacyPolicy.getLabel() == null) {
                    statement.bindNull(79);
                } else {
                    statement.bindString(79, privacyPolicy.getLabel());
                }
                if (privacyPolicy.getLink() == null) {
                    statement.bindNull(80);
                } else {
                    statement.bindString(80, privacyPolicy.getLink());
                }
            } else {
                statement.bindNull(79);
                statement.bindNull(80);
            }
            final consentData cookiePolicy = gdpr.getCookiePolicy();
            if (cookiePolicy != null) {
                if (cookiePolicy.getLabel() == null) {
                    statement.bindNull(81);
                } else {
                    statement.bindString(81, cookiePolicy.getLabel());
                }
                if (cookiePolicy.getLink() == null) {
                    statement.bindNull(82);
                } else {
                    statement.bindString(82, cookiePolicy.getLink());
                }
            } else {
                statement.bindNull(81);
                statement.bindNull(82);
            }
        } else {
            // A missing Gdpr leaves no sub-objects to read, so all seven GDPR columns are nulled
            // here.
            statement.bindNull(76);
            statement.bindNull(77);
            statement.bindNull(78);
            statement.bindNull(79);
            statement.bindNull(80);
            statement.bindNull(81);
            statement.bindNull(82);
        }
        final RenvaTorData renvaTorData = entity.getRenvaTorData();
        // Column 83 is the last placeholder, so it must be bound here or nulled when
        // renvaTorData is absent.
        if (renvaTorData != null) {
            // Only the main ad of RenvaTorData is written, as JSON text; the statement has no
            // other column for RenvaTorData.
            final String mainAdJson = new Gson().toJson(renvaTorData.getMainAd());
            if (mainAdJson == null) {
                statement.bindNull(83);
            } else {
                statement.bindString(83, mainAdJson);
            }
        } else {
            statement.bindNull(83);
        }
    }
}
