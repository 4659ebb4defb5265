/*
 * A themed auto-complete text field that colours itself from theme keys given as XML attributes
 * and supports "@" mentions. Edits reach a text watcher that is handed a subject, and the
 * subject's events are debounced, de-duplicated and delivered on the main thread to detectMention.
 * detectMention reports the "@" word under the edit to the registered OnTagDetectListener.
 * MentionTokenizer makes a chosen suggestion replace the text from the nearest "@" and inserts it
 * as a bold, accent-coloured span. getMentionText later splits the finished text into TEXT and
 * MENTION blocks by matching words against the keys of map, then empties map.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.MultiAutoCompleteTextView
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView
import androidx.core.widget.TextViewCompat
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.tagging.DataX
import com.torritra.models.dorteRex.Meta
import com.torritra.models.dorteRex.MetaBlocks
import mention.MentionSearchConsumer
import tagging.mention.MentionSpanRegistry
import tagging.mention.MentionTextWatcher
import tagging.mention.TagSuggestionClickListener
import app.util2.AppHelper
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import io.reactivex.internal.functions.Functions

class CustomThemeMultiAutoCompleteTextView : AppCompatMultiAutoCompleteTextView {
    /**
     * The pattern is compiled on first read and kept for the view's life. It matches an "@"
     * followed by any run of letters, digits, underscores and whitespace, so one match can run on
     * over several words.
     */
    private var mentionPattern: Pattern? = null
        get() {
            if (field == null) {
                field = Pattern.compile("(?:^|\\s|$|[.])@[\\p{L}0-9_\\s]*")
            }
            return field
        }

    /**
     * While true, construction and focus changes set the background through AppHelper; the
     * constructor overwrites this default from the focusListnerEnabled attribute.
     */
    var focusListenerEnabled = true
    /**
     * Read by detectMention, which reports only while this is true.
     */
    private var tagDisabled = false
    private var onTagDetectListener: OnTagDetectListener? = null
    /**
     * Format that terminateToken applies to a chosen suggestion; its styling covers text.length +
     * 1 characters whatever this format is.
     */
    var formattedOfString = "@%s "

    /**
     * Maps mention strings to their data; getMentionText matches words against these keys by
     * prefix and empties the map when it finishes.
     */
    var map = ArrayMap<String, DataX>()
    /**
     * Distinct context names of the mentions found by the last getMentionText call, filled through
     * addTagContext.
     */
    var metaBlocksEntity = mutableListOf<String>()
    /**
     * The two shorter constructors pass the theme's auto-complete style down to the full
     * constructor, so the attributes are read in one place only.
     */
    constructor(context: Context) : this(context, null, android.R.attr.autoCompleteTextViewStyle)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.autoCompleteTextViewStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        LayoutInflater.from(context)
        // Attributes are read with the passed default style, and the TypedArray is recycled before
        // any colour is applied.
        val a = getContext().obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeMultiAutoCompleteTextView,
            defStyle, 0
        )
        val bgColor = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_groundColor)
        val textColor = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_textColor)
        val iconColor = a.getString(R.styleable.CustomThemeMultiAutoCompleteTextView_iconColor)
        val activateIconColor = a.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_activateIconColor, true)
        focusListenerEnabled = a.getBoolean(R.styleable.CustomThemeMultiAutoCompleteTextView_focusListnerEnabled, true)
        includeFontPadding = false
        a.recycle()

        if (!bgColor.isNullOrEmpty()) {
            val hdsThemeColorHelper = HDSThemeColorHelper
            // These attribute values are theme keys resolved by getColorByKey, not raw colour
            // strings.
            setBackgroundColor(hdsThemeColorHelper.getColorByKey(getContext(), bgColor))
        }
        if (!textColor.isNullOrEmpty()) {
            val hdsThemeColorHelper = HDSThemeColorHelper
            setTextColor(hdsThemeColorHelper.getColorByKey(getContext(), textColor))
            // Hint and icon colours are set only when a text colour is given, and the hint always
            // takes the SECONDARY_FONT_COLOR_GHOST_45 key.
            setHintTextColor(hdsThemeColorHelper.getColorByKey(getContext(), getContext().getResources().getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)))
            if (activateIconColor) {
                val `val`: String
                // The icon tint uses iconColor if one is given, else the same key as the hint.
                `val` = if (iconColor.isNullOrEmpty()) getContext().resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45) else iconColor
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(hdsThemeColorHelper.getColorByKey(getContext(), `val`))
                )
            }
        }
        // Passes 0, the value onFocusChanged uses for an unfocused view, so the first look matches
        // the unfocused state.
        if (focusListenerEnabled) AppHelper.setButtonBackground(getContext(), this, 0)

        val spans = MentionSpanRegistry.spans
        // The watcher gets this subject. The chain below waits until MENTION_SEARCH_DELAY_MS (300
        // ms) pass with no new event, drops an event equal to the one before it and runs the
        // search on the main thread, so a burst of typing triggers one lookup.
        val s = io.reactivex.subjects.PublishSubject.create<Triple<String, Int, Int>>()
        addTextChangedListener(MentionTextWatcher(this, s))
        val debounced = s.debounce(MENTION_SEARCH_DELAY_MS, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
        debounced.distinctUntilChanged()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(io.reactivex.internal.observers.LambdaObserver(MentionSearchConsumer(MentionSearchLambda(this), 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()))

        super.setOnItemClickListener(TagSuggestionClickListener(this))
        // With this tokenizer a suggestion replaces the text from the nearest "@" before the
        // cursor, as findTokenStart finds it.
        setTokenizer(MentionTokenizer())
    }

    fun setOnTagDetectListener(onTagDetectListener: OnTagDetectListener) {
        this.onTagDetectListener = onTagDetectListener
    }

    /** The tag flag as a property: the screens set it true where the event turns tagging on (TAGGING_ENABLED). */
    var isTagDisable: Boolean
        get() = tagDisabled
        /**
         * The getter compiles to isTagDisable(), and the setter would compile to
         * setTagDisable(boolean), the same JVM signature as the function below. The JVM name
         * avoids that clash, and both routes set tagDisabled.
         */
        @JvmName("applyTagDisable") set(value) = setTagDisable(value)

    /** Reports the "@" word that an edit falls in (text, edit start, removed length) to the tag listener. */
    fun detectMention(change: Triple<String, Int, Int>) {
        // Returns early when there is no listener or tagDisabled is false, so the pattern runs
        // only while the flag is true.
        val listener = onTagDetectListener ?: return
        if (!tagDisabled) return
        val matcher = mentionPattern?.matcher(change.first) ?: return
        // The first match whose range holds the edit start wins. Example: text "hi @Ann Lee" with
        // an edit at index 5 matches " @Ann Lee" over 2 to 11, so the listener gets "Ann Lee".
        while (matcher.find()) {
            if (change.second >= matcher.start() && change.second < matcher.end()) {
                listener.onTagDetected(matcher.group().substringAfter('@').trim())
                return
            }
        }
    }

    fun setTagDisable(tagDisable: Boolean) {
        tagDisabled = tagDisable
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focusListenerEnabled) {
            // Passes 3 to AppHelper when focused and 0 when not; with the listener off, focus
            // leaves the background alone.
            if (focused) {
                AppHelper.setButtonBackground(context, this, 3)
            } else {
                AppHelper.setButtonBackground(context, this, 0)
            }
        }
    }

    /**
     * Passes 2 to the same helper; while focusListenerEnabled is true, the next focus change
     * replaces it.
     */
    fun setErrorBorder() {
        AppHelper.setButtonBackground(context, this, 2)
    }

    fun setFocusListener(validator: Boolean) {
        focusListenerEnabled = validator
    }

    // Splits the text into TEXT and MENTION blocks by matching words against the keys of [map].
    fun getMentionText(): List<MetaBlocks> {
        var i1: Int
        val uniqueList = mutableListOf<MetaBlocks>()
        // metaBlocksEntity is rebuilt on each call. Words come from the trimmed text split on
        // single spaces, so a run of spaces yields empty words.
        metaBlocksEntity.clear()
        val m = text.toString().trim().split(" ")
        val baseWord = StringBuilder()
        // buffString holds the words of a mention being matched, each followed by a space;
        // baseWord collects plain words for the next TEXT block.
        val buffString = StringBuilder()

        for (i in 0 until m.size) {
            // A word extends the buffer while some key starts with the buffer plus that word.
            // Example with key "Ann Lee " and text "hi Ann Lee ok": "hi" goes to baseWord, "Ann"
            // and "Lee" build "Ann Lee ", and "ok" fails the prefix test. The output is TEXT "hi
            // ", MENTION "Ann Lee  " and TEXT "ok ".
            val idx = map.filterKeys {
                it.startsWith(buffString.toString() + m.get(i))
            }
            if (idx.isNotEmpty()) {
                buffString.append(m.get(i) + " ")
                // On the last word the buffer is emitted as a mention, with pending plain text
                // flushed first. The map lookups use the buffer with its trailing space as the
                // key, and the block text gets one more space.
                if (i >= m.size - 1) {
                    if (baseWord.isNotEmpty()) {
                        uniqueList.add(MetaBlocks(type = "TEXT", text = baseWord.toString(), meta = Meta()))
                        baseWord.setLength(0)
                    }
                    uniqueList.add(
                        MetaBlocks(
                            type = "MENTION",
                            text = buffString.toString() + " ",
                            isActive = map.get(buffString.toString())?.isActive,
                            meta = com.torritra.models.dorteRex.Meta(
                                context = map.get(buffString.toString())?.context,
                                contextId = map.get(buffString.toString())?.contextId,
                                text = map.get(buffString.toString())?.context)
                        )
                    )
                    addTagContext(map, buffString, metaBlocksEntity)
                    buffString.setLength(0)
                }
            } else {
                // The prefix test failed, so this checks whether the buffer so far is itself a
                // whole key, meaning its trimmed text plus one space.
                i1 = if (buffString.isNotEmpty() && map.containsKey((buffString.toString().trim() + " ").trim() + " ")) {
                    1
                } else 0
                if (buffString.isNotEmpty() && i1 == 1) {
                    if (baseWord.isNotEmpty()) {
                        uniqueList.add(MetaBlocks(type = "TEXT", text = baseWord.toString(), meta = Meta()))
                        baseWord.setLength(0)
                    }
                    uniqueList.add(MetaBlocks(
                        type = "MENTION",
                        text = buffString.toString() + " ",
                        isActive = map.get(buffString.trim().toString() + " ")?.isActive,
                        meta = com.torritra.models.dorteRex.Meta(
                            context = map.get(buffString.trim().toString() + " ")?.context,
                            contextId = map.get(buffString.trim().toString() + " ")?.contextId,
                            text = map.get(buffString.trim().toString() + " ")?.context)
                    ))
                    addTagContext(map, buffString, metaBlocksEntity)
                    buffString.setLength(0)
                    // After a mention is emitted, the current word is tested on its own; a blank
                    // word never starts a new buffer.
                    val idx = map.filterKeys {
                        if (((buffString.trim().toString() + m.get(i)).trim().isEmpty()))
                            false
                        else
                            it.startsWith(buffString.toString() + m.get(i))
                    }
                    if (idx.isNotEmpty()) {
                        buffString.append(m.get(i) + " ")
                    } else {
                        baseWord.append(m.get(i) + " ")
                        if (i >= m.size - 1) {
                            uniqueList.add(MetaBlocks(type = "TEXT", text = baseWord.toString(), meta = Meta()))
                            baseWord.setLength(0)
                        }
                    }
                } else if (buffString.isNotEmpty()) {
                    // The buffer was only a prefix of some key, so its words become plain text,
                    // followed by the current word.
                    baseWord.append(buffString.toString() + " ")
                    buffString.setLength(0)
                    baseWord.append(m.get(i) + " ")
                    if (i >= m.size - 1) {
                        uniqueList.add(MetaBlocks(type = "TEXT", text = baseWord.toString(), meta = Meta()))
                        baseWord.setLength(0)
                    }
                } else {
                    // With no mention in progress the word is plain text, flushed as a TEXT block
                    // on the last word.
                    baseWord.append(m.get(i) + " ")
                    if (i >= m.size - 1) {
                        uniqueList.add(MetaBlocks(type = "TEXT", text = baseWord.toString(), meta = Meta()))
                        baseWord.setLength(0)
                    }
                }
            }
        }
        // Emptying map means a second call without refilling it yields only TEXT blocks.
        map.clear()
        return uniqueList
    }

    /**
     * Tokens start at an "@" and end at the next space, so a token keeps its "@" and can span the
     * words before the cursor.
     */
    inner class MentionTokenizer : MultiAutoCompleteTextView.Tokenizer {

        override fun terminateToken(text: CharSequence): CharSequence {
            // Counts back over trailing spaces, then wraps the text with formattedOfString and
            // styles it. Example with the default "@%s ": "Ann" becomes "@Ann ", and colour and
            // bold cover indices 0 to 4, which is "@Ann", leaving the trailing space plain.
            var i = text.length
            while (i > 0 && text[i - 1] == ' ') {
                i--
            }
            return if (i > 0 && text[i - 1] == ' ') {
                text
            } else {
                val sp = SpannableString(
                    java.lang.String.format(
                        formattedOfString,
                        text
                    )
                )

                // Both spans are exclusive at each end, so text typed right after the mention
                // takes neither the colour nor the bold.
                sp.setSpan(
                    ForegroundColorSpan(
                        HDSThemeColorHelper
                            .getAccentColorWithAlpha(
                                context,
                                0
                            )
                    ),
                    0,
                    text.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp.setSpan(
                    StyleSpan(
                        Typeface.BOLD
                    ),
                    0,
                    text.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sp
            }
        }

        override fun findTokenStart(text: CharSequence, cursor: Int): Int {
            // Walks left from the cursor to the nearest "@" and returns its index. With no "@" it
            // returns 0, so the whole text before the cursor is the token. Example: "hi @An" with
            // cursor 6 returns 3.
            if (cursor == 0) return cursor
            var i = cursor
            while (i > 0) {
                if (text[i - 1] == '@') {
                    return i - 1
                }
                i--
            }
            return i
        }

        override fun findTokenEnd(text: CharSequence, cursor: Int): Int {
            // Returns the index of the first space at or after the cursor, or the text length when
            // there is none.
            var i = cursor
            val len = text.length

            while (i < len) {
                if (text[i] == ' ') {
                    return i
                } else {
                    i++
                }
            }
            return len
        }
    }

    /**
     * Receives the word that detectMention finds, with the "@" removed and the text trimmed.
     */
    interface OnTagDetectListener {
        fun onTagDetected(m: String)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        /** Typing pause after which the "@" word is looked up. */
        const val MENTION_SEARCH_DELAY_MS = 300L

        @JvmStatic
        fun CustomThemeMultiAutoCompleteTextView.findMentionPattern() = mentionPattern

        /**
         * Adds the context of the mention keyed by buffString to metaBlocksEntity. "V_BOOTH" is
         * stored as "BOOTH", "PEOPLE" stores the entry's subContext, and any other value stores
         * its context. If the key is absent, the null context becomes the string "null".
         */
        @JvmStatic
        fun addTagContext(
            map: ArrayMap<String, DataX>,
            buffString: StringBuilder,
            metaBlocksEntity: MutableList<String>
        ) {
            if (!metaBlocksEntity.contains(if (map[buffString.toString()]?.context.toString() == "V_BOOTH") {
                    "BOOTH"
                } else {
                    map[buffString.toString()]?.context.toString()
                })) {
                if (map[buffString.toString()]?.context.toString() == "V_BOOTH") {
                    metaBlocksEntity.add("BOOTH")
                } else if (map[buffString.toString()]?.context.toString() == "PEOPLE") {
                    metaBlocksEntity.add(map[buffString.toString()]?.subContext.toString())
                } else {
                    metaBlocksEntity.add(
                        map[buffString.toString()]?.context.toString()
                    )
                }
            }
        }
    }
}

/** The mention search that each debounced edit of [view] runs. */
class MentionSearchLambda(private val view: CustomThemeMultiAutoCompleteTextView) : (Triple<String, Int, Int>) -> Unit {
    override fun invoke(change: Triple<String, Int, Int>) = view.detectMention(change)
}
