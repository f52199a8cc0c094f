/*
 * Binds the holder_ts_period_item layout, a ConstraintLayout root with one amount text view.
 * inflate optionally attaches the inflated root to parent and calls bind. bind requires tv_amount
 * and otherwise throws a NullPointerException with its resource name. clItem is the root itself,
 * so it and getRoot() refer to the same view.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderTsPeriodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a looked-up child, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final TextView tvAmount;

  private HolderTsPeriodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTsPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTsPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root is returned, not parent.
    View root = inflater.inflate(R.layout.holder_ts_period_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTsPeriodItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Cast from the root with no id lookup. A non-ConstraintLayout root throws
      // ClassCastException before tv_amount is searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // Passes the same root twice, once as rootView and once as clItem.
      return new HolderTsPeriodItemBinding((ConstraintLayout) rootView, clItem, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
