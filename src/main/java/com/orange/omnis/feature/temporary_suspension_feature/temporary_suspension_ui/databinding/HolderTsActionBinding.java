/*
 * Binds the holder_ts_action layout: a ConstraintLayout root with an IconLayout, a chevron image
 * and an action name text view. inflate inflates the layout, optionally attaches it to parent, and
 * passes the root to bind. bind checks the three children by id and throws a NullPointerException
 * for the first one missing. clItem is the root itself, so clItem and getRoot() return the same
 * object.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderTsActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the root view itself, not to a separate child, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final TextView tvActionName;

  private HolderTsActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull IconLayout ilIcon, @NonNull ImageView ivChevron,
      @NonNull TextView tvActionName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ilIcon = ilIcon;
    this.ivChevron = ivChevron;
    this.tvActionName = tvActionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTsActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root; parent only determines its layout
    // parameters.
    View root = inflater.inflate(R.layout.holder_ts_action, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTsActionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No lookup is made for clItem, so it can never be reported missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Checked first, so if several children are absent the message names il_icon.
      id = R.id.il_icon;
      IconLayout ilIcon = ViewBindings.findChildViewById(rootView, id);
      if (ilIcon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      return new HolderTsActionBinding((ConstraintLayout) rootView, clItem, ilIcon, ivChevron,
          tvActionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
