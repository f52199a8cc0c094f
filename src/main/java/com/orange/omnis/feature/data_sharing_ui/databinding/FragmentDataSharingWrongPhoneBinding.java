/*
 * Binds the wrong-phone layout, whose root is a LinearLayout, to fields for two buttons and an
 * error text. inflate creates the hierarchy and passes its root to bind. bind checks
 * btn_change_plan, btn_close and tv_error_message in that order and throws on the first one that
 * is absent, naming it. Each returned instance therefore holds three non-null views.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.data_sharing_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDataSharingWrongPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePlan;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentDataSharingWrongPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePlan, @NonNull Button btnClose, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnChangePlan = btnChangePlan;
    this.btnClose = btnClose;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSharingWrongPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSharingWrongPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_data_sharing_wrong_phone, parent, false);
    // Needs a non-null parent when true, and the view is attached even if the bind that follows
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static FragmentDataSharingWrongPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. For example, a layout lacking btn_close reaches the
      // throw with id equal to R.id.btn_close, and tv_error_message is never checked.
      id = R.id.btn_change_plan;
      Button btnChangePlan = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChangePlan == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new FragmentDataSharingWrongPhoneBinding((LinearLayout) rootView, btnChangePlan,
          btnClose, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
