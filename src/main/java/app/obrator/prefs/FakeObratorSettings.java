/*
 * Reads developer overrides from the "TheFakeObrator" preferences: a fake app version, network
 * MCC/MNC, country code and a fake SIM flag, each defaulting to off or empty. One shared instance
 * exists only after init, and getInstance returns null before that, which AppVersion checks.
 * Construction also captures up to two call-capable phone accounts.
 */
package app.obrator.prefs;

import android.content.Context;
import android.telecom.PhoneAccountHandle;
import android.util.Pair;

import app.dialer.util.PermissionUtils;

import java.util.List;

import telephony.sim.PhoneAccountManager;

public class FakeObratorSettings extends PrefsBase {

    public static FakeObratorSettings instance;
    public Pair<PhoneAccountHandle, PhoneAccountHandle> phoneAccounts;

    public FakeObratorSettings(Context context) {
        super(context);
        loadPhoneAccounts(context);
    }

    public static FakeObratorSettings getInstance() {
        return instance;
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new FakeObratorSettings(context);
        }
    }

    @Override
    public String getPrefName() {
        return "TheFakeObrator";
    }

    /**
     * Runs only with phone-state permission; without it phoneAccounts stays null. The first
     * account fills the first slot and the second fills the second, so with one account the second
     * slot is null and with none both are.
     */
    public void loadPhoneAccounts(Context context) {
        if (PermissionUtils.hasPhoneStatePermission(context)) {
            List<PhoneAccountHandle> accounts = PhoneAccountManager.getCallCapableAccounts(context);
            PhoneAccountHandle simOne = accounts.isEmpty() ? null : accounts.get(0);
            PhoneAccountHandle simTwo = accounts.size() > 1 ? accounts.get(1) : null;
            phoneAccounts = new Pair<>(simOne, simTwo);
        }
    }

    public boolean isFakeSimIdEnabled() {
        return getBoolean("FakeSimIdEnabled", false);
    }

    public boolean isFakeAppVersionEnabled() {
        return getBoolean("FakeApplicationVersionEnabled", false);
    }

    public String getFakeAppVersion() {
        return getString("FakeApplicationVersion", "");
    }

    public String getFakeNetworkMccMnc() {
        return getString("FakeNetworkMccMncValue", "");
    }

    public String getFakeCountryCode() {
        return getString("FakeCountryCodeValue", "");
    }
}
