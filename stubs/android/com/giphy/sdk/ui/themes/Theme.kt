// Stand-in for the Giphy UI SDK (not served): a colour set of the GIF picker's look; the app's
// light, dark and high-contrast sets (colors/*) give each colour.
package com.giphy.sdk.ui.themes

abstract class Theme {
    abstract fun primary(): Int
    abstract fun secondary(): Int
    abstract fun tertiary(): Int
    abstract fun base(): Int
    abstract fun text(): Int
    abstract fun hint(): Int
    abstract fun highlight(): Int
    abstract fun background(): Int
    abstract fun transparent(): Int
    abstract fun border(): Int
    abstract fun divider(): Int
    abstract fun disabled(): Int
}
