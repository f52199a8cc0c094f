/*
 * Holds typed references to the five ImageViews of the consumption_emergency_service_item_skeleton
 * layout and to its ConstraintLayout root. Both inflate overloads inflate that layout and pass the
 * result to bind. bind looks up each child by id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. Once built, every field is final and holds a
 * found view.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.care.emergencyservices.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ConsumptionEmergencyServiceItemSkeletonBinding implements ViewBinding {
/**
 * Returned by getRoot. bind casts the inflated root to ConstraintLayout, so a layout whose root is
 * another type fails there with ClassCastException.
 */
private final ConstraintLayout rootView;

public final ImageView ivChevronSkeleton;

public final ImageView ivEmergencyDateSkeleton;

public final ImageView ivEmergencyPriceSkeleton;

public final ImageView ivEmergencyVolumeSkeleton;

public final ImageView ivIconSkeleton;

private ConsumptionEmergencyServiceItemSkeletonBinding(ConstraintLayout rootView,
                                                       ImageView ivChevronSkeleton,
                                                       ImageView ivEmergencyDateSkeleton,
                                                       ImageView ivEmergencyPriceSkeleton,
                                                       ImageView ivEmergencyVolumeSkeleton,
                                                       ImageView ivIconSkeleton) {
  this.rootView = rootView;
  this.ivChevronSkeleton = ivChevronSkeleton;
  this.ivEmergencyDateSkeleton = ivEmergencyDateSkeleton;
  this.ivEmergencyPriceSkeleton = ivEmergencyPriceSkeleton;
  this.ivEmergencyVolumeSkeleton = ivEmergencyVolumeSkeleton;
  this.ivIconSkeleton = ivIconSkeleton;
}

@Override
public ConstraintLayout getRoot() {
  return rootView;
}

public static ConsumptionEmergencyServiceItemSkeletonBinding inflate(
    LayoutInflater inflater) {
  // Passes a null parent and false, so the view is inflated with no parent and is never attached.
  return inflate(inflater, null, false);
}

public static ConsumptionEmergencyServiceItemSkeletonBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent, boolean attachToParent) {
  // attachToParent is not given to the inflater. The view is inflated detached and added below, so
  // here the parent only supplies layout parameters. A true flag with a null parent fails at
  // addView.
  View root = inflater.inflate(R.layout.consumption_emergency_service_item_skeleton, parent, false
      );
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

public static ConsumptionEmergencyServiceItemSkeletonBinding bind(View rootView) {
  int id;
  // Each lookup breaks out of this block on null, leaving id set to the view that failed. For
  // example, if the chevron is found but the date view is not, id still holds
  // iv_emergency_date_skeleton when the message is built.
  missingId: {
    id = R.id.iv_chevron_skeleton;
    ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (ivChevronSkeleton == null) {
      break missingId;
    }

    id = R.id.iv_emergency_date_skeleton;
    ImageView ivEmergencyDateSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (ivEmergencyDateSkeleton == null) {
      break missingId;
    }

    id = R.id.iv_emergency_price_skeleton;
    ImageView ivEmergencyPriceSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (ivEmergencyPriceSkeleton == null) {
      break missingId;
    }

    id = R.id.iv_emergency_volume_skeleton;
    ImageView ivEmergencyVolumeSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (ivEmergencyVolumeSkeleton == null) {
      break missingId;
    }

    id = R.id.iv_icon_skeleton;
    ImageView ivIconSkeleton = ViewBindings.findChildViewById(rootView, id);
    if (ivIconSkeleton == null) {
      break missingId;
    }

    return new ConsumptionEmergencyServiceItemSkeletonBinding((ConstraintLayout) rootView,
        ivChevronSkeleton, ivEmergencyDateSkeleton, ivEmergencyPriceSkeleton,
        ivEmergencyVolumeSkeleton, ivIconSkeleton);
  }
  // Reached only through a break. It turns the failing id into its resource name for the exception
  // message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
