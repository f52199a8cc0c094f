/*
 * Binds the result layout, giving typed access to its close button, icon and title along with the
 * root. inflate creates the tree from the layout resource and hands it to bind, which resolves
 * each child by ID and throws if one is absent.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.orange.omnis.feature.account_details_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnClose;

  /**
   * Set to the root itself in bind rather than found by ID, so it is the same object that getRoot
   * returns.
   */
  public final ConstraintLayout clCreditResult;

  public final ShapeableImageView ivIcon;

  public final MaterialTextView tvTitle;

  private LayoutResultBinding(ConstraintLayout rootView, MaterialButton btnClose,
      ConstraintLayout clCreditResult, ShapeableImageView ivIcon,
      MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clCreditResult = clCreditResult;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static LayoutResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take parent's layout params without being
    // added; the add below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutResultBinding bind(View rootView) {
    // Updated before each lookup so that after a break it still names the view not found; the
    // checks run btn_close, then iv_icon, then tv_title.
    int id;
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a ConstraintLayout, before iv_icon and
      // tv_title are looked up.
      ConstraintLayout clCreditResult = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutResultBinding((ConstraintLayout) rootView, btnClose, clCreditResult, ivIcon,
          tvTitle);
    }
    // Resolves the stored ID to a resource name for the message, which names only the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
