/*
 * Gives typed access to the bottom_sheet_gb_list layout: a LinearLayout root holding one
 * RecyclerView, list_amounts. inflate builds the view tree and hands it to bind, which resolves
 * the RecyclerView by id and either returns the binding or throws if it is absent.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.data_sharing_ui.R;

public final class BottomSheetGbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listAmounts;

  private BottomSheetGbListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listAmounts) {
    this.rootView = rootView;
    this.listAmounts = listAmounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout params, then adds the root manually
    // when asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_gb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGbListBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves this block with id set to the id that was searched for.
    missingId: {
      id = R.id.list_amounts;
      // The generic return type is inferred from the local variable, so a view of another class
      // under this id fails with ClassCastException rather than being treated as missing.
      RecyclerView listAmounts = ViewBindings.findChildViewById(rootView, id);
      if (listAmounts == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomSheetGbListBinding((LinearLayout) rootView, listAmounts);
    }
    // For example, if list_amounts is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
