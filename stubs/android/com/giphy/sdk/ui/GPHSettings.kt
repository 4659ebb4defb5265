// Stand-in for the Giphy UI SDK (not served): how the GIF picker looks and what it offers.
package com.giphy.sdk.ui

import com.giphy.sdk.ui.themes.GPHTheme
import com.giphy.sdk.ui.themes.GridType
import java.io.Serializable

data class GPHSettings(
    var gridType: GridType = GridType.waterfall,
    var theme: GPHTheme = GPHTheme.Automatic,
    var stickerColumnCount: Int = 3,
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif),
    var selectedContentType: GPHContentType = GPHContentType.gif
) : Serializable
