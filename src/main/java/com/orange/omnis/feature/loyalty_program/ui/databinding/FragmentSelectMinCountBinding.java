/*
 * Inflates one layout, or takes a view tree already inflated from it, looks up twelve child views
 * by id and keeps them in final public fields next to the ConstraintLayout root. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor, so every instance
 * comes from a full set of successful lookups. The fields are set once and never reassigned, so a
 * binding stays tied to the view tree it was built from. If any id is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.feature.loyalty_program.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectMinCountBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, the one method the ViewBinding interface
   * asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider0;

  @NonNull
  public final TextInputEditText etMin;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivBeneficiary;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llBeneficiary;

  @NonNull
  public final TextInputLayout tilMin;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentSelectMinCountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnContinue, @NonNull View divider0, @NonNull TextInputEditText etMin,
      @NonNull ImageView ivBalance, @NonNull ImageView ivBeneficiary, @NonNull ImageView ivInfo,
      @NonNull LinearLayout llBeneficiary, @NonNull TextInputLayout tilMin,
      @NonNull TextView tvBalance, @NonNull TextView tvInfo, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.divider0 = divider0;
    this.etMin = etMin;
    this.ivBalance = ivBalance;
    this.ivBeneficiary = ivBeneficiary;
    this.ivInfo = ivInfo;
    this.llBeneficiary = llBeneficiary;
    this.tilMin = tilMin;
    this.tvBalance = tvBalance;
    this.tvInfo = tvInfo;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  /**
   * Declared as ConstraintLayout rather than View, so callers can use ConstraintLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so during inflation the root gets no layout params generated from a parent
   * and its layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentSelectMinCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built for it; false
   * is always passed so the inflater returns the new root rather than the parent. Attaching is
   * then done by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentSelectMinCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_min_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order, btn_cancel first and tv_phone_number last.
   * findChildViewById is generic, so a view whose class does not match the declared local type
   * fails with ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public static FragmentSelectMinCountBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left set and the lookup leaves the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.et_min;
      TextInputEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.iv_balance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.iv_beneficiary;
      ImageView ivBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (ivBeneficiary == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ll_beneficiary;
      LinearLayout llBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (llBeneficiary == null) {
        break missingId;
      }

      id = R.id.til_min;
      TextInputLayout tilMin = ViewBindings.findChildViewById(rootView, id);
      if (tilMin == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentSelectMinCountBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          divider0, etMin, ivBalance, ivBeneficiary, ivInfo, llBeneficiary, tilMin, tvBalance, tvInfo,
          tvPhoneNumber);
    }
    // Example: if btn_cancel and btn_continue are found but divider_0 is not, id still holds
    // R.id.divider_0 and the message carries that resource's full name, so only the first missing
    // view is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
