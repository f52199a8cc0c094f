/*
 * Exposes typed references to the views of layout_eticket_data under a ConstraintLayout root.
 * These are a buy button, info and QR code image buttons, minus and plus images, a text input,
 * four LinearLayout rows, two dividers and six text views. inflate inflates the layout and passes
 * it to bind. bind can also wrap a subtree already inflated inside a larger layout, as
 * LayoutTicketBinding does with its layout_data child. bind checks each required child in a fixed
 * order and throws on the first absent one; clData is not looked up but is the root itself.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public final class LayoutEticketDataBinding implements ViewBinding {
  /**
   * rootView and clData refer to the same ConstraintLayout instance, both taken from the view
   * passed to bind.
   */
  private final ConstraintLayout rootView;

  public final Button btnBuy;

  public final ImageButton btnInfo;

  /**
   * btnMinus and btnPlus are typed ImageView, unlike the ImageButton fields btnInfo and btnQrCode,
   * so only ImageView methods are reachable on them without a cast.
   */
  public final ImageView btnMinus;

  public final ImageView btnPlus;

  public final ImageButton btnQrCode;

  public final ConstraintLayout clData;

  public final View divider0;

  public final View divider1;

  public final TextInputEditText etBordNumber;

  public final LinearLayout llBordNumber;

  public final LinearLayout llCity;

  public final LinearLayout llTicketCount;

  public final LinearLayout llTransport;

  public final TextView tvBordNumber;

  public final TextView tvCityTitle;

  public final TextView tvSelectedCit;

  public final TextView tvSelectedTransport;

  public final TextView tvTicketCount;

  public final TextView tvTransportTitle;

  /**
   * Leaves the root detached and without parent-derived layout params; the caller must add it to a
   * container itself.
   */
  public static LayoutEticketDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutEticketDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, parent may be null. With true, parent receives the view through
    // addView after inflation, and bind then runs on the attached tree.
    View root = inflater.inflate(R.layout.layout_eticket_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LayoutEticketDataBinding(ConstraintLayout rootView, Button btnBuy, ImageButton btnInfo,
      ImageView btnMinus, ImageView btnPlus, ImageButton btnQrCode, ConstraintLayout clData,
      View divider0, View divider1, TextInputEditText etBordNumber, LinearLayout llBordNumber,
      LinearLayout llCity, LinearLayout llTicketCount, LinearLayout llTransport,
      TextView tvBordNumber, TextView tvCityTitle, TextView tvSelectedCit,
      TextView tvSelectedTransport, TextView tvTicketCount, TextView tvTransportTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnInfo = btnInfo;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnQrCode = btnQrCode;
    this.clData = clData;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.etBordNumber = etBordNumber;
    this.llBordNumber = llBordNumber;
    this.llCity = llCity;
    this.llTicketCount = llTicketCount;
    this.llTransport = llTransport;
    this.tvBordNumber = tvBordNumber;
    this.tvCityTitle = tvCityTitle;
    this.tvSelectedCit = tvSelectedCit;
    this.tvSelectedTransport = tvSelectedTransport;
    this.tvTicketCount = tvTicketCount;
    this.tvTransportTitle = tvTransportTitle;
  }

  /**
   * Eighteen children are looked up. The first absent one ends bind with a NullPointerException
   * naming that ID. For example, with both btn_buy and tv_ticket_count missing, the message names
   * only btn_buy.
   */
  public static LayoutEticketDataBinding bind(View rootView) {
    int id;

    // Assigning id before each lookup keeps the failure message tied to the view just searched.
    // getResourceName turns the int back into its full package:type/entry name.
    id = R.id.btn_buy;
    Button btnBuy = ViewBindings.findChildViewById(rootView, id);
    if (btnBuy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.btn_info;
    // findChildViewById returns whatever type the variable asks for. A view of the wrong class
    // under this ID therefore fails with ClassCastException at this assignment, not with the
    // missing-view message.
    ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
    if (btnInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.btn_minus;
    ImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
    if (btnMinus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.btn_plus;
    ImageView btnPlus = ViewBindings.findChildViewById(rootView, id);
    if (btnPlus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.btn_qr_code;
    ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
    if (btnQrCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // clData needs no lookup and no null check because it is rootView cast to ConstraintLayout. A
    // root of another type fails here with ClassCastException, before the divider lookups run.
    ConstraintLayout clData = (ConstraintLayout) rootView;

    id = R.id.divider_0;
    View divider0 = ViewBindings.findChildViewById(rootView, id);
    if (divider0 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.divider_1;
    View divider1 = ViewBindings.findChildViewById(rootView, id);
    if (divider1 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The text input is looked up like any other child. Binding neither reads nor changes its
    // contents, so text already entered survives a rebind of the same tree.
    id = R.id.et_bord_number;
    TextInputEditText etBordNumber = ViewBindings.findChildViewById(rootView, id);
    if (etBordNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The four LinearLayout rows are checked one after another. Each must exist in the tree
    // whatever its visibility, because findChildViewById does not consider visibility.
    id = R.id.ll_bord_number;
    LinearLayout llBordNumber = ViewBindings.findChildViewById(rootView, id);
    if (llBordNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ll_city;
    LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
    if (llCity == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ll_ticket_count;
    LinearLayout llTicketCount = ViewBindings.findChildViewById(rootView, id);
    if (llTicketCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ll_transport;
    LinearLayout llTransport = ViewBindings.findChildViewById(rootView, id);
    if (llTransport == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_bord_number;
    TextView tvBordNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvBordNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_city_title;
    TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvCityTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The field name tvSelectedCit follows the ID tv_selected_cit; callers refer to it by this
    // exact spelling.
    id = R.id.tv_selected_cit;
    TextView tvSelectedCit = ViewBindings.findChildViewById(rootView, id);
    if (tvSelectedCit == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_selected_transport;
    TextView tvSelectedTransport = ViewBindings.findChildViewById(rootView, id);
    if (tvSelectedTransport == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_ticket_count;
    TextView tvTicketCount = ViewBindings.findChildViewById(rootView, id);
    if (tvTicketCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tv_transport_title;
    TextView tvTransportTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTransportTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time here. It is the same object as clData, so the rootView and
    // clData fields are identical references.
    return new LayoutEticketDataBinding((ConstraintLayout) rootView, btnBuy, btnInfo, btnMinus,
        btnPlus, btnQrCode, clData, divider0, divider1, etBordNumber, llBordNumber, llCity,
        llTicketCount, llTransport, tvBordNumber, tvCityTitle, tvSelectedCit, tvSelectedTransport,
        tvTicketCount, tvTransportTitle);
  }
}
