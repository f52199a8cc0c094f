/*
 * Wraps the code_puk_toolbar layout, whose root is the Toolbar itself, so rootView and toolbar
 * refer to one view. The detail screen's binding uses bind on the root of its included toolbar.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.orange.omnis.codepuk.ui.R;

import androidx.viewbinding.ViewBinding;

public final class CodePukToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private CodePukToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CodePukToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodePukToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below does it, which requires a parent that is
    // not null.
    View root = inflater.inflate(R.layout.code_puk_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodePukToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root directly means bind accepts only a view that is a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new CodePukToolbarBinding((Toolbar) rootView, toolbar);
  }
}
