/*
 * Holds typed references to the three image views of the menu_item_skeleton layout. The inflate
 * overloads inflate the layout and hand its root to bind, which finds each child by id and builds
 * the instance. bind throws a NullPointerException naming the first id it cannot find. It also
 * casts the root to ConstraintLayout, so a root of another type fails with a ClassCastException.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MenuItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevronSkeleton;

  @NonNull
  public final ImageView ivMenuIconSkeleton;

  @NonNull
  public final ImageView ivMenuLabelSkeleton;

  private MenuItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChevronSkeleton, @NonNull ImageView ivMenuIconSkeleton,
      @NonNull ImageView ivMenuLabelSkeleton) {
    this.rootView = rootView;
    this.ivChevronSkeleton = ivChevronSkeleton;
    this.ivMenuIconSkeleton = ivMenuIconSkeleton;
    this.ivMenuLabelSkeleton = ivMenuLabelSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, with parent used only for layout
    // params. When attachToParent is true the root is added afterwards, and bind still receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.menu_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in this order. If both the chevron and the label are missing, only
      // iv_chevron_skeleton is named in the exception.
      id = R.id.iv_chevron_skeleton;
      ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon_skeleton;
      ImageView ivMenuIconSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIconSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_menu_label_skeleton;
      ImageView ivMenuLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuLabelSkeleton == null) {
        break missingId;
      }

      return new MenuItemSkeletonBinding((ConstraintLayout) rootView, ivChevronSkeleton,
          ivMenuIconSkeleton, ivMenuLabelSkeleton);
    }
    // Reached only through a break, with id holding the lookup that returned null. The message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
