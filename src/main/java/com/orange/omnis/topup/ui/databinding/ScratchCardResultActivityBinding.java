/*
 * Declares the binding type for the scratch-card result screen, exposing eleven views as public
 * final fields and one bindable TopupResultViewModel. The constructor only stores views that a
 * concrete binding has already located. Every static inflate and bind overload resolves to the
 * data binding library's inflateInternal or bind using scratch_card_result_activity, then casts
 * the result. The non-deprecated forms supply DataBindingUtil's default component.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;
import com.orange.omnis.topup.viewmodel.TopupResultViewModel;
import com.orange.omnis.ui.component.ActionResultLayout;

public abstract class ScratchCardResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final ActionResultLayout arlResult;

  @NonNull
  public final ImageView ivBeneficiaryPhoto;

  @NonNull
  public final ConstraintLayout lBeneficiary;

  @NonNull
  public final LinearLayout lBeneficiaryInfo;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBeneficiaryTitle;

  @NonNull
  public final TextView tvDetailsDate;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvScratchCardName;

  /**
   * Typed as a plain View, so the layout may use any view class for this divider slot.
   */
  @NonNull
  public final View vBeneficiaryDivider;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null until
   * set.
   */
  @Bindable
  protected TopupResultViewModel mViewModel;

  /**
   * Views arrive already found and cast by the caller; this constructor neither looks them up nor
   * checks them for null.
   */
  public ScratchCardResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionResultLayout arlResult, ImageView ivBeneficiaryPhoto,
      ConstraintLayout lBeneficiary, LinearLayout lBeneficiaryInfo, TextView tvAccountName,
      TextView tvAccountNumber, TextView tvBeneficiaryTitle, TextView tvDetailsDate,
      TextView tvResultTitle, TextView tvScratchCardName, View vBeneficiaryDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arlResult = arlResult;
    this.ivBeneficiaryPhoto = ivBeneficiaryPhoto;
    this.lBeneficiary = lBeneficiary;
    this.lBeneficiaryInfo = lBeneficiaryInfo;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBeneficiaryTitle = tvBeneficiaryTitle;
    this.tvDetailsDate = tvDetailsDate;
    this.tvResultTitle = tvResultTitle;
    this.tvScratchCardName = tvScratchCardName;
    this.vBeneficiaryDivider = vBeneficiaryDivider;
  }

  /**
   * The concrete subclass decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TopupResultViewModel viewModel);

  @Nullable
  public TopupResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScratchCardResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; when attachToParent is true, the root is added to
    // parent during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchCardResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The cast succeeds only when the layout resource maps to this type or a subclass of it.
    return (ScratchCardResultActivityBinding) inflateInternal(inflater, R.layout.scratch_card_result_activity, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ScratchCardResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScratchCardResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's XML layout params are not resolved against a container until
    // the view is added somewhere.
    return (ScratchCardResultActivityBinding) inflateInternal(inflater, R.layout.scratch_card_result_activity, null, false, bindingComponent);
  }

  public static ScratchCardResultActivityBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one; the view must come from
    // scratch_card_result_activity for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchCardResultActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library call takes the component first and the view second, the reverse of this method's
    // parameters.
    return (ScratchCardResultActivityBinding)bind(bindingComponent, view, R.layout.scratch_card_result_activity);
  }
}
