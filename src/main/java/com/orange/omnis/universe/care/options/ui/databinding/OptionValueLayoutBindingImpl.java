/*
 * Switches between a quantity row and an icon using a single dirty mask: 0x1 for the option and
 * 0x2 for a full refresh. setOption sets 0x1 inside synchronized(this) and requests a rebind.
 * executeBindings takes and clears the mask, reads the option's quantity, and hands visibility and
 * text to the ViewBindingAdapter and OptionBindingAdapter helpers.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.universe.care.options.ui.BR;

public class OptionValueLayoutBindingImpl extends OptionValueLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final com.orange.omnis.ui.component.IconLayout mboundView4;
  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects 5 views: 0 is lValue, 1 the quantity LinearLayout, 2 the value text, 3
   * the unit text and 4 the IconLayout; the parent constructor receives 3 before 2 to match its
   * unit-then-value parameter order.
   */
  public OptionValueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OptionValueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.lValue.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (com.orange.omnis.ui.component.IconLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvQuantityUnit.setTag(null);
    this.tvQuantityValue.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first pass binds even when no option has been set.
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
    // Only the option id is accepted; any other BR id returns false.
    if (BR.option == variableId) {
      setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOption(@Nullable com.orange.omnis.universe.care.options.domain.Option Option) {
    this.mOption = Option;
    synchronized(this) {
      // Every call marks the option dirty, even with the same instance, and the whole layout is
      // recomputed because it has only one input.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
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
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears under the lock, so a setOption made during the pass is kept
      // for the next one.
      mDirtyFlags = 0;
    }
    com.orange.omnis.universe.care.options.domain.Option option = mOption;

    Quantity optionQuantity = null;
    boolean optionQuantityNull = false;
    boolean optionQuantityNotNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null option leaves optionQuantity null and is therefore handled like a missing
            // quantity.
            if (option != null) {
                // read option.quantity
                optionQuantity = option.getQuantity();
            }
            // read option.quantity == null
            optionQuantityNull = (optionQuantity) == (null);
            // read option.quantity != null
            optionQuantityNotNull = (optionQuantity) != (null);
    }
        if ((dirtyFlags & 0x3L) != 0) {
            // Exactly one of the two views gets true: a non-null quantity shows the LinearLayout
            // row, while a null quantity or a null option shows the IconLayout.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView1, optionQuantityNotNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView4, optionQuantityNull);
            // The adapters receive the option itself, possibly null, and derive the texts from it.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionVolumeUnit(this.tvQuantityUnit, option);
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionVolumeValue(this.tvQuantityValue, option);
        }
    }
}
