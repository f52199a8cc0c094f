/*
 * Holds typed references into an inflated error_component layout: a LinearLayout root with an icon
 * and a message text. inflate always inflates detached and then adds the root to the parent itself
 * only when asked, before handing it to bind. bind looks up each required child by id in a fixed
 * order and fails with that id's resource name at the first one that is absent.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ErrorComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout lError;

  @NonNull
  public final TextView tvError;

  private ErrorComponentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull LinearLayout lError, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.lError = lError;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, which is
    // what bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.error_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorComponentBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the code after the block can name it.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      // lError is not looked up: it is the root itself, so it is the same object as getRoot(). A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout lError = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      return new ErrorComponentBinding((LinearLayout) rootView, ivError, lError, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing message view produces "Missing required view with ID: " followed by
    // the full resource name of tv_error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
