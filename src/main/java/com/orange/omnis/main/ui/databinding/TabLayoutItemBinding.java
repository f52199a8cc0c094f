/*
 * Wraps the tab_layout_item layout: a LinearLayout root holding three ImageViews and a TextView
 * label, each exposed as a field once found. Callers either inflate the layout through inflate,
 * which hands the new view to bind, or pass an existing view straight to bind. bind resolves each
 * child by id and stops at the first absent one with an exception, so a returned object holds all
 * four views.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TabLayoutItemBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final ImageView ivTabIconBackground;

  @NonNull
  public final ImageView ivTabIconBorder;

  @NonNull
  public final TextView tvTabLabel;

  private TabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTabIcon,
      @NonNull ImageView ivTabIconBackground, @NonNull ImageView ivTabIconBorder,
      @NonNull TextView tvTabLabel) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.ivTabIconBackground = ivTabIconBackground;
    this.ivTabIconBorder = ivTabIconBorder;
    this.tvTabLabel = tvTabLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: null parent and attachToParent false, so no parent is
    // touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind always receives the layout's own root, not the parent;
    // when attachToParent is true the parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id at the
    // first missing child; e.g. if iv_tab_icon_border is absent, the two earlier views were found
    // and id holds iv_tab_icon_border.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_background;
      ImageView ivTabIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIconBackground == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_border;
      ImageView ivTabIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIconBorder == null) {
        break missingId;
      }

      id = R.id.tv_tab_label;
      TextView tvTabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLabel == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // fails here.
      return new TabLayoutItemBinding((LinearLayout) rootView, ivTabIcon, ivTabIconBackground,
          ivTabIconBorder, tvTabLabel);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
