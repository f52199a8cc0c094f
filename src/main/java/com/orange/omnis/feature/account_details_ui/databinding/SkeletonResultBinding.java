/*
 * Binds the skeleton placeholder for the result screen: a SkeletonLayout root exposed both through
 * getRoot and as slSkeleton, plus one placeholder view found by ID.
 */
package com.orange.omnis.feature.account_details_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orange.omnis.feature.account_details_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class SkeletonResultBinding implements ViewBinding {
  private final SkeletonLayout rootView;

  public final SkeletonLayout slSkeleton;

  public final View viewIcon;

  private SkeletonResultBinding(SkeletonLayout rootView,
      SkeletonLayout slSkeleton, View viewIcon) {
    this.rootView = rootView;
    this.slSkeleton = slSkeleton;
    this.viewIcon = viewIcon;
  }

  public SkeletonLayout getRoot() {
    return rootView;
  }

  public View getRootView() {
    return getRoot();
  }

  public static SkeletonResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates using parent for layout params only; attaching happens below when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.skeleton_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonResultBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a SkeletonLayout throws ClassCastException
      // before view_icon is searched for.
      SkeletonLayout slSkeleton = (SkeletonLayout) rootView;

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new SkeletonResultBinding((SkeletonLayout) rootView, slSkeleton, viewIcon);
    }
    // Only view_icon can be missing, so id here always holds its ID and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
