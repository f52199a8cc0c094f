/*
 * Concrete binding for the wording info screen: it locates the layout's views by id and tag,
 * attaches the included toolbar binding when that view is present, and tracks one dirty flag. The
 * layout declares no variables or expressions, so rebinding only clears that flag.
 */
package com.orange.omnis.powo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.powo.ui.R;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class WordingInfoActivityBindingImpl extends WordingInfoActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 6 of the bindings array hold the text views; slot 0 is the tagged root and slot 1
    // the toolbar view, which gives the 7 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_wording_version_title, 2);
    sViewsWithIds.put(R.id.tv_wording_version_number, 3);
    sViewsWithIds.put(R.id.tv_wording_version_date, 4);
    sViewsWithIds.put(R.id.tv_wording_url_title, 5);
    sViewsWithIds.put(R.id.tv_wording_url_value, 6);
  }
  // views
  @Nullable
  private final ToolbarComponentBinding toolbarComponent;

  private long mDirtyFlags = -1L;

  public WordingInfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WordingInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent constructor's order, so the url title comes from slot 5 and
    // the version title from slot 2, matching the ids registered above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's layout tag once it has been matched; setRootTag then stores this binding
    // on the root instead.
    this.lWordingInfo.setTag(null);
    toolbarComponent = bindings[1] != null ? ToolbarComponentBinding.bind((android.view.View) bindings[1]) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks the one pending rebind, and requestRebind schedules executeBindings to clear it.
      mDirtyFlags = 0x1L;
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
    // Returns true for every id without storing anything, so a caller cannot tell an unknown
    // variable from an accepted one.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

}
