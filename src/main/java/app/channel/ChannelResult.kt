/*
 * Wraps a channel outcome in one holder field, which is either the value itself or a Failed
 * marker, with Closed adding an optional cause. Equality and hashing follow the holder, and one
 * shared failed instance serves as the marker.
 */
package app.channel

public class ChannelResult<out T>
@PublishedApi
internal constructor(@JvmField val holder: Any?) {

    public override fun toString(): String =
        if (holder is Closed) holder.toString() else "Value($holder)"

    override fun equals(other: Any?): Boolean {
        return other is ChannelResult<*>
                && holder == other.holder;
    }

    override fun hashCode(): Int {
        return holder?.hashCode() ?: 0;
    }

    public companion object {
        @JvmField
        internal val failed = Failed()
    }

    internal open class Failed {
        override fun toString(): String =
            "Failed"
    }

    internal class Closed(@JvmField val cause: Throwable?) : Failed() {
        override fun equals(other: Any?): Boolean =
            other is Closed && cause == other.cause

        /**
         * A null cause hashes to 0 through Kotlin's nullable hashCode extension.
         */
        override fun hashCode(): Int = cause.hashCode()
        override fun toString(): String = "Closed($cause)"
    }
}
