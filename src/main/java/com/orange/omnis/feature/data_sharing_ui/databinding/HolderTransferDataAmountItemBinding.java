/*
 * Binds the holder_transfer_data_amount_item layout, a LinearLayout root holding a divider and an
 * amount text, to typed fields. Either inflate overload creates the hierarchy and passes its root
 * to bind. bind looks up divider and then tv_amount, and builds the instance only when both are
 * present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderTransferDataAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAmount;

  private HolderTransferDataAmountItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTransferDataAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTransferDataAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params from the parent while leaving
    // attachment to the caller.
    View root = inflater.inflate(R.layout.holder_transfer_data_amount_item, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static HolderTransferDataAmountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Divider is checked first, so a layout lacking both views reports divider, not tv_amount.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The cast of the root fails with ClassCastException if the layout's root is not a
      // LinearLayout.
      return new HolderTransferDataAmountItemBinding((LinearLayout) rootView, divider, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
