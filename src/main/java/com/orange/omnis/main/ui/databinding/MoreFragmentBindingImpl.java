/*
 * Binds the side-menu layout to a MoreViewModel. The constructor maps the 14 views found under the
 * root, clears their binding tags and marks every binding dirty. Setting the view model, or a
 * change in any of its four observed LiveData values, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and re-reads only the
 * values whose bits are set. An authentication flag switches the sign-in and log-out views, a
 * second flag drives the fake-authentication menu, and two strings fill the account login text and
 * its content description.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

/**
 * Local field ids 0 to 3 are the four LiveData slots. updateLiveDataRegistration in
 * executeBindings fills them, and onFieldChange dispatches on them; the count 4 given to the
 * superclass constructor sizes those slots.
 */
public class MoreFragmentBindingImpl extends MoreFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.l_side_menu_header, 7);
        sViewsWithIds.put(R.id.iv_app_logo, 8);
        sViewsWithIds.put(R.id.sv_main, 9);
        sViewsWithIds.put(R.id.l_side_menu_content, 10);
        sViewsWithIds.put(R.id.rv_side_menu_account, 11);
        sViewsWithIds.put(R.id.v_separator, 12);
        sViewsWithIds.put(R.id.rv_side_menu_other, 13);
    }

    public MoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 14 slots. sIncludes
        // is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fixes the view type expected at that slot. If the layout changes a view's type
        // or slot, the cast fails here, at construction. The argument order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find the seven bound views. setRootTag then
        // tags the root with this binding, so a later bind on the same root can find it.
        this.btnLogOut.setTag(null);
        this.btnSignIn.setTag(null);
        this.lMenuFakeAuthentication.setTag(null);
        this.lSideMenu.setTag(null);
        this.tvAccountLogin.setTag(null);
        this.tvHello.setTag(null);
        this.tvWelcome.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings runs only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Only BR.sideMenuViewModel is accepted; for any other id it returns false and leaves the
     * state untouched. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sideMenuViewModel == variableId) {
            setSideMenuViewModel((com.orange.omnis.main.ui.navigation.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x10, which each of the four value masks includes. The next executeBindings therefore
     * re-reads all four LiveData from the new model and moves the observers onto them. A null
     * model is allowed and makes every value fall back to false or null.
     */
    public void setSideMenuViewModel(@Nullable com.orange.omnis.main.ui.navigation.more.MoreViewModel SideMenuViewModel) {
        this.mSideMenuViewModel = SideMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sideMenuViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSideMenuViewModelIsUserAuthenticated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSideMenuViewModelLoggedUserWelcomeIdContentDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSideMenuViewModelLoggedUserWelcomeId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSideMenuViewModelIsFakeAuthenticationMenuItemVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * This and the three handlers below differ only in their bit. Only a BR._all notification,
     * which a LiveData change delivers, marks the field dirty; any other field id returns false
     * and triggers nothing.
     */
    private boolean onChangeSideMenuViewModelIsUserAuthenticated(androidx.lifecycle.LiveData<java.lang.Boolean> SideMenuViewModelIsUserAuthenticated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuViewModelLoggedUserWelcomeIdContentDesc(androidx.lifecycle.LiveData<java.lang.String> SideMenuViewModelLoggedUserWelcomeIdContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuViewModelLoggedUserWelcomeId(androidx.lifecycle.LiveData<java.lang.String> SideMenuViewModelLoggedUserWelcomeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideMenuViewModelIsFakeAuthenticationMenuItemVisible(androidx.lifecycle.LiveData<java.lang.Boolean> SideMenuViewModelIsFakeAuthenticationMenuItemVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.main.ui.navigation.more.MoreViewModel sideMenuViewModel = mSideMenuViewModel;
        java.lang.String sideMenuViewModelLoggedUserWelcomeIdContentDescGetValue = null;
        boolean sideMenuViewModelIsUserAuthenticatedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> sideMenuViewModelIsFakeAuthenticationMenuItemVisible = null;
        java.lang.String sideMenuViewModelLoggedUserWelcomeIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> sideMenuViewModelLoggedUserWelcomeIdContentDesc = null;
        boolean sideMenuViewModelIsUserAuthenticatedNot = false;
        androidx.lifecycle.LiveData<java.lang.String> sideMenuViewModelLoggedUserWelcomeId = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sideMenuViewModelIsUserAuthenticated = null;
        boolean sideMenuViewModelIsFakeAuthenticationMenuItemVisibleGetValue = false;

        // 0x3f covers all six flag bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the authentication bit 0x1, the model bit 0x10 and the invalidate-all
            // bit 0x20. For example, a change to the authentication LiveData alone sets 0x1, so
            // only this block and the visibility block further down run, and the strings are left
            // untouched.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (sideMenuViewModel != null) {
                        // read sideMenuViewModel.isUserAuthenticated
                        sideMenuViewModelIsUserAuthenticated = sideMenuViewModel.isUserAuthenticated();
                    }
                    // Registration runs even when the LiveData is null. That drops the observer
                    // left on a previous model's LiveData.
                    updateLiveDataRegistration(0, sideMenuViewModelIsUserAuthenticated);


                    // A null LiveData, or a null value inside it, leaves the flag false, so its
                    // negation below becomes true. With no model, btnSignIn and tvWelcome get
                    // true, and btnLogOut, tvAccountLogin and tvHello get false.
                    if (sideMenuViewModelIsUserAuthenticated != null) {
                        // read sideMenuViewModel.isUserAuthenticated.getValue()
                        sideMenuViewModelIsUserAuthenticatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sideMenuViewModelIsUserAuthenticated.getValue());
                    }


                    // read !sideMenuViewModel.isUserAuthenticated.getValue()
                    sideMenuViewModelIsUserAuthenticatedNot = !sideMenuViewModelIsUserAuthenticatedGetValue;
            }

            // Mask 0x32 is the content-description bit 0x2 plus the model and invalidate-all bits,
            // and it is registered in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (sideMenuViewModel != null) {
                        // read sideMenuViewModel.loggedUserWelcomeIdContentDesc
                        sideMenuViewModelLoggedUserWelcomeIdContentDesc = sideMenuViewModel.getLoggedUserWelcomeIdContentDesc();
                    }
                    updateLiveDataRegistration(1, sideMenuViewModelLoggedUserWelcomeIdContentDesc);


                    if (sideMenuViewModelLoggedUserWelcomeIdContentDesc != null) {
                        // read sideMenuViewModel.loggedUserWelcomeIdContentDesc.getValue()
                        sideMenuViewModelLoggedUserWelcomeIdContentDescGetValue = sideMenuViewModelLoggedUserWelcomeIdContentDesc.getValue();
                    }
            }

            // Mask 0x34 is the welcome-id bit 0x4 plus the model and invalidate-all bits, and it
            // is registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (sideMenuViewModel != null) {
                        // read sideMenuViewModel.loggedUserWelcomeId
                        sideMenuViewModelLoggedUserWelcomeId = sideMenuViewModel.getLoggedUserWelcomeId();
                    }
                    updateLiveDataRegistration(2, sideMenuViewModelLoggedUserWelcomeId);


                    if (sideMenuViewModelLoggedUserWelcomeId != null) {
                        // read sideMenuViewModel.loggedUserWelcomeId.getValue()
                        sideMenuViewModelLoggedUserWelcomeIdGetValue = sideMenuViewModelLoggedUserWelcomeId.getValue();
                    }
            }

            // Mask 0x38 is the fake-menu bit 0x8 plus the model and invalidate-all bits, and it is
            // registered in slot 3.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (sideMenuViewModel != null) {
                        // read sideMenuViewModel.isFakeAuthenticationMenuItemVisible
                        sideMenuViewModelIsFakeAuthenticationMenuItemVisible = sideMenuViewModel.isFakeAuthenticationMenuItemVisible();
                    }
                    updateLiveDataRegistration(3, sideMenuViewModelIsFakeAuthenticationMenuItemVisible);


                    if (sideMenuViewModelIsFakeAuthenticationMenuItemVisible != null) {
                        // read sideMenuViewModel.isFakeAuthenticationMenuItemVisible.getValue()
                        sideMenuViewModelIsFakeAuthenticationMenuItemVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sideMenuViewModelIsFakeAuthenticationMenuItemVisible.getValue());
                    }
            }
        }
        // The five views form two groups. btnLogOut, tvAccountLogin and tvHello receive the flag,
        // while btnSignIn and tvWelcome receive its negation, so exactly one group is passed true.
        if ((dirtyFlags & 0x31L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnLogOut, sideMenuViewModelIsUserAuthenticatedGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btnSignIn, sideMenuViewModelIsUserAuthenticatedNot);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvAccountLogin, sideMenuViewModelIsUserAuthenticatedGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvHello, sideMenuViewModelIsUserAuthenticatedGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvWelcome, sideMenuViewModelIsUserAuthenticatedNot);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With no model or a null value, this receives false.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lMenuFakeAuthentication, sideMenuViewModelIsFakeAuthenticationMenuItemVisibleGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // View.setContentDescription exists from API level 4, so older runtimes skip it.
            if (getBuildSdkInt() >= 4) {
                this.tvAccountLogin.setContentDescription(sideMenuViewModelLoggedUserWelcomeIdContentDescGetValue);
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null whenever the model or its LiveData is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountLogin, sideMenuViewModelLoggedUserWelcomeIdGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: sideMenuViewModel.isUserAuthenticated
        0x2L: sideMenuViewModel.loggedUserWelcomeIdContentDesc
        0x4L: sideMenuViewModel.loggedUserWelcomeId
        0x8L: sideMenuViewModel.isFakeAuthenticationMenuItemVisible
        0x10L: sideMenuViewModel
        0x20L: all bindings invalidated
    */
}
