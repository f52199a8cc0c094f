/*
 * Declares the abstract data-binding type for the dashboard_tickets layout, with public fields for
 * the card, its background image and the inner ConstraintLayout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal for R.layout.dashboard_tickets. bind passes the view and that
 * layout id to the library. The concrete object comes from the module's mapper, which checks the
 * view tag and builds DashboardTicketsBindingImpl.
 */
package com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.R;

public abstract class DashboardTicketsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ConstraintLayout lProspectCard;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * DashboardTicketsBindingImpl passes 0.
   */
  public DashboardTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, ImageView ivCardBackground, ConstraintLayout lProspectCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivCardBackground = ivCardBackground;
    this.lProspectCard = lProspectCard;
  }

  @NonNull
  public static DashboardTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload neither takes a parent nor attaches, so the new root has no container.
    return ViewDataBinding.<DashboardTicketsBinding>inflateInternal(inflater, R.layout.dashboard_tickets, null, false, component);
  }

  @NonNull
  public static DashboardTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardTicketsBinding>inflateInternal(inflater, R.layout.dashboard_tickets, root, attachToRoot, component);
  }

  public static DashboardTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the dashboard_tickets binding for this layout id. A
    // view whose tag does not match makes the mapper throw instead.
    return (DashboardTicketsBinding)bind(component, view, R.layout.dashboard_tickets);
  }
}
