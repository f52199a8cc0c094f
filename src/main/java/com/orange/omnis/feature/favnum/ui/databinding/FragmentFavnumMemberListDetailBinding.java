/*
 * Typed binding for the member list detail layout, exposing its recycler view and its included
 * toolbar. Every static factory resolves to the library's inflateInternal or bind with this
 * layout's resource id and yields the concrete subclass, whose constructor fills the two final
 * view fields. The view model is assigned afterwards through the abstract setter and read back
 * through the getter.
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
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMemberListDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView memberListDetailView;

  /**
   * A nested binding of the included toolbar layout, whose inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * Stored in the parent so getViewModel is shared, while the subclass controls what assigning it
   * triggers.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  public FragmentFavnumMemberListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView memberListDetailView, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberListDetailView = memberListDetailView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMemberListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving the deprecated four-argument form to perform
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMemberListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMemberListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavnumMemberListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_list_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumMemberListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<FragmentFavnumMemberListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_member_list_detail, null, false, component);
  }

  public static FragmentFavnumMemberListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumMemberListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's generic result to this binding type for a view that was inflated from
    // this layout.
    return (FragmentFavnumMemberListDetailBinding)bind(component, view, R.layout.fragment_favnum_member_list_detail);
  }
}
