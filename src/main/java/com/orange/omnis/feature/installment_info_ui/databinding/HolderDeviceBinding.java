/*
 * Gives typed access to one device row: an icon, the device name, an IMEI block with its text, and
 * a secure label, under a LinearLayoutCompat root. inflate creates the row and bind resolves all
 * five children in declaration order. The first one not found ends the search with a
 * NullPointerException naming its id, so a row is never bound partly. No nested layouts are
 * involved, so every field is a direct view reference.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.orange.omnis.feature.installment_info_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderDeviceBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * IconLayout is a custom view class, so the cast at lookup requires the layout to declare that
   * exact class or a subclass.
   */
  public final IconLayout ivDevice;

  /**
   * The IMEI container and its text view are separate fields. Changing the container affects the
   * whole block, while changing tvImei affects only the text.
   */
  public final LinearLayout llImei;

  public final TextView tvDeviceName;

  public final TextView tvImei;

  public final TextView tvSecure;

  private HolderDeviceBinding(LinearLayoutCompat rootView, IconLayout ivDevice,
      LinearLayout llImei, TextView tvDeviceName, TextView tvImei, TextView tvSecure) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.llImei = llImei;
    this.tvDeviceName = tvDeviceName;
    this.tvImei = tvImei;
    this.tvSecure = tvSecure;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static HolderDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderDeviceBinding bind(View rootView) {
    int id;
    missingId: {
      // The order is ivDevice, ll_imei, tv_device_name, tv_imei, tv_secure. Ids mix camel case and
      // snake case, and each must match the layout exactly.
      id = R.id.ivDevice;
      IconLayout ivDevice = (IconLayout) ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.ll_imei;
      LinearLayout llImei = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImei == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_secure;
      TextView tvSecure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecure == null) {
        break missingId;
      }

      // Four arguments after the root are views of overlapping types, and three are TextViews.
      // Swapping tvDeviceName, tvImei or tvSecure would still compile but would bind the wrong
      // text.
      return new HolderDeviceBinding((LinearLayoutCompat) rootView, ivDevice, llImei, tvDeviceName,
          tvImei, tvSecure);
    }
    // Runs only after a break, when id holds the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
