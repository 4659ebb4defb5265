/*
 * Supplies the Giphy SDK with a light palette as a singleton Theme whose getters each return one
 * stored ARGB color Int.
 */
package colors

import com.giphy.sdk.ui.themes.Theme

internal object LightColors: Theme() {
    val primaryColor = 0xFFD8D8D8.toInt()
    val secondaryColor = 0xFF888888.toInt()
    val tertiaryColor = 0xFF121212.toInt()
    val textColor =  0xFF4E4E4E.toInt()
    val disabledColor = 0xFFA6A6A6.toInt()
    val hintColor = 0xC09A9A9A.toInt()
    val highlightColor = 0xFF00FF99.toInt()
    val transparentColor = 0xFFFFFFFF.toInt()
    /**
     * Negative literal is the Int form of 0xFF444444, so it stays opaque without toInt().
     */
    val borderColor = -0xBBBBBC
    /**
     * These literals have no alpha byte, so as ARGB their alpha is 0.
     */
    val dividerColor = 0x212121
    val backgroundColor = 0xF1F1F1
    val whiteColor = 0xFFFFFF

    override fun highlight(): Int {
        return highlightColor
    }

    /**
     * base() returns whiteColor, whose alpha byte is 0.
     */
    override fun base(): Int {
        return whiteColor
    }

    override fun tertiary(): Int {
        return tertiaryColor
    }

    override fun primary(): Int {
        return primaryColor
    }

    override fun text(): Int {
        return  textColor
    }

    override fun secondary(): Int {
        return secondaryColor
    }

    override fun hint(): Int {
        return hintColor
    }

    override fun background(): Int {
        return backgroundColor
    }

    override fun transparent(): Int {
        return transparentColor
    }

    override fun border(): Int {
        return borderColor
    }

    override fun divider(): Int {
        return dividerColor
    }

    override fun disabled(): Int {
        return disabledColor
    }

}
