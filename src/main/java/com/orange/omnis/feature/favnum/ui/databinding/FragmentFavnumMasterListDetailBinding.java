/*
 * Holds typed references to the views of the fragment_favnum_master_list_detail layout. These are
 * a card with the contact image, name, msisdn and a menu icon container; update and remove rows
 * with their labels, chevrons and dividers; and the included toolbar. The binding carries a
 * FavoriteNumbersSlotViewModel rather than the FavoriteNumbersViewModel used by the home and info
 * bindings. As in those classes, every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and setViewModel is left to the
 * concrete subclass.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterListDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRemove;

  @NonNull
  public final ConstraintLayout clUpdate;

  @NonNull
  public final ImageView contactImage;

  /**
   * divider and dividerDelete are typed as plain View, so only View methods are reachable through
   * them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerDelete;

  @NonNull
  public final ImageView ivChevronEndDelete;

  @NonNull
  public final ImageView ivChevronEndUpdate;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final MaterialCardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvUpdate;

  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * The views are positional and follow the alphabetical order of the field names. Several
   * neighbours share a type (clRemove and clUpdate, the two chevrons, tvRemove and tvUpdate), so
   * passing them in the wrong order compiles but wires the wrong views.
   */
  public FragmentFavnumMasterListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRemove, ConstraintLayout clUpdate,
      ImageView contactImage, View divider, View dividerDelete, ImageView ivChevronEndDelete,
      ImageView ivChevronEndUpdate, FrameLayout lMenuIcon, TextView msisdn,
      MaterialCardView myCardView, TextView name, ToolbarComponentBinding toolbar,
      TextView tvRemove, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRemove = clRemove;
    this.clUpdate = clUpdate;
    this.contactImage = contactImage;
    this.divider = divider;
    this.dividerDelete = dividerDelete;
    this.ivChevronEndDelete = ivChevronEndDelete;
    this.ivChevronEndUpdate = ivChevronEndUpdate;
    this.lMenuIcon = lMenuIcon;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.toolbar = toolbar;
    this.tvRemove = tvRemove;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // view itself.
    return ViewDataBinding.<FragmentFavnumMasterListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumMasterListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_favnum_master_list_detail.
    return (FragmentFavnumMasterListDetailBinding)bind(component, view, R.layout.fragment_favnum_master_list_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the returned root has no parent layout
    // params.
    return ViewDataBinding.<FragmentFavnumMasterListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_list_detail, null, false, component);
  }

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Until a subclass sets it, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);
}
