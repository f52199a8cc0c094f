// Stand-in for the trust badge element factory: a permission element's status is read from the app's runtime permissions.
package com.orange.essentials.otb.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import com.orange.essentials.otb.model.TrustBadgeElement;
import com.orange.essentials.otb.model.type.AppUsesPermission;
import com.orange.essentials.otb.model.type.ElementType;
import com.orange.essentials.otb.model.type.GroupType;
import com.orange.essentials.otb.model.type.UserPermissionStatus;

public class TrustBadgeElementFactory {
    public static TrustBadgeElement build(Context context, GroupType groupType, ElementType elementType,
                                          AppUsesPermission appUsesPermission, boolean toggable) {
        return new TrustBadgeElement(groupType, elementType, appUsesPermission, toggable, status(context, groupType));
    }

    /** The element's status as the device reports it now; an improvement programme has no permission and starts not granted. */
    static UserPermissionStatus status(Context context, GroupType groupType) {
        String[] permissions;
        switch (groupType) {
            case LOCATION: permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}; break;
            case STORAGE: permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}; break;
            case PHONE: permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}; break;
            case CONTACTS: permissions = new String[]{Manifest.permission.READ_CONTACTS}; break;
            case NOTIFICATIONS:
                boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
                        && (Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
                return enabled ? UserPermissionStatus.GRANTED : UserPermissionStatus.NOT_GRANTED;
            default: return UserPermissionStatus.NOT_GRANTED;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) return UserPermissionStatus.GRANTED;
        }
        return UserPermissionStatus.NOT_GRANTED;
    }
}
