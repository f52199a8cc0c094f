/*
 * Holds typed references to the views of the invoices_next_invoice_date_component layout so
 * callers reach them without repeated lookups. An instance comes from inflate, which creates the
 * layout from resources and hands its root to bind, or from bind directly on an already inflated
 * root. bind finds each required child by id in a fixed order and throws with the resource name of
 * the first one that is absent. The root view is stored twice, as rootView and as
 * lNextInvoiceDate.
 */
package com.orange.omnis.library.invoices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.orange.omnis.library.invoices.ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvoicesNextInvoiceDateComponentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind puts the same view here and in
   * lNextInvoiceDate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies at once to every view it
   * references.
   */
  @NonNull
  public final Group groupNextInvoiceDate;

  @NonNull
  public final ImageView icNextInvoiceDate;

  @NonNull
  public final ConstraintLayout lNextInvoiceDate;

  @NonNull
  public final SkeletonLayout lNextInvoiceDateSkeleton;

  @NonNull
  public final TextView tvNextInvoiceDate;

  private InvoicesNextInvoiceDateComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupNextInvoiceDate, @NonNull ImageView icNextInvoiceDate,
      @NonNull ConstraintLayout lNextInvoiceDate,
      @NonNull SkeletonLayout lNextInvoiceDateSkeleton, @NonNull TextView tvNextInvoiceDate) {
    this.rootView = rootView;
    this.groupNextInvoiceDate = groupNextInvoiceDate;
    this.icNextInvoiceDate = icNextInvoiceDate;
    this.lNextInvoiceDate = lNextInvoiceDate;
    this.lNextInvoiceDateSkeleton = lNextInvoiceDateSkeleton;
    this.tvNextInvoiceDate = tvNextInvoiceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards, so the method returns the layout's
    // own view rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.invoices_next_invoice_date_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id when a required child is missing, and the root must
   * be a ConstraintLayout or the casts fail with ClassCastException.
   */
  @NonNull
  public static InvoicesNextInvoiceDateComponentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.group_next_invoice_date;
      Group groupNextInvoiceDate = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNextInvoiceDate == null) {
        break missingId;
      }

      id = R.id.ic_next_invoice_date;
      ImageView icNextInvoiceDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icNextInvoiceDate == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so lNextInvoiceDate and rootView are
      // the same view.
      ConstraintLayout lNextInvoiceDate = (ConstraintLayout) rootView;

      id = R.id.l_next_invoice_date_skeleton;
      SkeletonLayout lNextInvoiceDateSkeleton = (SkeletonLayout) ViewBindings.findChildViewById(rootView, id);
      if (lNextInvoiceDateSkeleton == null) {
        break missingId;
      }

      id = R.id.tv_next_invoice_date;
      TextView tvNextInvoiceDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextInvoiceDate == null) {
        break missingId;
      }

      return new InvoicesNextInvoiceDateComponentBinding((ConstraintLayout) rootView,
          groupNextInvoiceDate, icNextInvoiceDate, lNextInvoiceDate, lNextInvoiceDateSkeleton,
          tvNextInvoiceDate);
    }
    // id still holds the id whose lookup failed; if the icon is missing, for example, it is
    // R.id.ic_next_invoice_date and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
