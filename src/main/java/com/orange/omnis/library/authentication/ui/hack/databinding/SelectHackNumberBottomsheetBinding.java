/*
 * Declares the view references and the bindable view model for the select_hack_number_bottomsheet
 * layout. The static inflate and bind factories all resolve to ViewDataBinding with that layout
 * id; the concrete subclass fills these fields and applies the bindings. Only setViewModel is left
 * abstract.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;

public abstract class SelectHackNumberBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btValidate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lBottomsheet;

  @NonNull
  public final FrameLayout lHeader;

  @NonNull
  public final RadioGroup rgHackNumbers;

  @NonNull
  public final androidx.core.widget.NestedScrollView svSelectHack;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected HackAuthenticationViewModel mViewModel;

  public SelectHackNumberBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btValidate,
      androidx.constraintlayout.widget.ConstraintLayout lBottomsheet, FrameLayout lHeader,
      RadioGroup rgHackNumbers, androidx.core.widget.NestedScrollView svSelectHack) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btValidate = btValidate;
    this.lBottomsheet = lBottomsheet;
    this.lHeader = lHeader;
    this.rgHackNumbers = rgHackNumbers;
    this.svSelectHack = svSelectHack;
  }

  public abstract void setViewModel(@Nullable HackAuthenticationViewModel viewModel);

  @Nullable
  public HackAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SelectHackNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectHackNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectHackNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit-component form that the non-deprecated overloads forward to.
    return ViewDataBinding.<SelectHackNumberBottomsheetBinding>inflateInternal(inflater, R.layout.select_hack_number_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectHackNumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<SelectHackNumberBottomsheetBinding>inflateInternal(inflater, R.layout.select_hack_number_bottomsheet, null, false, component);
  }

  public static SelectHackNumberBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectHackNumberBottomsheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (SelectHackNumberBottomsheetBinding)bind(component, view, R.layout.select_hack_number_bottomsheet);
  }
}
