/*
 * Holds direct references to the views of the scratch-card camera capture layout: a preview
 * surface, a scan box overlay, a hint text and a validate button inside a ConstraintLayout root.
 * inflate creates the layout and passes the root to bind. bind looks up each required child by id,
 * then either builds the holder or throws an exception naming the first missing id. Unlike the
 * data-binding types, it keeps no variables and no dirty state.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.topup.scratchcard.ScanBox;
import com.orange.omnis.topup.ui.R;

public final class ScratchCardOcrCaptureActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btValidate;

  @NonNull
  public final RelativeLayout lScanLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ScanBox scanBox;

  @NonNull
  public final TextView tvHint;

  private ScratchCardOcrCaptureActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btValidate, @NonNull RelativeLayout lScanLayout,
      @NonNull PreviewView previewView, @NonNull ScanBox scanBox, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btValidate = btValidate;
    this.lScanLayout = lScanLayout;
    this.previewView = previewView;
    this.scanBox = scanBox;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScratchCardOcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScratchCardOcrCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterward, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.scratch_card_ocr_capture_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScratchCardOcrCaptureActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break the id variable names the
    // first view not found.
    missingId: {
      id = R.id.bt_validate;
      Button btValidate = ViewBindings.findChildViewById(rootView, id);
      if (btValidate == null) {
        break missingId;
      }

      id = R.id.l_scan_layout;
      RelativeLayout lScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (lScanLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanBox;
      ScanBox scanBox = ViewBindings.findChildViewById(rootView, id);
      if (scanBox == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // would throw ClassCastException.
      return new ScratchCardOcrCaptureActivityBinding((ConstraintLayout) rootView, btValidate,
          lScanLayout, previewView, scanBox, tvHint);
    }
    // Example: if tv_hint is absent, id still holds R.id.tv_hint, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
