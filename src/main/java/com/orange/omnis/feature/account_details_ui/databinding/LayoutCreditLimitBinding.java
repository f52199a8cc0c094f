/*
 * Wraps the credit-limit screen layout so callers reach its views through typed fields rather than
 * repeated lookups. Callers either inflate the layout resource, which hands the new root to bind,
 * or call bind on a root they already hold. bind resolves each required child, checks that it is
 * present, and passes them all to the private constructor. Instances are immutable once built, and
 * clCreditLimit is the same object as the root that getRoot returns.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.account_details_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutCreditLimitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnConfirm;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  public final ConstraintLayout clCreditLimit;

  public final View divider0;

  public final ImageView ivCreditLimitIllustration;

  public final LinearLayout llData;

  public final LinearLayoutCompat noLimitLayout;

  public final RecyclerView rvCreditLimit;

  public final AppCompatTextView tvDescription;

  public final TextView tvLimit;

  public final AppCompatTextView tvNoLimitsMessage;

  public final AppCompatTextView tvStatus;

  public final AppCompatTextView tvTitle;

  private LayoutCreditLimitBinding(ConstraintLayout rootView, Button btnConfirm,
      ConstraintLayout clCreditLimit, View divider0,
      ImageView ivCreditLimitIllustration, LinearLayout llData,
      LinearLayoutCompat noLimitLayout, RecyclerView rvCreditLimit,
      AppCompatTextView tvDescription, TextView tvLimit,
      AppCompatTextView tvNoLimitsMessage, AppCompatTextView tvStatus,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clCreditLimit = clCreditLimit;
    this.divider0 = divider0;
    this.ivCreditLimitIllustration = ivCreditLimitIllustration;
    this.llData = llData;
    this.noLimitLayout = noLimitLayout;
    this.rvCreditLimit = rvCreditLimit;
    this.tvDescription = tvDescription;
    this.tvLimit = tvLimit;
    this.tvNoLimitsMessage = tvNoLimitsMessage;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the same root as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container and
   * the caller must add it somewhere to show it.
   */
  public static LayoutCreditLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes its layout params from parent;
    // it is attached below only when asked, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCreditLimitBinding bind(View rootView) {
    // Each lookup stores its ID here before searching, so when a check breaks out of the block the
    // ID still names the view that was missing; only the first missing view in this order is
    // reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a ConstraintLayout throws ClassCastException
      // here, after btnConfirm has already been found.
      ConstraintLayout clCreditLimit = (ConstraintLayout) rootView;

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.iv_credit_limit_illustration;
      ImageView ivCreditLimitIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCreditLimitIllustration == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.no_limit_layout;
      LinearLayoutCompat noLimitLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (noLimitLayout == null) {
        break missingId;
      }

      id = R.id.rv_credit_limit;
      RecyclerView rvCreditLimit = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_no_limits_message;
      AppCompatTextView tvNoLimitsMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoLimitsMessage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCreditLimitBinding((ConstraintLayout) rootView, btnConfirm, clCreditLimit,
          divider0, ivCreditLimitIllustration, llData, noLimitLayout, rvCreditLimit, tvDescription,
          tvLimit, tvNoLimitsMessage, tvStatus, tvTitle);
    }
    // Turns the numeric ID into its full resource name, such as package:id/tv_limit when tvLimit
    // was the view not found, so the exception names the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a NullPointerException signals a layout that lacks a required
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
