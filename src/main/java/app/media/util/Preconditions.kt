/*
 * Gathers unrelated static helpers in a companion object: argument and state checks, locale digit
 * conversion, color and theme resolution, XML parser tests, JSON parsing, animator timing,
 * coroutine and Flow plumbing, and conversion between points and rectangles. Most helpers stand
 * alone; the shared data is limited to fixed tables and two instances made once. The coroutine
 * helpers work together: handleCoroutineException reports through addSuppressedIfDifferent and the
 * thread's handler, catchImpl tells upstream failures from downstream ones, and first stops a
 * collection with a private exception tied to its collector. The class itself is also a Task
 * success continuation that filters a Bundle.
 */
package app.media.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.RectF
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.p_2
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.material.resources.MaterialAttributes
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import org.xmlpull.v1.XmlPullParser
import kotlinx.coroutines.InternalCoroutinesApi

class Preconditions : SuccessContinuation<Bundle?, Bundle?> {

    /**
     * A bundle that carries the "google.messenger" key becomes a null result; any other bundle,
     * and a null one, passes through unchanged as an already completed task.
     */
    override fun then(result: Bundle?): Task<Bundle?> {
        return if (result != null && result.containsKey("google.messenger")) Tasks.forResult(null)
        else Tasks.forResult(result)
    }

    /**
     * Returns a new empty TreeMap on each call, typed as Any.
     */
    fun newInstance(): Any {
        return TreeMap<Any, Any>()
    }

    fun onStart() {}

    fun onStop() {}

