/*
 * Supplies a fixed dark palette to the Giphy SDK by overriding each Theme color getter with an
 * ARGB constant held in this singleton.
 */
package colors

import com.giphy.sdk.ui.themes.Theme

internal object DarkColors: Theme() {
    /**
     * Literals with the top bit set exceed Int range and are Long in Kotlin, so toInt() wraps them
     * to the negative Int an ARGB color needs.
     */
    val primaryColor = 0xFF4E4E4E.toInt()
    val secondaryColor = 0xFF888888.toInt()
    val whiteColor = 0xFFFFFFFF.toInt()
    val textColor = 0x99888888.toInt()
    val disabledColor = 0xFFA6A6A6.toInt()
    val hintColor = 0xC0BABABA.toInt()
    val tertiaryColor = 0xFF121212.toInt()
    val highlightColor = 0xFFECECEC.toInt()
    val borderColor = 0xFF5C5C5C.toInt()
    val dividerColor = 0xFFF1F1F1.toInt()
    val backgroundColor = 0xFFF1F1F1.toInt()
    val blackColor = 0xFF000000.toInt()



    /**
     * Getters don't follow field names: highlight returns tertiaryColor, tertiary returns
     * whiteColor and transparent returns the opaque highlightColor.
     */
    override fun highlight(): Int {
        return tertiaryColor
    }

    override fun base(): Int {
        return blackColor
    }

    override fun tertiary(): Int {
        return whiteColor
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

    override fun transparent(): Int {
        return highlightColor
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
