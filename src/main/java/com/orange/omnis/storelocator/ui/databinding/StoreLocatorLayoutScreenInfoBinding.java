/*
 * Exposes the views of the store_locator_layout_screen_info layout as typed fields. It offers
 * factory methods that either inflate that layout or attach to a view already inflated from it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource,
 * and every bind overload ends in ViewDataBinding.bind, so the data binding mapper picks the
 * concrete binding that is returned. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.storelocator.ui.customviews.StoreLocatorFaqListLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class StoreLocatorLayoutScreenInfoBinding extends ViewDataBinding {
  @NonNull
  public final StoreLocatorFaqListLayout faqList;

  /**
   * Nullable because the concrete binding wraps the toolbar view in a ToolbarComponentBinding only
   * when mapping found that view; otherwise this stays null and callers must check it.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  /**
   * localFieldCount tells the base class how many observed fields to track; the view arguments
   * arrive already resolved from the root's view tree.
   */
  public StoreLocatorLayoutScreenInfoBinding(Object bindingComponent, View root, int localFieldCount,
      StoreLocatorFaqListLayout faqList, ToolbarComponentBinding toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.faqList = faqList;
    this.toolbar = toolbar;
  }

  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorLayoutScreenInfoBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_info, root, attachToRoot, component);
  }

  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static StoreLocatorLayoutScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and no parent layout
    // params are applied to it; the caller must add it to a container itself.
    return ViewDataBinding.<StoreLocatorLayoutScreenInfoBinding>inflateInternal(inflater, R.layout.store_locator_layout_screen_info, null, false, component);
  }

  public static StoreLocatorLayoutScreenInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static StoreLocatorLayoutScreenInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class's result; the mapper chooses the binding from this layout id together
    // with the tag found on the view.
    return (StoreLocatorLayoutScreenInfoBinding)bind(component, view, R.layout.store_locator_layout_screen_info);
  }
}
