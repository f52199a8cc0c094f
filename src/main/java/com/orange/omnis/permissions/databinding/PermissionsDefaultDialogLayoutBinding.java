/*
 * Gives typed access to the views of the permissions_default_dialog_layout resource: a ScrollView
 * root, title and message texts, a LinearLayout for permission rows, and positive and negative
 * buttons. inflate builds the tree and hands it to bind, which looks up each child by id and fails
 * fast when one is absent. The private constructor then stores the views in final fields.
 */
package com.orange.omnis.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.orange.omnis.permissions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionsDefaultDialogLayoutBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView messageText;

  public final Button negativeBtn;

  public final LinearLayout permissionsLayout;

  public final Button positiveBtn;

  public final TextView titleText;

  private PermissionsDefaultDialogLayoutBinding(ScrollView rootView,
      TextView messageText, Button negativeBtn,
      LinearLayout permissionsLayout, Button positiveBtn,
      TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
    this.titleText = titleText;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static PermissionsDefaultDialogLayoutBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionsDefaultDialogLayoutBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind receives the layout root rather
    // than the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.permissions_default_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionsDefaultDialogLayoutBinding bind(View rootView) {
    // The body of this method is generated code.
    int id;
    // Each step sets id before its lookup, so breaking out of this labeled block leaves id naming
    // the first missing view, which the shared failure path below reports.
    missingId: {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new PermissionsDefaultDialogLayoutBinding((ScrollView) rootView, messageText,
          negativeBtn, permissionsLayout, positiveBtn, titleText);
    }
    // Turns the missing id into its resource name, e.g. one ending in id/negativeBtn, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
