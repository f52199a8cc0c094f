/*
 * Binds the splash animation to the view model. Each rebind reads the animation's raw resource id
 * from SplashViewModel and hands it to the Lottie adapter. Bit 0x1 of mDirtyFlags marks a new view
 * model and 0x2 a full invalidation; either bit triggers the same single update.
 */
package com.orange.omnis.main.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;

public class SplashFragmentBindingImpl extends SplashFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SplashFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two tagged views are mapped, the root at slot 0 and the animation at slot 1; no ids or
        // includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // No observable fields are watched, so the animation changes only after setViewModel or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.lSplash.setTag(null);
        this.splashAnimation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any other id returns false; the cast throws if the value is not a SplashViewModel.
            setViewModel((com.orange.omnis.main.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.main.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so a change made during the update
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSplashscreenAnimationResIdInt = 0;
        com.orange.omnis.main.ui.splash.SplashViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null view model leaves the id at 0, and 0 is what the adapter receives.
            if (viewModel != null) {
                // read viewModel.splashscreenAnimationResId
                viewModelSplashscreenAnimationResIdInt = viewModel.getSplashscreenAnimationResId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.ui.binding.LottieAnimationViewBindingAdapter.setAnimationRawResId(this.splashAnimation, viewModelSplashscreenAnimationResIdInt);
        }
    }
}
