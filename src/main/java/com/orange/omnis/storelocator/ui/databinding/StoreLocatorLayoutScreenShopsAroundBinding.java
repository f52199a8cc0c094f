/*
 * Gathers the map, filter and button views of the shops-around layout into public final fields,
 * together with nested bindings for its two bottom sheets, a distance seekbar and a toolbar. It
 * supplies the same entry points as the other screen bindings. The inflate overloads go to
 * ViewDataBinding.inflateInternal with the shops-around layout resource, and the bind overloads go
 * to ViewDataBinding.bind. The mapper then returns the concrete binding, which locates each view
 * and builds the nested bindings. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.GenericMapCustomView;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class StoreLocatorLayoutScreenShopsAroundBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStoreLocatorShopsAroundBtnDisplayList;

  @NonNull
  public final ChipGroup chgStoreLocatorShopsAroundFiltersList;

  @NonNull
  public final FloatingActionButton fabStoreLocatorShopsAroundBtnTargetLocation;

  @NonNull
  public final GenericMapCustomView gmcvStoreLocatorShopsAroundView;

  @NonNull
  public final HorizontalScrollView hsvStoreLocatorShopsAroundFiltersContainer;

  @NonNull
  public final ImageButton ivStoreLocatorShopsAroundBtnCancelAllFilters;

  /**
   * Nested binding for an included bottom sheet; the concrete binding registers it as a contained
   * binding, so its rebinding, pending state and lifecycle owner are driven through this one.
   */
  @NonNull
  public final StoreLocatorLayoutBottomsheetShopDetailsBinding layoutStoreLocatorBottomsheetShopDetails;

  /**
   * Handled like the details sheet; in the concrete binding this list sheet is local field 0 and
   * the details sheet is local field 1.
   */
  @NonNull
  public final StoreLocatorLayoutBottomsheetShopsListBinding layoutStoreLocatorBottomsheetShopsList;

  @NonNull
  public final RelativeLayout rlTargetLocationBtnContainer;

  /**
   * Nullable: the concrete binding builds it only when a view with the seekbar id was mapped, by
   * passing that view to the seekbar binding's bind; otherwise it is null.
   */
  @Nullable
  public final StoreLocatorLayoutWidgetDistanceSeekbarBinding seekbarDistance;

  /**
   * Same rule as the seekbar: null when no toolbar view was mapped.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  /**
   * The parameter order must match the concrete constructor, which passes mapped slots 12, 8, 11,
   * 9, 6, 7, 5, 4, 10, 3 and 2 in that order; swapping two parameters of the same type would swap
   * fields without any compile error.
   */
  public StoreLocatorLayoutScreenShopsAroundBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnStoreLocatorShopsAroundBtnDisplayList, ChipGroup chgStoreLocatorShopsAroundFiltersList,
      FloatingActionButton fabStoreLocatorShopsAroundBtnTargetLocation,
      GenericMapCustomView gmcvStoreLocatorShopsAroundView,
      HorizontalScrollView hsvStoreLocatorShopsAroundFiltersContainer,
      ImageButton ivStoreLocatorShopsAroundBtnCancelAllFilters,
      StoreLocatorLayoutBottomsheetShopDetailsBinding layoutStoreLocatorBottomsheetShopDetails,
      StoreLocatorLayoutBottomsheetShopsListBinding layoutStoreLocatorBottomsheetShopsList,
      RelativeLayout rlTargetLocationBtnContainer, StoreLocatorLayoutWidgetDistanceSeekbarBinding seekbarDistance,
      ToolbarComponentBinding toolbar) {
    // The concrete binding passes 2 here, one observed field for each included bottom sheet.
    super(bindingComponent, root, localFieldCount);
    this.btnStoreLocatorShopsAroundBtnDisplayList = btnStoreLocatorShopsAroundBtnDisplayList;
    this.chgStoreLocatorShopsAroundFiltersList = chgStoreLocatorShopsAroundFiltersList;
    this.fabStoreLocatorShopsAroundBtnTargetLocation = fabStoreLocatorShopsAroundBtnTargetLocation;
    this.gmcvStoreLocatorShopsAroundView = gmcvStoreLocatorShopsAroundView;
    this.hsvStoreLocatorShopsAroundFiltersContainer = hsvStoreLocatorShopsAroundFiltersContainer;
    this.ivStoreLocatorShopsAroundBtnCancelAllFilters = ivStoreLocatorShopsAroundBtnCancelAllFilters;
    this.layoutStoreLocatorBottomsheetShopDetails = layoutStoreLocatorBottomsheetShopDetails;
    this.layoutStoreLocatorBottomsheetShopsList = layoutStoreLocatorBottomsheetShopsList;
    this.rlTargetLocationBtnContainer = rlTargetLocationBtnContainer;
    this.seekbarDistance = seekbarDistance;
    this.toolbar = toolbar;
  }

  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorLayoutScreenShopsAroundBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_shops_around, root, attachToRoot, component);
  }

  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenShopsAroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<StoreLocatorLayoutScreenShopsAroundBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_shops_around, null, false, component);
  }

  public static StoreLocatorLayoutScreenShopsAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreLocatorLayoutScreenShopsAroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper checks the view against this layout id and returns its registered binding, which
    // is cast to this type.
    return (StoreLocatorLayoutScreenShopsAroundBinding)bind(component, view, R.layout.store_locator_layout_screen_shops_around);
  }
}
