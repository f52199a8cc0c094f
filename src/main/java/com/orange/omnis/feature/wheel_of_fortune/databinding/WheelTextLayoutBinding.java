/*
 * Gives typed access to the inner ConstraintLayout, the centre view and the WheelView of the wheel
 * text layout. Either inflate method builds the layout and calls bind. bind finds the three
 * children by id under the root, casts the root to ConstraintLayout, and throws an error naming
 * the first child that is absent.
 */
package com.orange.omnis.feature.wheel_of_fortune.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.wheel_of_fortune.R;
import com.orange.omnis.feature.wheel_of_fortune.WheelView;

public final class WheelTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final View ivCenter;

  @NonNull
  public final WheelView wvMainWheel;

  private WheelTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull View ivCenter,
      @NonNull WheelView wvMainWheel) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivCenter = ivCenter;
    this.wvMainWheel = wvMainWheel;
  }

  @NonNull
  public static WheelTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller adds the root to a
    // hierarchy later if needed.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so inflate returns the inflated root. The manual addView then attaches
    // it only when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static WheelTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint;
      // findChildViewById searches only below rootView, so a root that itself has the id
      // constraint does not satisfy this lookup; a nested view must carry that id.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      View ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.wv_main_wheel;
      WheelView wvMainWheel = ViewBindings.findChildViewById(rootView, id);
      if (wvMainWheel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new WheelTextLayoutBinding((ConstraintLayout) rootView, constraint, ivCenter,
          wvMainWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
