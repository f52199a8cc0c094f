/*
 * Gives typed access to the fragment_favorite_numbers_web_view layout, a custom web view alongside
 * an included toolbar, and holds a FavoriteNumbersViewModel variable for it. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id to ViewDataBinding.
 * They then hand in the view model through setViewModel, which the concrete subclass implements.
 * getViewModel reads back whatever was last stored and returns null until a model has been set.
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
import com.orange.omnis.ui.component.webview.CustomWebView;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavoriteNumbersWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView favoriteNumberWebView;

  /**
   * Protected so the concrete subclass can write it; this class only reads it back in
   * getViewModel.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  public FragmentFavoriteNumbersWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView favoriteNumberWebView, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteNumberWebView = favoriteNumberWebView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented in the subclass; passing null clears the stored model.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteNumbersWebViewBinding>inflateInternal(inflater, R.layout.fragment_favorite_numbers_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteNumbersWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentFavoriteNumbersWebViewBinding>inflateInternal(inflater, R.layout.fragment_favorite_numbers_web_view, null, false, component);
  }

  public static FragmentFavoriteNumbersWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteNumbersWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (FragmentFavoriteNumbersWebViewBinding)bind(component, view, R.layout.fragment_favorite_numbers_web_view);
  }
}
