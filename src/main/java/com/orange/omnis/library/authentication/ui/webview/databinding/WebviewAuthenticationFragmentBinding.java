/*
 * Gives typed access to the five child views of the webview_authentication_fragment layout, a
 * LinearLayout root holding one button and four text views. inflate creates the layout and hands
 * it to bind, which finds every child by id and fails at once if any is absent, so a constructed
 * binding never holds a null view.
 */
package com.orange.omnis.library.authentication.ui.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.orange.omnis.library.authentication.ui.webview.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WebviewAuthenticationFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btAuthenticationStart;

  public final TextView tvCreateNow;

  public final TextView tvDetails;

  public final TextView tvOrangeAccount;

  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which has already checked every view for null.
   */
  private WebviewAuthenticationFragmentBinding(LinearLayout rootView, Button btAuthenticationStart,
      TextView tvCreateNow, TextView tvDetails, TextView tvOrangeAccount, TextView tvTitle) {
    this.rootView = rootView;
    this.btAuthenticationStart = btAuthenticationStart;
    this.tvCreateNow = tvCreateNow;
    this.tvDetails = tvDetails;
    this.tvOrangeAccount = tvOrangeAccount;
    this.tvTitle = tvTitle;
  }

  public static WebviewAuthenticationFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WebviewAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the optional addView below does it instead,
    // and attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.webview_authentication_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WebviewAuthenticationFragmentBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup so that after any break it still holds the id that
      // was not found, e.g. R.id.tv_create_now when only the button was present.
      id = R.id.bt_authentication_start;
      Button btAuthenticationStart = ViewBindings.findChildViewById(rootView, id);
      if (btAuthenticationStart == null) {
        break missingId;
      }

      id = R.id.tv_create_now;
      TextView tvCreateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNow == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_orange_account;
      TextView tvOrangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrangeAccount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new WebviewAuthenticationFragmentBinding((LinearLayout) rootView, btAuthenticationStart,
          tvCreateNow, tvDetails, tvOrangeAccount, tvTitle);
    }
    // Reached only through break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
