/*
 * Holds references to the views of the holder_select_flow layout: an IconLayout and a TextView
 * inside a LinearLayout root. inflate creates the layout and then hands the root to bind. bind
 * resolves each child by id and throws, naming the first absent child, instead of returning a
 * partly filled instance.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.esim.ui.R;
import com.orange.omnis.ui.component.IconLayout;

public final class HolderSelectFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconLayout icFlow;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvFlow;

  private HolderSelectFlowBinding(@NonNull LinearLayout rootView, @NonNull IconLayout icFlow,
      @NonNull LinearLayout llItem, @NonNull TextView tvFlow) {
    this.rootView = rootView;
    this.icFlow = icFlow;
    this.llItem = llItem;
    this.tvFlow = tvFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSelectFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSelectFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent rather than this layout's root, so
    // attaching is done by hand after inflation. A null parent with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.holder_select_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSelectFlowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in order ic_flow then tv_flow. If ic_flow is missing, tv_flow is never searched,
    // and the message names ic_flow.
    missingId: {
      id = R.id.ic_flow;
      IconLayout icFlow = ViewBindings.findChildViewById(rootView, id);
      if (icFlow == null) {
        break missingId;
      }

      // llItem is the root itself, with no id lookup, so it is the same object that getRoot()
      // returns.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      return new HolderSelectFlowBinding((LinearLayout) rootView, icFlow, llItem, tvFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
