/*
 * Holds direct references to the placeholder views of an invoice detail skeleton: one graph image,
 * five legend rows of disc, label and price images, and a ConstraintLayout. Instances come only
 * from the static inflate or bind methods, and both end in bind, which finds all seventeen child
 * views by id before calling the private constructor. inflate first adds the layout's views into a
 * parent supplied by the caller and then binds that parent, so the resulting root is the parent
 * itself rather than a new view. Every field is final and set once, so a binding reflects the view
 * tree as it was when bind ran.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.invoices.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so callers can treat it like any other binding and reach the root through
 * getRoot.
 */
public final class InvoiceDetailSkeletonMergeBinding
    implements ViewBinding {
  /**
   * The view that bind searched under; after inflate this is the parent passed in, not a view
   * created by the inflation.
   */
  private final View rootView;

  public final ImageView ivInvoiceGraphSkeleton;

  /**
   * The legend fields come in five numbered groups of three (disc, label and price), and each is
   * non-null once an instance exists because bind refuses to construct one otherwise.
   */
  public final ImageView ivInvoiceLegend1DiscSkeleton;

  public final ImageView ivInvoiceLegend1LabelSkeleton;

  public final ImageView ivInvoiceLegend1PriceSkeleton;

  public final ImageView ivInvoiceLegend2DiscSkeleton;

  public final ImageView ivInvoiceLegend2LabelSkeleton;

  public final ImageView ivInvoiceLegend2PriceSkeleton;

  public final ImageView ivInvoiceLegend3DiscSkeleton;

  public final ImageView ivInvoiceLegend3LabelSkeleton;

  public final ImageView ivInvoiceLegend3PriceSkeleton;

  public final ImageView ivInvoiceLegend4DiscSkeleton;

  public final ImageView ivInvoiceLegend4LabelSkeleton;

  public final ImageView ivInvoiceLegend4PriceSkeleton;

  public final ImageView ivInvoiceLegend5DiscSkeleton;

  public final ImageView ivInvoiceLegend5LabelSkeleton;

  public final ImageView ivInvoiceLegend5PriceSkeleton;

  /**
   * A layout found below the root by id, separate from rootView itself.
   */
  public final ConstraintLayout lInvoiceDetailSkeleton;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the arguments follow the same order as the fields.
   */
  private InvoiceDetailSkeletonMergeBinding(View rootView,
      ImageView ivInvoiceGraphSkeleton, ImageView ivInvoiceLegend1DiscSkeleton,
      ImageView ivInvoiceLegend1LabelSkeleton,
      ImageView ivInvoiceLegend1PriceSkeleton,
      ImageView ivInvoiceLegend2DiscSkeleton,
      ImageView ivInvoiceLegend2LabelSkeleton,
      ImageView ivInvoiceLegend2PriceSkeleton,
      ImageView ivInvoiceLegend3DiscSkeleton,
      ImageView ivInvoiceLegend3LabelSkeleton,
      ImageView ivInvoiceLegend3PriceSkeleton,
      ImageView ivInvoiceLegend4DiscSkeleton,
      ImageView ivInvoiceLegend4LabelSkeleton,
      ImageView ivInvoiceLegend4PriceSkeleton,
      ImageView ivInvoiceLegend5DiscSkeleton,
      ImageView ivInvoiceLegend5LabelSkeleton,
      ImageView ivInvoiceLegend5PriceSkeleton,
      ConstraintLayout lInvoiceDetailSkeleton) {
    this.rootView = rootView;
    this.ivInvoiceGraphSkeleton = ivInvoiceGraphSkeleton;
    this.ivInvoiceLegend1DiscSkeleton = ivInvoiceLegend1DiscSkeleton;
    this.ivInvoiceLegend1LabelSkeleton = ivInvoiceLegend1LabelSkeleton;
    this.ivInvoiceLegend1PriceSkeleton = ivInvoiceLegend1PriceSkeleton;
    this.ivInvoiceLegend2DiscSkeleton = ivInvoiceLegend2DiscSkeleton;
    this.ivInvoiceLegend2LabelSkeleton = ivInvoiceLegend2LabelSkeleton;
    this.ivInvoiceLegend2PriceSkeleton = ivInvoiceLegend2PriceSkeleton;
    this.ivInvoiceLegend3DiscSkeleton = ivInvoiceLegend3DiscSkeleton;
    this.ivInvoiceLegend3LabelSkeleton = ivInvoiceLegend3LabelSkeleton;
    this.ivInvoiceLegend3PriceSkeleton = ivInvoiceLegend3PriceSkeleton;
    this.ivInvoiceLegend4DiscSkeleton = ivInvoiceLegend4DiscSkeleton;
    this.ivInvoiceLegend4LabelSkeleton = ivInvoiceLegend4LabelSkeleton;
    this.ivInvoiceLegend4PriceSkeleton = ivInvoiceLegend4PriceSkeleton;
    this.ivInvoiceLegend5DiscSkeleton = ivInvoiceLegend5DiscSkeleton;
    this.ivInvoiceLegend5LabelSkeleton = ivInvoiceLegend5LabelSkeleton;
    this.ivInvoiceLegend5PriceSkeleton = ivInvoiceLegend5PriceSkeleton;
    this.lInvoiceDetailSkeleton = lInvoiceDetailSkeleton;
  }

  /**
   * Returns the view given to bind, which after inflate is the caller's parent group.
   */
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent because the layout is inflated straight into it and the parent
   * becomes the binding root.
   */
  public static InvoiceDetailSkeletonMergeBinding inflate(
      LayoutInflater inflater, ViewGroup parent) {
    // The null check comes before inflation, so nothing is added to any view tree when the
    // argument is missing.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated views to parent; its
    // return value is not needed because bind searches parent directly.
    inflater.inflate(R.layout.invoice_detail_skeleton_merge, parent);
    // Calling inflate twice on the same parent adds a second copy of the views, and bind then
    // resolves each id to whichever match its search meets first.
    return bind(parent);
  }

  /**
   * Works on any view, whether or not this class inflated it; each id is searched for below
   * rootView, and a view found with the wrong type fails its assignment with a ClassCastException.
   */
  public static InvoiceDetailSkeletonMergeBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the identifier that was just looked up and not found.
    missingId: {
      id = R.id.iv_invoice_graph_skeleton;
      ImageView ivInvoiceGraphSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceGraphSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend1_disc_skeleton;
      ImageView ivInvoiceLegend1DiscSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend1DiscSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend1_label_skeleton;
      ImageView ivInvoiceLegend1LabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend1LabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend1_price_skeleton;
      ImageView ivInvoiceLegend1PriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend1PriceSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend2_disc_skeleton;
      ImageView ivInvoiceLegend2DiscSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend2DiscSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend2_label_skeleton;
      ImageView ivInvoiceLegend2LabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend2LabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend2_price_skeleton;
      ImageView ivInvoiceLegend2PriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend2PriceSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend3_disc_skeleton;
      ImageView ivInvoiceLegend3DiscSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend3DiscSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend3_label_skeleton;
      ImageView ivInvoiceLegend3LabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend3LabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend3_price_skeleton;
      ImageView ivInvoiceLegend3PriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend3PriceSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend4_disc_skeleton;
      ImageView ivInvoiceLegend4DiscSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend4DiscSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend4_label_skeleton;
      ImageView ivInvoiceLegend4LabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend4LabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend4_price_skeleton;
      ImageView ivInvoiceLegend4PriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend4PriceSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend5_disc_skeleton;
      ImageView ivInvoiceLegend5DiscSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend5DiscSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend5_label_skeleton;
      ImageView ivInvoiceLegend5LabelSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend5LabelSkeleton == null) {
        break missingId;
      }

      id = R.id.iv_invoice_legend5_price_skeleton;
      ImageView ivInvoiceLegend5PriceSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceLegend5PriceSkeleton == null) {
        break missingId;
      }

      id = R.id.l_invoice_detail_skeleton;
      ConstraintLayout lInvoiceDetailSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (lInvoiceDetailSkeleton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view.
      return new InvoiceDetailSkeletonMergeBinding(rootView, ivInvoiceGraphSkeleton,
          ivInvoiceLegend1DiscSkeleton, ivInvoiceLegend1LabelSkeleton,
          ivInvoiceLegend1PriceSkeleton, ivInvoiceLegend2DiscSkeleton,
          ivInvoiceLegend2LabelSkeleton, ivInvoiceLegend2PriceSkeleton,
          ivInvoiceLegend3DiscSkeleton, ivInvoiceLegend3LabelSkeleton,
          ivInvoiceLegend3PriceSkeleton, ivInvoiceLegend4DiscSkeleton,
          ivInvoiceLegend4LabelSkeleton, ivInvoiceLegend4PriceSkeleton,
          ivInvoiceLegend5DiscSkeleton, ivInvoiceLegend5LabelSkeleton,
          ivInvoiceLegend5PriceSkeleton, lInvoiceDetailSkeleton);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup is reported as a NullPointerException, the same type that inflate throws for
    // a null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
