/*
 * Base binding for the splash_fragment layout. It exposes the root ConstraintLayout and the Lottie
 * animation view, and holds the SplashViewModel that a concrete subclass binds through
 * setViewModel. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.splash_fragment to the
 * base library.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.splash.SplashViewModel;

public abstract class SplashFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lSplash;

  @NonNull
  public final LottieAnimationView splashAnimation;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  public SplashFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lSplash, LottieAnimationView splashAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSplash = lSplash;
    this.splashAnimation = splashAnimation;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only these deprecated overloads name the layout id, so every inflate path yields a binding
    // for splash_fragment.
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for the view from the layout id; the cast narrows it to
    // this type.
    return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
  }
}
