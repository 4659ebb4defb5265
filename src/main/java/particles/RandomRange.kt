/*
 * Holds a Random plus a minimum and optional maximum for both a value and a speed.
 */
package particles

import java.util.Random

class RandomRange internal constructor(val random: Random) {


    var minValue = 0f
    var maxValue: Float? = null


    var minSpeed = 0f
    var maxSpeed: Float? = null
}