    /** Stops a collection once its first value has arrived; owner is the collector that threw it. */
    private class FirstValueReceived(val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")

    /** Stands for "no value yet", so a null element can be told apart from an empty flow. */
    private object NoValue

    /**
     * Every helper here is static; none reads or writes instance state.
     */
    companion object {

        @JvmField
        val INSTANCE = Preconditions()

        @JvmField
        val SECOND_INSTANCE = Preconditions()

        /**
         * Indexed by a digit's numeric value, so index 3 holds the Extended Arabic-Indic three.
         */
        @JvmField
        val persianDigits = charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')

        @JvmField
        val arabicDigits = charArrayOf('٠', '١', '٢', '٣', '٤', '٥', '٦', '٧', '٨', '٩')

        // Base values and extra-bit counts of the length code tables.
        @JvmField
        val blockLengthOffsets = intArrayOf(
            1, 5, 9, 13, 17, 25, 33, 41, 49, 65, 81, 97, 113, 145, 177, 209, 241, 305, 369, 497,
            753, 1265, 2289, 4337, 8433, 16625
        )

        @JvmField
        val blockLengthBits = intArrayOf(2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 8, 9, 10, 11, 12, 13, 24)

        @JvmField
        val insertLengthOffsets = intArrayOf(
            0, 1, 2, 3, 4, 5, 6, 8, 10, 14, 18, 26, 34, 50, 66, 98, 130, 194, 322, 578, 1090,
            2114, 6210, 22594
        )

        @JvmField
        val insertLengthBits = intArrayOf(0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 12, 14, 24)

        @JvmField
        val copyLengthOffsets = intArrayOf(
            2, 3, 4, 5, 6, 7, 8, 9, 10, 12, 14, 18, 22, 30, 38, 54, 70, 102, 134, 198, 326, 582,
            1094, 2118
        )

        @JvmField
        val copyLengthBits = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 7, 8, 9, 10, 24)

        @JvmField
        val leftPadOffsets = intArrayOf(0, 0, 8, 8, 0, 16, 8, 16, 16)

        /**
         * Read as a pair with leftPadOffsets; both have nine entries.
         */
        @JvmField
        val rightPadOffsets = intArrayOf(0, 8, 0, 8, 16, 0, 16, 8, 16)

        // Replaces digits with Arabic-Indic digits and '.' with '/'.
        @JvmStatic
        fun toArabicDigits(s: String): String {
            // Digits are looked up by their parsed value, so "12.5" becomes Arabic-Indic one, two,
            // '/', five.
            val builder = StringBuilder()
            for (c in s.toCharArray()) {
                if (Character.isDigit(c)) {
                    builder.append(arabicDigits[Integer.parseInt(c.toString())])
                } else if (c == '.') {
                    builder.append("/")
                } else {
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        // Replaces digits with Extended Arabic-Indic digits and '.' with '/'.
        @JvmStatic
        fun toPersianDigits(s: String): String {
            // Works the same as toArabicDigits, but draws from persianDigits.
            val builder = StringBuilder()
            for (c in s.toCharArray()) {
                if (Character.isDigit(c)) {
                    builder.append(persianDigits[Integer.parseInt(c.toString())])
                } else if (c == '.') {
                    builder.append("/")
                } else {
                    builder.append(c)
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
            // A handler that returns normally ends the call; only its absence, or a failure inside
            // it, falls through to the thread's handler.
            try {
                context[CoroutineExceptionHandler]?.let {
                    it.handleException(context, exception)
                    return
                }
            } catch (handlerException: Throwable) {
                var reported = exception
                // If the handler rethrew the same exception, it is reported as is; otherwise the
                // handler's failure is wrapped and the original is attached as suppressed, so both
                // reach the thread's handler.
                if (exception !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    addSuppressedIfDifferent(wrapped, exception)
                    reported = wrapped
                }
                handleUncaught(reported)
                return
            }
            // No handler in the context: fall back to the thread's uncaught-exception handler.
            handleUncaught(exception)
        }

        private fun handleUncaught(exception: Throwable) {
            val thread = Thread.currentThread()
            // With no handler set on the current thread, the exception is silently dropped.
            thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
        }

        // Returns the cached intercepted continuation, creating it through the context's interceptor once.
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Fully transparent black is never treated as light; any other color counts as light
            // when its relative luminance is above 0.5.
            return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5
        }

        @JvmStatic
        fun isEndTagNamed(s: String, parser: XmlPullParser): Boolean {
            // Only the parser's current event is checked; the parser is never advanced.
            return parser.eventType == XmlPullParser.END_TAG && parser.name == s
        }

        @JvmStatic
        fun isStartTagNamed(s: String, parser: XmlPullParser): Boolean {
            return parser.eventType == XmlPullParser.START_TAG && parser.name == s
        }

        @JvmStatic
        fun blendColor(color: Int, flag: Int, f: Float): Int {
            // The alpha of flag is scaled by f before flag is drawn over color; with flag alpha
            // 200 and f 0.5 the overlay gets alpha 100.
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(flag, Math.round(Color.alpha(flag) * f)), color)
        }

        @JvmStatic
        fun localizeDigits(s: String, locale: Locale): String {
            // Only the language part of the locale is compared, so every Arabic region gets
            // Arabic-Indic digits.
            return when (locale.language) {
                "ar" -> toArabicDigits(s)
                "fa", "ku", "ps", "fa-af" -> toPersianDigits(s)
                else -> s
            }
        }

        @JvmStatic
        fun formatNumber(number: Int, locale: Locale): String {
            // Values up to 9 get a leading zero, so 7 gives "07" and 12 stays "12", before any
            // digit conversion.
            val numStr = if (number <= 9) "0$number" else number.toString()
            return when (locale.language) {
                "ar" -> toArabicDigits(numStr)
                "fa", "ku", "ps", "fa-af" -> toPersianDigits(numStr)
                else -> numStr
            }
        }

        // An empty input yields JsonNull; an input that ends early is a syntax error.
        @JvmStatic
        fun parseJsonElement(reader: JsonReader): JsonElement {
            var isEmpty = true
            try {
                // peek throws EOFException on an empty stream before isEmpty is cleared, which is
                // what sends empty input to JsonNull.
                reader.peek()
                isEmpty = false
                return TypeAdapters.JSON_ELEMENT.read(reader)
            } catch (e: EOFException) {
                if (!isEmpty) {
                    // Input that started but ended mid-value is a syntax error, not an empty
                    // document.
                    throw JsonSyntaxException(e)
                }
                return JsonNull.INSTANCE
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun playSequentially(sequentialAnimatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            // Tracks the largest delay plus duration among the children; with (100 ms delay, 300
            // ms) and (0, 500 ms) it ends at 500.
            var dur = 0L

            for (i in 0 until animators.size) {
                val anim = animators[i]
                val delay = anim.startDelay
                val totalDuration = delay + anim.duration
                dur = max(dur, totalDuration)
            }

            // An empty animator that spans the longest child keeps the set running for the full time.
            val wrapper = ValueAnimator.ofInt(0, 0).apply {
                duration = dur
            }
            // The caller's list is changed: the wrapper is inserted at index 0 before all children
            // are started together.
            animators.add(0, wrapper)
            sequentialAnimatorSet.playTogether(animators)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: BufferedReader): String {
            // Reads in 8192-char chunks until read returns -1; the reader is not closed here.
            val writer = StringWriter()
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun throwIfFatal(t: Throwable) {
            // Only these three kinds are rethrown; every other Throwable returns normally so the
            // caller can handle it.
            if (t is VirtualMachineError) {
                throw t
            }
            if (t is ThreadDeath) {
                throw t
            }
            if (t is LinkageError) {
                throw t
            }
        }

        @JvmStatic
        fun LinkedHashMap<*, *>.singletonMap(): Map<*, *> {
            // Takes the first entry in insertion order; an empty map makes next() throw
            // NoSuchElementException.
            val e = entries.iterator().next()
            return Collections.singletonMap(e.key, e.value)
        }

        @JvmStatic
        fun pointsToRect(src: FloatArray): RectF {
            // Starts inverted so the first point sets every edge.
            val dst = RectF(
                Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY
            )

            // Reads the array as x,y pairs; a trailing odd element is ignored.
            var i = 1
            val len = src.size
            while (i < len) {
                // Coordinates are rounded to one decimal place.
                val x: Float = Math.round(src[i - 1] * 10.0f) / 10.0f
                val y: Float = Math.round(src[i] * 10.0f) / 10.0f
                dst.left = if (x < dst.left) x else dst.left
                dst.top = if (y < dst.top) y else dst.top
                dst.right = if (x > dst.right) x else dst.right
                dst.bottom = if (y > dst.bottom) y else dst.bottom
                i += 2
            }
            // With no points, sort swaps the infinite edges, leaving left and top at negative
            // infinity and right and bottom at positive infinity.
            dst.sort()
            return dst
        }

        @JvmStatic
        fun checkMainThread() {
            // Throws on any thread without a looper, too, since myLooper is then null.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        @JvmStatic
        fun addSuppressedIfDifferent(e: Throwable, exception: Throwable) {
            // Prevents a throwable from being attached to itself, which addSuppressed rejects.
            if (e !== exception) {
                e.addSuppressed(exception)
            }
        }

        // Collects the flow; an upstream failure is returned, a downstream or cancellation failure is rethrown.
        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        suspend fun catchImpl(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
            // Set only when the downstream emit fails, so the catch block can tell where the
            // exception came from.
            var fromDownstream: Throwable? = null
            try {
                flow.collect(FlowCollector { value ->
                    try {
                        collector.emit(value)
                    } catch (e: Throwable) {
                        fromDownstream = e
                        throw e
                    }
                })
            } catch (e: Throwable) {
                val downstream = fromDownstream
                // An exception that came from downstream, or that is the cancellation of the
                // current Job, is rethrown at the end unchanged.
                if (!(downstream != null && downstream == e)) {
                    val job = coroutineContext[Job]
                    val cancelledByJob = job != null && job.isCancelled && job.getCancellationException() == e
                    if (!cancelledByJob) {
                        if (downstream == null) {
                            // Nothing downstream failed, so this is an upstream error and is
                            // handed back to the caller instead of thrown.
                            return e
                        }
                        // When a cancellation hides a downstream failure, the downstream failure
                        // is thrown with the cancellation attached; any other exception is thrown
                        // with the downstream failure attached.
                        if (e is CancellationException) {
                            addSuppressedIfDifferent(downstream, e)
                            throw downstream
                        }
                        addSuppressedIfDifferent(e, downstream)
                        throw e
                    }
                }
                throw e
            }
            return null
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkElementsNotNull(vararg elements: Any?) {
            for (i in elements.indices) {
                if (elements[i] == null) {
                    // Stops at the first null; its index is passed into the message.
                    throw NullPointerException(p_2.g("at index ", i))
                }
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            // The message is only formatted when the check fails, and check throws
            // IllegalStateException.
            check(expression) { String.format(errorMessageTemplate, *errorMessageArgs) }
        }

        @JvmStatic
        fun compareNullable(value1: Comparable<Any>?, value2: Comparable<Any>?): Int {
            return when {
                // Identical references, including two nulls, are equal; otherwise null sorts
                // before any value.
                value1 === value2 -> 0
                value1 == null -> -1
                value2 == null -> 1
                else -> value1.compareTo(value2)
            }
        }

        @JvmStatic
        fun applyAlpha(color: Int, alpha: Int): Int {
            // Scales the existing alpha by alpha/255, so alpha 255 with 128 gives 128.
            return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * alpha) / 255)
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed, as for an exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun createUninterceptedCoroutine(
            block: Function1<Continuation<Any?>, Any?>,
            completion: Continuation<Any?>
        ): Continuation<Any?> {
            // The plain function is cast to a suspend lambda; the coroutine is created but not
            // started and has no interceptor until intercepted is applied and it is resumed.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend () -> Any?).createCoroutineUnintercepted(completion) as Continuation<Any?>
        }

        @JvmStatic
        fun createUninterceptedCoroutine(
            block: Function2<Any?, Continuation<Any?>, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Any?> {
            // Same as the one-argument overload, with receiver passed as the lambda's receiver.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
        }

        // URL-encodes the value the way JavaScript's encodeURIComponent does.
        @JvmStatic
        fun encodeUriComponent(s: String): String {
            try {
                // URLEncoder writes spaces as '+' and escapes !'()~; a literal '+' becomes "%2B",
                // so only spaces turn into "%20". "a b!" gives "a+b%21", then "a%20b!".
                return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("%21", "!").replace("%27", "'")
                    .replace("%28", "(").replace("%29", ")").replace("%7E", "~")
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException(e)
            }
        }

        @JvmStatic
        suspend fun first(flow: Flow<Any?>): Any? {
            // NoValue marks that no element arrived, so a null first element is still returned.
            var result: Any? = NoValue
            // Stops the collection after the first value.
            val collector = object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    result = value
                    throw FirstValueReceived(this)
                }
            }
            try {
                flow.collect(collector)
            } catch (e: FirstValueReceived) {
                // A FirstValueReceived from another collector belongs to an outer first call and
                // is passed on.
                if (e.owner !== collector) {
                    throw e
                }
            }
            if (result === NoValue) {
                throw NoSuchElementException("Expected at least one element")
            }
            return result
        }

        @JvmStatic
        fun findAttributeValue(name: String, parser: XmlPullParser): String? {
            // Matches the exact name at the current tag and returns the first match, or null when
            // none match.
            val attributeCount = parser.attributeCount
            for (i in 0 until attributeCount) {
                if (parser.getAttributeName(i) == name) {
                    return parser.getAttributeValue(i)
                }
            }
            return null
        }

        @JvmStatic
        fun resolveThemeColor(attr: Int, view: View): Int {
            val context = view.context
            // Throws when the attribute is not in the theme; the view's class name goes into that
            // error.
            val value = MaterialAttributes.resolveTypedValueOrThrow(context, attr, view.javaClass.canonicalName)
            // A nonzero resourceId means the attribute points to a color resource, which is
            // loaded; otherwise data holds the color itself.
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }

        @JvmStatic
        fun resolveColor(context: Context, attr: Int, fallback: Int): Int {
            // An unresolved attribute returns fallback instead of throwing.
            val value = MaterialAttributes.resolve(context, attr)
            return if (value != null) {
                if (value.resourceId != 0)
                    ContextCompat.getColor(context, value.resourceId)
                else
                    value.data
            } else {
                fallback
            }
        }

        @JvmStatic
        fun resolveColorByName(context: Context, s: String, attr: Int): Int {
            // Works like resolveThemeColor, but takes the name for the error message from s.
            val value = MaterialAttributes.resolveTypedValueOrThrow(context, attr, s)
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }

        @JvmStatic
        fun rectToPoints(bounds: RectF): FloatArray {
            // Corners in order left-top, right-top, right-bottom, left-bottom, as x,y pairs.
            return floatArrayOf(bounds.left, bounds.top, bounds.right, bounds.top, bounds.right, bounds.bottom, bounds.left, bounds.bottom)
        }

        // Initial capacity for a hash map that holds the expected number of entries.
        @JvmStatic
        fun mapCapacity(expectedSize: Int): Int {
            var size = expectedSize
            // Negative sizes are returned as given.
            if (size >= 0) {
                if (size < 3) {
                    size++
                } else if (size < 1073741824) {
                    // Sizing for a 0.75 load factor: 3 gives 3/0.75+1 = 5, and 0 to 2 just add
                    // one; from 2^30 up the result is Int.MAX_VALUE.
                    size = (size / 0.75f + 1.0f).toInt()
                } else {
                    size = Int.MAX_VALUE
                }
            }
            return size
        }

        @JvmStatic
        fun compareUnsignedBytes(first: Byte, second: Byte): Int {
            // Masking reads each byte as 0 to 255, so -1 (255) against 1 gives 254.
            return (first.toInt() and 0xff) - (second.toInt() and 0xff)
        }
    }
}
