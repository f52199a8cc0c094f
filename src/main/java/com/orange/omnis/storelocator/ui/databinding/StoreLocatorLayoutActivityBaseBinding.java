/*
 * Binds the store_locator_layout_activity_base layout: a ConstraintLayout container, a FrameLayout
 * content area, a LoadingLayout and an optional included toolbar binding. It declares one bindable
 * variable, isLoadingLayoutRequested. The setter for that variable is abstract, so the subclass
 * can mark it dirty and schedule a rebind, while the getter here returns the last stored value.
 * The factory overloads follow the same pattern: those without a component supply
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class StoreLocatorLayoutActivityBaseBinding extends ViewDataBinding {
  /**
   * A boxed value that stays null until it is first set; the subclass reads null as false when it
   * binds.
   */
  @Bindable
  protected Boolean mIsLoadingLayoutRequested;

  @NonNull
  public final ConstraintLayout clStoreLocatorBaseContainer;

  @NonNull
  public final FrameLayout flStoreLocatorContent;

  @NonNull
  public final LoadingLayout llStoreLocatorLoadingLayout;

  /**
   * Nullable because the subclass passes null when the toolbar view is absent from the mapped
   * tree, so callers must check it before use.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  public StoreLocatorLayoutActivityBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStoreLocatorBaseContainer,
      FrameLayout flStoreLocatorContent, LoadingLayout llStoreLocatorLoadingLayout,
      ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStoreLocatorBaseContainer = clStoreLocatorBaseContainer;
    this.flStoreLocatorContent = flStoreLocatorContent;
    this.llStoreLocatorLoadingLayout = llStoreLocatorLoadingLayout;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, or the change
   * never reaches the views.
   */
  public abstract void setIsLoadingLayoutRequested(@Nullable Boolean isLoadingLayoutRequested);

  @Nullable
  public Boolean getIsLoadingLayoutRequested() {
    return mIsLoadingLayoutRequested;
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoreLocatorLayoutActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, so the result has this type only for
    // store_locator_layout_activity_base.
    return ViewDataBinding.<StoreLocatorLayoutActivityBaseBinding>inflateInternal(inflater, R.layout.store_locator_layout_activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorLayoutActivityBaseBinding>inflateInternal(inflater, R.layout.store_locator_layout_activity_base, null, false, component);
  }

  @NonNull
  @Deprecated
  public static StoreLocatorLayoutActivityBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (StoreLocatorLayoutActivityBaseBinding)bind(component, view, R.layout.store_locator_layout_activity_base);
  }
}
