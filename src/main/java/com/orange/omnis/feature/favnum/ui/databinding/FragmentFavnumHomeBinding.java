/*
 * Holds typed references to the views of the fragment_favnum_home layout (the error layout, the
 * skeleton list and the included toolbar) plus the FavoriteNumbersViewModel they display. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. When the caller gives no component, DataBindingUtil's default component is used. The
 * concrete subclass supplies setViewModel and the logic that pushes model values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumHomeBinding extends ViewDataBinding {
  @NonNull
  public final FullscreenErrorLayout lError;

  @NonNull
  public final RecyclerView listsSkeleton;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * _localFieldCount sizes the superclass's table of observed LiveData slots; it must cover every
   * slot id the subclass passes to updateLiveDataRegistration (the subclass passes 2).
   */
  public FragmentFavnumHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FullscreenErrorLayout lError, RecyclerView listsSkeleton, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lError = lError;
    this.listsSkeleton = listsSkeleton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentFavnumHomeBinding>inflateInternal(inflater, R.layout.fragment_favnum_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_favnum_home.
    return (FragmentFavnumHomeBinding)bind(component, view, R.layout.fragment_favnum_home);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<FragmentFavnumHomeBinding>inflateInternal(inflater, R.layout.fragment_favnum_home, null, false, component);
  }

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Until a subclass sets it, getViewModel returns null; the implementation stores the model and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);
}
