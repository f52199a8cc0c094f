/*
 * Creates a holder for seven child views of one layout and its ConstraintLayout root, by inflating
 * the layout or by binding an existing view tree made from it. Each inflate overload passes the
 * new root to bind, which is the single place that looks up ids and calls the private constructor.
 * A binding is either complete, with every field non-null, or not created at all, since bind
 * throws on the first id it cannot find.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.feature.loyalty_program.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentTransferMinToBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final View divider0;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final LinearLayoutCompat ivIllustration;

  @NonNull
  public final TextInputLayout tilNumber;

  @NonNull
  public final TextView tvProgramMainInfo;

  /**
   * Reached only from bind, after every one of the seven views was found.
   */
  private FragmentTransferMinToBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull View divider0,
      @NonNull TextInputEditText etNumber, @NonNull LinearLayoutCompat ivIllustration,
      @NonNull TextInputLayout tilNumber, @NonNull TextView tvProgramMainInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.divider0 = divider0;
    this.etNumber = etNumber;
    this.ivIllustration = ivIllustration;
    this.tilNumber = tilNumber;
    this.tvProgramMainInfo = tvProgramMainInfo;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransferMinToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the inflated root, not the parent, is what bind receives;
   * attachToParent true needs a non-null parent for the manual addView.
   */
  @NonNull
  public static FragmentTransferMinToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_min_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout; ids are searched in order from btn_cancel to
   * tv_program_main_info, and a view of the wrong class under an id throws ClassCastException at
   * its typed assignment.
   */
  @NonNull
  public static FragmentTransferMinToBinding bind(@NonNull View rootView) {
    // On the first missing child the id is left set and the lookup leaves the block.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.et_number;
      TextInputEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      LinearLayoutCompat ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.til_number;
      TextInputLayout tilNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilNumber == null) {
        break missingId;
      }

      id = R.id.tv_program_main_info;
      TextView tvProgramMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramMainInfo == null) {
        break missingId;
      }

      // Runs only when all seven lookups found a view; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentTransferMinToBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          divider0, etNumber, ivIllustration, tilNumber, tvProgramMainInfo);
    }
    // Example: if et_number is absent, the three earlier lookups have passed, id holds
    // R.id.et_number, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
