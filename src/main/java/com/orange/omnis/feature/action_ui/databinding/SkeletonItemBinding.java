/*
 * Binds a skeleton placeholder item whose root is a SkeletonLayout. bind requires one divider
 * child and throws with the divider's resource name when it is absent.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.action_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class SkeletonItemBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public static SkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to the parent afterwards only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private SkeletonItemBinding(@NonNull SkeletonLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @NonNull
  public static SkeletonItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View, so any view type under R.id.divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a SkeletonLayout, or this cast throws ClassCastException.
      return new SkeletonItemBinding((SkeletonLayout) rootView, divider);
    }
    // Reached only after the divider lookup fails, so id is always R.id.divider here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
