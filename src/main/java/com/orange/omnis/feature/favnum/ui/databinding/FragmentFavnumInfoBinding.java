/*
 * Holds typed references to the views of the fragment_favnum_info layout (description,
 * illustration, subtitle, subscribe button and included toolbar) plus the FavoriteNumbersViewModel
 * they read. Every static inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with that layout id. When none is given, DataBindingUtil's default component is used. The
 * concrete subclass supplies setViewModel and the logic that shows or hides the subscribe button.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illus;

  @NonNull
  public final Button subscribe;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * The view arguments are positional, and the subclass passes them from its bindings array.
   * Swapping the two TextViews (description and subtitle) would still compile but would wire the
   * wrong views. _localFieldCount is the number of observed LiveData slots, which is 1 in the
   * subclass.
   */
  public FragmentFavnumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView illus, Button subscribe, TextView subtitle,
      ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.illus = illus;
    this.subscribe = subscribe;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentFavnumInfoBinding>inflateInternal(inflater, R.layout.fragment_favnum_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_favnum_info.
    return (FragmentFavnumInfoBinding)bind(component, view, R.layout.fragment_favnum_info);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<FragmentFavnumInfoBinding>inflateInternal(inflater, R.layout.fragment_favnum_info, null, false, component);
  }

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Until a subclass sets it, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);
}
