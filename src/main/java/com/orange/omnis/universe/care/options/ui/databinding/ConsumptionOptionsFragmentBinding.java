/*
 * Declares the binding contract for the options screen layout: a no-result layout, the options
 * RecyclerView and a bindable view-model slot. Every static factory passes the
 * consumption_options_fragment layout to ViewDataBinding's inflateInternal or bind, and the
 * non-deprecated overloads supply DataBindingUtil's default component. A subclass must implement
 * setViewModel and do the actual view updates.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.NoResultLayout;
import com.orange.omnis.universe.care.options.ui.ConsumptionOptionsViewModel;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class ConsumptionOptionsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NoResultLayout lNoOptions;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Written only by the subclass's setViewModel; reading it through getViewModel never triggers a
   * rebind.
   */
  @Bindable
  protected ConsumptionOptionsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementing
   * class passes 1, for the filtered-options LiveData.
   */
  public ConsumptionOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoResultLayout lNoOptions, RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lNoOptions = lNoOptions;
    this.rvOptions = rvOptions;
  }

  /**
   * Implementations store the model in mViewModel, mark it dirty and schedule a rebind rather than
   * updating views at once.
   */
  public abstract void setViewModel(@Nullable ConsumptionOptionsViewModel viewModel);

  @Nullable
  public ConsumptionOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionOptionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the parent the inflated view joins; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ConsumptionOptionsFragmentBinding>inflateInternal(inflater, R.layout.consumption_options_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ConsumptionOptionsFragmentBinding>inflateInternal(inflater, R.layout.consumption_options_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view was inflated from consumption_options_fragment, the layout id
    // passed alongside it.
    return (ConsumptionOptionsFragmentBinding)bind(component, view, R.layout.consumption_options_fragment);
  }
}
