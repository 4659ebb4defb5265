/*
 * Turns theme colour keys into ARGB ints for views, using hex strings kept in SharedPrefsHelper
 * with a hard-coded hex fallback for each key. Base keys such as the accent or primary font colour
 * are parsed straight from the stored hex. Derived keys (pressed, hover, stroke, font-shade and
 * semantic colours) are computed by getColorVariation, which blends a base colour with the stored
 * primary or secondary colour and caches the int under the enum constant's name. savePreviewTheme
 * writes a new set of base colours from JSON, first resetting those cached ints to -1 so every
 * derived colour is recomputed on its next read. parseThemeColor and the getThemeColor family add
 * an optional alpha prefix, and most remaining public functions are thin wrappers over these two
 * lookups.
 */
package com.torritra.hdscomponents.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color


import com.google.gson.Gson
import com.torritra.geckocon24.R
import com.google.gson.internal.LinkedTreeMap

/**
 * Keeps no colour state of its own: the lookups read SharedPrefsHelper on each call, so a theme
 * saved by savePreviewTheme is seen by the next lookup without any refresh step.
 */
object HDSThemeColorHelper {
    /** The helper itself, for callers that reach it as HDSThemeColorHelper.instance. */
    @JvmField
    val instance: HDSThemeColorHelper = this

    private fun getStoredHexColor(context: Context, param: String): String {
        var sharedPrefsHelper: SharedPrefsHelper? = SharedPrefsHelper.getInstance(context)
        var defaultColor = "#172DE3"
        sharedPrefsHelper?.takeIf {
            param == context.getString(R.string.PRIMARY_FONT_COLOR)
        }?.run {
            defaultColor = getString("FontColorColor1", defaultColor)
        } ?: run {
            sharedPrefsHelper?.takeIf {
                param == context.getString(R.string.TERTIARY_FONT_COLOR)
            }?.run {
                defaultColor = getString("SecondaryFontColorColor1", defaultColor)
            } ?: run {
                sharedPrefsHelper?.takeIf {
                    param == context.getString(R.string.PRIMARY_COLOR)
                }?.run {
                    defaultColor = getString("PrimaryColorColor1", defaultColor)
                } ?: run {
                    sharedPrefsHelper?.takeIf {
                        param == context.getString(R.string.ACCENT_COLOR)
                    }?.run {
                        defaultColor = getString("AccentColorColor1", defaultColor)
                    } ?: run {
                        sharedPrefsHelper?.takeIf {
                            param == context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        }?.run {
                            defaultColor = getString("MainBackgroundColorColor1", defaultColor)
                        } ?: run {
                            sharedPrefsHelper?.takeIf {
                                param == context.getString(R.string.CARD_BACKGROUND)
                            }?.run {
                                defaultColor = getString("CARD_BACKGROUND_COLOR", defaultColor)
                            }
                        }
                    }
                }
            }
        }
        return defaultColor
    }

