package app.util

import android.view.View
import androidx.activity.p_2
import com.bumptech.glide.load.engine.r_2
import com.google.android.exoplayer2.decoder.DecoderInputBuffer
import com.google.android.exoplayer2.upstream.cache.d
import com.torritra.geckocon24.R
import com.torritra.models.statecall.AgendaComponentsVisibility
import app.callback.NumberCallback
import coroutines.Symbol
import sync.LockState
import kotlinx.coroutines.internal.UndeliveredElementException
import views.ViewCallback
import media.FeedsAdapter
import kotlin.jvm.functions.Function1
import checks.Preconditions
import factory.FragmentEntryPointO

class AppConstants : ViewCallback, FeedsAdapter, FragmentEntryPointO, NumberCallback {

    override fun readData(
        formatHolder: r_2,
        buffer: DecoderInputBuffer,
        readFlags: Int
    ): Int {
        // Every call ignores formatHolder and readFlags, writes 4 into the buffer and returns -4.
        // No data is copied, so callers get the same result each time.
        buffer.a = 4
        return -4
    }

    /**
     * Always reports ready, so a caller polling this never waits.
     */
    override fun isReady(): Boolean {
        return true
    }

    override fun flush() {

    }

    override fun release() {

    }

    /**
     * Always returns 0: nothing is skipped, whatever amount is passed, including zero or a
     * negative value.
     */
    override fun skipData(amount: Long): Int {
        return 0
    }

    /**
     * Each call returns a new, empty, mutable map, so callers never share state through it.
     */
    override fun createMap(): Any {
       return mutableMapOf<Any, Any>()
    }

    override fun attachView(v: View?) {

    }

    override fun onNumberSelected(number: Int) {}

    companion object {

        /**
         * Starts null and stays null until a caller assigns it. Readers must handle null.
         */
        @JvmField
        var cacheKeyFactory: com.google.android.exoplayer2.upstream.cache.a_2.b_2? = null

        @JvmField
        var cache: d? = null
        @JvmField
        var decoderState = 0
        @JvmField
        var agendaVisibility: AgendaComponentsVisibility? = null
        @JvmField
        var currentLabel: String? = null

        /**
         * Symbols are compared by identity. Callers must pass this exact instance, not a new
         * Symbol with the same name.
         */
        @JvmField
        val NO_DECISION = Symbol("NO_DECISION")

        /**
         * Attribute arrays like this one are passed to obtainStyledAttributes. The index read back
         * from the TypedArray is the element's position here, so reordering, inserting or removing
         * an entry moves every later index. The raw numeric entries keep their place for the same
         * reason.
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
         * UNLOCK_FAIL, LOCKED and UNLOCKED are sentinels matched by reference. Keep them as single
         * shared instances.
         */
        @JvmField
        val UNLOCK_FAIL = Symbol("UNLOCK_FAIL")
        @JvmField
        val LOCKED = Symbol("LOCKED")
        @JvmField
        val UNLOCKED = Symbol("UNLOCKED")


        /**
         * Created once and reused, so a state can be checked by reference without building a new
         * LockState each time.
         */
        @JvmField
        val lockedState = LockState(LOCKED)
        @JvmField
        val unlockedState = LockState(UNLOCKED)

        /**
         * This holds the same entries, in the same order, as materialCardAttrs. Both are indexed
         * by position, so an edit to one usually needs the same edit to the other.
         */
        @JvmField
        val cardViewAttrs= intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, com.facebook.R.attr.cardBackgroundColor,
            com.facebook.R.attr.cardCornerRadius, com.facebook.R.attr.cardElevation, com.facebook.R.attr.cardMaxElevation,
            com.facebook.R.attr.cardPreventCornerOverlap, com.facebook.R.attr.cardUseCompatPadding, com.facebook.R.attr.contentPadding,
            com.facebook.R.attr.contentPaddingBottom, com.facebook.R.attr.contentPaddingLeft, com.facebook.R.attr.contentPaddingRight,
            com.facebook.R.attr.contentPaddingTop
        )

        /**
         * Month lengths alternate 30 and 29 across the twelve months, for a total of 354.
         */
        @JvmField
        val leapYearDayCountsStart = intArrayOf(30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 29)

        /**
         * This matches the array above except that the last month has 30 days, for a total of 355.
         * That total equals the final entry of monthStartDaysLeap.
         */
        @JvmField
        val leapYearDayCountsEnd = intArrayOf(30, 29, 30, 29, 30, 29, 30, 29, 30, 29, 30, 30)

