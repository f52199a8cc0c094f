/*
 * Binds the action history fragment layout, which holds an error view and two included layouts.
 * bind looks up el_error, layout_action and layout_action_skeleton in that order. Each included
 * view is handed straight to its own binding class, and that class's bind can throw on its own
 * missing views before the next id here is checked. The first id found missing becomes the
 * exception message.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.action_ui.R;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public final class FragmentActionHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout elError;

  @NonNull
  public final LayoutActionHistoryBinding layoutAction;

  @NonNull
  public final SkeletonLayoutActionHistoryBinding layoutActionSkeleton;

  @NonNull
  public static FragmentActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_action_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentActionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout elError, @NonNull LayoutActionHistoryBinding layoutAction,
      @NonNull SkeletonLayoutActionHistoryBinding layoutActionSkeleton) {
    this.rootView = rootView;
    this.elError = elError;
    this.layoutAction = layoutAction;
    this.layoutActionSkeleton = layoutActionSkeleton;
  }

  @NonNull
  public static FragmentActionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.el_error;
      // Assigned without a cast, so a view of another type under this id fails with
      // ClassCastException rather than a missing-view error.
      FullscreenErrorLayout elError = ViewBindings.findChildViewById(rootView, id);
      if (elError == null) {
        break missingId;
      }

      id = R.id.layout_action;
      View layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }
      // LayoutActionHistoryBinding.bind casts this view to LinearLayout, so the included layout's
      // root must be a LinearLayout.
      LayoutActionHistoryBinding binding_layoutAction = LayoutActionHistoryBinding.bind(layoutAction);

      id = R.id.layout_action_skeleton;
      View layoutActionSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionSkeleton == null) {
        break missingId;
      }
      SkeletonLayoutActionHistoryBinding binding_layoutActionSkeleton = SkeletonLayoutActionHistoryBinding.bind(layoutActionSkeleton);

      return new FragmentActionHistoryBinding((ConstraintLayout) rootView, elError,
          binding_layoutAction, binding_layoutActionSkeleton);
    }
    // For example, with el_error present and layout_action missing, id still holds
    // R.id.layout_action here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
