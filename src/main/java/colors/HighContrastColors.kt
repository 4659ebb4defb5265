/*
 * Supplies the Giphy SDK with a high-contrast palette as a singleton Theme whose getters each
 * return one stored color Int.
 */
package colors

import com.giphy.sdk.ui.themes.Theme

internal object HighContrastColors: Theme() {
    /**
     * Zero means alpha 0, so base() returns fully transparent black.
     */
    val unsetColor = 0x00000000
    val primaryColor = 0xFF4E4E4E.toInt()
    val secondaryColor = 0xFF888888.toInt()
    val tertiaryColor = 0xFFF1F1F1.toInt()
    val textColor = 0xFF888888.toInt()
    val disabledColor = 0xFFA6A6A6.toInt()
    val hintColor = 0xC0BABABA.toInt()
    val highlightColor = 0xFF121212.toInt()
    val transparentColor = 0xFFFFFFFF.toInt()
    /**
     * Negative literal is the Int form of 0xFF444444, opaque, without needing toInt().
     */
    val borderColor = -0xBBBBBC
    /**
     * Without a high byte these literals fit Int as written and carry alpha 0 when read as ARGB.
     */
    val dividerColor = 0xF1F1F1
    val backgroundColor = 0xF1F1F1



    override fun highlight(): Int {
        return highlightColor
    }

    override fun base(): Int {
        return unsetColor
    }

    override fun tertiary(): Int {
        return tertiaryColor
    }

    override fun primary(): Int {
        return primaryColor
    }

    override fun text(): Int {
        return textColor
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

    /**
     * transparent() returns opaque white, 0xFFFFFFFF.
     */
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
