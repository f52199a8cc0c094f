/*
 * Abstract data binding for the push notifications list screen. It holds the RecyclerView from
 * push_notifications_fragment and a bindable MessagesViewModel whose setter the concrete subclass
 * supplies. The static inflate and bind helpers create it through the data binding library, and
 * the overloads without a component fall back to DataBindingUtil's default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.messages.MessagesViewModel;

public abstract class PushNotificationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPushNotifications;

  /**
   * Read through getViewModel. Assign it only through setViewModel, so the subclass can mark it
   * dirty and rebind.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots, and the list view is fixed for the
   * binding's lifetime.
   */
  public PushNotificationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPushNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPushNotifications = rvPushNotifications;
  }

  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PushNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushNotificationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.push_notifications_fragment and returns the binding the
    // library creates for it.
    return ViewDataBinding.<PushNotificationsFragmentBinding>inflateInternal(inflater, R.layout.push_notifications_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushNotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PushNotificationsFragmentBinding>inflateInternal(inflater, R.layout.push_notifications_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PushNotificationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from push_notifications_fragment. A view from
    // another layout fails the cast.
    return (PushNotificationsFragmentBinding)bind(component, view, R.layout.push_notifications_fragment);
  }
}
