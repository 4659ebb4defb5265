// Stand-in for aminography primedatepicker (not served): what a tap on a day picks.
package com.aminography.primedatepicker.common

/**
 * Unlike the library's PickType, there is no MULTIPLE value here.
 */
enum class PickType { NOTHING, SINGLE, RANGE_START, RANGE_END }
