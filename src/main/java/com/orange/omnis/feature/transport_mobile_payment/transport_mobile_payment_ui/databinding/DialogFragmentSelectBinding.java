/*
 * Binds the select dialog layout, whose root is a LinearLayout, to its RecyclerView rvSelect and
 * title TextView tvTitle. Both inflate overloads end in bind. bind checks rv_select before
 * tv_title and throws a NullPointerException naming the first id it cannot find.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentSelectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvSelect;

  public final TextView tvTitle;

  private DialogFragmentSelectBinding(LinearLayout rootView, RecyclerView rvSelect,
      TextView tvTitle) {
    this.rootView = rootView;
    this.rvSelect = rvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentSelectBinding bind(View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_select;
      RecyclerView rvSelect = ((RecyclerView) ViewBindings.findChildViewById(rootView, id));
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ((TextView) ViewBindings.findChildViewById(rootView, id));
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other outermost view throws ClassCastException here
      // after both lookups succeed.
      return new DialogFragmentSelectBinding((LinearLayout) rootView, rvSelect, tvTitle);
    }
    // Example: a tree with tv_title but no rv_select reaches this line with id still set to
    // R.id.rv_select, because that check breaks out before tv_title is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
