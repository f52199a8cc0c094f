/*
 * Binds the authentication button layout and exposes its views as fields. The static inflate
 * methods inflate R.layout.authentication_button_fragment and hand the root to bind, which looks
 * up the start button and wraps both in an immutable holder. The root is a ConstraintLayout and is
 * exposed twice, through getRoot and the lAuthenticationButton field. No data binding or observers
 * are involved; callers read the public fields directly.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.authentication.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AuthenticationButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.Button btAuthenticationStart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lAuthenticationButton;

  private AuthenticationButtonFragmentBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.Button btAuthenticationStart,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout lAuthenticationButton) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.lAuthenticationButton = lAuthenticationButton;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the root can be added explicitly below; with
    // attachToParent true, a null parent fails on addView.
    View root = inflater.inflate(R.layout.authentication_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationButtonFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for a missing view: a null lookup breaks out to the
    // exception, while success returns from inside the block.
    missingId: {
      id = R.id.bt_authentication_start;
      Button btAuthenticationStart = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      // The root is the ConstraintLayout itself, so no child lookup is needed; a root of another
      // type fails with ClassCastException.
      ConstraintLayout lAuthenticationButton = (ConstraintLayout) rootView;

      return new AuthenticationButtonFragmentBinding((ConstraintLayout) rootView, btAuthenticationStart,
          lAuthenticationButton);
    }
    // Resolves the id to its full resource name, such as one ending in id/bt_authentication_start,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