    /**
     * Android uses the first state spec that a view's state set matches. A selected view gets
     * selectedColorInt, and any other view without state_empty gets notSelectedColorInt. The
     * accent colour, read through getColorByKey, is reached only by an unselected view that has
     * state_empty and is not checked. context is needed only for that accent lookup.
     */
    fun buildColorStateList(context: Context, selectedColorInt: Int, notSelectedColorInt: Int): ColorStateList {
        // Create a ColorStateList
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected), // selected
            intArrayOf(-android.R.attr.state_empty),
            intArrayOf(-android.R.attr.state_checked)
        )

        // The colours pair with the state specs by index, so both arrays must keep the same length
        // and order.
        val colors = intArrayOf(
            selectedColorInt, // selected color
            notSelectedColorInt,
            getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
        )

        return ColorStateList(states, colors)
    }

    /**
     * Each constant's name doubles as the SharedPrefsHelper key under which getColorVariation
     * caches that colour, and parseThemeColor matches incoming keys against these names. Renaming
     * a constant therefore changes its cache key and must be matched by the literal keys that
     * savePreviewTheme resets.
     */
    internal enum class ColorVariations {
        MAIN_BACKGROUND_COLOR,
        PRIMARY_COLOR,
        ACCENT_COLOR,
        ACCENT_COLOR_PRESSED_10,
        ACCENT_COLOR_LIGHT_10,
        ACCENT_COLOR_PRESSED_60,
        PRIMARY_FONT_COLOR,
        SECONDARY_FONT_COLOR_BODY_20,
        SECONDARY_FONT_COLOR_CAPTION_25,
        SECONDARY_FONT_COLOR_GHOST_45,
        TERTIARY_FONT_COLOR,
        STATE_DISABLE_50,
        STATE_STROKE_80,
        STATE_HOVER_90,
        STATE_HOVER_95,
        SEMANTIC_POSITIVE_GREEN,
        SEMANTIC_ERROR_RED,
        SEMANTIC_WARNING_YELLOW,
        SEMANTIC_INFO_BLUE,
        SEMANTIC_TOAST,
        SEMANTIC_POSITIVE_GREEN_5,
        SEMANTIC_ERROR_RED_5,
        SEMANTIC_WARNING_YELLOW_5,
        SEMANTIC_INFO_BLUE_5
    }

    /**
     * Returns the int for a hex string blended with the stored primary colour through
     * HelperFunctionality.blendColors, passing opacity as a fraction (90 becomes 0.9f). An empty
     * string returns 0, which is fully transparent black, and a malformed hex makes
     * Color.parseColor throw.
     */
    private fun getBlendedColor(context: Context, selectedColor: String, opacity: Int): Int {
        var blendedColor = 0
        if (selectedColor.isNotEmpty()) {
            blendedColor = HelperFunctionality.blendColors(
                Color.parseColor(selectedColor),
                getColorByKey(context, context.getString(R.string.PRIMARY_COLOR)),
                opacity / 100f
            )
            // At opacity 0 the blend is thrown away and the colour comes back unblended, which is
            // how getColorVariation gets a plain base colour.
            if (opacity == 0) {
                blendedColor = Color.parseColor(selectedColor)
            }
        }
        return blendedColor
    }

    /**
     * Looks up the stored hex for one of six base keys, returning defaultHex when param matches
     * none of them or SharedPrefsHelper is unavailable. The chain works as an if-else because each
     * matched run block ends in an assignment, so it yields Unit rather than null and the elvis
     * fallbacks after it are skipped. A null helper makes every takeIf null, so control falls
     * through all branches and the default is left untouched.
     */
    private fun getStoredColorOrDefault(context: Context, param: String, defaultHex: String): String {
        var sharedPrefsHelper: SharedPrefsHelper? = SharedPrefsHelper.getInstance(context)
        var defaultColor = defaultHex
        sharedPrefsHelper?.takeIf {
            param == context.getString(R.string.PRIMARY_FONT_COLOR)
        }?.run {
            defaultColor = getString("FontColorColor1", defaultColor)
        } ?: run {
            sharedPrefsHelper?.takeIf {
                param == context.getString(R.string.TERTIARY_FONT_COLOR)
            }?.run {
                defaultColor = getString("SecondaryFontColorColor1", defaultColor)
            } ?: run {
                sharedPrefsHelper?.takeIf {
                    param == context.getString(R.string.PRIMARY_COLOR)
                }?.run {
                    defaultColor = getString("PrimaryColorColor1", defaultColor)
                } ?: run {
                    sharedPrefsHelper?.takeIf {
                        param == context.getString(R.string.ACCENT_COLOR)
                    }?.run {
                        defaultColor = getString("AccentColorColor1", defaultColor)
                    } ?: run {
                        sharedPrefsHelper?.takeIf {
                            param == context.getString(R.string.MAIN_BACKGROUND_COLOR)
                        }?.run {
                            defaultColor = getString("MainBackgroundColorColor1", defaultColor)
                        } ?: run {
                            sharedPrefsHelper?.takeIf {
                                param == context.getString(R.string.CARD_BACKGROUND)
                            }?.run {
                                defaultColor = getString("CARD_BACKGROUND_COLOR", defaultColor)
                            }
                        }
                    }
                }
            }
        }
        return defaultColor
    }

    /**
     * Returns a derived colour, caching it as an int in SharedPrefsHelper under variationName. A
     * stored -1 means not yet computed: savePreviewTheme writes -1 to force recomputation, and a
     * missing key also reads as -1. The fallback branch picks the base colour and blend percent by
     * name, then stores and returns the result. A name with no branch stores and returns 0.
     */
    private fun getColorVariation(context: Context, variationName: String): Int {
        var variationColor: Int
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(context)
        // A null SharedPrefsHelper also yields -1, so the colour is computed each time but cannot
        // be stored.
        variationColor = sharedPrefsHelper?.getInt(variationName, -1)?: -1
        // -1 is also the int of opaque white (0xFFFFFFFF), so a variation that resolves to white
        // reads back as not computed and is recomputed on every call.
        if (variationColor == -1) {
            variationColor = 0
            if (variationName == ColorVariations.MAIN_BACKGROUND_COLOR.toString()) {
                val mainBgColor = getStoredColorOrDefault(
                    context, context.getString(R.string.MAIN_BACKGROUND_COLOR), "#F7F7FC"
                )
                variationColor = getBlendedColor(context, mainBgColor, 0)
            } else if (variationName == ColorVariations.PRIMARY_COLOR.toString()) {
                val primaryColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_COLOR), "#FFFFFF"
                )
                variationColor = getBlendedColor(context, primaryColor, 0)
            } else if (variationName == ColorVariations.ACCENT_COLOR.toString()) {
                val accentColor = getStoredColorOrDefault(
                    context, context.getString(R.string.ACCENT_COLOR), "#E4875D"
                )
                variationColor = getBlendedColor(context, accentColor, 0)
            } else if (variationName == ColorVariations.ACCENT_COLOR_PRESSED_10.toString()) {
                val accentColor = getStoredColorOrDefault(
                    context, context.getString(R.string.ACCENT_COLOR), "#E4875D"
                )
                // With the default accent #E4875D, the fraction handed to blendColors here is 90 /
                // 100f = 0.9f, blended against the stored primary colour.
                variationColor = getBlendedColor(context, accentColor, 90)
            } else if (variationName == ColorVariations.ACCENT_COLOR_LIGHT_10.toString()) {
                val accentColor = getStoredColorOrDefault(
                    context, context.getString(R.string.ACCENT_COLOR), "#E4875D"
                )
                variationColor = getBlendedColor(context, accentColor, 90)
            } else if (variationName == ColorVariations.ACCENT_COLOR_PRESSED_60.toString()) {
                val accentColor = getStoredColorOrDefault(
                    context, context.getString(R.string.ACCENT_COLOR), "#E4875D"
                )
                // This branch blends with the stored secondary colour (default #353535) rather
                // than the primary colour, at a fraction of 0.1f. If the stored accent string is
                // empty, it leaves the result at 0.
                if (accentColor.isNotEmpty()) {
                    variationColor = HelperFunctionality.blendColors(
                        Color.parseColor(accentColor), getColorByKey(context, context.getString(R.string.SECONDARY_COLOR)), 10 / 100f
                    )
                }
            } else if (variationName == ColorVariations.PRIMARY_FONT_COLOR.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 0)
            } else if (variationName == ColorVariations.SECONDARY_FONT_COLOR_BODY_20.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                // The font shades blend the primary font colour (default #373F66) with the primary
                // colour at rising fractions: 20 gives 0.2f, 25 gives 0.25f and 45 gives 0.45f.
                variationColor = getBlendedColor(context, primaryFontColor, 20)
            } else if (variationName == ColorVariations.SECONDARY_FONT_COLOR_CAPTION_25.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 25)
            } else if (variationName == ColorVariations.SECONDARY_FONT_COLOR_GHOST_45.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 45)
            } else if (variationName == ColorVariations.TERTIARY_FONT_COLOR.toString()) {
                val tertiaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.TERTIARY_FONT_COLOR), "#FFFFFF"
                )
                variationColor = getBlendedColor(context, tertiaryFontColor, 0)
            } else if (variationName == ColorVariations.STATE_DISABLE_50.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 50)
            } else if (variationName == ColorVariations.STATE_STROKE_80.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 80)
            } else if (variationName == ColorVariations.STATE_HOVER_90.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 90)
            } else if (variationName == ColorVariations.STATE_HOVER_95.toString()) {
                val primaryFontColor = getStoredColorOrDefault(
                    context, context.getString(R.string.PRIMARY_FONT_COLOR), "#373F66"
                )
                variationColor = getBlendedColor(context, primaryFontColor, 90)
            } else if (variationName == ColorVariations.SEMANTIC_POSITIVE_GREEN.toString()) {
                // The semantic colours start from fixed hex values rather than stored ones. They
                // follow the theme only through the primary colour blended into the tinted
                // variants below.
                variationColor = getBlendedColor(context, "#4CBB3E", 0)
            } else if (variationName == ColorVariations.SEMANTIC_ERROR_RED.toString()) {
                variationColor = getBlendedColor(context, "#F24822", 0)
            } else if (variationName == ColorVariations.SEMANTIC_WARNING_YELLOW.toString()) {
                variationColor = getBlendedColor(context, "#F4BE32", 0)
            } else if (variationName == ColorVariations.SEMANTIC_INFO_BLUE.toString()) {
                variationColor = getBlendedColor(context, "#3280F4", 0)
            } else if (variationName == ColorVariations.SEMANTIC_TOAST.toString()) {
                variationColor = getBlendedColor(context, "#333333", 0)
            } else if (variationName == ColorVariations.SEMANTIC_POSITIVE_GREEN_5.toString()) {
                variationColor = getBlendedColor(context, "#4CBB3E", 95)
            } else if (variationName == ColorVariations.SEMANTIC_ERROR_RED_5.toString()) {
                variationColor = getBlendedColor(context, "#F24822", 95)
            } else if (variationName == ColorVariations.SEMANTIC_WARNING_YELLOW_5.toString()) {
                variationColor = getBlendedColor(context, "#F4BE32", 90)
            } else if (variationName == ColorVariations.SEMANTIC_INFO_BLUE_5.toString()) {
                variationColor = getBlendedColor(context, "#3280F4", 95)
            }

            // Store the new variation color
            sharedPrefsHelper?.putInt(variationColor, variationName)
            // The new value has already been written back with putInt(value, key), so the next
            // call with the same name returns it without recomputing.
            return variationColor
        }

        return variationColor
    }

    /** The theme colour of a key, under the shorter name many screens call. */
    fun getColor(context: Context, colorKey: String?): Int = getColorByKey(context, colorKey)

    /** The theme colour of a key given with its string resource, as the tag and option rows call it. */
    fun resolveColor(context: Context, colorKeyRes: Int, colorKey: String?): Int = getColorByKey(context, colorKey)

    /**
     * Maps a theme key to an ARGB int. The six base keys parse the stored hex, using a fixed
     * fallback when the preference is missing. SECONDARY_COLOR is served here but not by
     * parseThemeColor, while CARD_BACKGROUND is not matched and comes back white. A null or
     * unknown key returns opaque white. A stored string that is not valid hex, such as the text
     * "null" written for a missing color1, makes Color.parseColor throw.
     */
    fun getColorByKey(context: Context, colorKey: String?): Int {
        var sharedPrefsHelper: SharedPrefsHelper? = SharedPrefsHelper.getInstance(context)
        // The branches compare colorKey with each string resource in order, reading resources
        // until one matches; if two resources had the same text, only the earlier branch could
        // ever be taken.
        return when (colorKey) {
            context.getString(R.string.PRIMARY_FONT_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("FontColorColor1", "#373F66") ?: "#373F66"
            )

            context.getString(R.string.TERTIARY_FONT_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("SecondaryFontColorColor1", "#FFFFFF") ?: "#FFFFFF"
            )

            context.getString(R.string.PRIMARY_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("PrimaryColorColor1", "#FFFFFF") ?: "#FFFFFF"
            )

            context.getString(R.string.SECONDARY_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("SecondaryColorColor1", "#353535") ?: "#353535"
            )

            context.getString(R.string.ACCENT_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("AccentColorColor1", "#E4875D") ?: "#E4875D"
            )

            context.getString(R.string.MAIN_BACKGROUND_COLOR) -> Color.parseColor(
                sharedPrefsHelper?.getString("MainBackgroundColorColor1", "#F7F7FC") ?: "#F7F7FC"
            )

            // The derived keys below go through getColorVariation. Their values therefore come
            // from the cache whenever it holds anything other than -1, even if the base colours
            // they were made from have changed without savePreviewTheme resetting the cache.
            context.getString(R.string.ACCENT_COLOR_PRESSED_10) ->
                getColorVariation(context, ColorVariations.ACCENT_COLOR_PRESSED_10.toString())

            context.getString(R.string.ACCENT_COLOR_LIGHT_10) ->
                getColorVariation(context, ColorVariations.ACCENT_COLOR_LIGHT_10.toString())

            context.getString(R.string.ACCENT_COLOR_PRESSED_60) ->
                getColorVariation(context, ColorVariations.ACCENT_COLOR_PRESSED_60.toString())

            context.getString(R.string.SECONDARY_FONT_COLOR_BODY_20) ->
                getColorVariation(context, ColorVariations.SECONDARY_FONT_COLOR_BODY_20.toString())

            context.getString(R.string.SECONDARY_FONT_COLOR_CAPTION_25) ->
                getColorVariation(context, ColorVariations.SECONDARY_FONT_COLOR_CAPTION_25.toString())

            context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45) ->
                getColorVariation(context, ColorVariations.SECONDARY_FONT_COLOR_GHOST_45.toString())

            context.getString(R.string.STATE_DISABLE_50) ->
                getColorVariation(context, ColorVariations.STATE_DISABLE_50.toString())

            context.getString(R.string.STATE_STROKE_80) ->
                getColorVariation(context, ColorVariations.STATE_STROKE_80.toString())

            context.getString(R.string.STATE_HOVER_90) ->
                getColorVariation(context, ColorVariations.STATE_HOVER_90.toString())

            context.getString(R.string.STATE_HOVER_95) ->
                getColorVariation(context, ColorVariations.STATE_HOVER_95.toString())

            context.getString(R.string.SEMANTIC_POSITIVE_GREEN) ->
                getColorVariation(context, ColorVariations.SEMANTIC_POSITIVE_GREEN.toString())

            context.getString(R.string.SEMANTIC_ERROR_RED) ->
                getColorVariation(context, ColorVariations.SEMANTIC_ERROR_RED.toString())

            context.getString(R.string.SEMANTIC_WARNING_YELLOW) ->
                getColorVariation(context, ColorVariations.SEMANTIC_WARNING_YELLOW.toString())

            context.getString(R.string.SEMANTIC_INFO_BLUE) ->
                getColorVariation(context, ColorVariations.SEMANTIC_INFO_BLUE.toString())

            context.getString(R.string.SEMANTIC_TOAST) ->
                getColorVariation(context, ColorVariations.SEMANTIC_TOAST.toString())

            context.getString(R.string.SEMANTIC_POSITIVE_GREEN_5) ->
                getColorVariation(context, ColorVariations.SEMANTIC_POSITIVE_GREEN_5.toString())

            context.getString(R.string.SEMANTIC_ERROR_RED_5) ->
                getColorVariation(context, ColorVariations.SEMANTIC_ERROR_RED_5.toString())

            context.getString(R.string.SEMANTIC_WARNING_YELLOW_5) ->
                getColorVariation(context, ColorVariations.SEMANTIC_WARNING_YELLOW_5.toString())

            context.getString(R.string.SEMANTIC_INFO_BLUE_5) ->
                getColorVariation(context, ColorVariations.SEMANTIC_INFO_BLUE_5.toString())

            else -> Color.parseColor("#FFFFFF")
        }
    }

    /**
     * Returns a theme colour as an int with an optional alpha. colorInString selects the stored
     * hex. defaultColor is used when the key is null or matches nothing, and also as the
     * stored-value fallback for MAIN_BACKGROUND_COLOR and CARD_BACKGROUND; the other base keys
     * have their own fixed fallbacks.
     */
    fun parseThemeColor(
        opacity: Int, context: Context, colorInString: String?, defaultColor: String
    ): Int {
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(context)
        var finalColor: Int?
        var color = defaultColor

        // Keys are compared with the same resource strings getColorByKey uses, but only six base
        // keys are read directly here.
        when (colorInString) {
            context.getString(R.string.PRIMARY_FONT_COLOR) -> {
                color = sharedPrefsHelper?.getString("FontColorColor1", "#373F66") ?: "#373F66"
            }

            context.getString(R.string.TERTIARY_FONT_COLOR) -> {
                color = sharedPrefsHelper?.getString("SecondaryFontColorColor1", "#FFFFFF") ?: "#FFFFFF"
            }

            context.getString(R.string.PRIMARY_COLOR) -> {
                color = sharedPrefsHelper?.getString("PrimaryColorColor1", "#FFFFFF") ?: "#FFFFFF"
            }

            context.getString(R.string.ACCENT_COLOR) -> {
                color = sharedPrefsHelper?.getString("AccentColorColor1", "#E4875D") ?: "#E4875D"
            }

            context.getString(R.string.MAIN_BACKGROUND_COLOR) -> {
                color = sharedPrefsHelper?.getString("MainBackgroundColorColor1", defaultColor) ?: defaultColor
            }

            context.getString(R.string.CARD_BACKGROUND) -> {
                color = sharedPrefsHelper?.getString("CARD_BACKGROUND_COLOR", defaultColor) ?: defaultColor
            }

            // The derived keys (STATE_STROKE_80, SECONDARY_FONT_COLOR_BODY_20...) take the colour getColorByKey derives.
            else -> if (ColorVariations.values().any { it.name == colorInString })
                // The mask drops the alpha byte so the string is always six digits: 0xFF373F66
                // masks to 0x373F66 and formats as "#373F66", uppercase and zero-padded. The check
                // runs on the enum constant names, so a key is converted only if its text equals a
                // constant name exactly.
                color = "#%06X".format(0xFFFFFF and getColorByKey(context, colorInString))
        }

        // A nonzero opacity puts a two-digit alpha from HelperFunctionality.alphaHex in front of the six RGB
        // digits, giving #AARRGGBB. The stored color must therefore be a plain #RRGGBB, or the
        // result has too many digits to parse.
        finalColor = if (opacity != 0) {
            Color.parseColor("#" + HelperFunctionality.alphaHex(opacity) + color.replace("#", ""))
        } else {
            // With opacity 0 the string is parsed as it is, so both #RRGGBB and #AARRGGBB are
            // accepted; the eight-digit CARD_BACKGROUND_COLOR value parses only on this path. A
            // six-digit value comes back fully opaque.
            Color.parseColor(color)
        }

        return finalColor
    }

    /**
     * The default alpha of 0 adds no alpha prefix, and a key that matches nothing yields the
     * opaque #172DE3 fallback.
     */
    fun getThemeColor(context: Context, key: String?, alpha: Int = 0, defaultColor: String = "#172DE3"): Int {
        return parseThemeColor(alpha, context, key, defaultColor)
    }

    /**
     * Reads the same AccentColorColor1 preference and default as getAccentColorValue, only by way
     * of parseThemeColor.
     */
    fun getAccentColor(context: Context): Int {
        return getThemeColor(context, context.getString(R.string.ACCENT_COLOR))
    }

    /**
     * Parses a hex colour with an optional alpha percent from HelperFunctionality.alphaHex, with
     * no context or stored theme involved. At 0 and at 50, selectedColor is parsed exactly as
     * passed. Any other percent prepends two alpha digits, so selectedColor must then be a plain
     * #RRGGBB, or the string is too long to parse.
     */
    fun withAlpha(alphaPercent: Int, selectedColor: String): Int {
        val alpha = "#" + HelperFunctionality.alphaHex(alphaPercent) + selectedColor.replace("#","")
        val color = if (alphaPercent == 0 || alphaPercent == 50) {
            Color.parseColor(selectedColor)
        } else {
            Color.parseColor(alpha)
        }
        return color
    }

    fun getPrimaryColor(context: Context): Int {
        return getThemeColor(context, context.getString(R.string.PRIMARY_COLOR))
    }

    fun getPrimaryFontColor(context: Context): Int {
        return getThemeColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
    }

    fun getAccentColorValue(context: Context): Int {
        return getColorByKey(context, context.getString(R.string.ACCENT_COLOR))
    }

    fun getMainBackgroundColor(context: Context): Int {
        return getColorByKey(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))
    }

    /**
     * The stored SecondaryFontColorColor1 is read here with #FFFFFF as its fallback.
     */
    fun getTertiaryFontColor(context: Context): Int {
        return getColorByKey(context, context.getString(R.string.TERTIARY_FONT_COLOR))
    }

    /**
     * Selected views get the accent colour, and other views without state_empty get the primary
     * font colour, following buildColorStateList's order.
     */
    fun getColorStateList(context: Context): ColorStateList {
        return buildColorStateList(
            context,
            getColorByKey(context, context.getString(R.string.ACCENT_COLOR)),
            getColorByKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )
    }

    /**
     * alphaPercent becomes parseThemeColor's opacity. A value of 0 returns the stored accent as
     * stored; any other value puts the alphaHex digits in front of it.
     */
    fun getAccentColorWithAlpha(context: Context, alphaPercent: Int): Int {
        val color = getThemeColor(context, context.getString(R.string.ACCENT_COLOR), alphaPercent)
        return color
    }

    // Save theme to SharedPreferences
    fun savePreviewTheme(context: Context, previewData:String, eventId: String) {
        // Stores a new theme from JSON text. primaryColor, secondaryColor, accentColor,
        // headbarColor, navbarColor and fontColor must each be an object, as must
        // secondaryFontColor, and backgroundType must be a string, or a cast throws. Each object's
        // type and color1 are written as strings, so a missing field is stored as the text "null".
        val sharedPrefsHelper = SharedPrefsHelper.getInstance(context)
        // Resetting each cached derived colour to -1 makes getColorVariation rebuild it from the
        // new base colours on its next read. These literals must match the ColorVariations names.
        // They are written before the JSON is parsed, so the caches are cleared even if parsing
        // then throws.
        sharedPrefsHelper?.putInt(-1, "ACCENT_COLOR_PRESSED_10")
        sharedPrefsHelper?.putInt(-1, "ACCENT_COLOR_LIGHT_10")
        sharedPrefsHelper?.putInt(-1, "ACCENT_COLOR_PRESSED_60")
        sharedPrefsHelper?.putInt(-1, "SECONDARY_FONT_COLOR_BODY_20")
        sharedPrefsHelper?.putInt(-1, "SECONDARY_FONT_COLOR_CAPTION_25")
        sharedPrefsHelper?.putInt(-1, "SECONDARY_FONT_COLOR_GHOST_45")
        sharedPrefsHelper?.putInt(-1, "TERTIARY_FONT_COLOR")
        sharedPrefsHelper?.putInt(-1, "STATE_DISABLE_50")
        sharedPrefsHelper?.putInt(-1, "STATE_STROKE_80")
        sharedPrefsHelper?.putInt(-1, "STATE_HOVER_90")
        sharedPrefsHelper?.putInt(-1, "STATE_HOVER_95")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_POSITIVE_GREEN")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_ERROR_RED")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_WARNING_YELLOW")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_INFO_BLUE")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_TOAST")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_POSITIVE_GREEN_5")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_ERROR_RED_5")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_WARNING_YELLOW_5")
        sharedPrefsHelper?.putInt(-1, "SEMANTIC_INFO_BLUE_5")


        // Gson turns the text into nested maps, and each colour object becomes its own
        // LinkedTreeMap. Malformed JSON makes fromJson throw.
        val gson = Gson()
        var responseJson: LinkedTreeMap<*, *> = LinkedTreeMap<Any, Any>()
        responseJson = gson.fromJson(previewData, LinkedTreeMap::class.java)
        println("App theme data => $responseJson")
        val primaryColor = responseJson["primaryColor"] as LinkedTreeMap<*, *>
        val secondaryColor = responseJson["secondaryColor"] as LinkedTreeMap<*, *>
        val accentColor = responseJson["accentColor"] as LinkedTreeMap<*, *>
        val headbarColor = responseJson["headbarColor"] as LinkedTreeMap<*, *>
        val navbarColor = responseJson["navbarColor"] as LinkedTreeMap<*, *>
        val fontColor = responseJson["fontColor"] as LinkedTreeMap<*, *>
        val secondaryFontColor = responseJson["secondaryFontColor"] as LinkedTreeMap<*, *>
        var mainBackgroundColor:LinkedTreeMap<*, *>? = null
        // Only the "COLOR" background type reads mainBackgroundColor. For any other type it stays
        // null, and the main background is stored from the primary colour below.
        val themeBgType = responseJson["backgroundType"] as String
        if (themeBgType == "COLOR"){
            mainBackgroundColor = responseJson["mainBackgroundColor"] as LinkedTreeMap<*, *>
        }
        sharedPrefsHelper?.apply {
            this.putString("PrimaryColorType", primaryColor["type"].toString())
            this.putString("PrimaryColorColor1", primaryColor["color1"].toString())

            this.putString(
                "SecondaryColorType", secondaryColor["type"].toString()
            )
            // Only the secondary colour gets a fallback, #353535, when color1 is missing or empty;
            // this is the same default getColorByKey uses for SECONDARY_COLOR.
            this.putString(
                "SecondaryColorColor1",
                secondaryColor["color1"]?.toString()?.takeIf { it.isNotEmpty() } ?: "#353535")
            this.putString("AccentColorType", accentColor["type"].toString())
            this.putString(
                "AccentColorColor1", accentColor["color1"].toString()
            )
            this.putString(
                "HeadBarColorType", headbarColor["type"].toString()
            )
            this.putString(
                "HeadBarColorColor1", headbarColor["color1"].toString()
            )
            this.putString("NavBarColorType", navbarColor["type"].toString())
            this.putString(
                "NavBarColorColor1", navbarColor["color1"].toString()
            )
            this.putString("FontColorType", fontColor["type"].toString())
            this.putString(
                "FontColorColor1", fontColor["color1"].toString()

            )
            this.putString(
                "SecondaryFontColorType", secondaryFontColor["type"].toString()
            )
            this.putString(
                "SecondaryFontColorColor1", secondaryFontColor["color1"]
                    .toString()
            )
            if (themeBgType != "COLOR") {
                mainBackgroundColor?.let {
                    this.putString(
                        "MainBackgroundColorType", it["type"].toString()
                    )
                }
            }
            // For a COLOR background whose color1 is "#EEEEEE", "#EEEEEE" is stored here. For any
            // other type, or for a missing or empty color1, the primary colour's color1 is stored
            // instead.
            this.putString(
                "MainBackgroundColorColor1", if (themeBgType == "COLOR") {

                    // If the background object has no color1, or color1 is an empty string, the
                    // primary color is used instead.
                    mainBackgroundColor?.get("color1")?.toString()?.takeIf { it.isNotEmpty() } ?: primaryColor["color1"].toString()
                } else {
                    primaryColor["color1"].toString()
                }
            )
            this.putString("BACKGROUND_TYPE", themeBgType)
            // The card colour is the primary colour behind a 70 percent alpha prefix, stored as
            // #AARRGGBB. getColorByKey does not read this key, and parseThemeColor parses it only
            // with opacity 0, since a nonzero opacity would add a second alpha pair.
            this.putString(
                "CARD_BACKGROUND_COLOR",
                "#${HelperFunctionality.alphaHex(70)}${primaryColor["color1"].toString().replace("#",
                    "")}"
            )
        }
    }


    // Names the screens also use for the lookups above.
    fun getHDSThemeColor(context: Context, colorKey: String?): Int = getColorByKey(context, colorKey)

    /**
     * Takes its arguments in the reverse order of getColorByKey and returns the same colour.
     */
    fun getColorPrimary(colorKey: String?, context: Context): Int = getColorByKey(context, colorKey)

    /**
     * Same as getThemeColor with its #172DE3 fallback, so opacity is a percent passed to alphaHex.
     */
    fun getColorWithOpacity(context: Context, key: String?, opacity: Int): Int = getThemeColor(context, key, opacity)

    /**
     * Reads MainBackgroundColorColor1 through getColorByKey, with #F7F7FC as the default.
     */
    fun getBackgroundColor(context: Context): Int = getMainBackgroundColor(context)
}
