/*
 * Declares the data-binding type for the data_sharing_phone_list_item row, with public fields for
 * the arrow icon, the contact image and the phone number text, plus static factories. The shorter
 * factories pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The class is
 * abstract: callers hold this type, while a subclass such as DataSharingPhoneListItemBindingImpl
 * finds the views and passes them into this constructor.
 */
package com.orange.omnis.feature.data_sharing_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.data_sharing_ui.R;

public abstract class DataSharingPhoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; DataSharingPhoneListItemBindingImpl
   * passes 0 because its row observes no fields.
   */
  public DataSharingPhoneListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow, ImageView ivContact,
      TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivContact = ivContact;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static DataSharingPhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component so the call resolves to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataSharingPhoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DataSharingPhoneListItemBinding bind(@NonNull View view) {
    // Uses the default component and the layout id to build a binding for a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DataSharingPhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; attachToRoot is
    // passed through as given, unlike the view-binding classes, which attach by hand.
    return ViewDataBinding.<DataSharingPhoneListItemBinding>inflateInternal(inflater, R.layout.data_sharing_phone_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DataSharingPhoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSharingPhoneListItemBinding>inflateInternal(inflater, R.layout.data_sharing_phone_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DataSharingPhoneListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type,
    // with the layout id choosing which binding to create.
    return (DataSharingPhoneListItemBinding)bind(component, view, R.layout.data_sharing_phone_list_item);
  }
}
