/*
 * Abstract data-binding class for the messages_activity layout that exposes the header app bar,
 * divider, coordinator, nested scroll container, header layout and item RecyclerView as final
 * fields, plus a bindable MessagesViewModel. The plain inflate and bind overloads pass
 * DataBindingUtil's default component to the Object-typed overloads. Those overloads hand
 * R.layout.messages_activity to ViewDataBinding, which builds the concrete subclass that
 * implements setViewModel.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.messages.MessagesViewModel;

public abstract class MessagesActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMessagesHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout lMessages;

  @NonNull
  public final NestedScrollView lMessagesContainer;

  @NonNull
  public final ConstraintLayout lMessagingHeader;

  @NonNull
  public final RecyclerView rvMessagingItems;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * view model is set.
   */
  @Bindable
  protected MessagesViewModel mViewModel;

  public MessagesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMessagesHeader, View divider, CoordinatorLayout lMessages,
      NestedScrollView lMessagesContainer, ConstraintLayout lMessagingHeader,
      RecyclerView rvMessagingItems) {
    // _localFieldCount tells the base how many observable expressions it tracks; the concrete
    // subclass passes 1, for the displayed-items LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMessagesHeader = ablMessagesHeader;
    this.divider = divider;
    this.lMessages = lMessages;
    this.lMessagesContainer = lMessagesContainer;
    this.lMessagingHeader = lMessagingHeader;
    this.rvMessagingItems = rvMessagingItems;
  }

  /**
   * The implementation stores the model, sets a dirty bit and requests a rebind, so views change
   * on the next executeBindings pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

  @Nullable
  public MessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, possibly null, and is
    // passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagesActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated messages_activity root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessagesActivityBinding>inflateInternal(inflater, R.layout.messages_activity, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagesActivityBinding>inflateInternal(inflater, R.layout.messages_activity, null, false, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding builds for R.layout.messages_activity
    // being a MessagesActivityBinding.
    return (MessagesActivityBinding)bind(component, view, R.layout.messages_activity);
  }
}
