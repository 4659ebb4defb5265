package app.display

import android.content.res.Resources

/** This many density-independent pixels in the screen's pixels. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
