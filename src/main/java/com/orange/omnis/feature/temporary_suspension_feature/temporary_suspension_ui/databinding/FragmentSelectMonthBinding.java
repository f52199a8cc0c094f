/*
 * Holds typed references to the views of the fragment_select_month layout: a ConstraintLayout root
 * with two buttons, a divider, an image, a scroll container and two text views. Both inflate
 * overloads end in bind. bind looks up every child by id and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. Once an instance exists, every public field
 * is final and non-null, so callers need no null checks.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSelectMonth;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView laAnim;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectMonthBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSelectMonth, @NonNull View divider, @NonNull ImageView laAnim,
      @NonNull NestedScrollView nvScroll, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSelectMonth = btnSelectMonth;
    this.divider = divider;
    this.laAnim = laAnim;
    this.nvScroll = nvScroll;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the XML root are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are built for it. attachToRoot is always
    // false, so the call returns the layout's own root rather than parent, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_select_month, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException before
      // bind ever runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view and
    // the later views are never searched. For example, if btn_select_month is missing, btn_next is
    // found first, id becomes R.id.btn_select_month, and the message ends with that resource name.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select_month;
      Button btnSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectMonth == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.la_anim;
      ImageView laAnim = ViewBindings.findChildViewById(rootView, id);
      if (laAnim == null) {
        break missingId;
      }

      id = R.id.nv_scroll;
      NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast throws ClassCastException if the
      // view passed in is not a ConstraintLayout.
      return new FragmentSelectMonthBinding((ConstraintLayout) rootView, btnNext, btnSelectMonth,
          divider, laAnim, nvScroll, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
