/*
 * Typed view holder for the batch_info_activity layout: the static inflate and bind methods create
 * or attach a binding through the data binding library and return this type, with four of the
 * layout's views exposed as final fields. Overloads without a component fill in DataBindingUtil's
 * default component and delegate to the overload that takes one, so every inflate path ends in the
 * same inflateInternal call.
 */
package com.orange.omnis.library.notifications.batch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.notifications.batch.R;

@SuppressWarnings("unchecked")
public abstract class BatchInfoActivityBinding extends ViewDataBinding {

  /**
   * These view fields are set once by the constructor and never reassigned, so they point at the
   * same views for the life of the binding.
   */
  @NonNull
  public final ImageView iwCopyToClipboard;

  @NonNull
  public final ConstraintLayout lBatchInfo;

  @NonNull
  public final TextView tvInstallationId;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Takes views that are already located in the layout; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public BatchInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iwCopyToClipboard, ConstraintLayout lBatchInfo, TextView tvInstallationId,
      TextView tvTitleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iwCopyToClipboard = iwCopyToClipboard;
    this.lBatchInfo = lBatchInfo;
    this.tvInstallationId = tvInstallationId;
    this.tvTitleLabel = tvTitleLabel;
  }

  @NonNull
  public static BatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static BatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new view without a parent, so the caller must
    // add getRoot() to a window or parent itself.
    return ViewDataBinding.<BatchInfoActivityBinding>inflateInternal(inflater, R.layout.batch_info_activity, null, false, component);
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static BatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BatchInfoActivityBinding>inflateInternal(inflater, R.layout.batch_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BatchInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BatchInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static BatchInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from batch_info_activity and narrows it to
    // this type.
    return (BatchInfoActivityBinding)bind(component, view, R.layout.batch_info_activity);
  }
}
