/*
 * Binds the fragment_select_subscription layout. It has a ConstraintLayout root and fifteen
 * required children, among them a button, a radio button, a RecyclerView, two nested
 * ConstraintLayouts and five text views. inflate inflates the layout without attaching, attaches
 * it to parent only when asked, then calls bind. bind checks each id in turn and throws a
 * NullPointerException naming the first one absent. The returned object owns no state beyond these
 * final view references; getRoot hands back the root typed as ConstraintLayout.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectSubscriptionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its declared type matches the cast in bind, so
   * getRoot can return ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llMyPlan;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final RecyclerView rvSelector;

  /**
   * A second ConstraintLayout inside the root, separate from clData. Both must exist in the layout
   * even if only one is visible at a time, because bind requires every id.
   */
  @NonNull
  public final ConstraintLayout skeletonSelectSubscription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewSubscriptions;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen positional parameters, including two View and five TextView arguments in a row.
   * Swapping two of the same type in the call inside bind would still compile but would point
   * fields at the wrong views, so that call must follow this order exactly.
   */
  private FragmentSelectSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clData, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView ivImage, @NonNull LinearLayout llMyPlan,
      @NonNull NestedScrollView nvScroll, @NonNull RadioButton rbSelect,
      @NonNull RecyclerView rvSelector, @NonNull ConstraintLayout skeletonSelectSubscription,
      @NonNull TextView tvDescription, @NonNull TextView tvNewSubscriptions,
      @NonNull TextView tvSelect, @NonNull TextView tvSubscription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clData = clData;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivImage = ivImage;
    this.llMyPlan = llMyPlan;
    this.nvScroll = nvScroll;
    this.rbSelect = rbSelect;
    this.rvSelector = rvSelector;
    this.skeletonSelectSubscription = skeletonSelectSubscription;
    this.tvDescription = tvDescription;
    this.tvNewSubscriptions = tvNewSubscriptions;
    this.tvSelect = tvSelect;
    this.tvSubscription = tvSubscription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container is used for layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters only. Attaching is deferred to the explicit
    // addView so that this always returns the inflated root.
    View root = inflater.inflate(R.layout.fragment_select_subscription, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is overwritten before every lookup, so after a break it holds exactly the id that failed.
    // With fifteen checks, a layout missing only tv_title performs all fourteen earlier lookups
    // successfully before throwing on the last one.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // Lookup is by id alone, so a hidden view still satisfies the check; only removing the id
      // from the layout makes it fail.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_my_plan;
      LinearLayout llMyPlan = ViewBindings.findChildViewById(rootView, id);
      if (llMyPlan == null) {
        break missingId;
      }

      id = R.id.nv_scroll;
      NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.rv_selector;
      RecyclerView rvSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvSelector == null) {
        break missingId;
      }

      id = R.id.skeleton_select_subscription;
      // Must be a ConstraintLayout (or subclass) in the XML. Otherwise the assignment through the
      // generic return type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout skeletonSelectSubscription = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSelectSubscription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_new_subscriptions;
      TextView tvNewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (tvNewSubscriptions == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_subscription;
      TextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen children were found. A root of another type
      // throws ClassCastException here.
      return new FragmentSelectSubscriptionBinding((ConstraintLayout) rootView, btnNext, clData,
          divider, divider2, ivImage, llMyPlan, nvScroll, rbSelect, rvSelector,
          skeletonSelectSubscription, tvDescription, tvNewSubscriptions, tvSelect, tvSubscription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
