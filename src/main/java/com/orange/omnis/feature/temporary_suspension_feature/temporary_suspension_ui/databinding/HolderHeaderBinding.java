/*
 * Binds the holder_header layout, a ConstraintLayout root with a single section title text view.
 * inflate optionally attaches the inflated root to parent and then calls bind. bind fails with a
 * NullPointerException naming tv_section_title if that view is absent.
 */
package com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.temporary_suspension_feature.temporary_suspension_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSectionTitle;

  private HolderHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and the XML root's layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is always the header root rather than parent.
    View root = inflater.inflate(R.layout.holder_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHeaderBinding bind(@NonNull View rootView) {
    // With only one child to find, the check throws directly instead of using a labeled break
    // block.
    int id = R.id.tv_section_title;
    TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvSectionTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if rootView is not a ConstraintLayout.
    return new HolderHeaderBinding((ConstraintLayout) rootView, tvSectionTitle);
  }
}
