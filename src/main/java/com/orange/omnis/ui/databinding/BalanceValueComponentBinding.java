/*
 * Binds the balance_value_component layout, a RelativeLayout root holding a FrameLayout and seven
 * text views, to typed fields. inflate creates the view and passes it to bind. bind finds each
 * child by id and stops at the first that is missing, reporting it; otherwise it builds the
 * binding through the private constructor, which only stores the references.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BalanceValueComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself rather than a child, so this field and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lBalanceValue;

  @NonNull
  public final FrameLayout lBalanceValueValue;

  @NonNull
  public final TextView tvBalanceBigValue;

  @NonNull
  public final TextView tvBalanceSmallValue;

  @NonNull
  public final TextView tvBalanceValueBigFake;

  @NonNull
  public final TextView tvBalanceValueInitialPart;

  @NonNull
  public final TextView tvBalanceValuePeriodicity;

  @NonNull
  public final TextView tvBalanceValueUnitPart;

  @NonNull
  public final TextView tvBalanceValueUnitPartPrefixed;

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static BalanceValueComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. The
   * parent given to the inflater only supplies layout params, because attachToRoot is false there.
   */
  @NonNull
  public static BalanceValueComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.balance_value_component, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  private BalanceValueComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lBalanceValue, @NonNull FrameLayout lBalanceValueValue,
      @NonNull TextView tvBalanceBigValue, @NonNull TextView tvBalanceSmallValue, @NonNull TextView tvBalanceValueBigFake,
      @NonNull TextView tvBalanceValueInitialPart, @NonNull TextView tvBalanceValuePeriodicity, @NonNull TextView tvBalanceValueUnitPart,
      @NonNull TextView tvBalanceValueUnitPartPrefixed) {
    this.rootView = rootView;
    this.lBalanceValue = lBalanceValue;
    this.lBalanceValueValue = lBalanceValueValue;
    this.tvBalanceBigValue = tvBalanceBigValue;
    this.tvBalanceSmallValue = tvBalanceSmallValue;
    this.tvBalanceValueBigFake = tvBalanceValueBigFake;
    this.tvBalanceValueInitialPart = tvBalanceValueInitialPart;
    this.tvBalanceValuePeriodicity = tvBalanceValuePeriodicity;
    this.tvBalanceValueUnitPart = tvBalanceValueUnitPart;
    this.tvBalanceValueUnitPartPrefixed = tvBalanceValueUnitPartPrefixed;
  }

  @NonNull
  public static BalanceValueComponentBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is looked up.
      RelativeLayout lBalanceValue = (RelativeLayout) view;

      // The eight lookups run in this fixed order, and id is overwritten before each, so only the
      // first missing view is reported. If tv_balance_small_value and tv_balance_value_periodicity
      // are both absent, the exception names tv_balance_small_value.
      id = R.id.l_balance_value_value;
      FrameLayout lBalanceValueValue = ViewBindings.findChildViewById(view, id);
      if (lBalanceValueValue == null) {
        break missingId;
      }

      id = R.id.tv_balance_big_value;
      TextView tvBalanceBigValue = ViewBindings.findChildViewById(view, id);
      if (tvBalanceBigValue == null) {
        break missingId;
      }

      id = R.id.tv_balance_small_value;
      TextView tvBalanceSmallValue = ViewBindings.findChildViewById(view, id);
      if (tvBalanceSmallValue == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_big_fake;
      TextView tvBalanceValueBigFake = ViewBindings.findChildViewById(view, id);
      if (tvBalanceValueBigFake == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_initial_part;
      TextView tvBalanceValueInitialPart = ViewBindings.findChildViewById(view, id);
      if (tvBalanceValueInitialPart == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_periodicity;
      TextView tvBalanceValuePeriodicity = ViewBindings.findChildViewById(view, id);
      if (tvBalanceValuePeriodicity == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_unit_part;
      TextView tvBalanceValueUnitPart = ViewBindings.findChildViewById(view, id);
      if (tvBalanceValueUnitPart == null) {
        break missingId;
      }

      id = R.id.tv_balance_value_unit_part_prefixed;
      TextView tvBalanceValueUnitPartPrefixed = ViewBindings.findChildViewById(view, id);
      if (tvBalanceValueUnitPartPrefixed == null) {
        break missingId;
      }

      return new BalanceValueComponentBinding((RelativeLayout) view, lBalanceValue, lBalanceValueValue, tvBalanceBigValue, tvBalanceSmallValue, tvBalanceValueBigFake, tvBalanceValueInitialPart, tvBalanceValuePeriodicity, tvBalanceValueUnitPart, tvBalanceValueUnitPartPrefixed);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message shows the layout id, and the failure is thrown as a NullPointerException rather
    // than returned.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
