/*
 * Wraps an inflated checkbox layout so callers reach its root, its CheckBox and its terms TextView
 * through typed fields instead of repeated lookups. Both inflate overloads inflate
 * R.layout.checkbox_layout and hand the root to bind. bind resolves each child by id and fails
 * with the resource name of any id it cannot find. Callers either inflate or call bind directly on
 * a view already inflated from this layout, so both paths end in bind.
 */
package com.orange.omnis.library.esim.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CheckboxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final ConstraintLayout lTerms;

  @NonNull
  public final TextView tvTermsAndConditions;

  private CheckboxLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull ConstraintLayout lTerms, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.lTerms = lTerms;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false, so the parent only supplies layout params and the addView below is
    // the single attach step; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.checkbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    missingId: {
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      final ConstraintLayout lTerms = (ConstraintLayout) rootView;

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      return new CheckboxLayoutBinding((ConstraintLayout) rootView, checkbox1, lTerms,
          tvTermsAndConditions);
    }
    // Reached only by a break, with id still holding the last id tried, e.g.
    // R.id.tv_terms_and_conditions when checkbox1 was found but the text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
