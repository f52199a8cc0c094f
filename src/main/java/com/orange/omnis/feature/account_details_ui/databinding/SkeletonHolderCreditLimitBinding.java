/*
 * Binds the skeleton placeholder for one credit-limit row, exposing three placeholder views plus
 * the root; bind resolves them by ID and throws if any is absent. The three fields are typed as
 * plain View, so bind casts none of them and accepts any view type under those IDs.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.account_details_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonHolderCreditLimitBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View tvCreditLimit;

  public final View tvLimit;

  public final View tvStatus;

  private SkeletonHolderCreditLimitBinding(ConstraintLayout rootView,
      View tvCreditLimit, View tvLimit, View tvStatus) {
    this.rootView = rootView;
    this.tvCreditLimit = tvCreditLimit;
    this.tvLimit = tvLimit;
    this.tvStatus = tvStatus;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static SkeletonHolderCreditLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonHolderCreditLimitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root takes parent's layout params but is added to parent below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.skeleton_holder_credit_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonHolderCreditLimitBinding bind(View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first missing view in the
    // order tv_credit_limit, tv_limit, tv_status.
    int id;
    missingId: {
      id = R.id.tv_credit_limit;
      View tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      View tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_status;
      View tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only the root is cast here; a root that is not a ConstraintLayout throws
      // ClassCastException after all three lookups succeed.
      return new SkeletonHolderCreditLimitBinding((ConstraintLayout) rootView, tvCreditLimit,
          tvLimit, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