        /**
         * Entry i is the number of days before month i, where 0 is the first month. Each entry
         * adds the previous month's length: 0, 0+30=30, 30+29=59, and so on. The 13th entry, 354,
         * is the length of the whole year. A day-of-year d (0-based) falls in month i when entry i
         * <= d < entry i+1.
         */
        @JvmField
        val monthStartDaysCommon = intArrayOf(0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 354)

        /**
         * This matches the array above except for the 13th entry, 355, which adds one day to the
         * last month only. Months 0 to 10 start on the same day in both arrays.
         */
        @JvmField
        val monthStartDaysLeap = intArrayOf(0, 30, 59, 89, 118, 148, 177, 207, 236, 266, 295, 325, 355)
        /**
         * There are twelve names, indexed 0 to 11 in the same month order as the day-count arrays.
         * The type allows null, but every entry is set.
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

        /**
         * The trailing Arabic-Indic digit, one or two, tells apart paired months that share a
         * two-letter prefix.
         */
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
         * There are seven entries starting with Saturday. Index 0 is Saturday, not Sunday, so a
         * weekday number from a Sunday-first calendar must be shifted before lookup.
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
         * These are three-letter abbreviations in the same 0 to 11 month order. Paired months use
         * a trailing 1 or 2, as in the Arabic short forms.
         */
        @JvmField
        val hijriMonthShort =
            arrayOf("Muh", "Saf", "Ra1", "Ra2", "Ja1", "Ja2", "Raj", "Shb", "Ram", "Shw", "DQa", "DHj")

        // Weekday short names (Saturday-Friday)
        @JvmField
        val weekdayShort = arrayOf("Sa", "Su", "Mo", "Tu", "We", "Th", "Fr")

        @JvmField
        val appBarAttrs:IntArray = intArrayOf(
            android.R.attr.background, android.R.attr.touchscreenBlocksFocus, android.R.attr.keyboardNavigationCluster, com.facebook.R.attr.elevation, R.attr.expanded, R.attr.liftOnScroll, R.attr.liftOnScrollColor, R.attr.liftOnScrollTargetViewId,
            R.attr.statusBarForeground
        )

