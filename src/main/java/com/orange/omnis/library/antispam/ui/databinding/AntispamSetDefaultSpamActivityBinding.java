/*
 * Maps the antispam_set_default_spam_activity layout to seven final fields: a continue button, an
 * image, a title, an instruction description and three instruction text views. Both inflate
 * overloads inflate the layout and hand its root to bind. bind resolves each view by id and builds
 * the binding only once all seven exist. bind can also wrap a view tree created by other means.
 */
package com.orange.omnis.library.antispam.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.library.antispam.ui.R;

public final class AntispamSetDefaultSpamActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btContinue;

  @NonNull
  public final ImageView ivLandingImage;

  @NonNull
  public final TextView tvAntispamTitle;

  @NonNull
  public final TextView tvInstructionDescription;

  @NonNull
  public final TextView tvInstructionOne;

  @NonNull
  public final TextView tvInstructionThree;

  @NonNull
  public final TextView tvInstructionTwo;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private AntispamSetDefaultSpamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btContinue, @NonNull ImageView ivLandingImage,
      @NonNull TextView tvAntispamTitle, @NonNull TextView tvInstructionDescription,
      @NonNull TextView tvInstructionOne, @NonNull TextView tvInstructionThree,
      @NonNull TextView tvInstructionTwo) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivLandingImage = ivLandingImage;
    this.tvAntispamTitle = tvAntispamTitle;
    this.tvInstructionDescription = tvInstructionDescription;
    this.tvInstructionOne = tvInstructionOne;
    this.tvInstructionThree = tvInstructionThree;
    this.tvInstructionTwo = tvInstructionTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only informs the layout params; the flag below
    // controls the actual attach.
    View root = inflater.inflate(R.layout.antispam_set_default_spam_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntispamSetDefaultSpamActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.bt_continue;
      Button btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.iv_landing_image;
      ImageView ivLandingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLandingImage == null) {
        break missingId;
      }

      id = R.id.tv_antispam_title;
      TextView tvAntispamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntispamTitle == null) {
        break missingId;
      }

      // The description is checked before the numbered instructions, so it is reported first when
      // several are missing.
      id = R.id.tv_instruction_description;
      TextView tvInstructionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionDescription == null) {
        break missingId;
      }

      // The instruction views are looked up in the order one, three, two, so if tv_instruction_two
      // and tv_instruction_three are both missing, the error names tv_instruction_three.
      id = R.id.tv_instruction_one;
      TextView tvInstructionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionOne == null) {
        break missingId;
      }

      id = R.id.tv_instruction_three;
      TextView tvInstructionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionThree == null) {
        break missingId;
      }

      id = R.id.tv_instruction_two;
      TextView tvInstructionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionTwo == null) {
        break missingId;
      }

      // ClassCastException results if the root view is not a ConstraintLayout.
      return new AntispamSetDefaultSpamActivityBinding((ConstraintLayout) rootView, btContinue,
          ivLandingImage, tvAntispamTitle, tvInstructionDescription, tvInstructionOne,
          tvInstructionThree, tvInstructionTwo);
    }
    // Reached only by break; id still holds the failed lookup's id, and views later in the order
    // were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
