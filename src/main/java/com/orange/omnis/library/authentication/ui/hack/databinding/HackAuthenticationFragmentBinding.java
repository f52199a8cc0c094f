/*
 * Declares the view references and the view-model slot for the hack_authentication_fragment
 * layout, and offers static ways to create them. Each inflate or bind overload that lacks a
 * component fills in DataBindingUtil.getDefaultComponent(). Each ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.hack_authentication_fragment, which hands
 * creation to a DataBinderMapper such as DataBinderMapperImpl. That mapper returns a
 * HackAuthenticationFragmentBindingImpl, the subclass that implements setViewModel.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class HackAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MenuLayout lMenuEnterNumber;

  @NonNull
  public final MenuLayout lMenuSelectNumber;

  @NonNull
  public final TextView tvAuthenticatedWith;

  @NonNull
  public final TextView tvExplanation;

  /**
   * Read back by getViewModel; the subclass's setViewModel writes it, so it stays null until that
   * runs.
   */
  @Bindable
  protected HackAuthenticationViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, one slot for the observed loggedMsisdn LiveData.
   * The four views come from the slots that mapBindings fills.
   */
  public HackAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MenuLayout lMenuEnterNumber, MenuLayout lMenuSelectNumber,
      TextView tvAuthenticatedWith, TextView tvExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lMenuEnterNumber = lMenuEnterNumber;
    this.lMenuSelectNumber = lMenuSelectNumber;
    this.tvAuthenticatedWith = tvAuthenticatedWith;
    this.tvExplanation = tvExplanation;
  }

  public abstract void setViewModel(@Nullable HackAuthenticationViewModel viewModel);

  @Nullable
  public HackAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HackAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.hack_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view comes back unattached and takes no layout params from a
    // parent.
    return ViewDataBinding.<HackAuthenticationFragmentBinding>inflateInternal(inflater, R.layout.hack_authentication_fragment, null, false, component);
  }

  public static HackAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HackAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view's tag does not match this layout, DataBinderMapperImpl throws
    // IllegalArgumentException; a view with no tag makes it throw RuntimeException.
    return (HackAuthenticationFragmentBinding)bind(component, view, R.layout.hack_authentication_fragment);
  }
}
