/*
 * Holds typed references to a screen's root constraint layout, an actions linear layout, an
 * included checkbox layout, cancel and continue buttons and a recycler view. inflate creates the
 * tree unattached, optionally adds it to the parent and passes it to bind. bind looks up each
 * child by id in field order and throws naming the first one missing. The included layout is not
 * kept as a plain view but wrapped in its own CheckboxLayoutBinding.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentDisplayAndAcceptDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  /**
   * Binding for the included checkbox layout rather than a view; its root is the view with id
   * all_check.
   */
  @NonNull
  public final CheckboxLayoutBinding allCheck;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public static FragmentDisplayAndAcceptDocsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayAndAcceptDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_display_and_accept_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayAndAcceptDocsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    // A failed lookup breaks out with id still set to that view, so the message names it.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.all_check;
      // Looked up as a plain View because it is the root of an included layout, which the next
      // lines wrap.
      View allCheck = ViewBindings.findChildViewById(rootView, id);
      if (allCheck == null) {
        break missingId;
      }
      // Wrapped only after the null check, so CheckboxLayoutBinding.bind never receives null.
      CheckboxLayoutBinding binding_allCheck = CheckboxLayoutBinding.bind(allCheck);

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rv_consent;
      RecyclerView rvConsent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      // Reached only if all five lookups succeed; rootView must be a ConstraintLayout.
      return new FragmentDisplayAndAcceptDocsBinding((ConstraintLayout) rootView, actions,
          binding_allCheck, btnCancel, btnContinue, rvConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FragmentDisplayAndAcceptDocsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull CheckboxLayoutBinding allCheck,
      @NonNull Button btnCancel, @NonNull Button btnContinue, @NonNull RecyclerView rvConsent) {
    this.rootView = rootView;
    this.actions = actions;
    this.allCheck = allCheck;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.rvConsent = rvConsent;
  }
}
