/*
 * Binds the info dialog layout to its two ImageViews, ivClose and ivInfo, under a ConstraintLayout
 * root. Both inflate overloads feed bind. bind needs both iv_close and iv_info to be present and
 * throws a NullPointerException naming the first one absent.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivInfo;

  private DialogInfoBinding(ConstraintLayout rootView, ImageView ivClose, ImageView ivInfo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. The parent, when non-null, only shapes the root's layout params
    // before the optional addView.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogInfoBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivClose == null) {
        break missingId;
      }

      // Reached only once iv_close was found, so a null here means iv_info alone is missing, and
      // the message will name it.
      id = R.id.iv_info;
      ImageView ivInfo = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivInfo == null) {
        break missingId;
      }

      return new DialogInfoBinding((ConstraintLayout) rootView, ivClose, ivInfo);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if the id is unknown
    // to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
