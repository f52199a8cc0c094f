/*
 * Binds the generic_map_custom_view layout and exposes its two map hosts: a FragmentContainerView
 * and an HMS MapView. The class declares no binding variables, so it only gives callers typed
 * references to those views. Each factory overload that takes no component fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls ViewDataBinding's inflateInternal or bind with the layout id, and the
 * binding instance it returns is looked up by that id.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.huawei.hms.maps.MapView;
import com.orange.omnis.storelocator.ui.R;

/**
 * Both fields are final and set once in the constructor, so a reference stays fixed for the life
 * of the binding.
 */
public abstract class GenericMapCustomViewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvGoogleMap;

  @NonNull
  public final MapView mvHuaweiMap;

  /**
   * A subclass calls this after it has located the views in the inflated tree; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  public GenericMapCustomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvGoogleMap, MapView mvHuaweiMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvGoogleMap = fcvGoogleMap;
    this.mvHuaweiMap = mvHuaweiMap;
  }

  @NonNull
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenericMapCustomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id as the key for the inflate-and-bind step, so it only works for views
    // built from generic_map_custom_view.
    return ViewDataBinding.<GenericMapCustomViewBinding>inflateInternal(inflater, R.layout.generic_map_custom_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenericMapCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericMapCustomViewBinding>inflateInternal(inflater, R.layout.generic_map_custom_view, null, false, component);
  }

  @NonNull
  @Deprecated
  public static GenericMapCustomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root belongs to generic_map_custom_view; a view from another
    // layout would fail the cast.
    return (GenericMapCustomViewBinding)bind(component, view, R.layout.generic_map_custom_view);
  }
}
