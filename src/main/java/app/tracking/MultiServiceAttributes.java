/*
 * Keeps the stored MCC/MNC of phone slots 0 and 1 in step with their current subscriptions.
 * Whenever either slot's value changes, it reports a combined string for both slots as an
 * analytics attribute.
 */
package app.tracking;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import analytics.AnalyticsAttribute;
import com.orange.phone.multiservice.MultiserviceSettings;
import com.orange.phone.settings.multiservice.MultiServiceService;
import io.AnalyticsManager;
import telephony.sim.PhoneAccountManager;

public class MultiServiceAttributes {
    public static final AnalyticsAttribute MCC_MNC_ATTRIBUTE =
            new AnalyticsAttribute(
                    "mcc_mncs", 72100, new DefaultAttributeSource(), true);

    public static final AnalyticsAttribute[] MCC_MNC_ATTRIBUTES =
            new AnalyticsAttribute[] {MCC_MNC_ATTRIBUTE};

    /**
     * Reads the settings singleton, not a passed-in instance; with slot values 20801 and 20810 the
     * result is mccmnc1=20801mccmnc2=20810.
     */
    public static String describeMccMnc() {
        return "mccmnc1="
                + MultiserviceSettings.getInstance().getSimMccMnc(0)
                + "mccmnc2="
                + MultiserviceSettings.getInstance().getSimMccMnc(1);
    }

    public static boolean refreshOperatorInfo(
            Context context, MultiserviceSettings multi, int phone) {
        SubscriptionInfo info = PhoneAccountManager.getSubscriptionForSlot(context, phone);
        String mccMnc;
        // A slot without a subscription is stored as an empty string, so a slot losing its SIM
        // counts as a change unless an empty value was already stored.
        if (info == null) mccMnc = "";
        else mccMnc = MultiServiceService.getMccMnc(info);

        if (!mccMnc.equals(multi.getSimMccMnc(phone))) {
            multi.setSimMccMnc(phone, mccMnc);
            return true;
        }

        return false;
    }

    public static void reportOperatorChange(Context context, MultiserviceSettings multi) {
        // Both results are computed before the test, so slot 1 is refreshed even when slot 0
        // changed; a short-circuit || would skip it.
        boolean isUpdatedOne = refreshOperatorInfo(context, multi, 0);
        boolean isUpdatedTwo = refreshOperatorInfo(context, multi, 1);

        if (isUpdatedOne || isUpdatedTwo) {
            AnalyticsManager.getInstance()
                    .getListener()
                    .trackAttribute(MCC_MNC_ATTRIBUTE, MultiServiceAttributes.describeMccMnc());
        }
    }
}
