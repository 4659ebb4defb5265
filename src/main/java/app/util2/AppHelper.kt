/*
 * Gathers static helpers on a companion object that is itself an AppHelper, so Kotlin, Java and
 * the helper-taking overloads all reach one shared object. Settings go through AppPrefs. Language
 * and time zone keys get the current EventConfig.eventId appended, so each event keeps its own
 * choice and switching events switches what is read. getCurrentLocale turns the saved language
 * into the Locale used by the number, initial and capitalisation helpers. Toasts and dialogs first
 * find an Activity behind the given Context and do nothing without one. Many methods only forward
 * to one implementation, so a change in behaviour belongs in the target.
 */
package app.util2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import app.callback.LoadCallback
import app.callback.SingleStringCallback
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.Language
import config.EventConfig
import java.io.File
import java.io.FileOutputStream
import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The app's shared helpers: messages and dialogs shown over a screen, number and name formatting,
 * the user's language and time zone for the current event, member-group permissions, links, images
 * and files. Kotlin calls them on AppHelper (its companion), Java through AppHelper.INSTANCE or the
 * static methods.
 */
open class AppHelper {

    /**
     * The companion extends AppHelper, so it can be passed wherever an AppHelper is asked for, as
     * the helper-taking overloads below expect; its fields exist once per process.
     */
    companion object : AppHelper() {

        /**
         * INSTANCE, instance and getInstance() all hand Java callers this same companion object.
         */
        @JvmField val INSTANCE: Companion = this
        @JvmField val instance: Companion = this
        @JvmStatic fun getInstance(): Companion = this

        /** Upload state kept between the booth editor's steps (file names the server returned). */
        @JvmField var profileImageName: String = ""
        /**
         * These are plain process-wide fields shared by every screen. Nothing in this file resets
         * them, so a value stays until a caller overwrites it or the process ends.
         */
        @JvmField var bannerName: String = ""
        @JvmField var emptyTextB: String = ""
        @JvmField var emptyTextC: String = ""
        @JvmField var emptyTextD: String = ""
        @JvmField var emptyTextE: String = ""
        @JvmField var emptyTextF: String = ""

        /** The players' disk caches, made once. */
        @JvmField var videoCache: SimpleCache? = null
        /**
         * Both start null and are assigned by callers; ExoPlayer allows only one SimpleCache per
         * cache folder at a time, so one shared instance per cache is kept here.
         */
        @JvmField var mediaCache: SimpleCache? = null

        /**
         * Fallbacks for the language getters below, used when nothing was saved for the current
         * event or the saved value is empty.
         */
        private const val DEFAULT_LANGUAGE_ID = "34"
        private const val DEFAULT_LANGUAGE_CODE = "EN"

        /**
         * Every read and write of settings goes through AppPrefs for the given context.
         */
        private fun prefs(context: Context?) = AppPrefs.getInstance(context)
        /**
         * Builds a per-event key from the event id read at call time: prefix "TimeZoneName_" with
         * event 12 gives "TimeZoneName_12", so values saved for one event are not seen under
         * another.
         */
        private fun key(prefix: String) = prefix + EventConfig.eventId

        // ── Messages over a screen ──────────────────────────────────────────────────────────

        /**
         * Shows [message] (a text or a string resource) in the app's toast bar at the top of
         * [parent] for [duration] ms; the server-error style is red.
         */
        @JvmStatic
        @JvmOverloads
        fun showToastDefault(
            context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
            isServerError: Boolean = false, gravity: Int = Gravity.TOP
        ) {
            // Without an Activity there is no window to add the bar to, so nothing is shown;
            // getActivity also unwraps ContextWrappers.
            val activity = getActivity(context) ?: return
            // An Int is taken as a string resource id and looked up; any other object is shown by
            // its toString(), and null shows nothing.
            val text = when (message) {
                is Int -> activity.getString(message)
                null -> return
                else -> message.toString()
            }
            // An empty text, such as the "" that handleError passes when the error has no message,
            // shows no bar at all.
            if (text.isEmpty()) return
            // The bar goes into parent when it is a ViewGroup, otherwise into the window's decor
            // view; a parent that is a plain View is passed over.
            val root = parent as? ViewGroup ?: activity.window?.decorView as? ViewGroup ?: return
            // Toast2 receives the activity, root, duration and error flag; the text is then set on
            // its txtMessage view if that view exists.
            val toast = Toast2(activity, root, duration, isServerError)
            toast.view.findViewById<TextView>(R.id.txtMessage)?.text = text
            // FrameLayout params carry the gravity, so on a FrameLayout root such as the decor
            // view the bar spans the width and sits at the top by default.
            root.addView(toast.view, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
            ))
            // The flags are set before the runnable is posted, and ToastShowRunnable runs on the
            // bar's own view once duration ms have passed, 3000 by default.
            toast.shown = true
            toast.animating = true
            toast.view.postDelayed(ToastShowRunnable(toast), duration.toLong())
        }

        /**
         * The helper argument is not used; the call forwards with the same values.
         */
        @JvmStatic
        fun showToastDefault(
            helper: AppHelper, context: Context?, message: Any?, parent: View?, duration: Int,
            isServerError: Boolean, gravity: Int
        ) = showToastDefault(context, message, parent, duration, isServerError, gravity)

        /**
         * showToastMessage and showSnackbar forward every argument, gravity included.
         */
        @JvmStatic @JvmOverloads
        fun showToastMessage(context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
                             isServerError: Boolean = false, gravity: Int = Gravity.TOP) =
            showToastDefault(context, message, parent, duration, isServerError, gravity)

