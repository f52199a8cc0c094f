/*
 * Exposes typed references to the three views of the store_locator_layout_screen_validator layout
 * through the data-binding base class: a skeleton icon, a skeleton shop list and the
 * SkeletonLayout root. The inflate overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal. bind follows the same path through ViewDataBinding.bind, and
 * the concrete subclass supplies the resolved views to the constructor.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

public abstract class StoreLocatorLayoutScreenValidatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemSkeletonIcon;

  @NonNull
  public final RecyclerView rvStoreLocatorShopsListSkeleton;

  @NonNull
  public final SkeletonLayout sklTransactionsHistoryOmListSkeleton;

  /**
   * Receives views the subclass has already looked up, so each field is final and set exactly once
   * here.
   */
  public StoreLocatorLayoutScreenValidatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemSkeletonIcon, RecyclerView rvStoreLocatorShopsListSkeleton,
      SkeletonLayout sklTransactionsHistoryOmListSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemSkeletonIcon = ivItemSkeletonIcon;
    this.rvStoreLocatorShopsListSkeleton = rvStoreLocatorShopsListSkeleton;
    this.sklTransactionsHistoryOmListSkeleton = sklTransactionsHistoryOmListSkeleton;
  }

  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates using root only for layout parameters unless attachToRoot is true, in which case
    // the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to store_locator_layout_screen_validator, and
    // inflateInternal returns the binding built for that layout.
    return ViewDataBinding.<StoreLocatorLayoutScreenValidatorBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_validator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorLayoutScreenValidatorBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_validator, null, false, component);
  }

  public static StoreLocatorLayoutScreenValidatorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLocatorLayoutScreenValidatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from this layout, because only then is the binding
    // built for it of this type.
    return (StoreLocatorLayoutScreenValidatorBinding)bind(component, view, R.layout.store_locator_layout_screen_validator);
  }
}
