/*
 * Declares the typed view fields of the installment_empty_layout data-binding layout, together
 * with the static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind hands an existing view to
 * ViewDataBinding's static bind. Both return the concrete subclass that the data-binding library
 * maps to this layout id, cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class InstallmentEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btError;

  @NonNull
  public final LottieAnimationView laError;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorInfo;

  /**
   * Stores the views passed in by the subclass, which finds them in the inflated tree.
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  public InstallmentEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btError, LottieAnimationView laError, ConstraintLayout llEmpty, TextView tvError,
      TextView tvErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btError = btError;
    this.laError = laError;
    this.llEmpty = llEmpty;
    this.tvError = tvError;
    this.tvErrorInfo = tvErrorInfo;
  }

  @NonNull
  public static InstallmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result. With attachToRoot true, the
    // inflated views are added to root.
    return ViewDataBinding.<InstallmentEmptyLayoutBinding>inflateInternal(inflater, com.orange.omnis.feature.installment_info_ui.R.layout.installment_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InstallmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InstallmentEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the layout is inflated on its own.
    return ViewDataBinding.<InstallmentEmptyLayoutBinding>inflateInternal(inflater, com.orange.omnis.feature.installment_info_ui.R.layout.installment_empty_layout, null, false, component);
  }

  public static InstallmentEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InstallmentEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind chooses the binding class by layout id, and the cast holds because that id
    // belongs to this layout.
    return (InstallmentEmptyLayoutBinding)bind(component, view, com.orange.omnis.feature.installment_info_ui.R.layout.installment_empty_layout);
  }
}
