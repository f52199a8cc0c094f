/*
 * Abstract binding for one push notification card. It holds the seven views of
 * push_notification_item and two bindable variables: a NotificationDbo and a Boolean that controls
 * the date. A concrete subclass supplies the setters and reacts to them. The static inflate and
 * bind helpers build an instance through the data binding library, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.notifications.database.NotificationDbo;

public abstract class PushNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btOpenDeepLink;

  @NonNull
  public final CardView cvPushNotification;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getPushNotification. Assign it only through setPushNotification, because writing
   * the field directly marks nothing dirty and so triggers no rebind.
   */
  @Bindable
  protected NotificationDbo mPushNotification;

  /**
   * Read through getIsDateVisible and may be null. Like mPushNotification, it should change only
   * through its setter so that a rebind is requested.
   */
  @Bindable
  protected Boolean mIsDateVisible;

  /**
   * _localFieldCount sizes the observable slots in the base class. The view references are fixed
   * here for the binding's lifetime.
   */
  public PushNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btOpenDeepLink, CardView cvPushNotification, View divider, ImageView ivIllustration,
      TextView tvDate, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenDeepLink = btOpenDeepLink;
    this.cvPushNotification = cvPushNotification;
    this.divider = divider;
    this.ivIllustration = ivIllustration;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setPushNotification(@Nullable NotificationDbo pushNotification);

  @Nullable
  public NotificationDbo getPushNotification() {
    return mPushNotification;
  }

  public abstract void setIsDateVisible(@Nullable Boolean isDateVisible);

  @Nullable
  public Boolean getIsDateVisible() {
    return mIsDateVisible;
  }

  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushNotificationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.push_notification_item and returns the binding the library
    // creates for that layout, typed here as PushNotificationItemBinding.
    return ViewDataBinding.<PushNotificationItemBinding>inflateInternal(inflater, R.layout.push_notification_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PushNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places the returned root view itself.
    return ViewDataBinding.<PushNotificationItemBinding>inflateInternal(inflater, R.layout.push_notification_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PushNotificationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from push_notification_item. A view from any
    // other layout makes the cast fail.
    return (PushNotificationItemBinding)bind(component, view, R.layout.push_notification_item);
  }
}
