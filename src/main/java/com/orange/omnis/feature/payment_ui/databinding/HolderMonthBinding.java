/*
 * Wraps holder_month: a ConstraintLayout root holding a plain View, an ImageView, a LinearLayout
 * and the TextViews tv_month and tv_total_amount. inflate creates the tree unattached and hands it
 * to bind. bind looks up the five children in a fixed order and throws at the first one absent,
 * naming its resource. Callers reach the views through the public final fields.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.payment_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider is typed as View, so a view of any class under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotalAmount;

  private HolderMonthBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llData, @NonNull TextView tvMonth,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.llData = llData;
    this.tvMonth = tvMonth;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static HolderMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand afterwards, so bind receives the layout
    // root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.holder_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMonthBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Checks run divider, iv_arrow, ll_data, tv_month, then tv_total_amount. If iv_arrow and
      // tv_month are both missing, only iv_arrow is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      // findChildViewById is generic, so a view of the wrong class under this id fails here with
      // ClassCastException rather than with the missing-view message.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; only after all five lookups succeed does
      // construction happen.
      return new HolderMonthBinding((ConstraintLayout) rootView, divider, ivArrow, llData, tvMonth,
          tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
