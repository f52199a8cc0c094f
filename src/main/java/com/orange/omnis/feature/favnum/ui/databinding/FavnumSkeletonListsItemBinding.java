package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.favnum.ui.R;

/**
 * The type Favnum skeleton lists item binding.
 */
public final class FavnumSkeletonListsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Iv chevron skeleton.
   */
  @NonNull
  public final ImageView ivChevronSkeleton;

  /**
   * The Iv menu icon skeleton.
   */
  @NonNull
  public final ImageView ivMenuIconSkeleton;

  /**
   * The Iv menu label skeleton.
   */
  @NonNull
  public final ImageView ivMenuLabelSkeleton;

  /**
   * The constructor is private, so instances are only made through bind or inflate, which check
   * that each view exists.
   */
  private FavnumSkeletonListsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivMenuIconSkeleton,
      @NonNull ImageView ivMenuLabelSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMenuIconSkeleton = ivMenuIconSkeleton;
    this.ivMenuLabelSkeleton = ivMenuLabelSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate favnum skeleton lists item binding.
   *
   * @param inflater the inflater
   * @return the favnum skeleton lists item binding
   */
  @NonNull
  public static FavnumSkeletonListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate favnum skeleton lists item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the favnum skeleton lists item binding
   */
  @NonNull
  public static FavnumSkeletonListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching. It is added by hand afterwards, so bind sees
    // the inflated layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.favnum_skeleton_lists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind favnum skeleton lists item binding.
   *
   * @param rootView the root view
   * @return the favnum skeleton lists item binding
   */
  @NonNull
  public static FavnumSkeletonListsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking the result. The first missing view exits the block
    // with id still naming that view, which is then used in the error message.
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

      id = R.id.iv_menu_label_skeleton;
      ImageView ivMenuLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton == null) {
        break missingId;
      }

      // This cast assumes the root of favnum_skeleton_lists_item is a ConstraintLayout.
      return new FavnumSkeletonListsItemBinding((ConstraintLayout) rootView, ivChevronSkeleton,
          ivMenuIconSkeleton, ivMenuLabelSkeleton);
    }
    // The id is resolved to its resource name for the message. A layout lacking any of the three
    // views fails here with a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
