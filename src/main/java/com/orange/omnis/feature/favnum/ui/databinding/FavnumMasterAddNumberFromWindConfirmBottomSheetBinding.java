/*
 * Declares the public shape of the binding for the wind confirmation bottom sheet: final fields
 * for the layout's views, two bindable model references, and static factories that inflate or bind
 * its layout resource. A concrete subclass passes the views in through the constructor and
 * implements the two abstract setters. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads do the actual
 * inflating or binding through ViewDataBinding.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMasterAddNumberFromWindConfirmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final ImageView ilIcon;

  @NonNull
  public final LinearLayout lActivationDate;

  @NonNull
  public final ConstraintLayout lBeneficiarySection;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View vActivationDivider;

  /**
   * Both model references are written by the subclass setters; the getters return whatever was
   * last set, which may be null.
   */
  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  @Bindable
  protected FavoriteNumbersSlotViewModel mSlotViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass can
   * register; the views are stored exactly as passed, in this fixed order.
   */
  public FavnumMasterAddNumberFromWindConfirmBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btAdd, Button btCancel, ImageView ilIcon,
      LinearLayout lActivationDate, ConstraintLayout lBeneficiarySection,
      ConstraintLayout lHeader, TextView tvAccountNumber, TextView tvActivationTitle,
      TextView tvHeaderTitle, View vActivationDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btCancel = btCancel;
    this.ilIcon = ilIcon;
    this.lActivationDate = lActivationDate;
    this.lBeneficiarySection = lBeneficiarySection;
    this.lHeader = lHeader;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActivationTitle = tvActivationTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vActivationDivider = vActivationDivider;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSlotViewModel(@Nullable FavoriteNumbersSlotViewModel slotViewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getSlotViewModel() {
    return mSlotViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of the
   * inflated layout.
   */
  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding created for it;
    // component supplies the binding adapters.
    return ViewDataBinding.<FavnumMasterAddNumberFromWindConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FavnumMasterAddNumberFromWindConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FavnumMasterAddNumberFromWindConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id; the cast assumes the view
    // belongs to this same layout.
    return (FavnumMasterAddNumberFromWindConfirmBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.favnum_master_add_number_from_wind_confirm_bottom_sheet);
  }
}
