/*
 * Binds fragment_data_sharing_phone_list: a LinearLayout root with an empty-state container, a
 * list container and a RecyclerView for phone entries. inflate builds the view tree, and bind
 * resolves the three children by id, throwing on the first that is absent. The RecyclerView's
 * items are not part of this binding.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.data_sharing_ui.R;

public final class FragmentDataSharingPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RecyclerView rvPhoneList;

  /**
   * Private, so instances are created only by bind after all three lookups succeed.
   */
  private FragmentDataSharingPhoneListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyList, @NonNull LinearLayout llList,
      @NonNull RecyclerView rvPhoneList) {
    this.rootView = rootView;
    this.llEmptyList = llEmptyList;
    this.llList = llList;
    this.rvPhoneList = rvPhoneList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSharingPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSharingPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to the parent only when asked; that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_data_sharing_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSharingPhoneListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared exception, with id naming the missing
    // view.
    missingId: {
      // ll_empty_list is checked first, so if it and rv_phone_list are both missing, the message
      // names ll_empty_list.
      id = R.id.ll_empty_list;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rv_phone_list;
      // The RecyclerView type is inferred from the local variable, so a different view class under
      // this id throws ClassCastException.
      RecyclerView rvPhoneList = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoneList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDataSharingPhoneListBinding((LinearLayout) rootView, llEmptyList, llList,
          rvPhoneList);
    }
    // Converts the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
