/*
 * Gives typed access to one installment entry: six text fields and a ViewPager2 of devices under a
 * LinearLayout root. inflate creates the entry and passes it to bind. bind resolves each child in
 * a fixed order and builds the binding only once all seven are found. The first id it cannot find
 * is reported through a NullPointerException. Holding the pager here lets a single entry page
 * through several device rows.
 */
package com.orange.omnis.feature.installment_info_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.orange.omnis.feature.installment_info_ui.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class HolderInstallmentDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Six of the seven children are TextViews. Only their field names tell them apart, so each must
   * be paired with the right id.
   */
  public final TextView tvDescription;

  public final TextView tvMonthlyInstallment;

  public final TextView tvPurchaseDate;

  public final TextView tvRemainInstallment;

  public final TextView tvStartFrom;

  public final TextView tvUnpaidInstallment;

  /**
   * The nested pager is the only non-text child. Its cast at lookup requires a ViewPager2 in the
   * layout.
   */
  public final ViewPager2 vpDevices;

  private HolderInstallmentDetailBinding(LinearLayout rootView, TextView tvDescription,
      TextView tvMonthlyInstallment, TextView tvPurchaseDate, TextView tvRemainInstallment,
      TextView tvStartFrom, TextView tvUnpaidInstallment, ViewPager2 vpDevices) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvMonthlyInstallment = tvMonthlyInstallment;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRemainInstallment = tvRemainInstallment;
    this.tvStartFrom = tvStartFrom;
    this.tvUnpaidInstallment = tvUnpaidInstallment;
    this.vpDevices = vpDevices;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HolderInstallmentDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HolderInstallmentDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached; adding it to parent happens only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.holder_installment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HolderInstallmentDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // Ids mix snake case (tv_description, tv_start_from) and camel case (tvMonthlyInstallment
      // and others). Each must match the layout spelling or the lookup returns null and throws.
      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMonthlyInstallment;
      TextView tvMonthlyInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyInstallment == null) {
        break missingId;
      }

      id = R.id.tvPurchaseDate;
      TextView tvPurchaseDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDate == null) {
        break missingId;
      }

      id = R.id.tvRemainInstallment;
      TextView tvRemainInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainInstallment == null) {
        break missingId;
      }

      id = R.id.tv_start_from;
      TextView tvStartFrom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartFrom == null) {
        break missingId;
      }

      id = R.id.tvUnpaidInstallment;
      TextView tvUnpaidInstallment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnpaidInstallment == null) {
        break missingId;
      }

      // The pager is checked last, so an entry missing both a text field and the pager reports the
      // text field.
      id = R.id.vpDevices;
      ViewPager2 vpDevices = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpDevices == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All six TextViews share a type, so a
      // misordered pair would compile and silently show, for example, the purchase date in the
      // monthly-amount view.
      return new HolderInstallmentDetailBinding((LinearLayout) rootView, tvDescription,
          tvMonthlyInstallment, tvPurchaseDate, tvRemainInstallment, tvStartFrom,
          tvUnpaidInstallment, vpDevices);
    }
    // This line is reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
