/*
 * Binds the layout_data_sharing_main layout, rooted in a ConstraintLayout, to its action button,
 * illustration, scroll container and description text. inflate produces the view tree and forwards
 * its root to bind. bind resolves the four ids in a fixed order and creates the instance only if
 * all of them resolve, so callers can use every field without null checks. The first id that is
 * not found is reported through a NullPointerException carrying its resource name.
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
import androidx.core.widget.NestedScrollView;

import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDataSharingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTdAction;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * bind casts the view under nsv_scroll to NestedScrollView, so a view of another class there
   * throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView nsvScroll;

  @NonNull
  public final TextView tvDescription;

  private LayoutDataSharingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTdAction, @NonNull ImageView ivIllustration,
      @NonNull NestedScrollView nsvScroll, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnTdAction = btnTdAction;
    this.ivIllustration = ivIllustration;
    this.nsvScroll = nsvScroll;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataSharingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataSharingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.layout_data_sharing_main, parent, false);
    // Attaching happens here instead, before bind runs, and requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static LayoutDataSharingMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with btn_td_action and iv_illustration present but nsv_scroll missing, the third
      // check breaks out with id equal to R.id.nsv_scroll, and tv_description is never looked up.
      id = R.id.btn_td_action;
      Button btnTdAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTdAction == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.nsv_scroll;
      NestedScrollView nsvScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvScroll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires the layout's root to
      // be a ConstraintLayout.
      return new LayoutDataSharingMainBinding((ConstraintLayout) rootView, btnTdAction,
          ivIllustration, nsvScroll, tvDescription);
    }
    // Uses the id left by the failed lookup to name the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
