package app.util;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.crypto.KeyAgreement;

import shared.CodecInfo;
import shared.CodecScorer;
import shared.CodecUtil;
import shared.CtrHmacKeyFormat;
import shared.CtrHmacParamsBuilder;
import shared.CtrHmacSerializer;
import shared.DeviceInfo;
import shared.EngineFactory;
import shared.EntryConverter;
import shared.GcmSivKeyBuilder;
import shared.GcmSivKeyProto;
import shared.GcmSivParams;
import shared.GcmSivSerializer;
import shared.GcmSivVariant;
import shared.KeyParser;
import shared.KeySerialization;
import shared.NoOpTrackSink;
import shared.ParamConverter;
import shared.ParametersParser;
import shared.ParametersSerialization;
import shared.PendingRelease;
import shared.ProtoExtensions;
import shared.ProtoParseException;
import shared.RegistryEntry;
import shared.ResourceReleaser;
import shared.SeekInfo;
import shared.Serialization;
import shared.TrackSink;
import shared.ValueConverter;

import flags.FlagRegistry;

import suppliers.SupplierConfig;
import suppliers.SupplierDefaults;
import suppliers.ValueSupplier;

/**
 * One stateless class implements several unrelated callback and factory interfaces. Callers choose
 * behaviour by the interface type they hold it as.
 */
public class ResourceHelper implements tasks.TaskContinuation, shared.OutputCallbacks, callbacks.Callback, EngineFactory, ResourceReleaser, ParametersParser, KeyParser, CodecScorer, ValueSupplier {

    /**
     * The class has no instance fields, so this shared instance and the numbered instances below
     * behave identically. They differ only in object identity.
     */
    public static final ResourceHelper instance = new ResourceHelper();

