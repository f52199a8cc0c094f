/*
 * Declares the two card containers and the two bindable menu items of the square_menu_item
 * data-binding layout. A subclass implements the setters that apply each item to its card. The
 * static inflate and bind methods pass the layout id and a binding component to ViewDataBinding,
 * and the non-deprecated overloads supply DataBindingUtil's default component. Each item is stored
 * in its own field, and each getter returns null until its setter has run.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;

public abstract class SquareMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstCardview;

  @NonNull
  public final LinearLayout secondCardview;

  /**
   * Written only by the subclass's setFirstMenuItem and read back through getFirstMenuItem.
   */
  @Bindable
  protected MenuItem mFirstMenuItem;

  /**
   * Written only by the subclass's setSecondMenuItem and read back through getSecondMenuItem.
   */
  @Bindable
  protected MenuItem mSecondMenuItem;

  public SquareMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstCardview, LinearLayout secondCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCardview = firstCardview;
    this.secondCardview = secondCardview;
  }

  public abstract void setFirstMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getFirstMenuItem() {
    return mFirstMenuItem;
  }

  public abstract void setSecondMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getSecondMenuItem() {
    return mSecondMenuItem;
  }

  @NonNull
  public static SquareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SquareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SquareMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.square_menu_item into root, attaching it when attachToRoot
    // is true. It returns the binding for the result, typed as SquareMenuItemBinding.
    return ViewDataBinding.<SquareMenuItemBinding>inflateInternal(inflater, R.layout.square_menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SquareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareMenuItemBinding>inflateInternal(inflater, R.layout.square_menu_item, null, false, component);
  }

  @Deprecated
  public static SquareMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class that DataBindingUtil maps to R.layout.square_menu_item
    // being a SquareMenuItemBinding.
    return (SquareMenuItemBinding)bind(component, view, R.layout.square_menu_item);
  }
}
