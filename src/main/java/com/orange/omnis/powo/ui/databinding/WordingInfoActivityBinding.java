/*
 * Declares the binding for the wording info screen layout: public handles to its container and
 * five text views, plus static factories that inflate that layout or bind a view already inflated
 * from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.wording_info_activity, and the concrete subclass fills the fields from the mapped
 * views.
 */
package com.orange.omnis.powo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.powo.ui.R;

public abstract class WordingInfoActivityBinding extends ViewDataBinding {
  public final ConstraintLayout lWordingInfo;

  public final TextView tvWordingUrlTitle;

  public final TextView tvWordingUrlValue;

  public final TextView tvWordingVersionDate;

  public final TextView tvWordingVersionNumber;

  public final TextView tvWordingVersionTitle;

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil, which is null when none was
   * installed.
   */
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<WordingInfoActivityBinding>inflateInternal(inflater, R.layout.wording_info_activity, root, attachToRoot, component);
  }

  public static WordingInfoActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordingInfoActivityBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // view is not attached anywhere.
    return ViewDataBinding.<WordingInfoActivityBinding>inflateInternal(inflater, R.layout.wording_info_activity, null, false, component);
  }

  public static WordingInfoActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordingInfoActivityBinding bind(View view, Object component) {
    // The cast holds only if the mapper chain returns a WordingInfoActivityBinding for this
    // layout, which this module's mapper does when the view's tag matches.
    return (WordingInfoActivityBinding)bind(component, view, R.layout.wording_info_activity);
  }

  /**
   * Fields are final and set once here; the order of the text view arguments is the order in which
   * the subclass must pass its mapped views.
   */
  public WordingInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lWordingInfo, TextView tvWordingUrlTitle, TextView tvWordingUrlValue,
      TextView tvWordingVersionDate, TextView tvWordingVersionNumber,
      TextView tvWordingVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lWordingInfo = lWordingInfo;
    this.tvWordingUrlTitle = tvWordingUrlTitle;
    this.tvWordingUrlValue = tvWordingUrlValue;
    this.tvWordingVersionDate = tvWordingVersionDate;
    this.tvWordingVersionNumber = tvWordingVersionNumber;
    this.tvWordingVersionTitle = tvWordingVersionTitle;
  }
}
