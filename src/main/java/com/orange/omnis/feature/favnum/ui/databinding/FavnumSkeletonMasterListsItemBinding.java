/*
 * Declares the data-binding holder for the skeleton master list row: references to five ImageViews
 * and the root ConstraintLayout, plus bindable viewModel and price fields. Its static inflate and
 * bind methods delegate to ViewDataBinding with the favnum_skeleton_master_lists_item layout and
 * the default binding component. FavnumSkeletonMasterListsItemBindingImpl supplies the setters and
 * the bind pass.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumSkeletonMasterListsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSkeleton;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ConstraintLayout masterListItem;

  @NonNull
  public final ImageView msisdnSkeleton;

  @NonNull
  public final ImageView nameSkeleton;

  @NonNull
  public final ImageView stateSkeleton;

  /**
   * Written only by the subclass setPrice and read back by getPrice.
   */
  @Bindable
  protected String mPrice;

  /**
   * Written only by the subclass setViewModel and read back by getViewModel.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views are stored
   * as given.
   */
  public FavnumSkeletonMasterListsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSkeleton, ImageView ivChevron,
      ConstraintLayout masterListItem, ImageView msisdnSkeleton, ImageView nameSkeleton,
      ImageView stateSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSkeleton = imageSkeleton;
    this.ivChevron = ivChevron;
    this.masterListItem = masterListItem;
    this.msisdnSkeleton = msisdnSkeleton;
    this.nameSkeleton = nameSkeleton;
    this.stateSkeleton = stateSkeleton;
  }

  /**
   * Abstract, so the subclass decides whether setting a value schedules a rebind.
   */
  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether root receives the inflated
   * view.
   */
  @NonNull
  public static FavnumSkeletonMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FavnumSkeletonMasterListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavnumSkeletonMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates this layout through the given component and returns the binding
    // typed as this class.
    return ViewDataBinding.<FavnumSkeletonMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_skeleton_master_lists_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FavnumSkeletonMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumSkeletonMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_skeleton_master_lists_item, root, attachToRoot, component);
  }

  public static FavnumSkeletonMasterListsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumSkeletonMasterListsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from this layout, so the returned binding is of this
    // type.
    return (FavnumSkeletonMasterListsItemBinding) bind(component, view, R.layout.favnum_skeleton_master_lists_item);
  }
}
