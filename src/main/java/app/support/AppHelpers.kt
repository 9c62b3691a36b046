/*
 * Gathers unrelated helpers in one class that implements eight interfaces. The companion holds a
 * byte-to-escaped-text formatter, helpers that read, write and copy Parcelables kept in a nested
 * Bundle, a result-delivery routine, a flow shortcut, shared instances and many styleable
 * attribute id arrays. The instance overrides build an AES-CMAC key record, write a GIF drawable's
 * byte buffer to a file, log a debug line and answer several small interface hooks. copyMapOptions
 * reads through getMapStateParcelable and writes through putMapStateParcelable, and both set this
 * class's loader before touching the nested Bundle. Companion fields are static, so every caller
 * shares the same objects.
 */
package app.support

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import b9.d32
import b9.h22
import b9.hm0
import b9.jd0
import b9.k32
import b9.kd0
import b9.l82
import b9.o12
import b9.on
import b9.p42
import b9.q22
import b9.v22
import b9.vj0
import b9.wd_2
import b9.yn0
import com.live.mobile.location.tracker.R
import app.support.c_2
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import java.util.Objects
import k9.fa_2
import ng.j0_2
import qg.e0_2
import qg.q0_2
import qg.r0_2
import sg.w_2
import t9.f1_2
import t9.g1
import t9.h1_2
import ud.m_2
import w5.k_2
import y5.v_2

/**
 * The class declares no instance fields, so every instance behaves the same; only the interface
 * methods after the companion run per instance.
 */
class AppHelpers : k_2, hm0, o12, f1_2, m_2, l6.g_2, zb.a_2, ee.a_2 {