        @JvmStatic @JvmOverloads
        fun showSnackbar(context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
                         isServerError: Boolean = false, gravity: Int = Gravity.TOP) =
            showToastDefault(context, message, parent, duration, isServerError, gravity)

        /**
         * showToast and showMessage take no gravity, so their bar always uses the top default.
         */
        @JvmStatic @JvmOverloads
        fun showToast(context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
                      isServerError: Boolean = false) =
            showToastDefault(context, message, parent, duration, isServerError)

        @JvmStatic @JvmOverloads
        fun showMessage(context: Context?, message: Any?, parent: View? = null, duration: Int = 3000,
                        isServerError: Boolean = false) =
            showToastDefault(context, message, parent, duration, isServerError)
        /**
         * Goes through showError, so this always uses the red server-error style.
         */
        @JvmStatic fun showMessage(context: Context?, error: Error?, message: String) = showError(context, error, message)

        /** Shows the server's message of [error], or [message] when the error carries none. */
        @JvmStatic
        fun showError(context: Context?, error: Error?, message: String?) {
            // The error's own message wins when non-empty; otherwise the fallback is shown, and
            // when that is null or empty nothing appears.
            val text = error?.message?.takeIf { it.isNotEmpty() } ?: message
            showToastDefault(context, text, null, 3000, true)
        }

        @JvmStatic
        fun showErrorMessage(context: Context?, error: Error?, message: String?, isServerError: Boolean) {
            val text = error?.message?.takeIf { it.isNotEmpty() } ?: message
            // Red when the caller asks for it or when any error object was passed, even one whose
            // message was empty so the fallback text shows.
            showToastDefault(context, text, null, 3000, isServerError || error != null)
        }

        /**
         * With "" as fallback, an error that carries no message shows nothing.
         */
        @JvmStatic
        fun handleError(context: Context?, error: Error?) = showError(context, error, "")

        // ── Dialogs ─────────────────────────────────────────────────────────────────────────

        /**
         * A two-button dialog: the positive button calls [callback].onDismiss2(), the negative one
         * onComplete(). An empty button text leaves that button out.
         */
        @JvmStatic
        fun showConfirmDialog(
            context: Context?, title: String?, message: String?, positive: String?, negative: String?,
            callback: LoadCallback?
        ) {
            // setCancelable(false) means back and taps outside do not close it, so only the
            // buttons do.
            val activity = getActivity(context) ?: return
            val builder = AlertDialog.Builder(activity).setCancelable(false)
            if (!title.isNullOrEmpty()) builder.setTitle(title)
            builder.setMessage(message)
            // Each button dismisses the dialog before calling back, so this dialog is already
            // closing when the callback runs, for example to open another one.
            if (!positive.isNullOrEmpty()) builder.setPositiveButton(positive) { d, _ -> d.dismiss(); callback?.onDismiss2() }
            if (!negative.isNullOrEmpty()) builder.setNegativeButton(negative) { d, _ -> d.dismiss(); callback?.onComplete() }
            builder.show()
        }

        /**
         * showConfirmationDialog and showAlertDialog are plain forwards to showConfirmDialog.
         */
        @JvmStatic
        fun showConfirmationDialog(context: Context?, title: String?, message: String?, positive: String?,
                                   negative: String?, callback: LoadCallback?) =
            showConfirmDialog(context, title, message, positive, negative, callback)

        @JvmStatic
        fun showAlertDialog(context: Context?, title: String?, message: String?, positive: String?,
                            negative: String?, callback: LoadCallback?) =
            showConfirmDialog(context, title, message, positive, negative, callback)

        /**
         * The first context is used when given, else the second; the same rule holds for
         * showPermissionDialog below.
         */
        @JvmStatic
        fun showConfirmAlertDefault(activity: Context?, context: Context?, title: String?, message: String?,
                                    positive: String?, negative: String?, callback: LoadCallback?) =
            showConfirmDialog(activity ?: context, title, message, positive, negative, callback)

        @JvmStatic
        fun showPermissionDialog(activity: Context?, context: Context?, title: String?, message: String?,
                                 positive: String?, negative: String?, callback: LoadCallback?) =
            showConfirmDialog(activity ?: context, title, message, positive, negative, callback)

        /** As showConfirmDialog; [cancelable] lets a tap outside close it. */
        @JvmStatic
        fun showConfirmAlert(activity: Context?, context: Context?, title: String?, message: String?,
                             positive: String?, negative: String?, callback: LoadCallback?, cancelable: Boolean) =
            showConfirmDialog(activity ?: context, title, message, positive, negative, callback)

        /**
         * The tag is not used: the dialog is shown directly through showConfirmDialog, not as a
         * fragment.
         */
        @JvmStatic
        fun showDialogFragment(activity: Context?, title: String?, message: String?, positive: String?,
                               negative: String?, callback: LoadCallback?, tag: String?) =
            showConfirmDialog(activity, title, message, positive, negative, callback)

        // ── Numbers and names ───────────────────────────────────────────────────────────────

        /** A count written with the digits of the user's language. */
        @JvmStatic
        fun formatInt(amount: Int): String = NumberFormat.getInstance(getCurrentLocale()).format(amount.toLong())

        /**
         * The helper argument is not used.
         */
        @JvmStatic
        fun formatInt(helper: AppHelper, amount: Int): String = formatInt(amount)

        /**
         * The locale comes from getCurrentLocale, and NumberFormat rounds half-even: 1234.5 with
         * the default 0 and 0 digits gives "1,234" under English.
         */
        @JvmStatic @JvmOverloads
        fun formatNumber(value: Number, minFractionDigits: Int = 0, maxFractionDigits: Int = 0): String {
            val format = NumberFormat.getInstance(getCurrentLocale())
            format.minimumFractionDigits = minFractionDigits
            // The maximum is raised to at least the minimum, because a lower maximum would pull
            // the minimum down with it; min 2 and max 0 turn 1.5 into "1.50".
            format.maximumFractionDigits = maxOf(minFractionDigits, maxFractionDigits)
            return format.format(value)
        }

