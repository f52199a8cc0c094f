/*
 * Inflates or binds the fragment_wheel_of_fortune_dash layout and keeps typed references to its
 * ConstraintLayout root, a button, an image and two text views, so callers need no findViewById
 * calls of their own. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws with the name of the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding stays tied to
 * the view tree it was made from.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.universe_gamification_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentWheelOfFortuneDashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final ImageView ivWfIllustration;

  @NonNull
  public final TextView tvWfDescription;

  @NonNull
  public final TextView tvWfTitle;

  private FragmentWheelOfFortuneDashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPlay, @NonNull ImageView ivWfIllustration,
      @NonNull TextView tvWfDescription, @NonNull TextView tvWfTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivWfIllustration = ivWfIllustration;
    this.tvWfDescription = tvWfDescription;
    this.tvWfTitle = tvWfTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelOfFortuneDashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelOfFortuneDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach and uses parent only for layout params; attaching
    // happens below through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wheel_of_fortune_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelOfFortuneDashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that lookup's
    // id, so the error below names the first missing view in this order; if btnPlay and
    // iv_wf_illustration are both absent, only btnPlay is reported.
    missingId: {
      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_wf_illustration;
      ImageView ivWfIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivWfIllustration == null) {
        break missingId;
      }

      id = R.id.tv_wf_description;
      TextView tvWfDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWfDescription == null) {
        break missingId;
      }

      id = R.id.tv_wf_title;
      TextView tvWfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWfTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new FragmentWheelOfFortuneDashBinding((ConstraintLayout) rootView, btnPlay,
          ivWfIllustration, tvWfDescription, tvWfTitle);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
