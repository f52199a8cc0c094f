/*
 * Keeps the push-notifications screen in step with its view model. Each rebind reads the view
 * model's push-notification LiveData, observes it, and shows either the list or an empty-state
 * layout depending on the list's size. Three bits in mDirtyFlags record what changed: 0x1 means
 * the observed LiveData emitted, 0x2 means a new view model was set, and 0x4 means a full
 * invalidation. setViewModel, onFieldChange and invalidateAll only set bits and request a rebind,
 * while executeBindings takes and clears the bits under the same lock and then updates the views.
 */
package com.orange.omnis.main.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

public class PushNotificationsFragmentBindingImpl extends PushNotificationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.orange.omnis.ui.component.NoResultLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PushNotificationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The three views are found by their binding tags and none are found by id or through
        // includes, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PushNotificationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can watch: the single LiveData slot
        // 0 used in executeBindings. The RecyclerView from slot 1 becomes rvPushNotifications.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to locate views are cleared once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.orange.omnis.ui.component.NoResultLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rvPushNotifications.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here, yet executeBindings tests 0x7, so a full invalidation
                // still re-reads the LiveData and also reapplies the static empty-state image and
                // text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value for BR.viewModel must be a MessagesViewModel or the cast throws; any other
            // id returns false so the caller knows the variable is not handled here.
            setViewModel((com.orange.omnis.main.ui.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.main.ui.messages.MessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view-model bit; notifyPropertyChanged lets observers of this binding see
            // the new value before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the push-notification LiveData registered in executeBindings; it is
                // the only slot, so every other id is ignored.
                return onChangeViewModelPushNotifications((androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.notifications.database.NotificationDbo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPushNotifications(androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.notifications.database.NotificationDbo>> ViewModelPushNotifications, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true asks the
        // base class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // view updates sets fresh bits and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPushNotificationsBoolean = false;
        int viewModelPushNotificationsSizeInt = 0;
        com.orange.omnis.main.ui.messages.MessagesViewModel viewModel = mViewModel;
        java.util.List<com.orange.omnis.notifications.database.NotificationDbo> viewModelPushNotifications = null;
        androidx.lifecycle.LiveData<java.util.List<com.orange.omnis.notifications.database.NotificationDbo>> viewModelPushNotificationsLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.pushNotifications
                viewModelPushNotificationsLiveData = viewModel.getPushNotifications();
            }
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelPushNotificationsLiveData);


            if (viewModelPushNotificationsLiveData != null) {
                // read viewModel.pushNotifications.getValue()
                viewModelPushNotifications = viewModelPushNotificationsLiveData.getValue();
            }


            // A null view model, a null LiveData or a LiveData with no value all leave the size at
            // 0, which counts as empty.
            if (viewModelPushNotifications != null) {
                // read viewModel.pushNotifications.size()
                viewModelPushNotificationsSizeInt = viewModelPushNotifications.size();
            }


            // read viewModel.pushNotifications.size() > 0
            viewModelPushNotificationsBoolean = (viewModelPushNotificationsSizeInt) > (0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // These are static resources, so they are applied only on a full invalidation (bit
            // 0x4) and not on every data change.
            this.mboundView2.setNoResultImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.il_push_notifications_empty));
            this.mboundView2.setNoResultMessage(mboundView2.getResources().getString(R.string.push_notifications_empty));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The two conditions are complementary (size 0 versus size above 0), so exactly one of
            // the empty-state layout and the list is shown: with 3 items the list shows and the
            // empty state is hidden.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelPushNotificationsSizeInt == 0);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvPushNotifications, viewModelPushNotificationsBoolean);
        }
    }
}
