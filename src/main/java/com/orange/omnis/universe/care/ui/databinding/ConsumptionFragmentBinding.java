/*
 * Exposes the views of the consumption fragment layout, including three included-layout bindings,
 * along with ten bindable variables that a concrete subclass turns into view updates. Callers
 * obtain an instance through the inflate or bind factories, which all resolve
 * R.layout.consumption_fragment, and then assign the variables through the abstract setters. Each
 * getter returns the value last assigned, or null before any assignment. The view references are
 * final and fixed at construction, while the variables can be replaced at any time.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

/**
 * View fields are public and final, so callers can use them directly but cannot swap them after
 * construction.
 */
public abstract class ConsumptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View balancesSkeletonDivider;

  @NonNull
  public final Chip chipConvergentTag;

  @NonNull
  public final ComposeView cvPrepaidAlert;

  @NonNull
  public final View dividerActiveOption;

  @NonNull
  public final View dividerPlanName;

  @NonNull
  public final View dividerTopMenu;

  /**
   * Binding of an included layout; its inner views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final ConsumptionMainActiveOptionBinding iActiveOption;

  /**
   * Also an included-layout binding, with its own views and variables.
   */
  @NonNull
  public final HeaderWithDateBinding iBalanceTitle;

  /**
   * Included-layout binding as well; changes to its views belong in that layout's own binding
   * class.
   */
  @NonNull
  public final ConsumptionMainBalancesItemBinding iBalances;

  @NonNull
  public final ImageView icValidityOffer;

  @NonNull
  public final ImageView imPlanMultilineMsisdnSkeleton;

  @NonNull
  public final ImageView ivLineMore;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ImageView ivPlanIconSkeleton;

  @NonNull
  public final FrameLayout lActiveOptions;

  @NonNull
  public final FrameLayout lBalanceTitle;

  @NonNull
  public final FrameLayout lBalances;

  @NonNull
  public final SkeletonLayout lBalancesSkeleton;

  @NonNull
  public final LinearLayout lCareCarouselViewsContainerPositionBottom;

  @NonNull
  public final LinearLayout lCareCarouselViewsContainerPositionTop;

  @NonNull
  public final LinearLayout lCareDashboardViewsBalancesContainer;

  @NonNull
  public final LinearLayout lCareDashboardViewsOptionsContainer;

  @NonNull
  public final LinearLayout lCareSquareMenuContainer;

  @NonNull
  public final SkeletonLayout lConsumptionMenuSkeleton;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final SkeletonLayout lMainBalanceSkeleton;

  @NonNull
  public final ConstraintLayout lMultiline;

  @NonNull
  public final ConstraintLayout lMultilineSkeleton;

  @NonNull
  public final FrameLayout lNextInvoiceDateContainer;

  @NonNull
  public final FrameLayout lNoLinesAccessContainer;

  @NonNull
  public final ConstraintLayout lNoLinesViewr;

  @NonNull
  public final ConstraintLayout lPlanName;

  @NonNull
  public final FrameLayout lPrepaidStatusContainer;

  @NonNull
  public final LinearLayout lValidityOffer;

  @NonNull
  public final View planSkeletonDivider;

  @NonNull
  public final RecyclerView rvBalances;

  @NonNull
  public final RecyclerView rvConsumptionMenu;

  @NonNull
  public final RecyclerView rvConsumptionMenuSkeleton;

  @NonNull
  public final BrandedSwipeRefreshLayout srlBalances;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final TextView tvLinesCount;

  @NonNull
  public final TextView tvPlanLabel;

  @NonNull
  public final TextView tvPlanMultilineMsisdn;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanNamePrefix;

  /**
   * Bindable variables start null and change only through the matching abstract setter.
   */
  @Bindable
  protected ConsumptionBalancesViewModel mBalancesViewModel;

  @Bindable
  protected ConsumptionPlanViewModel mConsumptionPlanViewModel;

  @Bindable
  protected DashboardUniversesViewModel mDashboardUniversesViewModel;

  /**
   * Boxed, so it may be null as well as true or false; code that unboxes it must handle null to
   * avoid a NullPointerException.
   */
  @Bindable
  protected Boolean mDisplayConvergentOfferTag;

  /**
   * Boxed Integer for the same reason: it is null until set, and unboxing null throws.
   */
  @Bindable
  protected Integer mLinesCount;

  /**
   * Stores the reference to whatever Plan instance is handed in; nothing here copies or checks it.
   */
  @Bindable
  protected Plan mPlan;

  @Bindable
  protected String mPlanMsisdn;

  @Bindable
  protected String mPlanName;

  /**
   * Supplied by the caller; nothing in this class creates a default, so it stays null until set.
   */
  @Bindable
  protected QuantityFormatter mQuantityFormatter;

  /**
   * Separate from the balances, plan and dashboard view models above; each has its own setter and
   * getter.
   */
  @Bindable
  protected ConsumptionViewModel mViewModel;

  /**
   * Receives every view already found in the inflated hierarchy, in a fixed order that the
   * subclass must match, and only stores them.
   */
  public ConsumptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View balancesSkeletonDivider, Chip chipConvergentTag,
      ComposeView cvPrepaidAlert, View dividerActiveOption, View dividerPlanName,
      View dividerTopMenu, ConsumptionMainActiveOptionBinding iActiveOption,
      HeaderWithDateBinding iBalanceTitle, ConsumptionMainBalancesItemBinding iBalances,
      ImageView icValidityOffer, ImageView imPlanMultilineMsisdnSkeleton, ImageView ivLineMore,
      ImageView ivPlanIcon, ImageView ivPlanIconSkeleton, FrameLayout lActiveOptions,
      FrameLayout lBalanceTitle, FrameLayout lBalances, SkeletonLayout lBalancesSkeleton,
      LinearLayout lCareCarouselViewsContainerPositionBottom,
      LinearLayout lCareCarouselViewsContainerPositionTop,
      LinearLayout lCareDashboardViewsBalancesContainer,
      LinearLayout lCareDashboardViewsOptionsContainer, LinearLayout lCareSquareMenuContainer,
      SkeletonLayout lConsumptionMenuSkeleton, ErrorLayout lError,
      SkeletonLayout lMainBalanceSkeleton, ConstraintLayout lMultiline,
      ConstraintLayout lMultilineSkeleton, FrameLayout lNextInvoiceDateContainer,
      FrameLayout lNoLinesAccessContainer, ConstraintLayout lNoLinesViewr,
      ConstraintLayout lPlanName, FrameLayout lPrepaidStatusContainer,
      LinearLayout lValidityOffer, View planSkeletonDivider, RecyclerView rvBalances,
      RecyclerView rvConsumptionMenu, RecyclerView rvConsumptionMenuSkeleton,
      BrandedSwipeRefreshLayout srlBalances, NestedScrollView svMain, TextView tvLinesCount,
      TextView tvPlanLabel, TextView tvPlanMultilineMsisdn, TextView tvPlanName,
      TextView tvPlanNamePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancesSkeletonDivider = balancesSkeletonDivider;
    this.chipConvergentTag = chipConvergentTag;
    this.cvPrepaidAlert = cvPrepaidAlert;
    this.dividerActiveOption = dividerActiveOption;
    this.dividerPlanName = dividerPlanName;
    this.dividerTopMenu = dividerTopMenu;
    this.iActiveOption = iActiveOption;
    this.iBalanceTitle = iBalanceTitle;
    this.iBalances = iBalances;
    this.icValidityOffer = icValidityOffer;
    this.imPlanMultilineMsisdnSkeleton = imPlanMultilineMsisdnSkeleton;
    this.ivLineMore = ivLineMore;
    this.ivPlanIcon = ivPlanIcon;
    this.ivPlanIconSkeleton = ivPlanIconSkeleton;
    this.lActiveOptions = lActiveOptions;
    this.lBalanceTitle = lBalanceTitle;
    this.lBalances = lBalances;
    this.lBalancesSkeleton = lBalancesSkeleton;
    this.lCareCarouselViewsContainerPositionBottom = lCareCarouselViewsContainerPositionBottom;
    this.lCareCarouselViewsContainerPositionTop = lCareCarouselViewsContainerPositionTop;
    this.lCareDashboardViewsBalancesContainer = lCareDashboardViewsBalancesContainer;
    this.lCareDashboardViewsOptionsContainer = lCareDashboardViewsOptionsContainer;
    this.lCareSquareMenuContainer = lCareSquareMenuContainer;
    this.lConsumptionMenuSkeleton = lConsumptionMenuSkeleton;
    this.lError = lError;
    this.lMainBalanceSkeleton = lMainBalanceSkeleton;
    this.lMultiline = lMultiline;
    this.lMultilineSkeleton = lMultilineSkeleton;
    this.lNextInvoiceDateContainer = lNextInvoiceDateContainer;
    this.lNoLinesAccessContainer = lNoLinesAccessContainer;
    this.lNoLinesViewr = lNoLinesViewr;
    this.lPlanName = lPlanName;
    this.lPrepaidStatusContainer = lPrepaidStatusContainer;
    this.lValidityOffer = lValidityOffer;
    this.planSkeletonDivider = planSkeletonDivider;
    this.rvBalances = rvBalances;
    this.rvConsumptionMenu = rvConsumptionMenu;
    this.rvConsumptionMenuSkeleton = rvConsumptionMenuSkeleton;
    this.srlBalances = srlBalances;
    this.svMain = svMain;
    this.tvLinesCount = tvLinesCount;
    this.tvPlanLabel = tvPlanLabel;
    this.tvPlanMultilineMsisdn = tvPlanMultilineMsisdn;
    this.tvPlanName = tvPlanName;
    this.tvPlanNamePrefix = tvPlanNamePrefix;
  }

  /**
   * Left abstract so the subclass can store the value and schedule a rebind of the views that read
   * it; every setter below follows the same pattern.
   */
  public abstract void setBalancesViewModel(@Nullable ConsumptionBalancesViewModel balancesViewModel);

  @Nullable
  public ConsumptionBalancesViewModel getBalancesViewModel() {
    return mBalancesViewModel;
  }

  public abstract void setConsumptionPlanViewModel(@Nullable ConsumptionPlanViewModel consumptionPlanViewModel);

  @Nullable
  public ConsumptionPlanViewModel getConsumptionPlanViewModel() {
    return mConsumptionPlanViewModel;
  }

  public abstract void setDashboardUniversesViewModel(@Nullable DashboardUniversesViewModel dashboardUniversesViewModel);

  @Nullable
  public DashboardUniversesViewModel getDashboardUniversesViewModel() {
    return mDashboardUniversesViewModel;
  }

  /**
   * Accepts null as a value distinct from false.
   */
  public abstract void setDisplayConvergentOfferTag(@Nullable Boolean displayConvergentOfferTag);

  @Nullable
  public Boolean getDisplayConvergentOfferTag() {
    return mDisplayConvergentOfferTag;
  }

  /**
   * Null is accepted here as well as any integer.
   */
  public abstract void setLinesCount(@Nullable Integer linesCount);

  @Nullable
  public Integer getLinesCount() {
    return mLinesCount;
  }

  public abstract void setPlan(@Nullable Plan plan);

  @Nullable
  public Plan getPlan() {
    return mPlan;
  }

  /**
   * Strings are kept exactly as given; no parsing or formatting happens in this class.
   */
  public abstract void setPlanMsisdn(@Nullable String planMsisdn);

  @Nullable
  public String getPlanMsisdn() {
    return mPlanMsisdn;
  }

  public abstract void setPlanName(@Nullable String planName);

  @Nullable
  public String getPlanName() {
    return mPlanName;
  }

  /**
   * Getter and setter pass the formatter through unchanged; the subclass decides where it is used.
   */
  public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

  @Nullable
  public QuantityFormatter getQuantityFormatter() {
    return mQuantityFormatter;
  }

  /**
   * Sets the variable named viewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable ConsumptionViewModel viewModel);

  @Nullable
  public ConsumptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() so callers need no component; otherwise it
    // matches the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.consumption_fragment; attachToRoot decides whether the new root view is
    // added to root.
    return ViewDataBinding.<ConsumptionFragmentBinding>inflateInternal(inflater, R.layout.consumption_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is attached to nothing.
    return ViewDataBinding.<ConsumptionFragmentBinding>inflateInternal(inflater, R.layout.consumption_fragment, null, false, component);
  }

  @NonNull
  public static ConsumptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConsumptionFragmentBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsumptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.consumption_fragment.
    return (ConsumptionFragmentBinding)ViewDataBinding.bind(component, view, R.layout.consumption_fragment);
  }
}
