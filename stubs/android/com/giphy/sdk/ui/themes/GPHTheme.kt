// Stand-in for the Giphy UI SDK (not served): the GIF picker's theme (Automatic follows the system's
// night mode) and the layout of its grid.
package com.giphy.sdk.ui.themes

enum class GPHTheme { Automatic, Light, Dark }

enum class GridType { waterfall, carousel }
