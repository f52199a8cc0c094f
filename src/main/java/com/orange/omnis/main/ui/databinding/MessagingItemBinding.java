/*
 * Abstract data-binding class for the messaging_item layout: one row with an icon, a title, a
 * pellet image and its mask inside a ConstraintLayout, driven by a bindable MessagingItem. The
 * plain inflate and bind overloads supply DataBindingUtil's default component and delegate to the
 * Object-typed overloads. Those overloads build the concrete binding for R.layout.messaging_item
 * through ViewDataBinding, and the subclass implements setMessagingItem.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.recyclerview.adapter.MessagingItem;

public abstract class MessagingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivPellet;

  @NonNull
  public final AppCompatImageView ivPelletMask;

  @NonNull
  public final ConstraintLayout lMessagingItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setMessagingItem is called; getMessagingItem returns it unchanged.
   */
  @Bindable
  protected MessagingItem mMessagingItem;

  public MessagingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, AppCompatImageView ivPellet, AppCompatImageView ivPelletMask,
      ConstraintLayout lMessagingItem, TextView tvTitle) {
    // The concrete subclass passes 0 local fields, because the item is read as a plain value and
    // never observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivPellet = ivPellet;
    this.ivPelletMask = ivPelletMask;
    this.lMessagingItem = lMessagingItem;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation only stores the item and requests a rebind; callers that need the row's
   * views updated at once can follow with executePendingBindings.
   */
  public abstract void setMessagingItem(@Nullable MessagingItem messagingItem);

  @Nullable
  public MessagingItem getMessagingItem() {
    return mMessagingItem;
  }

  @NonNull
  public static MessagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the row its parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessagingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.messaging_item and returns the binding built for that
    // layout.
    return ViewDataBinding.<MessagingItemBinding>inflateInternal(inflater, R.layout.messaging_item, root, attachToRoot, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessagingItemBinding>inflateInternal(inflater, R.layout.messaging_item, null, false, component);
  }

  /**
   * Takes the binding component as an Object rather than a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessagingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for messaging_item being a MessagingItemBinding.
    return (MessagingItemBinding)bind(component, view, R.layout.messaging_item);
  }
}
