// Stand-in for the antispam SDK's status helper (served by no registry): it reads the state of the SDK pieces of
// this repo (MultiServiceManager, CorrespondentNumberSettings, call-screening role, phone permission, network).
package sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import app.obrator.prefs.CorrespondentNumberSettings;
import com.orange.phone.antispamsdk.AntispamSdkDeactivationReason;
import com.orange.phone.antispamsdk.AntispamSdkStatus;
import com.orange.phone.settings.multiservice.MultiServiceManager;
import com.orange.phone.util.DialerSystemServiceCache;
import com.orange.phone.util.NetworkUtil;

public final class AntispamSdkHelper {
    private AntispamSdkHelper() {}

    public static AntispamSdkStatus getCurrentStatus(Context context) {
        MultiServiceManager manager = MultiServiceManager.getInstance();
        if (manager == null) return AntispamSdkStatus.UNAVAILABLE;
        boolean online = NetworkUtil.isConnected(context);
        if (manager.disabledByUser) return AntispamSdkStatus.DEACTIVATED_BY_USER;
        if (manager.isAntispamActive()) {
            if (!online) return AntispamSdkStatus.ACTIVATED_OFFLINE;
            long ttl = manager.getServerTtl();
            boolean outdated = ttl > 0 && System.currentTimeMillis() - manager.getLastConfigSuccessTime() > ttl;
            return outdated ? AntispamSdkStatus.ACTIVATED_OUTDATED : AntispamSdkStatus.ACTIVATED_ONLINE;
        }
        if (!manager.isMultiServiceEnabled()) return AntispamSdkStatus.NOT_ENABLED;
        if (!online) return manager.firstConfigDone ? AntispamSdkStatus.DEACTIVATED_OFFLINE : AntispamSdkStatus.NOT_ENABLED_BECAUSE_NO_NETWORK;
        if (manager.getLastBackendResponse() >= 400) return AntispamSdkStatus.NOT_ENABLED_BECAUSE_SERVER_ERROR;
        if (!manager.wasOperatorSimKnown()) return AntispamSdkStatus.NOT_ENABLED_BECAUSE_SIM_NOT_READY;
        return AntispamSdkStatus.NOT_ENABLED;
    }

    public static AntispamSdkDeactivationReason getDeactivationReason(Context context) {
        MultiServiceManager manager = MultiServiceManager.getInstance();
        if (manager == null || !manager.isMultiServiceEnabled()) return AntispamSdkDeactivationReason.SDK_DISABLED;
        if (!CorrespondentNumberSettings.getInstance(context).hasPermissionToSendNumbers()) {
            return AntispamSdkDeactivationReason.CANNOT_SEND_NUMBERS;
        }
        if (!DialerSystemServiceCache.isCallScreeningRoleHeld(context)) {
            return AntispamSdkDeactivationReason.NOT_DEFAULT_CALLER_ID_AND_SPAM_APP;
        }
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return AntispamSdkDeactivationReason.READ_PHONE_STATE_PERMISSION_NOT_SET;
        }
        return AntispamSdkDeactivationReason.NONE;
    }
}
