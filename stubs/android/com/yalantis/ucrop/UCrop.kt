// Stand-in for yalantis' uCrop crop request (not served here), written from its callers: the
// picture to crop, where to write the result and the options the caller adds travel as extras of
// [intent], under the keys UCropActivity reads.
package com.yalantis.ucrop

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * This stub is built through its constructor, whereas uCrop's own class is built through
 * UCrop.of(source, destination).
 */
class UCrop(source: Uri, destination: Uri) {
    val intent = Intent()
    val options = Bundle()

    init {
        options.putParcelable("$PREFIX.InputUri", source)
        options.putParcelable("$PREFIX.OutputUri", destination)
    }

    /** The largest result the crop may write. */
    fun setResultSize(width: Int, height: Int): UCrop {
        options.putInt("$PREFIX.MaxSizeX", width)
        options.putInt("$PREFIX.MaxSizeY", height)
        return this
    }

    private companion object {
        const val PREFIX = "com.yalantis.ucrop"
    }
}
