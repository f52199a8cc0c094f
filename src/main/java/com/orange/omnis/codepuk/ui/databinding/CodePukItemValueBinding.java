/*
 * Wraps the code_puk_item_value layout, whose root is itself the single TextView, so rootView and
 * tvCodePukItemValue hold the same object. inflate builds the view, attaches it by hand when
 * asked, and ends in bind.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.codepuk.ui.R;

import androidx.viewbinding.ViewBinding;

public final class CodePukItemValueBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCodePukItemValue;

  private CodePukItemValueBinding(@NonNull TextView rootView, @NonNull TextView tvCodePukItemValue) {
    this.rootView = rootView;
    this.tvCodePukItemValue = tvCodePukItemValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CodePukItemValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodePukItemValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true requires a parent
    // that is not null.
    View root = inflater.inflate(R.layout.code_puk_item_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodePukItemValueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, and the cast throws ClassCastException when the view is not a
    // TextView.
    TextView textView = (TextView) rootView;

    return new CodePukItemValueBinding((TextView) rootView, textView);
  }
}
