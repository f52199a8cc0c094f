/*
 * Drives the ace fragment's views from an AceViewModel. hasSheetBackground controls the background
 * image, the gradient and the root colour; catalogTitle fills the main title; the aceCatalog value
 * fills the link button, description, subtitle and background image URL. Setting the view model,
 * or a whole-value change in one of the three observed LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, re-reads only the flagged
 * LiveData, moves each observer slot onto the current object and calls the binding adapters for
 * the same groups, passing each view's visibility as whether its value is non-null.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;

public class AceFragmentBindingImpl extends AceFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions; slots 7 to 10 place them after the bound views,
        // and the constructor casts those slots.
        sViewsWithIds.put(R.id.sv_main, 7);
        sViewsWithIds.put(R.id.l_ace_catalog, 8);
        sViewsWithIds.put(R.id.l_catalog_main_information, 9);
        sViewsWithIds.put(R.id.rv_catalog_items, 10);
    }

    public AceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size: slot 0 is the root FrameLayout, 1 to 6 the bound views,
        // and 7 to 10 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData slots, matching local field ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the lookup tags from the bound views once they are mapped into fields.
        this.btMainLink.setTag(null);
        this.ivBackground.setTag(null);
        this.ivGradient.setTag(null);
        this.lAceMain.setTag(null);
        this.tvMainDescription.setTag(null);
        this.tvMainTitle.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        // Ensures that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit and sits in every mask (0x29, 0x2a, 0x2c), so each
                // group is re-read and re-applied.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the two declared variables and returns false for any other id.
        if (BR.aceViewModel == variableId) {
            setAceViewModel((com.orange.omnis.universe.ace.ui.AceViewModel) variable);
        }
        else if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((com.orange.omnis.universe.DashboardUniversesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAceViewModel(@Nullable com.orange.omnis.universe.ace.ui.AceViewModel AceViewModel) {
        this.mAceViewModel = AceViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads every LiveData and moves the
            // observers onto its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aceViewModel);
        super.requestRebind();
    }
    @Override
    public void setDashboardUniversesViewModel(@Nullable com.orange.omnis.universe.DashboardUniversesViewModel DashboardUniversesViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observer slot to its flag: 0 hasSheetBackground to 0x1, 1 catalogTitle to 0x2,
        // 2 aceCatalog to 0x4; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAceViewModelHasSheetBackground((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAceViewModelCatalogTitle((LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAceViewModelAceCatalog((LiveData<com.orange.omnis.universe.ace.domain.AceCatalog>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAceViewModelHasSheetBackground(LiveData<java.lang.Boolean> AceViewModelHasSheetBackground, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAceViewModelCatalogTitle(LiveData<java.lang.String> AceViewModelCatalogTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAceViewModelAceCatalog(LiveData<com.orange.omnis.universe.ace.domain.AceCatalog> AceViewModelAceCatalog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear share one lock with the setters, so changes made during the
            // bind set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null, 0) are what the adapters receive when the view model, a
        // LiveData or its value is missing.
        boolean viewModelHasSheetBackgroundGetValue = false;
        boolean viewModelAceCatalogItselfMainLinkIsNotNull = false;
        java.lang.String viewModelAceCatalogItselfSheetBackgroundUrl = null;
        int viewModelHasSheetBackgroundViewAndroidColorBlackViewAndroidColorWindowBackground = 0;
        java.lang.String viewModelAceCatalogItselfMainLinkName = null;
        boolean viewModelAceCatalogItselfCardSubtitleIsNotNull = false;
        java.lang.String viewModelAceCatalogItselfCardSubtitle = null;
        java.lang.String viewModelAceCatalogItselfDescription = null;
        boolean viewModelAceCatalogItselfDescriptionIsNotNull = false;
        java.lang.String viewModelCatalogTitleGetValue = null;
        boolean viewModelCatalogTitleGetValueIsNotNull = false;
        com.orange.omnis.universe.ace.domain.AceCatalog viewModelAceCatalogItself = null;
        LiveData<java.lang.Boolean> viewModelHasSheetBackground = null;
        LiveData<java.lang.String> viewModelCatalogTitle = null;
        com.orange.omnis.universe.ace.domain.AceLink viewModelAceCatalogItselfMainLink = null;
        com.orange.omnis.universe.ace.ui.AceViewModel viewModel = mAceViewModel;
        LiveData<com.orange.omnis.universe.ace.domain.AceCatalog> viewModelAceCatalog = null;

        // 0x2f = the three LiveData bits plus viewModel 0x8 and invalidateAll 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = hasSheetBackground 0x1 | viewModel 0x8 | invalidateAll 0x20; this group
            // yields the boolean for the two image views and the black or window_background colour
            // for lAceMain.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSheetBackground
                        viewModelHasSheetBackground = viewModel.getHasSheetBackground();
                    }
                    // This runs with null too, so slot 0 drops its observer when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelHasSheetBackground);


                    if (viewModelHasSheetBackground != null) {
                        // read viewModel.hasSheetBackground.getValue()
                        viewModelHasSheetBackgroundGetValue = safeUnbox(viewModelHasSheetBackground.getValue());
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelHasSheetBackgroundGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read viewModel.hasSheetBackground.getValue()? @color/black : @color/window_background
                    viewModelHasSheetBackgroundViewAndroidColorBlackViewAndroidColorWindowBackground = viewModelHasSheetBackgroundGetValue ? getColorFromResource(lAceMain, R.color.black) : getColorFromResource(lAceMain, R.color.window_background);
            }
            // 0x2a = catalogTitle 0x2 | viewModel 0x8 | invalidateAll 0x20.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.catalogTitle
                        viewModelCatalogTitle = viewModel.getCatalogTitle();
                    }
                    updateLiveDataRegistration(1, viewModelCatalogTitle);


                    // A missing title leaves null as tvMainTitle's text and makes its not-null
                    // flag false.
                    if (viewModelCatalogTitle != null) {
                        // read viewModel.catalogTitle.getValue()
                        viewModelCatalogTitleGetValue = viewModelCatalogTitle.getValue();
                    }


                    // read viewModel.catalogTitle.getValue() != null
                    viewModelCatalogTitleGetValueIsNotNull = (viewModelCatalogTitleGetValue) != (null);
            }
            // 0x2c = aceCatalog 0x4 | viewModel 0x8 | invalidateAll 0x20.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aceCatalog
                        viewModelAceCatalog = viewModel.getAceCatalog();
                    }
                    updateLiveDataRegistration(2, viewModelAceCatalog);


                    if (viewModelAceCatalog != null) {
                        // read viewModel.aceCatalog.getValue()
                        viewModelAceCatalogItself = viewModelAceCatalog.getValue();
                    }


                    // With no catalog value, all four fields stay null, so every not-null flag
                    // below is false and loadUrl gets a null URL.
                    if (viewModelAceCatalogItself != null) {
                        // read viewModel.aceCatalog.getValue().getSheetBackgroundUrl()
                        viewModelAceCatalogItselfSheetBackgroundUrl = viewModelAceCatalogItself.getSheetBackgroundUrl();
                        // read viewModel.aceCatalog.getValue().getCardSubtitle()
                        viewModelAceCatalogItselfCardSubtitle = viewModelAceCatalogItself.getCardSubtitle();
                        // read viewModel.aceCatalog.getValue().getMainLink()
                        viewModelAceCatalogItselfMainLink = viewModelAceCatalogItself.getMainLink();
                        // read viewModel.aceCatalog.getValue().getDescription()
                        viewModelAceCatalogItselfDescription = viewModelAceCatalogItself.getDescription();
                    }


                    // read viewModel.aceCatalog.getValue().getCardSubtitle() != null
                    viewModelAceCatalogItselfCardSubtitleIsNotNull = (viewModelAceCatalogItselfCardSubtitle) != (null);
                    // read viewModel.aceCatalog.getValue().getMainLink() != null
                    viewModelAceCatalogItselfMainLinkIsNotNull = (viewModelAceCatalogItselfMainLink) != (null);
                    // read viewModel.aceCatalog.getValue().getDescription() != null
                    viewModelAceCatalogItselfDescriptionIsNotNull = (viewModelAceCatalogItselfDescription) != (null);

                // The link's name is read only when the link exists; otherwise the button text is
                // null.
                if (viewModelAceCatalogItselfMainLink != null) {
                    // read viewModel.aceCatalog.getValue().getMainLink().getName()
                    viewModelAceCatalogItselfMainLinkName = viewModelAceCatalogItselfMainLink.getName();
                }
            }
        }
        // Worked case: a new aceCatalog value sets only 0x4. Because 0x4 & 0x2c = 0x4, this group
        // runs, while 0x4 & 0x29 and 0x4 & 0x2a are 0, so the background and title adapters are
        // skipped.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btMainLink, viewModelAceCatalogItselfMainLinkName);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btMainLink, viewModelAceCatalogItselfMainLinkIsNotNull);
            com.orange.omnis.ui.binding.ImageViewBindingAdapter.loadUrl(this.ivBackground, viewModelAceCatalogItselfSheetBackgroundUrl, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainDescription, viewModelAceCatalogItselfDescription);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvMainDescription, viewModelAceCatalogItselfDescriptionIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelAceCatalogItselfCardSubtitle);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvSubTitle, viewModelAceCatalogItselfCardSubtitleIsNotNull);
        }

        // ivBackground is driven from two groups: its image URL comes from aceCatalog above, and
        // its visibility from hasSheetBackground here.
        if ((dirtyFlags & 0x29L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivBackground, viewModelHasSheetBackgroundGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivGradient, viewModelHasSheetBackgroundGetValue);
            // convertColorToDrawable wraps the chosen colour int in a drawable for setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lAceMain, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelHasSheetBackgroundViewAndroidColorBlackViewAndroidColorWindowBackground));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both the text and the visibility flag come from the same catalogTitle value read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMainTitle, viewModelCatalogTitleGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvMainTitle, viewModelCatalogTitleGetValueIsNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasSheetBackground
        flag 1 (0x2L): viewModel.catalogTitle
        flag 2 (0x4L): viewModel.aceCatalog
        flag 3 (0x8L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.hasSheetBackground.getValue()? @color/black : @color/window_background
        flag 7 (0x80L): viewModel.hasSheetBackground.getValue()? @color/black : @color/window_background
    flag mapping end*/
}
