// Stand-in for the Giphy UI SDK (not served): the GIF view the app's layouts place in chats and posts.
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet

open class GPHMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GifView(context, attrs, defStyle)
