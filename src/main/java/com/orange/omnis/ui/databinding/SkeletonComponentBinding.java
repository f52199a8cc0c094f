/*
 * Binds a shimmer layout and a linear container that the skeleton_component layout places directly
 * into a given parent. inflate adds the layout's views to that parent and then binds the parent
 * itself. As a result, getRoot returns the parent and the child lookups search inside it. bind
 * throws a NullPointerException naming the first of its two ids that it cannot find.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonComponentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout lSkeletonContainer;

  @NonNull
  public final ShimmerFrameLayout lSkeletonShimmer;

  private SkeletonComponentBinding(@NonNull View rootView,
      @NonNull LinearLayout lSkeletonContainer, @NonNull ShimmerFrameLayout lSkeletonShimmer) {
    this.rootView = rootView;
    this.lSkeletonContainer = lSkeletonContainer;
    this.lSkeletonShimmer = lSkeletonShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.l_skeleton_container;
      LinearLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.l_skeleton_shimmer;
      ShimmerFrameLayout lSkeletonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonShimmer == null) {
        break missingId;
      }

      return new SkeletonComponentBinding(rootView, lSkeletonContainer, lSkeletonShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SkeletonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite @NonNull, so a null parent fails here with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent rather than the returned view.
    inflater.inflate(R.layout.skeleton_component, parent);
    return bind(parent);
  }
}
