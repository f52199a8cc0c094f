// Stand-in for the trust badge library's UserPermissionStatus enum (the user's choice for an element).
package com.orange.essentials.otb.model.type;

public enum UserPermissionStatus {
    GRANTED, NOT_GRANTED
}
