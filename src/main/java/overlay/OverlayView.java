/*
 * Contract for the overlay's UI: it shows contact, spam, cost, roaming, local-time and last-call
 * details, and switches to end-call or missed-call screens. OverlayWindow attaches the View
 * returned by getView.
 */
package overlay;

import android.content.Context;
import android.view.View;

import app.dialer.util.CallLogEntry;
import app.premium.PremiumNumberInfo;
import app.spam.SpamStatus;
import com.orange.phone.zalvidor.ZalviDorInfo;
import com.orange.phone.spam.rangetype.RangeTypeEnum;
import contact.lookup.ODContactInfo;

public interface OverlayView {
    Context getContext();

    void show();
    void hide();
    /**
     * OverlayWindow.attach adds this View to the window manager and installs its drag listener on
     * it, so this must return the view that is meant to be displayed.
     */
    View getView();

    void buildAvatar(ODContactInfo info, String contactName);

    void showLocalTimeOrLocation(String phoneNumber, boolean isEmergency);
    void showLastCall(CallLogEntry lastCall);

    void showDisplayNameAndPhoneNumber(String phoneNumber, String displayName, boolean isEmergency);

    void showCategory(String category);

    /**
     * The deprecated members from here on are still part of the contract and must still be
     * implemented.
     */
    @Deprecated
    void setBackgroundColor(ODContactInfo info);
    @Deprecated
    void showCategory(int category, String name, String color);
    @Deprecated
    void hideCategory();
    @Deprecated
    void showSpamInContactDetails(String cLI, SpamStatus spamStatus, RangeTypeEnum rangeTypeEnum);

    void setSpamInfo(SpamStatus spamStatus, RangeTypeEnum rangeTypeEnum, boolean isPremium, boolean everyoneIn);
    @Deprecated
    void hideCallSpamDetail();
    @Deprecated
    void showIncomingSpamPercentages(SpamStatus spamStatus);

    void showNoSpamInfoFromServer();

    void showErrorFromServer();
    void hideSpamInfoFromServer();

    void showWhoSpamsMe(String providerName);

    /**
     * Returns the text instead of displaying it, unlike the show methods.
     */
    String getSpamString(SpamStatus spamStatus, RangeTypeEnum rangeTypeEnum);

    void showCostInfo(PremiumNumberInfo premiumNumberInfo);
    @Deprecated
    void hideCostInfo();

    void showReverseInfo(Context context, ZalviDorInfo zalviDorInfo);

    void showRoamingWarning(String networkMcc);

    void hideContent();

    void displayEndCallScreenView(String phoneNumber);

    void displayNewMissedCallScreenView(String phoneNumber, long missedCallDate);

    void dismissPotentialPreviousOverlayView();
}
