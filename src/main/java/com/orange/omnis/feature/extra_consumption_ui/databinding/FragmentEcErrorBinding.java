/*
 * Binds the error-screen fragment layout, whose only named children are a FullscreenErrorLayout
 * and a BrandedSwipeRefreshLayout. inflate produces the view tree and always ends in bind. bind
 * resolves both children by id and builds the holder, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.orange.omnis.feature.extra_consumption_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.extra_consumption_ui.R;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentEcErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullscreenErrorLayout felError;

  @NonNull
  public final BrandedSwipeRefreshLayout srlEcRefresh;

  private FragmentEcErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenErrorLayout felError,
      @NonNull BrandedSwipeRefreshLayout srlEcRefresh) {
    this.rootView = rootView;
    this.felError = felError;
    this.srlEcRefresh = srlEcRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEcErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root pointing at the layout's own root view; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ec_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEcErrorBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fel_error;
      // The cast trusts the element type declared for this id; a view of another class here throws
      // ClassCastException rather than the missing-view error.
      FullscreenErrorLayout felError = (FullscreenErrorLayout) ViewBindings.findChildViewById(rootView, id);
      if (felError == null) {
        break missingId;
      }

      id = R.id.srl_ec_refresh;
      BrandedSwipeRefreshLayout srlEcRefresh = (BrandedSwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlEcRefresh == null) {
        break missingId;
      }

      // Both children must exist; when felError is found but srlEcRefresh is not, id still holds
      // R.id.srl_ec_refresh and that name is reported.
      return new FragmentEcErrorBinding((ConstraintLayout) rootView, felError, srlEcRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
