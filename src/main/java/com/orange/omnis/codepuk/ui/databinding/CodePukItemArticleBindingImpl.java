/*
 * Implements the article row binding, whose only dynamic behaviour is showing the divider on every
 * row except the last. Setting isLastItem sets bit 0x1 and requests a rebind, and executeBindings
 * then reads and clears the flags and passes the negated value to
 * ViewBindingAdapter.changeVisibility for the divider. No observable fields are registered, so
 * onFieldChange never asks for a rebind.
 */
package com.orange.omnis.codepuk.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.codepuk.ui.BR;
import com.orange.omnis.codepuk.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class CodePukItemArticleBindingImpl extends CodePukItemArticleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id fill slots 2 to 6, while slot 0 (the root layout) and slot 1 (the divider)
   * are found by tag, for 7 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.puk_article_header, 2);
    sViewsWithIds.put(R.id.puk_article_title, 3);
    sViewsWithIds.put(R.id.puk_article_arrow, 4);
    sViewsWithIds.put(R.id.puk_article_description, 5);
    sViewsWithIds.put(R.id.barrier_icon, 6);
  }

  public CodePukItemArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CodePukItemArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because this layout observes nothing; isLastItem is a plain variable.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the lookup tags of the two views that were located by tag.
    this.divider.setTag(null);
    this.pukArticleRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, so a full invalidation recomputes the divider even if
        // isLastItem was never set.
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
    // Any other variable id is rejected with false.
    if (BR.isLastItem == variableId) {
      setIsLastItem((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLastItem(@Nullable Boolean IsLastItem) {
    this.mIsLastItem = IsLastItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isLastItem);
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
      // Read and clear under the lock, so a setIsLastItem call made during this pass keeps its bit
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLastItem = mIsLastItem;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsLastItem = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox turns null into false, so the divider receives true for null or false and
        // false only when isLastItem is true; for example, the last of three rows receives false.
        androidxDatabindingViewDataBindingSafeUnboxIsLastItem = !androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewBindingAdapter.changeVisibility(this.divider, androidxDatabindingViewDataBindingSafeUnboxIsLastItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isLastItem
      flag 1 (0x2L): null
  flag mapping end*/
}
