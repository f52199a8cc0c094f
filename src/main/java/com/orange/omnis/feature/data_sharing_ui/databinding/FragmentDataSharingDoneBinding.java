/*
 * Binds fragment_data_sharing_done: a LinearLayout root with a button, a status image, a details
 * container and five text views, tvData, tvDate, tvResult, tvSenderMsisdn and tvReceiverMsisdn.
 * inflate produces the view tree and passes it to bind. bind checks all eight children by id and
 * returns a binding only when every one is found. The binding then gives final references to these
 * views, so callers need no further lookups.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.feature.data_sharing_ui.R;

public final class FragmentDataSharingDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llDetailsInfo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReceiverMsisdn;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSenderMsisdn;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private FragmentDataSharingDoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llDetailsInfo, @NonNull TextView tvData,
      @NonNull TextView tvDate, @NonNull TextView tvReceiverMsisdn, @NonNull TextView tvResult,
      @NonNull TextView tvSenderMsisdn) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivStatus = ivStatus;
    this.llDetailsInfo = llDetailsInfo;
    this.tvData = tvData;
    this.tvDate = tvDate;
    this.tvReceiverMsisdn = tvReceiverMsisdn;
    this.tvResult = tvResult;
    this.tvSenderMsisdn = tvSenderMsisdn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataSharingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSharingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then adds the root manually;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_data_sharing_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataSharingDoneBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the exception below with id still set to the view being
    // searched for.
    missingId: {
      id = R.id.btn_done;
      // The target type is inferred from the local variable, so an id that belongs to a different
      // widget class throws ClassCastException instead of taking the missing-view path.
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_details_info;
      LinearLayout llDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Checked before tv_result and tv_sender_msisdn, so when several views are missing, the
      // earlier id in this sequence is the one reported.
      id = R.id.tv_receiver_msisdn;
      TextView tvReceiverMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Last of the eight checks; the constructor below runs only after all of them have passed.
      id = R.id.tv_sender_msisdn;
      TextView tvSenderMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderMsisdn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDataSharingDoneBinding((LinearLayout) rootView, btnDone, ivStatus,
          llDetailsInfo, tvData, tvDate, tvReceiverMsisdn, tvResult, tvSenderMsisdn);
    }
    // For example, if tv_date is absent, id was left at R.id.tv_date and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
