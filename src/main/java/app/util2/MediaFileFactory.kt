/*
 * Creates an empty, uniquely named temporary JPEG or MP4 file in the app's external Pictures
 * directory. Its name carries a timestamp formatted with the event's stored locale and the
 * preferred time zone.
 */
package app.util2

import android.content.Context
import android.os.Environment
import androidx.activity.SharedHelpers
import com.torritra.application.TorritraApplicationClass
import config.EventConfig
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MediaFileFactory {

    fun createMediaFile(context: Context, image: Boolean): File {
        val fileName: String
        val suffix: String

        if (image) {
            fileName = "Image_"
            suffix = ".jpg"
        } else {
            fileName = "Video_"
            suffix = ".mp4"
        }

        // The date format uses the language stored for the current event, "EN" by default.
        val eventId = EventConfig.getEventId()
        val preferenceStore = AppPrefs.getInstance(TorritraApplicationClass.appContext)
        val language = if (preferenceStore != null) SharedHelpers.getEventString("LOCALE_BY_EVENT_", eventId, preferenceStore, "EN") else "EN"
        val locale = Locale(language)

        // The pattern yields eight date digits, an underscore and six time digits; createTempFile
        // then adds random digits between the trailing underscore and the suffix.
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", locale)
        dateFormat.timeZone = DateTimeUtils.getPreferredTimeZone(context)

        val currentDate = dateFormat.format(Date())
        // If this returns null, createTempFile falls back to the system temp directory.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        return File.createTempFile(fileName + currentDate + "_", suffix, storageDir)
    }
}
