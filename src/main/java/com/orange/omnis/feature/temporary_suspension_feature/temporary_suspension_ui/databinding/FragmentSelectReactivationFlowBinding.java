/*
 * Binds the fragment_select_reactivation_flow layout: a ConstraintLayout root holding a divider,
 * an image, a scroll container, a RecyclerView and three text views. The inflate overloads inflate
 * the layout, optionally attach it to a parent, and hand the result to bind. bind resolves each
 * child by id and fails on the first one that is absent. The RecyclerView reference is only
 * located here; nothing in this class sets an adapter or layout manager on it.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private, so a caller never sees a
 * binding with a missing view.
 */
public final class FragmentSelectReactivationFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView laAnim;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvSelector;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectFlow;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectReactivationFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView laAnim, @NonNull NestedScrollView nvScroll,
      @NonNull RecyclerView rvSelector, @NonNull TextView tvDescription,
      @NonNull TextView tvSelectFlow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.laAnim = laAnim;
    this.nvScroll = nvScroll;
    this.rvSelector = rvSelector;
    this.tvDescription = tvDescription;
    this.tvSelectFlow = tvSelectFlow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectReactivationFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so the new root is neither attached nor sized
    // for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectReactivationFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the returned view is always the layout's root
    // and never parent.
    View root = inflater.inflate(R.layout.fragment_select_reactivation_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectReactivationFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the fixed order written here, which is alphabetical by id name. The reported
    // id is therefore the first absent one in this order, which need not be the first in the
    // layout. If both rv_selector and tv_title are missing, only rv_selector is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.la_anim;
      ImageView laAnim = ViewBindings.findChildViewById(rootView, id);
      if (laAnim == null) {
        break missingId;
      }

      id = R.id.nv_scroll;
      NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      id = R.id.rv_selector;
      // Found by id regardless of visibility, so the layout must declare rv_selector even if the
      // screen hides it.
      RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSelector == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_select_flow;
      TextView tvSelectFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFlow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectReactivationFlowBinding((ConstraintLayout) rootView, divider, laAnim,
          nvScroll, rvSelector, tvDescription, tvSelectFlow, tvTitle);
    }
    // getResources().getResourceName maps the numeric id back to its package:id/name form, so the
    // exception message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
