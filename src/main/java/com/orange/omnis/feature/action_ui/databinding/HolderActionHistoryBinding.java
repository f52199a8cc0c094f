/*
 * Binds one row of the action history list. bind looks up a guideline and five text views under
 * the root in a fixed order, and builds the binding only when all six are present. The first
 * missing id is turned into a readable resource name for the NullPointerException it throws, so
 * the views after it are never looked up.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.action_ui.R;

public final class HolderActionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoneBy;

  @NonNull
  public static HolderActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_action_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderActionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvActionName, @NonNull TextView tvAmount,
      @NonNull TextView tvChannel, @NonNull TextView tvDate, @NonNull TextView tvDoneBy) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvActionName = tvActionName;
    this.tvAmount = tvAmount;
    this.tvChannel = tvChannel;
    this.tvDate = tvDate;
    this.tvDoneBy = tvDoneBy;
  }

  @NonNull
  public static HolderActionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      // A ConstraintLayout Guideline is an invisible positioning aid, but it still has to be found
      // for the row to bind.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      // Each TextView lookup relies on the cast Java inserts for the generic result, so a
      // different widget type under the id throws ClassCastException instead of breaking out.
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_done_by;
      TextView tvDoneBy = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneBy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast even when every child
      // was found.
      return new HolderActionHistoryBinding((ConstraintLayout) rootView, guideline, tvActionName,
          tvAmount, tvChannel, tvDate, tvDoneBy);
    }
    // For example, if tv_channel and tv_done_by are both missing, the checks stop at tv_channel,
    // and only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
