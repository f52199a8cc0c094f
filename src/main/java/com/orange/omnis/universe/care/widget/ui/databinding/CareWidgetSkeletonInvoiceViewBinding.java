/*
 * Gives typed access to an invoice skeleton layout with three ImageViews for name, price and
 * title. inflate attaches the layout's views to a required parent and binds that parent. bind
 * finds the three children in that order and, if any is absent, throws naming the first missing
 * id.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetSkeletonInvoiceViewBinding implements ViewBinding {
  /**
   * Whatever bind receives, with no cast; through inflate it is the caller's parent.
   */
  private final View rootView;

  public final ImageView ivSkInvoiceName;

  public final ImageView ivSkInvoicePrice;

  public final ImageView ivSkInvoiceTitle;

  private CareWidgetSkeletonInvoiceViewBinding(View rootView, ImageView ivSkInvoiceName,
      ImageView ivSkInvoicePrice, ImageView ivSkInvoiceTitle) {
    this.rootView = rootView;
    this.ivSkInvoiceName = ivSkInvoiceName;
    this.ivSkInvoicePrice = ivSkInvoicePrice;
    this.ivSkInvoiceTitle = ivSkInvoiceTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CareWidgetSkeletonInvoiceViewBinding bind(View rootView) {
    // On the first missing view, id holds that view's id for the error below.
    int id;
    // Example: if iv_sk_invoice_name is absent, id stays at that id after the first check, and the
    // price and title lookups are skipped.
    missingId: {
      id = R.id.iv_sk_invoice_name;
      ImageView ivSkInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (ivSkInvoiceName == null) {
        break missingId;
      }

      id = R.id.iv_sk_invoice_price;
      ImageView ivSkInvoicePrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSkInvoicePrice == null) {
        break missingId;
      }

      id = R.id.iv_sk_invoice_title;
      ImageView ivSkInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSkInvoiceTitle == null) {
        break missingId;
      }

      return new CareWidgetSkeletonInvoiceViewBinding(rootView, ivSkInvoiceName, ivSkInvoicePrice,
          ivSkInvoiceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CareWidgetSkeletonInvoiceViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Needed because the next call attaches into parent, and parent is what gets bound; without
    // one there would be nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.care_widget_skeleton_invoice_view, parent);
    return CareWidgetSkeletonInvoiceViewBinding.bind(parent);
  }
}
