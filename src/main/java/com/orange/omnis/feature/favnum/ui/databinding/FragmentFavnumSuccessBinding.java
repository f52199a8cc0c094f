/*
 * Gives typed access to the views of the fragment_favnum_success layout: an action result layout,
 * a banner tile and an included toolbar binding. Every static inflate and bind method passes that
 * layout id on to ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component. The three view references are set once in the constructor
 * and are never reassigned.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.ActionResultLayout;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ActionResultLayout lResult;

  @NonNull
  public final BannerLayout sendImTile;

  /**
   * Exposed as a binding of the included toolbar layout, so its own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  public FragmentFavnumSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionResultLayout lResult, BannerLayout sendImTile, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lResult = lResult;
    this.sendImTile = sendImTile;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumSuccessBinding>inflateInternal(inflater, R.layout.fragment_favnum_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFavnumSuccessBinding>inflateInternal(inflater, R.layout.fragment_favnum_success, null, false, component);
  }

  public static FragmentFavnumSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_favnum_success and returns its binding, cast
    // to this class.
    return (FragmentFavnumSuccessBinding)bind(component, view, R.layout.fragment_favnum_success);
  }
}
