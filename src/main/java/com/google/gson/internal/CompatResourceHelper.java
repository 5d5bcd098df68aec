/*
 * A grab bag of static helpers and small interface implementations that share no mutable state.
 * Constant arrays of attribute ids feed styled-attribute lookups. Coroutine failures are routed to
 * a handler taken from the context, a bound service's result is awaited with a timeout, and calls
 * on a delegating listener are guarded. Readers decode unsigned and fixed-point numbers from a
 * ByteBuffer. Instances serialize AES-GCM parameters into a key template, build empty TreeMaps,
 * release resources, and supply a default flag value.
 */
package com.google.gson.internal;

import android.content.Context;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import ads.AdLogger;
import ads.AesGcmKeyFormat;
import ads.AesGcmParameters;
import ads.AesGcmProtoSerialization;
import ads.AesGcmVariant;
import ads.Bytes;
import ads.KeyTemplate;
import ads.KeyTemplateBuilder;
import ads.ListenerCall;
import ads.MessageBuilder;
import ads.ParametersSerializer;
import ads.ProtoParametersSerialization;
import ads.Releaser;
import ads.Runner;
import ads.Serialization;
import ads.ServiceConnector;
import ads.Signals;

import flags.FlagGroup;

import measurement.FlagDefinitions;
import measurement.FlagRegistry;
import measurement.FlagValueSource;

