/*
 * Abstract base binding for the option unsubscription screen: it holds final references to the
 * layout's views, handed in through the constructor, plus the bindable view model field that a
 * subclass's setViewModel fills. The static inflate and bind methods build an instance from the
 * consumption_option_unsubscription_activity layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel;

public abstract class ConsumptionOptionUnsubscriptionActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btUnsubscribe;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ConstraintLayout lConsumptionOptionDetail;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final NestedScrollView svConsumptionOptionDetail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected ConsumptionOptionUnsubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which sizes its change-listener slots from
   * it.
   */
  public ConsumptionOptionUnsubscriptionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btUnsubscribe, IconLayout ilIcon, ImageView ivDivider,
      ConstraintLayout lConsumptionOptionDetail, ErrorLayout lError, LoadingLayout lLoading,
      NestedScrollView svConsumptionOptionDetail, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnsubscribe = btUnsubscribe;
    this.ilIcon = ilIcon;
    this.ivDivider = ivDivider;
    this.lConsumptionOptionDetail = lConsumptionOptionDetail;
    this.lError = lError;
    this.lLoading = lLoading;
    this.svConsumptionOptionDetail = svConsumptionOptionDetail;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable
      ConsumptionOptionUnsubscriptionViewModel viewModel);

  @Nullable
  public ConsumptionOptionUnsubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionOptionUnsubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionUnsubscriptionActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ConsumptionOptionUnsubscriptionActivityBinding>inflateInternal(inflater, R.layout.consumption_option_unsubscription_activity, null, false, component);
  }

  public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionUnsubscriptionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ConsumptionOptionUnsubscriptionActivityBinding)bind(component, view, R.layout.consumption_option_unsubscription_activity);
  }
}
