/*
 * A dirty bit mask records which inputs changed, and executeBindings recomputes view state from
 * them. setOption and setQuantityFormatter store the value, set bit 0x1 or 0x2, notify observers
 * and request a rebind, while invalidateAll sets 0x4 to force a full pass. executeBindings takes
 * and clears the mask, derives visibility, value, unit and periodicity text from the option's
 * price, and writes them to lPrice and tvPriceFree. The setters and the binding pass share the
 * mask, and after construction every read and write of it happens inside synchronized(this).
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.domain.DomainUnit;
import com.orange.omnis.domain.Quantity;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.R;

public class OptionPriceLayoutBindingImpl extends OptionPriceLayoutBinding  {

  /**
   * This layout has no included layouts and no views collected by id alone, so every entry in the
   * bindings array is a bound view.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  /**
   * mapBindings collects 3 views: index 0 is the root FrameLayout, 1 is the price row and 2 is the
   * free label, in the order the private constructor casts them.
   */
  public OptionPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private OptionPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.lPrice.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPriceFree.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so that the first pass fills every view even before any variable
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x4 alone passes both the 0x5 and 0x7 checks in
        // executeBindings and so makes every value be recomputed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one set only by a setter, means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.option == variableId) {
      setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
    }
    else if (BR.quantityFormatter == variableId) {
      setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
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
      // Bit 0x1 marks the option as changed, which drives every price-derived value and the
      // adapter call.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }
  @Override
  public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
    this.mQuantityFormatter = QuantityFormatter;
    synchronized(this) {
      // Bit 0x2 marks only the formatter; on its own it reaches just the setOptionPrice call and
      // leaves lPrice untouched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered (local field count 0), so there is never a field change to
    // react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and resets under the lock, so a setter called during the pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.orange.omnis.universe.care.options.domain.Option option = mOption;
    com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;

    java.lang.String optionPeriodicityText = null;
    boolean optionFree = false;
    boolean optionPriceNull = false;
    boolean optionPriceNotNull = false;
    java.lang.String optionPriceDisplayedValueLPriceBalanceUnit = null;
    double optionPriceValueLPriceBalanceValue = 0;
    boolean optionPeriodicityMonthly = false;
    DomainUnit optionPriceUnit = null;
    Option.Periodicity optionPeriodicity = null;
    Quantity optionPrice = null;
    boolean optionNotFree = false;
    boolean allowPrice = false;
    boolean allowFree = false;

    if ((dirtyFlags & 0x7L) != 0) {
            // Price data is re-read only when the option changed or on a full refresh; a null
            // option or a null price leaves the value at 0, the unit at null and monthly at false.
            if ((dirtyFlags & 0x5L) != 0) {
                if (option != null) {
                    // read option.price
                    optionPrice = option.getPrice();
                    // read option.periodicity
                    optionPeriodicity = option.getPeriodicity();
                }
                if (optionPrice != null) {
                    // read option.price.unit
                    optionPriceUnit = optionPrice.getUnit();
                    // read option.price.value
                    optionPriceValueLPriceBalanceValue = optionPrice.getValue();
                }
                // read option.price != null
                optionPriceNotNull = (optionPrice) != (null);
                // read option.price == null
                optionPriceNull = (optionPrice) == (null);
                // read option.periodicity == Option.Periodicity.MONTHLY
                optionPeriodicityMonthly = (optionPeriodicity) == (Option.Periodicity.MONTHLY);

                // mark the branches that depend on these reads
                if ((dirtyFlags & 0x5L) != 0) {
                    // The higher bits record which branch each condition took: 0x40 and 0x8 both
                    // mean the price is non-null, 0x20 and 0x10 mean it is null, 0x100 means
                    // monthly and 0x80 means otherwise.
                    if(optionPriceNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(optionPriceNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(optionPeriodicityMonthly) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read option.price.unit != null ? option.price.unit.getDisplayedValue(context) : null
                optionPriceDisplayedValueLPriceBalanceUnit = ((optionPriceUnit) != (null)) ? optionPriceUnit.getDisplayedValue(getRoot().getContext()) : null;
                // read option.periodicity == Option.Periodicity.MONTHLY ? lPrice.resources.getString(R.string.bundle_periodicity_month) : lPrice.resources.getString(R.string.empty)
                optionPeriodicityText = (optionPeriodicityMonthly) ? (this.lPrice.getResources().getString(R.string.bundle_periodicity_month)) : (this.lPrice.getResources().getString(R.string.empty));
            }
    }
    // isFree is read only when the price is non-null (0x40 or 0x8), because a null price already
    // decides both results; for example, a null price sets 0x20|0x10, this block is skipped and
    // optionFree stays false.
    if ((dirtyFlags & 0x48L) != 0) {
        // read option == null ? false : option.free
        if (option != null) {
            optionFree = option.isFree();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read !option.free
            optionNotFree = !optionFree;
        }
    }
    // Exactly one of the two views is allowed: a price of 4.99 that is not free gives allowPrice
    // true and allowFree false, while a free option or a null price gives the reverse.
    if ((dirtyFlags & 0x5L) != 0) {
        // read option.price != null ? !option.free : false
        allowPrice = (optionPriceNotNull) ? (optionNotFree) : (false);
        // read option.price == null ? true : option.free
        allowFree = (optionPriceNull) ? (true) : (optionFree);
    }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null price the row still receives 0, a null unit and the periodicity text,
            // but the visibility call below hides it.
            this.lPrice.setBalanceValue(optionPriceValueLPriceBalanceValue);
            this.lPrice.setBalanceUnit(optionPriceDisplayedValueLPriceBalanceUnit);
            this.lPrice.setBalancePeriodicity(optionPeriodicityText);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lPrice, allowPrice);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPriceFree, allowFree);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on any change, including a formatter-only change, so the free label always
            // reflects the latest option and formatter together.
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionPrice(this.tvPriceFree, option, quantityFormatter);
        }
    }
}
