/*
 * Exposes the language_change_activity layout's content container and language radio group, and
 * holds a LanguageChangeViewModel. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.language_change_activity.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel and keeps the radio group and the model in step in both
 * directions.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.language.LanguageChangeViewModel;

public abstract class LanguageChangeActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RadioGroup rgLanguage;

  /**
   * Written by the subclass's setViewModel, and null until set.
   */
  @Bindable
  protected LanguageChangeViewModel mViewModel;

  /**
   * The two view references are stored as passed. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  public LanguageChangeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lContent, RadioGroup rgLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lContent = lContent;
    this.rgLanguage = rgLanguage;
  }

  public abstract void setViewModel(@Nullable LanguageChangeViewModel viewModel);

  @Nullable
  public LanguageChangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static LanguageChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, otherwise root only supplies layout
    // parameters, as in LayoutInflater.
    return ViewDataBinding.<LanguageChangeActivityBinding>inflateInternal(inflater, R.layout.language_change_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null root with attachToRoot false, leaving the caller to attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<LanguageChangeActivityBinding>inflateInternal(inflater, R.layout.language_change_activity, null, false, component);
  }

  @NonNull
  public static LanguageChangeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LanguageChangeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from language_change_activity, because ViewDataBinding.bind
    // chooses the binding class by that layout id.
    return (LanguageChangeActivityBinding)ViewDataBinding.bind(component, view, R.layout.language_change_activity);
  }
}
