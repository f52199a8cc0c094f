/*
 * Declares the binding for the versioning_activity layout: public final fields for its views, the
 * bindable VersioningState, and static inflate and bind factories that all pass
 * R.layout.versioning_activity to ViewDataBinding. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it. setState
 * is left to VersioningActivityBindingImpl, which stores the value in mState and reruns the
 * bindings.
 */
package com.orange.omnis.library.versioning.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.versioning.domain.VersioningState;
import com.orange.omnis.library.versioning.ui.R;

public abstract class VersioningActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btContinue;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final CheckBox cbNeverAsk;

  @NonNull
  public final LinearLayout fButtons;

  @NonNull
  public final LinearLayout lUpper;

  @NonNull
  public final TextView tvVersioningDesc;

  @NonNull
  public final TextView tvVersioningTitle;

  /**
   * Written by the subclass's setState and read back by getState; it stays null until a state is
   * set.
   */
  @Bindable
  protected VersioningState mState;

  public static VersioningActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersioningActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<VersioningActivityBinding>inflateInternal(inflater, R.layout.versioning_activity, root, attachToRoot, component);
  }

  public static VersioningActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersioningActivityBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<VersioningActivityBinding>inflateInternal(inflater, R.layout.versioning_activity, null, false, component);
  }

  public static VersioningActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersioningActivityBinding bind(View view, @Nullable Object component) {
    // The cast assumes the view was inflated from versioning_activity.
    return (VersioningActivityBinding)bind(component, view, R.layout.versioning_activity);
  }

  public abstract void setState(@Nullable VersioningState state);

  @Nullable
  public VersioningState getState() { return mState; }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * VersioningActivityBindingImpl passes 0.
   */
  public VersioningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btContinue, Button btUpdate, CheckBox cbNeverAsk, LinearLayout fButtons,
      LinearLayout lUpper, TextView tvVersioningDesc, TextView tvVersioningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.btUpdate = btUpdate;
    this.cbNeverAsk = cbNeverAsk;
    this.fButtons = fButtons;
    this.lUpper = lUpper;
    this.tvVersioningDesc = tvVersioningDesc;
    this.tvVersioningTitle = tvVersioningTitle;
  }

}
