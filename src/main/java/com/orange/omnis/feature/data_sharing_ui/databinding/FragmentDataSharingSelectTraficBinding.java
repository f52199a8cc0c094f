/*
 * Binds the views of the fragment_data_sharing_select_trafic layout to typed fields, so callers
 * can reach each child without doing their own lookups. A caller either inflates the layout
 * through an inflate overload, which passes the new root to bind, or hands an already inflated
 * root straight to bind. bind looks up fifteen child views in a fixed order and builds an instance
 * only when every one is found. As a result, all fields of any instance are non-null and never
 * change afterwards. A missing view stops the whole bind with an exception that names that view's
 * resource.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.feature.data_sharing_ui.R;
import com.orange.omnis.ui.component.LoadingLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class FragmentDataSharingSelectTraficBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, cast to ConstraintLayout when the instance is built; a
   * root of another class makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the id that matches its name, for example
   * btnCancel under R.id.btn_cancel, and it stays fixed for the life of the instance.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSelectAmount;

  @NonNull
  public final Button btnTransfer;

  /**
   * These fields are typed as plain View, so bind accepts a view of any class under divider_0 and
   * divider_1 without a cast.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView ivTransferData;

  @NonNull
  public final LinearLayout llDestinatar;

  /**
   * bind casts the view under ll_loading to LoadingLayout, so a view of another class there fails
   * with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llTransferButtons;

  @NonNull
  public final LinearLayout llTransferFrom;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRecipient;

  @NonNull
  public final TextView tvRecipientMsisdn;

  @NonNull
  public final TextView tvTransferFrom;

  @NonNull
  public final TextView tvUserMsisdn;

  /**
   * Only stores references, so each field is the same object as the view in the bound hierarchy,
   * and changes made through a field act on that hierarchy.
   */
  private FragmentDataSharingSelectTraficBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSelectAmount, @NonNull Button btnTransfer,
      @NonNull View divider0, @NonNull View divider1, @NonNull ImageView ivTransferData,
      @NonNull LinearLayout llDestinatar, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llTransferButtons, @NonNull LinearLayout llTransferFrom,
      @NonNull TextView tvInfo, @NonNull TextView tvRecipient, @NonNull TextView tvRecipientMsisdn,
      @NonNull TextView tvTransferFrom, @NonNull TextView tvUserMsisdn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSelectAmount = btnSelectAmount;
    this.btnTransfer = btnTransfer;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.ivTransferData = ivTransferData;
    this.llDestinatar = llDestinatar;
    this.llLoading = llLoading;
    this.llTransferButtons = llTransferButtons;
    this.llTransferFrom = llTransferFrom;
    this.tvInfo = tvInfo;
    this.tvRecipient = tvRecipient;
    this.tvRecipientMsisdn = tvRecipientMsisdn;
    this.tvTransferFrom = tvTransferFrom;
    this.tvUserMsisdn = tvUserMsisdn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind; for inflate this is the freshly inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentDataSharingSelectTraficBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent, and it stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataSharingSelectTraficBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_data_sharing_select_trafic, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("MissingResourceType")
  @NonNull
  public static FragmentDataSharingSelectTraficBinding bind(@NonNull View rootView) {
    // Each step sets id just before its lookup, so when a lookup fails and control leaves the
    // block, id still holds the id that was not found.
    int id;
    // Labeled block with a single exit: every failed lookup breaks out to the shared error path
    // below, and only a complete run reaches the return inside. The label shares its name with the
    // later String, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches inside rootView but does not match rootView itself. If a view
      // is found under the id but is of another class, the cast throws ClassCastException instead
      // of breaking out.
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if btn_cancel is found but btn_select_amount is not, the break happens here with
      // id equal to R.id.btn_select_amount, and the remaining thirteen checks never run.
      id = R.id.btn_select_amount;
      Button btnSelectAmount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAmount == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      Button btnTransfer = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.divider_0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_transfer_data;
      ImageView ivTransferData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTransferData == null) {
        break missingId;
      }

      id = R.id.ll_destinatar;
      LinearLayout llDestinatar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDestinatar == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = (LoadingLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_transfer_buttons;
      LinearLayout llTransferButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransferButtons == null) {
        break missingId;
      }

      id = R.id.ll_transfer_from;
      LinearLayout llTransferFrom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTransferFrom == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      id = R.id.tv_recipient_msisdn;
      TextView tvRecipientMsisdn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientMsisdn == null) {
        break missingId;
      }

      id = R.id.tv_transfer_from;
      TextView tvTransferFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTransferFrom == null) {
        break missingId;
      }

      id = R.id.tv_user_msisdn;
      TextView tvUserMsisdn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserMsisdn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, which is why every field can be non-null.
      return new FragmentDataSharingSelectTraficBinding((ConstraintLayout) rootView, btnCancel,
          btnSelectAmount, btnTransfer, divider0, divider1, ivTransferData, llDestinatar,
          llLoading, llTransferButtons, llTransferFrom, tvInfo, tvRecipient, tvRecipientMsisdn,
          tvTransferFrom, tvUserMsisdn);
    }
    // getResourceName turns the numeric id into its full resource name for the message; only the
    // first missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
