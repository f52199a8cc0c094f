/*
 * Declares the binding contract for the option detail screen: twelve view references, three
 * bindable variables and static factories. The variables are a flag for links in the description,
 * a quantity formatter, and the detail view model. The concrete subclass feeds the view model's
 * option into the name, price, description and checkout label. The setters are abstract so that
 * subclass can record each change and schedule a rebind, and the getters return the stored value.
 * The plain inflate and bind methods pass DataBindingUtil's default component to deprecated
 * overloads, which inflate or bind the detail activity layout.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.IconLayout;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.options.ui.R;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public abstract class ConsumptionOptionDetailActivityBinding extends ViewDataBinding {
  public final Button btCheckout;

  public final View divider;

  public final IconLayout ilIcon;

  public final ConstraintLayout lConsumptionOptionDetail;

  public final LinearLayoutCompat lConsumptionOptionViewsContainer;

  public final ErrorLayout lError;

  public final LoadingLayout lLoading;

  public final ConstraintLayout lMainContent;

  public final NestedScrollView svDescription;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvPrice;

  @Bindable
  protected Boolean mContainsHtmlTypeLinks;

  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  @Bindable
  protected ConsumptionOptionDetailViewModel mViewModel;

  public ConsumptionOptionDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCheckout, View divider, IconLayout ilIcon,
      ConstraintLayout lConsumptionOptionDetail,
      LinearLayoutCompat lConsumptionOptionViewsContainer, ErrorLayout lError, LoadingLayout lLoading,
      ConstraintLayout lMainContent, NestedScrollView svDescription, TextView tvDesc,
      TextView tvName, TextView tvPrice) {
    // _localFieldCount tells the base class how many observable slots to track; the concrete
    // screen passes 1, for the option LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckout = btCheckout;
    this.divider = divider;
    this.ilIcon = ilIcon;
    this.lConsumptionOptionDetail = lConsumptionOptionDetail;
    this.lConsumptionOptionViewsContainer = lConsumptionOptionViewsContainer;
    this.lError = lError;
    this.lLoading = lLoading;
    this.lMainContent = lMainContent;
    this.svDescription = svDescription;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setContainsHtmlTypeLinks(Boolean containsHtmlTypeLinks);

  public Boolean getContainsHtmlTypeLinks() {
    return mContainsHtmlTypeLinks;
  }

  public abstract void setQuantityFormatter(QuantityFormatter quantityFormatter);

  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  public abstract void setViewModel(ConsumptionOptionDetailViewModel viewModel);

  public ConsumptionOptionDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static ConsumptionOptionDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionOptionDetailActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionOptionDetailActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, R.layout.consumption_option_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static ConsumptionOptionDetailActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and a false attach flag return the layout detached from any container.
    return ViewDataBinding.<ConsumptionOptionDetailActivityBinding>inflateInternal(inflater, R.layout.consumption_option_detail_activity, null, false, component);
  }

  @Deprecated
  public static ConsumptionOptionDetailActivityBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from the detail activity layout.
    return (ConsumptionOptionDetailActivityBinding)bind(component, view, R.layout.consumption_option_detail_activity);
  }
}
