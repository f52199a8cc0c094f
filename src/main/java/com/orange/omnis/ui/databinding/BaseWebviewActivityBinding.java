/*
 * Declares the data binding type for the base_webview_activity layout. It keeps the web view and
 * loading layout found in that layout and holds the bindable withHorizontalPadding value, whose
 * setter a subclass must supply. The static methods without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which leave
 * creation to ViewDataBinding.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.webview.CustomWebView;

public abstract class BaseWebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView customwebview;

  @NonNull
  public final LoadingLayout lLoading;

  /**
   * Written by the subclass's setter and read back unchanged by getWithHorizontalPadding. null is
   * allowed, so readers must handle it.
   */
  @Bindable
  protected Boolean mWithHorizontalPadding;

  public BaseWebviewActivityBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull CustomWebView customwebview, @NonNull LoadingLayout lLoading) {
    super(component, root, localFieldCount);
    this.customwebview = customwebview;
    this.lLoading = lLoading;
  }

  /**
   * In the implementation shown, setting the value also marks the binding dirty and requests a
   * rebind, which writing the field alone would skip.
   */
  public abstract void setWithHorizontalPadding(@Nullable Boolean withHorizontalPadding);

  @Nullable
  public Boolean getWithHorizontalPadding() {
    return mWithHorizontalPadding;
  }

  @NonNull
  public static BaseWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the view binding classes, this passes attachToParent straight to inflateInternal. The
   * cast assumes the binding ViewDataBinding creates for this layout id extends this class.
   */
  @Deprecated
  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BaseWebviewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_webview_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BaseWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BaseWebviewActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.base_webview_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BaseWebviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BaseWebviewActivityBinding)ViewDataBinding.bind(component, view, R.layout.base_webview_activity);
  }
}
