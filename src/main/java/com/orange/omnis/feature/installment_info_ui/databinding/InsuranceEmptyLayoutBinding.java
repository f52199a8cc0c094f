/*
 * Declares the typed view fields of the insurance_empty_layout data-binding layout and the static
 * ways to create a binding for it. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with this layout's id. bind passes an existing view to ViewDataBinding's static bind. Each
 * returns the concrete subclass that the data-binding library maps to the layout id, cast to this
 * type. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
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

public abstract class InsuranceEmptyLayoutBinding extends ViewDataBinding {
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
   * Keeps the views supplied by the subclass, which locates them in the inflated tree.
   * _localFieldCount is forwarded so ViewDataBinding can size its observed-field tracking.
   */
  public InsuranceEmptyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btError, LottieAnimationView laError, ConstraintLayout llEmpty,
      TextView tvError, TextView tvErrorInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btError = btError;
    this.laError = laError;
    this.llEmpty = llEmpty;
    this.tvError = tvError;
    this.tvErrorInfo = tvErrorInfo;
  }

  @NonNull
  public static InsuranceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuranceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. When attachToRoot is true, the new views are
    // added to root.
    return ViewDataBinding.<InsuranceEmptyLayoutBinding>inflateInternal(inflater, com.orange.omnis.feature.installment_info_ui.R.layout.insurance_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InsuranceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsuranceEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and no attaching.
    return ViewDataBinding.<InsuranceEmptyLayoutBinding>inflateInternal(inflater, com.orange.omnis.feature.installment_info_ui.R.layout.insurance_empty_layout, null, false, component);
  }

  public static InsuranceEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuranceEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding class from the layout id, so the cast matches this layout.
    return (InsuranceEmptyLayoutBinding)bind(component, view, com.orange.omnis.feature.installment_info_ui.R.layout.insurance_empty_layout);
  }
}
