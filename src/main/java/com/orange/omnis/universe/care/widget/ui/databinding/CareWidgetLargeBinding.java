/*
 * Finds the views of care_widget_large by id and keeps them in final fields. The root
 * RelativeLayout is also exposed as lCareWidget, so ten fields cover nine id lookups plus the
 * root. inflate inflates the layout without attaching it, adds it to the parent only when
 * attachToParent is true, and then calls bind. bind checks the ids in a fixed order and throws
 * NullPointerException naming the first one missing. Unlike the medium and data-only layouts, this
 * layout has a last-invoice container and keeps l_refresh as a plain FrameLayout.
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

public final class CareWidgetLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotAuthenticated;

  @NonNull
  public final LinearLayout lAuthenticatedLeftView;

  @NonNull
  public final FrameLayout lAuthenticatedRightView;

  /**
   * The same object as rootView, since the layout's root carries this role; it is not found by id.
   */
  @NonNull
  public final RelativeLayout lCareWidget;

  /**
   * Found only in this layout among the widget bindings shown here.
   */
  @NonNull
  public final LinearLayout lLastInvoice;

  @NonNull
  public final LinearLayout lMessage;

  /**
   * Held as a plain FrameLayout, whereas the medium and data-only bindings wrap l_refresh in
   * CareWidgetRefreshViewBinding.
   */
  @NonNull
  public final FrameLayout lRefresh;

  @NonNull
  public final FrameLayout lSkeletonContainer;

  @NonNull
  public final FrameLayout lVerticalGuideline;

  private CareWidgetLargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivNotAuthenticated, @NonNull LinearLayout lAuthenticatedLeftView,
      @NonNull FrameLayout lAuthenticatedRightView, @NonNull RelativeLayout lCareWidget,
      @NonNull LinearLayout lLastInvoice, @NonNull LinearLayout lMessage,
      @NonNull FrameLayout lRefresh, @NonNull FrameLayout lSkeletonContainer,
      @NonNull FrameLayout lVerticalGuideline) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivNotAuthenticated = ivNotAuthenticated;
    this.lAuthenticatedLeftView = lAuthenticatedLeftView;
    this.lAuthenticatedRightView = lAuthenticatedRightView;
    this.lCareWidget = lCareWidget;
    this.lLastInvoice = lLastInvoice;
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
  public static CareWidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that belongs to no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, not the parent, which is what
    // bind needs. The addView below does the attaching, and it fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.care_widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareWidgetLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this labelled block, leaving id set to that
    // view's id so the throw after the block can name it. Example: if iv_logo is present but
    // iv_not_authenticated is absent, the message names iv_not_authenticated and none of the later
    // ids are checked.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_not_authenticated;
      ImageView ivNotAuthenticated = ViewBindings.findChildViewById(rootView, id);
      if (ivNotAuthenticated == null) {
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

      // A root that is not a RelativeLayout fails this cast with ClassCastException rather than
      // with the missing-id exception.
      RelativeLayout lCareWidget = (RelativeLayout) rootView;

      id = R.id.l_last_invoice;
      LinearLayout lLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoice == null) {
        break missingId;
      }

      id = R.id.l_message;
      LinearLayout lMessage = ViewBindings.findChildViewById(rootView, id);
      if (lMessage == null) {
        break missingId;
      }

      id = R.id.l_refresh;
      FrameLayout lRefresh = ViewBindings.findChildViewById(rootView, id);
      if (lRefresh == null) {
        break missingId;
      }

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

      // Reached only when all nine lookups succeeded, so every @NonNull field is filled.
      return new CareWidgetLargeBinding((RelativeLayout) rootView, ivLogo, ivNotAuthenticated,
          lAuthenticatedLeftView, lAuthenticatedRightView, lCareWidget, lLastInvoice, lMessage,
          lRefresh, lSkeletonContainer, lVerticalGuideline);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
