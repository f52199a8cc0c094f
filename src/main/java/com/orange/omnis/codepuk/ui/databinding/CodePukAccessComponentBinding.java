/*
 * Gives typed access to the code_puk_access_component layout. The inflate method builds the view
 * tree, and bind finds the one button inside it and keeps the root and the button together in one
 * immutable holder. Both inflate overloads end in bind, so a missing button fails the same way
 * whether this class inflated the view or something else did.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.codepuk.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CodePukAccessComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCodePuk;

  private CodePukAccessComponentBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt_code_puk) {
    this.rootView = rootView;
    this.btCodePuk = bt_code_puk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodePukAccessComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodePukAccessComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below attaches by hand instead, so a
    // parent that is not null is required when attachToParent is true.
    View root = inflater.inflate(R.layout.code_puk_access_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodePukAccessComponentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block is the only way to reach the error path below; a button
    // that is found returns before it.
    missingId: {
      id = R.id.bt_code_puk;
      Button btCodePuk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btCodePuk == null) {
        break missingId;
      }

      // The root is cast with no check, so bind accepts only a view whose root is a
      // ConstraintLayout.
      return new CodePukAccessComponentBinding((ConstraintLayout) rootView, btCodePuk);
    }
    // The id still holds the lookup that failed, so the exception message names that resource, for
    // example one ending in id/bt_code_puk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
