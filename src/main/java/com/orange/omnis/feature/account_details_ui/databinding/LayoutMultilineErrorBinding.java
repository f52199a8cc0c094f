/*
 * Binds the multiline error layout, exposing its close button, icon and error text as typed
 * fields. Callers inflate the layout resource or pass an existing root to bind, which resolves the
 * three children and fails when any of them is absent.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.account_details_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutMultilineErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnClose;

  public final ImageView ivIcon;

  public final TextView tvErrorText;

  private LayoutMultilineErrorBinding(ConstraintLayout rootView, Button btnClose,
      ImageView ivIcon, TextView tvErrorText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvErrorText = tvErrorText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static LayoutMultilineErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMultilineErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies layout params; attaching happens in the
    // next step only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiline_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMultilineErrorBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view; with the
    // checks ordered btn_close, iv_icon, tv_error_text, only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here even after all three children are found.
      return new LayoutMultilineErrorBinding((ConstraintLayout) rootView, btnClose, ivIcon,
          tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
