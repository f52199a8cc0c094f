/*
 * Abstract data-binding holder for the buy layout, exposing its web view and its loading overlay
 * as non-null fields. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * fragment_buy layout. Every bind overload ends in ViewDataBinding.bind with that same layout.
 * This means the data-binding runtime picks and builds the concrete subclass, not this class.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.LoadingLayout;

public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final WebView customWebView;

  @NonNull
  public final LoadingLayout lWebviewLoading;

  /**
   * _localFieldCount goes straight to the superclass as the number of tracked observable fields;
   * FragmentBuyBindingImpl passes 0.
   */
  public FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView customWebView, LoadingLayout lWebviewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebView = customWebView;
    this.lWebviewLoading = lWebviewLoading;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent argument the layout is inflated detached, the same as a null root with
    // attachToRoot false.
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to FragmentBuyBinding, so the view passed in must come from the
    // fragment_buy layout.
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
