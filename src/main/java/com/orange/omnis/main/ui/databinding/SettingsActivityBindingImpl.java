/*
 * Fills the settings screen from SettingsViewModel. The language menu shows the active language's
 * text and appears only when more than one language exists, and the developer list and its title
 * follow the view model's dev-mode flag. Two dirty bits drive this: 0x1 for a new view model and
 * 0x2 for a full invalidation. setViewModel and invalidateAll set them and request a rebind, and
 * executeBindings reads and clears them under the lock. No observable fields are watched, so
 * nothing updates until the view model is set again or the binding is invalidated.
 */
package com.orange.omnis.main.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class SettingsActivityBindingImpl extends SettingsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get their slot from this table: sv_main gets 5,
        // l_menu_content 6 and rv_settings_menu 7, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 5);
        sViewsWithIds.put(R.id.l_menu_content, 6);
        sViewsWithIds.put(R.id.rv_settings_menu, 7);
    }
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots: 0 is the root LinearLayout, 1 the language menu, 2 the debug title, 3 the
        // developer list, 4 the toolbar root, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.orange.omnis.ui.component.MenuLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.lMenuLanguage.setTag(null);
        this.lSettings.setTag(null);
        Object mboundView0Root = bindings[4];
        // The toolbar gets its own binding from its root view, so its contents are bound
        // separately from this one.
        this.mboundView0 = mboundView0Root != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) mboundView0Root) : null;
        this.rvDeveloperMenu.setTag(null);
        this.tvDebugTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because executeBindings tests 0x3, which covers both
                // bits.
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
            // Any other id returns false; a value for BR.viewModel must be a SettingsViewModel or
            // the cast throws.
            setViewModel((com.orange.omnis.main.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.main.ui.settings.SettingsViewModel ViewModel) {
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
            // Taking and zeroing the flags under the lock lets a change made during the update set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.orange.omnis.config.SettingsLanguage> viewModelGetLanguages = null;
        int viewModelGetActiveLanguageTextIdInt = 0;
        int viewModelGetLanguagesSizeInt = 0;
        com.orange.omnis.config.SettingsLanguage viewModelActiveLanguage = null;
        boolean lMenuLanguageVisibleBoolean = false;
        boolean viewModelDevModeBoolean = false;
        boolean viewModelDevModeSafeUnbox = false;
        com.orange.omnis.main.ui.settings.SettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model every value keeps its default: no languages, dev mode off and
            // text id 0.
            if (viewModel != null) {
                // read viewModel.languages
                viewModelGetLanguages = viewModel.getLanguages();
                // read viewModel.displayDevMode
                viewModelDevModeBoolean = viewModel.getDisplayDevMode();
                // read viewModel.activeLanguage
                viewModelActiveLanguage = viewModel.getActiveLanguage();
            }


            if (viewModelGetLanguages != null) {
                // read viewModel.languages.size()
                viewModelGetLanguagesSizeInt = viewModelGetLanguages.size();
            }
            // Boxing and safe-unboxing a primitive boolean gives back the same value.
            viewModelDevModeSafeUnbox = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelDevModeBoolean));


            if (viewModelActiveLanguage != null) {
                // read viewModel.activeLanguage.textId
                viewModelGetActiveLanguageTextIdInt = viewModelActiveLanguage.getTextId();
            }
            // read viewModel.languages.size() > 1
            lMenuLanguageVisibleBoolean = (viewModelGetLanguagesSizeInt) > (1);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The active language's text id, or 0 when there is no active language, is passed as
            // the menu's info.
            this.lMenuLanguage.setMenuInfo(Integer.valueOf(viewModelGetActiveLanguageTextIdInt));
            ViewBindingAdapter.changeVisibility(this.lMenuLanguage, lMenuLanguageVisibleBoolean);
            // The developer list and its title share one flag, so they are always shown or hidden
            // together.
            ViewBindingAdapter.changeVisibility(this.rvDeveloperMenu, viewModelDevModeSafeUnbox);
            ViewBindingAdapter.changeVisibility(this.tvDebugTitle, viewModelDevModeSafeUnbox);
        }
    }
}
