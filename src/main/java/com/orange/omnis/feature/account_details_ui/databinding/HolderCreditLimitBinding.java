/*
 * Binds one credit limit row layout into a holder with direct references to its data container, a
 * radio button, the limit text and a status text. bind looks up ll_data, rb_select, tv_limit and
 * tv_status in that order and throws a NullPointerException naming the first absent id. Otherwise
 * it stores all four in final fields together with the ConstraintLayout root.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.account_details_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderCreditLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public static HolderCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build the root's layout params from
    // the parent without adding the root to it. Attaching is left to addView below.
    View root = inflater.inflate(R.layout.holder_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCreditLimitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row layout with another root type throws
      // ClassCastException here even when all four ids were found.
      return new HolderCreditLimitBinding((ConstraintLayout) rootView, llData, rbSelect, tvLimit,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private HolderCreditLimitBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llData,
      @NonNull RadioButton rbSelect, @NonNull TextView tvLimit,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.llData = llData;
    this.rbSelect = rbSelect;
    this.tvLimit = tvLimit;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
