/*
 * Wraps one SharedPreferences file in synchronized typed getters and setters, so all reads and
 * writes through the shared instance take the same lock. AppPrefsProvider opens the file on first
 * use and stores the one instance in the companion, and every companion accessor returns that
 * instance. Strings are stored encrypted with AesCipher and decrypted on read, except the plain
 * "AccessToken_" mirror that putString writes alongside each "AccessToken". While preferences is
 * null, getters return their defaults and setters drop their values. Per-event strings build their
 * key from a prefix followed by the current event id.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import com.torritra.di.Store
import com.torritra.geckocon24.R
import config.EventConfig

class AppPrefs {

    /**
     * Returns defaultValue while the file is not open or the key is missing.
     */
    @Synchronized
    fun getInt(defaultValue: Int, key: String?): Int {
        var result: Int = defaultValue
        preferences?.let {
            // A null key reads the SharedPreferences null-key entry, not the default.
            result = it.getInt(key, defaultValue)
        }
        return result
    }

    @Synchronized
    fun getLong(key: String?): Long {
        // Missing keys and unset preferences both yield 0.
        var result: Long = 0L
        preferences?.let {
            result = it.getLong(key, 0L)
        }
        return result
    }

    @Synchronized
    fun getString(key: String, defaultValue: String?): String? {
        var result = defaultValue
        preferences?.let {
            var tmp = it.getString(key, defaultValue)
            // Only a non-empty stored value is transformed. For example, if "AccessToken_" holds
            // "abc", getString("AccessToken", d) returns "abc" without decrypting; if the mirror
            // holds "", the stored "AccessToken" is decrypted instead.
            if (tmp != null && tmp.isNotEmpty())
                // Same lookup rules as TokenPrefs: "AccessToken" prefers a non-empty plain
                // "AccessToken_", "AccessToken_" is read raw, every other key is decrypted.
                tmp =
                    if (key == "AccessToken" && !it.getString(
                            "AccessToken_",
                            defaultValue
                        ).equals("", ignoreCase = true)
                    ) {
                        it.getString("AccessToken_", defaultValue)
                    } else if (key == "AccessToken_" && key != "AccessToken") {
                        it.getString("AccessToken_", defaultValue)
                    } else {
                        AesCipher.decrypt(tmp)
                    }
            // An empty stored string falls back to defaultValue, as does a null decrypt.
            if (tmp != null) result = tmp
        }
        return result
    }

    @Synchronized
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var result = defaultValue
        preferences?.let {
            result = it.getBoolean(key, defaultValue)
        }
        return result
    }


    @Synchronized
    fun putInt(value: Int, key: String?) {
        // While the file is not open the value is dropped without any error.
        preferences?.let {
            val editor = it.edit()
            editor?.putInt(key, value)
            // commit writes synchronously on the calling thread.
            editor?.commit()
        }
    }

    @Synchronized
    fun putLong(value: Long, key: String?) {
        preferences?.let {
            val editor = it.edit()
            editor?.putLong(key, value)
            editor?.commit()
        }
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        preferences?.let {
            val editor = it.edit()
            // A null value writes and commits nothing, so the key keeps its previous value and is
            // not removed.
            value?.let { plain ->
                val data = AesCipher.encrypt(plain)
                // An "AccessToken" is mirrored in plain text under "AccessToken_" in the
                // same commit; an empty one empties the mirror.
                if (key == "AccessToken")
                    editor?.putString(
                        "AccessToken_",
                        if (plain.isEmpty()) "" else AesCipher.decrypt(data)
                    )
                // Only "AccessToken_" is stored unencrypted; every other string key holds cipher
                // text, so reading it must go through getString.
                if (key == "AccessToken_")
                    editor?.putString(key, plain)
                else
                    editor?.putString(key, data)
                editor?.commit()
            }
        }
    }

    @Synchronized
    fun putBoolean(key: String, value: Boolean) {
        preferences?.let {
            val editor = it.edit()
            editor?.putBoolean(key, value)
            editor?.commit()
        }
    }

    /** The current event, the suffix of the per-event keys. */
    val eventId: Int get() = EventConfig.eventId

    /** A per-event string: the key is the prefix followed by the current event id. */
    fun buildAndFormat(prefix: String, defaultValue: String?): String? = getString(prefix + eventId, defaultValue)

    /**
     * Behaves like buildAndFormat: with prefix "title" and event id 7 it reads key "title7",
     * decrypted like any other string.
     */
    fun getStringPref(prefix: String, defaultValue: String?): String? = buildAndFormat(prefix, defaultValue)

    /** A label the server set for this event (tab titles), else the app's own text. */
    fun getLabel(key: String, defaultValue: String?): String? = getString(key, defaultValue)

    /**
     * Alias of putInt with the same argument order, value first.
     */
    fun saveInt(value: Int, key: String?) = putInt(value, key)

    companion object {
        // Volatile, so an instance stored by one thread is visible to other threads that read it.
        @Volatile
        var instance: AppPrefs? = null

        // All four accessors are the same call under different names and return the one shared
        // instance.
        @JvmStatic fun getInstance(context: Context?): AppPrefs = AppPrefsProvider.getInstance(context)
        @JvmStatic fun instance(context: Context?): AppPrefs = AppPrefsProvider.getInstance(context)
        @JvmStatic fun provideApi(context: Context?): AppPrefs = AppPrefsProvider.getInstance(context)
        @JvmStatic fun getSharedPrefInstance(context: Context?): AppPrefs = AppPrefsProvider.getInstance(context)
    }

    /**
     * Set only by AppPrefsProvider right after construction; an AppPrefs built any other way keeps
     * it null and works only with defaults.
     */
    var preferences: SharedPreferences? = null


    object AppPrefsProvider {

        @JvmStatic
        fun getInstance(context: Context?): AppPrefs {
            // The file name includes Store.defaultEventType as read on first use; later changes
            // keep the first file until instance is reset. The instance is kept only once its file
            // is open: the start's initAppData opens it off the main thread while the first screen
            // reads it on the main thread, and an instance without its file drops what it is given.
            return instance ?: AppPrefs().apply {
                // The context must be non-null on the first call only; later calls return the
                // stored instance and ignore it. The file name joins the app name and the event
                // type, so each event type gets its own file.
                preferences = context!!.getSharedPreferences(
                    "TORRITRA_APP_" + context.getString(R.string.app_name) + "_" + Store.defaultEventType,
                    Context.MODE_PRIVATE
                )
            }.also { instance = it }
        }
    }
}
