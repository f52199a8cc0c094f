/*
 * Defines the data binding for the add-number-from-favourite confirmation bottom sheet. It exposes
 * the sheet's buttons, layouts, text views and dividers as final fields, and holds two bindable
 * view models. The constructor receives every child view and hands the root and local field count
 * to ViewDataBinding. The static inflate and bind methods delegate to ViewDataBinding with this
 * layout id and either the default binding component or one supplied by the caller. Setting the
 * view models is left to the abstract setters, while the getters return the protected fields
 * directly.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.BalanceValueLayout;

/**
 * The class is abstract because both setters are abstract, so callers work with this type while a
 * concrete subclass supplies the property-update logic.
 */
public abstract class FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final BalanceValueLayout bvlAmount;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ImageView ilIcon;

  @NonNull
  public final LinearLayout lActivationDate;

  @NonNull
  public final ConstraintLayout lBeneficiarySection;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final LinearLayout lTotal;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvOptionTotalTitle;

  @NonNull
  public final View vActivationDivider;

  @NonNull
  public final View vDividerTotal;

  @Bindable
  protected FavoriteNumbersViewModel mViewModel;

  /**
   * Holds the slot view model passed to setSlotViewModel. It stays null until a setter stores a
   * value.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mSlotViewModel;

  /**
   * The local field count is forwarded to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The view arguments are stored in the same order as declared.
   */
  public FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button btAdd, Button btCancel, BalanceValueLayout bvlAmount,
      ImageView contactImage, ImageView ilIcon, LinearLayout lActivationDate,
      ConstraintLayout lBeneficiarySection, ConstraintLayout lHeader, FrameLayout lMenuIcon,
      LinearLayout lTotal, CardView myCardView, TextView name, TextView tvAccountNumber,
      TextView tvActivationTitle, TextView tvHeaderTitle, TextView tvOptionTotalTitle,
      View vActivationDivider, View vDividerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btCancel = btCancel;
    this.bvlAmount = bvlAmount;
    this.contactImage = contactImage;
    this.ilIcon = ilIcon;
    this.lActivationDate = lActivationDate;
    this.lBeneficiarySection = lBeneficiarySection;
    this.lHeader = lHeader;
    this.lMenuIcon = lMenuIcon;
    this.lTotal = lTotal;
    this.myCardView = myCardView;
    this.name = name;
    this.tvAccountNumber = tvAccountNumber;
    this.tvActivationTitle = tvActivationTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvOptionTotalTitle = tvOptionTotalTitle;
    this.vActivationDivider = vActivationDivider;
    this.vDividerTotal = vDividerTotal;
  }

  /**
   * A null argument is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersViewModel viewModel);

  /**
   * Returns the stored field as is, so the result is null until a setter implementation has
   * assigned it.
   */
  @Nullable
  public FavoriteNumbersViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSlotViewModel(@Nullable FavoriteNumbersSlotViewModel slotViewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getSlotViewModel() {
    return mSlotViewModel;
  }

  @NonNull
  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, the default component from DataBindingUtil is used, which keeps
    // this overload equivalent to the deprecated one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation goes through inflateInternal with this class's layout id, so the binding type is
    // fixed by the generic argument and the layout together.
    return ViewDataBinding.<FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the no-parent form: it delegates with the default component, and the overload below
    // passes a null root and false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false mean the inflated view is never attached to any parent.
    return ViewDataBinding.<FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding>inflateInternal(inflater, R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet, null, false, component);
  }

  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind call resolves the binding for this layout id through the
    // registered mappers, and the result is cast to this type.
    return (FavnumMasterAddNumberFromFavouriteConfirmBottomSheetBinding)bind(component, view, R.layout.favnum_master_add_number_from_favourite_confirm_bottom_sheet);
  }
}
