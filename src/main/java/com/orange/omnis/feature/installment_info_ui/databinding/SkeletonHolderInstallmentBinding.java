/*
 * Binds the skeleton_holder_installment layout and gives typed access to its device container,
 * icon, IMEI row and tvDevice view. inflate builds the tree and passes the root to bind. bind
 * finds the four child views in turn and throws a NullPointerException naming the first missing
 * id, so only a complete set yields an instance. tvDevice is held as an ImageView, so callers
 * handle it as an image view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.installment_info_ui.R;

public final class SkeletonHolderInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llImei;

  /**
   * Looked up as an ImageView, so the layout's element with this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView tvDevice;

  private SkeletonHolderInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDevice, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llImei, @NonNull ImageView tvDevice) {
    this.rootView = rootView;
    this.clDevice = clDevice;
    this.ivIcon = ivIcon;
    this.llImei = llImei;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHolderInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHolderInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root itself comes back for bind to cast to
    // LinearLayout.
    View root = inflater.inflate(R.layout.skeleton_holder_installment, parent, false);
    // A non-null parent is required when attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHolderInstallmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, with id naming the missing view.
    missingId: {
      id = R.id.clDevice;
      ConstraintLayout clDevice = ViewBindings.findChildViewById(rootView, id);
      if (clDevice == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llImei;
      LinearLayout llImei = ViewBindings.findChildViewById(rootView, id);
      if (llImei == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ImageView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      // Reached only when clDevice, ivIcon, llImei and tvDevice were all found.
      return new SkeletonHolderInstallmentBinding((LinearLayout) rootView, clDevice, ivIcon,
          llImei, tvDevice);
    }
    // Converts the id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
