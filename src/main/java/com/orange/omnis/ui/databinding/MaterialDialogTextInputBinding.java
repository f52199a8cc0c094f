/*
 * Holds the text entry views of a dialog: a LinearLayout root, a TextInputLayout and a
 * TextInputEditText. inflate creates the layout detached, optionally attaches it to the parent and
 * passes the root to bind. bind finds both children by id and builds the holder only if both
 * exist, otherwise it throws with the missing id's name.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MaterialDialogTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textEdit;

  @NonNull
  public final TextInputLayout textInputLayout;

  private MaterialDialogTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textEdit, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textEdit = textEdit;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static MaterialDialogTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDialogTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root for bind; when attachToParent is true the root is
    // then added to the parent.
    View root = inflater.inflate(R.layout.material_dialog_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDialogTextInputBinding bind(@NonNull View rootView) {
    int id;
    // text_edit is looked up before text_input_layout, so if both are absent the exception names
    // text_edit.
    missingId: {
      id = R.id.text_edit;
      TextInputEditText textEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new MaterialDialogTextInputBinding((LinearLayout) rootView, textEdit, textInputLayout);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
