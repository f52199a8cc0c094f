/*
 * Fills one push notification card from a NotificationDbo and a Boolean date flag. Each setter
 * stores its value, ORs in its dirty bit and requests a rebind. executeBindings then reads the
 * notification's image URL, title, date, message, unread state and deep-link URL once and pushes
 * them to the views. Each visibility adapter is told whether its value is non-null, and the unread
 * state chooses the tint of the image at slot 7. No observables are registered, so a change inside
 * a notification object is shown only after it is set again or the binding is invalidated.
 */
package com.orange.omnis.main.ui.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

public class PushNotificationItemBindingImpl extends PushNotificationItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the card has an id and no expression, so it takes slot 8. Slots 0 to 7 are the
        // tagged views.
        sViewsWithIds.put(R.id.cv_push_notification, 8);
    }
    /**
     * The root layout and the image at slot 7 have no public field in the superclass, so they are
     * kept here for executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    public PushNotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight tagged views plus the card at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PushNotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btOpenDeepLink.setTag(null);
        this.divider.setTag(null);
        this.ivIllustration.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDate.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two ids are accepted. Any other returns false, and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.pushNotification == variableId) {
            setPushNotification((com.orange.omnis.notifications.database.NotificationDbo) variable);
        }
        else if (BR.isDateVisible == variableId) {
            setIsDateVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 takes part only in mask 0x5, so a new notification leaves the date's visibility as
     * it was.
     */
    public void setPushNotification(@Nullable com.orange.omnis.notifications.database.NotificationDbo PushNotification) {
        this.mPushNotification = PushNotification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pushNotification);
        super.requestRebind();
    }
    /**
     * Bit 0x2 takes part only in mask 0x6, so only tvDate's visibility is recomputed.
     */
    public void setIsDateVisible(@Nullable java.lang.Boolean IsDateVisible) {
        this.mIsDateVisible = IsDateVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isDateVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.notifications.database.NotificationDbo pushNotification = mPushNotification;
        java.lang.String pushNotificationImageUrl = null;
        boolean pushNotificationIsUnread = false;
        java.lang.Boolean isDateVisible = mIsDateVisible;
        java.util.Date pushNotificationDate = null;
        java.lang.String pushNotificationDeepLinkUrl = null;
        boolean pushNotificationMessageJavaLangStringNull = false;
        java.lang.String pushNotificationTitle = null;
        boolean pushNotificationDeepLinkUrlJavaLangStringNull = false;
        java.lang.String pushNotificationMessage = null;
        boolean isDateVisibleSafeUnbox = false;
        boolean pushNotificationTitleJavaLangStringNull = false;
        int mboundView7AndroidColorOrangeAndroidColorGrey4 = 0;
        boolean pushNotificationImageUrlJavaLangStringNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null notification leaves every string and the date null and the unread flag
                // false. Every visibility adapter then receives false, and the tint falls back to
                // grey4.
                if (pushNotification != null) {
                    // read pushNotification.imageUrl
                    pushNotificationImageUrl = pushNotification.getImageUrl();
                    // read pushNotification.title
                    pushNotificationTitle = pushNotification.getTitle();
                    // read pushNotification.date
                    pushNotificationDate = pushNotification.getDate();
                    // read pushNotification.message
                    pushNotificationMessage = pushNotification.getMessage();
                    // read pushNotification.isUnread
                    pushNotificationIsUnread = pushNotification.isUnread();
                    // read pushNotification.deepLinkUrl
                    pushNotificationDeepLinkUrl = pushNotification.getDeepLinkUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(pushNotificationIsUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read pushNotification.imageUrl != null
                pushNotificationImageUrlJavaLangStringNull = (pushNotificationImageUrl) != (null);
                // read pushNotification.title != null
                pushNotificationTitleJavaLangStringNull = (pushNotificationTitle) != (null);
                // read pushNotification.message != null
                pushNotificationMessageJavaLangStringNull = (pushNotificationMessage) != (null);
                // read pushNotification.isUnread ? @color/orange : @color/grey4
                mboundView7AndroidColorOrangeAndroidColorGrey4 = ((pushNotificationIsUnread) ? (getColorFromResource(mboundView7, R.color.orange)) : (getColorFromResource(mboundView7, R.color.grey4)));
                // read pushNotification.deepLinkUrl != null
                pushNotificationDeepLinkUrlJavaLangStringNull = (pushNotificationDeepLinkUrl) != (null);
        }
        // A null isDateVisible unboxes to false.
        if ((dirtyFlags & 0x6L) != 0) {
                // read isDateVisible
                isDateVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDateVisible);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btOpenDeepLink, pushNotificationDeepLinkUrlJavaLangStringNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.divider, pushNotificationDeepLinkUrlJavaLangStringNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivIllustration, pushNotificationImageUrlJavaLangStringNull);
            // The placeholder drawable is null, and the URL may be null when the notification has
            // no image.
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.loadUrl(this.ivIllustration, pushNotificationImageUrl, (Drawable) null);
            // For example, isUnread true gives the orange color and false gives grey4. Both are
            // resolved against mboundView7's context.
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setTint(this.mboundView7, mboundView7AndroidColorOrangeAndroidColorGrey4);
            // The adapter formats the date and receives null when there is no notification.
            com.orange.omnis.main.ui.utilities.binding.PushNotificationBindingAdapter.setPushNotificationDate(this.tvDate, pushNotificationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, pushNotificationMessage);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvMessage, pushNotificationMessageJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pushNotificationTitle);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvTitle, pushNotificationTitleJavaLangStringNull);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The date's visibility depends only on isDateVisible, not on whether the notification
            // has a date.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvDate, isDateVisibleSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: pushNotification
        0x2L: isDateVisible
        0x4L: all bindings invalidated
        0x8L: pushNotification.isUnread is false
        0x10L: pushNotification.isUnread is true
    */
}
