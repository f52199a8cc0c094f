/*
 * Binds the fragment_old_debt layout to typed fields: an OK button, an icon, an info layout, and
 * text views for a customer id, a debt amount and a title. inflate produces the view hierarchy and
 * passes it to bind. bind finds each child by id, in the order of the fields, and creates the
 * holder only when all six are present. A missing view ends bind with a NullPointerException that
 * carries the view's resource name. Callers read the root through getRoot.
 */
package com.orange.omnis.library.esim.ui.databinding;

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

import com.orange.omnis.library.esim.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOldDebtBinding implements ViewBinding {
  /**
   * The layout root. bind casts it to ConstraintLayout, so only a root of that type can be
   * wrapped.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivMainIcon;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvDebtAmount;

  @NonNull
  public final TextView tvTitle;

  private FragmentOldDebtBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivMainIcon, @NonNull LinearLayout llInfo,
      @NonNull TextView tvCustomerId, @NonNull TextView tvDebtAmount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivMainIcon = ivMainIcon;
    this.llInfo = llInfo;
    this.tvCustomerId = tvCustomerId;
    this.tvDebtAmount = tvDebtAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOldDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOldDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added explicitly, so the returned root is the
    // inflated view. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_old_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOldDebtBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null. For instance, a layout lacking
    // tv_debt_amount leaves id at R.id.tv_debt_amount, and the message names that view.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_main_icon;
      ImageView ivMainIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainIcon == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_id;
      TextView tvCustomerId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tv_debt_amount;
      TextView tvDebtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDebtAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all six views have been found.
      return new FragmentOldDebtBinding((ConstraintLayout) rootView, btnOk, ivMainIcon, llInfo,
          tvCustomerId, tvDebtAmount, tvTitle);
    }
    // Resolves the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
