/*
 * Binds the options_layout view tree to a single boolean that decides whether a loading skeleton
 * or the real option list is displayed. It exposes the skeleton container and two RecyclerViews,
 * one for options and one for skeleton rows, so callers can attach adapters. Instances come from
 * the static inflate or bind factories, which end in ViewDataBinding.inflateInternal or bind with
 * the options_layout id, and OptionsLayoutBindingImpl implements the setter and applies the
 * visibility.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionsLayoutBinding extends ViewDataBinding {

  /**
   * Made visible exactly when displaySkeleton is true.
   */
  @NonNull
  public final SkeletonLayout lSkeletonLoading;

  /**
   * Always given the opposite visibility to lSkeletonLoading.
   */
  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Has no binding expression: it is found by id, and the binding never changes its visibility.
   */
  @NonNull
  public final RecyclerView rvOptionsSkeleton;

  /**
   * Defaults to false, so until it is set the list is shown and the skeleton hidden.
   */
  @Bindable
  protected boolean mDisplaySkeleton;

  public OptionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SkeletonLayout lSkeletonLoading, RecyclerView rvOptions, RecyclerView rvOptionsSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSkeletonLoading = lSkeletonLoading;
    this.rvOptions = rvOptions;
    this.rvOptionsSkeleton = rvOptionsSkeleton;
  }

  /**
   * Stores the flag and schedules a rebind, so the visibility changes on the next binding pass.
   */
  public abstract void setDisplaySkeleton(boolean displaySkeleton);

  public boolean getDisplaySkeleton() {
    return mDisplaySkeleton;
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OptionsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.options_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OptionsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.options_layout, null, false, component);
  }

  /**
   * Expects a view inflated from options_layout, because the lookup is keyed on that layout id.
   */
  @NonNull
  public static OptionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static OptionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OptionsLayoutBinding)bind(component, view, R.layout.options_layout);
  }
}
