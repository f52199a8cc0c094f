/*
 * Binds the views of the action_result_component layout to typed fields, looking each one up once
 * so callers reach its three buttons, two images and two text views without further searches. A
 * caller either inflates the layout through inflate, which ends in bind, or hands an existing view
 * to bind directly. bind is the only path to the private constructor.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionResultComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btError;

  @NonNull
  public final Button btPrimary;

  @NonNull
  public final Button btSecondary;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTickResult;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lNoResult;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public static ActionResultComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so it supplies layout params
   * without adding the view; the view is then added by hand. Passing attachToParent true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ActionResultComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.action_result_component, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private ActionResultComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btError,
      @NonNull Button btPrimary, @NonNull Button btSecondary, @NonNull ImageView ivIcon,
      @NonNull ImageView ivTickResult, @NonNull ConstraintLayout lNoResult, @NonNull TextView tvInfo,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btError = btError;
    this.btPrimary = btPrimary;
    this.btSecondary = btSecondary;
    this.ivIcon = ivIcon;
    this.ivTickResult = ivTickResult;
    this.lNoResult = lNoResult;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActionResultComponentBinding bind(@NonNull View view) {
    int id;
    // id always holds the id of the latest lookup, so a break out of this block leaves the missing
    // one in it. For example, when bt_primary is absent the lookups stop there and the message
    // names bt_primary, even if later views are absent too.
    missingId: {
      id = R.id.bt_error;
      Button btError = ViewBindings.findChildViewById(view, id);
      if (btError == null) {
        break missingId;
      }

      id = R.id.bt_primary;
      Button btPrimary = ViewBindings.findChildViewById(view, id);
      if (btPrimary == null) {
        break missingId;
      }

      id = R.id.bt_secondary;
      Button btSecondary = ViewBindings.findChildViewById(view, id);
      if (btSecondary == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(view, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_tick_result;
      ImageView ivTickResult = ViewBindings.findChildViewById(view, id);
      if (ivTickResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after five lookups. A root of another type
      // therefore throws ClassCastException only when those five views are all present.
      ConstraintLayout lNoResult = (ConstraintLayout) view;

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(view, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(view, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ActionResultComponentBinding((ConstraintLayout) view, btError, btPrimary, btSecondary, ivIcon, ivTickResult, lNoResult, tvInfo, tvMessage);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
