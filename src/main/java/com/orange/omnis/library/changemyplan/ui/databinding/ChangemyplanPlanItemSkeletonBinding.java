/*
 * Holds the views of the skeleton placeholder row: a ConstraintLayout root and five image views.
 * The inflate overloads all funnel into bind. bind looks up each view by id below the root and
 * either returns a complete binding or throws, naming the first id it could not find.
 */
package com.orange.omnis.library.changemyplan.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.changemyplan.ui.R;

public final class ChangemyplanPlanItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivMenuIconSkeleton;

  @NonNull
  public final ImageView ivMenuLabelSkeleton1;

  @NonNull
  public final ImageView ivMenuLabelSkeleton2;

  @NonNull
  public final ImageView ivMenuLabelSkeleton3;

  private ChangemyplanPlanItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivMenuIconSkeleton,
      @NonNull ImageView ivMenuLabelSkeleton1, @NonNull ImageView ivMenuLabelSkeleton2,
      @NonNull ImageView ivMenuLabelSkeleton3) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMenuIconSkeleton = ivMenuIconSkeleton;
    this.ivMenuLabelSkeleton1 = ivMenuLabelSkeleton1;
    this.ivMenuLabelSkeleton2 = ivMenuLabelSkeleton2;
    this.ivMenuLabelSkeleton3 = ivMenuLabelSkeleton3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangemyplanPlanItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangemyplanPlanItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually afterwards; the parent still
    // supplies layout params, but attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.changemyplan_plan_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangemyplanPlanItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so on break id holds the first missing view, which
    // the error message then names.
    missingId: {
      id = R.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon_skeleton;
      ImageView ivMenuIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIconSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_menu_label_skeleton_1;
      ImageView ivMenuLabelSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton1 == null) {
        break missingId;
      }

      id = R.id.iv_menu_label_skeleton_2;
      ImageView ivMenuLabelSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton2 == null) {
        break missingId;
      }

      id = R.id.iv_menu_label_skeleton_3;
      ImageView ivMenuLabelSkeleton3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton3 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails this cast.
      return new ChangemyplanPlanItemSkeletonBinding((ConstraintLayout) rootView, ivChevronSkeleton,
          ivMenuIconSkeleton, ivMenuLabelSkeleton1, ivMenuLabelSkeleton2, ivMenuLabelSkeleton3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full resource name of the missing id, for example
    // package:id/name, in the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
