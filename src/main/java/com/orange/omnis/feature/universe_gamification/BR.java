/*
 * Assigns every data-binding property name used in this package a constant int id, so bindings and
 * change notifications pass numbers rather than strings. The values run gap-free from 0 to 110 in
 * character-code order of the names. Each name carries the same number as in the
 * tv_channel_list_feature package's BR.
 */
package com.orange.omnis.feature.universe_gamification;

/**
 * Holds only literal static final ints, which Java inlines into the code that reads them. A caller
 * compiled against older values keeps those values until it is rebuilt.
 */
public class BR {
  /**
   * Zero is the id androidx data binding uses for all properties at once, as in
   * notifyPropertyChanged(BR._all). The underscore sorting before lowercase letters is what places
   * it first.
   */
  public static final int _all = 0;

  public static final int aceViewModel = 1;

  public static final int areBalancesGroupedByCategory = 2;

  public static final int authenticationViewModel = 3;

  public static final int balance = 4;

  public static final int balanceValueTextColorResId = 5;

  public static final int balancesDate = 6;

  public static final int balancesViewModel = 7;

  public static final int canManageLines = 8;

  public static final int carryOverInfo = 9;

  public static final int catalogItem = 10;

  public static final int category = 11;

  public static final int characteristic = 12;

  public static final int characteristicsAvailable = 13;

  public static final int configurable = 14;

  public static final int consumptionPlan = 15;

  public static final int consumptionPlanViewModel = 16;

  public static final int contactViewModel = 17;

  public static final int containsHtmlTypeLinks = 18;

  public static final int contentDescription = 19;

  public static final int dashboardUniversesViewModel = 20;

  /**
   * These ids differ from the keys in this package's DataBinderMapperImpl.InnerBrLookup. There,
   * discColor is key 1, and key 21 maps to title, so a BR value passed to convertBrIdToString
   * names a different property.
   */
  public static final int discColor = 21;

  public static final int displayConvergentOfferTag = 22;

  public static final int displayErrorMessageFromBackend = 23;

  public static final int displaySkeleton = 24;

  public static final int displaySwitchButtons = 25;

  public static final int emergencyService = 26;

  public static final int emergencyServiceFee = 27;

  public static final int emergencyServiceType = 28;

  public static final int error = 29;

  public static final int errorDescriptor = 30;

  public static final int expandableItem = 31;

  /**
   * firstAfterHeader is 32 because it sorts right after expandableItem (31). Any name inserted
   * alphabetically before it would move it and all later ids by one.
   */
  public static final int firstAfterHeader = 32;

  public static final int firstMenuItem = 33;

  public static final int hasBackground = 34;

  public static final int hasImageDisplayed = 35;

  public static final int hasMoreNumbers = 36;

  public static final int header = 37;

  public static final int headerTitle = 38;

  public static final int info = 39;

  public static final int invoice = 40;

  public static final int invoiceCustomName = 41;

  public static final int invoiceItemLegend = 42;

  public static final int isClickable = 43;

  public static final int isConsumptionDisplaySwitchEnabled = 44;

  public static final int isDateVisible = 45;

  public static final int isDividerVisible = 46;

  public static final int isExpanded = 47;

  public static final int isLastInList = 48;

  public static final int isLastItem = 49;

  public static final int isLoadingLayoutRequested = 50;

  public static final int isOutlined = 51;

  public static final int isSameBalanceOnDashboard = 52;

  public static final int isTitleSingleLine = 53;

  public static final int item = 54;

  public static final int lastRefreshDate = 55;

  public static final int legendTitle = 56;

  public static final int library = 57;

  public static final int lineCount = 58;

  /**
   * lineCount (58) precedes linesCount (59) because uppercase letters have lower character codes
   * than lowercase ones.
   */
  public static final int linesCount = 59;

  public static final int linkName = 60;

  public static final int loginViewModel = 61;

  public static final int mainViewModel = 62;

  public static final int marginTop = 63;

  public static final int menuItem = 64;

  public static final int messagingItem = 65;

  public static final int migrationPlan = 66;

  public static final int msisdn = 67;

  public static final int name = 68;

  public static final int offer = 69;

  public static final int option = 70;

  public static final int phoneNumberFormatter = 71;

  public static final int plan = 72;

  public static final int planMsisdn = 73;

  public static final int planName = 74;

  public static final int price = 75;

  public static final int prodSpec = 76;

  public static final int prospectViewModel = 77;

  public static final int purchaseViewModel = 78;

  public static final int pushNotification = 79;

  public static final int quantityFormatter = 80;

  public static final int refreshDate = 81;

  public static final int reorderState = 82;

  public static final int secondMenuItem = 83;

  public static final int selectedMsisdn = 84;

  public static final int serviceType = 85;

  public static final int sheetSwipeObservable = 86;

  public static final int shouldDisplayDivider = 87;

  public static final int shouldDisplayMsisdnSelector = 88;

  public static final int showAllVisibility = 89;

  public static final int showDisplayedValueTypeChip = 90;

  public static final int showDisplayedValueTypeChipDetail = 91;

  public static final int showHeaderLetter = 92;

  public static final int showPrice = 93;

  public static final int showReorderIcon = 94;

  public static final int showStatus = 95;

  public static final int showUnitTypeIcon = 96;

  public static final int sideMenuViewModel = 97;

  public static final int slotViewModel = 98;

  public static final int slotViewModelNewNumber = 99;

  /**
   * slotViewModel, slotViewModelNewNumber and slotViewModelOldNumber take 98, 99 and 100. The
   * shorter prefix sorts first, then N before O.
   */
  public static final int slotViewModelOldNumber = 100;

  public static final int state = 101;

  public static final int subtitle = 102;

  public static final int successMessage = 103;

  public static final int switchViewModel = 104;

  public static final int tallbackMsisdn = 105;

  public static final int title = 106;

  public static final int viewModel = 107;

  public static final int withDivider = 108;

  public static final int withHorizontalPadding = 109;

  /**
   * Last and highest id, 110, giving 111 constants in all.
   */
  public static final int withSpacingUnderButtons = 110;
}
