/*
 * Connects an activity layout to three nullable inputs (reorder state, whether lines can be
 * managed, and a line-count text). The layout includes a toolbar layout that has its own binding.
 * Each setter stores its value, sets one dirty bit, notifies observers and asks for a rebind.
 * executeBindings takes a snapshot of the bits and clears them, then updates only the view groups
 * whose bits are set. It passes two derived values to the toolbar binding and finishes by running
 * the toolbar's own pending bindings.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionLineManagementActivityBindingImpl extends ConsumptionLineManagementActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 5 binding slots. The root view at slot 0 hosts the included
        // toolbar layout, and mapBindings puts that binding at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"consumption_line_management_toolbar_component"},
            new int[] {3},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.consumption_line_management_toolbar_component});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_plans is looked up by id only and has no bound expression. It fills slot 4 so it can
        // be handed to the superclass.
        sViewsWithIds.put(R.id.rv_plans, 4);
    }

    public ConsumptionLineManagementActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 5-element array indexed as the two static
        // tables describe. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionLineManagementActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the included toolbar binding, which onFieldChange handles as
        // field 0. Slots 1 and 2 are the two bound TextViews.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementToolbarComponentBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lConsumptionMultilinesMain.setTag(null);
        // Registers the toolbar binding as contained by this one, so the two bindings are tied
        // together.
        setContainedBinding(this.lToolbarContainer);
        this.tvLinesCount.setTag(null);
        this.tvSelectLineInfo.setTag(null);
        setRootTag(root);
        // The first executeBindings pass therefore applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x12, 0x14, 0x18), so
                // setting it alone forces a full pass. It replaces the existing bits rather than
                // adding to them.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated as well. Its refresh runs through executeBindingsOn at the
        // end of executeBindings.
        lToolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lToolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reorderState == variableId) {
            setReorderState((java.lang.Boolean) variable);
        }
        else if (BR.canManageLines == variableId) {
            setCanManageLines((java.lang.Boolean) variable);
        }
        else if (BR.lineCount == variableId) {
            setLineCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here. They update only when executeBindings next runs and sees bit
     * 0x2.
     */
    public void setReorderState(@Nullable java.lang.Boolean ReorderState) {
        this.mReorderState = ReorderState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reorderState);
        super.requestRebind();
    }
    public void setCanManageLines(@Nullable java.lang.Boolean CanManageLines) {
        this.mCanManageLines = CanManageLines;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canManageLines);
        super.requestRebind();
    }
    public void setLineCount(@Nullable java.lang.String LineCount) {
        this.mLineCount = LineCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lineCount);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.lToolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLToolbarContainer((com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementToolbarComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLToolbarContainer(com.orange.omnis.universe.care.ui.databinding.ConsumptionLineManagementToolbarComponentBinding LToolbarContainer, int fieldId) {
        // Only a whole-binding change from the toolbar marks bit 0x1. Any other field id is
        // reported as not handled.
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
            // Reading and clearing the bits under the same lock means a setter that runs during
            // the pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean reorderState = mReorderState;
        java.lang.Boolean canManageLines = mCanManageLines;
        java.lang.String lineCount = mLineCount;
        boolean reordering = false;
        boolean notReordering = false;

        // safeUnbox turns null into false, so a null reorder state counts as not reordering. For
        // example, TRUE gives reordering true and notReordering false, which hides both texts and
        // the reorder icon.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(reorderState)
            reordering = androidx.databinding.ViewDataBinding.safeUnbox(reorderState);
            // read !ViewDataBinding.safeUnbox(reorderState)
            notReordering = !reordering;
        }

        // Mask 0x14 is the canManageLines bit (0x4) or the full-pass bit (0x10). The Boolean is
        // passed on as is, null included.
        if ((dirtyFlags & 0x14L) != 0) {
            this.lToolbarContainer.setCanManageLines(canManageLines);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.lToolbarContainer.setShowReorderIcon(notReordering);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvLinesCount, notReordering);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvSelectLineInfo, notReordering);
        }
        // Mask 0x18 is the lineCount bit (0x8) or the full-pass bit (0x10). Only tvLinesCount gets
        // the text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinesCount, lineCount);
        }
        // This runs last, so the toolbar binds the values that were just set on it in this same
        // pass.
        executeBindingsOn(lToolbarContainer);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lToolbarContainer
        flag 1 (0x2L): reorderState
        flag 2 (0x4L): canManageLines
        flag 3 (0x8L): lineCount
        flag 4 (0x10L): null
    flag mapping end*/
}
