/*
 * Builds the version string the app reports. It returns a fake value when the FakeObratorSettings
 * instance exists and its flag is on; otherwise it joins the version name up to its first
 * underscore, a dot, the version code and a static suffix set through setVersionSuffix.
 */
package app.obrator.prefs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class AppVersion {
    public static String versionSuffix;

    public static String getAppVersion(Context context) {
        FakeObratorSettings fakeSettings = FakeObratorSettings.getInstance();
        if (fakeSettings != null && fakeSettings.isFakeAppVersionEnabled()) {
            return fakeSettings.getFakeAppVersion();
        }
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(AppVersion.class.getSimpleName(), "Could not find package name", e);
        }
        // For example, versionName "5.2_beta", versionCode 120 and suffix "-x" give "5.2.120-x";
        // when the package lookup fails, the name stays empty and the code stays 0.
        return versionName.split("_")[0] + "." + versionCode + versionSuffix;
    }

    public static void setVersionSuffix(String newVersionSuffix) {
        versionSuffix = newVersionSuffix;
    }
}
