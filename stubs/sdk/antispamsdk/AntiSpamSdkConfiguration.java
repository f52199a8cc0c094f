// Stand-in for the antispam SDK's configuration interface (the SDK's entry point is served by no registry).
package antispamsdk;

/** What the app gives the SDK at initialisation: the multiservice server, its token and the app's name. */
public interface AntiSpamSdkConfiguration {
    String getAntiSpamSdkAppName();

    String getAntiSpamSdkAppSuffix();

    String getAntiSpamSdkServerAddress();

    String getAntiSpamSdkServerToken();

    String getForcedSimMccMnc();
}
