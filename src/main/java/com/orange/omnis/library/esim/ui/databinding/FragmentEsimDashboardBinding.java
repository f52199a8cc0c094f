/*
 * Declares the data-binding base type for the eSIM dashboard layout, exposing its compose view and
 * frame layout as fields. Every inflate and bind overload resolves a binding component, defaulting
 * to DataBindingUtil.getDefaultComponent(). It then hands the layout id to ViewDataBinding and
 * casts the result to this type. The concrete subclass fills the two fields through the public
 * constructor.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.esim.ui.R;

public abstract class FragmentEsimDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView eSimComposeView;

  @NonNull
  public final FrameLayout lInvoicesListMain;

  /**
   * The two views are supplied by the subclass from its mapped bindings array.
   */
  public FragmentEsimDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView eSimComposeView, FrameLayout lInvoicesListMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eSimComposeView = eSimComposeView;
    this.lInvoicesListMain = lInvoicesListMain;
  }

  @NonNull
  public static FragmentEsimDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEsimDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEsimDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal produced a binding for fragment_esim_dashboard, the layout
    // named here.
    return (FragmentEsimDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esim_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentEsimDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEsimDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esim_dashboard, null, false, component);
  }

  public static FragmentEsimDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsimDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind(component, view, layoutId) is given this layout id so the matching
    // binding class is created for the view.
    return (FragmentEsimDashboardBinding)bind(component, view, R.layout.fragment_esim_dashboard);
  }
}
