/*
 * Fills the about screen's views from one emergency service type. setEmergencyServiceType stores
 * the value, marks a dirty bit and requests a rebind; executeBindings later reads and clears the
 * dirty bits under the object lock and updates only the views those bits cover. A CREDIT type
 * selects the credit texts and the il_sos_credit image, and any other value, null included,
 * selects the bundle texts and il_sos_data. The constructor locates the views in the inflated
 * tree, binds the included toolbar, then marks everything dirty so the first pass fills every
 * view.
 */
package com.orange.omnis.universe.care.emergencyservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.emergencyservices.ui.BR;
import com.orange.omnis.universe.care.emergencyservices.ui.R;

import androidx.core.content.ContextCompat;

public class ConsumptionEmergencyAboutActivityBindingImpl extends ConsumptionEmergencyAboutActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The terms button is located by its id rather than by a binding tag, so it gets slot 5 of the
    // bindings array.
    sViewsWithIds.put(R.id.bt_terms, 5);
  }

  /**
   * Slot 0 of the bindings array, the layout's root view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Binding for the included toolbar layout held in slot 4; null when that slot holds no view.
   */
  @Nullable
  private final ToolbarComponentBinding toolbarBinding;

  /**
   * Bit 0x1 means the service type changed and 0x2 means a full refresh; the field starts with
   * every bit set and is replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ConsumptionEmergencyAboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view tree and fills a six-slot array with the views this layout
    // needs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ConsumptionEmergencyAboutActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding markers on each view once it has been captured.
    this.ivIllustration.setTag(null);
    final Object containedBinding0 = bindings[4];
    this.toolbarBinding = containedBinding0 != null ? ToolbarComponentBinding.bind((View) containedBinding0) : null;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvServiceLongDescription.setTag(null);
    this.tvServiceShortDescription.setTag(null);
    // Tags the root with this binding so that later bind calls on the same view return this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full refresh covers everything the type bit would redraw, so
        // earlier pending bits add nothing.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it now, so several changes in a row collapse
    // into one pass.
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
    // Only the emergencyServiceType id is accepted; returning false for any other id tells the
    // caller the variable does not belong to this layout.
    if (BR.emergencyServiceType == variableId) {
      setEmergencyServiceType((EmergencyServiceType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmergencyServiceType(@Nullable EmergencyServiceType EmergencyServiceType) {
    this.mEmergencyServiceType = EmergencyServiceType;
    synchronized(this) {
      // The bit is set under the lock because executeBindings swaps the flags under the same lock,
      // possibly on another thread.
      mDirtyFlags |= 0x1L;
    }
    // Tells registered property callbacks that the type changed, before the views are redrawn.
    notifyPropertyChanged(BR.emergencyServiceType);
    super.requestRebind();
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed to super is 0, so no observed field can ever require a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear in one locked step: a setter that runs after this point sets fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The type is read once, so every view in this pass uses the same value even if a setter runs
    // concurrently.
    final EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
    java.lang.String emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyBundleLongDescriptionTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescription = null;
    java.lang.String emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyCreditShortDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyBundleShortDescription = null;
    android.graphics.drawable.Drawable emergencyServiceTypeIvIllustrationAndroidDrawableIlSosCreditIvIllustrationAndroidDrawableIlSosData = null;
    boolean emergencyServiceTypeCredit = false;

    // Example: setEmergencyServiceType(null) leaves flags at 0x1. null is not CREDIT, so the
    // bundle long and short descriptions and il_sos_data are loaded.
    if ((dirtyFlags & 0x3L) != 0) {



          // read emergencyServiceType == EmergencyServiceType.CREDIT
        emergencyServiceTypeCredit = (emergencyServiceType) == (EmergencyServiceType.CREDIT);
        if((dirtyFlags & 0x3L) != 0) {
          if(emergencyServiceTypeCredit) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
        }


        // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_long_description : @string/consumption_emergency_bundle_long_description
        emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyBundleLongDescriptionTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescription = ((emergencyServiceTypeCredit) ? (tvServiceLongDescription.getResources().getString(R.string.consumption_emergency_credit_long_description)) : (tvServiceLongDescription.getResources().getString(R.string.consumption_emergency_bundle_long_description)));

          // read OverlayModeManager.getDrawable(ivIllustration.getContext(), emergencyServiceType == EmergencyServiceType.CREDIT ? @drawable/il_sos_credit : @drawable/il_sos_data)
        emergencyServiceTypeIvIllustrationAndroidDrawableIlSosCreditIvIllustrationAndroidDrawableIlSosData = ContextCompat.getDrawable(ivIllustration.getContext(), (emergencyServiceTypeCredit) ? (R.drawable.il_sos_credit) : (R.drawable.il_sos_data));

          // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_short_description : @string/consumption_emergency_bundle_short_description
        emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyCreditShortDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyBundleShortDescription = ((emergencyServiceTypeCredit) ? (tvServiceShortDescription.getResources().getString(R.string.consumption_emergency_credit_short_description)) : (tvServiceShortDescription.getResources().getString(R.string.consumption_emergency_bundle_short_description)));
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only on a full refresh because its arguments never depend on the service type.
        ViewBindingAdapter.flipOnRtl(this.ivIllustration, true);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // These views are updated together whenever the type bit or the full-refresh bit is set,
        // using the values chosen above.
        ImageViewBindingAdapter.setImageDrawable(this.ivIllustration, emergencyServiceTypeIvIllustrationAndroidDrawableIlSosCreditIvIllustrationAndroidDrawableIlSosData);
        TextViewBindingAdapter.setText(this.tvServiceLongDescription, emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyBundleLongDescriptionTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescription);
        TextViewBindingAdapter.setText(this.tvServiceShortDescription, emergencyServiceTypeTvServiceLongDescriptionAndroidStringConsumptionEmergencyCreditLongDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyCreditShortDescriptionTvServiceShortDescriptionAndroidStringConsumptionEmergencyBundleShortDescription);
    }
  }
}
