/*
 * Typed holder for the radio_button_divider layout. inflate builds the view tree, and bind finds
 * the divider child by id and fails at once if it is absent, so callers get the LinearLayout root
 * and the divider without their own lookups.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.main.ui.R;

public final class RadioButtonDividerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  private RadioButtonDividerBinding(LinearLayout rootView, View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RadioButtonDividerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RadioButtonDividerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand afterwards, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.radio_button_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RadioButtonDividerBinding bind(View rootView) {
    int id;
    // The labeled block lets a missing view jump to one shared error path, and id keeps the last
    // id looked up so the message can name it.
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new RadioButtonDividerBinding((LinearLayout) rootView, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