    companion object {
        @JvmField
        var mode: Int = 2

        /**
         * One of three separately built instances, along with SHARED_INSTANCE and EMPTY_INSTANCE;
         * with no instance state they differ only by identity.
         */
        @JvmField
        val DEFAULT_INSTANCE: AppHelpers = AppHelpers()

        // Escapes quotes, backslashes and control bytes; other non-printable bytes become octal escapes.
        @JvmStatic
        fun escapeBytes(data: be.h_2): String {
            // Capacity allows one char per byte, but escapes lengthen the text, so the builder may
            // grow past it.
            val builder = StringBuilder(data.size())
            for (i in 0 until data.size()) {
                var b = data.i(i).toInt()
                when (b) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x0c -> builder.append("\\f")
                    0x0a -> builder.append("\\n")
                    0x0d -> builder.append("\\r")
                    0x09 -> builder.append("\\t")
                    0x0b -> builder.append("\\v")
                    // Escaping the backslash itself keeps the output unambiguous: a literal
                    // backslash can't be mistaken for the start of an escape.
                    0x5c -> builder.append("\\\\")
                    0x27 -> builder.append("\\\'")
                    0x22 -> builder.append("\\\"")
                    else -> {
                        // Bits 7-6, 5-3 and 2-0 become three octal digits, so 0x01 gives \001,
                        // 0x00 gives \000 and 0x7f gives \177; a negative value such as -1 gives
                        // \377, because the masks keep only the low eight bits.
                        if (b < 0x20 || b > 0x7e) {
                            builder
                                .append('\\')
                                .append(('0'.code + ((b ushr 6) and 0x3)).toChar())
                                .append(('0'.code + ((b ushr 3) and 0x7)).toChar())
                                .append(('0'.code + (b and 0x7)).toChar())
                        } else {
                            // Only 0x20 through 0x7e reach this branch, unchanged, so 0x41 is
                            // appended as A.
                            builder.append(b.toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        // Values are kept in a nested bundle stored under "map_state".
        @JvmStatic
        fun getMapStateParcelable(bundle: Bundle, key: String): Parcelable? {
            // The loader is set on the outer and nested Bundle before any read, since Bundle
            // builds custom Parcelable classes with the loader set on it; requireNonNull throws
            // NullPointerException if there is none.
            val loader = AppHelpers::class.java.classLoader
            Objects.requireNonNull(loader, "null reference")
            bundle.classLoader = loader
            // A missing "map_state" entry, or one that is not a Bundle, makes getBundle return
            // null, so the method returns null.
            val mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                return null
            }
            mapState.classLoader = loader
            // Also null when the key is absent from the nested Bundle.
            return mapState.getParcelable<Parcelable>(key)
        }

        @JvmStatic
        fun putMapStateParcelable(bundle: Bundle, key: String, value: Parcelable?) {
            val loader = AppHelpers::class.java.classLoader
            Objects.requireNonNull(loader, "null reference")
            bundle.classLoader = loader
            // Other entries already in the nested Bundle are kept; only this key is added or
            // replaced.
            var mapState = bundle.getBundle("map_state")
            if (mapState == null) {
                mapState = Bundle()
            }
            mapState.classLoader = loader
            // A null value is stored as a null entry, so a later read of this key returns null, as
            // if it were missing.
            mapState.putParcelable(key, value)
            // Storing the Bundle again is needed when it was just created; for an existing one it
            // puts the same object back.
            bundle.putBundle("map_state", mapState)
        }

        @JvmStatic
        fun copyMapOptions(copyFrom: Bundle?, copyTo: Bundle?) {
            // Either Bundle being null makes the call a no-op and throws nothing.
            if (copyFrom == null || copyTo == null) {
                return
            }

            val mapOptions =
                getMapStateParcelable(copyFrom, "MapOptions")
            // Each Parcelable is copied only when non-null, so a value already in copyTo is not
            // overwritten with null; the three puts all land in copyTo's single "map_state"
            // Bundle.
            if (mapOptions != null) {
                putMapStateParcelable(copyTo, "MapOptions", mapOptions)
            }
            val streetViewOptions =
                getMapStateParcelable(
                    copyFrom,
                    "StreetViewPanoramaOptions"
                )
            if (streetViewOptions != null) {
                putMapStateParcelable(
                    copyTo,
                    "StreetViewPanoramaOptions",
                    streetViewOptions
                )
            }
            val camera = getMapStateParcelable(copyFrom, "camera")
            if (camera != null) {
                putMapStateParcelable(copyTo, "camera", camera)
            }
            // These plain keys sit in the top-level Bundle, not in map_state; containsKey lets a
            // stored null string copy across as null, while an absent key leaves copyTo untouched.
            if (copyFrom.containsKey("position")) {
                copyTo.putString(
                    "position",
                    copyFrom.getString(
                        "position",
                    )
                )
            }
            // Presence is checked first, so the default false is used only when the stored value
            // is not a boolean.
            if (copyFrom.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                copyTo.putBoolean(
                    "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                    copyFrom.getBoolean(
                        "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
                        false,
                    )
                )
            }
        }

        @JvmField
        val SHARED_INSTANCE: AppHelpers = AppHelpers()

        // A null value is stored as the null placeholder object.
        @JvmStatic
        fun wrapValue(value: Any?): e0_2<Any?> = r0_2<Any?>(value ?: h.a_2.u)

        /**
         * Returns the same object only for capacity 0, 1 or -2 together with DROP_OLDEST. For
         * example, capacity 1 with DROP_OLDEST comes back as is, while capacity 2 with
         * DROP_OLDEST, or capacity 0 with any other overflow value, goes to yn0.e with all four
         * arguments.
         */
        @JvmStatic
        fun createChannelBuffer(
            channelFlow: q0_2<*>,
            context: yf.f_2,
            capacity: Int,
            onBufferOverflow: pg.a_2
        ): qg.f_2<*> = when {
            (capacity in 0..1 || capacity == -2)
                    && onBufferOverflow == pg.a_2.DROP_OLDEST -> channelFlow // returned unchanged for these settings
            else -> yn0.e(channelFlow, context, capacity, onBufferOverflow)
        }

        @JvmStatic
        fun isOneOrTwo(value: Int): Boolean = value == 1 || value == 2

        @JvmStatic
        fun resumeContinuation(task: j0_2<*>, caller: yf.d_2<Any?>, isNativeCaller: Boolean) {
            // task.i() is read once, and that one value feeds both c and g, so the exception check
            // and the delivered value come from the same read.
            val state = task.i()
            val exception = task.c(state)
            // A non-null result from c makes wd_2.w(exception) the delivered value; otherwise
            // g(state) is delivered.
            val result: Any? = if (exception != null) wd_2.w(exception) else task.g(state)
            if (isNativeCaller) {
                // If isNativeCaller is true but caller is not an sg.g_2, this cast throws
                // ClassCastException; the result then goes to its y field, not to caller itself.
                val dispatchedContinuation = caller as sg.g_2<Any?>
                val continuation = dispatchedContinuation.y
                val countOrElement = dispatchedContinuation.A
                val context = continuation.context
                // w_2.c runs before resuming, and its return is kept so the finally block can pass
                // it back to w_2.a.
                val oldValue = w_2.c(context, countOrElement)
                // the thread context is restored only when no undispatched completion takes it over
                val undispatchedCompletion =
                    if (oldValue !== w_2.a_5) ng.v_2.d(continuation, context, oldValue) else null
                // The finally block runs even if f throws, so the w_2.a call is not skipped on
                // failure.
                try {
                    dispatchedContinuation.y.f(result)
                } finally {
                    // When oldValue is w_2.a_5, undispatchedCompletion is null, and w_2.a still
                    // runs with that same value.
                    if (undispatchedCompletion == null || undispatchedCompletion.x0()) {
                        w_2.a(context, oldValue)
                    }
                }
            } else {
                // Without the flag the result goes straight to caller.f, with no w_2 calls around
                // it.
                caller.f(result)
            }
        }

        @JvmField
        val EMPTY_INSTANCE: AppHelpers = AppHelpers()

        /**
         * Built once with argument 4; as a static field, all users share this single object.
         */
        @JvmField
        val BUFFER_POOL: on = on(4)

        @JvmField
        val taskQueue: kd0 = kd0(2)

        @JvmField
        val executor: jd0 = jd0(5)

        /**
         * stateNone and statePending are separate objects built with the same number 5 and differ
         * only in their label.
         */
        @JvmField
        val stateNone: md.d_2 = md.d_2("NONE", 5)

        @JvmField
        val statePending: md.d_2 = md.d_2("PENDING", 5)

        /**
         * Platform attrs come first, 3 of them, then 6 app attrs. If passed to
         * obtainStyledAttributes, each value sits at its index in this array, so inserting or
         * reordering entries shifts every index read after it.
         */
        @JvmField
        val appBarLayoutAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.touchscreenBlocksFocus,
            android.R.attr.keyboardNavigationCluster,

            R.attr.elevation,
            R.attr.expanded, R.attr.liftOnScroll, R.attr.liftOnScrollColor,
            R.attr.liftOnScrollTargetViewId, R.attr.statusBarForeground
        )

        @JvmField
        val appBarLayoutParamsAttrs = intArrayOf(
            R.attr.layout_scrollEffect,
            R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )

        /**
         * 24 entries: platform elevation is index 2, and app attrs run from backgroundTint at 3 to
         * shouldRemoveExpandedCorners at 23.
         */
        @JvmField
        val bottomSheetBehaviorAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,

            R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset,
            R.attr.behavior_fitToContents, R.attr.behavior_halfExpandedRatio,
            R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags,
            R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed,
            R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets,
            R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets,
            R.attr.paddingBottomSystemWindowInsets, R.attr.paddingLeftSystemWindowInsets,
            R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay,
            R.attr.shouldRemoveExpandedCorners
        )

        @JvmField
        val carouselAttrs = intArrayOf(
            R.attr.carousel_alignment,
            R.attr.carousel_backwardTransition, R.attr.carousel_emptyViewsBehavior,
            R.attr.carousel_firstView, R.attr.carousel_forwardTransition,
            R.attr.carousel_infinite, R.attr.carousel_nextState,
            R.attr.carousel_previousState, R.attr.carousel_touchUpMode,
            R.attr.carousel_touchUp_dampeningFactor, R.attr.carousel_touchUp_velocityThreshold
        )

        /**
         * The 7 platform attrs take indices 0-6, so checkedIcon is at 7.
         */
        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor,
            android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text,
            android.R.attr.checkable,

            R.attr.checkedIcon, R.attr.checkedIconEnabled, R.attr.checkedIconTint,
            R.attr.checkedIconVisible, R.attr.chipBackgroundColor,
            R.attr.chipCornerRadius,
            R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled,
            R.attr.chipIconSize, R.attr.chipIconTint,
            R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize,
            R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth,
            R.attr.chipSurfaceColor, R.attr.closeIcon, R.attr.closeIconEnabled,
            R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding,
            R.attr.closeIconTint, R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize,
            R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding,
            R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec,
            R.attr.textEndPadding, R.attr.textStartPadding
        )

        @JvmField
        val clockFaceAttrs = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)

