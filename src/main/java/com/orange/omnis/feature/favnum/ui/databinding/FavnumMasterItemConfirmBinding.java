/*
 * Gives typed access to the seven views of the favnum_master_item_confirm layout and to its one
 * bindable variable, a FavoriteNumbersSlotViewModel. Callers either inflate the layout through the
 * static inflate methods or wrap an already inflated view with bind, and both routes go through
 * ViewDataBinding. The view fields are set once in the constructor and never change. The model
 * goes in through the abstract setViewModel, and getViewModel reads back the protected field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMasterItemConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout masterListItem;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Holds the model last given to setViewModel. It is null until one is set, and getViewModel
   * returns it as it is.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * come already resolved from the inflated hierarchy.
   */
  public FavnumMasterItemConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactImage, FrameLayout lMenuIcon, ConstraintLayout masterListItem, TextView msisdn,
      CardView myCardView, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = contactImage;
    this.lMenuIcon = lMenuIcon;
    this.masterListItem = masterListItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.price = price;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters. Both use the default binding component.
   */
  @NonNull
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterItemConfirmBinding>inflateInternal(inflater, R.layout.favnum_master_item_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterItemConfirmBinding>inflateInternal(inflater, R.layout.favnum_master_item_confirm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, because the cast in the two-argument
   * form expects that layout.
   */
  public static FavnumMasterItemConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterItemConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavnumMasterItemConfirmBinding)bind(component, view, R.layout.favnum_master_item_confirm);
  }
}
