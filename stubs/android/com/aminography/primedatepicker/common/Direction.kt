// Stand-in for aminography primedatepicker (not served): the picker's layout direction.
package com.aminography.primedatepicker.common

enum class Direction { LTR, RTL }
