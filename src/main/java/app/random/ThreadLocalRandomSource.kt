/*
 * Gives RandomSourceBase the calling thread's own ThreadLocalRandom generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.RandomSourceBase

class ThreadLocalRandomSource : RandomSourceBase() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
