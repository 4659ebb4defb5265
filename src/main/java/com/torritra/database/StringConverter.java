/*
 * Static helpers that convert between JSON text and typed values, with a new Gson instance on each
 * call. Only toJsonString encodes; every other method decodes. Each decoder passes Gson an
 * anonymous TypeToken subclass, so the full generic type, such as List<FeaturesItem>, survives
 * erasure and the elements come back as typed objects. A null input string yields null, and
 * malformed JSON makes Gson throw JsonSyntaxException. The results are cast without a check, so a
 * JSON shape that differs from the declared type only fails later, when elements are used.
 */
package com.torritra.database;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.navigate.MemGrpsMeta;
import com.torritra.models.navigate.ViewProfileItem;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventAddress;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.RenvaTorMain;
import com.torritra.models.statecall.UserConsentItem;

import java.util.HashMap;
import java.util.List;

public final class StringConverter {
    /**
     * A null list is written as the text null, which toStringList reads back as null.
     */
    public static String toJsonString(List<String> list) {
        return new Gson().toJson(list);
    }

    /**
     * Reverses toJsonString, so for example the text ["a","b"] becomes a two-element list holding
     * a and b.
     */
    public static List<String> toStringList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Expects a JSON object whose values are arrays; for example {"k":[{}]} maps the key k to a
     * one-item list.
     */
    public static HashMap<String, List<ViewProfileItem>> toStringViewProfileListMap(String value) {
        return (HashMap) new Gson().fromJson(value, new TypeToken<HashMap<String, List<ViewProfileItem>>>() {
        }.getType());
    }

    public static List<MemGrpsMeta> toMemGrpsMetaList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<MemGrpsMeta>>() {
        }.getType());
    }

    public static List<MobileTabItem> toMobileTabList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<MobileTabItem>>() {
        }.getType());
    }
    public static List<FeaturesItem> toFeaturesList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<FeaturesItem>>() {
        }.getType());
    }
    public static List<MemberGroupItem> toMemberGroupList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<MemberGroupItem>>() {
        }.getType());
    }
    public static List<CommunityBannerItem> toCommunityBannerList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<CommunityBannerItem>>() {
        }.getType());
    }
    public static List<CommunitySettingItem> toCommunitySettingList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<CommunitySettingItem>>() {
        }.getType());
    }
    /**
     * Each value must be a whole number; for example {"a":3} maps a to 3, while 3.5 makes Gson
     * throw.
     */
    public static HashMap<String, Integer> toStringIntegerMap(String value) {
        return (HashMap) new Gson().fromJson(value, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }
    public static List<EventDataItem> toEventDataList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<EventDataItem>>() {
        }.getType());
    }
    public static List<RenvaTorMain> toRenvaTorList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<RenvaTorMain>>() {
        }.getType());
    }
    public static List<Language> toLanguageList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<Language>>() {
        }.getType());
    }
    public static List<UserConsentItem> toUserConsentList(String value) {
        return (List) new Gson().fromJson(value, new TypeToken<List<UserConsentItem>>() {
        }.getType());
    }

    /**
     * Decodes one JSON object rather than an array, so the input must be a single object such as
     * {}.
     */
    public static EventAddress toEventAddress(String value) {
        return (EventAddress) new Gson().fromJson(value, new TypeToken<EventAddress>() {
        }.getType());
    }


}
