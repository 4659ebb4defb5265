/*
 * Gives each thread its own java.util.Random, created on that thread's first use, so threads never
 * share one generator.
 */
package random

import java.util.Random

class ThreadLocalRandomSource : RandomSourceBase() {

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random = Random()
    }


    val randomStore: RandomThreadLocal =
            RandomThreadLocal()

    override fun getRandom(): Random = randomStore.get()
}
