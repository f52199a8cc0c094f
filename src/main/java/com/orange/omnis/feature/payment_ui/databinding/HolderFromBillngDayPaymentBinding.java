/*
 * Wraps holder_from_billng_day_payment: a LinearLayout root with three TextViews, tv_amount,
 * tv_payment_date and tv_payment_method. inflate creates the tree unattached and passes it to
 * bind, which finds the three views in that order and throws with the resource name of the first
 * one missing. Its fields match those of HolderPaymentBinding, but the root type differs, so the
 * two classes cannot bind the same layout.
 */
package com.orange.omnis.feature.payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.payment_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HolderFromBillngDayPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentMethod;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private HolderFromBillngDayPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @NonNull
  public static HolderFromBillngDayPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderFromBillngDayPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so root is the layout root that bind
    // expects; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.holder_from_billng_day_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderFromBillngDayPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // If tv_amount is present but tv_payment_date is not, lookup stops there and
      // tv_payment_method is never searched.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      // This needs a LinearLayout root; the same ids under a ConstraintLayout root would fail this
      // cast.
      return new HolderFromBillngDayPaymentBinding((LinearLayout) rootView, tvAmount,
          tvPaymentDate, tvPaymentMethod);
    }
    // id holds the lookup that failed, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
