/*
 * Binds the header row of the action list. bind requires a divider, an arrow image and a month
 * text view under the root, checked in that order, and stops at the first missing one to throw
 * with its resource name. Callers reach the views through the public final fields.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.action_ui.R;

public final class HolderActionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View actionDivider;

  @NonNull
  public final ImageView ivActionArrow;

  @NonNull
  public final TextView tvActionMonth;

  @NonNull
  public static HolderActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderActionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View actionDivider,
      @NonNull ImageView ivActionArrow, @NonNull TextView tvActionMonth) {
    this.rootView = rootView;
    this.actionDivider = actionDivider;
    this.ivActionArrow = ivActionArrow;
    this.tvActionMonth = tvActionMonth;
  }

  @NonNull
  public static HolderActionHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_divider;
      // Kept as a plain View, so any widget type under this id is accepted.
      View actionDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider == null) {
        break missingId;
      }

      id = R.id.iv_action_arrow;
      // findChildViewById is generic, so the ImageView type is checked only by the cast Java
      // inserts here, and a different widget under this id throws ClassCastException.
      ImageView ivActionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivActionArrow == null) {
        break missingId;
      }

      id = R.id.tv_action_month;
      TextView tvActionMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvActionMonth == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the root itself must be a
      // ConstraintLayout or the cast throws.
      return new HolderActionHeaderBinding((ConstraintLayout) rootView, actionDivider, ivActionArrow,
          tvActionMonth);
    }
    // If both the arrow and the month text are missing, id holds R.id.iv_action_arrow, the first
    // one checked, and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
