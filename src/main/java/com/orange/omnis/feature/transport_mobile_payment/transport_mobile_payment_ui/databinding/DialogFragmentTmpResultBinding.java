/*
 * Binds the result dialog layout to a nested ConstraintLayout clRoot, an icon ImageView, and title
 * and message TextViews. inflate builds the tree from the layout and passes it to bind. bind
 * fetches cl_root, iv_icon, tv_message and tv_title in that order and builds the binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentTmpResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A descendant found by the id cl_root and distinct from rootView. The lookup searches only
   * below the root, so a root carrying that id would not match.
   */
  public final ConstraintLayout clRoot;

  public final ImageView ivIcon;

  public final TextView tvMessage;

  public final TextView tvTitle;

  private DialogFragmentTmpResultBinding(ConstraintLayout rootView, ConstraintLayout clRoot,
      ImageView ivIcon, TextView tvMessage, TextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentTmpResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentTmpResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_tmp_result, parent, false);
    // attachToParent set to true with a null parent fails on addView; inflate(inflater) avoids
    // this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentTmpResultBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cl_root;
      // Returns null when rootView is not a ViewGroup, which breaks to the error naming cl_root.
      ConstraintLayout clRoot = ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id));
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ((ImageView) ViewBindings.findChildViewById(rootView, id));
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout and kept separate from clRoot; getRoot returns
      // this outer view.
      return new DialogFragmentTmpResultBinding((ConstraintLayout) rootView, clRoot, ivIcon,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
