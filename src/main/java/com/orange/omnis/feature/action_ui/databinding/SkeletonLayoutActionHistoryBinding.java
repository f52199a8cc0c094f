/*
 * Holds typed references into an inflated skeleton_layout_action_history tree: its LinearLayout
 * root and the rv_skeleton RecyclerView. Both inflate overloads end in bind, which finds that
 * child once and then either builds the holder or throws.
 */
package com.orange.omnis.feature.action_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.action_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonLayoutActionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final RecyclerView rvSkeleton;

  private SkeletonLayoutActionHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSkeleton, @NonNull RecyclerView rvSkeleton) {
    this.rootView = rootView;
    this.llSkeleton = llSkeleton;
    this.rvSkeleton = rvSkeleton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonLayoutActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonLayoutActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand, so the inflated root is returned
    // rather than the parent. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.skeleton_layout_action_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonLayoutActionHistoryBinding bind(@NonNull View rootView) {
    // The root is the LinearLayout itself, so llSkeleton and getRoot() are one object. A root of
    // any other type throws ClassCastException here.
    LinearLayout llSkeleton = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv_skeleton;
      RecyclerView rvSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeleton == null) {
        break missingId;
      }

      return new SkeletonLayoutActionHistoryBinding((LinearLayout) rootView, llSkeleton, rvSkeleton);
    }
    // Reached only when rv_skeleton is absent; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
