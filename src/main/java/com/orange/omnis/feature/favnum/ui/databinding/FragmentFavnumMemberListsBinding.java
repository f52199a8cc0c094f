/*
 * Typed binding for the member lists screen, holding a banner header, an error layout, a skeleton
 * recycler view, a label, the member recycler view and an included toolbar. The static inflate and
 * bind overloads all resolve to the library with this layout's resource id, and the concrete
 * subclass's constructor fills every final view field. The view model is then assigned through the
 * abstract setter, which in the subclass decides which of these views are shown.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.BannerLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMemberListsBinding extends ViewDataBinding {
  /**
   * Its visibility is driven by the subclass from whether the view model's group list is empty.
   */
  @NonNull
  public final BannerLayout headerTile;

  /**
   * Receives the view model's error value from the subclass and is made visible on a failed state
   * or when the network is off.
   */
  @NonNull
  public final ErrorLayout lError;

  /**
   * Found by id only, and the subclass assigns it no value and no visibility.
   */
  @NonNull
  public final RecyclerView listsSkeleton;

  @NonNull
  public final TextView memberListsLabel;

  /**
   * The list whose visibility the subclass toggles with the loading state; no adapter is set in
   * these classes.
   */
  @NonNull
  public final RecyclerView memberListsView;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Stored in the parent for getViewModel. In the subclass, assigning it marks the bindings dirty
   * and requests a rebind.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  public FragmentFavnumMemberListsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout headerTile, ErrorLayout lError, RecyclerView listsSkeleton,
      TextView memberListsLabel, RecyclerView memberListsView, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTile = headerTile;
    this.lError = lError;
    this.listsSkeleton = listsSkeleton;
    this.memberListsLabel = memberListsLabel;
    this.memberListsView = memberListsView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, leaving the deprecated overload to do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMemberListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumMemberListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_lists, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMemberListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentFavnumMemberListsBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_lists, null, false, component);
  }

  public static FragmentFavnumMemberListsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumMemberListsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's generic binding to this type for a view inflated from this layout.
    return (FragmentFavnumMemberListsBinding)bind(component, view, R.layout.fragment_favnum_member_lists);
  }
}
