/*
 * Binds the credit limit screen layout into a holder with direct references to an error container,
 * a fullscreen error view and three included layouts, each of the three wrapped in its own
 * binding. inflate creates the tree and passes it to bind, which looks up the five ids in a fixed
 * order and stops at the first one not found. The fields are final and set once in the private
 * constructor, so a holder can only be obtained through bind or inflate.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.account_details_ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found under its own id. layoutMultilineError below is a separate lookup
   * under a different id and holds a binding, not a view.
   */
  @NonNull
  public final ConstraintLayout clMultilineError;

  @NonNull
  public final FullscreenErrorLayout elError;

  @NonNull
  public final LayoutCreditLimitBinding layoutCreditLimit;

  @NonNull
  public final LayoutMultilineErrorBinding layoutMultilineError;

  @NonNull
  public final SkeletonCreditLimitsBinding layoutSkeleton;

  @NonNull
  public static FragmentCreditLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_credit_limit, parent, false);
    // Inflating with attach false returns the layout root, and addView does the attaching, so a
    // true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditLimitBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.cl_multiline_error;
      ConstraintLayout clMultilineError = ViewBindings.findChildViewById(rootView, id);
      if (clMultilineError == null) {
        break missingId;
      }

      id = R.id.el_error;
      FullscreenErrorLayout elError = ViewBindings.findChildViewById(rootView, id);
      if (elError == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views, then handed to their own binding's bind.
      id = R.id.layout_credit_limit;
      View layoutCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditLimit == null) {
        break missingId;
      }
      // The nested bind checks the ids inside the included layout and throws with the first of
      // them that is missing, before the later ids here are even looked up.
      LayoutCreditLimitBinding binding_layoutCreditLimit = LayoutCreditLimitBinding.bind(layoutCreditLimit);

      id = R.id.layout_multiline_error;
      View layoutMultilineError = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultilineError == null) {
        break missingId;
      }
      LayoutMultilineErrorBinding binding_layoutMultilineError = LayoutMultilineErrorBinding.bind(layoutMultilineError);

      id = R.id.layout_skeleton;
      View layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeleton == null) {
        break missingId;
      }
      SkeletonCreditLimitsBinding binding_layoutSkeleton = SkeletonCreditLimitsBinding.bind(layoutSkeleton);

      return new FragmentCreditLimitBinding((ConstraintLayout) rootView, clMultilineError, elError,
          binding_layoutCreditLimit, binding_layoutMultilineError, binding_layoutSkeleton);
    }
    // Example: if cl_multiline_error and el_error are present but layout_credit_limit is not, id
    // still holds R.id.layout_credit_limit here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentCreditLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMultilineError, @NonNull FullscreenErrorLayout elError,
      @NonNull LayoutCreditLimitBinding layoutCreditLimit,
      @NonNull LayoutMultilineErrorBinding layoutMultilineError,
      @NonNull SkeletonCreditLimitsBinding layoutSkeleton) {
    this.rootView = rootView;
    this.clMultilineError = clMultilineError;
    this.elError = elError;
    this.layoutCreditLimit = layoutCreditLimit;
    this.layoutMultilineError = layoutMultilineError;
    this.layoutSkeleton = layoutSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
