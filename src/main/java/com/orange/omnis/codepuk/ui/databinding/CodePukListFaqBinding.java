/*
 * Wraps the code_puk_list_faq layout, whose root LinearLayout is also exposed as pukFaqRootLayout,
 * so both fields refer to one object. Both inflate overloads create the view without attaching it,
 * add it to parent only when asked, and pass it to bind.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.codepuk.ui.R;

import androidx.viewbinding.ViewBinding;

public final class CodePukListFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pukFaqRootLayout;

  private CodePukListFaqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pukFaqRootLayout) {
    this.rootView = rootView;
    this.pukFaqRootLayout = pukFaqRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodePukListFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodePukListFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent serves only to size the layout params, and it must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.code_puk_list_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodePukListFaqBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no lookup by id is done; a root of another type fails the
    // cast.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new CodePukListFaqBinding((LinearLayout) rootView, linearLayout);
  }
}
