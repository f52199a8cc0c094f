/*
 * Implements the versioning screen binding by locating the layout's views and updating them from
 * one VersioningState. The constructor maps the view tree into nine slots, hands the named views
 * to the parent and marks everything dirty, while setState stores the state, sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the dirty bits under the lock. If
 * either bit is set, it pushes the state to the title, description, illustration, main button
 * label and the visibility of the continue button and checkbox.
 */
package com.orange.omnis.library.versioning.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.versioning.domain.VersioningState;
import com.orange.omnis.library.versioning.ui.BR;
import com.orange.omnis.library.versioning.ui.R;
import com.orange.omnis.library.versioning.ui.utilities.binding.VersioningBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class VersioningActivityBindingImpl extends VersioningActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views that have ids but no binding expressions get slots 7 and 8, after the root at 0 and
    // the six bound views at 1 to 6.
    sViewsWithIds.put(R.id.l_upper, 7);
    sViewsWithIds.put(R.id.f_buttons, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;

  public VersioningActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: 0 root, 1 illustration, 2 title, 3 description, 4 update button, 5
    // continue button, 6 checkbox, and 7 and 8 the two layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private VersioningActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (Button) bindings[4]
      , (CheckBox) bindings[6]
      , (LinearLayout) bindings[8]
      , (LinearLayout) bindings[7]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    // Clears the tags mapBindings used to find each bound view.
    this.btContinue.setTag(null);
    this.btUpdate.setTag(null);
    this.cbNeverAsk.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvVersioningDesc.setTag(null);
    this.tvVersioningTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind and bit 0x1 for a state change; executeBindings tests
        // both with the mask 0x3.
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
    // Only BR.state (101) is accepted; any other id leaves the binding unchanged and returns
    // false.
    if (BR.state == variableId) {
      setState((VersioningState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable VersioningState State) {
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setState arriving during this pass
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VersioningState state = mState;
    boolean stateIsOptionalUpdate = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null state is not OPTIONAL_UPDATE, so it hides the continue button and the checkbox.
        stateIsOptionalUpdate = state == VersioningState.OPTIONAL_UPDATE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // continue button and "never ask" checkbox only shown for an optional update
        ViewBindingAdapter.changeVisibility(this.btContinue, stateIsOptionalUpdate);
        VersioningBindingAdapter.setVersioningMainButtonLabel(this.btUpdate, state);
        ViewBindingAdapter.changeVisibility(this.cbNeverAsk, stateIsOptionalUpdate);
        VersioningBindingAdapter.setVersioningIllustration(this.mboundView1, state);
        VersioningBindingAdapter.setVersioningDesc(this.tvVersioningDesc, state);
        VersioningBindingAdapter.setVersioningTitle(this.tvVersioningTitle, state);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
