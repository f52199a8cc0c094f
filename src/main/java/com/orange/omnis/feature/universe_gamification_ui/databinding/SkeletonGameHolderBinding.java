/*
 * Binds the skeleton_game_holder layout, whose only required child is view1 under a
 * ConstraintLayout root; both inflate overloads build the tree and pass it to bind.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.universe_gamification_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonGameHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  private SkeletonGameHolderBinding(@NonNull ConstraintLayout rootView, @NonNull View view1) {
    this.rootView = rootView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGameHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGameHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; attaching is done through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_game_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGameHolderBinding bind(@NonNull View rootView) {
    // With a single required view, no labeled block is needed; a null result throws at once,
    // naming the id's resource.
    int id = R.id.view1;
    View view1 = ViewBindings.findChildViewById(rootView, id);
    if (view1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout's top element is not a
    // ConstraintLayout.
    return new SkeletonGameHolderBinding((ConstraintLayout) rootView, view1);
  }
}
