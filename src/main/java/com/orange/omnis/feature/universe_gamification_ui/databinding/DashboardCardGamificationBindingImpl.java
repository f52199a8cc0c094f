/*
 * Concrete binding for the dashboard gamification card that collects its three views and tracks
 * rebinding with a dirty-flag word. The layout declares no variables, so setVariable,
 * onFieldChange and executeBindings have nothing to bind and only manage that word.
 */
package com.orange.omnis.feature.universe_gamification_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.universe_gamification_ui.R;

public class DashboardCardGamificationBindingImpl extends DashboardCardGamificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids get fixed slots 1 and 2 in the bindings array; slot 0 is left for the
        // card.
        sViewsWithIds.put(R.id.iv_card_background, 1);
        sViewsWithIds.put(R.id.l_prospect_card, 2);
    }

    public DashboardCardGamificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 3 slots, which the private
        // constructor casts to the three view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardCardGamificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        // The card's tag was only needed to pick this binding class, so it is cleared before
        // setRootTag stores the binding on the root.
        this.cvCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses. requestRebind then schedules
                // executeBindings, which sets the word back to 0, so hasPendingBindings is true
                // only in between.
                mDirtyFlags = 0x1L;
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
                // Returns true for any id and ignores the value, as there is no variable to store.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // every bit set means all bindings are pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
