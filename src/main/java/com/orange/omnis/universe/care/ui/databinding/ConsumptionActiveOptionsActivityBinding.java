/*
 * Declares the binding for the screen that lists active consumption options. It exposes the
 * layout's views as final public fields, along with the ConsumptionPlanViewModel bound to them.
 * Static factories inflate the layout or wrap a view that already exists, and the concrete
 * subclass supplies the setter that pushes view-model values into the views. Callers get an
 * instance from inflate or bind and then set the view model so the next binding pass can fill the
 * views.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amar.library.ui.StickyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public abstract class ConsumptionActiveOptionsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final ErrorLayout lActiveOptionsError;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final FrameLayout lOptionsContainer;

  @NonNull
  public final StickyNestedScrollView svMain;

  /**
   * Written only by the subclass setter; the getter returns null until a view model has been set.
   */
  @Bindable
  protected ConsumptionPlanViewModel mConsumptionPlanViewModel;

  /**
   * The subclass picks each view out of its mapped view array and passes them in here, and
   * _localFieldCount tells the base class how many observable fields it may listen to.
   */
  public ConsumptionActiveOptionsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Button btnAddOption,
      ErrorLayout lActiveOptionsError, ErrorLayout lError, FrameLayout lOptionsContainer,
      StickyNestedScrollView svMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddOption = btnAddOption;
    this.lActiveOptionsError = lActiveOptionsError;
    this.lError = lError;
    this.lOptionsContainer = lOptionsContainer;
    this.svMain = svMain;
  }

  public abstract void setConsumptionPlanViewModel(
      @Nullable ConsumptionPlanViewModel consumptionPlanViewModel);

  @Nullable
  public ConsumptionPlanViewModel getConsumptionPlanViewModel() {
    return mConsumptionPlanViewModel;
  }

  @NonNull
  public static ConsumptionActiveOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate overloads pass DataBindingUtil's default component, so binding
    // adapters resolve through the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsumptionActiveOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionActiveOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ConsumptionActiveOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_active_options_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ConsumptionActiveOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ConsumptionActiveOptionsActivityBinding>inflateInternal(inflater, R.layout.consumption_active_options_activity, null, false, bindingComponent);
  }

  public static ConsumptionActiveOptionsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionActiveOptionsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding class to build, which is why the cast to
    // this type holds.
    return (ConsumptionActiveOptionsActivityBinding)bind(bindingComponent, view, R.layout.consumption_active_options_activity);
  }
}
