/*
 * Declares the data binding type for the bottomsheet_header layout. It holds the layout's
 * FrameLayout and title TextView, plus a bindable header string whose setter a subclass provides.
 * Factory methods without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which create the binding through ViewDataBinding for this layout id.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.R;

public abstract class BottomsheetHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lBottomsheetHeader;

  @NonNull
  public final TextView tvBottomsheetTitle;

  /**
   * Returned as-is by getHeader, so it may be null, including before any setHeader call.
   */
  @Bindable
  protected String mHeader;

  public BottomsheetHeaderBinding(@Nullable Object component, @NonNull View root,
      int localFieldCount, @NonNull FrameLayout lBottomsheetHeader,
      @NonNull TextView tvBottomsheetTitle) {
    super(component, root, localFieldCount);
    this.lBottomsheetHeader = lBottomsheetHeader;
    this.tvBottomsheetTitle = tvBottomsheetTitle;
  }

  /**
   * Abstract: this class declares the field but never writes it, so storing the value and updating
   * the title view are left to the subclass.
   */
  public abstract void setHeader(@Nullable String header);

  @Nullable
  public String getHeader() {
    return mHeader;
  }

  @NonNull
  public static BottomsheetHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding ViewDataBinding produces for R.layout.bottomsheet_header extends
   * this class. attachToParent is handed to inflateInternal unchanged.
   */
  @Deprecated
  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (BottomsheetHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomsheetHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheet_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BottomsheetHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomsheetHeaderBinding)ViewDataBinding.bind(component, view, R.layout.bottomsheet_header);
  }
}
