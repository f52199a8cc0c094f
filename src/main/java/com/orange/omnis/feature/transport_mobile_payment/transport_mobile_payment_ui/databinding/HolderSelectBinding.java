/*
 * Binds the holder_select layout to typed references: an icon image and a select text under a
 * LinearLayout root. Either inflate overload passes its new tree to bind. bind looks up each child
 * in turn and throws on the first absent one, so a returned object always holds non-null views.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class HolderSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvSelect;

  public static HolderSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HolderSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HolderSelectBinding(LinearLayout rootView, ImageView ivIcon, TextView tvSelect) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvSelect = tvSelect;
  }

  /**
   * The root must be a LinearLayout or the final cast throws ClassCastException. Children are
   * searched beneath the root, not on the root itself.
   */
  public static HolderSelectBinding bind(View rootView) {
    int id;

    // id is reassigned before each lookup so the message built on failure names the view that was
    // just searched for, here iv_icon.
    id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_select;
    TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
    if (tvSelect == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HolderSelectBinding((LinearLayout) rootView, ivIcon, tvSelect);
  }
}
