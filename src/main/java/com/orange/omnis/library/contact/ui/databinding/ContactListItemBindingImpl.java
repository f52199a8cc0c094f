/*
 * Binds one contact list row to a ContactViewModel and two nullable Boolean flags, copying the
 * header letter, name, number and avatar URI into the row's views and choosing their visibility.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Bits 0x1, 0x2 and 0x4 stand for the three variables and 0x8 for a full refresh;
 * 0x10 to 0x80 are set only on the local copy during a pass.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.library.contact.ui.BR;
import com.orange.omnis.library.contact.ui.ContactViewModel;
import com.orange.omnis.library.contact.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class ContactListItemBindingImpl extends ContactListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression, mapped to their slots 7 to 9 in the array
     * built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contact_item, 7);
        sViewsWithIds.put(R.id.contact_avatar_container, 8);
        sViewsWithIds.put(R.id.l_contact, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the layout's views into a 10-slot array (indices 0 to 9) and hands it to the
     * private constructor.
     */
    public ContactListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ContactListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the superclass constructor expects, so a wrong slot index
        // would cast the wrong view or throw ClassCastException. The 0 is the number of observable
        // fields tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[9]
                , (android.view.View) bindings[4]
        );
        // Bound views have their tags cleared once mapped; the three views listed in sViewsWithIds
        // are left as they are.
        this.contactHeaderDivider.setTag(null);
        this.contactHeaderLetter.setTag(null);
        this.contactIcon.setTag(null);
        this.contactName.setTag(null);
        this.contactNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSeparator.setTag(null);
        // Registers this binding on the root view, then forces the first full pass so every view
        // is written at least once.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8 rather than OR-ing it in, because 0x8 alone already selects every
     * block keyed on 0xb, 0x9 or 0xd. It also drops the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. executeBindings zeroes the bits, so this becomes false after each
     * pass until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any id this layout
     * does not use. A value of the wrong type throws ClassCastException at the cast; null is
     * accepted for all three.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.contactViewModel == variableId) {
            setContactViewModel((ContactViewModel) variable);
        } else if (BR.showHeaderLetter == variableId) {
            setShowHeaderLetter((java.lang.Boolean) variable);
        } else if (BR.hasMoreNumbers == variableId) {
            setHasMoreNumbers((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The three setters share one order: store the field, set the bit under the lock, notify
     * observers, then schedule a rebind, so the value is in place before executeBindings reads it.
     */
    @Override
    public void setContactViewModel(@Nullable ContactViewModel ContactViewModel) {
        this.mContactViewModel = ContactViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactViewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x2 reaches only the header-visibility work selected by mask 0xb.
     */
    @Override
    public void setShowHeaderLetter(@Nullable java.lang.Boolean showHeaderLetter) {
        this.mShowHeaderLetter = showHeaderLetter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showHeaderLetter);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches only the number-text work selected by mask 0xd.
     */
    @Override
    public void setHasMoreNumbers(@Nullable java.lang.Boolean hasMoreNumbers) {
        this.mHasMoreNumbers = hasMoreNumbers;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasMoreNumbers);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass marks
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once into locals so the whole pass works from one consistent set of
        // inputs.
        ContactViewModel contactViewModel = mContactViewModel;
        java.lang.Boolean showHeaderLetter = mShowHeaderLetter;
        java.lang.Boolean hasMoreNumbers = mHasMoreNumbers;

        java.lang.String contactViewModelContactHeader = null;
        java.lang.String contactViewModelContactNumber = null;
        java.lang.String contactViewModelContactName = null;
        Uri contactViewModelContactUri = null;
        boolean contactViewModelContactHeaderNotNull = false;
        boolean contactViewModelContactHeaderIsNull = false;
        boolean contactViewModelContactNameNotNull = false;
        boolean contactViewModelContactNumberNotNull = false;
        boolean showHeaderLetterUnbox = false;
        boolean headerLetterVisible = false;
        boolean hasMoreNumbersSafeUnbox = false;
        java.lang.String contactNumberText = null;

        // Mask 0xb is the view model, showHeaderLetter or a full refresh; any of these can change
        // whether the header shows.
        if ((dirtyFlags & 0xbL) != 0) {
            if (contactViewModel != null) {
                // read contactViewModel.contactHeader
                contactViewModelContactHeader = contactViewModel.getContactHeader();
            }
            // read (contactViewModel.contactHeader) != (null)
            contactViewModelContactHeaderNotNull = (contactViewModelContactHeader) != (null);
            // Records which side of the header ternary applies: 0x20 when a header exists, which
            // makes the unboxing of showHeaderLetter below run, and 0x10 otherwise.
            if ((dirtyFlags & 0xbL) != 0) {
                if (contactViewModelContactHeaderNotNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Mask 0x9 is the view model or a full refresh; only then are the name, number and URI
            // read again.
            if ((dirtyFlags & 0x9L) != 0) {
                // read (contactViewModel.contactHeader) == (null)
                contactViewModelContactHeaderIsNull = (contactViewModelContactHeader) == (null);

                if (contactViewModel != null) {
                    // read contactViewModel.contactUri
                    contactViewModelContactUri = contactViewModel.getContactUri();
                    // read contactViewModel.contactNumber
                    contactViewModelContactNumber = contactViewModel.getContactNumber();
                    // read contactViewModel.contactName
                    contactViewModelContactName = contactViewModel.getContactName();
                }

                // read (contactViewModel.contactName) != (null)
                contactViewModelContactNameNotNull = (contactViewModelContactName) != (null);
                // read (contactViewModel.contactNumber) != (null)
                contactViewModelContactNumberNotNull = (contactViewModelContactNumber) != (null);
            }
        }
        // Mask 0xd is the view model, hasMoreNumbers or a full refresh. safeUnbox turns a null
        // Boolean into false, and the result selects 0x80 (select-number text) or 0x40 (raw
        // number).
        if ((dirtyFlags & 0xdL) != 0) {
            // read ViewDataBinding.safeUnbox(hasMoreNumbers)
            hasMoreNumbersSafeUnbox = ViewDataBinding.safeUnbox(hasMoreNumbers);
            if ((dirtyFlags & 0xdL) != 0) {
                if (hasMoreNumbersSafeUnbox) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // The number is read again here because a pass started only by setHasMoreNumbers (bit 0x4)
        // skips the 0x9 block and leaves the local null. Without this read, the number text would
        // be cleared when hasMoreNumbers is false.
        if ((dirtyFlags & 0x40L) != 0) {
            if (contactViewModel != null) {
                // read contactViewModel.contactNumber
                contactViewModelContactNumber = contactViewModel.getContactNumber();
            }
        }
        // Unboxed only when a header exists; otherwise headerLetterVisible stays false whatever
        // showHeaderLetter holds.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ViewDataBinding.safeUnbox(showHeaderLetter)
            showHeaderLetterUnbox = ViewDataBinding.safeUnbox(showHeaderLetter);
        }
        // Example: a header with showHeaderLetter true gives true, a header with showHeaderLetter
        // null gives false through safeUnbox, and a null header gives false.
        if ((dirtyFlags & 0xbL) != 0) {
            // read (contactViewModel.contactHeader) != (null) ? (showHeaderLetter) : (false)
            headerLetterVisible = ((contactViewModelContactHeaderNotNull) ? (showHeaderLetterUnbox) : (false));
        }
        // Example: hasMoreNumbers true shows the contact_select_number string from the row's
        // resources. False or null shows the view model's number, which may itself be null.
        if ((dirtyFlags & 0xdL) != 0) {
            // read hasMoreNumbers ? (contact_select_number) : (contactViewModel.contactNumber)
            contactNumberText = ((hasMoreNumbersSafeUnbox)
                    ? (this.contactNumber.getResources().getString(R.string.contact_select_number))
                    : (contactViewModelContactNumber));
        }

        // The divider and the header letter share one visibility value.
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapter.changeVisibility(this.contactHeaderDivider, headerLetterVisible);
            ViewBindingAdapter.changeVisibility(this.contactHeaderLetter, headerLetterVisible);
        }
        // vSeparator gets true exactly when the header is null. Name and number visibility follow
        // whether each value is non-null, independent of hasMoreNumbers.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.contactHeaderLetter, contactViewModelContactHeader);
            ContactBindingAdapter.setContactAvatar(this.contactIcon, contactViewModelContactUri);
            TextViewBindingAdapter.setText(this.contactName, contactViewModelContactName);
            ViewBindingAdapter.changeVisibility(this.contactName, contactViewModelContactNameNotNull);
            ViewBindingAdapter.changeVisibility(this.contactNumber, contactViewModelContactNumberNotNull);
            ViewBindingAdapter.changeVisibility(this.vSeparator, contactViewModelContactHeaderIsNull);
        }
        // The number text has its own block, so a change to hasMoreNumbers alone rewrites it
        // without touching the other views.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.contactNumber, contactNumberText);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any pass. After construction, every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewModel
        flag 1 (0x2L): showHeaderLetter
        flag 2 (0x3L): hasMoreNumbers
        flag 3 (0x8L): null
        flag 4 (0x10L): contactViewModel.contactHeader == null
        flag 5 (0x20L): contactViewModel.contactHeader != null
        flag 6 (0x40L): !ViewDataBinding.safeUnbox(hasMoreNumbers)
        flag 7 (0x80L): ViewDataBinding.safeUnbox(hasMoreNumbers)
    flag mapping end*/
}
