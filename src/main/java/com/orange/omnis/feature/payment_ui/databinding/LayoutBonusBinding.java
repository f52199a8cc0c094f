/*
 * Wraps the bonus layout so callers get typed references to its ConstraintLayout root and three
 * child views without looking them up by id. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each child in a fixed order and stops at the first absent one
 * with an exception naming its id. bind can also be called on a tree that already exists, as
 * LayoutPaymentHistoryBinding does for its bonus section.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.payment_ui.R;

public final class LayoutBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBonus;

  @NonNull
  public final TextView ivArrowBack1;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final LinearLayout llBonus;

  @NonNull
  public static LayoutBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters; attachment is done just below, so a true attachToParent needs a non-null
    // parent or addView fails.
    View view = inflater.inflate(R.layout.layout_bonus, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private LayoutBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBonus,
      @NonNull TextView ivArrowBack1, @NonNull ImageView ivBonus, @NonNull LinearLayout llBonus) {
    this.rootView = rootView;
    this.clBonus = clBonus;
    this.ivArrowBack1 = ivArrowBack1;
    this.ivBonus = ivBonus;
    this.llBonus = llBonus;
  }

  @NonNull
  public static LayoutBonusBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and reports the id of that view.
    int id;
    missingId: {
      // The root itself serves as clBonus, so both fields hold the same object and a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clBonus = (ConstraintLayout) rootView;

      id = R.id.ivArrowBack1;
      TextView ivArrowBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack1 == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      return new LayoutBonusBinding((ConstraintLayout) rootView, clBonus, ivArrowBack1, ivBonus,
          llBonus);
    }
    // Example: if ivArrowBack1 is found but iv_bonus is not, id still holds R.id.iv_bonus, so the
    // message names iv_bonus and ll_bonus is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
