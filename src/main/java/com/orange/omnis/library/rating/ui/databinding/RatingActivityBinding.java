/*
 * Typed handle on the rating_activity layout. It stores the views that its concrete subclass
 * passes up: two buttons, an image, two text views and the binding of an included toolbar. It also
 * supplies static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.rating_activity, and every bind overload ends in
 * the base bind with the same layout id, so the data binding library chooses the concrete class.
 */
package com.orange.omnis.library.rating.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.rating.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class RatingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btFeedback;

  @NonNull
  public final Button btRate;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  public RatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFeedback, Button btRate, ImageView ivIllustration, ToolbarComponentBinding toolbar,
      TextView tvMessage, TextView tvTitle) {
    // The base class sizes its tracking of observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedback = btFeedback;
    this.btRate = btRate;
    this.ivIllustration = ivIllustration;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, R.layout.rating_activity, null, false, component);
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This has the same result as the four-argument form but with the default component, so root
    // and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, R.layout.rating_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RatingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RatingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for R.layout.rating_activity is a
    // RatingActivityBinding subclass.
    return (RatingActivityBinding)bind(component, view, R.layout.rating_activity);
  }
}
