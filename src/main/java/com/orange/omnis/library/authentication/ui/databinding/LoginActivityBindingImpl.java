/*
 * Concrete login-screen binding that keeps the error overlay, the loading overlay and the included
 * platform-info layout in step with two view models. The constructor maps the tree into ten slots,
 * binds the toolbar include when it is present and registers the platform-info binding as
 * contained. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits, re-reads only the LiveData whose bits are set,
 * re-registers observers in slots 0 and 1, then updates the views and the contained binding.
 * invalidateAll and hasPendingBindings also reach into the contained binding, so both layouts
 * refresh and report together.
 */
package com.orange.omnis.library.authentication.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.library.authentication.ui.BR;
import com.orange.omnis.library.authentication.ui.R;

public class LoginActivityBindingImpl extends LoginActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside slot 3, the platform-info FrameLayout, is bound into slot 5 from
        // login_platform_info_layout.
        sIncludes.setIncludes(3, 
            new String[] {"login_platform_info_layout"},
            new int[] {5},
            new int[] {R.layout.login_platform_info_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found only by id take slots 6 to 9 of the ten-slot array.
        sViewsWithIds.put(R.id.sv_login_main, 6);
        sViewsWithIds.put(R.id.iv_orange_logo, 7);
        sViewsWithIds.put(R.id.tv_choose_auth, 8);
        sViewsWithIds.put(R.id.l_login_scrollview_content, 9);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBinding mboundView3;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two LiveData registrations in executeBindings: 0
        // for progress, 1 for the login error.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[1]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.lError.setTag(null);
        this.lLoading.setTag(null);
        this.lLogin.setTag(null);
        this.lLoginPlatformInfo.setTag(null);
        // The toolbar binding is created only when slot 4 holds a view; otherwise the field stays
        // null.
        this.mboundView0 = bindings[4] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 = (com.orange.omnis.library.authentication.ui.databinding.LoginPlatformInfoLayoutBinding) bindings[5];
        // Makes this binding the parent of the included one, so the child's rebinds are driven
        // from here.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone forces a full refresh, because every update mask in
                // executeBindings (0x15, 0x1a, 0x10, 0x18) contains it.
                mDirtyFlags = 0x10L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; an unknown id returns false and nothing is stored.
        if (BR.authenticationViewModel == variableId) {
            setAuthenticationViewModel((com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel) variable);
        }
        else if (BR.loginViewModel == variableId) {
            setLoginViewModel((com.orange.omnis.library.authentication.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthenticationViewModel(@Nullable com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel AuthenticationViewModel) {
        this.mAuthenticationViewModel = AuthenticationViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0x15, so the next pass re-reads the progress LiveData and
            // re-registers its observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.authenticationViewModel);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable com.orange.omnis.library.authentication.ui.login.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x8 hits masks 0x1a and 0x18 but not 0x15. A new model therefore re-reads loginError
            // and is passed to the included layout, while the loading overlay is left untouched
            // (0x8 & 0x15 == 0).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the progress
        // LiveData, 1 for the login error.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelLoginError((androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthenticationViewModelIsAuthenticationInProgressOrDone(androidx.lifecycle.LiveData<java.lang.Boolean> AuthenticationViewModelIsAuthenticationInProgressOrDone, int fieldId) {
        // A LiveData emission arrives as BR._all; setting the bit and returning true tells the
        // library to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelLoginError(androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> LoginViewModelLoginError, int fieldId) {
        // Sets 0x2, which only masks 0x1a match, so only the error overlay is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means changes arriving during this pass set
            // fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> authenticationViewModelIsAuthenticationInProgressOrDone = null;
        boolean viewModelIsAuthenticationInProgressOrDoneGetValue = false;
        com.orange.omnis.library.authentication.ui.contract.AuthenticationViewModel authenticationViewModel = mAuthenticationViewModel;
        androidx.lifecycle.LiveData<com.orange.omnis.domain.OmnisError> loginViewModelLoginError = null;
        com.orange.omnis.domain.OmnisError loginErrorGetValue = null;
        com.orange.omnis.library.authentication.ui.login.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String lLoadingResourcesGetStringLoginLoading = null;
        boolean viewVisibilityViewModelLoginErrorNull = false;

        // Runs when the progress LiveData (0x1), the authentication model (0x4) or a full refresh
        // (0x10) is dirty.
        if ((dirtyFlags & 0x15L) != 0) {


            if (authenticationViewModel != null) {
                // read AuthenticationViewModel.isAuthenticationInProgressOrDone
                authenticationViewModelIsAuthenticationInProgressOrDone = authenticationViewModel.isAuthenticationInProgressOrDone();
            }
            // Called even with null, so that a removed view model also drops the old observer in
            // slot 0.
            updateLiveDataRegistration(0, authenticationViewModelIsAuthenticationInProgressOrDone);


            if (authenticationViewModelIsAuthenticationInProgressOrDone != null) {
                // read AuthenticationViewModel.isAuthenticationInProgressOrDone.getValue()
                viewModelIsAuthenticationInProgressOrDoneGetValue = safeUnbox(authenticationViewModelIsAuthenticationInProgressOrDone.getValue());
            }
        }
        // Runs when the error LiveData (0x2), the login model (0x8) or a full refresh (0x10) is
        // dirty; the overlay's visibility flag is true exactly when the current error is non-null.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (loginViewModel != null) {
                    // read LoginViewModel.loginError
                    loginViewModelLoginError = loginViewModel.getLoginError();
                }
                // Called even with null, so that a removed login model also drops the old observer
                // in slot 1.
                updateLiveDataRegistration(1, loginViewModelLoginError);


                if (loginViewModelLoginError != null) {
                    // read LoginViewModel.loginError.getValue()
                    loginErrorGetValue = loginViewModelLoginError.getValue();
                }


                // read (LoginViewModel.loginError.getValue()) != (null)
                viewVisibilityViewModelLoginErrorNull = (loginErrorGetValue) != (null);
        }
        // The loading message is a fixed string resource, so it is only read on a full refresh
        // (0x10).
        if ((dirtyFlags & 0x10L) != 0) {





                // read @string/login_loading
                lLoadingResourcesGetStringLoginLoading = lLoading.getResources().getString(R.string.login_loading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setError receives null when there is no error, alongside the visibility change
            // below.
            this.lError.setError(loginErrorGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewVisibilityViewModelLoginErrorNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.lLoading.setLoadingMessage(lLoadingResourcesGetStringLoginLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelIsAuthenticationInProgressOrDoneGetValue);
        }
        // Only a new login model or a full refresh hands the model on; LiveData changes inside it
        // do not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView3.setViewModel(loginViewModel);
        }
        // Runs any pending bindings of the included layout in this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): authenticationViewModel.isAuthenticationInProgressOrDone
        flag 1 (0x2L): loginViewModel.loginError
        flag 2 (0x4L): authenticationViewModel
        flag 3 (0x8L): loginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
