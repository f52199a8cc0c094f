/*
 * Abstract data-binding class for the more_fragment layout. It exposes sign-in and log-out
 * buttons, an app logo, a MenuLayout, three ConstraintLayouts, two RecyclerViews, a
 * NestedScrollView, three text views and a separator, plus a bindable MoreViewModel. The plain
 * inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * Object-typed overloads, which build the concrete binding for R.layout.more_fragment through
 * ViewDataBinding. Storing the view model and refreshing the views belongs to the concrete
 * subclass that implements setSideMenuViewModel.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.navigation.more.MoreViewModel;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class MoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogOut;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final MenuLayout lMenuFakeAuthentication;

  @NonNull
  public final ConstraintLayout lSideMenu;

  @NonNull
  public final ConstraintLayout lSideMenuContent;

  @NonNull
  public final ConstraintLayout lSideMenuHeader;

  @NonNull
  public final RecyclerView rvSideMenuAccount;

  @NonNull
  public final RecyclerView rvSideMenuOther;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final View vSeparator;

  /**
   * Null until setSideMenuViewModel stores a model; getSideMenuViewModel returns it unchanged.
   */
  @Bindable
  protected MoreViewModel mSideMenuViewModel;

  public MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogOut, Button btnSignIn, ImageView ivAppLogo, MenuLayout lMenuFakeAuthentication,
      ConstraintLayout lSideMenu, ConstraintLayout lSideMenuContent,
      ConstraintLayout lSideMenuHeader, RecyclerView rvSideMenuAccount,
      RecyclerView rvSideMenuOther, NestedScrollView svMain, TextView tvAccountLogin,
      TextView tvHello, TextView tvWelcome, View vSeparator) {
    // The base constructor takes the root and the local field count first; only then are the view
    // fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.btnSignIn = btnSignIn;
    this.ivAppLogo = ivAppLogo;
    this.lMenuFakeAuthentication = lMenuFakeAuthentication;
    this.lSideMenu = lSideMenu;
    this.lSideMenuContent = lSideMenuContent;
    this.lSideMenuHeader = lSideMenuHeader;
    this.rvSideMenuAccount = rvSideMenuAccount;
    this.rvSideMenuOther = rvSideMenuOther;
    this.svMain = svMain;
    this.tvAccountLogin = tvAccountLogin;
    this.tvHello = tvHello;
    this.tvWelcome = tvWelcome;
    this.vSeparator = vSeparator;
  }

  /**
   * Abstract, so writing mSideMenuViewModel and any view refresh are left to the concrete
   * subclass; null is allowed.
   */
  public abstract void setSideMenuViewModel(@Nullable MoreViewModel sideMenuViewModel);

  @Nullable
  public MoreViewModel getSideMenuViewModel() {
    return mSideMenuViewModel;
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null; it is passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated more_fragment root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the layout's root takes the container's layout
    // params without being added to it.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached root with no parent layout
    // params.
    return ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, R.layout.more_fragment, null, false, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.more_fragment being a MoreFragmentBinding.
    return (MoreFragmentBinding)bind(component, view, R.layout.more_fragment);
  }
}
