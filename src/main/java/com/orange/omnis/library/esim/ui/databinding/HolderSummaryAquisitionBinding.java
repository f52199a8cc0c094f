/*
 * Holds references to the views of the holder_summary_aquisition layout, whose ConstraintLayout
 * root contains an icon ImageView, a details LinearLayout and title and description TextViews.
 * inflate builds the view tree and passes its root to bind. bind checks the four children one by
 * one and creates the instance only when all of them are found, so no public field is ever null.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;

public final class HolderSummaryAquisitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMsisdnIcon;

  @NonNull
  public final LinearLayout lDetails;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private HolderSummaryAquisitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMsisdnIcon, @NonNull LinearLayout lDetails,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMsisdnIcon = ivMsisdnIcon;
    this.lDetails = lDetails;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSummaryAquisitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSummaryAquisitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument passed to the inflater stays false so that the returned view is the
    // layout root that bind expects. The manual addView then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.holder_summary_aquisition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSummaryAquisitionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The children are searched in a fixed order: iv_msisdn_icon, l_details, tv_description,
    // tv_title. On a break, id holds the one that failed. For example, if only tv_title is
    // missing, the first three lookups succeed and the error names tv_title.
    missingId: {
      id = R.id.iv_msisdn_icon;
      ImageView ivMsisdnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsisdnIcon == null) {
        break missingId;
      }

      // l_details is found as a child of the root, unlike the LinearLayout fields that alias the
      // root in other bindings, so it can be missing and trigger the error.
      id = R.id.l_details;
      LinearLayout lDetails = ViewBindings.findChildViewById(rootView, id);
      if (lDetails == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new HolderSummaryAquisitionBinding((ConstraintLayout) rootView, ivMsisdnIcon,
          lDetails, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
