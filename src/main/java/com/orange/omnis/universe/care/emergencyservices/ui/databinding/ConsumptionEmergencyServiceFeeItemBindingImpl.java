/*
 * Renders one fee row into a single TextView. Each of the four setters stores its value, sets its
 * own dirty bit and requests a rebind, and executeBindings recomputes only the parts those bits
 * touch. The last-item flag decides the bottom padding, while the fee, service type and formatter
 * are passed together to EmergencyBindingAdapter.setEmergencyServiceFee to produce the text. Dirty
 * bits are read and cleared under the object lock, so setter calls made between passes merge into
 * one update.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;
import com.orange.omnis.universe.care.emergencyservices.ui.binding.EmergencyBindingAdapter;

public class ConsumptionEmergencyServiceFeeItemBindingImpl extends ConsumptionEmergencyServiceFeeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No included layouts and no views found by id: the root TextView is the only view and is
    // found by its binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView feeText;

  /**
   * Bits: 0x1 last-item flag, 0x2 service type, 0x4 fee, 0x8 formatter, 0x10 full refresh. The
   * field starts with every bit set and is replaced by 0x10 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ConsumptionEmergencyServiceFeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, because the row's root TextView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ConsumptionEmergencyServiceFeeItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.feeText = (android.widget.TextView) bindings[0];
    this.feeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: the full-refresh bit is included in both masks used by
        // executeBindings, so it redraws padding and text together.
        mDirtyFlags = 0x10L;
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
    // Each recognised id is passed to its typed setter with an unchecked cast, so a value of the
    // wrong type throws ClassCastException here; unknown ids return false.
    if (BR.isLastItem == variableId) {
      setIsLastItem((Boolean) variable);
    }
    else if (BR.emergencyServiceType == variableId) {
      setEmergencyServiceType((EmergencyServiceType) variable);
    }
    else if (BR.emergencyServiceFee == variableId) {
      setEmergencyServiceFee((EmergencyServiceFee) variable);
    }
    else if (BR.quantityFormatter == variableId) {
      setQuantityFormatter((QuantityFormatter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmergencyServiceFee(@Nullable EmergencyServiceFee EmergencyServiceFee) {
    this.mEmergencyServiceFee = EmergencyServiceFee;
    synchronized(this) {
      // Only the fee bit is set, so the next pass redoes the text but not the padding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.emergencyServiceFee);
    super.requestRebind();
  }
  @Override
  public void setEmergencyServiceType(@Nullable EmergencyServiceType EmergencyServiceType) {
    this.mEmergencyServiceType = EmergencyServiceType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.emergencyServiceType);
    super.requestRebind();
  }
  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
      // Only the last-item bit is set, so the next pass redoes the padding but not the text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLastItem);
    super.requestRebind();
  }
  @Override
  public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
    this.mQuantityFormatter = QuantityFormatter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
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
      mDirtyFlags = 0;
    }
    // Each input is read once, so the padding and the text in this pass come from one consistent
    // set of values.
    java.lang.Boolean isLastItem = mIsLastItem;
    final com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
    final com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee emergencyServiceFee = mEmergencyServiceFee;
    final QuantityFormatter quantityFormatter = mQuantityFormatter;
    float isLastItemFeeTextAndroidDimenSpacingNoFeeTextAndroidDimenSpacingXxs = 0.0F;
    boolean isLastItemBoxedIsLastItemUnbox = false;
    boolean isLastItemBoxedIsLastItemUnboxNotIsLastItemUnbox = false;

    // Example: for a null isLastItem, safeUnbox yields false, so the row counts as not last and
    // gets spacing_xxs bottom padding; true gives spacing_no.
    if ((dirtyFlags & 0x11L) != 0) {



          // read IsLastItem.booleanValue()
        isLastItemBoxedIsLastItemUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
          // read !IsLastItem.booleanValue()
        isLastItemBoxedIsLastItemUnboxNotIsLastItemUnbox = !isLastItemBoxedIsLastItemUnbox;
        if((dirtyFlags & 0x11L) != 0) {
          if(isLastItemBoxedIsLastItemUnboxNotIsLastItemUnbox) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


          // read !IsLastItem.booleanValue() ? @dimen/spacing_xxs : @dimen/spacing_no
        isLastItemFeeTextAndroidDimenSpacingNoFeeTextAndroidDimenSpacingXxs = ((isLastItemBoxedIsLastItemUnboxNotIsLastItemUnbox) ? (feeText.getResources().getDimension(R.dimen.spacing_xxs)) : (feeText.getResources().getDimension(R.dimen.spacing_no)));
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Padding is reapplied only when the last-item bit or the full-refresh bit is set.
        ViewBindingAdapter.setPaddingBottom(this.feeText, isLastItemFeeTextAndroidDimenSpacingNoFeeTextAndroidDimenSpacingXxs);
    }
    // 0x1e covers type, fee, formatter and full refresh but not the last-item bit. For example,
    // setIsLastItem(true) alone sets 0x1, and 0x1 & 0x1e is 0, so the text is left untouched.
    if ((dirtyFlags & 0x1eL) != 0) {
        EmergencyBindingAdapter.setEmergencyServiceFee(this.feeText, emergencyServiceFee, emergencyServiceType, quantityFormatter);
    }
  }
}
