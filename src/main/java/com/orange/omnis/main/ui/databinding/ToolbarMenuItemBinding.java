/*
 * Declares the data-bound form of one toolbar menu entry: an icon ImageView and two
 * AppCompatImageViews for a pellet and its mask, with two bindable values, the ToolbarItem shown
 * and a SheetSwipeObservable. Concrete subclasses implement the two setters and decide which of
 * them trigger a rebind; the getters return the last stored values. The inflate and bind methods
 * load or attach the toolbar_menu_item layout through ViewDataBinding and cast the result to this
 * type, using DataBindingUtil's default component unless one is given.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.utilities.SheetSwipeObservable;
import com.orange.omnis.ui.ToolbarItem;

public abstract class ToolbarMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final AppCompatImageView ivPellet;

  @NonNull
  public final AppCompatImageView ivPelletMask;

  @Bindable
  protected SheetSwipeObservable mSheetSwipeObservable;

  /**
   * The item whose icon, pellet state and visibility the entry shows; may be null.
   */
  @Bindable
  protected ToolbarItem mItem;

  /**
   * Receives the three image views already found; the root is not kept as a field at this level.
   */
  public ToolbarMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemIcon, AppCompatImageView ivPellet, AppCompatImageView ivPelletMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.ivPellet = ivPellet;
    this.ivPelletMask = ivPelletMask;
  }

  /**
   * Implementations store the value in mSheetSwipeObservable so the getter returns it.
   */
  public abstract void setSheetSwipeObservable(@Nullable SheetSwipeObservable sheetSwipeObservable);

  @Nullable
  public SheetSwipeObservable getSheetSwipeObservable() {
    return mSheetSwipeObservable;
  }

  /**
   * Implementations store the value in mItem so getItem reads it back.
   */
  public abstract void setItem(@Nullable ToolbarItem item);

  @Nullable
  public ToolbarItem getItem() {
    return mItem;
  }

  @NonNull
  public static ToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets LayoutInflater resolve the root's layout params even when attachToRoot
    // is false.
    return (ToolbarMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached view: no parent and no attachment.
    return (ToolbarMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_menu_item, null, false, component);
  }

  public static ToolbarMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing toolbar_menu_item view instead of inflating a new one.
    return (ToolbarMenuItemBinding)bind(component, view, R.layout.toolbar_menu_item);
  }
}