        @JvmStatic
        fun formatNumber(helper: AppHelper, value: Int): Int = value

        /**
         * format, formatCount and formatZero forward to formatInt; formatLong formats the Long
         * directly without narrowing it.
         */
        @JvmStatic fun formatCount(count: Int): String = formatInt(count)
        @JvmStatic fun format(count: Int): String = formatInt(count)
        @JvmStatic fun formatZero(): String = formatInt(0)
        @JvmStatic fun formatLong(value: Long): String = NumberFormat.getInstance(getCurrentLocale()).format(value)

        /** "5" → "05": two digits for the clock of a call. */
        @JvmStatic fun formatTwoDigits(value: String): String = if (value.length < 2) "0$value" else value

        /** The share of [count] in [total], in whole percent; 0 when nothing was counted. */
        @JvmStatic fun computePercent(total: Int, count: Int): Int = if (total <= 0) 0 else count * 100 / total

        /** Up to two initials of a name, for avatars without a picture ("Ada Lovelace" → "AL"). */
        @JvmStatic
        fun getInitials(name: String?): String {
            // Trimming first and dropping empty pieces mean blank or null names give "" and extra
            // spaces are ignored: "  ada   b  lovelace" splits into ada, b and lovelace.
            val words = name.orEmpty().trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            // Only the first two words count, and each gives its first character uppercased in the
            // app's locale, so the example above gives "AB".
            return words.take(2).joinToString("") { it.substring(0, 1).uppercase(getCurrentLocale()) }
        }

        /**
         * These names all forward to getInitials; sanitizeName too returns initials, not a cleaned
         * name.
         */
        @JvmStatic fun getNameInitials(name: String?): String = getInitials(name)
        @JvmStatic fun getAvatarPlaceholder(name: String?): String = getInitials(name)
        @JvmStatic fun getPlaceholder(name: String?): String = getInitials(name)
        @JvmStatic fun placeholderFor(name: String?): String = getInitials(name)
        @JvmStatic fun getPlaceholderCode(name: String?): String = getInitials(name)
        @JvmStatic fun getPlaceholderName(name: String?): String = getInitials(name)
        @JvmStatic fun buildPlaceholder(name: String?): String = getInitials(name)
        @JvmStatic fun sanitizeName(name: String?): String = getInitials(name)
        /**
         * getInitial and firstLetter keep only the first of the two letters: "Ada Lovelace" gives
         * "A".
         */
        @JvmStatic fun getInitial(name: String?): String = getInitials(name).take(1)
        @JvmStatic fun firstLetter(name: String?): String = getInitials(name).take(1)

        /** A name with each word capitalised. */
        @JvmStatic
        fun formatName(name: String?): String = capitalizeWords(name)

