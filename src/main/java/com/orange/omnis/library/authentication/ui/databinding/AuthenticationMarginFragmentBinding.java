/*
 * Declares the data-binding holder for the margin layout, whose only named view is the divider.
 * Each inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component. It then delegates to the deprecated form that takes an Object component, which asks
 * ViewDataBinding to inflate or bind R.layout.authentication_margin_fragment. The library returns
 * the concrete instance, which is cast to this type; dirty tracking lives in
 * AuthenticationMarginFragmentBindingImpl.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.R;

public abstract class AuthenticationMarginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the Impl passes 0
   * because the layout observes nothing.
   */
  public AuthenticationMarginFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes a null root and false, so the view is created detached.
    return ViewDataBinding.<AuthenticationMarginFragmentBinding>inflateInternal(inflater, R.layout.authentication_margin_fragment, null, false, _bindingComponent);
  }

  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthenticationMarginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Inflates under the given root and lets the library attach it when attachToRoot is true.
    return ViewDataBinding.<AuthenticationMarginFragmentBinding>inflateInternal(inflater, R.layout.authentication_margin_fragment, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static AuthenticationMarginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AuthenticationMarginFragmentBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // Binds an already-inflated view by naming the layout it came from; the library returns the
    // matching binding, cast here to this type.
    return (AuthenticationMarginFragmentBinding)bind(_bindingComponent, view, R.layout.authentication_margin_fragment);
  }
}
