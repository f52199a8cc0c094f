/*
 * Declares the view references and bindable variables of a list header: a divider view, the
 * ConstraintLayout root and a title TextView, with variables headerTitle, marginTop and
 * withDivider. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate or bind against
 * R.layout.list_header. Setters are abstract, so a subclass decides how each variable reaches the
 * views; each getter returns the last stored value, which is null until it is set.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;

public abstract class ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout lListHeader;

  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected String mHeaderTitle;

  @Bindable
  protected Integer mMarginTop;

  @Bindable
  protected Boolean mWithDivider;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; ListHeaderBindingImpl
   * passes 0.
   */
  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout lListHeader, TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.lListHeader = lListHeader;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, but the binding returned still
    // wraps the list_header layout, not root.
    return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, R.layout.list_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root's layout_ attributes have no parent to resolve against, so the
    // caller attaches the view and supplies its layout params.
    return ViewDataBinding.<ListHeaderBinding>inflateInternal(inflater, R.layout.list_header, null, false, component);
  }

  @Deprecated
  public static ListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListHeaderBinding)bind(component, view, R.layout.list_header);
  }

  public abstract void setHeaderTitle(@Nullable String headerTitle);

  @Nullable
  public String getHeaderTitle() {
    return mHeaderTitle;
  }

  public abstract void setMarginTop(@Nullable Integer marginTop);

  @Nullable
  public Integer getMarginTop() {
    return mMarginTop;
  }

  public abstract void setWithDivider(@Nullable Boolean withDivider);

  @Nullable
  public Boolean getWithDivider() {
    return mWithDivider;
  }
}
