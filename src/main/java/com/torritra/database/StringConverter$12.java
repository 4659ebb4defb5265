/*
 * Subclassing TypeToken keeps the List<SpeakerCategoryItem> argument despite generic type erasure.
 */
package com.torritra.database;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.statecall.SpeakerCategoryItem;

import java.util.List;

class StringConverter$12 extends TypeToken<List<SpeakerCategoryItem>> {
    public StringConverter$12() {}
}
