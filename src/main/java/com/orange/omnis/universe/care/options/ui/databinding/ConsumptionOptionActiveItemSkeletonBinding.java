/*
 * Binds a skeleton placeholder layout that has a ConstraintLayout root and four images. inflate
 * builds the layout detached, adds it to the parent if asked, then hands the root to bind. bind
 * looks up each image by id in a fixed order. It either returns a binding that holds all four
 * images or throws, naming the first id it could not find.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.options.ui.R;

public final class ConsumptionOptionActiveItemSkeletonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivChevronSkeleton;

  public final ImageView ivIconSkeleton;

  public final ImageView ivLabelSkeleton;

  public final ImageView ivStatusSkeleton;

  private ConsumptionOptionActiveItemSkeletonBinding(ConstraintLayout rootView,
      ImageView ivChevronSkeleton, ImageView ivIconSkeleton,
      ImageView ivLabelSkeleton, ImageView ivStatusSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivIconSkeleton = ivIconSkeleton;
    this.ivLabelSkeleton = ivLabelSkeleton;
    this.ivStatusSkeleton = ivStatusSkeleton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConsumptionOptionActiveItemSkeletonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the inflated layout root, never the parent. If attachToParent is true and parent is null,
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.consumption_option_active_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConsumptionOptionActiveItemSkeletonBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the layout comes back detached, and the caller adds getRoot to
    // a container later.
    return inflate(inflater, null, false);
  }

  public static ConsumptionOptionActiveItemSkeletonBinding bind(View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // The labelled block is left by break as soon as a lookup returns null, so id still holds the
    // missing view's id. The success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_icon_skeleton;
      ImageView ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_label_skeleton;
      ImageView ivLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_status_skeleton;
      ImageView ivStatusSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusSkeleton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ConsumptionOptionActiveItemSkeletonBinding((ConstraintLayout) rootView,
          ivChevronSkeleton, ivIconSkeleton, ivLabelSkeleton, ivStatusSkeleton);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing label image
    // is reported by its iv_label_skeleton entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
