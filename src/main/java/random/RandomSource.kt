/*
 * Abstracts a random number source whose shared implementation is created once through
 * RandomSourceHolder. SerializableRandomSource passes every call to that implementation. When
 * serialized, it writes a holder object whose readResolve returns defaultInstance, so
 * deserializing always yields that one instance.
 */
package random

import java.io.Serializable
import platform.RandomSourceHolder

public abstract class RandomSource {

    /** Returns a uniformly distributed random integer. */
    public abstract fun nextInt2(): Int

    /** Returns a uniformly distributed random float between 0 (inclusive) and 1 (exclusive). */
    public abstract fun nextFloat2(): Float

    public companion object {

        public val implementation: RandomSource = RandomSourceHolder.instance.create()

        public val defaultInstance: SerializableRandomSource = SerializableRandomSource(0)
    }

    public class SerializableRandomSource(i: Int) : RandomSource(), Serializable {

        override fun nextInt2(): Int = implementation.nextInt2()

        override fun nextFloat2(): Float = implementation.nextFloat2()

        private fun writeReplace(): Any = SerializedHolder
        private object SerializedHolder : Serializable {
            private fun readResolve(): Any = defaultInstance
            private const val serialVersionUID = 0L
        }
    }
}
