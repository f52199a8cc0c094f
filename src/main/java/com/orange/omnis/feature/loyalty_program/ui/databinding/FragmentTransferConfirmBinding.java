/*
 * Builds a holder for fourteen child views of one layout plus its ConstraintLayout root, either by
 * inflating the layout or by binding a tree already inflated from it. Both inflate overloads hand
 * the new root to bind, which looks up each id in turn and calls the private constructor only when
 * all of them are found. Two of the fields use custom component types, BalanceValueLayout and
 * IconLayout, and the rest are framework views. Fields are final and public, so callers read the
 * views directly and a binding never changes which views it points to.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.loyalty_program.ui.R;
import com.orange.omnis.ui.component.BalanceValueLayout;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTransferConfirmBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final BalanceValueLayout bvlMinAvailable;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final IconLayout ivPhone;

  @NonNull
  public final TextView tvBeneficiary;

  @NonNull
  public final TextView tvBeneficiaryPhoneNumber;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromPhoneNumber;

  @NonNull
  public final TextView tvTermsAndCondition;

  @NonNull
  public final TextView tvTransfer;

  /**
   * Called only from bind with fourteen views that each passed a null check, so no field of a
   * built instance is null.
   */
  private FragmentTransferConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnTransfer,
      @NonNull BalanceValueLayout bvlMinAvailable, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivInfo, @NonNull IconLayout ivPhone,
      @NonNull TextView tvBeneficiary, @NonNull TextView tvBeneficiaryPhoneNumber,
      @NonNull TextView tvFrom, @NonNull TextView tvFromPhoneNumber,
      @NonNull TextView tvTermsAndCondition, @NonNull TextView tvTransfer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTransfer = btnTransfer;
    this.bvlMinAvailable = bvlMinAvailable;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivInfo = ivInfo;
    this.ivPhone = ivPhone;
    this.tvBeneficiary = tvBeneficiary;
    this.tvBeneficiaryPhoneNumber = tvBeneficiaryPhoneNumber;
    this.tvFrom = tvFrom;
    this.tvFromPhoneNumber = tvFromPhoneNumber;
    this.tvTermsAndCondition = tvTermsAndCondition;
    this.tvTransfer = tvTransfer;
  }

  /**
   * Returns the root typed as ConstraintLayout, matching the cast bind applies before
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * during inflation.
   */
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so it returns the inflated root instead of the parent,
   * then adds the root to the parent itself when attachToParent is true; in that case parent must
   * not be null.
   */
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view handed in must be the root of this layout: the children are found by id below it and
   * it is cast to ConstraintLayout at the end.
   */
  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left set and the lookup leaves the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.bvl_min_available;
      // findChildViewById is generic, so a view with this id that is not a BalanceValueLayout
      // fails here with ClassCastException rather than being treated as missing.
      BalanceValueLayout bvlMinAvailable = ViewBindings.findChildViewById(rootView, id);
      if (bvlMinAvailable == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      // The same typed lookup applies to IconLayout: a view of another class under this id throws
      // instead of breaking out of the block.
      IconLayout ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary;
      TextView tvBeneficiary = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiary == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_phone_number;
      TextView tvBeneficiaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_from_phone_number;
      TextView tvFromPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFromPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_condition;
      TextView tvTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root of any other class than
      // ConstraintLayout fails this cast.
      return new FragmentTransferConfirmBinding((ConstraintLayout) rootView, btnCancel, btnTransfer,
          bvlMinAvailable, divider0, divider1, divider2, ivInfo, ivPhone, tvBeneficiary,
          tvBeneficiaryPhoneNumber, tvFrom, tvFromPhoneNumber, tvTermsAndCondition, tvTransfer);
    }
    // Example: with btn_cancel through divider_1 present and divider_2 absent, id is left at
    // R.id.divider_2, so the exception names that one view even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
