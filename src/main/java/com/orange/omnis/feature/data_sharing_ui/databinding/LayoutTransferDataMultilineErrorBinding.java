/*
 * Binds the layout_transfer_data_multiline_error layout, rooted in a ConstraintLayout, to a close
 * button, an icon and an error text. inflate builds the hierarchy and passes the root to bind.
 * bind resolves btn_dt_multiline_close, iv_icon and tv_error_text in that order and returns an
 * instance only when all three are present. On the first id that is not found, it throws a
 * NullPointerException that carries that id's resource name.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTransferDataMultilineErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, this holds the view found in the hierarchy under its id, not a copy, so
   * listeners or text set through it act on the displayed layout.
   */
  @NonNull
  public final Button btnDtMultilineClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvErrorText;

  private LayoutTransferDataMultilineErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDtMultilineClose, @NonNull ImageView ivIcon,
      @NonNull TextView tvErrorText) {
    this.rootView = rootView;
    this.btnDtMultilineClose = btnDtMultilineClose;
    this.ivIcon = ivIcon;
    this.tvErrorText = tvErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferDataMultilineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferDataMultilineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_transfer_data_multiline_error, parent, false);
    // A true attachToParent requires a non-null parent, and the view stays attached even if bind
    // then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static LayoutTransferDataMultilineErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. For example, a layout missing iv_icon breaks out with id
      // equal to R.id.iv_icon, and tv_error_text is not checked.
      id = R.id.btn_dt_multiline_close;
      Button btnDtMultilineClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDtMultilineClose == null) {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTransferDataMultilineErrorBinding((ConstraintLayout) rootView,
          btnDtMultilineClose, ivIcon, tvErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
