/*
 * Declares the typed views and the bindable menu item for the menu_item data-binding layout. A
 * subclass implements setMenuItem and decides how the item reaches the views. The static inflate
 * and bind methods pass the layout id and a binding component to ViewDataBinding, which inflates
 * or wraps the view and returns the concrete subclass. The non-deprecated overloads just supply
 * DataBindingUtil's default component. The current item lives in mMenuItem and is read back
 * through getMenuItem.
 */
package com.orange.omnis.ui.databinding;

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

import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.R;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.recyclerview.adapter.MenuItem;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipState;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final IconLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public final View vSeparator;

  /**
   * Written only by the subclass's setMenuItem. It stays null until an item is given, so
   * getMenuItem can return null.
   */
  @Bindable
  protected MenuItem mMenuItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments are stored unchanged in the final fields.
   */
  public MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipState, ImageView ivChevron, ImageView ivCustom, IconLayout lMenuIcon,
      ConstraintLayout root, TextView tvMenuInfo, TextView tvMenuName, View vSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipState = chipState;
    this.ivChevron = ivChevron;
    this.ivCustom = ivCustom;
    this.lMenuIcon = lMenuIcon;
    this.root = root;
    this.tvMenuInfo = tvMenuInfo;
    this.tvMenuName = tvMenuName;
    this.vSeparator = vSeparator;
  }

  public abstract void setMenuItem(@Nullable MenuItem menuItem);

  @Nullable
  public MenuItem getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.menu_item into root, attaching it when attachToRoot is
    // true. It returns the binding for the result, typed as MenuItemBinding.
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
  }

  @Deprecated
  public static MenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding class that DataBindingUtil maps to R.layout.menu_item being a
    // MenuItemBinding.
    return (MenuItemBinding)bind(component, view, R.layout.menu_item);
  }
}
