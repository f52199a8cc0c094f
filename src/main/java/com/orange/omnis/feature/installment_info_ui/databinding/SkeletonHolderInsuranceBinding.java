/*
 * Binds the views of the skeleton_holder_insurance layout to typed fields. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up clDevice, ivIcon, llImei and
 * tvDevice in that order, and builds the binding only when all four are found. The first id that
 * finds nothing stops the lookup, and a NullPointerException names that id's resource. The root
 * itself must be a LinearLayout, since bind casts it to one.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.installment_info_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkeletonHolderInsuranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llImei;

  /**
   * An ImageView, because bind casts whatever it finds under R.id.tvDevice to that type.
   */
  @NonNull
  public final ImageView tvDevice;

  private SkeletonHolderInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ImageView ivIcon, @NonNull LinearLayout llImei,
      @NonNull ImageView tvDevice) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivIcon = ivIcon;
    this.llImei = llImei;
    this.tvDevice = tvDevice;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same LinearLayout as getRoot, typed only as View.
   */
  public View getRoot_2() {
    return getRoot();
  }

  @NonNull
  public static SkeletonHolderInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters and
    // attaching is done by the next step. A true flag with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.skeleton_holder_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.clDevice;
      ConstraintLayout clDevice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llImei;
      LinearLayout llImei = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImei == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ImageView tvDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      return new SkeletonHolderInsuranceBinding((LinearLayout) rootView, clDevice, ivIcon, llImei,
          tvDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
