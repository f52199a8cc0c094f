/*
 * Implements the header_with_date binding by recording which values changed in a bit mask and
 * applying only the view updates those values affect. Each setter stores its value, sets its bit
 * under the object lock, notifies observers and requests a rebind. executeBindings later reads and
 * clears the mask in one locked step, then pushes visibility, title text and the formatted date
 * into the views. invalidateAll sets a bit that every update check includes, which is how the
 * constructor forces the first full bind.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.binding.DateBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

import java.util.Date;

public class HeaderWithDateBindingImpl extends HeaderWithDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_show_all gets slot 4 of the five-element array that mapBindings builds, and the
        // constructor casts that slot to tvShowAll.
        sViewsWithIds.put(R.id.tv_show_all, 4);
    }

    public HeaderWithDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderWithDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the tags on the four bound views once they have been mapped; tvShowAll, which is
        // found by id, is left alone.
        this.lBalanceTitle.setTag(null);
        this.llShowAll.setTag(null);
        this.tvBalanceAsOf.setTag(null);
        this.tvBalanceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because bit 0x8 alone satisfies every mask in
            // executeBindings, so any earlier bits would add nothing.
            mDirtyFlags = 0x8L;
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
        // An id that matches none of the three variables makes this return false; a matching id
        // whose value has the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.showAllVisibility == variableId) {
            setShowAllVisibility((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.lastRefreshDate == variableId) {
            setLastRefreshDate((Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAllVisibility(@Nullable Boolean ShowAllVisibility) {
        this.mShowAllVisibility = ShowAllVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showAllVisibility);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setLastRefreshDate(@Nullable Date LastRefreshDate) {
        this.mLastRefreshDate = LastRefreshDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastRefreshDate);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showAllVisibility = mShowAllVisibility;
        java.lang.String title = mTitle;
        java.util.Date lastRefreshDate = mLastRefreshDate;

        boolean showAllVisibilityUnboxed = false;
        boolean lastRefreshDateIsNotNull = false;
        // Example: after setTitle alone the mask is 0x2, so only the 0xa check below passes and
        // only the title text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset value reaches
            // changeVisibility as false.
            showAllVisibilityUnboxed = safeUnbox(showAllVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (lastRefreshDate != null) {
                    lastRefreshDateIsNotNull = true;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapter.changeVisibility(this.tvBalanceAsOf, lastRefreshDateIsNotNull);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.changeVisibility(this.llShowAll, showAllVisibilityUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvBalanceTitle, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the date with the consumption_as_of and date_time_format strings and a null
            // third argument; a null date still reaches this call, while the visibility call above
            // receives false for it.
            DateBindingAdapter.displayedFormattedDate(this.tvBalanceAsOf, lastRefreshDate, null, this.tvBalanceAsOf.getResources().getString(R.string.consumption_as_of), this.tvBalanceAsOf.getResources().getString(R.string.date_time_format));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showAllVisibility
        flag 1 (0x2L): title
        flag 2 (0x4L): lastRefreshDate
        flag 3 (0x8L): set by invalidateAll, rebinds everything
    flag mapping end*/
}
