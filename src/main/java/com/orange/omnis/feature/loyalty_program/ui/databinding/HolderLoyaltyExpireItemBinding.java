/*
 * Binds a LinearLayout root and two TextViews from one layout, either by inflating it or from a
 * view already inflated from it; both inflate overloads go through bind, which throws if either
 * TextView id is absent.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.loyalty_program.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderLoyaltyExpireItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvLoyalty;

  /**
   * Only bind calls this, with both text views already found.
   */
  private HolderLoyaltyExpireItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpire,
      @NonNull TextView tvLoyalty) {
    this.rootView = rootView;
    this.tvExpire = tvExpire;
    this.tvLoyalty = tvLoyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLoyaltyExpireItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the new root rather than the parent;
   * attaching happens afterwards by hand and then needs a non-null parent.
   */
  @NonNull
  public static HolderLoyaltyExpireItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_loyalty_expire_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tv_expire before tv_loyalty, and casts the root to LinearLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  public static HolderLoyaltyExpireItemBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left set and the lookup leaves the block.
    int id;
    missingId: {
      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      return new HolderLoyaltyExpireItemBinding((LinearLayout) rootView, tvExpire, tvLoyalty);
    }
    // If tv_expire is found but tv_loyalty is not, id holds R.id.tv_loyalty and the message names
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
