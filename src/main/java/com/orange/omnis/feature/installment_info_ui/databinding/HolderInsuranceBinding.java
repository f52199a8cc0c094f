/*
 * Binds the views of the holder_insurance layout so callers reach them as typed fields instead of
 * looking them up by id. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up the nine child views in a fixed order, and the first one it cannot find stops the
 * lookup and raises a NullPointerException naming that view's resource. An instance is built only
 * when every lookup succeeds, so all public fields are non-null once an object exists.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.orange.omnis.feature.installment_info_ui.R;

public final class HolderInsuranceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llPaymentMonthly;

  @NonNull
  public final TextView tvMonthRate;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPurchaseDate;

  @NonNull
  public final TextView tvRemainingRate;

  @NonNull
  public final TextView tvSecurePrice;

  @NonNull
  public final TextView tvSecureType;

  @NonNull
  public final TextView tvUnpaid;

  @NonNull
  public final ViewPager2 vpDevices;

  private HolderInsuranceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llPaymentMonthly, @NonNull TextView tvMonthRate,
      @NonNull TextView tvPaymentType, @NonNull TextView tvPurchaseDate,
      @NonNull TextView tvRemainingRate, @NonNull TextView tvSecurePrice,
      @NonNull TextView tvSecureType, @NonNull TextView tvUnpaid, @NonNull ViewPager2 vpDevices) {
    this.rootView = rootView;
    this.llPaymentMonthly = llPaymentMonthly;
    this.tvMonthRate = tvMonthRate;
    this.tvPaymentType = tvPaymentType;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainingRate = tvRemainingRate;
    this.tvSecurePrice = tvSecurePrice;
    this.tvSecureType = tvSecureType;
    this.tvUnpaid = tvUnpaid;
    this.vpDevices = vpDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static HolderInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // rather than the new root, and bind needs the layout's own root. The parent still supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.holder_insurance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.ll_payment_monthly;
      LinearLayoutCompat llPaymentMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMonthly == null) {
        break missingId;
      }

      id = R.id.tvMonthRate;
      TextView tvMonthRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthRate == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_purchase_date;
      TextView tvPurchaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvRemainingRate;
      TextView tvRemainingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingRate == null) {
        break missingId;
      }

      id = R.id.tvSecurePrice;
      TextView tvSecurePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurePrice == null) {
        break missingId;
      }

      id = R.id.tvSecureType;
      TextView tvSecureType = ViewBindings.findChildViewById(rootView, id);
      if (tvSecureType == null) {
        break missingId;
      }

      id = R.id.tvUnpaid;
      TextView tvUnpaid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaid == null) {
        break missingId;
      }

      id = R.id.vpDevices;
      ViewPager2 vpDevices = ViewBindings.findChildViewById(rootView, id);
      if (vpDevices == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. For example, a layout without tvUnpaid breaks
      // out after eight finds and never gets here.
      return new HolderInsuranceBinding((LinearLayout) rootView, llPaymentMonthly, tvMonthRate,
          tvPaymentType, tvPurchaseDate, tvRemainingRate, tvSecurePrice, tvSecureType, tvUnpaid,
          vpDevices);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/name, so the
    // message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
