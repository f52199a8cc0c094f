/*
 * Declares the data-binding contract for a category list row: four view references, two bindable
 * variables and static factories. The variables are the category text and whether the row is the
 * last one. The setters are abstract so a subclass can record each change and schedule a rebind,
 * while the getters only return the stored field. Each plain factory calls a deprecated overload
 * with DataBindingUtil's default component, and that overload inflates or binds the category item
 * layout through ViewDataBinding.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.R;

public abstract class ConsumptionOptionCategoryItemBinding extends ViewDataBinding {
  public final ImageView ivChevron;

  public final ConstraintLayout lConsumptionOptionCategoryItem;

  public final TextView tvName;

  public final View vSeparator;

  /**
   * Stored exactly as set and read by the concrete binding when it next rebinds the name text.
   */
  @Bindable
  protected String mCategory;

  /**
   * Boxed, so it may be null, and the concrete binding treats null as false when it sets the
   * separator's visibility.
   */
  @Bindable
  protected Boolean mIsLastItem;

  public ConsumptionOptionCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChevron, ConstraintLayout lConsumptionOptionCategoryItem,
      TextView tvName, View vSeparator) {
    // _localFieldCount tells the base class how many observable slots to track; the concrete row
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.lConsumptionOptionCategoryItem = lConsumptionOptionCategoryItem;
    this.tvName = tvName;
    this.vSeparator = vSeparator;
  }

  public abstract void setCategory(String category);

  public String getCategory() {
    return mCategory;
  }

  public abstract void setIsLastItem(Boolean isLastItem);

  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  public static ConsumptionOptionCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionOptionCategoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionOptionCategoryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionOptionCategoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ConsumptionOptionCategoryItemBinding>inflateInternal(inflater, R.layout.consumption_option_category_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ConsumptionOptionCategoryItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and a false attach flag return the layout detached from any container.
    return ViewDataBinding.<ConsumptionOptionCategoryItemBinding>inflateInternal(inflater, R.layout.consumption_option_category_item, null, false, component);
  }

  @Deprecated
  public static ConsumptionOptionCategoryItemBinding bind(View view,
      Object component) {
    // bind(component, view, layoutId) returns the base binding type, so this cast relies on the
    // view having been inflated from the category item layout.
    return (ConsumptionOptionCategoryItemBinding)bind(component, view, R.layout.consumption_option_category_item);
  }
}
