/*
 * Keeps two text views in step with the view model's loggedMsisdn LiveData. tvAuthenticatedWith
 * shows a formatted string containing the value, and both it and tvExplanation get one visibility
 * flag, true only for a non-null, non-empty value. setViewModel, invalidateAll and LiveData
 * callbacks record changes as bits in mDirtyFlags under the object's lock. executeBindings later
 * takes and clears those bits and reapplies everything when any of the low three bits is set.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.library.authentication.ui.hack.BR;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.MenuLayout;

public class HackAuthenticationFragmentBindingImpl extends HackAuthenticationFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views have ids but no binding expressions and sit in mapBindings slots 3 and 4. Slots
    // 0 to 2 hold the root LinearLayout and the two bound text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_menu_enter_number, 3);
    sViewsWithIds.put(R.id.l_menu_select_number, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public HackAuthenticationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree into a 5-slot array, which the private constructor unpacks
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HackAuthenticationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (MenuLayout) bindings[3]
        , (MenuLayout) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthenticatedWith.setTag(null);
    this.tvExplanation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 has no source of its own, but setting it alone is enough to pass the 0x7 test in
        // executeBindings and rebind everything.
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
    boolean variableSet = true;
    // A value that is not a HackAuthenticationViewModel fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((HackAuthenticationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HackAuthenticationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is set before notifying and requesting a rebind, so the pass that follows sees the
    // new view model.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoggedMsisdn((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoggedMsisdn(LiveData<String> ViewModelLoggedMsisdn, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and reported
    // as false, so no rebind is asked for.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared together under the lock. A change that arrives during this
      // pass sets fresh bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ViewModelLoggedMsisdnStringFormatTvAuthenticatedWithResourcesGetStringR0String = null;
    HackAuthenticationViewModel viewModel = mViewModel;
    LiveData<String> viewModelLoggedMsisdn = null;
    String viewModelLoggedMsisdnJavaLangObjectNull = null;
    boolean viewModelLoggedMsisdnNotNull = false;
    boolean viewModelLoggedMsisdnJavaLangObjectNullViewModelLoggedMsisdnIsEmpty = false;
    boolean viewModelLoggedMsisdnIsNotEmpty = false;
    boolean javaLangObjectNull = false;

    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loggedMsisdn
                    viewModelLoggedMsisdn = viewModel.getLoggedMsisdn();
                }
                // Registering slot 0 on each pass follows a replaced LiveData. When there is no
                // view model, null is passed, which drops the earlier observer.
                updateLiveDataRegistration(0, viewModelLoggedMsisdn);


                // If loggedMsisdn is null, its value stays null and String.format still runs with
                // a null argument, so the text is set even then.
                if (viewModelLoggedMsisdn != null) {
                    // read viewModel.loggedMsisdn.getValue()
                    viewModelLoggedMsisdnJavaLangObjectNull = viewModelLoggedMsisdn.getValue();
                }


                // read String.format(tvAuthenticatedWith.getResources().getString(R.string.authentication_hack_authenticated_with), viewModel.loggedMsisdn.getValue())
                ViewModelLoggedMsisdnStringFormatTvAuthenticatedWithResourcesGetStringR0String = String.format(tvAuthenticatedWith.getResources().getString(R.string.authentication_hack_authenticated_with), viewModelLoggedMsisdnJavaLangObjectNull);

                // read viewModel.loggedMsisdn.getValue() != null
                viewModelLoggedMsisdnNotNull = viewModelLoggedMsisdnJavaLangObjectNull != null;
                // Bits 0x10 and 0x8 go only into the local copy and decide whether the isEmpty
                // test below runs in this pass.
                if (viewModelLoggedMsisdnNotNull) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
    }

    if ((dirtyFlags & 0x10L) != 0) {

                if (viewModelLoggedMsisdnJavaLangObjectNull != null) {
                    // read viewModel.loggedMsisdn.getValue().isEmpty()
                    viewModelLoggedMsisdnJavaLangObjectNullViewModelLoggedMsisdnIsEmpty = viewModelLoggedMsisdnJavaLangObjectNull.isEmpty();
                }
                // read !viewModel.loggedMsisdn.getValue().isEmpty()
                viewModelLoggedMsisdnIsNotEmpty = !viewModelLoggedMsisdnJavaLangObjectNullViewModelLoggedMsisdnIsEmpty;
    }

    // Worked cases: a value of "" gives notNull true and isNotEmpty false, so both views get
    // false. A null value skips the 0x10 block and also gives false, and any non-empty value gives
    // true.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.loggedMsisdn.getValue() != null ? !viewModel.loggedMsisdn.getValue().isEmpty() : false
        javaLangObjectNull = viewModelLoggedMsisdnNotNull ? viewModelLoggedMsisdnIsNotEmpty : false;

        TextViewBindingAdapter.setText(this.tvAuthenticatedWith, ViewModelLoggedMsisdnStringFormatTvAuthenticatedWithResourcesGetStringR0String);
        ViewBindingAdapter.changeVisibility(this.tvAuthenticatedWith, javaLangObjectNull);
        ViewBindingAdapter.changeVisibility(this.tvExplanation, javaLangObjectNull);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.loggedMsisdn
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loggedMsisdn.getValue() == null
        flag 4 (0x10L): viewModel.loggedMsisdn.getValue() != null
    flag mapping end*/
}
