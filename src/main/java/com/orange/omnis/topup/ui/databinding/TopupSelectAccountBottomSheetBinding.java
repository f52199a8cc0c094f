/*
 * Holds the views of the account-selection bottom sheet and exposes inflate and bind entry points
 * for topup_select_account_bottom_sheet. This class declares no bindable fields, so callers drive
 * every view directly through the public final fields.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.topup.ui.R;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class TopupSelectAccountBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LinearLayout lMenuBottomsheet;

  @NonNull
  public final RecyclerView rvTopupSelectAccount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete subclass chooses the local field count passed to the base constructor; the view
   * fields are assigned once here and, being final, never change.
   */
  public TopupSelectAccountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btContinue, ErrorLayout lError, LinearLayout lMenuBottomsheet,
      RecyclerView rvTopupSelectAccount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.lError = lError;
    this.lMenuBottomsheet = lMenuBottomsheet;
    this.rvTopupSelectAccount = rvTopupSelectAccount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopupSelectAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopupSelectAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupSelectAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and the returned binding's
    // root is still the inflated view.
    return ViewDataBinding.<TopupSelectAccountBottomSheetBinding>inflateInternal(inflater, R.layout.topup_select_account_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopupSelectAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout parameters that depend on a parent are not applied to
    // the root.
    return ViewDataBinding.<TopupSelectAccountBottomSheetBinding>inflateInternal(inflater, R.layout.topup_select_account_bottom_sheet, null, false, component);
  }

  public static TopupSelectAccountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopupSelectAccountBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the library returns this
    // layout's binding type.
    return (TopupSelectAccountBottomSheetBinding)bind(component, view, R.layout.topup_select_account_bottom_sheet);
  }
}
