/*
 * Declares the typed handle for the header_with_date layout. It holds five view references that
 * the constructor sets once, three bindable values (a show-all flag, a title and a last refresh
 * date) whose setters a subclass supplies, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.header_with_date, and each bind overload ends in
 * ViewDataBinding.bind, so the data binding library produces the concrete instance rather than a
 * direct constructor call. The getters only read back the protected fields that the subclass
 * setters write.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.R;

import java.util.Date;

public abstract class HeaderWithDateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lBalanceTitle;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final TextView tvBalanceAsOf;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Boxed, so it stays null until a value is set; the subclass reads it when it binds.
   */
  @Bindable
  protected Boolean mShowAllVisibility;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Date mLastRefreshDate;

  /**
   * Receives view references that the subclass has already located; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  public HeaderWithDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lBalanceTitle, LinearLayout llShowAll, TextView tvBalanceAsOf,
      TextView tvBalanceTitle, TextView tvShowAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lBalanceTitle = lBalanceTitle;
    this.llShowAll = llShowAll;
    this.tvBalanceAsOf = tvBalanceAsOf;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvShowAll = tvShowAll;
  }

  public abstract void setShowAllVisibility(@Nullable Boolean showAllVisibility);

  @Nullable
  public Boolean getShowAllVisibility() {
    return mShowAllVisibility;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLastRefreshDate(@Nullable Date lastRefreshDate);

  @Nullable
  public Date getLastRefreshDate() {
    return mLastRefreshDate;
  }

  @NonNull
  public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderWithDateBinding>inflateInternal(inflater, R.layout.header_with_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and gets no layout params from
    // a parent.
    return ViewDataBinding.<HeaderWithDateBinding>inflateInternal(inflater, R.layout.header_with_date, null, false, component);
  }

  public static HeaderWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWithDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_with_date; ViewDataBinding.bind resolves
    // the binding for that layout id.
    return (HeaderWithDateBinding)ViewDataBinding.bind(component, view, R.layout.header_with_date);
  }
}
