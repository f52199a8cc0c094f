/*
 * Inflates or binds the loyalty program transfer result layout and exposes thirteen of its views
 * as typed public fields. These are two buttons, a BalanceValueLayout, two plain divider views, an
 * image, two LinearLayouts and five TextViews. Every path goes through bind, which looks up all
 * thirteen ids in a fixed order. bind either builds the binding or throws a NullPointerException
 * naming the first missing id. Unlike ActivityLoyaltyProgramBinding and
 * FragmentLoyaltyProgramInfoBinding, it wraps no included layout, so each field is simply the view
 * found by its id.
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

import com.orange.omnis.feature.loyalty_program.ui.R;
import com.orange.omnis.ui.component.BalanceValueLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoyaltyProgramTransferResultBinding implements ViewBinding {
  /**
   * The root stays private and is reached through getRoot; the child views are public final fields
   * set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDetails;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final BalanceValueLayout bvlMinAvailable;

  /**
   * divider0 and divider1 are typed as plain View, so only generic View calls such as
   * setVisibility apply to them.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llTransferAmount;

  @NonNull
  public final TextView tvAtTime;

  @NonNull
  public final TextView tvBeneficiaryNumber;

  @NonNull
  public final TextView tvResultMessage;

  @NonNull
  public final TextView tvTransferAmount;

  @NonNull
  public final TextView vtTransferFrom;

  /**
   * Private, so instances come only from bind, which passes each argument only after finding it
   * non-null.
   */
  private FragmentLoyaltyProgramTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDetails, @NonNull Button btnOk,
      @NonNull BalanceValueLayout bvlMinAvailable, @NonNull View divider0, @NonNull View divider1,
      @NonNull ImageView ivResultIcon, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llTransferAmount, @NonNull TextView tvAtTime,
      @NonNull TextView tvBeneficiaryNumber, @NonNull TextView tvResultMessage,
      @NonNull TextView tvTransferAmount, @NonNull TextView vtTransferFrom) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnOk = btnOk;
    this.bvlMinAvailable = bvlMinAvailable;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.ivResultIcon = ivResultIcon;
    this.llDetails = llDetails;
    this.llTransferAmount = llTransferAmount;
    this.tvAtTime = tvAtTime;
    this.tvBeneficiaryNumber = tvBeneficiaryNumber;
    this.tvResultMessage = tvResultMessage;
    this.tvTransferAmount = tvTransferAmount;
    this.vtTransferFrom = vtTransferFrom;
  }

  @NonNull
  public static FragmentLoyaltyProgramTransferResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyProgramTransferResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView attaches the
    // view afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_loyalty_program_transfer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyProgramTransferResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so the reported id is the earliest missing one: if btn_ok and
      // tv_at_time are both absent, the message names btn_ok.
      id = R.id.btn_details;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.bvl_min_available;
      // The lookup is generic, so the found view is cast to the declared type at this assignment;
      // a view with this id but of another class fails here with ClassCastException.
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

      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.ll_transfer_amount;
      LinearLayout llTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTransferAmount == null) {
        break missingId;
      }

      id = R.id.tv_at_time;
      TextView tvAtTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAtTime == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_number;
      TextView tvBeneficiaryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryNumber == null) {
        break missingId;
      }

      id = R.id.tv_result_message;
      TextView tvResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMessage == null) {
        break missingId;
      }

      id = R.id.tv_transfer_amount;
      TextView tvTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferAmount == null) {
        break missingId;
      }

      id = R.id.vt_transfer_from;
      TextView vtTransferFrom = ViewBindings.findChildViewById(rootView, id);
      if (vtTransferFrom == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root itself must be a ConstraintLayout
      // for this cast.
      return new FragmentLoyaltyProgramTransferResultBinding((ConstraintLayout) rootView, btnDetails,
          btnOk, bvlMinAvailable, divider0, divider1, ivResultIcon, llDetails, llTransferAmount,
          tvAtTime, tvBeneficiaryNumber, tvResultMessage, tvTransferAmount, vtTransferFrom);
    }
    // getResourceName turns the integer id into its resource name for the message. It can itself
    // throw if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
