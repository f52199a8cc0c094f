// Stand-in for the trust badge library's AppUsesPermission enum (whether the app uses the element).
package com.orange.essentials.otb.model.type;

public enum AppUsesPermission {
    TRUE
}
