/*
 * Holds seven child views of one layout together with its ConstraintLayout root, built either by
 * inflating the layout or by binding a tree already inflated from it. Both inflate overloads hand
 * their root to bind, the one caller of the private constructor, which only runs once every id has
 * been found. Each field is final, so a binding keeps pointing at the views it was created with.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.loyalty_program.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmptyBinding implements ViewBinding {
  /**
   * Private root, read through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivLoyaltyIcon;

  @NonNull
  public final LinearLayout llLoyalty;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvLoyaltyType;

  @NonNull
  public final TextView tvNoLoyalty;

  /**
   * Called only by bind after all seven views passed their null checks, so no field is ever null.
   */
  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull ImageView ivIllustration, @NonNull ImageView ivLoyaltyIcon,
      @NonNull LinearLayout llLoyalty, @NonNull TextView tvLoyalty, @NonNull TextView tvLoyaltyType,
      @NonNull TextView tvNoLoyalty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIllustration = ivIllustration;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.llLoyalty = llLoyalty;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyType = tvLoyaltyType;
    this.tvNoLoyalty = tvNoLoyalty;
  }

  /**
   * Typed as ConstraintLayout so callers get the root without casting it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so layout params are not generated for the root during inflation.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the new root comes back rather than the parent, then adds
   * it manually when asked; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order from btn_back to tv_no_loyalty; a view whose class differs from
   * the declared type throws ClassCastException at its assignment instead of counting as missing.
   */
  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left set and the lookup leaves the block.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_icon;
      ImageView ivLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.ll_loyalty;
      LinearLayout llLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_type;
      TextView tvLoyaltyType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyType == null) {
        break missingId;
      }

      id = R.id.tv_no_loyalty;
      TextView tvNoLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLoyalty == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout fails
      // this cast.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, btnBack, ivIllustration,
          ivLoyaltyIcon, llLoyalty, tvLoyalty, tvLoyaltyType, tvNoLoyalty);
    }
    // Example: if iv_loyalty_icon is absent, btn_back and iv_illustration have already passed, id
    // holds R.id.iv_loyalty_icon, and that single name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
