/*
 * Binds the result screen layout into a holder with a fullscreen error view and two included
 * layouts, one for the result and one for a skeleton, each wrapped in its own binding. bind checks
 * el_error, layout_result and layout_skeleton in that order. It throws a NullPointerException
 * naming the first absent id.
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

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout elError;

  @NonNull
  public final LayoutResultBinding layoutResult;

  @NonNull
  public final SkeletonResultBinding layoutSkeleton;

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. addView attaches it when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.el_error;
      FullscreenErrorLayout elError = ViewBindings.findChildViewById(rootView, id);
      if (elError == null) {
        break missingId;
      }

      id = R.id.layout_result;
      View layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }
      // The nested bind checks the result layout's own children right away, so a missing child
      // there throws before layout_skeleton is looked up.
      LayoutResultBinding binding_layoutResult = LayoutResultBinding.bind(layoutResult);

      id = R.id.layout_skeleton;
      View layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeleton == null) {
        break missingId;
      }
      SkeletonResultBinding binding_layoutSkeleton = SkeletonResultBinding.bind(layoutSkeleton);

      return new FragmentResultBinding((ConstraintLayout) rootView, elError, binding_layoutResult,
          binding_layoutSkeleton);
    }
    // getResourceName turns the int id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout elError, @NonNull LayoutResultBinding layoutResult,
      @NonNull SkeletonResultBinding layoutSkeleton) {
    this.rootView = rootView;
    this.elError = elError;
    this.layoutResult = layoutResult;
    this.layoutSkeleton = layoutSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
