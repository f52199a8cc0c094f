/*
 * Declares the data-binding holder for the login screen. It has public fields for the logo, the
 * error and loading overlays, the root ConstraintLayout, the platform-info container, the
 * scrolling content and the choose-auth label, plus two bindable view-model references. Setters
 * for both view models are abstract and are implemented in LoginActivityBindingImpl, where they
 * mark dirty flags and request a rebind. The getters here only return the stored fields, which
 * stay null until set. The inflate and bind overloads fill in DataBindingUtil's default component
 * when none is given and delegate to ViewDataBinding for R.layout.login_activity, casting the
 * instance it creates.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.R;
import com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.login.LoginViewModel;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOrangeLogo;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final LoadingLayout lLoading;

  @NonNull
  public final ConstraintLayout lLogin;

  @NonNull
  public final FrameLayout lLoginPlatformInfo;

  @NonNull
  public final LinearLayout lLoginScrollviewContent;

  @NonNull
  public final NestedScrollView svLoginMain;

  @NonNull
  public final TextView tvChooseAuth;

  /**
   * Read by the Impl's executeBindings to observe the authentication-progress LiveData; while it
   * is null, the loading overlay's visibility is driven by false.
   */
  @Bindable
  protected AuthenticationViewModel mAuthenticationViewModel;

  /**
   * Supplies the login-error LiveData and is also handed on to the included platform-info binding.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount sizes the LiveData registration slots; the Impl passes 2, one for the
   * progress flag and one for the login error.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOrangeLogo, ErrorLayout lError, LoadingLayout lLoading, ConstraintLayout lLogin,
      FrameLayout lLoginPlatformInfo, LinearLayout lLoginScrollviewContent,
      NestedScrollView svLoginMain, TextView tvChooseAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrangeLogo = ivOrangeLogo;
    this.lError = lError;
    this.lLoading = lLoading;
    this.lLogin = lLogin;
    this.lLoginPlatformInfo = lLoginPlatformInfo;
    this.lLoginScrollviewContent = lLoginScrollviewContent;
    this.svLoginMain = svLoginMain;
    this.tvChooseAuth = tvChooseAuth;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, so that the loading overlay
   * follows the new model.
   */
  public abstract void setAuthenticationViewModel(@Nullable AuthenticationViewModel authenticationViewModel);

  @Nullable
  public AuthenticationViewModel getAuthenticationViewModel() {
    return mAuthenticationViewModel;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, so that the error overlay and the
   * included layout follow the new model.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object _bindingComponent) {
    // A null root with attach false yields a detached view.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, _bindingComponent);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Inflates under the given root and lets the library attach it when attachToRoot is true.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LoginActivityBinding bind(@NonNull View view, Object _bindingComponent) {
    // Binds an already-inflated login_activity view; the library returns the binding for that
    // layout, cast here.
    return (LoginActivityBinding)bind(_bindingComponent, view, R.layout.login_activity);
  }
}
