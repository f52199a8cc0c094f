/*
 * Binds the views of the menu_component layout to typed fields, so callers reach the chevron,
 * icon, texts and separator without repeated lookups. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every required child by id and builds the instance. It
 * throws a NullPointerException naming the first id it cannot find. The object holds only final
 * view references and keeps no other state.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MenuComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final IconLayout lMenuIcon;

  /**
   * Holds the same view as rootView, because bind casts the passed root to ConstraintLayout for
   * both fields. A root of any other type fails at that cast with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final View vSeparator;

  private MenuComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull IconLayout lMenuIcon, @NonNull ConstraintLayout root, @NonNull TextView tvMenuInfo,
      @NonNull TextView tvMenuName, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.lMenuIcon = lMenuIcon;
    this.root = root;
    this.tvMenuInfo = tvMenuInfo;
    this.tvMenuName = tvMenuName;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // params here. When attachToParent is true, the root is added with addView afterwards, and
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.menu_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in this order. If both the chevron and the separator are missing, only
      // iv_chevron is reported.
      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.l_menu_icon;
      IconLayout lMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (lMenuIcon == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_menu_info;
      TextView tvMenuInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuInfo == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new MenuComponentBinding((ConstraintLayout) rootView, ivChevron, lMenuIcon, root,
          tvMenuInfo, tvMenuName, vSeparator);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
