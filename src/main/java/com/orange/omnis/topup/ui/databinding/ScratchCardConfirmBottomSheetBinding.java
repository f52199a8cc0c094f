/*
 * Declares the typed binding for the scratch_card_confirm_bottom_sheet layout. Final fields expose
 * its buttons, icon, header, beneficiary section and text views, and static inflate and bind
 * methods create an instance. No bindable variable is declared and no member here writes to the
 * views, so their content and listeners are set by callers through these fields. The shorter
 * factory overloads only add DataBindingUtil's default component before reaching ViewDataBinding.
 */
package com.orange.omnis.topup.ui.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;
import com.orange.omnis.ui.component.IconLayout;

public abstract class ScratchCardConfirmBottomSheetBinding extends ViewDataBinding {
  /**
   * Non-null and fixed at construction, like every view field below.
   */
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivBeneficiaryPhoto;

  @NonNull
  public final LinearLayout lBeneficiaryInfo;

  @NonNull
  public final ConstraintLayout lBeneficiarySection;

  @NonNull
  public final ConstraintLayout lHeader;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvBeneficiaryTitle;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBeneficiaryDivider;

  /**
   * _localFieldCount is passed to the superclass unchanged. Argument order matters because several
   * parameters share a type, such as the four TextViews and the two ConstraintLayouts.
   */
  public ScratchCardConfirmBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, IconLayout ilIcon,
      ImageView ivBeneficiaryPhoto, LinearLayout lBeneficiaryInfo,
      ConstraintLayout lBeneficiarySection, ConstraintLayout lHeader, TextView tvAccountName,
      TextView tvAccountNumber, TextView tvBeneficiaryTitle, TextView tvCardNumber,
      TextView tvTitle, View vBeneficiaryDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.ilIcon = ilIcon;
    this.ivBeneficiaryPhoto = ivBeneficiaryPhoto;
    this.lBeneficiaryInfo = lBeneficiaryInfo;
    this.lBeneficiarySection = lBeneficiarySection;
    this.lHeader = lHeader;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvBeneficiaryTitle = tvBeneficiaryTitle;
    this.tvCardNumber = tvCardNumber;
    this.tvTitle = tvTitle;
    this.vBeneficiaryDivider = vBeneficiaryDivider;
  }

  /**
   * Inflates into root when attachToRoot is true, using the default binding component.
   */
  @NonNull
  public static ScratchCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScratchCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with this layout resource,
    // and the result is cast to this type.
    return (ScratchCardConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scratch_card_confirm_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScratchCardConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with root null and attachToRoot false.
    return (ScratchCardConfirmBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.scratch_card_confirm_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ScratchCardConfirmBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchCardConfirmBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view and component to the superclass bind method.
    return (ScratchCardConfirmBottomSheetBinding)bind(component, view, R.layout.scratch_card_confirm_bottom_sheet);
  }
}
