/*
 * Binds the layout_error_multiline layout, exposing an icon image and an error text beneath a
 * ConstraintLayout root. Inflation always goes through bind, which checks that both children exist
 * before it builds the holder. As a result, the public final fields are never null on a returned
 * object.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class LayoutErrorMultilineBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivIcon;

  public final TextView tvErrorText;

  public static LayoutErrorMultilineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutErrorMultilineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutErrorMultilineBinding(ConstraintLayout rootView, ImageView ivIcon,
      TextView tvErrorText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvErrorText = tvErrorText;
  }

  public static LayoutErrorMultilineBinding bind(View rootView) {
    int id;

    // The R.id.iv_icon constant is shared by every layout that uses that name. findChildViewById
    // resolves it within this root's subtree, so a view with the same ID elsewhere in the window
    // is not picked up.
    id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_error_text;
    TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
    if (tvErrorText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after both checks; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new LayoutErrorMultilineBinding((ConstraintLayout) rootView, ivIcon, tvErrorText);
  }
}
