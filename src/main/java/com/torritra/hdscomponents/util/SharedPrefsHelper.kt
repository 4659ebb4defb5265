/*
 * Wraps one SharedPreferences file for theme values behind a process-wide singleton. getInstance
 * creates the helper on first use and opens the file named from TORRITRA_THEME, while the instance
 * and preferences properties let other code replace the helper or its preferences. Until prefs is
 * set, every getter returns its default and every put method writes nothing. Getters and put
 * methods are synchronized on the helper instance, and each write that goes ahead commits at once.
 */
package com.torritra.hdscomponents.util

import android.content.Context
import android.content.SharedPreferences
import com.torritra.geckocon24.R

class SharedPrefsHelper {
    private var prefs: SharedPreferences? = null

    /** preferences, the name the base activity sets the theme preferences by. */
    var preferences: SharedPreferences?
        get() = prefs
        set(value) { prefs = value }

    companion object {
        @Volatile
        private var INSTANCE: SharedPrefsHelper? = null

        /** instance, the name the base activity reads and sets the helper by. */
        var instance: SharedPrefsHelper?
            get() = INSTANCE
            set(value) { INSTANCE = value }

        /**
         * The pref file name comes from TORRITRA_THEME on the first call; later contexts reuse that
         * instance. The null check is unsynchronized, so concurrent first calls can each create an
         * instance.
         */
        fun getInstance(context: Context): SharedPrefsHelper? {
            if (INSTANCE == null) {
                val prefName  = "TorritraTheme_" + context.getString(R.string.TORRITRA_THEME);
                INSTANCE = SharedPrefsHelper()
                INSTANCE?.prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            }
            return INSTANCE
        }
    }



    @Synchronized
    fun getString(key: String, defaultValue: String): String {
        var result = defaultValue
        if (prefs != null) {
            val value = prefs?.getString(key, defaultValue)
            if (value != null) {
                result = value
            }
        }
        return result
    }

    @Synchronized
    fun getInt(key: String, defaultValue: Int): Int = prefs?.getInt(key, defaultValue) ?: defaultValue

    /**
     * Once prefs is set, a null result becomes an empty HashSet rather than null; before that,
     * defaultValue itself, possibly null, is returned. The set that SharedPreferences returns must
     * not be modified.
     */
    @Synchronized
    fun getStringSet(key: String, defaultValue: HashSet<String>?): Set<String>? {
        var result: MutableSet<String>? = defaultValue
        if (prefs != null) {
            val value = prefs!!.getStringSet(key, defaultValue)
            result = value ?: HashSet()
        }
        return result
    }


    @Synchronized
    fun putInt(value: Int, key: String) {
        if (prefs != null) {
            val editor = prefs!!.edit()
            if (editor != null) {
                editor.putInt(key, value)
            }
            if (editor != null) {
                editor.commit()
            }
        }
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        if (prefs != null) {
            val editor = prefs!!.edit()
            // A null value writes nothing, so any stored string stays; putStringSet by contrast
            // passes null to the editor, which removes the key.
            if (value != null) {
                if (editor != null) {
                    editor.putString(key, value)
                }
                if (editor != null) {
                    editor.commit()
                }
            }
        }
    }

    @Synchronized
    fun putStringSet(key: String, set: HashSet<String>?) {
        if (prefs != null) {
            val editor = prefs!!.edit()
            if (editor != null) {
                editor.putStringSet(key, set)
            }
            if (editor != null) {
                editor.commit()
            }
        }
    }
}
