/*
 * Binds the credit limit confirmation layout into a holder with direct references to its two
 * buttons, an icon, a limit row, three text views and a divider. inflate builds the tree and calls
 * bind, which looks up the eight ids one after another. bind throws a NullPointerException naming
 * the first missing id. Only when all eight are found does the private constructor store them in
 * final fields.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.account_details_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditLimitConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final IconLayout icIcon;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTariff;

  /**
   * Declared as a plain TextView, while tvQuestion and tvTariff are AppCompatTextView; code
   * reading these fields gets only the API of the declared type.
   */
  @NonNull
  public final TextView tvValue;

  /**
   * Typed only as View, so the divider can be any view class in the layout.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public static FragmentCreditLimitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLimitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_credit_limit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLimitConfirmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById is generic, so the cast to Button happens at this assignment. A view of
      // another class under btn_cancel throws ClassCastException rather than reaching the null
      // check.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      IconLayout icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_tariff;
      AppCompatTextView tvTariff = ViewBindings.findChildViewById(rootView, id);
      if (tvTariff == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Checked last, so when several views are missing the error always names the earliest in
      // this order, for example btn_cancel ahead of v_divider_1.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      return new FragmentCreditLimitConfirmBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          icIcon, llLimit, tvQuestion, tvTariff, tvValue, vDivider1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentCreditLimitConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull IconLayout icIcon,
      @NonNull LinearLayout llLimit, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvTariff, @NonNull TextView tvValue, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.icIcon = icIcon;
    this.llLimit = llLimit;
    this.tvQuestion = tvQuestion;
    this.tvTariff = tvTariff;
    this.tvValue = tvValue;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
