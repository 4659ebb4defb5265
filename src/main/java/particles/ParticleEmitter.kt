/*
 * Mutable emission settings built with a Random; jitters stay null until set, lifeSpan starts at
 * -1.
 */
package particles

import java.util.Random

class ParticleEmitter internal constructor(val random: Random) {


    var angle = 0.0
    var angleJitter: Double? = null

    var size = 0f
    var sizeJitter: Float? = null

    var lifeSpan = -1f

    var gravity = 1f

    internal var drag = 0.2f


}
