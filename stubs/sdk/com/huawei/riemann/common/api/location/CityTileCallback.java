// Stand-in for the riemann location library's city tile source interface.
package com.huawei.riemann.common.api.location;

public interface CityTileCallback {
    byte[] get(long key);
}
