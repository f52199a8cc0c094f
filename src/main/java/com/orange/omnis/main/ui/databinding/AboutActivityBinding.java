/*
 * Exposes the views of the about_activity layout as final fields and holds the AboutViewModel
 * variable, so a screen can inflate or bind the layout and then hand it a model. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.about_activity. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setViewModel and
 * refreshes the views, while this class only stores the views and returns the last model set.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.about.AboutViewModel;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout lAbout;

  @NonNull
  public final MenuLayout lMenuLegalInfo;

  @NonNull
  public final MenuLayout lMenuThirdPartySoftware;

  @NonNull
  public final MenuLayout lMenuTrustbadge;

  @NonNull
  public final TextView tvAppCopyright;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Written by the subclass's setViewModel, so getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  /**
   * The view references are stored exactly as passed, and subclasses pass them from the inflated
   * layout. _localFieldCount tells the base class how many observable fields it tracks.
   */
  public AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIllustration, ImageView ivLogo, ConstraintLayout lAbout,
      MenuLayout lMenuLegalInfo, MenuLayout lMenuThirdPartySoftware, MenuLayout lMenuTrustbadge,
      TextView tvAppCopyright, TextView tvAppName, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIllustration = ivIllustration;
    this.ivLogo = ivLogo;
    this.lAbout = lAbout;
    this.lMenuLegalInfo = lMenuLegalInfo;
    this.lMenuThirdPartySoftware = lMenuThirdPartySoftware;
    this.lMenuTrustbadge = lMenuTrustbadge;
    this.tvAppCopyright = tvAppCopyright;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from about_activity, since ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (AboutActivityBinding)ViewDataBinding.bind(component, view, R.layout.about_activity);
  }
}
