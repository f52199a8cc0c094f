/*
 * Typed entry point for the favnum_master_lists_additional_number layout, which exposes no view
 * fields and no bindable variables. inflate creates the layout from a LayoutInflater, and bind
 * wraps a view already inflated from it. The overloads without a component use DataBindingUtil's
 * default component. The deprecated overloads pass the given component on to ViewDataBinding.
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

public abstract class FavnumMasterListsAdditionalNumberBinding extends ViewDataBinding {
  /**
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FavnumMasterListsAdditionalNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsAdditionalNumberBinding>inflateInternal(inflater, R.layout.favnum_master_lists_additional_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view.
   */
  @NonNull
  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsAdditionalNumberBinding>inflateInternal(inflater, R.layout.favnum_master_lists_additional_number, null, false, component);
  }

  /**
   * The view must come from this layout, because the two-argument bind casts to this type.
   */
  public static FavnumMasterListsAdditionalNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterListsAdditionalNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FavnumMasterListsAdditionalNumberBinding)bind(component, view, R.layout.favnum_master_lists_additional_number);
  }

  /**
   * Takes no view arguments, because the layout exposes no views to callers.
   */
  public FavnumMasterListsAdditionalNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