        @JvmField
        val clockHandAttrs =
            intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)

        @JvmField
        val extendedFabBehaviorAttrs = intArrayOf(R.attr.behavior_autoHide, R.attr.behavior_autoShrink)

        /**
         * android.R.attr.enabled is index 0, so the app elevation attr sits at index 4.
         */
        @JvmField
        val floatingActionButtonAttrs = intArrayOf(
            android.R.attr.enabled,

            R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.borderWidth,
            R.attr.elevation, R.attr.ensureMinTouchTargetSize, R.attr.fabCustomSize,
            R.attr.fabSize, R.attr.hideMotionSpec, R.attr.hoveredFocusedTranslationZ,
            R.attr.maxImageSize, R.attr.pressedTranslationZ, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec,
            R.attr.useCompatPadding
        )

        @JvmField
        val floatingActionButtonBehaviorAttrs = intArrayOf(R.attr.behavior_autoHide)

        @JvmField
        val foregroundLayoutAttrs = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity,

            R.attr.foregroundInsidePadding
        )

        @JvmField
        val autoCompleteTextViewAttrs = intArrayOf(
            android.R.attr.inputType, android.R.attr.popupElevation,

            R.attr.dropDownBackgroundTint, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor,
            R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems
        )

        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background,
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop,
            android.R.attr.insetBottom, android.R.attr.checkable,

            R.attr.backgroundTint, R.attr.backgroundTintMode, R.attr.cornerRadius,
            R.attr.elevation, R.attr.icon, R.attr.iconGravity, R.attr.iconPadding,
            R.attr.iconSize, R.attr.iconTint, R.attr.iconTintMode, R.attr.rippleColor,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor,
            R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )

        @JvmField
        val materialButtonToggleGroupAttrs = intArrayOf(
            android.R.attr.enabled,

            R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
        )

        @JvmField
        val materialCalendarAttrs = intArrayOf(
            android.R.attr.windowFullscreen,

            R.attr.backgroundTint, R.attr.dayInvalidStyle, R.attr.daySelectedStyle,
            R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable,
            R.attr.rangeFillColor, R.attr.yearSelectedStyle, R.attr.yearStyle,
            R.attr.yearTodayStyle
        )

        /**
         * 10 entries: four platform insets, then six item attrs; the trailing comma adds no entry.
         */
        @JvmField
        val navigationItemAttrs = intArrayOf(
            android.R.attr.insetLeft,
            android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom,
            R.attr.itemFillColor,
            R.attr.itemShapeAppearance,
            R.attr.itemShapeAppearanceOverlay, R.attr.itemStrokeColor,
            R.attr.itemStrokeWidth, R.attr.itemTextColor,
        )

        @JvmField
        val materialCheckBoxAttrs = intArrayOf(
            android.R.attr.button, R.attr.buttonCompat, R.attr.buttonIcon,
            R.attr.buttonIconTint, R.attr.buttonIconTintMode, R.attr.buttonTint,
            R.attr.centerIfNoTextEnabled, R.attr.checkedState,
            R.attr.errorAccessibilityLabel, R.attr.errorShown,
            R.attr.useMaterialThemeColors
        )

        @JvmField
        val materialCheckBoxStatesAttrs =
            intArrayOf(R.attr.buttonTint, R.attr.useMaterialThemeColors)

        @JvmField
        val shapeableImageViewAttrs =
            intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)

        /**
         * Holds both the platform and the app lineHeight; they are distinct ids, at indices 1 and
         * 2, and each is read separately.
         */
        @JvmField
        val lineHeightSpanAttrs = intArrayOf(
            android.R.attr.letterSpacing,
            android.R.attr.lineHeight,
            R.attr.lineHeight
        )

        /**
         * Same pairing as above: platform lineHeight at index 1 and app lineHeight at 2.
         */
        @JvmField
        val materialTextViewAttrs = intArrayOf(
            android.R.attr.textAppearance,
            android.R.attr.lineHeight, R.attr.lineHeight
        )

        @JvmField
        val materialToolbarAttrs = intArrayOf(
            R.attr.logoAdjustViewBounds,
            R.attr.logoScaleType, R.attr.navigationIconTint,
            R.attr.subtitleCentered, R.attr.titleCentered
        )


        @JvmField
        val progressRadiusAttrs = intArrayOf(
            R.attr.materialCircleRadius
        )

        @JvmField
        val bottomAppBarAttrs =
            intArrayOf(R.attr.behavior_overlapTop)

        @JvmField
        val shapeCornerAttrs = intArrayOf(
            R.attr.cornerFamily,
            R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight,
            R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize,
            R.attr.cornerSizeBottomLeft, R.attr.cornerSizeBottomRight,
            R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val shapeableViewAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation,

            R.attr.backgroundTint, R.attr.behavior_draggable,
            R.attr.coplanarSiblingViewId, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val snackbarAttrs = intArrayOf(
            android.R.attr.maxWidth,
            R.attr.actionTextColorAlpha, R.attr.animationMode,
            R.attr.backgroundOverlayColorAlpha, R.attr.backgroundTint,
            R.attr.backgroundTintMode, R.attr.elevation, R.attr.maxActionInlineWidth,
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        /**
         * 16 entries, with platform fontFamily at index 10 and app fontFamily at index 12.
         */
        @JvmField
        val textAppearanceAttrs = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            R.attr.fontFamily,
            R.attr.fontVariationSettings,
            R.attr.textAllCaps,
            R.attr.textLocale
        )
        @JvmField
        val textInputFocusAttrs =
            intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)
        /**
         * The 7 platform attrs take indices 0-6, so boxBackgroundColor is at 7.
         */
        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint,
            android.R.attr.maxWidth, android.R.attr.minWidth,
            android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms,

            R.attr.boxBackgroundColor,
            R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop,
            R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart,
            R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart,
            R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor,
            R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused,
            R.attr.counterEnabled, R.attr.counterMaxLength,
            R.attr.counterOverflowTextAppearance, R.attr.counterOverflowTextColor,
            R.attr.counterTextAppearance, R.attr.counterTextColor,
            R.attr.cursorColor, R.attr.cursorErrorColor,
            R.attr.endIconCheckable, R.attr.endIconContentDescription,
            R.attr.endIconDrawable, R.attr.endIconMinSize, R.attr.endIconMode,
            R.attr.endIconScaleType, R.attr.endIconTint,
            R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion,
            R.attr.errorContentDescription, R.attr.errorEnabled,
            R.attr.errorIconDrawable, R.attr.errorIconTint,
            R.attr.errorIconTintMode, R.attr.errorTextAppearance,
            R.attr.errorTextColor, R.attr.expandedHintEnabled,
            R.attr.helperText, R.attr.helperTextEnabled,
            R.attr.helperTextTextAppearance, R.attr.helperTextTextColor,
            R.attr.hintAnimationEnabled, R.attr.hintEnabled,
            R.attr.hintTextAppearance, R.attr.hintTextColor,
            R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable,
            R.attr.passwordToggleEnabled, R.attr.passwordToggleTint,
            R.attr.passwordToggleTintMode, R.attr.placeholderText,
            R.attr.placeholderTextAppearance, R.attr.placeholderTextColor,
            R.attr.prefixText, R.attr.prefixTextAppearance,
            R.attr.prefixTextColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable,
            R.attr.startIconContentDescription, R.attr.startIconDrawable,
            R.attr.startIconMinSize, R.attr.startIconScaleType,
            R.attr.startIconTint, R.attr.startIconTintMode,
            R.attr.suffixText, R.attr.suffixTextAppearance,
            R.attr.suffixTextColor
        )
        /**
         * Three entries: the platform textAppearance at index 0, then the two app flags.
         */
        @JvmField
        val materialTextAppearanceAttrs = intArrayOf(
            android.R.attr.textAppearance,
            R.attr.enforceMaterialTheme,
            R.attr.enforceTextAppearance
        )
    }

    @Throws(GeneralSecurityException::class)
    override fun d(keyFormat: z.d_2): v22 {
        // Any other format type throws ClassCastException here, which is not a
        // GeneralSecurityException.
        val aesCmacKeyFormat = keyFormat as d32
        val variant: h22 =
            k32.a
        val aesCmacKeyBuilder =
            p42.y()
        val params = k32.b(aesCmacKeyFormat.D)
        // g() is called on the builder before each of the two p42 setters that take builder.v;
        // keep that pairing when setting more fields.
        aesCmacKeyBuilder.g()
        p42.F(aesCmacKeyBuilder.v as p42, params)
        val keyValue: ByteArray =
            aesCmacKeyFormat.E.l()
        // l82.J receives the whole array, from offset 0 through its full length, as the key
        // material.
        val keyBytes = l82.J(keyValue, 0, keyValue.size)
        aesCmacKeyBuilder.g()
        p42.E(aesCmacKeyBuilder.v as p42, keyBytes)
        // The record holds the AES-CMAC type URL, the built key's serialized form from c() then
        // d(), the fixed number 2, and values taken from the format's D.c and G.
        return q22.a(
            "type.googleapis.com/google.crypto.tink.AesCmacKey",
            (aesCmacKeyBuilder.c() as p42).d(), 2,
            k32.c(aesCmacKeyFormat.D.c),
            aesCmacKeyFormat.G
        )
    }

    override fun f(data: Any, file: File, options: w5.h_2): Boolean {
        // Only IOException is caught, so data that is not a v_2, or that holds something other
        // than a c_2, throws instead of returning false.
        val drawable = (data as v_2<*>).get() as c_2
        try {
            // asReadOnlyBuffer gives a view over the same bytes with its own position, so writing
            // it out leaves the source buffer's position unchanged.
            s6.a_2.d(drawable.u.a.a.b().asReadOnlyBuffer(), file)
            return true
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning appears only if that tag is loggable, but false is
            // returned either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return false
    }

    override fun h(params: Bundle) {
        // Level 3 is Log.DEBUG; the bundle's contents are not read or passed on, and nothing
        // happens when the tag is not loggable.
        if (Log.isLoggable(
                "FirebaseCrashlytics",
                3
            )
        ) {
            Log.d(
                "FirebaseCrashlytics",
                "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
                null
            )
        }
    }

    override fun a_6(): Any? {
        val flag: g1 = h1_2.b
        return fa_2.v.a_6().I()
    }

    /**
     * The options are not consulted; the answer is always SOURCE.
     */
    override fun b(options: w5.h_2): w5.c_2 {
        return w5.c_2.SOURCE
    }

    fun applyTransform(transform: wa.m_2, x: Float, y: Float) {
        throw NullPointerException()
    }

    override fun c(observer: l6.i_2) {
    }

    override fun e(lifecycleListener: l6.i_2) {
        // Calls J() on the listener at once, within this call.
        lifecycleListener.J()
    }

    /**
     * Throws if maybeResource is null or not a vj0; otherwise calls its c().
     */
    override fun i_4(maybeResource: Any?) {
        (maybeResource as vj0).c()
    }

    /**
     * Each call returns a new empty list, so callers never share one.
     */
    override fun k(): Any = ArrayList<Any>()

    /**
     * Null gives null; otherwise w and v fill the text, so w "Chile" and v "56" give "Chile phone
     * code is +56".
     */
    fun formatCountryCode(complete: com.hbb20.a_2?) = if (complete == null) null else
    "${complete.w} phone code is +${complete.v}"

}
