/*
 * Binds the layout_wheel_of_fortune_multiline_error tree, giving typed access to a close button,
 * an icon and an error text view under a ConstraintLayout root. Callers either inflate the layout,
 * optionally adding it to a parent, or bind a view inflated elsewhere. Both paths end in bind,
 * which fails with the resource name of the first child it cannot find.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.universe_gamification_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutWheelOfFortuneMultilineErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorText;

  private LayoutWheelOfFortuneMultilineErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ImageView ivIcon, @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelOfFortuneMultilineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelOfFortuneMultilineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach and uses parent only for layout params; addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wheel_of_fortune_multiline_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelOfFortuneMultilineErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run btn_close, iv_icon, tv_error_text, and a break leaves id at the one that
    // failed.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      return new LayoutWheelOfFortuneMultilineErrorBinding((ConstraintLayout) rootView, btnClose,
          ivIcon, tvErrorText);
    }
    // For example, if tv_error_text alone is missing, the message ends with its
    // package:id/tv_error_text name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
