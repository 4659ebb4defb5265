/*
 * Holds app-wide shared state, Hijri calendar lookup tables and arrays of style attribute ids,
 * plus a small class whose instance methods give fixed answers. Everything in the companion
 * carries @JvmField, so Java code sees each entry as a plain static field rather than through a
 * getter. The mutable entries start at null or 0 and are changed in place by whoever writes them,
 * so every reader sees the latest write. The calendar tables are parallel arrays: the four
 * month-name arrays share indices 0 to 11, and the two weekday arrays share indices 0 to 6. The
 * two day-count arrays and the two cumulative-day arrays are linked by running sums. The attribute
 * arrays are meant to be passed whole to a styled-attribute lookup, where each entry's position is
 * the index used to read its value back.
 */
package app.util

import android.view.View
import com.google.android.exoplayer2.FormatHolder
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.torritra.geckocon24.R
import com.torritra.models.statecall.AgendaComponentsVisibility
import app.callback.NumberCallback

/**
 * Implements NumberCallback but ignores every selected number. The rest of its instance methods
 * hold no state, so separate instances behave identically and the order of calls makes no
 * difference.
 */
class AppConstants : NumberCallback {

    /**
     * Never reads formatHolder or readFlags and writes no sample bytes into buffer. Whatever the
     * input, each call sets flag value 4 on the buffer and returns -4.
     */
    fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int
    ): Int {
        // setFlags replaces the buffer's flag bits rather than adding to them, so any flags
        // already set on the buffer are lost and only 4 remains.
        buffer.setFlags(4)
        // The result is the same -4 on every call, even after earlier calls, because nothing here
        // tracks how many reads have happened.
        return -4
    }

    /**
     * Returns true on every call, so a caller that waits until this reports ready goes straight
     * on.
     */
    fun isReady(): Boolean {
        return true
    }

    fun flush() {

    }

    fun release() {

    }

    /**
     * Always reports 0, whatever amount is passed, including zero or a negative value; nothing is
     * consumed.
     */
    fun skipData(amount: Long): Int {
        return 0
    }

    /**
     * Each call builds a new, empty, mutable map, so two callers never share one. The declared
     * return type is Any, so a caller must cast before it can put or get entries, and a cast to a
     * map with narrower key or value types is unchecked.
     */
    fun createMap(): Any {
       return mutableMapOf<Any, Any>()
    }

    fun attachView(v: View?) {

    }

    override fun onNumberSelected(number: Int) {}

    companion object {

        /**
         * A single shared slot for a CacheDataSource.Factory. It is null until first assigned, and
         * an assignment replaces the value for every reader in the process.
         */
        @JvmField
        var cacheKeyFactory: CacheDataSource.Factory? = null

        /**
         * Shared Cache reference that is null until assigned. Reading it into a local first avoids
         * a second read seeing a different value if it is reassigned in between.
         */
        @JvmField
        var cache: Cache? = null
        /**
         * Plain Int shared by all readers. It starts at 0, and since any code can overwrite it,
         * its meaning rests on the values writers put there.
         */
        @JvmField
        var decoderState = 0
        /**
         * Nullable shared AgendaComponentsVisibility holder. It starts null, so readers need a
         * null check before using it.
         */
        @JvmField
        var agendaVisibility: AgendaComponentsVisibility? = null
        /**
         * Nullable shared label string. It starts null, and an empty string assigned here is a
         * separate case from null.
         */
        @JvmField
        var currentLabel: String? = null

        /**
         * Twelve attribute ids. Position in the array is the index into the returned TypedArray,
         * so R.attr.layoutManager is read at index 8 and R.attr.spanCount at index 10. Two entries
         * are written as literal integers at indices 1 and 2. Adding or removing an entry shifts
         * every later index a reader relies on.
         */
        @JvmField
        val fastScrollAttrs = intArrayOf(
            android.R.attr.orientation, 16842987, 16842993,
            R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout,
            R.attr.spanCount, R.attr.stackFromEnd
        )


        /**
         * Thirteen ids running from minWidth at index 0 to contentPaddingTop at index 12.
         * materialCardAttrs holds these same ids in the same order, so an index that is valid for
         * one array reads the same attribute from the other.
         */
        @JvmField
        val cardViewAttrs= intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
            R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        /**
         * The twelve month lengths alternate 30 and 29, so they add up to 6×30 + 6×29 = 354. Entry
         * i is the length of month i and lines up with the month-name arrays below.
         */
        @JvmField
        val leapYearDayCountsStart = intArrayOf(30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 29)

        /**
         * Identical to leapYearDayCountsStart except that the last month has 30 days, which brings
         * the total to 355.
         */
        @JvmField
        val leapYearDayCountsEnd = intArrayOf(30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 30)

        /**
         * Thirteen running totals of leapYearDayCountsStart: entry i is the number of days before
         * month i begins. For example, entry 2 = 30 + 29 = 59. The final entry, 354, is the length
         * of the whole year, which is why the array has one more element than there are months.
         */
        @JvmField
        val monthStartDaysCommon = intArrayOf(0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 354)

        /**
         * Running totals of leapYearDayCountsEnd. They match monthStartDaysCommon up to entry 11
         * (325) and differ only in the final total: 325 + 30 = 355. A day-of-year lookup against
         * either array gives the same month for every day before the last month.
         */
        @JvmField
        val monthStartDaysLeap = intArrayOf(0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 355)
        /**
         * Full Arabic names for the twelve months, with index 0 for the first month, in the same
         * order as hijriMonthNames. The element type is declared nullable, so Kotlin readers get
         * String? even though every entry holds text.
         */
        @JvmField
        val hijriMonthNamesArabic: Array<String?> = arrayOf(
            "محرم",
            "صفر",
            "ربيع الأول",
            "ربيع الثاني",
            "جمادى الأولى",
            "جمادى الآخرة",
            "رجب",
            "شعبان",
            "رمضان",
            "شوال",
            "ذو القعدة",
            "ذو الحجة"
        )

        @JvmField
        val hijriMonthShortArabic = arrayOf(
            "مح",  // محرم
            "صف",  // صفر
            "رب\u0661",  // ربيع الأول
            "رب\u0662",  // ربيع الثاني
            "جم\u0661",  // جمادى الأولى
            "جم\u0662",  // جمادى الآخرة
            "رج",  // رجب
            "شع",  // شعبان
            "رم",  // رمضان
            "شو",  // شوال
            "ذقع",  // ذو القعدة
            "ذحج" // ذو الحجة
        )

        /**
         * Seven short Arabic weekday names, with index 0 for Saturday through index 6 for Friday.
         * This matches weekdayShort, so the same index gives the same day in either language.
         */
        @JvmField
        val weekdayShortArabic = arrayOf(
            "سب",  // السبت
            "أح",  // الأحد
            "إث",  // الإثنين
            "ثل",  // الثلاثاء
            "أر",  // الأربعاء
            "خم",  // الخميس
            "جم" // الجمعة
        )
    // English month names
        @JvmField
        val hijriMonthNames = arrayOf(
            "Muharram",
            "Safar",
            "Rabi\u02bf al-Awwal",
            "Rabi\u02bf ath-Thani",
            "Jumada al-Ula",
            "Jumada al-Akhirah",
            "Rajab",
            "Sha'ban",
            "Ramadan",
            "Shawwal",
            "Dhu al-Qa'dah",
            "Dhu al-Hijjah"
        )

        /**
         * Three-letter English short forms in the same month order. The digit suffixes separate
         * the paired months the same way the Arabic short forms do.
         */
        @JvmField
        val hijriMonthShort =
            arrayOf("Muh", "Saf", "Ra1", "Ra2", "Ja1", "Ja2", "Raj", "Shb", "Ram", "Shw", "DQa", "DHj")

        // Weekday short names (Saturday-Friday)
        @JvmField
        val weekdayShort = arrayOf("Sa", "Su", "Mo", "Tu", "We", "Th", "Fr")

        /**
         * Nine ids: three framework attributes come first, followed by library attributes from
         * R.attr.elevation at index 3 to R.attr.statusBarForeground at index 8.
         */
        @JvmField
        val appBarAttrs:IntArray = intArrayOf(
            android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, R.attr.elevation, R.attr.expanded, R.attr.liftOnScroll, R.attr.liftOnScrollColor, R.attr.liftOnScrollTargetViewId,
            R.attr.statusBarForeground
        )

        @JvmField
        val appBarLayoutAttrs:IntArray = intArrayOf(
            R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )

        /**
         * Twenty-two ids, all of them library attributes. For example, R.attr.badgeGravity is read
         * at index 1 and R.attr.number at index 18. Because the badge and badgeWithText variants
         * sit next to each other, inserting an entry among them moves both variants' indices.
         */
        @JvmField
        val badgeAttrs:IntArray = intArrayOf(
            R.attr.backgroundColor, R.attr.badgeGravity, R.attr.badgeHeight, R.attr.badgeRadius, R.attr.badgeShapeAppearance, R.attr.badgeShapeAppearanceOverlay, R.attr.badgeTextAppearance, R.attr.badgeTextColor, R.attr.badgeWidePadding, R.attr.badgeWidth, R.attr.badgeWithTextHeight, R.attr.badgeWithTextRadius, R.attr.badgeWithTextShapeAppearance, R.attr.badgeWithTextShapeAppearanceOverlay,
            R.attr.badgeWithTextWidth, R.attr.horizontalOffset, R.attr.horizontalOffsetWithText, R.attr.maxCharacterCount, R.attr.number, R.attr.offsetAlignmentMode, R.attr.verticalOffset, R.attr.verticalOffsetWithText
        )

        @JvmField
        val progressIndicatorAttrs:IntArray = intArrayOf(
            android.R.attr.indeterminate, R.attr.hideAnimationBehavior, R.attr.indicatorColor, R.attr.minHideDelay, R.attr.showAnimationBehavior, R.attr.showDelay, R.attr.trackColor, R.attr.trackCornerRadius, R.attr.trackThickness
        )

        @JvmField
        val bottomAppBarAttrs:IntArray = intArrayOf(
            R.attr.addElevationShadow, R.attr.backgroundTint, R.attr.elevation, R.attr.fabAlignmentMode, R.attr.fabAlignmentModeEndMargin, R.attr.fabAnchorMode, R.attr.fabAnimationMode, R.attr.fabCradleMargin, R.attr.fabCradleRoundedCornerRadius, R.attr.fabCradleVerticalOffset, R.attr.hideOnScroll, R.attr.menuAlignmentMode, R.attr.navigationIconTint,
            R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.removeEmbeddedFabElevation
        )

        @JvmField
        val bottomNavigationAttrs:IntArray = intArrayOf(
            android.R.attr.minHeight, R.attr.compatShadowEnabled, R.attr.itemHorizontalTranslationEnabled
        )

        /**
         * Twenty-four ids. The seven margin and padding inset attributes occupy indices 14 to 20,
         * in the same order as insetAttrs, where they sit at 0 to 6. The same attribute is
         * therefore read at a different index depending on which array was passed.
         */
        @JvmField
        val bottomSheetAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable,
            R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
        )

        /**
         * Entry for entry the same as cardViewAttrs: thirteen ids with the same index layout.
         */
        @JvmField
        val materialCardAttrs:IntArray = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        /**
         * The first seven entries are framework attributes (textAppearance through checkable), and
         * library attributes follow from index 7. Any reader indexing into this long list depends
         * on that exact order.
         */
        @JvmField
        val chipAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius,
            R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, R.attr.closeIcon,
            R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
        )

        @JvmField
        val chipGroupAttrs:IntArray = intArrayOf(
            R.attr.checkedChip, R.attr.chipSpacing, R.attr.chipSpacingHorizontal, R.attr.chipSpacingVertical, R.attr.selectionRequired, R.attr.singleLine, R.attr.singleSelection
        )

        @JvmField
        val circularProgressAttrs:IntArray = intArrayOf(
            R.attr.indicatorDirectionCircular, R.attr.indicatorInset, R.attr.indicatorSize
        )

        @JvmField
        val clockFaceAttrs:IntArray = intArrayOf(
            R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
        )

        @JvmField
        val clockHandAttrs:IntArray = intArrayOf(
            R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
        )

        @JvmField
        val collapsingToolbarLayoutAttrs:IntArray = intArrayOf(
            R.attr.collapsedTitleGravity, R.attr.collapsedTitleTextAppearance, R.attr.collapsedTitleTextColor, R.attr.contentScrim, R.attr.expandedTitleGravity, R.attr.expandedTitleMargin, R.attr.expandedTitleMarginBottom, R.attr.expandedTitleMarginEnd,
            R.attr.expandedTitleMarginStart, R.attr.expandedTitleMarginTop, R.attr.expandedTitleTextAppearance, R.attr.expandedTitleTextColor, R.attr.extraMultilineHeightEnabled, R.attr.forceApplySystemWindowInsetTop, R.attr.maxLines, R.attr.scrimAnimationDuration, R.attr.scrimVisibleHeightTrigger, R.attr.statusBarScrim,
            R.attr.title, R.attr.titleCollapseMode, R.attr.titleEnabled, R.attr.titlePositionInterpolator, R.attr.titleTextEllipsize, R.attr.toolbarId
        )

        @JvmField
        val collapsingLayoutAttrs:IntArray = intArrayOf(
            R.attr.layout_collapseMode, R.attr.layout_collapseParallaxMultiplier
        )

        @JvmField
        val extendedFabAttrs:IntArray = intArrayOf(
            R.attr.collapsedSize, R.attr.elevation, R.attr.extendMotionSpec, R.attr.extendStrategy, R.attr.hideMotionSpec, R.attr.showMotionSpec, R.attr.shrinkMotionSpec
        )

        @JvmField
        val bottomBehaviorAttrs:IntArray = intArrayOf(
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
        )

        @JvmField
        val fabAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.borderWidth, R.attr.elevation, R.attr.ensureMinTouchTargetSize, R.attr.fabCustomSize, R.attr.fabSize, R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ, R.attr.maxImageSize, R.attr.pressedTranslationZ, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.useCompatPadding
        )

        /**
         * A single entry, so its only value is at index 0. The same id is also the first entry of
         * bottomBehaviorAttrs, where it sits at index 0 as well.
         */
        @JvmField
        val fabBehaviorAttrs:IntArray = intArrayOf(
            R.attr.behavior_autoHide
        )

        @JvmField
        val foregroundAttrs:IntArray = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding
        )

        /**
         * Seven system-window inset attributes, starting with the three margins and followed by
         * the four paddings. Each is read at its own position, from 0 to 6.
         */
        @JvmField
        val insetAttrs:IntArray = intArrayOf(
            R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets
        )

        @JvmField
        val linearProgressAttrs:IntArray = intArrayOf(
            R.attr.indeterminateAnimationType, R.attr.indicatorDirectionLinear
        )

        @JvmField
        val insetDrawableAttrs:IntArray = intArrayOf(
            R.attr.backgroundInsetBottom, R.attr.backgroundInsetEnd, R.attr.backgroundInsetStart, R.attr.backgroundInsetTop
        )

        /**
         * Six ids. The entry at index 1 is a literal integer rather than a named reference, and
         * the simpleItem attributes fill indices 2 to 5.
         */
        @JvmField
        val listPopupAttrs:IntArray = intArrayOf(
            android.R.attr.inputType, 16843916, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor,
            R.attr.simpleItems
        )

        /**
         * Indices 1 to 4 are four consecutive literal integer ids. Named entries resume at index 5
         * with android.R.attr.checkable, and the list ends with toggleCheckedStateOnClick at index
         * 21.
         */
        @JvmField
        val materialButtonAttrs:IntArray = intArrayOf(
            android.R.attr.background, 16843191, 16843192, 16843193, 16843194, android.R.attr.checkable, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius,
            R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )

        /**
         * Four ids: the framework enabled flag at index 0, followed by three library attributes.
         */
        @JvmField
        val toggleGroupAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
        )

        @JvmField
        val calendarAttrs:IntArray = intArrayOf(
            16843277, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle,
            R.attr.yearStyle, R.attr.yearTodayStyle
        )

        @JvmField
        val navigationItemAttrs:IntArray = intArrayOf(
            16843191, 16843192, 16843193, 16843194, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor, R.attr.itemStrokeWidth,
            R.attr.itemTextColor
        )

        @JvmField
        val checkableCardAttrs:IntArray = intArrayOf(
            android.R.attr.checkable, R.attr.cardForegroundColor, R.attr.checkedIcon, R.attr.checkedIconGravity, R.attr.checkedIconMargin, R.attr.checkedIconSize, R.attr.checkedIconTint, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.state_dragged, R.attr.strokeColor, R.attr.strokeWidth
        )

        @JvmField
        val checkboxAttrs:IntArray = intArrayOf(
            android.R.attr.button, R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors
        )

        @JvmField
        val dividerAttrs:IntArray = intArrayOf(
            R.attr.dividerColor, R.attr.dividerInsetEnd, R.attr.dividerInsetStart, R.attr.dividerThickness, R.attr.lastItemDecorated
        )

        @JvmField
        val switchCompatAttrs:IntArray = intArrayOf(
            R.attr.buttonTint, R.attr.useMaterialThemeColors
        )

        /**
         * Only the two shape appearance attributes. The same pair appears in many of the larger
         * arrays here, each time at a different index.
         */
        @JvmField
        val shapeOverlayAttrs:IntArray = intArrayOf(
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val thumbAttrs:IntArray = intArrayOf(
            R.attr.thumbIcon, R.attr.thumbIconTint, R.attr.thumbIconTintMode, R.attr.trackDecoration, R.attr.trackDecorationTint, R.attr.trackDecorationTintMode
        )

        /**
         * Differs from lineHeightCompatAttrs only in the entry at index 0. Both arrays keep
         * R.attr.lineHeight at index 2, so the same read index works for either.
         */
        @JvmField
        val lineHeightAttrs:IntArray = intArrayOf(
            16843958, 16844159, R.attr.lineHeight
        )

        /**
         * Starts with android.R.attr.textAppearance in place of the literal id that
         * lineHeightAttrs has at index 0. Indices 1 and 2 are the same in both arrays.
         */
        @JvmField
        val lineHeightCompatAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, 16844159, R.attr.lineHeight
        )

        @JvmField
        val logoAttrs:IntArray = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
        )

        /**
         * Three literal integer ids fill indices 0 to 2, followed by marginHorizontal at 3 and
         * shapeAppearance at 4.
         */
        @JvmField
        val ShapeableImageViewMaskedAttrs:IntArray = intArrayOf(
            16843093, 16843097, 16843173, R.attr.marginHorizontal, R.attr.shapeAppearance
        )

        @JvmField
        val navigationViewAttrs:IntArray = intArrayOf(
            R.attr.backgroundTint, R.attr.elevation, R.attr.itemActiveIndicatorStyle, R.attr.itemBackground, R.attr.itemIconSize,
            R.attr.itemIconTint, R.attr.itemPaddingBottom, R.attr.itemPaddingTop, R.attr.itemRippleColor, R.attr.itemTextAppearanceActive, R.attr.itemTextAppearanceInactive, R.attr.itemTextColor, R.attr.labelVisibilityMode,
            R.attr.menu
        )

        @JvmField
        val navigationHeaderAttrs:IntArray = intArrayOf(
            R.attr.headerLayout, R.attr.itemMinHeight, R.attr.menuGravity, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingTopSystemWindowInsets
        )

        @JvmField
        val navigationViewFullAttrs:IntArray = intArrayOf(
            android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, R.attr.bottomInsetScrimEnabled, R.attr.dividerInsetEnd, R.attr.dividerInsetStart, R.attr.drawerLayoutCornerSize,
            R.attr.elevation, R.attr.headerLayout, R.attr.itemBackground, R.attr.itemHorizontalPadding, R.attr.itemIconPadding, R.attr.itemIconSize, R.attr.itemIconTint, R.attr.itemMaxLines,
            R.attr.itemRippleColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemShapeFillColor, R.attr.itemShapeInsetBottom, R.attr.itemShapeInsetEnd, R.attr.itemShapeInsetStart, R.attr.itemShapeInsetTop,
            R.attr.itemTextAppearance, R.attr.itemTextColor, R.attr.itemVerticalPadding, R.attr.menu, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.subheaderColor, R.attr.subheaderInsetEnd,
            R.attr.subheaderInsetStart, R.attr.subheaderTextAppearance, R.attr.topInsetScrimEnabled
        )

        /**
         * A single entry. The same id is also at index 1 in clockHandAttrs.
         */
        @JvmField
        val materialCircleAttrs:IntArray = intArrayOf(
            R.attr.materialCircleRadius
        )

        @JvmField
        val rangeSliderAttrs:IntArray = intArrayOf(
            R.attr.minSeparation, R.attr.values
        )

        @JvmField
        val insetForegroundAttrs:IntArray = intArrayOf(
            R.attr.insetForeground
        )

        @JvmField
        val overlapAttrs:IntArray = intArrayOf(
            R.attr.behavior_overlapTop
        )

        @JvmField
        val materialToolbarAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.text, android.R.attr.hint, R.attr.defaultMarginsEnabled, R.attr.defaultScrollFlagsEnabled, R.attr.elevation, R.attr.forceDefaultNavigationOnClickListener, R.attr.hideNavigationIcon,
            R.attr.navigationIconTint, R.attr.strokeColor, R.attr.strokeWidth, R.attr.tintNavigationIcon
        )

        @JvmField
        val searchViewAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, R.attr.animateMenuItems, R.attr.animateNavigationIcon, R.attr.autoShowKeyboard,
            R.attr.closeIcon, R.attr.commitIcon, R.attr.defaultQueryHint, R.attr.goIcon, R.attr.headerLayout, R.attr.hideNavigationIcon, R.attr.iconifiedByDefault, R.attr.layout, R.attr.queryBackground, R.attr.queryHint,
            R.attr.searchHintIcon, R.attr.searchIcon, R.attr.searchPrefixText, R.attr.submitBackground, R.attr.suggestionRowLayout, R.attr.useDrawerArrowDrawable, R.attr.voiceIcon
        )

        @JvmField
        val shapeCornerAttrs:IntArray = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val shapeContentAttrs:IntArray = intArrayOf(
            R.attr.contentPadding, R.attr.contentPaddingBottom, R.attr.contentPaddingEnd, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingStart, R.attr.contentPaddingTop, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth
        )

        @JvmField
        val sideSheetAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val sliderAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, 16842788, 16843078, 16843486, 16843487, R.attr.haloColor, R.attr.haloRadius, R.attr.labelBehavior,
            R.attr.labelStyle, R.attr.minTouchTargetSize, R.attr.thumbColor, R.attr.thumbElevation, R.attr.thumbRadius, R.attr.thumbStrokeColor, R.attr.thumbStrokeWidth, R.attr.tickColor, R.attr.tickColorActive, R.attr.tickColorInactive, R.attr.tickRadiusActive, R.attr.tickRadiusInactive, R.attr.tickVisible,
            R.attr.trackColor, R.attr.trackColorActive, R.attr.trackColorInactive, R.attr.trackHeight
        )

        @JvmField
        val snackbarAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val switchMaterialAttrs:IntArray = intArrayOf(
            R.attr.useMaterialThemeColors
        )

        @JvmField
        val tabAttrs:IntArray = intArrayOf(
            android.R.attr.icon, android.R.attr.layout, android.R.attr.text
        )

        @JvmField
        val tabLayoutAttrs:IntArray = intArrayOf(
            R.attr.tabBackground, R.attr.tabContentStart, R.attr.tabGravity, R.attr.tabIconTint, R.attr.tabIconTintMode, R.attr.tabIndicator, R.attr.tabIndicatorAnimationDuration, R.attr.tabIndicatorAnimationMode, R.attr.tabIndicatorColor,
            R.attr.tabIndicatorFullWidth, R.attr.tabIndicatorGravity, R.attr.tabIndicatorHeight, R.attr.tabInlineLabel, R.attr.tabMaxWidth, R.attr.tabMinWidth, R.attr.tabMode, R.attr.tabPadding,
            R.attr.tabPaddingBottom, R.attr.tabPaddingEnd, R.attr.tabPaddingStart, R.attr.tabPaddingTop, R.attr.tabRippleColor, R.attr.tabSelectedTextAppearance, R.attr.tabSelectedTextColor, R.attr.tabTextAppearance,
            R.attr.tabTextColor, R.attr.tabUnboundedRipple
        )

        /**
         * Sixteen ids. Both the framework fontFamily (index 10) and the library fontFamily (index
         * 12) are present, so a reader has to pick the matching index. Indices 6 to 9 and 11 are
         * literal integers.
         */
        @JvmField
        val textAppearanceAttrs:IntArray = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, 16843105, 16843106,
            16843107, 16843108, android.R.attr.fontFamily, 16844165, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale
        )

        @JvmField
        val textInputFocusAttrs:IntArray = intArrayOf(
            R.attr.textInputLayoutFocusedRectEnabled
        )

        @JvmField
        val textInputAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, 16843095, 16843098, R.attr.boxBackgroundColor,
            R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart, R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor,
            R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor,
            R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode,
            R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable, R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor,
            R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance, R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance,
            R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable, R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance,
            R.attr.placeholderTextColor, R.attr.prefixText, R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription,
            R.attr.startIconDrawable, R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor
        )

        @JvmField
        val themeEnforcementAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance
        )

        @JvmField
        val toolbarAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.padding, 16842998, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.text, R.attr.backgroundTint
        )

        /**
         * Thirteen si-prefixed library attributes, all named references, from siArrowPosition at
         * index 0 to siTriangleHeight at index 12.
         */
        @JvmField
        val siAttrs:IntArray = intArrayOf(
            R.attr.siArrowPosition, R.attr.siBorderAlpha, R.attr.siBorderColor, R.attr.siBorderType, R.attr.siBorderWidth, R.attr.siForeground, R.attr.siRadius, R.attr.siShape,
            R.attr.siSquare, R.attr.siStrokeCap, R.attr.siStrokeJoin, R.attr.siStrokeMiter, R.attr.siTriangleHeight
        )

        @JvmField
        val coordinatorAttrs:IntArray = intArrayOf(
            R.attr.keylines, R.attr.statusBarBackground
        )

        @JvmField
        val coordinatorChildAttrs:IntArray = intArrayOf(
            android.R.attr.layout_gravity, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline
        )

        /**
         * The framework and library versions of alpha and lStar both appear, at different
         * positions: alpha at indices 1 and 3, lStar at 2 and 4, with the framework color at 0.
         */
        @JvmField
        val colorAttrs:IntArray = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar
        )

        @JvmField
        val fontFamilyAttrs:IntArray = intArrayOf(
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily
        )

        @JvmField
        val fontFamilyFontAttrs:IntArray = intArrayOf(
            16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex
        )

        /**
         * Twelve entries, all of them literal integer ids with no named reference. Readers use
         * indices 0 to 11 in this order.
         */
        @JvmField
        val rippleAttrs:IntArray = intArrayOf(
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        )

        /**
         * Two entries: the framework color at index 0 and a literal integer id at index 1.
         */
        @JvmField
        val rippleColorAttrs:IntArray = intArrayOf(
            android.R.attr.color, 16844052
        )
    }
}
