/*
 * Holds the views of an account list item and its nullable isLastInList flag. Every inflate and
 * bind entry point resolves the topup_item_account layout through the data-binding library, and
 * the concrete subclass supplies setIsLastInList and the rebinding.
 */
package com.orange.omnis.topup.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.topup.ui.R;

public abstract class TopupItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final LinearLayout llItemAccount;

  @NonNull
  public final RadioButton rbAccountSelectionStatus;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final View vSeparator;

  /**
   * Null until set. The subclass's setIsLastInList writes it and schedules a rebind;
   * getIsLastInList only returns it.
   */
  @Bindable
  protected Boolean mIsLastInList;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
   * the views in from its mapped array.
   */
  public TopupItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccountIcon, ImageView ivChevron, LinearLayout llItemAccount,
      RadioButton rbAccountSelectionStatus, TextView tvAccountName, TextView tvAccountNumber,
      View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountIcon = ivAccountIcon;
    this.ivChevron = ivChevron;
    this.llItemAccount = llItemAccount;
    this.rbAccountSelectionStatus = rbAccountSelectionStatus;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.vSeparator = vSeparator;
  }

  /**
   * The implementation stores the value, raises a dirty bit and requests a rebind, so the
   * separator updates on the next pass.
   */
  public abstract void setIsLastInList(@Nullable Boolean isLastInList);

  @Nullable
  public Boolean getIsLastInList() {
    return mIsLastInList;
  }

  @NonNull
  public static TopupItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TopupItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopupItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates topup_item_account and binds it. The return type is the abstract
    // class, and the library picks the concrete binding behind it.
    return ViewDataBinding.<TopupItemAccountBinding>inflateInternal(inflater, R.layout.topup_item_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TopupItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TopupItemAccountBinding>inflateInternal(inflater, R.layout.topup_item_account, null, false, component);
  }

  public static TopupItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopupItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (TopupItemAccountBinding)bind(component, view, R.layout.topup_item_account);
  }
}
