/*
 * Declares the typed binding for the master-member tabs layout. Every static inflate and bind
 * overload ends in the data-binding library with this layout's resource id, and the library
 * returns a concrete subclass whose constructor fills the three final view fields. A caller
 * inflates or binds once and then assigns the view model through the abstract setter. Because the
 * fields are final and set only in the constructor, they keep pointing at the same views for the
 * binding's whole lifetime.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterMemberTabsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding of the included toolbar layout rather than a plain view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Kept in the parent so getViewModel works for every subclass, while setViewModel stays abstract
   * so the concrete class decides whether assigning it triggers a rebind.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  public FragmentFavnumMasterMemberTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager, TabLayout tabLayout, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so the deprecated four-argument overload below
    // performs the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumMasterMemberTabsBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_member_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMasterMemberTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree, which the caller must add
    // to a hierarchy.
    return ViewDataBinding.<FragmentFavnumMasterMemberTabsBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_member_tabs, null, false, component);
  }

  public static FragmentFavnumMasterMemberTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumMasterMemberTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding result to this binding type.
    return (FragmentFavnumMasterMemberTabsBinding)bind(component, view, R.layout.fragment_favnum_master_member_tabs);
  }
}
