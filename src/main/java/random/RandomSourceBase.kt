/*
 * Implements both RandomSource calls by drawing from whatever java.util.Random the subclass
 * supplies on each call.
 */
package random

import java.util.Random

abstract class RandomSourceBase : RandomSource() {

    abstract fun getRandom(): Random

    final override fun nextInt2(): Int = getRandom().nextInt()

    final override fun nextFloat2(): Float = getRandom().nextFloat()
}
