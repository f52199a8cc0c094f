/*
 * Binds the QR code scanner layout to a flash control image, a ViewFinderOverlay and a camera
 * PreviewView under a ConstraintLayout root. Both inflate overloads end in bind. bind resolves
 * ivFlashControl, overlay and pv_camera_preview in that order and constructs the binding only when
 * all three are found. The first id it cannot find is named in a NullPointerException, and a view
 * with a matching id but a different class throws ClassCastException at its cast.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;
import com.orange.omnis.feature.transport_mobile_payment_ui.barcode.ViewFinderOverlay;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTmpQrCodeScannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivFlashControl;

  public final ViewFinderOverlay overlay;

  /**
   * The CameraX preview surface; this binding only holds it and does not start or configure the
   * camera.
   */
  public final PreviewView pvCameraPreview;

  private FragmentTmpQrCodeScannerBinding(ConstraintLayout rootView, ImageView ivFlashControl,
      ViewFinderOverlay overlay, PreviewView pvCameraPreview) {
    this.rootView = rootView;
    this.ivFlashControl = ivFlashControl;
    this.overlay = overlay;
    this.pvCameraPreview = pvCameraPreview;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTmpQrCodeScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTmpQrCodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tmp_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTmpQrCodeScannerBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This id is camelCase while the other two use underscores; the resource name in any error
      // shows it in that form.
      id = R.id.ivFlashControl;
      ImageView ivFlashControl = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivFlashControl == null) {
        break missingId;
      }

      id = R.id.overlay;
      ViewFinderOverlay overlay = ((ViewFinderOverlay) ViewBindings.findChildViewById(rootView, id));
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pv_camera_preview;
      PreviewView pvCameraPreview = ((PreviewView) ViewBindings.findChildViewById(rootView, id));
      if (pvCameraPreview == null) {
        break missingId;
      }

      return new FragmentTmpQrCodeScannerBinding((ConstraintLayout) rootView, ivFlashControl,
          overlay, pvCameraPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A failure here means no binding object is returned, so a caller never receives one with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
