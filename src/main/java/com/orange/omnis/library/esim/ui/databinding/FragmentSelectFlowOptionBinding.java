/*
 * Exposes the views of the fragment_select_flow_option layout: a do-later button, an illustration
 * image, a RecyclerView of flows and a title. Either inflate overload inflates the layout,
 * optionally attaches it to a parent, and then calls bind. bind looks up the four children by id
 * in order. It returns a new holder only if every lookup finds a view, and otherwise throws naming
 * the missing one.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSelectFlowOptionBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDoLater;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final RecyclerView rvFlows;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectFlowOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDoLater, @NonNull ImageView ivIllustration,
      @NonNull RecyclerView rvFlows, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDoLater = btnDoLater;
    this.ivIllustration = ivIllustration;
    this.rvFlows = rvFlows;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFlowOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the view has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFlowOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so the result is the view itself. It is then added to
    // parent only when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_select_flow_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFlowOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first missing view. For
    // example, if rv_flows is absent after btn_do_later and iv_illustration were found, the error
    // reports rv_flows.
    missingId: {
      id = R.id.btn_do_later;
      Button btnDoLater = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDoLater == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.rv_flows;
      RecyclerView rvFlows = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFlows == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist.
      return new FragmentSelectFlowOptionBinding((ConstraintLayout) rootView, btnDoLater,
          ivIllustration, rvFlows, tvTitle);
    }
    // Maps the failing id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
