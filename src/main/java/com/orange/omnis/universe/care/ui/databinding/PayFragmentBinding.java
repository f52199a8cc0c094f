/*
 * Holds typed references to the views of the pay_fragment layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind. bind looks up the five
 * required children by id in a fixed order and builds the binding only when it finds all of them.
 * Otherwise it throws with the resource name of the first id it did not find.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.universe.care.ui.R;

public final class PayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LottieAnimationView ivPaymentsIcon;

  @NonNull
  public final RecyclerView rvPaymentsList;

  @NonNull
  public final TextView tvPaymentsSubtitle;

  @NonNull
  public final TextView tvPaymentsTitle;

  private PayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull LottieAnimationView ivPaymentsIcon,
      @NonNull RecyclerView rvPaymentsList, @NonNull TextView tvPaymentsSubtitle,
      @NonNull TextView tvPaymentsTitle) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.ivPaymentsIcon = ivPaymentsIcon;
    this.rvPaymentsList = rvPaymentsList;
    this.tvPaymentsSubtitle = tvPaymentsSubtitle;
    this.tvPaymentsTitle = tvPaymentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attaching happens below,
    // which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_payments_icon;
      LottieAnimationView ivPaymentsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentsIcon == null) {
        break missingId;
      }

      id = R.id.rv_payments_list;
      RecyclerView rvPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentsList == null) {
        break missingId;
      }

      id = R.id.tv_payments_subtitle;
      TextView tvPaymentsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_payments_title;
      TextView tvPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new PayFragmentBinding((ConstraintLayout) rootView, clHeader, ivPaymentsIcon,
          rvPaymentsList, tvPaymentsSubtitle, tvPaymentsTitle);
    }
    // Example: if rv_payments_list is absent, id holds R.id.rv_payments_list and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
