/*
 * Binds the total-tab fragment layout to an action button and a nested list binding. inflate
 * builds the tree and ends in bind, which finds the button and the list's root by id and wraps the
 * latter with LayoutEcListBinding.bind. bind then builds the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcTabTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final LayoutEcListBinding layoutList;

  private FragmentEcTabTotalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull LayoutEcListBinding layoutList) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutList = layoutList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcTabTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcTabTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ec_tab_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcTabTotalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_action;
      // Checked first, so when both views are missing the message names btn_action.
      Button btnAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // The list root is bound only after its lookup succeeds, so LayoutEcListBinding.bind is
      // never given null from here.
      LayoutEcListBinding binding_layoutList = LayoutEcListBinding.bind(layoutList);

      // Casting the root assumes a ConstraintLayout root element; other types throw
      // ClassCastException.
      return new FragmentEcTabTotalBinding((ConstraintLayout) rootView, btnAction, binding_layoutList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
