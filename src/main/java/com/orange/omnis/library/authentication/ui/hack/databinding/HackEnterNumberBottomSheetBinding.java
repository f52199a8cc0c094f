/*
 * Declares the views and the view-model slot for the hack_enter_number_bottom_sheet layout,
 * sharing HackAuthenticationViewModel with HackAuthenticationFragmentBinding. The inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() when no component is given and resolve
 * through R.layout.hack_enter_number_bottom_sheet. For that layout, DataBinderMapperImpl builds
 * HackEnterNumberBottomSheetBindingImpl.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;

public abstract class HackEnterNumberBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidate;

  @NonNull
  public final TextInputEditText etNumber;

  @NonNull
  public final TextInputLayout tilNumber;

  /**
   * Null until the concrete subclass's setViewModel assigns it; getViewModel simply returns it.
   */
  @Bindable
  protected HackAuthenticationViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated layout and cannot be reassigned
   * afterwards.
   */
  public HackEnterNumberBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btValidate, TextInputEditText etNumber,
      TextInputLayout tilNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidate = btValidate;
    this.etNumber = etNumber;
    this.tilNumber = tilNumber;
  }

  public abstract void setViewModel(@Nullable HackAuthenticationViewModel viewModel);

  @Nullable
  public HackAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout params, and attachToRoot decides whether the inflated
    // view is also added to it.
    return ViewDataBinding.<HackEnterNumberBottomSheetBinding>inflateInternal(inflater, R.layout.hack_enter_number_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackEnterNumberBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HackEnterNumberBottomSheetBinding>inflateInternal(inflater, R.layout.hack_enter_number_bottom_sheet, null, false, component);
  }

  public static HackEnterNumberBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HackEnterNumberBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view whose tag is "layout/hack_enter_number_bottom_sheet_0"; any other
    // tag makes DataBinderMapperImpl throw IllegalArgumentException.
    return (HackEnterNumberBottomSheetBinding)bind(component, view, R.layout.hack_enter_number_bottom_sheet);
  }
}
