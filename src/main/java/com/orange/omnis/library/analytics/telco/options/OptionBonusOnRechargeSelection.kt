/*
 * Builds the option_bonus_on_recharge_selection event, which carries no parameters at all.
 */
package com.orange.omnis.library.analytics.telco.options

import com.orange.omnis.library.analytics.AnalyticsTag

class OptionBonusOnRechargeSelection : AnalyticsTag("option_bonus_on_recharge_selection")