public final class CompatResourceHelper implements ObjectConstructor, Releaser, ParametersSerializer, FlagValueSource {
   /**
    * Each array lists attribute ids in a fixed order. A TypedArray obtained with one of these
    * arrays is indexed by position, so inserting, removing or reordering an entry shifts the index
    * of every entry after it. For example, index 0 of ActionBarAttrs reads background and index 28
    * reads titleTextStyle.
    */
   public static final int[] ActionBarAttrs = new int[]{
      wps.wpa.wifi.network.security.wps.tester.R.attr.background,
      wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundSplit,
      wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundStacked,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetEnd,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetEndWithActions,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetLeft,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetRight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetStart,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetStartWithNavigation,
      wps.wpa.wifi.network.security.wps.tester.R.attr.customNavigationLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.displayOptions,
      wps.wpa.wifi.network.security.wps.tester.R.attr.divider,
      wps.wpa.wifi.network.security.wps.tester.R.attr.elevation,
      wps.wpa.wifi.network.security.wps.tester.R.attr.height,
      wps.wpa.wifi.network.security.wps.tester.R.attr.hideOnContentScroll,
      wps.wpa.wifi.network.security.wps.tester.R.attr.homeAsUpIndicator,
      wps.wpa.wifi.network.security.wps.tester.R.attr.homeLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.icon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.indeterminateProgressStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.itemPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.logo,
      wps.wpa.wifi.network.security.wps.tester.R.attr.navigationMode,
      wps.wpa.wifi.network.security.wps.tester.R.attr.popupTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.progressBarPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.progressBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitleTextStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.title,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleTextStyle
   };
   /**
    * Single-entry arrays like this one give a TypedArray whose only index, 0, holds the one
    * attribute.
    */
   public static final int[] LayoutGravityAttrs = new int[]{android.R.attr.layout_gravity};
   public static final int[] MinWidthAttrs = new int[]{android.R.attr.minWidth};
   /**
    * Shares several attribute ids with ActionBarAttrs, but the positions differ: height is index 3
    * here, while it is index 13 there.
    */
   public static final int[] ActionModeAttrs = new int[]{
      wps.wpa.wifi.network.security.wps.tester.R.attr.background,
      wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundSplit,
      wps.wpa.wifi.network.security.wps.tester.R.attr.closeItemLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.height,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitleTextStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleTextStyle
   };
   public static final int[] ActivityChooserViewAttrs = new int[]{
      wps.wpa.wifi.network.security.wps.tester.R.attr.expandActivityOverflowButtonDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.initialActivityCount
   };
   /**
    * Mixes a platform attribute at index 0 with app attributes after it. Position, not origin,
    * decides the TypedArray index.
    */
   public static final int[] AlertDialogAttrs = new int[]{
      android.R.attr.layout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonIconDimen,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonPanelSideLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listItemLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.multiChoiceItemLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.showTitle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.singleChoiceItemLayout
   };
   public static final int[] ImageViewAttrs = new int[]{
      android.R.attr.src,
      wps.wpa.wifi.network.security.wps.tester.R.attr.srcCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tintMode
   };
   public static final int[] SeekBarAttrs = new int[]{
      android.R.attr.thumb,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tickMark,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tickMarkTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tickMarkTintMode
   };
   /**
    * Index 0 is textAppearance and indices 1 through 6 are the platform drawable slots, in the
    * order top, bottom, left, right, start, end.
    */
   public static final int[] TextViewDrawableAttrs = new int[]{
      android.R.attr.textAppearance,
      android.R.attr.drawableTop,
      android.R.attr.drawableBottom,
      android.R.attr.drawableLeft,
      android.R.attr.drawableRight,
      android.R.attr.drawableStart,
      android.R.attr.drawableEnd
   };
   /**
    * Index 0 is shared with TextViewDrawableAttrs, but the remaining entries are app-level
    * attributes, so the two arrays cannot be used interchangeably.
    */
   public static final int[] AutoSizeTextAttrs = new int[]{
      android.R.attr.textAppearance,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoSizeMaxTextSize,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoSizeMinTextSize,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoSizePresetSizes,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoSizeStepGranularity,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoSizeTextType,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableBottomCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableEndCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableLeftCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableRightCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableStartCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableTintMode,
      wps.wpa.wifi.network.security.wps.tester.R.attr.drawableTopCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.emojiCompatEnabled,
      wps.wpa.wifi.network.security.wps.tester.R.attr.firstBaselineToTopHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.fontFamily,
      wps.wpa.wifi.network.security.wps.tester.R.attr.fontVariationSettings,
      wps.wpa.wifi.network.security.wps.tester.R.attr.lastBaselineToBottomHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.lineHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAllCaps,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textLocale
   };
   /**
    * The longest list here: 2 platform window attributes first, then app theme attributes. Code
    * that reads a theme value by index depends on this exact order.
    */
   public static final int[] ThemeAttrs = new int[]{
      android.R.attr.windowIsFloating,
      android.R.attr.windowAnimationStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarDivider,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarItemBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarPopupTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarSize,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarSplitStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarTabBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarTabStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarTabTextStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionBarWidgetTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionDropDownStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionMenuTextAppearance,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionMenuTextColor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeCloseButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeCloseContentDescription,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeCloseDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeCopyDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeCutDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeFindDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModePasteDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModePopupWindowStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeSelectAllDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeShareDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeSplitBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionModeWebSearchDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionOverflowButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionOverflowMenuStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.activityChooserViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.alertDialogButtonGroupStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.alertDialogCenterButtons,
      wps.wpa.wifi.network.security.wps.tester.R.attr.alertDialogStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.alertDialogTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoCompleteTextViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.borderlessButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonBarButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonBarNegativeButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonBarNeutralButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonBarPositiveButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonStyleSmall,
      wps.wpa.wifi.network.security.wps.tester.R.attr.checkboxStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.checkedTextViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorAccent,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorBackgroundFloating,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorButtonNormal,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorControlActivated,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorControlHighlight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorControlNormal,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorError,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorPrimary,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorPrimaryDark,
      wps.wpa.wifi.network.security.wps.tester.R.attr.colorSwitchThumbNormal,
      wps.wpa.wifi.network.security.wps.tester.R.attr.controlBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dialogCornerRadius,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dialogPreferredPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dialogTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dividerHorizontal,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dividerVertical,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dropDownListViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dropdownListPreferredItemHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.editTextBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.editTextColor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.editTextStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.homeAsUpIndicator,
      wps.wpa.wifi.network.security.wps.tester.R.attr.imageButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listChoiceBackgroundIndicator,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listChoiceIndicatorMultipleAnimated,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listChoiceIndicatorSingleAnimated,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listDividerAlertDialog,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listMenuViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPopupWindowStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemHeightLarge,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemHeightSmall,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemPaddingEnd,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemPaddingLeft,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemPaddingRight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.listPreferredItemPaddingStart,
      wps.wpa.wifi.network.security.wps.tester.R.attr.panelBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.panelMenuListTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.panelMenuListWidth,
      wps.wpa.wifi.network.security.wps.tester.R.attr.popupMenuStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.popupWindowStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.radioButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.ratingBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.ratingBarStyleIndicator,
      wps.wpa.wifi.network.security.wps.tester.R.attr.ratingBarStyleSmall,
      wps.wpa.wifi.network.security.wps.tester.R.attr.searchViewStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.seekBarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.selectableItemBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.selectableItemBackgroundBorderless,
      wps.wpa.wifi.network.security.wps.tester.R.attr.spinnerDropDownItemStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.spinnerStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.switchStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceLargePopupMenu,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceListItem,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceListItemSecondary,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceListItemSmall,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearancePopupMenuHeader,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceSearchResultSubtitle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceSearchResultTitle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAppearanceSmallPopupMenu,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textColorAlertDialogListItem,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textColorSearchUrl,
      wps.wpa.wifi.network.security.wps.tester.R.attr.toolbarNavigationButtonStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.toolbarStyle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tooltipForegroundColor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tooltipFrameBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.viewInflaterClass,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowActionBar,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowActionBarOverlay,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowActionModeOverlay,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowFixedHeightMajor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowFixedHeightMinor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowFixedWidthMajor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowFixedWidthMinor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowMinWidthMajor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowMinWidthMinor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.windowNoTitle
   };
   /**
    * A one-entry array, so its TypedArray holds a single value at index 0.
    */
   public static final int[] AllowStackingAttrs = new int[]{wps.wpa.wifi.network.security.wps.tester.R.attr.allowStacking};
   public static final int[] CheckedTextViewAttrs = new int[]{
      android.R.attr.checkMark,
      wps.wpa.wifi.network.security.wps.tester.R.attr.checkMarkCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.checkMarkTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.checkMarkTintMode
   };
   public static final int[] CompoundButtonAttrs = new int[]{
      android.R.attr.button,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonCompat,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonTintMode
   };
   public static final int[] LinearLayoutAttrs = new int[]{
      android.R.attr.gravity,
      android.R.attr.orientation,
      android.R.attr.baselineAligned,
      android.R.attr.baselineAlignedChildIndex,
      android.R.attr.weightSum,
      wps.wpa.wifi.network.security.wps.tester.R.attr.divider,
      wps.wpa.wifi.network.security.wps.tester.R.attr.dividerPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.measureWithLargestChild,
      wps.wpa.wifi.network.security.wps.tester.R.attr.showDividers
   };
   /**
    * Index 0 is the horizontal drop-down offset and index 1 the vertical one.
    */
   public static final int[] ListPopupWindowAttrs = new int[]{android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
   /**
    * Shares enabled, id, visible, menuCategory and orderInCategory with MenuItemAttrs, but at
    * different positions (id is index 1 here and index 2 there).
    */
   public static final int[] MenuGroupAttrs = new int[]{
      android.R.attr.enabled,
      android.R.attr.id,
      android.R.attr.visible,
      android.R.attr.menuCategory,
      android.R.attr.orderInCategory,
      android.R.attr.checkableBehavior
   };
   /**
    * Platform menu-item attributes occupy indices 0 to 12 and app-level ones follow from 13,
    * starting with actionLayout.
    */
   public static final int[] MenuItemAttrs = new int[]{
      android.R.attr.icon,
      android.R.attr.enabled,
      android.R.attr.id,
      android.R.attr.checked,
      android.R.attr.visible,
      android.R.attr.menuCategory,
      android.R.attr.orderInCategory,
      android.R.attr.title,
      android.R.attr.titleCondensed,
      android.R.attr.alphabeticShortcut,
      android.R.attr.numericShortcut,
      android.R.attr.checkable,
      android.R.attr.onClick,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionProviderClass,
      wps.wpa.wifi.network.security.wps.tester.R.attr.actionViewClass,
      wps.wpa.wifi.network.security.wps.tester.R.attr.alphabeticModifiers,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentDescription,
      wps.wpa.wifi.network.security.wps.tester.R.attr.iconTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.iconTintMode,
      wps.wpa.wifi.network.security.wps.tester.R.attr.numericModifiers,
      wps.wpa.wifi.network.security.wps.tester.R.attr.showAsAction,
      wps.wpa.wifi.network.security.wps.tester.R.attr.tooltipText
   };
   public static final int[] ListMenuViewAttrs = new int[]{
      android.R.attr.windowAnimationStyle,
      android.R.attr.itemTextAppearance,
      android.R.attr.horizontalDivider,
      android.R.attr.verticalDivider,
      android.R.attr.headerBackground,
      android.R.attr.itemBackground,
      android.R.attr.itemIconDisabledAlpha,
      wps.wpa.wifi.network.security.wps.tester.R.attr.preserveIconSpacing,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subMenuArrow
   };
   public static final int[] PopupWindowAttrs = new int[]{
      android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, wps.wpa.wifi.network.security.wps.tester.R.attr.overlapAnchor
   };
   public static final int[] AlertDialogPaddingAttrs = new int[]{
      wps.wpa.wifi.network.security.wps.tester.R.attr.paddingBottomNoButtons,
      wps.wpa.wifi.network.security.wps.tester.R.attr.paddingTopNoTitle
   };
   public static final int[] SearchViewAttrs = new int[]{
      android.R.attr.textAppearance,
      android.R.attr.focusable,
      android.R.attr.maxWidth,
      android.R.attr.text,
      android.R.attr.hint,
      android.R.attr.inputType,
      android.R.attr.imeOptions,
      wps.wpa.wifi.network.security.wps.tester.R.attr.animateMenuItems,
      wps.wpa.wifi.network.security.wps.tester.R.attr.animateNavigationIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.autoShowKeyboard,
      wps.wpa.wifi.network.security.wps.tester.R.attr.closeIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.commitIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.defaultQueryHint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.goIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.headerLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.hideNavigationIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.iconifiedByDefault,
      wps.wpa.wifi.network.security.wps.tester.R.attr.layout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.queryBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.queryHint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.searchHintIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.searchIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.searchPrefixText,
      wps.wpa.wifi.network.security.wps.tester.R.attr.submitBackground,
      wps.wpa.wifi.network.security.wps.tester.R.attr.suggestionRowLayout,
      wps.wpa.wifi.network.security.wps.tester.R.attr.useDrawerArrowDrawable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.voiceIcon
   };
   public static final int[] SpinnerAttrs = new int[]{
      android.R.attr.entries,
      android.R.attr.popupBackground,
      android.R.attr.prompt,
      android.R.attr.dropDownWidth,
      wps.wpa.wifi.network.security.wps.tester.R.attr.popupTheme
   };
   public static final int[] SwitchAttrs = new int[]{
      android.R.attr.textOn,
      android.R.attr.textOff,
      android.R.attr.thumb,
      wps.wpa.wifi.network.security.wps.tester.R.attr.showText,
      wps.wpa.wifi.network.security.wps.tester.R.attr.splitTrack,
      wps.wpa.wifi.network.security.wps.tester.R.attr.switchMinWidth,
      wps.wpa.wifi.network.security.wps.tester.R.attr.switchPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.switchTextAppearance,
      wps.wpa.wifi.network.security.wps.tester.R.attr.thumbTextPadding,
      wps.wpa.wifi.network.security.wps.tester.R.attr.thumbTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.thumbTintMode,
      wps.wpa.wifi.network.security.wps.tester.R.attr.track,
      wps.wpa.wifi.network.security.wps.tester.R.attr.trackTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.trackTintMode
   };
   /**
    * Both the platform fontFamily (index 10) and the app-level fontFamily (index 12) appear, and
    * only their positions tell them apart.
    */
   public static final int[] TextAppearanceAttrs = new int[]{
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
      wps.wpa.wifi.network.security.wps.tester.R.attr.fontFamily,
      wps.wpa.wifi.network.security.wps.tester.R.attr.fontVariationSettings,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textAllCaps,
      wps.wpa.wifi.network.security.wps.tester.R.attr.textLocale
   };
   public static final int[] ToolbarAttrs = new int[]{
      android.R.attr.gravity,
      android.R.attr.minHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.buttonGravity,
      wps.wpa.wifi.network.security.wps.tester.R.attr.collapseContentDescription,
      wps.wpa.wifi.network.security.wps.tester.R.attr.collapseIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetEnd,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetEndWithActions,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetLeft,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetRight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetStart,
      wps.wpa.wifi.network.security.wps.tester.R.attr.contentInsetStartWithNavigation,
      wps.wpa.wifi.network.security.wps.tester.R.attr.logo,
      wps.wpa.wifi.network.security.wps.tester.R.attr.logoDescription,
      wps.wpa.wifi.network.security.wps.tester.R.attr.maxButtonHeight,
      wps.wpa.wifi.network.security.wps.tester.R.attr.menu,
      wps.wpa.wifi.network.security.wps.tester.R.attr.navigationContentDescription,
      wps.wpa.wifi.network.security.wps.tester.R.attr.navigationIcon,
      wps.wpa.wifi.network.security.wps.tester.R.attr.popupTheme,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitle,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitleTextAppearance,
      wps.wpa.wifi.network.security.wps.tester.R.attr.subtitleTextColor,
      wps.wpa.wifi.network.security.wps.tester.R.attr.title,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMargin,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMarginBottom,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMarginEnd,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMarginStart,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMarginTop,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleMargins,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleTextAppearance,
      wps.wpa.wifi.network.security.wps.tester.R.attr.titleTextColor
   };
   /**
    * theme appears twice, as the platform id at index 0 and the app id at index 4.
    */
   public static final int[] ThemedViewAttrs = new int[]{
      android.R.attr.theme,
      android.R.attr.focusable,
      wps.wpa.wifi.network.security.wps.tester.R.attr.paddingEnd,
      wps.wpa.wifi.network.security.wps.tester.R.attr.paddingStart,
      wps.wpa.wifi.network.security.wps.tester.R.attr.theme
   };
   public static final int[] ViewBackgroundAttrs = new int[]{
      android.R.attr.background,
      wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTint,
      wps.wpa.wifi.network.security.wps.tester.R.attr.backgroundTintMode
   };
   /**
    * Three platform attributes: id, layout and inflatedId at indices 0, 1 and 2.
    */
   public static final int[] ViewStubAttrs = new int[]{android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
   public static final symbols.Symbol NO_DECISION_RESULT = new symbols.Symbol("NO_DECISION", 12);
   /**
    * The class declares no instance fields, so INSTANCE, SECONDARY_INSTANCE and TERTIARY_INSTANCE
    * are separate objects that behave the same. Callers may hold whichever one they were given.
    */
   public static final CompatResourceHelper INSTANCE = new CompatResourceHelper();
   public static final Runner DEFAULT_RUNNER = new Runner(1);
   public static final CompatResourceHelper SECONDARY_INSTANCE = new CompatResourceHelper();
   public static final CompatResourceHelper TERTIARY_INSTANCE = new CompatResourceHelper();

   // Passes the exception to the context's handler, falling back to the default handling.
   public static final void handleCoroutineException(coroutines.CoroutineContext context, Throwable exception) {
      // The lookup and the handler call share one try block, so a failure in either is caught.
      // When a handler is found and returns normally, the default handling is skipped.
      try {
         // A null result means the context carries no handler. Control then falls out of the try
         // block to the default handling below.
         coroutinecore.CoroutineExceptionHandler exceptionHandler = context.get(coroutinecore.CoroutineExceptionHandler.Key.INSTANCE);
         if (exceptionHandler != null) {
            exceptionHandler.handleException(context, exception);
            return;
         }
      } catch (Throwable handlerFailure) {
         // If the handler simply rethrew the exception it was given, it is passed on unchanged.
         // Any other throwable becomes the cause of a new RuntimeException, with the original
         // attached as suppressed, so both failures reach the default handling.
         if (exception != handlerFailure) {
            RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
            wrapped.addSuppressed(exception);
            exception = wrapped;
         }

         // Runs on the failure path with the possibly wrapped exception. The return keeps the call
         // below from handling it a second time.
         coroutinecore.DefaultExceptionHandling.handle(context, exception);
         return;
      }

      // Reached only when the context has no handler.
      coroutinecore.DefaultExceptionHandling.handle(context, exception);
   }

   // Waits up to five seconds for the service result and uses the default one if none arrives.
   public static Signals connectToService(Context ctx, String action, String pkg) {
      // Building the connector starts the work whose outcome this method waits for. The
      // connector's results queue is the only channel read here.
      ServiceConnector connection = new ServiceConnector(ctx, action, pkg);
      Signals result = null;

      try {
         // Blocks for at most 5000 ms. poll returns null on timeout, and an interruption leaves
         // result null as well, so both cases take the default below.
         result = (Signals) connection.results.poll(5000L, TimeUnit.MILLISECONDS);
      } catch (InterruptedException e) {
      }

      // Callers never receive null from this method: a timeout or interruption yields
      // ServiceConnector.defaultResult() instead.
      return result == null ? ServiceConnector.defaultResult() : result;
   }

   /**
    * Calls the listener held in the reference, if any, and logs failures instead of throwing them.
    * RemoteException is logged as an error and NullPointerException as a warning. Any other
    * exception propagates to the caller.
    */
   public static void invokeRemoteListener(AtomicReference reference, ListenerCall call) {
      // Reads the reference once, so a concurrent clear after this line cannot turn the checked
      // value into null before the call. If the reference is empty, nothing is invoked.
      Object ref = reference.get();
      if (ref != null) {
         try {
            call.invoke(ref);
         } catch (RemoteException e) {
            AdLogger.error("#007 Could not call remote method.", e);
         } catch (NullPointerException e) {
            AdLogger.warning("NullPointerException occurs when invoking a method from a delegating listener.", e);
         }
      }
   }

   /**
    * Reads a 64-bit unsigned value as two 32-bit words, high word first, in the buffer's current
    * byte order, and advances the position by 8.
    */
   public static long readUInt64(ByteBuffer buffer) {
      // Shifting the unsigned high word left by 32 puts its top bit in the sign bit of the long.
      // For example, a high word of 0x80000000 gives a negative value here.
      long high = readUInt32(buffer) << 32;
      // A negative result means the value is 2^63 or larger and cannot fit in a signed long, so
      // the method throws instead of returning a wrong number. The buffer has then already
      // advanced past the high word.
      if (high < 0L) {
         throw new RuntimeException(
            "I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt"
         );
      } else {
         // The low word is read only after the high word, and adding it cannot overflow. For
         // example, high 1 and low 5 give 4294967296 + 5 = 4294967301.
         return high + readUInt32(buffer);
      }
   }

   /**
    * Converts AES-GCM parameters into a proto key template holding the type URL, the serialized
    * key format and an output prefix code. Passing any other parameters type fails with
    * ClassCastException at the first cast, and an unknown variant fails with
    * GeneralSecurityException.
    */
   @Override
   public Serialization serializeKey(crypto.Parameters parameters) throws GeneralSecurityException {
      AesGcmParameters key = (AesGcmParameters) parameters;
      Bytes typeUrlBytes = AesGcmProtoSerialization.TYPE_URL_BYTES;
      KeyTemplateBuilder template = KeyTemplate.newBuilder();
      template.setTypeUrl("type.googleapis.com/google.crypto.tink.AesGcmKey");
      MessageBuilder format = AesGcmKeyFormat.newBuilder();
      // Only the key size goes into the key format. The variant is recorded separately as the
      // template's output prefix code.
      int keySize = key.keySizeBytes;
      // copyOnWrite runs before the builder's instance field is written directly through the
      // static setter, because the builder's own setters are bypassed here.
      format.copyOnWrite();
      AesGcmKeyFormat.setKeySize((AesGcmKeyFormat) format.instance, keySize);
      // The key format is embedded as its serialized bytes, not as a nested object.
      template.setValue(((AesGcmKeyFormat) format.build()).toByteString());
      AesGcmVariant variant = key.variant;
      // output prefix type code for the variant
      int prefixType;
      // Each known variant maps to one code: TINK gives 2, CRUNCHY gives 5 and NO_PREFIX gives 4.
      if (AesGcmVariant.TINK.equals(variant)) {
         prefixType = 2;
      } else if (AesGcmVariant.CRUNCHY.equals(variant)) {
         prefixType = 5;
      } else {
         // Any variant other than the three handled ones stops serialization here, before a
         // template is built.
         if (!AesGcmVariant.NO_PREFIX.equals(variant)) {
            throw new GeneralSecurityException("Unable to serialize variant: " + variant);
         }

         prefixType = 4;
      }

      template.setOutputPrefixType(prefixType);
      KeyTemplate built = (KeyTemplate) template.build();
      // The built template is returned wrapped, so the caller gets a Serialization rather than the
      // raw template.
      return new ProtoParametersSerialization(built);
   }

   /**
    * Produces the default flag value on every call by asking the shared supplier, so the result
    * reflects whatever that supplier currently returns.
    */
   @Override
   public Object newDefault() {
      FlagRegistry registry = FlagDefinitions.REGISTRY;
      return FlagGroup.SUPPLIER.get().value();
   }

   /**
    * Returns true as soon as an element compares equal to value under common.ObjectUtils.equal. A
    * null array is treated as empty and yields false, and an empty array likewise yields false.
    */
   public static boolean arrayContains(Object[] array, Object value) {
      int length;
      // Substituting length 0 for a null array keeps the loop from touching it, so no null check
      // is needed inside the loop.
      if (array != null) {
         length = array.length;
      } else {
         length = 0;
      }

      for (int index = 0; index < length; index++) {
         if (common.ObjectUtils.equal(array[index], value)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Returns true only when every bit of source is also set in the event's source. For example,
    * with source 0b0110, an event source of 0b0111 matches and 0b0100 does not. A source of 0
    * matches every event.
    */
   public static boolean hasSource(MotionEvent event, int source) {
      boolean matches;
      if ((event.getSource() & source) == source) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   /**
    * Stores owner as the view's tag under the view-model-store-owner id, replacing any value
    * earlier stored under that id. Tags stored under other ids are left alone.
    */
   public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
      view.setTag(wps.wpa.wifi.network.security.wps.tester.R.id.view_tree_view_model_store_owner, owner);
   }

   // Reads a signed 2.30 fixed-point number.
   public static double readFixed30(ByteBuffer buffer) {
      // Consumes exactly four bytes, advancing the buffer's position by 4. Fewer than four
      // remaining bytes makes get throw BufferUnderflowException.
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // The bytes are assembled big-endian whatever the buffer's byte order. Sign extension from
      // bytes[0] keeps the int signed, and the masks strip sign extension from the lower bytes.
      // Dividing by 2^30 places the binary point: 0x40000000 gives 1.0 and 0xC0000000 gives -1.0.
      return ((bytes[0] << 24 & -16777216) | (bytes[1] << 16 & 16711680) | (bytes[2] << 8 & 65280) | (bytes[3] & 255))
         / 1073741824.0;
   }

   // Reads a signed 16.16 fixed-point number.
   public static double readFixed16(ByteBuffer buffer) {
      byte[] bytes = new byte[4];
      buffer.get(bytes);
      // Same big-endian assembly as readFixed30, but divided by 2^16. For example, bytes 00 01 80
      // 00 give 98304 / 65536 = 1.5, and FF FF 00 00 give -65536 / 65536 = -1.0.
      return ((bytes[0] << 24 & -16777216) | (bytes[1] << 16 & 16711680) | (bytes[2] << 8 & 65280) | (bytes[3] & 255))
         / 65536.0;
   }

   /**
    * Reads four bytes in the buffer's current byte order and returns them as an unsigned value in
    * the range 0 to 4294967295.
    */
   public static long readUInt32(ByteBuffer buffer) {
      // getInt yields a signed int, so values of 2^31 and above arrive negative.
      long value = buffer.getInt();
      if (value < 0L) {
         // Adding 2^32 undoes the sign. For example, 0xFFFFFFFF reads as -1 and becomes
         // 4294967295.
         value += 4294967296L;
      }

      return value;
   }

   /**
    * Releases the resource by calling its own release method. Passing an object that is not a
    * callbacks.Releasable fails with ClassCastException.
    */
   @Override
   public void release(Object resource) {
      ((callbacks.Releasable) resource).release();
   }

   /**
    * Each call returns a new, empty TreeMap with natural ordering, so keys later inserted must be
    * mutually Comparable and callers never share a map.
    */
   @Override
   public Object construct() {
      return new TreeMap();
   }
}
