// Stand-in for a trust badge element: a group, its kind, whether the user may switch it, and the user's status for it.
package com.orange.essentials.otb.model;

import com.orange.essentials.otb.model.type.AppUsesPermission;
import com.orange.essentials.otb.model.type.ElementType;
import com.orange.essentials.otb.model.type.GroupType;
import com.orange.essentials.otb.model.type.UserPermissionStatus;

public class TrustBadgeElement {
    private final GroupType groupType;
    private final ElementType elementType;
    private final AppUsesPermission appUsesPermission;
    private final boolean toggable;
    private UserPermissionStatus userPermissionStatus;

    public TrustBadgeElement(GroupType groupType, ElementType elementType, AppUsesPermission appUsesPermission,
                             boolean toggable, UserPermissionStatus userPermissionStatus) {
        this.groupType = groupType;
        this.elementType = elementType;
        this.appUsesPermission = appUsesPermission;
        this.toggable = toggable;
        this.userPermissionStatus = userPermissionStatus;
    }

    public GroupType getGroupType() {
        return groupType;
    }

    public ElementType getElementType() {
        return elementType;
    }

    public AppUsesPermission getAppUsesPermission() {
        return appUsesPermission;
    }

    public boolean isToggable() {
        return toggable;
    }

    public UserPermissionStatus getUserPermissionStatus() {
        return userPermissionStatus;
    }

    public void setUserPermissionStatus(UserPermissionStatus status) {
        this.userPermissionStatus = status;
    }
}
