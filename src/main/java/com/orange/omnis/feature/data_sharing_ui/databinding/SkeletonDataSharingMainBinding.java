/*
 * Binds the skeleton_data_sharing_main layout, exposing only its header LinearLayout next to the
 * ConstraintLayout root. inflate creates the hierarchy and passes its root to bind. Because there
 * is a single view to resolve, bind checks that one lookup directly instead of using a labeled
 * block.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonDataSharingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  private SkeletonDataSharingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonDataSharingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDataSharingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned; parent only supplies layout params.
    View root = inflater.inflate(R.layout.skeleton_data_sharing_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static SkeletonDataSharingMainBinding bind(@NonNull View rootView) {
    // ll_header is searched among the root's descendants only; if it is absent, its resource name
    // is put into the exception message.
    int id = R.id.ll_header;
    LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (llHeader == null) {
      String msg = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(msg));
    }
    // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new SkeletonDataSharingMainBinding((ConstraintLayout) rootView, llHeader);
  }
}
