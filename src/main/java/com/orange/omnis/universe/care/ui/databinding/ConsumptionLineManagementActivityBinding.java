/*
 * Exposes the views of the line management screen and three bindable variables, two Booleans and
 * one String, that a concrete subclass applies to the views. Instances come from the inflate and
 * bind factories, which are all tied to R.layout.consumption_line_management_activity. Where no
 * component is given, the default component is filled in.
 */
package com.orange.omnis.universe.care.ui.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.universe.care.ui.R;

public abstract class ConsumptionLineManagementActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lConsumptionMultilinesMain;

  /**
   * Binding of an included toolbar layout; its views are reached through it rather than through
   * fields of this class.
   */
  @NonNull
  public final ConsumptionLineManagementToolbarComponentBinding lToolbarContainer;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvLinesCount;

  @NonNull
  public final TextView tvSelectLineInfo;

  /**
   * Boxed Boolean, so null is possible and distinct from false; unboxing null throws a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mCanManageLines;

  /**
   * Held as a String, so no number-to-text conversion of the count happens in this class.
   */
  @Bindable
  protected String mLineCount;

  /**
   * The same nullable Boolean rules apply as for mCanManageLines.
   */
  @Bindable
  protected Boolean mReorderState;

  /**
   * Only stores the views the subclass hands over, in the order it passes them.
   */
  public ConsumptionLineManagementActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lConsumptionMultilinesMain,
      ConsumptionLineManagementToolbarComponentBinding lToolbarContainer, RecyclerView rvPlans,
      TextView tvLinesCount, TextView tvSelectLineInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lConsumptionMultilinesMain = lConsumptionMultilinesMain;
    this.lToolbarContainer = lToolbarContainer;
    this.rvPlans = rvPlans;
    this.tvLinesCount = tvLinesCount;
    this.tvSelectLineInfo = tvSelectLineInfo;
  }

  /**
   * Abstract so the subclass can store the value and schedule a rebind; setLineCount and
   * setReorderState follow the same pattern.
   */
  public abstract void setCanManageLines(@Nullable Boolean canManageLines);

  @Nullable
  public Boolean getCanManageLines() {
    return mCanManageLines;
  }

  public abstract void setLineCount(@Nullable String lineCount);

  @Nullable
  public String getLineCount() {
    return mLineCount;
  }

  public abstract void setReorderState(@Nullable Boolean reorderState);

  @Nullable
  public Boolean getReorderState() {
    return mReorderState;
  }

  @NonNull
  public static ConsumptionLineManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionLineManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout; attachToRoot decides whether the new root view is added to root.
    return ViewDataBinding.<ConsumptionLineManagementActivityBinding>inflateInternal(inflater, R.layout.consumption_line_management_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionLineManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a root view that is not attached to anything.
    return ViewDataBinding.<ConsumptionLineManagementActivityBinding>inflateInternal(inflater, R.layout.consumption_line_management_activity, null, false, component);
  }

  @NonNull
  public static ConsumptionLineManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionLineManagementActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionLineManagementActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ConsumptionLineManagementActivityBinding)ViewDataBinding.bind(component, view, R.layout.consumption_line_management_activity);
  }
}
