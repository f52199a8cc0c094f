/*
 * Binds the layout_invoice layout. inflate creates the tree, and bind finds three required
 * children by ID, in order: one LinearLayout and two TextViews. It keeps them in final public
 * fields next to the private ConstraintLayout root. If any child is absent, binding throws a
 * NullPointerException naming the first missing ID.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvInvoiceValue;

  private LayoutInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llInvoice, @NonNull TextView tvInvoice,
      @NonNull TextView tvInvoiceValue) {
    this.rootView = rootView;
    this.llInvoice = llInvoice;
    this.tvInvoice = tvInvoice;
    this.tvInvoiceValue = tvInvoiceValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Checks run in the order ll_invoice, tv_invoice, tv_invoice_value. If both text views are
    // missing, only tv_invoice is reported, because id is set just before each lookup.
    missingId: {
      id = R.id.ll_invoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_invoice_value;
      TextView tvInvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutInvoiceBinding((ConstraintLayout) rootView, llInvoice, tvInvoice,
          tvInvoiceValue);
    }
    // Reached only through a break; getResourceName converts id into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
