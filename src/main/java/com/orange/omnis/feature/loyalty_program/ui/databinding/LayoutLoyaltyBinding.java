/*
 * Holds typed references to the views of the layout_loyalty layout, so callers reach them without
 * their own lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It finds twenty-four child views by id
 * and passes them, with the root, to the private constructor. An instance keeps no state beyond
 * these final references, and a tree lacking any of the ids makes bind throw instead of returning
 * a partial binding.
 */
package com.orange.omnis.feature.loyalty_program.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.feature.loyalty_program.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code layout/layout_loyalty.xml} layout.
 */
@SuppressWarnings("ALL")
public final class LayoutLoyaltyBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; its ConstraintLayout type fixes what kind of root
   * element the layout may have, since bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor; bind builds an instance only
   * after every lookup succeeded, so none of them is ever null.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivLoyaltyIcon;

  @NonNull
  public final ImageView ivUseLoyaltyArrow;

  @NonNull
  public final LinearLayout llHowReceive;

  @NonNull
  public final LinearLayout llHowUseDescription;

  @NonNull
  public final LinearLayout llHowUsePoints;

  @NonNull
  public final LinearLayout llLoyalty;

  @NonNull
  public final LinearLayout llLoyaltyMinInMoney;

  @NonNull
  public final LinearLayout llLoyaltyMinInPoint;

  @NonNull
  public final LinearLayout llUseLoyalty;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class, so the caller has to attach them before the list can show rows.
   */
  @NonNull
  public final RecyclerView rvExpireList;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGb;

  @NonNull
  public final TextView tvHowToGetDescription;

  @NonNull
  public final TextView tvHowToGetTitle;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvLoyalty;

  @NonNull
  public final TextView tvLoyaltyInMoney;

  @NonNull
  public final TextView tvLoyaltyInUnit;

  @NonNull
  public final TextView tvLoyaltyTitle;

  @NonNull
  public final TextView tvLoyaltyType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance; the arguments are stored without checks
   * because bind has already rejected any missing view.
   */
  private LayoutLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIllustration, @NonNull ImageView ivLoyaltyIcon,
      @NonNull ImageView ivUseLoyaltyArrow, @NonNull LinearLayout llHowReceive,
      @NonNull LinearLayout llHowUseDescription, @NonNull LinearLayout llHowUsePoints,
      @NonNull LinearLayout llLoyalty, @NonNull LinearLayout llLoyaltyMinInMoney,
      @NonNull LinearLayout llLoyaltyMinInPoint, @NonNull LinearLayout llUseLoyalty,
      @NonNull RecyclerView rvExpireList, @NonNull NestedScrollView scroll,
      @NonNull TextView tvDescription, @NonNull TextView tvGb,
      @NonNull TextView tvHowToGetDescription, @NonNull TextView tvHowToGetTitle,
      @NonNull TextView tvListTitle, @NonNull TextView tvLoyalty,
      @NonNull TextView tvLoyaltyInMoney, @NonNull TextView tvLoyaltyInUnit,
      @NonNull TextView tvLoyaltyTitle, @NonNull TextView tvLoyaltyType,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIllustration = ivIllustration;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.ivUseLoyaltyArrow = ivUseLoyaltyArrow;
    this.llHowReceive = llHowReceive;
    this.llHowUseDescription = llHowUseDescription;
    this.llHowUsePoints = llHowUsePoints;
    this.llLoyalty = llLoyalty;
    this.llLoyaltyMinInMoney = llLoyaltyMinInMoney;
    this.llLoyaltyMinInPoint = llLoyaltyMinInPoint;
    this.llUseLoyalty = llUseLoyalty;
    this.rvExpireList = rvExpireList;
    this.scroll = scroll;
    this.tvDescription = tvDescription;
    this.tvGb = tvGb;
    this.tvHowToGetDescription = tvHowToGetDescription;
    this.tvHowToGetTitle = tvHowToGetTitle;
    this.tvListTitle = tvListTitle;
    this.tvLoyalty = tvLoyalty;
    this.tvLoyaltyInMoney = tvLoyaltyInMoney;
    this.tvLoyaltyInUnit = tvLoyaltyInUnit;
    this.tvLoyaltyTitle = tvLoyaltyTitle;
    this.tvLoyaltyType = tvLoyaltyType;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root stored at construction, which is the view to attach to a window or parent
   * when the binding was inflated without one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root element's
   * layout_ attributes are not applied until the caller adds the root to a parent.
   */
  @NonNull
  public static LayoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent; a given parent still supplies the LayoutParams for
    // that root.
    View root = inflater.inflate(R.layout.layout_loyalty, parent, false);
    // Adding by hand keeps root pointing at the layout root; attachToParent true with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, such as a view passed to a fragment or a list item; ids are
   * searched below rootView, so the root itself is never matched by them.
   */
  @NonNull
  public static LayoutLoyaltyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried,
    // and the return inside is reached only when all twenty-four lookups succeed. Lookups run in
    // the order listed, so if both tv_gb and tv_title are absent, tv_gb is the one reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_illustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.iv_loyalty_icon;
      ImageView ivLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.iv_use_loyalty_arrow;
      ImageView ivUseLoyaltyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUseLoyaltyArrow == null) {
        break missingId;
      }

      id = R.id.ll_how_receive;
      LinearLayout llHowReceive = ViewBindings.findChildViewById(rootView, id);
      if (llHowReceive == null) {
        break missingId;
      }

      id = R.id.ll_how_use_description;
      LinearLayout llHowUseDescription = ViewBindings.findChildViewById(rootView, id);
      if (llHowUseDescription == null) {
        break missingId;
      }

      id = R.id.ll_how_use_points;
      LinearLayout llHowUsePoints = ViewBindings.findChildViewById(rootView, id);
      if (llHowUsePoints == null) {
        break missingId;
      }

      id = R.id.ll_loyalty;
      LinearLayout llLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llLoyalty == null) {
        break missingId;
      }

      id = R.id.ll_loyalty_min_in_money;
      LinearLayout llLoyaltyMinInMoney = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyMinInMoney == null) {
        break missingId;
      }

      id = R.id.ll_loyalty_min_in_point;
      LinearLayout llLoyaltyMinInPoint = ViewBindings.findChildViewById(rootView, id);
      if (llLoyaltyMinInPoint == null) {
        break missingId;
      }

      id = R.id.ll_use_loyalty;
      LinearLayout llUseLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (llUseLoyalty == null) {
        break missingId;
      }

      id = R.id.rv_expire_list;
      RecyclerView rvExpireList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpireList == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_gb;
      TextView tvGb = ViewBindings.findChildViewById(rootView, id);
      if (tvGb == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_description;
      TextView tvHowToGetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetDescription == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_title;
      TextView tvHowToGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_loyalty;
      TextView tvLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyalty == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_in_money;
      TextView tvLoyaltyInMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyInMoney == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_in_unit;
      TextView tvLoyaltyInUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyInUnit == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_title;
      TextView tvLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyTitle == null) {
        break missingId;
      }

      id = R.id.tv_loyalty_type;
      TextView tvLoyaltyType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a tree whose root is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception
      // below.
      return new LayoutLoyaltyBinding((ConstraintLayout) rootView, ivArrow, ivIllustration,
          ivLoyaltyIcon, ivUseLoyaltyArrow, llHowReceive, llHowUseDescription, llHowUsePoints,
          llLoyalty, llLoyaltyMinInMoney, llLoyaltyMinInPoint, llUseLoyalty, rvExpireList, scroll,
          tvDescription, tvGb, tvHowToGetDescription, tvHowToGetTitle, tvListTitle, tvLoyalty,
          tvLoyaltyInMoney, tvLoyaltyInUnit, tvLoyaltyTitle, tvLoyaltyType, tvTitle);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing tv_gb yields
    // a name ending in id/tv_gb rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
