/*
 * Concrete binding for my_care_carousel_item that only hands out view references. It tracks no
 * variables and no observable fields, so its binding pass writes nothing to the views. The
 * constructor collects the views into a nine-slot array through mapBindings and sViewsWithIds,
 * passes them to MyCareCarouselItemBinding, and marks the binding dirty. executeBindings then only
 * clears that mark.
 */
package com.orange.omnis.library.ads.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.ads.ui.R;

public class MyCareCarouselItemBindingImpl extends MyCareCarouselItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is kept for
   * the root view, so the slots used are 0 to 8.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_cardView, 1);
    sViewsWithIds.put(R.id.iv_background_image, 2);
    sViewsWithIds.put(R.id.cl_box, 3);
    sViewsWithIds.put(R.id.cl_textBox, 4);
    sViewsWithIds.put(R.id.tv_card_title, 5);
    sViewsWithIds.put(R.id.tv_card_subtitle, 6);
    sViewsWithIds.put(R.id.cl_imageBox, 7);
    sViewsWithIds.put(R.id.iv_foreground_image, 8);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 1 before any
   * binding pass.
   */
  private long mDirtyFlags = -1L;

  public MyCareCarouselItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 is the root plus the eight ids in sViewsWithIds, and the resulting array feeds the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MyCareCarouselItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from sViewsWithIds, not from field order. For example, bindings[3] is
    // cl_box and becomes clBox, and bindings[5] is tv_card_title and becomes tvCardTitle. The
    // local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[3]
        , (CardView) bindings[1]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Clears the layout tag from the root once the views are mapped. setRootTag then stores this
    // binding on the root.
    this.carouselCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag this binding uses. requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags == 0) {
            return false;
        }
    }
    return true;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variableId without checking the id or storing anything.
    boolean variableSet = true;
        return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
