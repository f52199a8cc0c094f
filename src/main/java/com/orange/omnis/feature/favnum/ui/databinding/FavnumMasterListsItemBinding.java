/*
 * Gives typed access to ten views of the favnum_master_lists_item layout and to two bindable
 * variables: a price string and a FavoriteNumbersSlotViewModel. The constructor stores the views
 * passed in from the inflated hierarchy. The static inflate and bind methods create or wrap that
 * layout through ViewDataBinding. Values go in through the abstract setters and come back through
 * getters that read the protected fields.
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
import com.google.android.material.chip.Chip;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMasterListsItemBinding extends ViewDataBinding {
  /**
   * Here the price is shown in a Chip, whereas the confirm item uses a TextView named price.
   */
  @NonNull
  public final Chip chipPrice;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout masterListItem;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final MaterialCardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  /**
   * The price is a variable separate from the view model, so a caller sets both. It is null until
   * set.
   */
  @Bindable
  protected String mPrice;

  /**
   * Null until a model is set. getViewModel returns it unchanged.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * The ten views are final and set once. _localFieldCount is the number of observable slots the
   * subclass tracks.
   */
  public FavnumMasterListsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipPrice, ImageView contactImage, ImageView ivAddNumber,
      ImageView ivChevron, FrameLayout lMenuIcon, ConstraintLayout masterListItem, TextView msisdn,
      MaterialCardView myCardView, TextView name, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipPrice = chipPrice;
    this.contactImage = contactImage;
    this.ivAddNumber = ivAddNumber;
    this.ivChevron = ivChevron;
    this.lMenuIcon = lMenuIcon;
    this.masterListItem = masterListItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.state = state;
  }

  /**
   * getPrice reads mPrice, which is protected so that the implementing class can assign it.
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
   * With attachToRoot true, the layout is added to root. With false, root only supplies layout
   * parameters. Uses the default component.
   */
  @NonNull
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_master_lists_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_master_lists_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, because the cast in the two-argument bind
   * expects it.
   */
  public static FavnumMasterListsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterListsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavnumMasterListsItemBinding)bind(component, view, R.layout.favnum_master_lists_item);
  }
}
