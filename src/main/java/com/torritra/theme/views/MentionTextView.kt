/*
 * Builds styled text from a list of typed blocks, where MENTION, READ_MORE and READ_LESS blocks
 * become clickable spans and every other block is linkified plain text. The view is themed once
 * from styled attributes when it is created. setMentionText fills spannableBuilder and, when
 * truncating, truncatedText, then shows one of them. setTotalText builds fullText lazily, reuses
 * it on later calls, and adds a READ_LESS span whose click shows the text it was given. fullText
 * and truncatedText are shared with MentionClickSpan, which reads fullText when its read-more
 * action fires.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import app.util2.AppHelper
import app.util2.AppPrefs

import styleable.Styleables

import com.google.firebase.crashlytics.FirebaseCrashlytics

import com.torritra.application.TorritraApplicationClass
import com.torritra.geckocon24.R
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.MetaBlocksResponse

import config.EventConfig

import java.util.Locale

/**
 * The constructor themes the view and fixes the locale and the length limit; all text is set later
 * through setMentionText or setTotalText.
 */
class MentionTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mentionClickListener: OnMentionClickListener? = null
    var useTertiaryColor = false
    /**
     * This is the character budget for truncated text; init always ends by setting it to 250,
     * whatever the attribute held.
     */
    var maxVisibleLength = 0
    var readMoreEnabled = false
    /**
     * This holds the blocks of the last setMentionText call, plus a READ_MORE block when that call
     * truncated.
     */
    val metaBlocks: ArrayList<MetaBlocksResponse> = ArrayList()
    /**
     * setMentionText empties this, and only setTotalText fills it, so a non-empty value means the
     * expanded text is already built.
     */
    var fullText = SpannableStringBuilder()
    /**
     * This is rebuilt by each truncating setMentionText call and left empty by non-truncating
     * ones, which makes setReadLessText do nothing.
     */
    var truncatedText = SpannableStringBuilder()


    init {
        movementMethod = LinkMovementMethod.getInstance()


        // Attributes are read by position in Styleables.MentionTextViewAttrs, and the second
        // argument of each getter is the fallback used when the attribute is absent.
        val attrArray: TypedArray = context.obtainStyledAttributes(attrs, Styleables.MentionTextViewAttrs, defStyleAttr, 0)
        var bgColor: String? = attrArray.getString(0)
        val textColor: String? = attrArray.getString(8)
        val backgroundAlpha: Int = attrArray.getInt(10, 0)
        val strokeAlpha: Int = attrArray.getInt(1, 30)
        maxVisibleLength = attrArray.getInt(3, 30)
        readMoreEnabled = attrArray.getBoolean(7, false)
        attrArray.getString(11)
        val hasBG: Boolean = attrArray.getBoolean(9, false)
        val cornerRadius: Float = attrArray.getDimension(2, resources.getDimension(R.dimen._500sdp))
        val hs: Boolean = attrArray.getBoolean(15, false)
        attrArray.getBoolean(14, false)
        var strokeColor: String? = attrArray.getString(12)
        val tintColor: String? = attrArray.getString(4)
        val linkTextColor: String? = attrArray.getString(17)
        val gradientStartColor: String? = attrArray.getString(13)
        val gradientEndColor: String? = attrArray.getString(16)
        val enableLink: Boolean = attrArray.getBoolean(5, false)
        setTag(R.id.TV_ENABLE_AUTO_LINK, enableLink)

        attrArray.recycle()

        // An existing background keeps its shape and is recoloured to PRIMARY_COLOR only for the
        // three drawable types checked; any other drawable stays as it is. bgColor is applied only
        // when there is no background at all.
        if (background != null) {
            val color = HDSThemeColorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_COLOR))
            val drawable = background

            if (drawable is ShapeDrawable) {
                drawable.paint.color = color
            } else if (drawable is GradientDrawable) {
                drawable.setColor(color)
            } else if (drawable is ColorDrawable) {
                drawable.color = color
            }
        } else if (!bgColor.isNullOrEmpty()) {
            setBackgroundColor(HDSThemeColorHelper.getThemeColor(context, bgColor, defaultColor = "#FFFFFF"))
        }




        // The hint shares the text colour, and compound drawables are tinted with tintColor,
        // falling back to the text colour when tintColor is empty.
        if (!textColor.isNullOrEmpty()) {
            val colorHelper = HDSThemeColorHelper
            setTextColor(colorHelper.getColorByKey(context, textColor))
            setHintTextColor(colorHelper.getColorByKey(context, textColor))


            val tintColorValue = if (!tintColor.isNullOrEmpty()) tintColor else textColor
            setDrawableTintColor(colorHelper.getColorByKey(context, tintColorValue))
        }

        if (!linkTextColor.isNullOrEmpty()) {
            val colorHelper = HDSThemeColorHelper
            setLinkColor(colorHelper.getColorByKey(context, linkTextColor))
        }

        // This runs after the plain text colour, so when hs is set the selector replaces it.
        // Missing gradient keys fall back to accent and primary font colours.
        if (hs) {
            if (!gradientStartColor.isNullOrEmpty() && !gradientEndColor.isNullOrEmpty()) {
                val colorHelper = HDSThemeColorHelper
                val startColor = colorHelper.getColorByKey(context, gradientStartColor)
                val endColor = colorHelper.getThemeColor(context, gradientEndColor, 40)
                setTextColor(AppHelper.createSelectorColors(context, startColor, endColor))
            } else {
                val colorHelper = HDSThemeColorHelper
                val colors = AppHelper.createSelectorColors(
                    context,
                    colorHelper.getColorByKey(context, context.getString(R.string.ACCENT_COLOR)),
                    colorHelper.getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
                setTextColor(colors)
            }
        }

        // This step comes after the recolour step, so it replaces any background with a rounded
        // drawable. Fill and stroke default to PRIMARY_COLOR and PRIMARY_FONT_COLOR, with
        // backgroundAlpha (default 0) and strokeAlpha (default 30) passed to getThemeColor.
        if (hasBG) {
            val colorHelper = HDSThemeColorHelper
            bgColor = if (!bgColor.isNullOrEmpty()) bgColor else context.getString(R.string.PRIMARY_COLOR)
            val backgroundColor = colorHelper.getThemeColor(context, bgColor, backgroundAlpha)
            strokeColor = if (!strokeColor.isNullOrEmpty()) strokeColor else context.getString(R.string.PRIMARY_FONT_COLOR)
            // Rounded background with a 1px stroke
            background = HelperFunctionality.getCornerDrawable(backgroundColor, cornerRadius, 1,
                colorHelper.getThemeColor(context, strokeColor, strokeAlpha), 0)
        }

        // The locale is stored per event; for eventId 42 the key is "LOCALE_BY_EVENT_42". A
        // missing preferences instance or a missing key both give "EN".
        val eventId: Int = EventConfig.eventId
        val prefs = AppPrefs.getInstance(TorritraApplicationClass.EventContextHolder.getAppContext())
        val preferenceKey: String = "LOCALE_BY_EVENT_${eventId}"

        val localeString: String = if (prefs != null) prefs.getString(preferenceKey, "EN") ?: "EN" else "EN"

        textLocale = Locale(localeString)

        // A fixed limit replaces the styled attribute value
        maxVisibleLength = 250
    }

    fun setDrawableTintColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }

    fun setLinkColor(color: Int) {
        setLinkTextColor(color)
    }

    /**
     * message is used only for its length, to decide truncation and for the empty-block fallback.
     * The shown text is built from the blocks.
     */
    fun setMentionText(
        mentionsResponse: ArrayList<MetaBlocksResponse>,
        message: String,
        isTertiaryColor: Boolean = false,
        enableAutoLink: Boolean = true
    ) {
        useTertiaryColor = isTertiaryColor
        metaBlocks.clear()
        // Later steps rewrite content and append READ_MORE on metaBlocks, not on mentionsResponse
        // itself.
        metaBlocks.addAll(mentionsResponse.map { it.copy() })

        // With no blocks, the message goes through AppHelper.setTruncatedText, and fullText and
        // truncatedText keep whatever earlier calls left in them.
        if (mentionsResponse.isEmpty()) {
            val color = if (isTertiaryColor)
                HDSThemeColorHelper.getTertiaryFontColor(context)
            else null

            AppHelper.setTruncatedText(context, message, this, maxVisibleLength, color)
            return
        }

        val meta = metaBlocks
        // With the limit at 250, a 300-character message truncates only if readMoreEnabled is
        // true.
        val isTruncate = readMoreEnabled && message.length > maxVisibleLength

        val spannableBuilder = SpannableStringBuilder()
        // Resetting fullText here makes the next setTotalText call rebuild it from scratch.
        truncatedText = SpannableStringBuilder()
        fullText = SpannableStringBuilder()

        // The READ_MORE block goes last, so it is the final span in truncatedText.
        if (isTruncate) {
            meta.add(
                MetaBlocksResponse(
                    "READ_MORE",
                    context.getString(R.string.READ_MORE_WITH_DOT)
                )
            )
        }

        for (model in meta) {

            val isMention = model.type == "MENTION"
            val isReadMoreOrLess = model.type == "READ_MORE"
                    || model.type == "READ_LESS"

            // Plain blocks lose embedded newlines first. BR then becomes a single newline and a
            // non-empty DIV starts on a new line. Any other non-TEXT type with non-blank content
            // is wrapped in its lower-cased type name, so type "B" with "hi" becomes "<b>hi</b>".
            if (enableAutoLink && !(isMention || isReadMoreOrLess)) {
                model.content = if(model.content?.contains("\n") == true){
                    model.content?.replace("\n","")
                }
                else model.content ?: ""
                when (model.type) {
                    TextTypes.BR.name -> model.content = "\n"
                    TextTypes.DIV.name -> {
                        if ((model.content?.length?:0) > 0) {
                            model.content = '\n' + model.content.toString()
                        }
                    }
                    else -> {
                        if (model.type !in listOf(TextTypes.TEXT.name) && ((model.content ?: "").trim().length > 0)
                        ) {
                            model.content =
                                "<${model.type?.lowercase()}>${model.content.toString()}</${model.type?.lowercase()}>"
                        }
                    }
                }

            }

            // Type indices follow MentionClickSpan's actions, but the span here is a MentionSpan
            // built with the whole meta list.
            if (isMention || isReadMoreOrLess) {
                val typeIndex = when (model.type) {
                    "MENTION" -> 0
                    "READ_MORE" -> 1
                    "READ_LESS" -> 2
                    else -> 3
                }

                val text = model.content ?: ""

                // For a builder of length 10 and content "@Ann", the item range is 10..14, and
                // after the appended space the builder is 15 long.
                val startIndex = spannableBuilder.length
                val endIndex = spannableBuilder.length + (model.content?.length
                    ?: 0)

                val item = MentionData(
                    text,
                    startIndex,
                    endIndex,
                    model,
                    model.meta?.isDisable == true
                )


                spannableBuilder.append(model.content + " ")

                if (isTruncate) {
                    // Clickable blocks are never cut: each is added whole while truncatedText is
                    // under the limit, and READ_MORE is always added.
                    if (truncatedText.length < maxVisibleLength || model.type == "READ_MORE") {
                        truncatedText.append(model.content + " ")
                    }
                }


                // In truncated mode spans go only on truncatedText; spannableBuilder keeps none,
                // and it is not shown in that mode.
                val clickSpan = MentionSpan(typeIndex, this, item, meta)

                if (!isTruncate) {
                    spannableBuilder.setSpan(
                        clickSpan,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (isTruncate) {
                    if (truncatedText.length < maxVisibleLength || model.type == "READ_MORE") {
                        // The range starts one character earlier to cover the appended space, so
                        // appending "@Ann " to reach length 20 gives a span of 15..20.
                        truncatedText.setSpan(
                            clickSpan,
                            truncatedText.length - (model.content?.length?.plus(1) ?: 0),
                            truncatedText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            } else {
                // Links are found on a standalone copy of the block so their offsets are relative
                // to the block alone.
                val spannable = SpannableString(model.content)

                Linkify.addLinks(spannable, Linkify.ALL)
                val urlSpans =
                    spannable.getSpans(0, spannable.length, URLSpan::class.java)

                // Linkifying the builder before the append only scans text added by earlier
                // blocks.
                Linkify.addLinks(spannableBuilder, Linkify.ALL)
                val blockStart = spannableBuilder.length
                val truncatedStart = truncatedText.length
                spannableBuilder.append(model.content)

                if (isTruncate) {

                    Linkify.addLinks(truncatedText, Linkify.ALL)

                    // Text is added only while under the limit. With limit 250, current length 240
                    // and a 30-character block, 270 is not under 250 and 10 is less than 30, so
                    // the first 10 characters are appended and the length reaches 250. The last
                    // branch covers a block that exactly fills the remaining room.
                    if (truncatedText.length < maxVisibleLength) {
                        if ((truncatedText.length + (model.content?.length
                                ?: 0)) < (maxVisibleLength)
                        ) {
                            truncatedText.append(model.content)
                        } else if ((maxVisibleLength - truncatedText.length) < (model.content?.length
                                ?: 0)
                        ) {
                            truncatedText.append(
                                model.content?.substring(
                                    0,
                                    maxVisibleLength - truncatedText.length
                                )
                            )
                        } else {
                            truncatedText.append(model.content)
                        }
                    }
                }

                // Offsets from the standalone copy are shifted to where the block starts in each
                // builder; any span that fails to apply is reported and skipped.
                for (span in urlSpans) {
                    try {
                        val start = spannable.getSpanStart(span)
                        val end = spannable.getSpanEnd(span)
                        spannableBuilder.setSpan(span, blockStart + start, blockStart + end, 0)

                        if (isTruncate) {
                            truncatedText.setSpan(span, truncatedStart + start, truncatedStart + end, 0)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }

            }
        }

        // The trimmed subsequence drops leading and trailing whitespace, including the space after
        // the last clickable block.
        if (isTruncate) {
            text = truncatedText.trim()
        } else {
            text = spannableBuilder.trim()
        }

    }

    fun setOnMentionClickListener(mentionClickListener: OnMentionClickListener) {
        this.mentionClickListener = mentionClickListener
    }

    /**
     * This shows the last truncated text again; it does nothing when that text is empty.
     */
    fun setReadLessText() {
        if (truncatedText?.length != 0) {
            text = truncatedText
        }
    }

    /**
     * On first use this appends READ_LESS to mentionsResponse itself, not to a copy. readMoreText
     * becomes the text shown when READ_LESS is clicked, through MentionClickSpan action 2.
     */
    fun setTotalText(
        mentionsResponse: ArrayList<MetaBlocksResponse>,
        readMoreText: SpannableStringBuilder
    ) {
        if (fullText.length > 0) {
            text = fullText
            return
        }

        val context = context

        val meta: ArrayList<MetaBlocksResponse> = mentionsResponse

        val readLessModel = MetaBlocksResponse(
            "READ_LESS",
            context.getString(R.string.READ_LESS)
        )
        meta.add(readLessModel)

        for (model in meta) {
            if (model.type == "MENTION" || model.type == "READ_LESS") {
                val typeIndex = when (model.type) {
                    "MENTION" -> 0
                    "READ_MORE" -> 1
                    "READ_LESS" -> 2
                    else -> 3
                }

                val item = MentionData(
                    model.content ?: "",
                    fullText.length,
                    fullText.length + (model.content?.length ?: 0),
                    model,
                    model.meta?.isDisable == true
                )

                // The span start is measured after trimming: with fullText "Hi " and content "@Ann
                // ", the text becomes "Hi @Ann " (length 8), the trimmed length 7 minus 4 gives 3,
                // and the span covers 3..8 including the trailing space.
                fullText.append(model.content?.trimEnd() + ' ')
                val clickSpan = MentionClickSpan(typeIndex, this, readMoreText, item)
                fullText.setSpan(
                    clickSpan,
                    fullText.trimEnd().length - (model.content?.let { it.trimEnd().toString()?.length } ?: 0),
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }
            else if (model.type == "READ_MORE") {
                // Read-more blocks are left out of the full text
            } else {
                // These blocks get no newline or tag rewriting here, and unlike setMentionText,
                // span failures are not caught.
                val spannable = SpannableString(model.content)
                Linkify.addLinks(spannable, Linkify.ALL)
                val urlSpans = spannable.getSpans(0, model.content?.length?:0, URLSpan::class.java)

                Linkify.addLinks(fullText, Linkify.ALL)

                val blockStart = fullText.length
                fullText.append(model.content)

                for (span in urlSpans) {
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    fullText.setSpan(span, blockStart + start, blockStart + end, 0)
                }
            }
        }

        text = fullText
    }

    interface OnMentionClickListener {
        fun onMentionClick(mentionData: MentionData)
    }

    /**
     * startIndex and endIndex are plain constructor parameters, so they are not kept as
     * properties.
     */
    class MentionData(
        val text: String,
        startIndex: Int,
        endIndex: Int,
        var block: MetaBlocksResponse?,
        var disabled: Boolean
    )

    /**
     * Only TEXT, BR and DIV are matched through these names; the other types are compared as
     * literal strings.
     */
    enum class TextTypes {MENTION, READ_MORE, READ_LESS, TEXT, BR, DIV }

}
