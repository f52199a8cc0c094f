/*
 * Binds the skeleton_wheel_of_fortune layout, whose root is a SkeletonLayout holding a
 * ConstraintLayout, a Guideline and two plain views. inflate builds the tree and passes it to
 * bind. bind looks up the children by id in order, takes the root itself as skeletonRoot, and
 * throws with the name of the first missing id. getRoot is typed as SkeletonLayout, so callers get
 * the custom root without casting.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.orange.omnis.feature.universe_gamification_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonWheelOfFortuneBinding implements ViewBinding {
  @NonNull
  private final SkeletonLayout rootView;

  @NonNull
  public final ConstraintLayout constrain1;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SkeletonLayout skeletonRoot;

  @NonNull
  public final View wheelOfFortune1;

  @NonNull
  public final View wheelOfFortune2;

  private SkeletonWheelOfFortuneBinding(@NonNull SkeletonLayout rootView,
      @NonNull ConstraintLayout constrain1, @NonNull Guideline guideline,
      @NonNull SkeletonLayout skeletonRoot, @NonNull View wheelOfFortune1,
      @NonNull View wheelOfFortune2) {
    this.rootView = rootView;
    this.constrain1 = constrain1;
    this.guideline = guideline;
    this.skeletonRoot = skeletonRoot;
    this.wheelOfFortune1 = wheelOfFortune1;
    this.wheelOfFortune2 = wheelOfFortune2;
  }

  @Override
  @NonNull
  public SkeletonLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWheelOfFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_wheel_of_fortune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWheelOfFortuneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run constrain1, guideline, wheelOfFortune1, wheelOfFortune2, and a null at any
    // of them breaks out with id set to that view's id.
    missingId: {
      id = R.id.constrain1;
      ConstraintLayout constrain1 = ViewBindings.findChildViewById(rootView, id);
      if (constrain1 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // skeletonRoot is the root cast rather than looked up, so it cannot be missing; a root of
      // another class throws ClassCastException here, after constrain1 and guideline were already
      // found.
      SkeletonLayout skeletonRoot = (SkeletonLayout) rootView;

      id = R.id.wheelOfFortune1;
      View wheelOfFortune1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortune1 == null) {
        break missingId;
      }

      id = R.id.wheelOfFortune2;
      View wheelOfFortune2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOfFortune2 == null) {
        break missingId;
      }

      // rootView and skeletonRoot are the same object, reached through two fields.
      return new SkeletonWheelOfFortuneBinding((SkeletonLayout) rootView, constrain1, guideline,
          skeletonRoot, wheelOfFortune1, wheelOfFortune2);
    }
    // getResourceName turns the failing id into a package:id/entry name; for example, a missing
    // wheelOfFortune2 ends the message with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
