/*
 * Binds the fragment_data_sharing screen, whose ConstraintLayout root holds a data container, a
 * fullscreen error view, a multiline error container and a skeleton view. It also holds three
 * nested bindings for included layouts. bind resolves seven children in a fixed order and wraps
 * each included layout in its own binding as soon as that layout is found. It throws at the first
 * id that is missing. The fields are final and set once in the private constructor.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.data_sharing_ui.R;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.FullscreenErrorLayout;

public final class FragmentDataSharingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout clMultilineError;

  @NonNull
  public final FullscreenErrorLayout lError;

  /**
   * Binding for the included skeleton layout, not to be confused with skeletonLayout below, which
   * is the SkeletonLayout view itself.
   */
  @NonNull
  public final SkeletonDataSharingMainBinding layoutSkeletonDataSharing;

  /**
   * Binding for the included error layout; clMultilineError above is a separate ConstraintLayout
   * container.
   */
  @NonNull
  public final LayoutTransferDataMultilineErrorBinding multilineError;

  @NonNull
  public final SkeletonLayout skeletonLayout;

  /**
   * Nested binding for the included main sharing layout, which gives access to that layout's own
   * views.
   */
  @NonNull
  public final LayoutDataSharingMainBinding transferLayout;

  private FragmentDataSharingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clData, @NonNull ConstraintLayout clMultilineError,
      @NonNull FullscreenErrorLayout lError,
      @NonNull SkeletonDataSharingMainBinding layoutSkeletonDataSharing,
      @NonNull LayoutTransferDataMultilineErrorBinding multilineError,
      @NonNull SkeletonLayout skeletonLayout, @NonNull LayoutDataSharingMainBinding transferLayout) {
    this.rootView = rootView;
    this.clData = clData;
    this.clMultilineError = clMultilineError;
    this.lError = lError;
    this.layoutSkeletonDataSharing = layoutSkeletonDataSharing;
    this.multilineError = multilineError;
    this.skeletonLayout = skeletonLayout;
    this.transferLayout = transferLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only if asked; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_sharing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSharingBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared exception, with id naming the
    // view that was not found.
    missingId: {
      // The checks run in field order and the first missing id wins, so if both cl_data and
      // l_error are absent, the message names cl_data.
      id = R.id.cl_data;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.cl_multiline_error;
      ConstraintLayout clMultilineError = ViewBindings.findChildViewById(rootView, id);
      if (clMultilineError == null) {
        break missingId;
      }

      id = R.id.l_error;
      FullscreenErrorLayout lError = ViewBindings.findChildViewById(rootView, id);
      if (lError == null) {
        break missingId;
      }

      id = R.id.layout_skeleton_data_sharing;
      // Looked up as a plain View because checking the included layout's views is left to the
      // nested binding's bind.
      View layoutSkeletonDataSharing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeletonDataSharing == null) {
        break missingId;
      }
      // The nested bind runs at once, so any failure inside it surfaces before the remaining ids
      // here are checked.
      SkeletonDataSharingMainBinding binding_layoutSkeletonDataSharing = SkeletonDataSharingMainBinding.bind(layoutSkeletonDataSharing);

      id = R.id.multiline_error;
      View multilineError = ViewBindings.findChildViewById(rootView, id);
      if (multilineError == null) {
        break missingId;
      }
      LayoutTransferDataMultilineErrorBinding binding_multilineError = LayoutTransferDataMultilineErrorBinding.bind(multilineError);

      id = R.id.skeleton_layout;
      // A child with this id that is not a SkeletonLayout fails with ClassCastException, because
      // the type is inferred from the local variable.
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.transfer_layout;
      View transferLayout = ViewBindings.findChildViewById(rootView, id);
      if (transferLayout == null) {
        break missingId;
      }
      LayoutDataSharingMainBinding binding_transferLayout = LayoutDataSharingMainBinding.bind(transferLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDataSharingBinding((ConstraintLayout) rootView, clData, clMultilineError,
          lError, binding_layoutSkeletonDataSharing, binding_multilineError, skeletonLayout,
          binding_transferLayout);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
