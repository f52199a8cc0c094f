/*
 * Binds the layout_installment layout, whose root is a LinearLayoutCompat that also serves as the
 * llData field. inflate creates the tree and passes the root to bind. bind looks up clData,
 * nvScroll and rvInstallmentInfo below the root and throws a NullPointerException naming the first
 * missing id. Because llData is the root, bind takes it from the argument without a lookup, so
 * rootView and llData hold the same view.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.installment_info_ui.R;

public final class LayoutInstallmentBinding implements ViewBinding {
  /**
   * Same object as llData, and the view getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final NestedScrollView nvScroll;

  @NonNull
  public final RecyclerView rvInstallmentInfo;

  private LayoutInstallmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clData, @NonNull LinearLayoutCompat llData,
      @NonNull NestedScrollView nvScroll, @NonNull RecyclerView rvInstallmentInfo) {
    this.rootView = rootView;
    this.clData = clData;
    this.llData = llData;
    this.nvScroll = nvScroll;
    this.rvInstallmentInfo = rvInstallmentInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root, which bind casts and
    // uses as llData.
    View root = inflater.inflate(R.layout.layout_installment, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break carries the unresolved id down to the throw.
    missingId: {
      // findChildViewById searches the root's descendants and does not match the root itself,
      // which is why llData is taken straight from rootView. The cast for llData runs only after
      // clData has been found.
      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      // The root view itself is the llData container.
      LinearLayoutCompat llData = (LinearLayoutCompat) rootView;

      id = R.id.nvScroll;
      NestedScrollView nvScroll = ViewBindings.findChildViewById(rootView, id);
      if (nvScroll == null) {
        break missingId;
      }

      id = R.id.rvInstallmentInfo;
      RecyclerView rvInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInstallmentInfo == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields point at one view.
      return new LayoutInstallmentBinding((LinearLayoutCompat) rootView, clData, llData, nvScroll,
          rvInstallmentInfo);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