    /**
     * Each array lists attribute IDs for a styled-attribute lookup. An entry's position is its
     * index in the result, so reordering or inserting an entry shifts every index after it.
     */
    public static final int[] scrollingAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.layout_scrollEffect, wps.wpa.wifi.network.security.wps.tester.R.attr.layout_scrollFlags, wps.wpa.wifi.network.security.wps.tester.R.attr.layout_scrollInterpolator};
    public static final int[] badgeAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundColor, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeGravity, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeRadius, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeShapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeShapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWidePadding, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWithTextHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWithTextRadius, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWithTextShapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWithTextShapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.badgeWithTextWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.horizontalOffset, wps.wpa.wifi.network.security.wps.tester.R.attr.horizontalOffsetWithText, wps.wpa.wifi.network.security.wps.tester.R.attr.maxCharacterCount, wps.wpa.wifi.network.security.wps.tester.R.attr.number, wps.wpa.wifi.network.security.wps.tester.R.attr.offsetAlignmentMode, wps.wpa.wifi.network.security.wps.tester.R.attr.verticalOffset, wps.wpa.wifi.network.security.wps.tester.R.attr.verticalOffsetWithText};
    public static final int[] bottomSheetAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTint, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_draggable, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_expandedOffset, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_fitToContents, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_halfExpandedRatio, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_hideable, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_peekHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_saveFlags, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_significantVelocityThreshold, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_skipCollapsed, wps.wpa.wifi.network.security.wps.tester.R.attr.gestureInsetBottomIgnored, wps.wpa.wifi.network.security.wps.tester.R.attr.marginLeftSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.marginRightSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.marginTopSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.paddingBottomSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.paddingLeftSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.paddingRightSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.paddingTopSystemWindowInsets, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.shouldRemoveExpandedCorners};
    public static final int[] chipAttrs = {android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedIcon, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedIconEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedIconVisible, wps.wpa.wifi.network.security.wps.tester.R.attr.chipBackgroundColor, wps.wpa.wifi.network.security.wps.tester.R.attr.chipCornerRadius, wps.wpa.wifi.network.security.wps.tester.R.attr.chipEndPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.chipIcon, wps.wpa.wifi.network.security.wps.tester.R.attr.chipIconEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.chipIconSize, wps.wpa.wifi.network.security.wps.tester.R.attr.chipIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.chipIconVisible, wps.wpa.wifi.network.security.wps.tester.R.attr.chipMinHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.chipMinTouchTargetSize, wps.wpa.wifi.network.security.wps.tester.R.attr.chipStartPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.chipStrokeColor, wps.wpa.wifi.network.security.wps.tester.R.attr.chipStrokeWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.chipSurfaceColor, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIcon, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconEndPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconSize, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconStartPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.closeIconVisible, wps.wpa.wifi.network.security.wps.tester.R.attr.ensureMinTouchTargetSize, wps.wpa.wifi.network.security.wps.tester.R.attr.hideMotionSpec, wps.wpa.wifi.network.security.wps.tester.R.attr.iconEndPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.iconStartPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.rippleColor, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.showMotionSpec, wps.wpa.wifi.network.security.wps.tester.R.attr.textEndPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.textStartPadding};
    public static final int[] clockFaceAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.clockFaceBackgroundColor, wps.wpa.wifi.network.security.wps.tester.R.attr.clockNumberTextColor};
    public static final int[] clockHandAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.clockHandColor, wps.wpa.wifi.network.security.wps.tester.R.attr.materialCircleRadius, wps.wpa.wifi.network.security.wps.tester.R.attr.selectorSize};
    public static final int[] fabAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_autoHide, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_autoShrink};
    public static final int[] autoHideOnlyAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_autoHide};
    public static final int[] foregroundAttrs = {android.R.attr.foreground, android.R.attr.foregroundGravity, wps.wpa.wifi.network.security.wps.tester.R.attr.foregroundInsidePadding};
    public static final int[] autoCompleteAttrs = {android.R.attr.inputType, android.R.attr.popupElevation, wps.wpa.wifi.network.security.wps.tester.R.attr.simpleItemLayout, wps.wpa.wifi.network.security.wps.tester.R.attr.simpleItemSelectedColor, wps.wpa.wifi.network.security.wps.tester.R.attr.simpleItemSelectedRippleColor, wps.wpa.wifi.network.security.wps.tester.R.attr.simpleItems};
    public static final int[] materialButtonAttrs = {android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTint, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerRadius, wps.wpa.wifi.network.security.wps.tester.R.attr.elevation, wps.wpa.wifi.network.security.wps.tester.R.attr.icon, wps.wpa.wifi.network.security.wps.tester.R.attr.iconGravity, wps.wpa.wifi.network.security.wps.tester.R.attr.iconPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.iconSize, wps.wpa.wifi.network.security.wps.tester.R.attr.iconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.iconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.rippleColor, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.strokeColor, wps.wpa.wifi.network.security.wps.tester.R.attr.strokeWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.toggleCheckedStateOnClick};
    public static final int[] toggleGroupAttrs = {android.R.attr.enabled, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedButton, wps.wpa.wifi.network.security.wps.tester.R.attr.selectionRequired, wps.wpa.wifi.network.security.wps.tester.R.attr.singleSelection};
    public static final int[] calendarAttrs = {android.R.attr.windowFullscreen, wps.wpa.wifi.network.security.wps.tester.R.attr.dayInvalidStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.daySelectedStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.dayStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.dayTodayStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.nestedScrollable, wps.wpa.wifi.network.security.wps.tester.R.attr.rangeFillColor, wps.wpa.wifi.network.security.wps.tester.R.attr.yearSelectedStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.yearStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.yearTodayStyle};
    public static final int[] navigationItemAttrs = {android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, wps.wpa.wifi.network.security.wps.tester.R.attr.itemFillColor, wps.wpa.wifi.network.security.wps.tester.R.attr.itemShapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.itemShapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.itemStrokeColor, wps.wpa.wifi.network.security.wps.tester.R.attr.itemStrokeWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.itemTextColor};
    public static final int[] compoundButtonAttrs = {android.R.attr.button, wps.wpa.wifi.network.security.wps.tester.R.attr.buttonCompat, wps.wpa.wifi.network.security.wps.tester.R.attr.buttonIcon, wps.wpa.wifi.network.security.wps.tester.R.attr.buttonIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.buttonIconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.buttonTint, wps.wpa.wifi.network.security.wps.tester.R.attr.centerIfNoTextEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.checkedState, wps.wpa.wifi.network.security.wps.tester.R.attr.errorAccessibilityLabel, wps.wpa.wifi.network.security.wps.tester.R.attr.errorShown, wps.wpa.wifi.network.security.wps.tester.R.attr.useMaterialThemeColors};
    public static final int[] compoundButtonThemeAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.buttonTint, wps.wpa.wifi.network.security.wps.tester.R.attr.useMaterialThemeColors};
    public static final int[] shapeAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay};
    /**
     * android.R.attr.lineHeight and the app's own lineHeight are separate attributes, and both are
     * read.
     */
    public static final int[] letterSpacingAttrs = {android.R.attr.letterSpacing, android.R.attr.lineHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.lineHeight};
    public static final int[] textAppearanceLineHeightAttrs = {android.R.attr.textAppearance, android.R.attr.lineHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.lineHeight};
    public static final int[] toolbarAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.logoAdjustViewBounds, wps.wpa.wifi.network.security.wps.tester.R.attr.logoScaleType, wps.wpa.wifi.network.security.wps.tester.R.attr.navigationIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.subtitleCentered, wps.wpa.wifi.network.security.wps.tester.R.attr.titleCentered};
    public static final int[] materialCircleAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.materialCircleRadius};
    public static final int[] overlapAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_overlapTop};
    public static final int[] cornerAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.cornerFamily, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerFamilyBottomLeft, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerFamilyBottomRight, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerFamilyTopLeft, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerFamilyTopRight, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerSize, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerSizeBottomLeft, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerSizeBottomRight, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerSizeTopLeft, wps.wpa.wifi.network.security.wps.tester.R.attr.cornerSizeTopRight};
    public static final int[] materialCardAttrs = {android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTint, wps.wpa.wifi.network.security.wps.tester.R.attr.behavior_draggable, wps.wpa.wifi.network.security.wps.tester.R.attr.coplanarSiblingViewId, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay};
    public static final int[] snackbarAttrs = {android.R.attr.maxWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.actionTextColorAlpha, wps.wpa.wifi.network.security.wps.tester.R.attr.animationMode, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundOverlayColorAlpha, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTint, wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.elevation, wps.wpa.wifi.network.security.wps.tester.R.attr.maxActionInlineWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay};
    public static final int[] tabLayoutAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.tabBackground, wps.wpa.wifi.network.security.wps.tester.R.attr.tabContentStart, wps.wpa.wifi.network.security.wps.tester.R.attr.tabGravity, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicator, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorAnimationDuration, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorAnimationMode, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorColor, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorFullWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorGravity, wps.wpa.wifi.network.security.wps.tester.R.attr.tabIndicatorHeight, wps.wpa.wifi.network.security.wps.tester.R.attr.tabInlineLabel, wps.wpa.wifi.network.security.wps.tester.R.attr.tabMaxWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.tabMinWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.tabMode, wps.wpa.wifi.network.security.wps.tester.R.attr.tabPadding, wps.wpa.wifi.network.security.wps.tester.R.attr.tabPaddingBottom, wps.wpa.wifi.network.security.wps.tester.R.attr.tabPaddingEnd, wps.wpa.wifi.network.security.wps.tester.R.attr.tabPaddingStart, wps.wpa.wifi.network.security.wps.tester.R.attr.tabPaddingTop, wps.wpa.wifi.network.security.wps.tester.R.attr.tabRippleColor, wps.wpa.wifi.network.security.wps.tester.R.attr.tabSelectedTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.tabSelectedTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.tabTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.tabTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.tabUnboundedRipple};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, wps.wpa.wifi.network.security.wps.tester.R.attr.fontFamily, wps.wpa.wifi.network.security.wps.tester.R.attr.fontVariationSettings, wps.wpa.wifi.network.security.wps.tester.R.attr.textAllCaps, wps.wpa.wifi.network.security.wps.tester.R.attr.textLocale};

    public static final int[] textInputFocusAttrs = {wps.wpa.wifi.network.security.wps.tester.R.attr.textInputLayoutFocusedRectEnabled};
    public static final int[] textInputLayoutAttrs = {android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, wps.wpa.wifi.network.security.wps.tester.R.attr.boxBackgroundColor, wps.wpa.wifi.network.security.wps.tester.R.attr.boxBackgroundMode, wps.wpa.wifi.network.security.wps.tester.R.attr.boxCollapsedPaddingTop, wps.wpa.wifi.network.security.wps.tester.R.attr.boxCornerRadiusBottomEnd, wps.wpa.wifi.network.security.wps.tester.R.attr.boxCornerRadiusBottomStart, wps.wpa.wifi.network.security.wps.tester.R.attr.boxCornerRadiusTopEnd, wps.wpa.wifi.network.security.wps.tester.R.attr.boxCornerRadiusTopStart, wps.wpa.wifi.network.security.wps.tester.R.attr.boxStrokeColor, wps.wpa.wifi.network.security.wps.tester.R.attr.boxStrokeErrorColor, wps.wpa.wifi.network.security.wps.tester.R.attr.boxStrokeWidth, wps.wpa.wifi.network.security.wps.tester.R.attr.boxStrokeWidthFocused, wps.wpa.wifi.network.security.wps.tester.R.attr.counterEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.counterMaxLength, wps.wpa.wifi.network.security.wps.tester.R.attr.counterOverflowTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.counterOverflowTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.counterTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.counterTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconCheckable, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconContentDescription, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconDrawable, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconMinSize, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconMode, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconScaleType, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.endIconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.errorAccessibilityLiveRegion, wps.wpa.wifi.network.security.wps.tester.R.attr.errorContentDescription, wps.wpa.wifi.network.security.wps.tester.R.attr.errorEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.errorIconDrawable, wps.wpa.wifi.network.security.wps.tester.R.attr.errorIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.errorIconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.errorTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.errorTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.expandedHintEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.helperText, wps.wpa.wifi.network.security.wps.tester.R.attr.helperTextEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.helperTextTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.helperTextTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.hintAnimationEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.hintEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.hintTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.hintTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.passwordToggleContentDescription, wps.wpa.wifi.network.security.wps.tester.R.attr.passwordToggleDrawable, wps.wpa.wifi.network.security.wps.tester.R.attr.passwordToggleEnabled, wps.wpa.wifi.network.security.wps.tester.R.attr.passwordToggleTint, wps.wpa.wifi.network.security.wps.tester.R.attr.passwordToggleTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.placeholderText, wps.wpa.wifi.network.security.wps.tester.R.attr.placeholderTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.placeholderTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.prefixText, wps.wpa.wifi.network.security.wps.tester.R.attr.prefixTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.prefixTextColor, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.shapeAppearanceOverlay, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconCheckable, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconContentDescription, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconDrawable, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconMinSize, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconScaleType, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconTint, wps.wpa.wifi.network.security.wps.tester.R.attr.startIconTintMode, wps.wpa.wifi.network.security.wps.tester.R.attr.suffixText, wps.wpa.wifi.network.security.wps.tester.R.attr.suffixTextAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.suffixTextColor};
    public static final int[] materialThemeAttrs = {android.R.attr.textAppearance, wps.wpa.wifi.network.security.wps.tester.R.attr.enforceMaterialTheme, wps.wpa.wifi.network.security.wps.tester.R.attr.enforceTextAppearance};

    @Override
    public Object createKeyAgreement(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        // A null provider uses the platform's default provider lookup; a non-null provider
        // restricts the lookup to that provider. An unknown algorithm name throws
        // NoSuchAlgorithmException either way.
        return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
    }

    /**
     * No work happens here; the callback is accepted and ignored.
     */
    @Override
    public void onStartup() {
    }

    /**
     * Adds solver constraints for every chain of the container along one axis. Orientation 0 uses
     * anchor slots 0 and 1 (begin and end); any other value uses slots 2 and 3, so offset is 0 or
     * 2. A null chainFilter processes every chain; otherwise only chains whose first widget is in
     * the list are processed. Chain metadata is still initialized for chains the filter skips.
     */
    public static void applyChainConstraints(constraints.WidgetContainer container, solver.EquationSystem system, ArrayList chainFilter, int orientation) {
        int offset;
        int count;
        constraints.ChainInfo[] chainsArray;
        if (orientation == 0) {
            count = container.horizontalChainsSize;
            chainsArray = container.horizontalChainsArray;
            offset = 0;
        } else {
            count = container.verticalChainsSize;
            chainsArray = container.verticalChainsArray;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < count; chainIndex++) {
            constraints.ChainInfo chain = chainsArray[chainIndex];
            // first pass: walk the chain once and collect its widgets
            if (!chain.initialized) {
                int anchorIndex = chain.orientation * 2;
                constraints.Widget widget = chain.first;
                constraints.Widget previous = widget;
                boolean done = false;
                // A widget belongs to the chain only while the link is two-way: its end anchor
                // targets the next widget, and that widget's begin anchor targets it back. The
                // walk stops at the first one-way link, and that widget becomes chain.last.
                while (!done) {
                    chain.widgetsCount++;
                    // Stale next links from an earlier layout are cleared before new ones are
                    // written, so a widget that has left the chain keeps no pointer into it.
                    widget.nextChainWidget[chain.orientation] = null;
                    widget.nextMatchWidget[chain.orientation] = null;
                    // Widgets with visibility 8 are still counted in widgetsCount and linked
                    // through nextChainWidget. They never become firstVisible, lastVisible or a
                    // match widget, so firstVisible stays null when every widget is gone.
                    if (widget.visibility != 8) {
                        widget.getDimensionBehaviour(chain.orientation);
                        widget.anchors[anchorIndex].getMargin();
                        widget.anchors[anchorIndex + 1].getMargin();
                        widget.anchors[anchorIndex].getMargin();
                        widget.anchors[anchorIndex + 1].getMargin();
                        if (chain.firstVisible == null) {
                            chain.firstVisible = widget;
                        }
                        chain.lastVisible = widget;
                        int[] behaviours = widget.dimensionBehaviour;
                        int chainOrientation = chain.orientation;
                        if (behaviours[chainOrientation] == 3) {
                            int[] defaults = widget.matchConstraintDefault;
                            // Behaviour 3 with default 0, 2 or 3 counts toward matchCount. Only
                            // defaults 0 and 3 enter weightedWidgets, so matchCount can exceed the
                            // size of that list. Only positive weights are added to totalWeight.
                            if (defaults[chainOrientation] == 0 || defaults[chainOrientation] == 3 || defaults[chainOrientation] == 2) {
                                chain.matchCount++;
                                float[] weights = widget.weight;
                                float weight = weights[chainOrientation];
                                if (weight > 0.0F) {
                                    chain.totalWeight += weights[chainOrientation];
                                }
                                if (widget.visibility != 8 && behaviours[chainOrientation] == 3 && (defaults[chainOrientation] == 0 || defaults[chainOrientation] == 3)) {
                                    // A negative weight marks the weight as undefined, and zero or
                                    // positive marks it as defined. When both kinds appear,
                                    // hasComplexWeights is set below, and undefined-weight widgets
                                    // are then collapsed instead of treated as weight 1.
                                    if (weight < 0.0F) {
                                        chain.hasUndefinedWeights = true;
                                    } else {
                                        chain.hasDefinedWeights = true;
                                    }
                                    if (chain.weightedWidgets == null) {
                                        chain.weightedWidgets = new ArrayList<>();
                                    }
                                    chain.weightedWidgets.add(widget);
                                }
                                if (chain.firstMatch == null) {
                                    chain.firstMatch = widget;
                                }
                                // firstMatch, lastMatch and nextMatchWidget form a singly linked
                                // list of match widgets, in chain order.
                                constraints.Widget lastMatch = chain.lastMatch;
                                if (lastMatch != null) {
                                    lastMatch.nextMatchWidget[chain.orientation] = widget;
                                }
                                chain.lastMatch = widget;
                            }
                        }
                    }
                    if (previous != widget) {
                        previous.nextChainWidget[chain.orientation] = widget;
                    }
                    constraints.Anchor target = widget.anchors[anchorIndex + 1].target;
                    constraints.Widget next;
                    if (target != null) {
                        next = target.owner;
                        constraints.Anchor[] nextAnchors = next.anchors;
                        if (nextAnchors[anchorIndex].target == null || nextAnchors[anchorIndex].target.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                constraints.Widget firstVisibleWidget = chain.firstVisible;
                if (firstVisibleWidget != null) {
                    firstVisibleWidget.anchors[anchorIndex].getMargin();
                }
                constraints.Widget lastVisibleWidget = chain.lastVisible;
                if (lastVisibleWidget != null) {
                    anchorIndex++;
                    lastVisibleWidget.anchors[anchorIndex].getMargin();
                }
                chain.last = widget;
                // In a horizontal right-to-left chain, the last widget is the head. The head
                // supplies the chain style and bias read later, so flipping this swaps which end's
                // settings apply.
                if (chain.orientation == 0 && chain.rtl) {
                    chain.head = widget;
                } else {
                    chain.head = chain.first;
                }
                chain.hasComplexWeights = chain.hasDefinedWeights && chain.hasUndefinedWeights;
            }
            chain.initialized = true;
            if (chainFilter == null || chainFilter.contains(chain.first)) {
                constraints.Widget first = chain.first;
                constraints.Widget last = chain.last;
                constraints.Widget firstVisible = chain.firstVisible;
                constraints.Widget lastVisible = chain.lastVisible;
                constraints.Widget head = chain.head;
                float totalWeight = chain.totalWeight;
                boolean isWrapContent = container.dimensionBehaviour[orientation] == 2;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                if (orientation == 0) {
                    int style = head.horizontalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                } else {
                    int style = head.verticalChainStyle;
                    isChainSpread = style == 0;
                    isChainSpreadInside = style == 1;
                    isChainPacked = style == 2;
                }
                constraints.Widget widget = first;
                boolean done = false;
                while (!done) {
                    constraints.Anchor begin = widget.anchors[offset];
                    // Default begin-anchor strength is 1 for packed chains and 4 otherwise. The
                    // overrides below raise it for interior packed widgets and match-constraint
                    // widgets.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.getMargin();
                    boolean isMatchConstraint = widget.dimensionBehaviour[orientation] == 3 && widget.matchConstraintDefault[orientation] == 0;
                    constraints.Anchor beginTarget = begin.target;
                    // The first widget's begin target lies outside the chain, so only its own
                    // margin applies. Later widgets add the margin of the predecessor's end anchor
                    // they connect to. For example, margins 8 and 4 give a gap of 12.
                    if (beginTarget != null && widget != first) {
                        margin = beginTarget.getMargin() + margin;
                    }
                    // Interior widgets of a packed chain get strength 8 on the equality with their
                    // predecessor. The first widget and the first visible widget keep the default.
                    if (isChainPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    constraints.Anchor target = begin.target;
                    if (target != null) {
                        if (widget == firstVisible) {
                            system.addGreaterThan(begin.variable, target.variable, margin, 6);
                        } else {
                            system.addGreaterThan(begin.variable, target.variable, margin, 8);
                        }
                        if (isMatchConstraint && !isChainPacked) {
                            strength = 5;
                        }
                        // The first visible widget of a packed chain that sits in a barrier on
                        // this axis drops to strength 5.
                        int finalStrength = widget == firstVisible && isChainPacked && widget.inBarrier[orientation] ? 5 : strength;
                        system.addEquality(begin.variable, begin.target.variable, margin, finalStrength);
                    }
                    // In a wrap-content container, each visible widget with behaviour 3 keeps end
                    // at or after begin. Every widget also keeps its begin at or after the
                    // container's begin, at strength 8.
                    if (isWrapContent) {
                        if (widget.visibility != 8 && widget.dimensionBehaviour[orientation] == 3) {
                            constraints.Anchor[] anchors = widget.anchors;
                            system.addGreaterThan(anchors[offset + 1].variable, anchors[offset].variable, 0, 5);
                        }
                        system.addGreaterThan(widget.anchors[offset].variable, container.anchors[offset].variable, 0, 8);
                    }
                    // This uses the same two-way link test as the first pass, so the walk visits
                    // exactly the widgets counted there.
                    constraints.Anchor nextTarget = widget.anchors[offset + 1].target;
                    constraints.Widget next;
                    if (nextTarget != null) {
                        next = nextTarget.owner;
                        constraints.Anchor[] nextAnchors = next.anchors;
                        if (nextAnchors[offset].target == null || nextAnchors[offset].target.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // The end side is constrained only when the chain's last widget has an end target.
                // The lower-than keeps the last visible widget's end inside that target, minus its
                // own end margin.
                if (lastVisible != null) {
                    constraints.Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        constraints.Anchor end = lastVisible.anchors[endIndex];
                        constraints.Anchor endTarget;
                        // For a non-packed chain whose last visible widget has behaviour 3 and
                        // default 0, its end is pinned to the container at strength 5. A packed
                        // chain pins it at strength 4 instead. Both apply only when the end target
                        // belongs to the container.
                        if ((lastVisible.dimensionBehaviour[orientation] == 3 && lastVisible.matchConstraintDefault[orientation] == 0) && !isChainPacked && (endTarget = end.target).owner == container) {
                            system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                        } else if (isChainPacked) {
                            constraints.Anchor packedTarget = end.target;
                            if (packedTarget.owner == container) {
                                system.addEquality(end.variable, packedTarget.variable, -end.getMargin(), 4);
                            }
                        }
                        system.addLowerThan(end.variable, last.anchors[endIndex].target.variable, -end.getMargin(), 6);
                    }
                }
                // A wrap-content container must extend past the last widget's end by that anchor's
                // margin.
                if (isWrapContent) {
                    constraints.Anchor[] containerAnchors = container.anchors;
                    int endIndex = offset + 1;
                    solver.Variable containerEnd = containerAnchors[endIndex].variable;
                    constraints.Anchor[] lastAnchors = last.anchors;
                    system.addGreaterThan(containerEnd, lastAnchors[endIndex].variable, lastAnchors[endIndex].getMargin(), 8);
                }
                ArrayList<constraints.Widget> weightedWidgets = chain.weightedWidgets;
                if (weightedWidgets != null) {
                    int size = weightedWidgets.size();
                    // Weights need at least two weighted widgets, because each constraint relates
                    // a widget to the previous weighted one. A single weighted widget gets no
                    // weight row.
                    if (size > 1) {
                        // When every weight is undefined, totalWeight becomes matchCount and each
                        // such widget takes weight 1 below, so they share space equally.
                        if (chain.hasUndefinedWeights && !chain.hasComplexWeights) {
                            totalWeight = chain.matchCount;
                        }
                        constraints.Widget lastMatched = null;
                        float lastWeight = 0.0F;
                        for (int matchIndex = 0; matchIndex < size; matchIndex++) {
                            constraints.Widget match = weightedWidgets.get(matchIndex);
                            float currentWeight = match.weight[orientation];
                            if (currentWeight < 0.0F) {
                                // With mixed defined and undefined weights, undefined-weight
                                // widgets are forced to zero size at strength 4. They are skipped
                                // as a ratio partner.
                                if (chain.hasComplexWeights) {
                                    constraints.Anchor[] matchAnchors = match.anchors;
                                    system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 4);
                                    continue;
                                }
                                currentWeight = 1.0F;
                            }
                            // A zero weight forces zero size at strength 8. The widget is not
                            // recorded as lastMatched, so the next weighted widget pairs with the
                            // one before it.
                            if (currentWeight == 0.0F) {
                                constraints.Anchor[] matchAnchors = match.anchors;
                                system.addEquality(matchAnchors[offset + 1].variable, matchAnchors[offset].variable, 0, 8);
                            } else {
                                if (lastMatched != null) {
                                    constraints.Anchor[] lastMatchedAnchors = lastMatched.anchors;
                                    solver.Variable begin = lastMatchedAnchors[offset].variable;
                                    int endIndex = offset + 1;
                                    solver.Variable end = lastMatchedAnchors[endIndex].variable;
                                    constraints.Anchor[] currentAnchors = match.anchors;
                                    solver.Variable nextBegin = currentAnchors[offset].variable;
                                    solver.Variable nextEnd = currentAnchors[endIndex].variable;
                                    solver.Row row = system.createRow();
                                    row.constantValue = 0.0F;
                                    // The row states previousSize = ratio × currentSize, written
                                    // as begin − end + ratio·nextEnd − ratio·nextBegin = 0.
                                    // totalWeight cancels out, leaving ratio = lastWeight /
                                    // currentWeight. For example, weights 2 and 1 with total 3
                                    // give (2/3)/(1/3) = 2, so the previous widget is twice as
                                    // large.
                                    if (totalWeight != 0.0F && lastWeight != currentWeight) {
                                        if (lastWeight == 0.0F) {
                                            row.variables.put(begin, 1.0F);
                                            row.variables.put(end, -1.0F);
                                        } else if (currentWeight == 0.0F) {
                                            row.variables.put(nextBegin, 1.0F);
                                            row.variables.put(nextEnd, -1.0F);
                                        } else {
                                            float ratio = lastWeight / totalWeight / (currentWeight / totalWeight);
                                            row.variables.put(begin, 1.0F);
                                            row.variables.put(end, -1.0F);
                                            row.variables.put(nextEnd, ratio);
                                            row.variables.put(nextBegin, -ratio);
                                        }
                                    } else {
                                        // Equal weights, or a totalWeight of 0, fall back to equal
                                        // sizes (ratio 1).
                                        row.variables.put(begin, 1.0F);
                                        row.variables.put(end, -1.0F);
                                        row.variables.put(nextEnd, 1.0F);
                                        row.variables.put(nextBegin, -1.0F);
                                    }
                                    system.addConstraint(row);
                                }
                                lastWeight = currentWeight;
                                lastMatched = match;
                            }
                        }
                    }
                }
                // With one visible widget, or in a packed chain, the visible group is centered as
                // a block. It sits between the first widget's begin target and the last widget's
                // end target, using the head's bias at strength 7. If either outer target is
                // missing, no centering is added.
                if (firstVisible != null && (firstVisible == lastVisible || isChainPacked)) {
                    constraints.Anchor begin = first.anchors[offset];
                    constraints.Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    constraints.Anchor end = lastAnchors[endIndex];
                    constraints.Anchor beginTarget = begin.target;
                    solver.Variable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    constraints.Anchor endTarget = end.target;
                    solver.Variable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    constraints.Anchor firstVisibleBegin = firstVisible.anchors[offset];
                    if (lastVisible != null) {
                        // The end side uses the last visible widget's end anchor and margin, so
                        // trailing gone widgets add no space.
                        end = lastVisible.anchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        float bias = orientation == 0 ? head.horizontalBias : head.verticalBias;
                        int beginMargin = firstVisibleBegin.getMargin();
                        int endMargin = end.getMargin();
                        system.addCentering(firstVisibleBegin.variable, beginTargetVariable, beginMargin, bias, endTargetVariable, end.variable, endMargin, 7);
                    }
                } else if (isChainSpread && firstVisible != null) {
                    // applyFixedEquality holds only when every widget, gone ones included, is a
                    // match widget. Centering then uses strength 8 instead of 5.
                    int matchCount = chain.matchCount;
                    boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                    constraints.Widget previousVisible = firstVisible;
                    constraints.Widget next;
                    for (constraints.Widget current = previousVisible; current != null; current = next) {
                        // skip widgets that are gone
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        // Gone widgets after the last visible one get no constraint. That is
                        // because next is null for them and they are not lastVisible.
                        if (next != null || current == lastVisible) {
                            constraints.Anchor beginAnchor = current.anchors[offset];
                            solver.Variable begin = beginAnchor.variable;
                            constraints.Anchor beginTarget = beginAnchor.target;
                            solver.Variable beginTargetVariable;
                            if (beginTarget != null) {
                                beginTargetVariable = beginTarget.variable;
                            } else {
                                beginTargetVariable = null;
                            }
                            // After the first visible widget, the begin side is tied to the
                            // previous visible widget's end, not to the anchor's own target. This
                            // way gone widgets in between are bridged.
                            if (previousVisible != current) {
                                beginTargetVariable = previousVisible.anchors[offset + 1].variable;
                            } else if (current == firstVisible) {
                                constraints.Anchor[] firstAnchors = first.anchors;
                                if (firstAnchors[offset].target != null) {
                                    beginTargetVariable = firstAnchors[offset].target.variable;
                                } else {
                                    beginTargetVariable = null;
                                }
                            }
                            int beginMargin = beginAnchor.getMargin();
                            constraints.Anchor[] currentAnchors = current.anchors;
                            int endIndex = offset + 1;
                            int endMargin = currentAnchors[endIndex].getMargin();
                            constraints.Anchor nextAnchor;
                            solver.Variable nextBegin;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextBegin = nextAnchor.variable;
                            } else {
                                // The last visible widget is centered against the chain's outer
                                // end target, because it has no visible successor.
                                nextAnchor = last.anchors[endIndex].target;
                                if (nextAnchor != null) {
                                    nextBegin = nextAnchor.variable;
                                } else {
                                    nextBegin = null;
                                }
                            }
                            solver.Variable end = current.anchors[endIndex].variable;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.getMargin();
                            }
                            int startMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            if (begin != null && beginTargetVariable != null && nextBegin != null && end != null) {
                                // The first visible widget uses only its own begin margin, since
                                // there is no previous visible widget whose end margin should be
                                // added.
                                if (current == firstVisible) {
                                    startMargin = firstVisible.anchors[offset].getMargin();
                                }
                                // Each visible widget is centered at 0.5 between its neighbours,
                                // which spreads the free space evenly. The last visible widget
                                // uses only its own end margin.
                                system.addCentering(begin, beginTargetVariable, startMargin, 0.5F, nextBegin, end, current == lastVisible ? lastVisible.anchors[endIndex].getMargin() : endMargin, applyFixedEquality ? 8 : 5);
                            }
                        }
                        // previousVisible advances only over visible widgets, so the next
                        // iteration connects across gone ones.
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isChainSpreadInside && firstVisible != null) {
                    int matchCount = chain.matchCount;
                    boolean applyFixedEquality = matchCount > 0 && chain.widgetsCount == matchCount;
                    constraints.Widget current = firstVisible;
                    constraints.Widget previousVisible = current;
                    constraints.Widget next;
                    for (; current != null; current = next) {
                        // skip widgets that are gone
                        for (next = current.nextChainWidget[orientation]; next != null && next.visibility == 8; next = next.nextChainWidget[orientation]) {}
                        // Spread-inside centers only interior visible widgets. The first and last
                        // visible widgets are pinned to the chain's outer targets after the loop.
                        if (current != firstVisible && current != lastVisible && next != null) {
                            // When the successor is the last visible widget, the else branch is
                            // used. It ties the last visible widget's begin to this widget's end.
                            if (next == lastVisible) {
                                next = null;
                            }
                            constraints.Anchor beginAnchor = current.anchors[offset];
                            solver.Variable begin = beginAnchor.variable;
                            constraints.Anchor[] previousAnchors = previousVisible.anchors;
                            int endIndex = offset + 1;
                            solver.Variable beginTargetVariable = previousAnchors[endIndex].variable;
                            int beginMargin = beginAnchor.getMargin();
                            int endMargin = current.anchors[endIndex].getMargin();
                            constraints.Anchor nextAnchor;
                            solver.Variable nextBegin;
                            solver.Variable nextBeginTarget;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextBegin = nextAnchor.variable;
                                constraints.Anchor nextAnchorTarget = nextAnchor.target;
                                if (nextAnchorTarget != null) {
                                    nextBeginTarget = nextAnchorTarget.variable;
                                } else {
                                    nextBeginTarget = null;
                                }
                            } else {
                                nextAnchor = lastVisible.anchors[offset];
                                if (nextAnchor != null) {
                                    nextBegin = nextAnchor.variable;
                                } else {
                                    nextBegin = null;
                                }
                                nextBeginTarget = current.anchors[endIndex].variable;
                            }
                            int nextMargin = nextAnchor != null ? nextAnchor.getMargin() + endMargin : endMargin;
                            int startMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            // Spread-inside uses strength 4 instead of 5 unless every widget is a
                            // match widget.
                            int strength = applyFixedEquality ? 8 : 4;
                            if (begin != null && beginTargetVariable != null && nextBegin != null && nextBeginTarget != null) {
                                system.addCentering(begin, beginTargetVariable, startMargin, 0.5F, nextBegin, nextBeginTarget, nextMargin, strength);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                    constraints.Anchor begin = firstVisible.anchors[offset];
                    constraints.Anchor beginTarget = first.anchors[offset].target;
                    constraints.Anchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    constraints.Anchor end = lastVisibleAnchors[endIndex];
                    constraints.Anchor endTarget = last.anchors[endIndex].target;
                    if (beginTarget != null) {
                        // With two or more visible widgets, each end is pinned to its outer target
                        // at strength 5. A single visible widget is instead centered between the
                        // two targets, which needs both to be present.
                        if (firstVisible != lastVisible) {
                            system.addEquality(begin.variable, beginTarget.variable, begin.getMargin(), 5);
                        } else if (endTarget != null) {
                            system.addCentering(begin.variable, beginTarget.variable, begin.getMargin(), 0.5F, end.variable, endTarget.variable, end.getMargin(), 5);
                        }
                    }
                    if (endTarget != null && firstVisible != lastVisible) {
                        system.addEquality(end.variable, endTarget.variable, -end.getMargin(), 5);
                    }
                }
                // Spread and spread-inside chains with at least two visible widgets also get an
                // overall 0.5 centering of the visible span at strength 5.
                if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    constraints.Anchor[] firstVisibleAnchors = firstVisible.anchors;
                    constraints.Anchor begin = firstVisibleAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    constraints.Anchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    constraints.Anchor end = lastVisibleAnchors[endIndex];
                    constraints.Anchor beginTarget = begin.target;
                    solver.Variable beginTargetVariable;
                    if (beginTarget != null) {
                        beginTargetVariable = beginTarget.variable;
                    } else {
                        beginTargetVariable = null;
                    }
                    constraints.Anchor endTarget = end.target;
                    solver.Variable endTargetVariable;
                    if (endTarget != null) {
                        endTargetVariable = endTarget.variable;
                    } else {
                        endTargetVariable = null;
                    }
                    // If trailing widgets are gone, the span's end target is taken from the
                    // chain's real last widget, not from the last visible one.
                    if (last != lastVisible) {
                        constraints.Anchor lastEndTarget = last.anchors[endIndex].target;
                        endTargetVariable = lastEndTarget != null ? lastEndTarget.variable : null;
                    }
                    if (firstVisible == lastVisible) {
                        begin = firstVisibleAnchors[offset];
                        end = firstVisibleAnchors[endIndex];
                    }
                    if (beginTargetVariable != null && endTargetVariable != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastVisible.anchors[endIndex].getMargin();
                        system.addCentering(begin.variable, beginTargetVariable, beginMargin, 0.5F, endTargetVariable, end.variable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Interleaves characters, starting with str. str must be equal in length to str2 or exactly
     * one longer; otherwise it throws IllegalArgumentException. For example, "ace" and "bd" give
     * "abcde", while "ab" and "abc" throw. Two empty strings give an empty string.
     */
    public static String interleaveStrings(String str, String str2) {
        int length = str.length() - str2.length();
        if (length < 0 || length > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(str.length() + str2.length());
        for (int index = 0; index < str.length(); index++) {
            sb.append(str.charAt(index));
            // When str is one longer, its last character is appended with no partner from str2.
            if (str2.length() > index) {
                sb.append(str2.charAt(index));
            }
        }
        return sb.toString();
    }

    public static final EntryConverter firstConverter = new EntryConverter(0);

    public static final ParamConverter secondConverter = new ParamConverter(0);

    public static final ResourceHelper secondInstance = new ResourceHelper();

    public static final ValueConverter thirdConverter = new ValueConverter(2);

    public static final ResourceHelper thirdInstance = new ResourceHelper();

    public static final ResourceHelper fourthInstance = new ResourceHelper();

    public static final ResourceHelper fifthInstance = new ResourceHelper();

    public static final ResourceHelper sixthInstance = new ResourceHelper();

    @Override
    public int getCodecRank(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.namePattern;
        String name = codecInfo.name;
        int rank = 0;
        // software codecs are preferred
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // Below SDK 26, this one named decoder is ranked -1 so it sorts below every other codec.
        if (DeviceInfo.sdkInt < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            rank = -1;
        }
        return rank;
    }

    @Override
    public Object getBundleResult(tasks.PendingTask task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        String valueOf = String.valueOf(task.getException());
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".concat(valueOf));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public Object getServiceStub() {
        SupplierConfig config = SupplierDefaults.defaultConfig;
        return FlagRegistry.supplier.get().value();
    }

    @Override
    public void releaseResource(Object obj) {
        PendingRelease pendingRelease = (PendingRelease) obj;
        if (pendingRelease.released) {
            return;
        }
        pendingRelease.handler.release(pendingRelease.target);
        pendingRelease.released = true;
    }

    public static void writeJsonElement(com.google.gson.JsonElement element, com.google.gson.stream.JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, element);
    }

    @Override
    public void onConfigure(SeekInfo seekInfo) {
    }

    @Override
    public TrackSink newDefaultInstance(int id, int type) {
        return new NoOpTrackSink();
    }

    @Override
    public aead.AeadParams parseAesCtrHmacParameters(Serialization serialization) throws GeneralSecurityException {
        ParametersSerialization parametersSerialization = (ParametersSerialization) serialization;
        RegistryEntry registryEntry = CtrHmacSerializer.parametersEntry;
        String typeUrl = parametersSerialization.template.getTypeUrl();
        if (!typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ".concat(String.valueOf(parametersSerialization.template.getTypeUrl())));
        }
        try {
            // Only a protobuf parse failure is wrapped as GeneralSecurityException. Range checks
            // on key, IV or tag sizes are left to the builder's setters and build().
            CtrHmacKeyFormat keyFormat = CtrHmacKeyFormat.parseFrom(parametersSerialization.template.getValue(), ProtoExtensions.empty);
            CtrHmacParamsBuilder builder = new CtrHmacParamsBuilder();
            builder.setAesKeySize(keyFormat.getAesCtrFormat().getKeySize());
            builder.setHmacKeySize(keyFormat.getHmacFormat().getKeySize());
            builder.setIvSize(keyFormat.getAesCtrFormat().getParams().getIvSize());
            builder.setTagSize(keyFormat.getHmacFormat().getParams().getTagSize());
            builder.hashType = CtrHmacSerializer.toHashType(keyFormat.getHmacFormat().getParams().getHash());
            // The variant comes from the template's output prefix type, so parameters with equal
            // sizes but different prefix types are distinct.
            builder.variant = CtrHmacSerializer.toVariant(parametersSerialization.template.getOutputPrefixType());
            return builder.build();
        } catch (ProtoParseException e3) {
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e3);
        }
    }

    @Override
    public keys.AeadKey parseAesGcmSivKey(Serialization serialization) throws GeneralSecurityException {
        KeySerialization keySerialization = (KeySerialization) serialization;
        RegistryEntry registryEntry = GcmSivSerializer.parametersEntry;
        if (!keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
        }
        try {
            GcmSivKeyProto keyProto = GcmSivKeyProto.parseFrom(keySerialization.value, ProtoExtensions.empty);
            // Only version 0 is accepted, so a key written with a newer version is refused rather
            // than read with possibly different meaning.
            if (keyProto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            int keySize = keyProto.getKeyValue().size();
            // Key size is measured on the raw key bytes. For example, a 24-byte key is refused
            // even though AES itself allows 24 bytes.
            if (keySize != 16 && keySize != 32) {
                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(keySize)));
            }
            Integer keySizeValue = Integer.valueOf(keySize);
            GcmSivVariant variant = GcmSivSerializer.toVariant(keySerialization.outputPrefixType);
            if (keySizeValue == null) {
                throw new GeneralSecurityException("Key size is not set");
            }
            GcmSivParams params = new GcmSivParams(keySizeValue, variant);
            // The id requirement is passed through unchanged from the serialization. Whether it
            // must be present is decided by the builder according to the variant.
            Integer idRequirement = keySerialization.idRequirement;
            GcmSivKeyBuilder builder = new GcmSivKeyBuilder();
            builder.parameters = params;
            builder.keyBytes = secrets.KeyBytes.copyOf(keyProto.getKeyValue().toByteArray());
            builder.idRequirement = idRequirement;
            return builder.build();
        } catch (ProtoParseException unused) {
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
    }
}
