/*
 * Binds the store_locator_layout_bottomsheet_shop_details layout, holding twenty-one typed view
 * references: an app bar, two FloatingActionButtons, a BannerLayout, four expandable section
 * views, several LinearLayout containers, a NestedScrollView, seven TextViews and a plain
 * drag-line View. It declares no bindable variables, so nothing here pushes data into the views,
 * and callers set text, visibility and listeners on these fields directly. The factory overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate or bind by the layout id.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.ContactInfoExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.PhotosExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.ServicesExpandableLayout;
import com.orange.omnis.storelocator.ui.customviews.WorkingHoursExpandableLayout;
import com.orange.omnis.ui.component.BannerLayout;

/**
 * Every field is final and marked NonNull, and each is set exactly once in the constructor.
 */
public abstract class StoreLocatorLayoutBottomsheetShopDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abStoreLocatorAppBarLayout;

  /**
   * The two buttons have the same type as each other, and each is paired with a LinearLayout of
   * matching name further down.
   */
  @NonNull
  public final FloatingActionButton fabShopDetailsBtnCall;

  @NonNull
  public final FloatingActionButton fabShopDetailsBtnItinerary;

  /**
   * The field has the project's BannerLayout type rather than a plain view, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final BannerLayout layoutShopDetailsBannerPrepareVisit;

  /**
   * The four expandable sections each keep their concrete class, so their specific methods can be
   * called without casting.
   */
  @NonNull
  public final ContactInfoExpandableLayout layoutShopDetailsExpandableViewContactInfo;

  @NonNull
  public final PhotosExpandableLayout layoutShopDetailsExpandableViewPhotos;

  @NonNull
  public final ServicesExpandableLayout layoutShopDetailsExpandableViewServices;

  @NonNull
  public final WorkingHoursExpandableLayout layoutShopDetailsExpandableViewWorkingHours;

  @NonNull
  public final LinearLayout llShopDetailsCallLayout;

  /**
   * This container goes with tvShopDetailsExceptionTitle and tvShopDetailsExceptionMsg below.
   */
  @NonNull
  public final LinearLayout llShopDetailsExceptionContainer;

  @NonNull
  public final LinearLayout llShopDetailsItineraryLayout;

  @NonNull
  public final LinearLayout llStoreMinimalAddressContainer;

  /**
   * The NestedScrollView is exposed so callers can reach its scroll position directly.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  /**
   * All seven TextViews share one type, so the compiler cannot catch a mix-up between them.
   */
  @NonNull
  public final TextView tvShopDetailsDistance;

  @NonNull
  public final TextView tvShopDetailsExceptionMsg;

  @NonNull
  public final TextView tvShopDetailsExceptionTitle;

  @NonNull
  public final TextView tvShopDetailsFullAddress;

  @NonNull
  public final TextView tvShopDetailsLocationCity;

  @NonNull
  public final TextView tvShopDetailsName;

  @NonNull
  public final TextView tvShopDetailsOpeningStatus;

  /**
   * Typed only as View, so only the base View API is available on it.
   */
  @NonNull
  public final View vStoreLocatorBottomSheetFullViewDragLine;

  /**
   * Arguments are matched to fields by position, so the subclass must pass them in exactly this
   * order. Swapping two parameters of the same type, such as the two FloatingActionButtons or any
   * of the TextViews, still compiles but wires the wrong views.
   */
  public StoreLocatorLayoutBottomsheetShopDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout abStoreLocatorAppBarLayout,
      FloatingActionButton fabShopDetailsBtnCall, FloatingActionButton fabShopDetailsBtnItinerary,
      BannerLayout layoutShopDetailsBannerPrepareVisit,
      ContactInfoExpandableLayout layoutShopDetailsExpandableViewContactInfo,
      PhotosExpandableLayout layoutShopDetailsExpandableViewPhotos,
      ServicesExpandableLayout layoutShopDetailsExpandableViewServices,
      WorkingHoursExpandableLayout layoutShopDetailsExpandableViewWorkingHours,
      LinearLayout llShopDetailsCallLayout, LinearLayout llShopDetailsExceptionContainer,
      LinearLayout llShopDetailsItineraryLayout, LinearLayout llStoreMinimalAddressContainer,
      NestedScrollView nsvContent, TextView tvShopDetailsDistance,
      TextView tvShopDetailsExceptionMsg, TextView tvShopDetailsExceptionTitle,
      TextView tvShopDetailsFullAddress, TextView tvShopDetailsLocationCity,
      TextView tvShopDetailsName, TextView tvShopDetailsOpeningStatus,
      View vStoreLocatorBottomSheetFullViewDragLine) {
    // _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.abStoreLocatorAppBarLayout = abStoreLocatorAppBarLayout;
    this.fabShopDetailsBtnCall = fabShopDetailsBtnCall;
    this.fabShopDetailsBtnItinerary = fabShopDetailsBtnItinerary;
    this.layoutShopDetailsBannerPrepareVisit = layoutShopDetailsBannerPrepareVisit;
    this.layoutShopDetailsExpandableViewContactInfo = layoutShopDetailsExpandableViewContactInfo;
    this.layoutShopDetailsExpandableViewPhotos = layoutShopDetailsExpandableViewPhotos;
    this.layoutShopDetailsExpandableViewServices = layoutShopDetailsExpandableViewServices;
    this.layoutShopDetailsExpandableViewWorkingHours = layoutShopDetailsExpandableViewWorkingHours;
    this.llShopDetailsCallLayout = llShopDetailsCallLayout;
    this.llShopDetailsExceptionContainer = llShopDetailsExceptionContainer;
    this.llShopDetailsItineraryLayout = llShopDetailsItineraryLayout;
    this.llStoreMinimalAddressContainer = llStoreMinimalAddressContainer;
    this.nsvContent = nsvContent;
    this.tvShopDetailsDistance = tvShopDetailsDistance;
    this.tvShopDetailsExceptionMsg = tvShopDetailsExceptionMsg;
    this.tvShopDetailsExceptionTitle = tvShopDetailsExceptionTitle;
    this.tvShopDetailsFullAddress = tvShopDetailsFullAddress;
    this.tvShopDetailsLocationCity = tvShopDetailsLocationCity;
    this.tvShopDetailsName = tvShopDetailsName;
    this.tvShopDetailsOpeningStatus = tvShopDetailsOpeningStatus;
    this.vStoreLocatorBottomSheetFullViewDragLine = vStoreLocatorBottomSheetFullViewDragLine;
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides which binding is built, so the returned type holds only for this
    // bottom sheet layout.
    return ViewDataBinding.<StoreLocatorLayoutBottomsheetShopDetailsBinding>inflateInternal(inflater, R.layout.store_locator_layout_bottomsheet_shop_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach flag, so the root is returned detached.
    return ViewDataBinding.<StoreLocatorLayoutBottomsheetShopDetailsBinding>inflateInternal(inflater, R.layout.store_locator_layout_bottomsheet_shop_details, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutBottomsheetShopDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view belongs to another layout.
    return (StoreLocatorLayoutBottomsheetShopDetailsBinding)bind(component, view, R.layout.store_locator_layout_bottomsheet_shop_details);
  }
}
