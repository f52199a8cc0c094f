/*
 * Binds the holder_insurance_device layout and exposes its icon, IMEI row and device name views as
 * typed fields. inflate builds the view tree and passes its root to bind. bind looks up the five
 * child views one after another and throws a NullPointerException naming the first id it cannot
 * find. An instance exists only when every lookup succeeded, so its fields are never null.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.installment_info_ui.R;

public final class HolderInsuranceDeviceBinding implements ViewBinding {
  /**
   * Layout root. bind casts the given view to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout llIcon;

  @NonNull
  public final LinearLayout llImei;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvImei;

  private HolderInsuranceDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout llIcon, @NonNull LinearLayout llImei, @NonNull TextView tvDeviceName,
      @NonNull TextView tvImei) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llIcon = llIcon;
    this.llImei = llImei;
    this.tvDeviceName = tvDeviceName;
    this.tvImei = tvImei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderInsuranceDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInsuranceDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root. With true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.holder_insurance_device, parent, false);
    // Callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInsuranceDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup and goes straight to the throw.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      FrameLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.ll_imei;
      LinearLayout llImei = ViewBindings.findChildViewById(rootView, id);
      if (llImei == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // This is the last lookup, and the binding is constructed only after it succeeds.
      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      return new HolderInsuranceDeviceBinding((LinearLayout) rootView, ivIcon, llIcon, llImei,
          tvDeviceName, tvImei);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
