/*
 * Holds typed references to an icon layout: the FrameLayout root, exposed both as rootView and as
 * lIcon, and its child ImageView with id iv_icon. inflate creates the tree detached, optionally
 * attaches it to the parent, then bind looks up the child and builds the immutable holder.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class IconComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout lIcon;

  private IconComponentBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon,
      @NonNull FrameLayout lIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.lIcon = lIcon;
  }

  @NonNull
  public static IconComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out while id still holds the id that was not
    // found, so a single throw site below can report it by resource name.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // lIcon is the root itself, so it needs no lookup and cannot be missing; the cast fails with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout lIcon = (FrameLayout) rootView;

      return new IconComponentBinding((FrameLayout) rootView, ivIcon, lIcon);
    }
    // Reached only through the break; the message names the missing view, e.g. ending in
    // id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
