/*
 * Gives typed access to the views of the holder_per_line layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by ID in a fixed order and
 * wraps the three included sub-layouts in their own binding objects. It then builds the holder,
 * whose public fields are final. If any lookup fails, binding stops with a NullPointerException
 * that names the first missing resource.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderPerLineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExpend;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconLayout ilIcon;

  @NonNull
  public final ImageView ivChevron;

  /**
   * Built by LayoutErrorBinding.bind from the view found under layout_error, so that included
   * layout's own tv_error child must exist too.
   */
  @NonNull
  public final LayoutErrorBinding layoutError;

  /**
   * This field and layoutLastInvoice share one binding type, each built from a different included
   * view, so one sub-layout structure serves two sections.
   */
  @NonNull
  public final HolderExtraConsumBinding layoutExtraConsum;

  @NonNull
  public final HolderExtraConsumBinding layoutLastInvoice;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final ContentLoadingProgressBar pbLoading;

  @NonNull
  public final TextView tvMsisdn;

  @NonNull
  public final TextView tvPlanName;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private HolderPerLineBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clExpend,
      @NonNull View divider, @NonNull View divider2, @NonNull Guideline guideline,
      @NonNull IconLayout ilIcon, @NonNull ImageView ivChevron, @NonNull LayoutErrorBinding layoutError,
      @NonNull HolderExtraConsumBinding layoutExtraConsum,
      @NonNull HolderExtraConsumBinding layoutLastInvoice, @NonNull LinearLayout llData,
      @NonNull LinearLayout llLine, @NonNull ContentLoadingProgressBar pbLoading,
      @NonNull TextView tvMsisdn, @NonNull TextView tvPlanName) {
    this.rootView = rootView;
    this.clExpend = clExpend;
    this.divider = divider;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.ilIcon = ilIcon;
    this.ivChevron = ivChevron;
    this.layoutError = layoutError;
    this.layoutExtraConsum = layoutExtraConsum;
    this.layoutLastInvoice = layoutLastInvoice;
    this.llData = llData;
    this.llLine = llLine;
    this.pbLoading = pbLoading;
    this.tvMsisdn = tvMsisdn;
    this.tvPlanName = tvPlanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPerLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but attaching is always false here and done by hand
    // below, so bind receives the layout's own root rather than the parent. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.holder_per_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPerLineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is stored before each lookup, so a break leaves it at the first missing ID, and only that
    // one is reported even when several are absent. For example, if tv_msisdn is the first null
    // lookup, the message names the entry ending in id/tv_msisdn.
    missingId: {
      id = R.id.cl_expend;
      ConstraintLayout clExpend = ViewBindings.findChildViewById(rootView, id);
      if (clExpend == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.il_icon;
      IconLayout ilIcon = ViewBindings.findChildViewById(rootView, id);
      if (ilIcon == null) {
        break missingId;
      }

      id = R.id.iv_chevron;
      ImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.layout_error;
      View layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }
      // If tv_error is missing inside the included layout, the error is thrown from
      // LayoutErrorBinding.bind rather than from this block.
      LayoutErrorBinding binding_layoutError = LayoutErrorBinding.bind(layoutError);

      id = R.id.layout_extra_consum;
      View layoutExtraConsum = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtraConsum == null) {
        break missingId;
      }
      HolderExtraConsumBinding binding_layoutExtraConsum = HolderExtraConsumBinding.bind(layoutExtraConsum);

      id = R.id.layout_last_invoice;
      View layoutLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastInvoice == null) {
        break missingId;
      }
      HolderExtraConsumBinding binding_layoutLastInvoice = HolderExtraConsumBinding.bind(layoutLastInvoice);

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_msisdn;
      TextView tvMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new HolderPerLineBinding((ConstraintLayout) rootView, clExpend, divider, divider2,
          guideline, ilIcon, ivChevron, binding_layoutError, binding_layoutExtraConsum,
          binding_layoutLastInvoice, llData, llLine, pbLoading, tvMsisdn, tvPlanName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
