/*
 * Holds the SIM MCC+MNC, the network operator and the SIM country ISO. The values come from the
 * constructor arguments, from the default telephony values, or from one phone account's
 * subscription; create picks the last two according to whether the handle is null. Both
 * constructors that take a context use a non-empty forced MCC+MNC from MultiserviceSettings
 * instead of the SIM value.
 */
package app.dialer.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telecom.PhoneAccountHandle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orange.phone.multiservice.MultiserviceSettings;
import telephony.sim.PhoneAccountManager;

public class SimOperatorInfo {
  private final String simMccMnc;
  private final String networkOperator;
  private final String countryIso;

  public SimOperatorInfo(String simMccMnc, String networkOperator, String countryIso) {
    this.simMccMnc = simMccMnc;
    this.networkOperator = networkOperator;
    this.countryIso = countryIso;
  }

  public SimOperatorInfo(Context context) {
    String forcedMccMnc = MultiserviceSettings.getInstance().getForcedSimMccMnc();
    // If the SIM operator is forced, then use this value
    simMccMnc = (TextUtils.isEmpty(forcedMccMnc)) ? CountryCodeUtils.getSimOperator(context) : forcedMccMnc;
    networkOperator = CountryCodeUtils.getNetworkMccMnc(context);
    countryIso = CountryCodeUtils.getCountryIso(context);
  }

  public static SimOperatorInfo create(Context context, PhoneAccountHandle handle) {
    if (handle == null) {
      return new SimOperatorInfo(context);
    } else {
      return new SimOperatorInfo(context, handle);
    }
  }

  public SimOperatorInfo(Context context, PhoneAccountHandle phoneAccountHandle) {
    final SubscriptionInfo subscriptionInfo = PhoneAccountManager.getSubscriptionForHandle(context, phoneAccountHandle);
    // With no subscription, no READ_PHONE_STATE permission, or an invalid subscription id, all
    // three values are empty strings.
    if (subscriptionInfo == null ||  context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      // Without subscription info or phone state permission, return an "empty" operator info.
      simMccMnc = "";
      networkOperator = "";
      countryIso = "";
    } else if (subscriptionInfo.getSubscriptionId() == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
      simMccMnc = "";
      networkOperator = "";
      countryIso = "";
    } else {
      // A one-digit MNC gets a leading zero: MCC 208 with MNC 1 gives "20801", while MNC 15 gives
      // "20815".
      final int mnc = subscriptionInfo.getMnc();
      String forcedMccMnc = MultiserviceSettings.getInstance().getForcedSimMccMnc();
      // If the SIM operator is forced, then use this value
      simMccMnc = (TextUtils.isEmpty(forcedMccMnc))
        ? subscriptionInfo.getMcc() + (mnc < 10 ? "0" : "") + mnc
        : forcedMccMnc;
      countryIso = subscriptionInfo.getCountryIso();
      TelephonyManager telephonyManager = SimUtils.getTelephonyManagerForSub(context, subscriptionInfo.getSubscriptionId());
      // A missing TelephonyManager for the subscription leaves the network operator empty.
      networkOperator = telephonyManager == null ? "" : telephonyManager.getNetworkOperator();
    }
  }

  public String getNetworkOperator() {
    return networkOperator;
  }

  public String getCountryIso() {
    return countryIso;
  }

  public String getSimMccMnc() {
    return simMccMnc;
  }
}
