// Stand-in for aminography primedatepicker (not served): the shape behind a picked day.
package com.aminography.primedatepicker.common

enum class BackgroundShapeType { CIRCLE, ROUNDED_SQUARE }
