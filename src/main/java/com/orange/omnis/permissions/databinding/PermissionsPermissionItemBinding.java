/*
 * Gives typed access to the permissions_permission_item layout, a LinearLayout root holding an
 * icon and a text view, through final fields. inflate builds the tree and always delegates to
 * bind, which finds both children by id and throws when either is absent.
 */
package com.orange.omnis.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.omnis.permissions.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermissionsPermissionItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView permissionIcon;

  public final TextView permissionText;

  private PermissionsPermissionItemBinding(LinearLayout rootView,
      ImageView permissionIcon, TextView permissionText) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PermissionsPermissionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PermissionsPermissionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when asked; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.permissions_permission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PermissionsPermissionItemBinding bind(View rootView) {
    // The body of this method is generated code.
    int id;
    // Lookups run icon first, then text, so when both views are absent the error names
    // permissionIcon.
    missingId: {
      id = R.id.permissionIcon;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionsPermissionItemBinding((LinearLayout) rootView, permissionIcon,
          permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
