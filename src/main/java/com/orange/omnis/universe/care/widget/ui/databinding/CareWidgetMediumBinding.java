/*
 * Finds the views of care_widget_medium by id and keeps them in final fields. The root
 * RelativeLayout is also exposed as lCareWidget, and l_refresh is wrapped in its own
 * CareWidgetRefreshViewBinding. inflate inflates the layout without attaching it, adds it to the
 * parent only when attachToParent is true, and then calls bind. bind checks eight ids in a fixed
 * order and throws NullPointerException naming the first one missing. Compared with the large
 * layout, it looks up iv_not_authenticated_medium instead of iv_not_authenticated and has no
 * last-invoice view.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotAuthenticatedMedium;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final FrameLayout lAuthenticatedRightView;

  /**
   * The same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final RelativeLayout lCareWidget;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * A nested binding, so the refresh layout's own children are available through it, unlike the
   * plain FrameLayout in the large binding.
   */
  @NonNull
  public final CareWidgetRefreshViewBinding lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  @NonNull
  public final FrameLayout lVerticalGuideline;

  private CareWidgetMediumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNotAuthenticatedMedium,
      @NonNull LinearLayout lAuthenticatedLeftView,
      @NonNull FrameLayout lAuthenticatedRightView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lMessage, @NonNull CareWidgetRefreshViewBinding lRefresh,
      @NonNull FrameLayout lSkeletonContainer, @NonNull FrameLayout lVerticalGuideline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNotAuthenticatedMedium = ivNotAuthenticatedMedium;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lAuthenticatedRightView = lAuthenticatedRightView;
    this.lCareWidget = lCareWidget;
    this.lMessage = lMessage;
    this.lRefresh = lRefresh;
    this.lSkeletonContainer = lSkeletonContainer;
    this.lVerticalGuideline = lVerticalGuideline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent. Attaching
    // is done by the addView below, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.care_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetMediumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labelled block with id still holding the
    // missing id, and the throw after the block reports it. Example: a layout lacking only
    // l_skeleton_container passes the first five checks and then fails, naming
    // l_skeleton_container.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_not_authenticated_medium;
      ImageView ivNotAuthenticatedMedium = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthenticatedMedium == null) {
        break missingId;
      }

      id = R.id.l_authenticated_left_view;
      LinearLayout lAuthenticatedLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedLeftView == null) {
        break missingId;
      }

      id = R.id.l_authenticated_right_view;
      FrameLayout lAuthenticatedRightView = ViewBindings.findChildViewById(rootView, id);
      if (lAuthenticatedRightView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-id exception.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      View lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so a failure inside the refresh layout
      // surfaces before l_skeleton_container or l_vertical_guideline are checked.
      CareWidgetRefreshViewBinding binding_lRefresh = CareWidgetRefreshViewBinding.bind(lRefresh);

      id = R.id.l_skeleton_container;
      FrameLayout lSkeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (lSkeletonContainer == null) {
        break missingId;
      }

      id = R.id.l_vertical_guideline;
      FrameLayout lVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lVerticalGuideline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all @NonNull fields hold real views.
      return new CareWidgetMediumBinding((RelativeLayout) rootView, ivLogo,
          ivNotAuthenticatedMedium, lAuthenticatedLeftView, lAuthenticatedRightView, lCareWidget,
          lMessage, binding_lRefresh, lSkeletonContainer, lVerticalGuideline);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
