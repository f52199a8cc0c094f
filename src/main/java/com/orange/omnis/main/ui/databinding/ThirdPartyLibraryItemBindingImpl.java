package com.orange.omnis.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;

public class ThirdPartyLibraryItemBindingImpl extends ThirdPartyLibraryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here comes from a mapBindings slot rather than an id lookup.
        sViewsWithIds = null;
    }

    public ThirdPartyLibraryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThirdPartyLibraryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.lThirdPartyLibraries.setTag(null);
        this.tvLibraryCopyright.setTag(null);
        this.tvLibraryGithub.setTag(null);
        this.tvLibraryLicense.setTag(null);
        this.tvLibraryName.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assigning replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the library variable is accepted; any other id returns false so the caller knows it
        // was not applied.
        if (BR.library == variableId) {
            setLibrary((com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLibrary(@Nullable com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary Library) {
        // Stored before the flag is set, so a rebind that sees the flag also sees the new value.
        this.mLibrary = Library;
        synchronized(this) {
            // OR keeps bit 0x2 if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the library property, then asks for a rebind.
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a setLibrary arriving during the rebind sets a fresh
            // bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary library = mLibrary;
        java.lang.String libraryGithubLink = null;
        java.lang.String libraryName = null;
        java.lang.String libraryCopyright = null;
        boolean libraryCopyrightNotNull = false;
        java.lang.String libraryLicenseTitle = null;
        java.lang.String libraryCopyrightJavaLangStringNull = null;
        com.orange.omnis.thirdpartylibraries.License libraryLicense = null;

        // Mask 0x3 covers both bits; e.g. dirtyFlags 0x1 after setLibrary gives 0x1 & 0x3 = 1, so
        // every view is rewritten, not just the changed ones.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null library leaves all strings and the license null, so every text view is
                // set from null.
                if (library != null) {
                    // read library.name
                    libraryName = library.getName();
                    // read library.githubLink
                    libraryGithubLink = library.getGithubLink();
                    // read library.copyright
                    libraryCopyright = library.getCopyright();
                    // read library.license
                    libraryLicense = library.getLicense();
                }


                // read library.copyright != null
                libraryCopyrightNotNull = (libraryCopyright) != (null);
                // The license may be null even with a library, and the license text is then set
                // from null.
                if (libraryLicense != null) {
                    // read library.license.title
                    libraryLicenseTitle = libraryLicense.getTitle();
                }
                libraryCopyrightJavaLangStringNull = libraryCopyright;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so views are written only when a flag was pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibraryCopyright, libraryCopyrightJavaLangStringNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvLibraryCopyright, libraryCopyrightNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibraryGithub, libraryGithubLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibraryLicense, libraryLicenseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLibraryName, libraryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): null
    flag mapping end*/
}
