// Stand-in for the trust badge library's ElementType enum (kind of badge element).
package com.orange.essentials.otb.model.type;

public enum ElementType {
    PERMISSIONS, APP_DATA
}
