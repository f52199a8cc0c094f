/*
 * Holds the views of the care_widget_configuration_activity layout (two buttons, a guideline, a
 * scroll view and a radio group) together with a bindable CareWidgetConfigurationViewModel. The
 * static factories inflate or bind that layout. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The subclass
 * CareWidgetConfigurationActivityBindingImpl supplies setViewModel and the logic that pushes model
 * values into the views.
 */
package com.orange.omnis.universe.care.widget.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.widget.ui.R;
import com.orange.omnis.universe.care.widget.ui.configuration.CareWidgetConfigurationViewModel;

public abstract class CareWidgetConfigurationActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView nsvValues;

  @NonNull
  public final RadioGroup rgValues;

  /**
   * Written only by the subclass's setViewModel and read back unchanged by getViewModel; it stays
   * null until a model is set.
   */
  @Bindable
  protected CareWidgetConfigurationViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount is
   * the number of observable fields the subclass watches, which is 1 in the Impl.
   */
  public CareWidgetConfigurationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btConfirm, Guideline guideline,
      NestedScrollView nsvValues, RadioGroup rgValues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.guideline = guideline;
    this.nsvValues = nsvValues;
    this.rgValues = rgValues;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers of the viewModel
   * property and requests a rebind, so the views update on the next binding pass rather than
   * immediately.
   */
  public abstract void setViewModel(@Nullable CareWidgetConfigurationViewModel viewModel);

  @Nullable
  public CareWidgetConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component-supplied adapters are the
    // application-wide ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns it typed as this binding.
    return ViewDataBinding.<CareWidgetConfigurationActivityBinding>inflateInternal(inflater, R.layout.care_widget_configuration_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CareWidgetConfigurationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CareWidgetConfigurationActivityBinding>inflateInternal(inflater, R.layout.care_widget_configuration_activity, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it does not inflate anything itself.
   */
  public static CareWidgetConfigurationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CareWidgetConfigurationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from care_widget_configuration_activity; the base
    // bind is keyed on that layout id.
    return (CareWidgetConfigurationActivityBinding)bind(component, view, R.layout.care_widget_configuration_activity);
  }
}
