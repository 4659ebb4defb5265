// Stand-in for the Giphy UI SDK (not served): what the GIF picker offers; the app asks for GIFs only.
package com.giphy.sdk.ui

enum class GPHContentType { gif }
