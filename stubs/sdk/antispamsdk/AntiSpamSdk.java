// Stand-in for the antispam SDK's entry point (served by no registry): it wires the SDK pieces of this repo
// (MultiserviceSettings, MultiServiceManager, MultiServiceService, the caller lookup ContactInfoCache) to the app's configuration.
package antispamsdk;

import android.content.Context;
import app.obrator.prefs.FakeObratorSettings;
import app.obrator.prefs.ObratorTimers;
import app.tracking.AnalyticsListener;
import contact.lookup.ContactInfoCache;
import com.orange.phone.settings.BlockSettings;
import com.orange.phone.multiservice.MultiserviceSettings;
import com.orange.phone.overlaymode.FindContactInfoForegroundService;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.settings.multiservice.MultiServiceService;
import io.AnalyticsManager;
import java.util.Locale;
import zalvidor.local.LrdListManager;

public final class AntiSpamSdk {
    private AntiSpamSdk() {}

    /** Keeps the listener, points the multiservice client at the configured server and starts the services. */
    public static void initialize(Context context, AnalyticsListener listener, AntiSpamSdkConfiguration configuration) {
        Context app = context.getApplicationContext();
        AnalyticsManager.getInstance().init(app, listener);
        // the SDK's settings and timers that its pieces read through getInstance()
        ObratorTimers.init(app);
        FakeObratorSettings.init(app);
        BlockSettings.init(app);
        LrdListManager.init(app);
        // the caller lookup that the overlay and its foreground service read (peekInstance), and the channel of that
        // service's notification
        ContactInfoCache.getInstance(app);
        FindContactInfoForegroundService.createAntispamChannel("Antispam");
        MultiserviceSettings.initialize(app, new MultiserviceSettings.ConfigProvider() {
            @Override
            public String getDomainName() {
                return configuration.getAntiSpamSdkServerAddress();
            }

            @Override
            public String getApiToken() {
                return configuration.getAntiSpamSdkServerToken();
            }

            // Sent as the request's appName: the app's name with its country suffix.
            @Override
            public String getCountryIso() {
                return configuration.getAntiSpamSdkAppName() + "_" + configuration.getAntiSpamSdkAppSuffix();
            }

            @Override
            public String getForcedSimMccMnc() {
                return configuration.getForcedSimMccMnc();
            }

            @Override
            public String getAppLanguage() {
                return Locale.getDefault().getLanguage();
            }
        });
        // Forced: the app offers no choice per service, so every service the server's configuration lists is on;
        // the user's switch is enable/disable below (all services, and the jobs).
        MultiServiceManager.init(app, true, true);
        if (MultiServiceManager.getInstance().isMultiServiceEnabled()) {
            MultiServiceService.startService(app);
        }
    }

    public static void enable(Context context) {
        MultiServiceManager manager = MultiServiceManager.getInstance();
        if (manager != null) manager.activateAllServices(context.getApplicationContext());
    }

    public static void disable(Context context) {
        MultiServiceManager manager = MultiServiceManager.getInstance();
        if (manager != null) manager.deactivateAllServices(context.getApplicationContext());
    }
}
