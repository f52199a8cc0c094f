/*
 * Declares the binding for the favourite-numbers generic error screen: an ActionResultLayout and a
 * nested toolbar binding, plus a bindable FavoriteNumbersViewModel. Its inflate and bind overloads
 * pass the fragment_favnum_generic_error layout and the default component to ViewDataBinding.
 * FragmentFavnumGenericErrorBindingImpl supplies setViewModel and the bind pass.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumGenericErrorBinding extends ViewDataBinding {
  @NonNull
  public final ActionResultLayout lResult;

  /**
   * A nested binding rather than a view; the subclass passes null when the toolbar view is absent.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Set only through the subclass setViewModel and read back by getViewModel.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the result layout and
   * toolbar binding are stored as given.
   */
  public FragmentFavnumGenericErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionResultLayout lResult, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lResult = lResult;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot decides whether root receives the inflated view.
   */
  @NonNull
  public static FragmentFavnumGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentFavnumGenericErrorBinding>inflateInternal(inflater, R.layout.fragment_favnum_generic_error, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumGenericErrorBinding>inflateInternal(inflater, R.layout.fragment_favnum_generic_error, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static FragmentFavnumGenericErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumGenericErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFavnumGenericErrorBinding) bind(component, view, R.layout.fragment_favnum_generic_error);
  }
}
