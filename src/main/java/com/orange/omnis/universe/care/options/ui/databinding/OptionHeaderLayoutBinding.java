/*
 * Declares the binding contract for an option header: a LinearLayout container, a name TextView
 * and a bindable Option. The static factories pass the option_header_layout layout to
 * ViewDataBinding with DataBindingUtil's default component. The implementing class binds the name
 * and forwards the option to an included value layout.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.R;

public abstract class OptionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lOptionHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Read by the implementing class both for the header name and for the included value layout.
   */
  @Bindable
  protected Option mOption;

  /**
   * The implementing class passes 0 local fields; the option reaches it only through setOption.
   */
  public OptionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lOptionHeader, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lOptionHeader = lOptionHeader;
    this.tvName = tvName;
  }

  /**
   * Implementations store the option, mark it dirty and schedule a rebind.
   */
  public abstract void setOption(@Nullable Option option);

  @Nullable
  public Option getOption() {
    return mOption;
  }

  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the header joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionHeaderLayoutBinding>inflateInternal(inflater, R.layout.option_header_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OptionHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the view came from option_header_layout.
    return (OptionHeaderLayoutBinding)bind(component, view, R.layout.option_header_layout);
  }
}
