/*
 * Declares the views and title variable of a menu bottom sheet: a LinearLayout root and a
 * RecyclerView for the menu entries. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one to the overloads that inflate or bind against
 * R.layout.menu_bottom_sheet. setTitle is abstract, so a subclass decides where the title goes;
 * getTitle returns the last stored title, which is null before any is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.R;

public abstract class MenuBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lMenuBottomsheet;

  @NonNull
  public final RecyclerView rvMenus;

  /**
   * Written by the subclass's setTitle and read in its executeBindings; Bindable ties it to the BR
   * id notified on change.
   */
  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * MenuBottomSheetBindingImpl passes 0.
   */
  public MenuBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lMenuBottomsheet, RecyclerView rvMenus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lMenuBottomsheet = lMenuBottomsheet;
    this.rvMenus = rvMenus;
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the returned binding still wraps the
    // menu_bottom_sheet layout itself.
    return ViewDataBinding.<MenuBottomSheetBinding>inflateInternal(inflater, R.layout.menu_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root and supplies its layout params.
    return ViewDataBinding.<MenuBottomSheetBinding>inflateInternal(inflater, R.layout.menu_bottom_sheet, null, false, component);
  }

  @Deprecated
  public static MenuBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MenuBottomSheetBinding)bind(component, view, R.layout.menu_bottom_sheet);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
