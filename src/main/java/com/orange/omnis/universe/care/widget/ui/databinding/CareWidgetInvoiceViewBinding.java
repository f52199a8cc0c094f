/*
 * Finds the five views of care_widget_invoice_view and keeps them in final fields. Unlike the
 * other bindings here, inflate adds the layout straight into the given parent and binds the
 * parent, so getRoot returns that parent, not a view of the layout. bind looks up each required id
 * in turn and throws NullPointerException naming the first missing one.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.care.widget.ui.R;

public final class CareWidgetInvoiceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout lLastInvoiceNameValue;

  @NonNull
  public final FrameLayout lLastInvoiceValueContainer;

  @NonNull
  public final TextView tvLastInvoice;

  @NonNull
  public final TextView tvLastInvoiceName;

  @NonNull
  public final TextView tvNoLastInvoice;

  private CareWidgetInvoiceViewBinding(@NonNull View rootView,
      @NonNull RelativeLayout lLastInvoiceNameValue,
      @NonNull FrameLayout lLastInvoiceValueContainer, @NonNull TextView tvLastInvoice,
      @NonNull TextView tvLastInvoiceName, @NonNull TextView tvNoLastInvoice) {
    this.rootView = rootView;
    this.lLastInvoiceNameValue = lLastInvoiceNameValue;
    this.lLastInvoiceValueContainer = lLastInvoiceValueContainer;
    this.tvLastInvoice = tvLastInvoice;
    this.tvLastInvoiceName = tvLastInvoiceName;
    this.tvNoLastInvoice = tvNoLastInvoice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CareWidgetInvoiceViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull
      ViewGroup parent) {
    // Checked explicitly because the layout's views go into parent and parent becomes the
    // binding's root, so there is nothing to bind without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; the returned view is not needed because bind
    // works from parent.
    inflater.inflate(R.layout.care_widget_invoice_view, parent);
    // Binding the parent means the ids are searched among all of the parent's children, not only
    // those just inflated.
    return bind(parent);
  }

  @NonNull
  public static CareWidgetInvoiceViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id set to the missing view's id,
    // which the throw below reports.
    missingId: {
      id = R.id.l_last_invoice_name_value;
      RelativeLayout lLastInvoiceNameValue = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoiceNameValue == null) {
        break missingId;
      }

      id = R.id.l_last_invoice_value_container;
      FrameLayout lLastInvoiceValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (lLastInvoiceValueContainer == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice;
      TextView tvLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoice == null) {
        break missingId;
      }

      id = R.id.tv_last_invoice_name;
      TextView tvLastInvoiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_no_last_invoice;
      TextView tvNoLastInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLastInvoice == null) {
        break missingId;
      }

      // Keeps rootView as a plain View with no cast, so any container type is accepted as the
      // root.
      return new CareWidgetInvoiceViewBinding(rootView, lLastInvoiceNameValue,
          lLastInvoiceValueContainer, tvLastInvoice, tvLastInvoiceName, tvNoLastInvoice);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
