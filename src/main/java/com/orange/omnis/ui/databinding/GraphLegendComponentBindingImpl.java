/*
 * Binds a legend row's two variables, a title string and a disc colour, to a text view and to the
 * tint of an image view. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object's lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * the bits in one step and writes only the views whose bits are set. The constructor maps the
 * three views by index, clears their tags and calls invalidateAll, so the first pass writes both
 * views.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

public class GraphLegendComponentBindingImpl extends GraphLegendComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // dirty flags: 0x1 legendTitle, 0x2 discColor, 0x4 rebind everything
  private long mDirtyFlags = -1;

  public GraphLegendComponentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 3 slots: index 0 is the root LinearLayout, 1 the disc image and 2 the
    // title text, which is the order the private constructor casts them in.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GraphLegendComponentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[0],
        (android.widget.TextView) bindings[2]
    );
    this.ivLegendDisc.setTag(null);
    this.lGraphLegend.setTag(null);
    this.tvLegendTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the rebind-everything bit, and both masks in executeBindings include it, so after
      // invalidation both views are written even though neither variable bit is set.
      mDirtyFlags = 0x4L;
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
    // Ids other than legendTitle and discColor return false so the caller knows the variable is
    // not part of this layout; a null value for discColor throws NullPointerException when it is
    // unboxed for the int setter.
    boolean variableSet = true;
    if (BR.legendTitle == variableId) {
      setLegendTitle((String) variable);
    }
    else if (BR.discColor == variableId) {
      setDiscColor((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLegendTitle(@Nullable String LegendTitle) {
    this.mLegendTitle = LegendTitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.legendTitle);
    super.requestRebind();
  }
  @Override
  public void setDiscColor(int DiscColor) {
    this.mDiscColor = DiscColor;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.discColor);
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
      // The flags are read and zeroed under the lock. A setter that races with this pass either
      // lands before it and is applied now, or lands after it, sets a fresh bit and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String legendTitle = mLegendTitle;
    int discColor = mDiscColor;

    // 0x6 is discColor 0x2 plus everything 0x4. For example, after only setLegendTitle the flags
    // are 0x1, and 0x1 & 0x6 = 0, so the tint is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      com.orange.omnis.ui.binding.ImageViewBindingAdapter.setTint(this.ivLegendDisc, discColor);
    }
    // 0x5 is legendTitle 0x1 plus everything 0x4, so a colour-only change (0x2) skips the text.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegendTitle, legendTitle);
    }
  }
}
