/*
 * Mutable holder of an integer type and a play flag, defaulting 0/false.
 */
package com.torritra.models.contest

data class Contest(var type: Int = 0, var isPlay: Boolean = false)
