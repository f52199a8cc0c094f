/*
 * Base binding for the support_activity layout, exposing its root ConstraintLayout and the support
 * menu RecyclerView; it declares no data variable. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.support_activity to the base library so the matching subclass is created.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;

public abstract class SupportActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lSupport;

  @NonNull
  public final RecyclerView rvSupportMenu;

  /**
   * The view arguments come in already cast by the subclass from its mapped bindings array.
   */
  public SupportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lSupport, RecyclerView rvSupportMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lSupport = lSupport;
    this.rvSupportMenu = rvSupportMenu;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in one of these two overloads with the support_activity id.
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static SupportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class creates; the cast narrows it to this type.
    return (SupportActivityBinding)bind(component, view, R.layout.support_activity);
  }
}
