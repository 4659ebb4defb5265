// Stand-in for the Giphy UI SDK (not served): what a GIF view does once a rendition has loaded (try
// the next one, or stop), and the formats a rendition is served in.
package com.giphy.sdk.ui.drawables

enum class GifStepAction { NEXT, TERMINATE }

enum class ImageFormat { GIF, WEBP, MP4 }
