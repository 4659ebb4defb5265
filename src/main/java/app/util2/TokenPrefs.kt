/*
 * Stores string preferences encrypted with AesCipher in one private SharedPreferences file reached
 * through a lazily created shared instance. The key "AccessToken" is also mirrored in plain text
 * under "AccessToken_", and reads of "AccessToken" prefer that mirror when its lookup is not
 * empty. Until preferences is set, getString returns defaultValue and putString writes nothing.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import com.torritra.geckocon24.R

class TokenPrefs {

    @Synchronized
    fun getString(key: String, defaultValue: String?): String? {
        var result = defaultValue
        preferences?.let {
            var tmp: String? = it.getString(key, defaultValue)
            if (tmp != null && !tmp.isEmpty()) {
                // For example, with "AccessToken_" holding abc, reading "AccessToken" returns abc
                // undecrypted; otherwise the stored value is decrypted, except for "AccessToken_",
                // which is returned as stored.
                tmp = if (key == "AccessToken" && !it.getString(
                        "AccessToken_",
                        defaultValue
                    ).equals("", ignoreCase = true)
                ) it.getString(
                    "AccessToken_",
                    defaultValue
                ) else if (key == "AccessToken_" && key != "AccessToken") it.getString(
                    "AccessToken_",
                    defaultValue
                ) else AesCipher.decrypt(
                    tmp
                )
            }
            if (tmp != null) result = tmp
        }
        return result
    }

    @Synchronized
    fun putString(key: String, value: String?) {
        preferences?.let {
            val editor = it.edit()
            // A null value writes and commits nothing.
            value?.let {
                val data = AesCipher.encrypt(it)
                // Saving an "AccessToken" also writes its plain text under "AccessToken_" by
                // decrypting what was just encrypted; an empty one empties "AccessToken_".
                if (key == "AccessToken") editor?.putString(
                    "AccessToken_",
                    if (it.isEmpty()) "" else AesCipher.decrypt(data)
                )
                // Only "AccessToken_" is saved as given; every other key holds the encrypted
                // value.
                if (key == "AccessToken_") editor?.putString(key, it) else editor?.putString(
                    key,
                    data
                )
                editor?.commit()
            }
        }
    }

    companion object {
        @Volatile
        var instance: TokenPrefs? = null
    }

    var preferences: SharedPreferences? = null


    object TokenPrefsProvider {

        fun getInstance(context: Context, eventId: String): TokenPrefs? {
            // Later calls return the first instance, so the file name comes from the first
            // context's app_name.
            if (instance == null) {
                instance = TokenPrefs()
                instance?.preferences = context.getSharedPreferences(
                    "TORRITRA_APP_LANG_" + context.getString(
                        R.string.app_name
                    ),
                    Context.MODE_PRIVATE
                )
            }
            return instance
        }
    }
}