        /**
         * Splits on single spaces, so runs of spaces are kept, and only the first character of
         * each word changes: "mcDONALD  ann" becomes "McDONALD  Ann"; null gives "".
         */
        @JvmStatic
        fun capitalizeWords(text: String?): String = text.orEmpty().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(getCurrentLocale()) else it.toString() }
        }

        /**
         * Forwards to capitalizeWords.
         */
        @JvmStatic fun formatLabel(text: String?): String = capitalizeWords(text)

        /** The avatar colour for a name's first letter; the same letter always gets the same colour. */
        @JvmStatic
        fun getDominantColorRes(initial: String?): Int {
            // The colour is picked by the letter's character code modulo the four entries: 'A' is
            // 65, and 65 mod 4 = 1 gives the second entry.
            val colors = intArrayOf(R.color.appColor, R.color.color_ff0002, R.color.color_ef574c, R.color.color_30_black)
            // The letter is uppercased first, so "a" and "A" get the same colour; an empty or null
            // initial counts as 'A'.
            val c = initial.orEmpty().firstOrNull()?.uppercaseChar() ?: 'A'
            return colors[Math.floorMod(c.code, colors.size)]
        }

        /**
         * Forwards to getDominantColorRes.
         */
        @JvmStatic
        fun getPlaceholderColor(initial: String?): Int = getDominantColorRes(initial)

        /** "2d 03h 04m 05s" for a session that starts later; days are left out when there are none. */
        @JvmStatic
        fun buildCountdown(context: Context?, days: Long, hours: Long, minutes: Long, seconds: Long): String {
            // Each unit is formatted in the app's locale and padded to two characters, so 0 days,
            // 12 hours, 0 minutes and 9 seconds give "12h 00m 09s".
            val two = { v: Long -> formatTwoDigits(formatLong(v)) }
            val time = "${two(hours)}h ${two(minutes)}m ${two(seconds)}s"
            // Days are never padded, so 12 days give "12d" in front; a zero or negative day count
            // leaves the day part out.
            return if (days > 0) "${formatLong(days)}d $time" else time
        }

        /**
         * Widens the Int counts and uses the Long version.
         */
        @JvmStatic
        fun buildCountdown(context: Context?, days: Int, hours: Int, minutes: Int, seconds: Int): String =
            buildCountdown(context, days.toLong(), hours.toLong(), minutes.toLong(), seconds.toLong())

        /** mm:ss of a position in a video. */
        @JvmStatic
        fun setDurationText(context: Context?, seconds: Int, view: TextView?) {
            // Minutes are not folded into hours: 125 s gives "02:05" and 3725 s gives "62:05".
            view?.text = formatTwoDigits((seconds / 60).toString()) + ":" + formatTwoDigits((seconds % 60).toString())
        }

        // ── Checks ──────────────────────────────────────────────────────────────────────────

        @JvmStatic fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Patterns.WEB_URL.matcher(url.trim()).matches()
        /**
         * Both checks trim first and match Android's Patterns; null, empty or blank input is
         * false.
         */
        @JvmStatic fun isValidEmail(email: String?): Boolean = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

        /**
         * The extension after the last dot is compared in lower case: "IMG.JPG" is true, and a
         * name with no dot gives "" and is false.
         */
        @JvmStatic
        fun isImageFile(path: String?): Boolean =
            path.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT) in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")

        /** True for text made of emoji only (and spaces), which the chat shows large. */
        @JvmStatic
        fun isEmojiOnly(text: String?): Boolean {
            // Blank text is false, so spaces alone never count as emoji only.
            if (text.isNullOrBlank()) return false
            var i = 0
            while (i < text.length) {
                // Walks by code point, so a character outside the basic plane is checked once and
                // the index moves by two chars.
                val cp = text.codePointAt(i)
                val type = Character.getType(cp)
                // Other-symbol characters pass, as do the zero-width joiner and variation selector
                // that build emoji sequences, whitespace between emoji and the skin-tone modifiers
                // U+1F3FB to U+1F3FF; the surrogate type covers unpaired halves.
                val emoji = type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt() ||
                        cp == 0x200D || cp == 0xFE0F || Character.isWhitespace(cp) || cp in 0x1F3FB..0x1F3FF
                // The first other character ends the check, so text that starts with a letter
                // fails at once.
                if (!emoji) return false
                i += Character.charCount(cp)
            }
            return true
        }

        /**
         * Uses the smallest width of 600 dp, the usual tablet threshold, so rotating does not
         * change the answer; a null context gives false.
         */
        @JvmStatic
        fun isTablet(context: Context?): Boolean = (context?.resources?.configuration?.smallestScreenWidthDp ?: 0) >= 600

        /** The event's format saved from the state call: in person and hybrid events show on-site details. */
        @JvmStatic fun isHybrid(context: Context?): Boolean = prefs(context).getBoolean("IS_HYBRID", false)
        /**
         * These flags use fixed keys, not per-event keys like the language ones.
         */
        @JvmStatic fun isInPerson(context: Context?): Boolean = prefs(context).getBoolean("IS_IN_PERSON", false)

        /** Whether someone of [groups] is on site: one of them is a group the event marks on-site. */
        @JvmStatic
        fun isOnSite(context: Context?, groups: List<String?>?): Boolean =
            (isHybrid(context) || isInPerson(context)) && prefs(context).getBoolean("IS_ON_SITE", false) && !groups.isNullOrEmpty()

        /** Shows the on-site action of a member of [groups] only when that member is on site. */
        @JvmStatic
        fun updateHybridButtons(context: Context?, button: View?, label: View?, groups: List<String>?) {
            // Button and label are shown or removed together; GONE also frees their layout space.
            val visibility = if (isOnSite(context, groups)) View.VISIBLE else View.GONE
            button?.visibility = visibility
            label?.visibility = visibility
        }

        /** The on-site badge ([icon], [label]) of a member of [groups]; [list] is hidden with it. */
        @JvmStatic
        fun updateOnsiteStatus(context: Context?, icon: View?, label: View?, groups: List<String>?, list: View?) {
            // All three views follow the same on-site answer.
            val visibility = if (isOnSite(context, groups)) View.VISIBLE else View.GONE
            icon?.visibility = visibility
            label?.visibility = visibility
            list?.visibility = visibility
        }

        /** Whether the logged-in user hosts the current room. */
        @JvmStatic
        fun isHostMatch(context: Context?): Boolean = prefs(context).getString("USER_ROLE", "").equals("HOST", true)

        /**
         * Whether the logged-in user's member groups may reach a member of [receiverGroups]:
         * [type] 1 view the profile, 2 send messages, 3 ask for a meeting. 1 when allowed, else 0.
         */
        @JvmStatic
        fun getGroupEnableStatus(navigate: NavigateCallResponse?, receiverGroups: List<String?>?, type: Int): Int {
            // Without the user's own groups or a target list the answer is 0.
            val own = navigate?.profile?.groups ?: return 0
            val targets = receiverGroups ?: return 0
            // The first own group with one enabled rule that targets any of the receiver's groups
            // returns 1; order only decides which group is found first.
            for (group in own) {
                val allowed = when (type) {
                    // Rules are looked up by the user's own group; for view profile the rule's
                    // receiver id is matched as it is.
                    1 -> navigate.viewProfile?.get(group)?.any { it.isEnable == 1 && it.receiverMemberGroupId in targets }
                    // For messaging and meeting the rule's receiver id is turned into text before
                    // it is looked up in the target list.
                    2 -> navigate.messaging?.get(group)?.any { it.isEnable == 1 && it.receiverMemberGroupId?.toString() in targets }
                    else -> navigate.meeting?.get(group)?.any { it.isEnable == 1 && it.receiverMemberGroupId?.toString() in targets }
                }
                // A null result, from a missing map or no rules for that group, counts as not
                // allowed.
                if (allowed == true) return 1
            }
            return 0
        }

        // ── The user's language and time zone for the current event ─────────────────────────

        /** The saved language's server id ("34" until one is saved); [forHeader] and [mask] change nothing. */
        @JvmStatic @JvmOverloads
        fun getAppLanguageIdOrDefault(context: Context?, forHeader: Boolean = false, mask: Int = 0): String =
            prefs(context).getString(key("LANGUAGE_ID_BY_EVENT_"), DEFAULT_LANGUAGE_ID)?.ifEmpty { DEFAULT_LANGUAGE_ID } ?: DEFAULT_LANGUAGE_ID

        /** The saved language's short code ("EN" until one is saved). */
        @JvmStatic @JvmOverloads
        fun getAppLanguageShortCodeOrDefault(context: Context?, uppercase: Boolean = false, mask: Int = 0): String =
            prefs(context).getString(key("LOCALE_BY_EVENT_"), DEFAULT_LANGUAGE_CODE)?.ifEmpty { DEFAULT_LANGUAGE_CODE } ?: DEFAULT_LANGUAGE_CODE

        /** The saved language's own name, shown in the language pickers. */
        @JvmStatic
        fun getCurrentAppLanguage(context: Context?): String = prefs(context).getString(key("LANGUAGE_NAME_BY_EVENT_"), "") ?: ""

        /**
         * Returns the same text as getCurrentAppLanguage, never null despite the type.
         */
        @JvmStatic fun getLanguageName(context: Context?): String? = getCurrentAppLanguage(context)

        /** The saved language's code, id and name without defaults: "" until one is saved. */
        @JvmStatic fun getAppLanguageShortCode(context: Context?): String = prefs(context).getString(key("LOCALE_BY_EVENT_"), "") ?: ""
        /**
         * Unlike the OrDefault versions these give "" when nothing is saved, letting callers tell
         * whether a choice was made.
         */
        @JvmStatic fun getAppLanguageId(context: Context?): String = prefs(context).getString(key("LANGUAGE_ID_BY_EVENT_"), "") ?: ""
        @JvmStatic fun getAppLanguage(context: Context?): String = getCurrentAppLanguage(context) ?: ""
        /**
         * Forwards with isBase false.
         */
        @JvmStatic fun saveLanguage(context: Context?, language: Language?) = saveLanguageDefault(context, language)
        /**
         * Falls back to the default code, unlike getAppLanguageShortCode.
         */
        @JvmStatic fun getLanguageCode(context: Context?): String = getAppLanguageShortCodeOrDefault(context)

        /** Saves the picked language for the current event: its id, short code and name. */
        @JvmStatic @JvmOverloads
        fun saveLanguageDefault(context: Context?, language: Language?, isBase: Boolean = false) {
            // A null language saves nothing and keeps the earlier choice.
            language ?: return
            val p = prefs(context)
            // Each part is written only when present, so a language without a short code leaves
            // the code saved before in place.
            language.id?.let { p.putString(key("LANGUAGE_ID_BY_EVENT_"), it) }
            // Stored in upper case so "en" and "EN" are the same; getCurrentLocale lowercases it
            // again.
            language.shortCode?.let { p.putString(key("LOCALE_BY_EVENT_"), it.uppercase(Locale.ROOT)) }
            (language.nativeName ?: language.name)?.let { p.putString(key("LANGUAGE_NAME_BY_EVENT_"), it) }
        }

        /**
         * Reads the application context itself rather than a passed one, so it can be called
         * anywhere; a saved "PT" gives Locale("pt"), a language with no country.
         */
        @JvmStatic
        fun getCurrentLocale(): Locale {
            val context = com.torritra.application.TorritraApplicationClass.appContext
            // Before the application context is set, English is used without reading settings.
            val code = if (context == null) DEFAULT_LANGUAGE_CODE else getAppLanguageShortCodeOrDefault(context)
            return Locale(code.lowercase(Locale.ROOT))
        }

        /** The time zone the user picked for the current event (its id), or "" before one is saved. */
        @JvmStatic @JvmOverloads
        fun getTimeZoneName(context: Context?, unused: Boolean = false, mask: Int = 0): String =
            prefs(context).getString(key("TimeZoneName_"), "") ?: ""

        /**
         * The description saved beside the zone id, "" before one is saved.
         */
        @JvmStatic
        fun getTimeZoneDesc(context: Context?): String = prefs(context).getString(key("TimeZoneDesc_"), "") ?: ""

        /** The picked zone, else the device's. */
        @JvmStatic
        fun getTimeZoneId(context: Context?): String = getTimeZoneName(context).ifEmpty { TimeZone.getDefault().id }

        /** "+05:30" of the picked zone now. */
        @JvmStatic @JvmOverloads
        fun getTimeZoneOffset(context: Context?, unused: Boolean = false, mask: Int = 0): String {
            // getOffset at the current instant includes daylight saving, and dividing ms by 60000
            // gives minutes: a zone at -12600000 ms gives -210.
            val offset = TimeZone.getTimeZone(getTimeZoneId(context)).getOffset(System.currentTimeMillis()) / 60000
            val sign = if (offset < 0) "-" else "+"
            // Hours and minutes come from the absolute value, so -210 becomes "-03:30";
            // Locale.ROOT keeps ASCII digits, and an unknown id gives GMT and "+00:00".
            return String.format(Locale.ROOT, "%s%02d:%02d", sign, Math.abs(offset) / 60, Math.abs(offset) % 60)
        }

        @JvmStatic
        fun saveTimeZone(context: Context?, name: String?, description: String?) {
            val p = prefs(context)
            // A null name or description is stored as "", so getTimeZoneId then falls back to the
            // device zone.
            p.putString(key("TimeZoneName_"), name.orEmpty())
            p.putString(key("TimeZoneDesc_"), description.orEmpty())
        }

        @JvmStatic fun getCurrentTimeMillis(): Long = System.currentTimeMillis()

        /** The logged-in user as the login saved it. */
        @JvmStatic
        fun getLoggedInUser(context: Context?): LoginResponse? =
            prefs(context).getString("LoggedInUserData", "")?.takeIf { it.isNotEmpty() }
                ?.let { Gson().fromJson(it, LoginResponse::class.java) }

        /**
         * Saves who logged in: the whole response, the token and the name, role, pictures, company,
         * country and id the screens read; a picked event becomes the current one.
         */
        @JvmStatic
        fun saveLoggedInUser(context: Context?, login: LoginResponse?, event: com.torritra.models.event_list.EventListItem?) {
            // A null login saves nothing.
            login ?: return
            val p = prefs(context)
            // The whole response is stored as JSON and read back by getLoggedInUser with Gson.
            p.putString("LoggedInUserData", Gson().toJson(login))
            // Each single field is written only when non-empty; an empty one leaves what the key
            // already held.
            login.accessToken?.takeIf { it.isNotEmpty() }?.let { p.putString("AccessToken", it) }
            login.firstName?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserFirstName", it) }
            login.lastName?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserLastName", it) }
            login.designation?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserDesignation", it) }
            login.userRole?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserRole", it) }
            login.profilePictures?.thumb?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserProfileThumb", it) }
            login.profilePictures?.orignal?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserProfileOriginal", it) }
            login.organisationName?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUserOrganization", it) }
            login.country?.takeIf { it.isNotEmpty() }?.let { p.putString("COUNTRY", it) }
            login.id?.takeIf { it.isNotEmpty() }?.let { p.putString("LoggedInUSerMongoId", it) }
            // A picked event's id is saved only when it parses as an Int. This runs before the
            // block below, which files the entry under EventConfig.eventId as read at that moment.
            event?.id?.toString()?.toIntOrNull()?.let { if (context != null) EventConfig.saveEventId(context, it) }
            // The per-event entry that the event list and the event switch read.
            if (context != null) {
                // Loads the saved map of users by event, or starts a new one, and replaces only
                // this event's entry, so other events' logins stay.
                val users = com.torritra.utils.Helper.getMultiEventLoggedInUsersData(context) ?: HashMap()
                users[EventConfig.eventId] = com.torritra.models.user.LoggedInUserDetails(
                    login.firstName, login.lastName, login.id, login.profilePictures?.thumb, login.profilePictures?.orignal,
                    login.userRole, login.designation, login.accessToken, EventConfig.eventId, true, login.country, login.organisationName
                )
                // The whole map is written back as JSON.
                p.putString("MultiEventLoggedInUsersData", Gson().toJson(users))
            }
        }

        // ── Views ───────────────────────────────────────────────────────────────────────────

        /**
         * The outline of an input box: [state] 0 idle, 1 focused (accent), 2 error (red), 3 disabled;
         * [strokeWidth] is in px and [radius] in dp.
         */
        @JvmStatic @JvmOverloads
        fun setButtonBackground(context: Context?, view: View?, state: Int, strokeWidth: Int = 0, radius: Int = 24) {
            // Without a context or view nothing changes.
            context ?: return
            view ?: return
            // Maps state to a theme colour key; any value other than 1, 2 or 3 draws the idle
            // outline.
            val key = when (state) {
                1 -> R.string.ACCENT_COLOR
                2 -> R.string.SEMANTIC_ERROR_RED
                3 -> R.string.STATE_HOVER_90
                else -> R.string.TERTIARY_FONT_COLOR
            }
            // The resource string's value is the key handed to HDSThemeColorHelper.
            val color = HDSThemeColorHelper.getColorByKey(context, context.getString(key))
            view.background = GradientDrawable().apply {
                // Radius is converted from dp to px: 24 dp at density 2.75 gives 66 px.
                cornerRadius = radius * context.resources.displayMetrics.density
                // A width of 0 or less becomes about 1 dp in whole px, never under 1: density 2.75
                // gives 2 px.
                setStroke(if (strokeWidth > 0) strokeWidth else (context.resources.displayMetrics.density).toInt().coerceAtLeast(1), color)
                // The fill stays transparent, so only the outline is drawn.
                setColor(Color.TRANSPARENT)
            }
        }

        /**
         * Forwards all values to setButtonBackground.
         */
        @JvmStatic
        fun updateInputState(context: Context?, view: View?, state: Int, strokeWidth: Int, radius: Int) =
            setButtonBackground(context, view, state, strokeWidth, radius)

        /** A rounded rectangle filled with [fillColor] and outlined by [strokeWidth] px of [strokeColor]. */
        @JvmStatic
        fun getDrawable(fillColor: Int, radius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): GradientDrawable =
            GradientDrawable().apply {
                // cornerRadius only rounds a rectangle shape; radius and strokeWidth are taken as
                // px, unlike setButtonBackground's dp radius.
                this.shape = shape
                cornerRadius = radius
                setColor(fillColor)
                setStroke(strokeWidth, strokeColor)
            }

        /** A button or text that can be pressed shows the accent colour; one that can't is dimmed. */
        @JvmStatic
        fun setEnabledStyle(context: Context?, view: View?, isEnabled: Boolean) {
            context ?: return
            view ?: return
            // Disabling also stops taps, and the view is drawn at half opacity.
            view.isEnabled = isEnabled
            view.alpha = if (isEnabled) 1f else 0.5f
        }

        @JvmStatic
        fun setMaxLength(editText: EditText?, maxLength: Int) {
            // Replaces the whole filter array, so filters set before, such as one from an XML
            // maxLength, are dropped.
            editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }

        /** The empty state of a list: its picture, title and caption. */
        @JvmStatic
        fun bindItemView(emptyView: Any?, iconRes: Int, title: String?, caption: String?) {
            // A data binding is checked first, since it is not a View, and its root is used;
            // anything else that is not a View returns.
            val root = (emptyView as? androidx.databinding.ViewDataBinding)?.root ?: emptyView as? View ?: return
            root.visibility = View.VISIBLE
            val texts = ArrayList<TextView>()
            val images = ArrayList<ImageView>()
            // Depth-first in child order; TextView is tested first, so buttons and edit texts
            // count as texts.
            fun walk(v: View) {
                when (v) {
                    is TextView -> texts.add(v)
                    is ImageView -> images.add(v)
                    is ViewGroup -> for (i in 0 until v.childCount) walk(v.getChildAt(i))
                }
            }
            walk(root)
            // The first image gets the icon, the first text the title and the second text the
            // caption; further texts are left as they are.
            images.firstOrNull()?.setImageResource(iconRes)
            texts.getOrNull(0)?.text = title
            // An empty or null caption hides the second text.
            texts.getOrNull(1)?.let { it.text = caption; it.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE }
        }

        /** [text] as HTML whose links call [callback] with the link's text instead of opening it. */
        @JvmStatic
        fun linkifyHtml(textView: TextView?, text: String?, callback: SingleStringCallback?, context: Context?) {
            textView ?: return
            // Null text becomes "" before parsing; FROM_HTML_MODE_LEGACY keeps the older block
            // spacing.
            val spanned: Spanned = Html.fromHtml(text.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            val out = SpannableString(spanned)
            // Each link keeps its place but reports its visible text, not its href: <a
            // href="x">Terms</a> calls back with "Terms".
            for (span in out.getSpans(0, out.length, URLSpan::class.java)) {
                val start = out.getSpanStart(span)
                val end = out.getSpanEnd(span)
                val label = out.subSequence(start, end).toString()
                // The URLSpan is removed first so a tap does not also open the link.
                out.removeSpan(span)
                out.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) { callback?.onSingleStringReceived(label) }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = out
            // Without LinkMovementMethod a ClickableSpan never receives taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        /** Shows [text] in full when short, else its first [maxLength] characters. */
        @JvmStatic @JvmOverloads
        fun setTruncatedTextDefault(context: Context?, text: String?, textView: TextView?, maxLength: Int = 120) {
            // With the default 120, a 121-character text becomes its first 120 characters plus
            // "…"; exactly 120 stays whole.
            textView?.text = text.orEmpty().let { if (it.length > maxLength) it.take(maxLength) + "…" else it }
        }

        /**
         * linkColor is not used; the text is cut as in setTruncatedTextDefault.
         */
        @JvmStatic
        fun setTruncatedText(context: Context?, text: String?, textView: TextView?, maxLength: Int, linkColor: Int?) =
            setTruncatedTextDefault(context, text, textView, maxLength)

        /**
         * Only the text, view and maxLength are used.
         */
        @JvmStatic @JvmOverloads
        fun setReadMoreTextDefault(context: Context?, text: String?, textView: TextView?, expandable: Boolean = false,
                                   screenName: String? = null, extras: Any? = null, viewModel: Any? = null, maxLength: Int = 120) =
            setTruncatedTextDefault(context, text, textView, maxLength)

        /**
         * Cuts the view's current text; run again, the 121-character result is cut back to the
         * same text, so repeats change nothing.
         */
        @JvmStatic
        fun setReadMoreText(context: Context?, screenName: String?, textView: TextView?, expandable: Boolean,
                            maxLength: Int, linkColor: Int?, viewModel: Any?, extras: Any?, meetingsViewModel: Any?) =
            setTruncatedTextDefault(context, textView?.text?.toString(), textView, maxLength)

        /** Text colours for pressed and normal states. */
        @JvmStatic
        fun createSelectorColors(context: Context?, pressedColor: Int, normalColor: Int): ColorStateList =
            ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()), intArrayOf(pressedColor, normalColor))

        /** On/off colours of a switch in the event's accent colour. */
        @JvmStatic
        fun createTextColorList(context: Context): ColorStateList =
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                intArrayOf(HDSThemeColorHelper.getAccentColorValue(context), Color.LTGRAY)
            )

        // ── Links, files and images ─────────────────────────────────────────────────────────

        /** Opens [url] in the browser. */
        @JvmStatic
        fun openWebsite(context: Context?, url: String?) {
            // A null context or empty link does nothing.
            if (context == null || url.isNullOrEmpty()) return
            val link = if (url.startsWith("http://") || url.startsWith("https://")) url else "http://$url"
            try {
                // NEW_TASK lets this start from a non-activity context such as the application.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: android.content.ActivityNotFoundException) {
                // The error bar only appears when an Activity lies behind the context.
                showToastDefault(context, R.string.SOMETHING_WENT_WRONG, null, 3000, true)
            }
        }

        /**
         * openUrl and openLink forward to openWebsite.
         */
        @JvmStatic fun openUrl(context: Context?, url: String?) = openWebsite(context, url)
        @JvmStatic fun openLink(context: Context?, url: String?) = openWebsite(context, url)

        @JvmStatic
        fun openInChrome(context: Context?, intent: CustomTabsIntent, uri: Uri) {
            context ?: return
            // When no app handles the custom tab, openWebsite tries a plain view intent and shows
            // the error bar if that fails too.
            try { intent.launchUrl(context, uri) } catch (e: android.content.ActivityNotFoundException) { openWebsite(context, uri.toString()) }
        }

        @JvmStatic
        fun copyToClipboard(activity: Context?, context: Context?, text: String?) {
            // Here the second context is preferred over the first, the opposite of the dialog
            // helpers.
            val c = context ?: activity ?: return
            val clipboard = c.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Null text is copied as ""; "text" is only the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
        }

        /** The icon of a document by its extension. */
        @JvmStatic
        fun getFileIconRes(fileName: String?): Int = when (fileName.orEmpty().substringAfterLast('.', "").lowercase(Locale.ROOT)) {
            "pdf" -> R.drawable.ic_pdf
            "doc", "docx" -> R.drawable.ic_doc
            "ppt", "pptx" -> R.drawable.ic_ppt
            "xls", "xlsx" -> R.drawable.ic_xls
            else -> R.drawable.ic_no_files
        }

        /** The width of a square picture in a feed card: the screen width. */
        @JvmStatic
        fun getScreenWidthFit(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

        /** The thumbnail of the YouTube video a text links to, or "". */
        @JvmStatic
        fun getYoutubeThumbnail(text: String?): String {
            val m = java.util.regex.Pattern.compile("(?<=watch\\?v=|/videos/|embed/|youtu.be/|/v/)[^#&?\\n]*").matcher(text.orEmpty())
            // Only the first match in the text is used; no match gives "".
            return if (m.find()) "https://img.youtube.com/vi/${m.group()}/0.jpg" else ""
        }

        /** The id of a Youku video from its link ("…/id_XMzQ=.html" → "XMzQ="). */
        @JvmStatic
        fun getYoukuVideoId(url: String?): String = url.orEmpty().substringAfter("id_", url.orEmpty()).substringBefore(".html")

        /**
         * Forwards to getYoukuVideoId.
         */
        @JvmStatic fun extractYoukuId(url: String?): String = getYoukuVideoId(url)

        /** The id part of a "name_id" filter value. */
        @JvmStatic
        fun extractId(value: String?): String = value.orEmpty().substringAfterLast('_')

        /**
         * Case is ignored, so "photo" gives 2; null or an unknown type gives 0.
         */
        @JvmStatic
        fun getFeedTypeCode(feedType: String?): Int = when (feedType?.uppercase()) {
            "DISCUSSION" -> 1; "PHOTO" -> 2; "VIDEO" -> 3; "POLLS" -> 4; "INTRO" -> 5; "HEADER" -> 6; "LINKS" -> 7
            else -> 0
        }

        /** A QR code of [content], black on white. */
        @JvmStatic
        fun createQrCode(context: Context?, content: String?): Bitmap {
            // Always 512 by 512 px; RGB_565 is enough for black and white and uses half the memory
            // of ARGB_8888.
            val size = 512
            val matrix = QRCodeWriter().encode(content.orEmpty(), BarcodeFormat.QR_CODE, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
            // Sets each of the 262,144 pixels one by one from the bit matrix.
            for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
            return bitmap
        }

        /** A softened, darkened copy of a booth logo for its background. */
        @JvmStatic
        fun blurBitmap(context: Context?, bitmap: Bitmap): Bitmap {
            // Shrinking to an eighth and scaling back with filtering blurs the image: 800×600 goes
            // to 100×75 and back; coerceAtLeast keeps a side under 8 px at 1 px.
            val small = Bitmap.createScaledBitmap(bitmap, (bitmap.width / 8).coerceAtLeast(1), (bitmap.height / 8).coerceAtLeast(1), true)
            val out = Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
            // Alpha 80 of 255 lays about 31% black over the result.
            Canvas(out).drawColor(Color.argb(80, 0, 0, 0))
            return out
        }

        /** A white copy of an icon bitmap. */
        @JvmStatic
        fun tintBitmap(bitmap: Bitmap): Bitmap {
            // A new ARGB_8888 bitmap keeps transparency, and SRC_IN paints white only where the
            // source has alpha, so the shape stays.
            val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN) }
            Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
            return out
        }

        /** Saves the first frame of a video as a JPEG beside the cache and returns its path. */
        @JvmStatic
        fun saveVideoThumbnail(context: Context?, videoPath: String?): String {
            context ?: return ""
            // A video that yields no frame gives "" and no file.
            val frame = ThumbnailUtils.createVideoThumbnail(videoPath.orEmpty(), MediaStore.Images.Thumbnails.MINI_KIND) ?: return ""
            // A timestamp in the name keeps each call from overwriting earlier thumbnails, unless
            // two land in the same millisecond.
            val file = File(context.cacheDir, "thumb_" + System.currentTimeMillis() + ".jpg")
            // JPEG at quality 90; use closes the stream even if compress throws.
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            return file.absolutePath
        }

        /** Copies a picked document into the cache so it can be uploaded as a file; returns its path. */
        @JvmStatic
        fun copyUriToCache(context: Context?, uri: Uri?): String {
            // A null context or uri gives "" and copies nothing.
            if (context == null || uri == null) return ""
            // Takes the uri's last segment after any remaining slash, or a timestamp name when
            // there is none; the same name overwrites an earlier copy.
            val name = uri.lastPathSegment?.substringAfterLast('/') ?: ("file_" + System.currentTimeMillis())
            val file = File(context.cacheDir, name)
            // use closes both streams even when copying fails.
            context.contentResolver.openInputStream(uri)?.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            return file.absolutePath
        }

        /** The emoji offered as chat reactions. */
        @JvmStatic
        fun getEmojiList(context: Context?): ArrayList<com.torritra.models.chat.EmojiModel> =
            arrayListOf("\uD83D\uDC4D", "\u2764\uFE0F", "\uD83D\uDE02", "\uD83D\uDE2E", "\uD83D\uDE22", "\uD83D\uDC4F")
                .mapIndexedTo(ArrayList()) { i, emoji -> com.torritra.models.chat.EmojiModel(emoji, i + 1) }

        /** The activity behind a context, or null. */
        @JvmStatic
        fun getActivity(context: Context?): Activity? {
            // Follows baseContext through wrappers until an Activity appears; the application
            // context ends at a non-wrapper base and gives null.
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
