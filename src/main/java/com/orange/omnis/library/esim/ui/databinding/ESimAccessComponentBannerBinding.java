/*
 * Binds the e_sim_access_component_banner layout, a ConstraintLayout root holding an icon and two
 * text views, to typed fields. Both inflate overloads produce a detached view, attach it to the
 * parent only when asked, and hand it to bind. bind looks up the three children in order and, if
 * any is missing, throws with the resource name of that id.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ESimAccessComponentBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProceed;

  private ESimAccessComponentBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvProceed) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ESimAccessComponentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the banner comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ESimAccessComponentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the addView below is the only attach and the
    // returned root is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.e_sim_access_component_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ESimAccessComponentBannerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id left at
    // the view that was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a view inflated from another layout fails with
      // ClassCastException rather than the missing-id error.
      return new ESimAccessComponentBannerBinding((ConstraintLayout) rootView, ivIcon, tvName,
          tvProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