        @JvmField
        val appBarLayoutAttrs:IntArray = intArrayOf(
            R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )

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
            R.attr.addElevationShadow, com.facebook.R.attr.backgroundTint, com.facebook.R.attr.elevation, R.attr.fabAlignmentMode, R.attr.fabAlignmentModeEndMargin, R.attr.fabAnchorMode, R.attr.fabAnimationMode, R.attr.fabCradleMargin, R.attr.fabCradleRoundedCornerRadius, R.attr.fabCradleVerticalOffset, R.attr.hideOnScroll, R.attr.menuAlignmentMode, R.attr.navigationIconTint,
            R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.removeEmbeddedFabElevation
        )

        @JvmField
        val bottomNavigationAttrs:IntArray = intArrayOf(
            android.R.attr.minHeight, R.attr.compatShadowEnabled, R.attr.itemHorizontalTranslationEnabled
        )

        @JvmField
        val bottomSheetAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.facebook.R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable,
            R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed, R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
        )

        /**
         * This holds the same entries, in the same order, as cardViewAttrs.
         */
        @JvmField
        val materialCardAttrs:IntArray = intArrayOf(
            android.R.attr.minWidth, android.R.attr.minHeight, com.facebook.R.attr.cardBackgroundColor, com.facebook.R.attr.cardCornerRadius, com.facebook.R.attr.cardElevation, com.facebook.R.attr.cardMaxElevation, com.facebook.R.attr.cardPreventCornerOverlap, com.facebook.R.attr.cardUseCompatPadding, com.facebook.R.attr.contentPadding, com.facebook.R.attr.contentPaddingBottom, com.facebook.R.attr.contentPaddingLeft, com.facebook.R.attr.contentPaddingRight,
            com.facebook.R.attr.contentPaddingTop
        )

        @JvmField
        val chipAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius,
            R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled, R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth, R.attr.chipSurfaceColor, com.facebook.R.attr.closeIcon,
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
            com.facebook.R.attr.title, R.attr.titleCollapseMode, R.attr.titleEnabled, R.attr.titlePositionInterpolator, R.attr.titleTextEllipsize, R.attr.toolbarId
        )

        @JvmField
        val collapsingLayoutAttrs:IntArray = intArrayOf(
            R.attr.layout_collapseMode, R.attr.layout_collapseParallaxMultiplier
        )

        @JvmField
        val extendedFabAttrs:IntArray = intArrayOf(
            R.attr.collapsedSize, com.facebook.R.attr.elevation, R.attr.extendMotionSpec, R.attr.extendStrategy, R.attr.hideMotionSpec, R.attr.showMotionSpec, R.attr.shrinkMotionSpec
        )

        @JvmField
        val bottomBehaviorAttrs:IntArray = intArrayOf(
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
        )

        @JvmField
        val fabAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, com.facebook.R.attr.backgroundTint, com.facebook.R.attr.backgroundTintMode, R.attr.borderWidth, com.facebook.R.attr.elevation, R.attr.ensureMinTouchTargetSize, R.attr.fabCustomSize, R.attr.fabSize, R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ, R.attr.maxImageSize, R.attr.pressedTranslationZ, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.useCompatPadding
        )

        /**
         * This holds a single attribute, so its only index is 0.
         */
        @JvmField
        val fabBehaviorAttrs:IntArray = intArrayOf(
            R.attr.behavior_autoHide
        )

        @JvmField
        val flowLayoutAttrs:IntArray = intArrayOf(
            android.R.attr.gravity, R.attr.flAlignBottom, R.attr.flChildSpacing, R.attr.flChildSpacingForLastRow, R.attr.flFlow, R.attr.flMaxRows, R.attr.flMinChildSpacing, R.attr.flRowSpacing, R.attr.flRtl, R.attr.itemSpacing, R.attr.lineSpacing
        )

        @JvmField
        val foregroundAttrs:IntArray = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding
        )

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

        @JvmField
        val listPopupAttrs:IntArray = intArrayOf(
            android.R.attr.inputType, 16843916, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor,
            R.attr.simpleItems
        )

        @JvmField
        val materialButtonAttrs:IntArray = intArrayOf(
            android.R.attr.background, 16843191, 16843192, 16843193, 16843194, android.R.attr.checkable, com.facebook.R.attr.backgroundTint, com.facebook.R.attr.backgroundTintMode, R.attr.cornerRadius,
            com.facebook.R.attr.elevation, com.facebook.R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, com.facebook.R.attr.iconTint, com.facebook.R.attr.iconTintMode, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )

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
            android.R.attr.button, com.facebook.R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, com.facebook.R.attr.buttonTint, R.attr.centerIfNoTextEnabled, R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors
        )

        @JvmField
        val dividerAttrs:IntArray = intArrayOf(
            R.attr.dividerColor, R.attr.dividerInsetEnd, R.attr.dividerInsetStart, R.attr.dividerThickness, R.attr.lastItemDecorated
        )

        @JvmField
        val switchCompatAttrs:IntArray = intArrayOf(
            com.facebook.R.attr.buttonTint, R.attr.useMaterialThemeColors
        )

        @JvmField
        val shapeOverlayAttrs:IntArray = intArrayOf(
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val thumbAttrs:IntArray = intArrayOf(
            R.attr.thumbIcon, R.attr.thumbIconTint, R.attr.thumbIconTintMode, R.attr.trackDecoration, R.attr.trackDecorationTint, R.attr.trackDecorationTintMode
        )

        /**
         * This differs from lineHeightCompatAttrs only in its first entry. Index 0 therefore reads
         * a different attribute in each array, while indices 1 and 2 match.
         */
        @JvmField
        val lineHeightAttrs:IntArray = intArrayOf(
            16843958, 16844159, com.facebook.R.attr.lineHeight
        )

        @JvmField
        val lineHeightCompatAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, 16844159, com.facebook.R.attr.lineHeight
        )

        @JvmField
        val logoAttrs:IntArray = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
        )

        @JvmField
        val ShapeableImageViewMaskedAttrs:IntArray = intArrayOf(
            16843093, 16843097, 16843173, R.attr.marginHorizontal, R.attr.shapeAppearance
        )

        @JvmField
        val navigationViewAttrs:IntArray = intArrayOf(
            com.facebook.R.attr.backgroundTint, com.facebook.R.attr.elevation, R.attr.itemActiveIndicatorStyle, R.attr.itemBackground, R.attr.itemIconSize,
            R.attr.itemIconTint, R.attr.itemPaddingBottom, R.attr.itemPaddingTop, R.attr.itemRippleColor, R.attr.itemTextAppearanceActive, R.attr.itemTextAppearanceInactive, R.attr.itemTextColor, R.attr.labelVisibilityMode,
            com.facebook.R.attr.menu
        )

        @JvmField
        val navigationHeaderAttrs:IntArray = intArrayOf(
            R.attr.headerLayout, R.attr.itemMinHeight, R.attr.menuGravity, R.attr.paddingBottomSystemWindowInsets, R.attr.paddingTopSystemWindowInsets
        )

        @JvmField
        val navigationViewFullAttrs:IntArray = intArrayOf(
            android.R.attr.layout_gravity, android.R.attr.background, android.R.attr.fitsSystemWindows, android.R.attr.maxWidth, R.attr.bottomInsetScrimEnabled, R.attr.dividerInsetEnd, R.attr.dividerInsetStart, R.attr.drawerLayoutCornerSize,
            com.facebook.R.attr.elevation, R.attr.headerLayout, R.attr.itemBackground, R.attr.itemHorizontalPadding, R.attr.itemIconPadding, R.attr.itemIconSize, R.attr.itemIconTint, R.attr.itemMaxLines,
            R.attr.itemRippleColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay, R.attr.itemShapeFillColor, R.attr.itemShapeInsetBottom, R.attr.itemShapeInsetEnd, R.attr.itemShapeInsetStart, R.attr.itemShapeInsetTop,
            R.attr.itemTextAppearance, R.attr.itemTextColor, R.attr.itemVerticalPadding, com.facebook.R.attr.menu, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.subheaderColor, R.attr.subheaderInsetEnd,
            R.attr.subheaderInsetStart, R.attr.subheaderTextAppearance, R.attr.topInsetScrimEnabled
        )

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
            android.R.attr.textAppearance, android.R.attr.text, android.R.attr.hint, R.attr.defaultMarginsEnabled, R.attr.defaultScrollFlagsEnabled, com.facebook.R.attr.elevation, R.attr.forceDefaultNavigationOnClickListener, R.attr.hideNavigationIcon,
            R.attr.navigationIconTint, R.attr.strokeColor, R.attr.strokeWidth, R.attr.tintNavigationIcon
        )

        @JvmField
        val searchViewAttrs:IntArray = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, R.attr.animateMenuItems, R.attr.animateNavigationIcon, R.attr.autoShowKeyboard,
            com.facebook.R.attr.closeIcon, com.facebook.R.attr.commitIcon, com.facebook.R.attr.defaultQueryHint, com.facebook.R.attr.goIcon, R.attr.headerLayout, R.attr.hideNavigationIcon, com.facebook.R.attr.iconifiedByDefault, com.facebook.R.attr.layout, com.facebook.R.attr.queryBackground, com.facebook.R.attr.queryHint,
            com.facebook.R.attr.searchHintIcon, com.facebook.R.attr.searchIcon, R.attr.searchPrefixText, com.facebook.R.attr.submitBackground, com.facebook.R.attr.suggestionRowLayout, R.attr.useDrawerArrowDrawable, com.facebook.R.attr.voiceIcon
        )

        @JvmField
        val shapeCornerAttrs:IntArray = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val shapeContentAttrs:IntArray = intArrayOf(
            com.facebook.R.attr.contentPadding, com.facebook.R.attr.contentPaddingBottom, R.attr.contentPaddingEnd, com.facebook.R.attr.contentPaddingLeft, com.facebook.R.attr.contentPaddingRight, R.attr.contentPaddingStart, com.facebook.R.attr.contentPaddingTop, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth
        )

        @JvmField
        val sideSheetAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, com.facebook.R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val sliderAttrs:IntArray = intArrayOf(
            android.R.attr.enabled, 16842788, 16843078, 16843486, 16843487, R.attr.haloColor, R.attr.haloRadius, R.attr.labelBehavior,
            R.attr.labelStyle, R.attr.minTouchTargetSize, R.attr.thumbColor, R.attr.thumbElevation, R.attr.thumbRadius, R.attr.thumbStrokeColor, R.attr.thumbStrokeWidth, R.attr.tickColor, R.attr.tickColorActive, R.attr.tickColorInactive, R.attr.tickRadiusActive, R.attr.tickRadiusInactive, R.attr.tickVisible,
            R.attr.trackColor, R.attr.trackColorActive, R.attr.trackColorInactive, R.attr.trackHeight
        )

        @JvmField
        val snackbarAttrs:IntArray = intArrayOf(
            android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, com.facebook.R.attr.backgroundTint, com.facebook.R.attr.backgroundTintMode, com.facebook.R.attr.elevation, R.attr.maxActionInlineWidth,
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

        @JvmField
        val textAppearanceAttrs:IntArray = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, 16843105, 16843106,
            16843107, 16843108, android.R.attr.fontFamily, 16844165, com.facebook.R.attr.fontFamily, com.facebook.R.attr.fontVariationSettings, com.facebook.R.attr.textAllCaps, com.facebook.R.attr.textLocale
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
            android.R.attr.textAppearance, android.R.attr.textColor, android.R.attr.padding, 16842998, android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.text, com.facebook.R.attr.backgroundTint
        )

        @JvmField
        val siAttrs:IntArray = intArrayOf(
            R.attr.siArrowPosition, R.attr.siBorderAlpha, R.attr.siBorderColor, R.attr.siBorderType, R.attr.siBorderWidth, R.attr.siForeground, R.attr.siRadius, R.attr.siShape,
            R.attr.siSquare, R.attr.siStrokeCap, R.attr.siStrokeJoin, R.attr.siStrokeMiter, R.attr.siTriangleHeight
        )

        @JvmField
        val coordinatorAttrs:IntArray = intArrayOf(
            com.facebook.R.attr.keylines, com.facebook.R.attr.statusBarBackground
        )

        @JvmField
        val coordinatorChildAttrs:IntArray = intArrayOf(
            android.R.attr.layout_gravity, com.facebook.R.attr.layout_anchor, com.facebook.R.attr.layout_anchorGravity, com.facebook.R.attr.layout_behavior, com.facebook.R.attr.layout_dodgeInsetEdges, com.facebook.R.attr.layout_insetEdge, com.facebook.R.attr.layout_keyline
        )

        /**
         * Both an android.R and a com.facebook.R alpha attribute are listed. They sit at different
         * positions, so each is read by its own index.
         */
        @JvmField
        val colorAttrs:IntArray = intArrayOf(
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, com.facebook.R.attr.alpha, R.attr.lStar
        )

        @JvmField
        val fontFamilyAttrs:IntArray = intArrayOf(
            com.facebook.R.attr.fontProviderAuthority, com.facebook.R.attr.fontProviderCerts, com.facebook.R.attr.fontProviderFetchStrategy, com.facebook.R.attr.fontProviderFetchTimeout, com.facebook.R.attr.fontProviderPackage, com.facebook.R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily
        )

        /**
         * The five raw numbers come before the library attributes. Code reading this array depends
         * on those first five indices.
         */
        @JvmField
        val fontFamilyFontAttrs:IntArray = intArrayOf(
            16844082, 16844083, 16844095, 16844143, 16844144, com.facebook.R.attr.font, com.facebook.R.attr.fontStyle, com.facebook.R.attr.fontVariationSettings,
            com.facebook.R.attr.fontWeight, com.facebook.R.attr.ttcIndex
        )

        /**
         * Every entry is a raw number. Each value's position is its index, so the order must stay
         * as written.
         */
        @JvmField
        val rippleAttrs:IntArray = intArrayOf(
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
        )

        @JvmField
        val rippleColorAttrs:IntArray = intArrayOf(
            android.R.attr.color, 16844052
        )

        // The first failure is wrapped; later ones are attached to it as suppressed.
        @JvmStatic
        fun <E> callUndeliveredElement(handler: Function1<E, Unit>, element: E, undelivered: UndeliveredElementException?): UndeliveredElementException? {
            // This returns the wrapper or accumulator that the caller should carry into the next
            // call. It returns null only when the handler succeeds and no earlier exception was
            // passed in.
            try {
                // If the handler succeeds, the incoming exception, possibly null, is passed back
                // unchanged.
                handler.invoke(element)
            } catch (cause: Throwable) {
                // A fresh wrapper is built when nothing has failed yet. It is also built when the
                // handler throws the very throwable already held as the wrapper's cause, in which
                // case the existing wrapper is dropped for a new one rather than having its own
                // cause attached to it as suppressed.
                if (undelivered == null || undelivered.cause === cause) {
                    // The message joins the fixed prefix with the element, and the thrown cause is
                    // kept as the cause.
                    return UndeliveredElementException(
                        p_2.j(
                            "Exception in undelivered element handler for ",
                            element
                        ), cause
                    )
                }
                // Later failures are added to the existing exception as suppressed. That exception
                // is then returned, so only one exception leaves a batch.
                Preconditions.addSuppressed(undelivered, cause)
            }
            return undelivered
        }
    }
}
