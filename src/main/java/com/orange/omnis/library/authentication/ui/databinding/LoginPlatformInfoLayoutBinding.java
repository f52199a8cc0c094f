/*
 * Declares the data-binding holder for the platform-info layout, whose root is the lEmptyInfo
 * FrameLayout and which carries one bindable LoginViewModel. LoginActivityBindingImpl receives it
 * as an include and passes its login model in through setViewModel. The getter only returns the
 * stored field, which is null until set. The inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and delegate to ViewDataBinding for
 * R.layout.login_platform_info_layout, casting the instance the library returns.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.R;
import com.orange.omnis.library.authentication.ui.login.LoginViewModel;

public abstract class LoginPlatformInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lEmptyInfo;

  /**
   * Set through setViewModel; the Impl's executeBindings reads nothing from it.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * lEmptyInfo is the layout root, so the Impl fills it from slot 0.
   */
  public LoginPlatformInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout lEmptyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lEmptyInfo = lEmptyInfo;
  }

  /**
   * Called by the parent login binding whenever its login model changes or it fully refreshes.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null root with attach false yields a detached view.
    return ViewDataBinding.<LoginPlatformInfoLayoutBinding>inflateInternal(inflater, R.layout.login_platform_info_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPlatformInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Inflates under the given root and lets the library attach it when attachToRoot is true.
    return ViewDataBinding.<LoginPlatformInfoLayoutBinding>inflateInternal(inflater, R.layout.login_platform_info_layout, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LoginPlatformInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginPlatformInfoLayoutBinding bind(@NonNull View view, Object _bindingComponent) {
    // Binds an already-inflated platform-info view; the library returns the binding for that
    // layout, cast here.
    return (LoginPlatformInfoLayoutBinding)bind(_bindingComponent, view, R.layout.login_platform_info_layout);
  }
}
