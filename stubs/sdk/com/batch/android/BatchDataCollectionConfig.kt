// Stand-in for Batch's automatic data collection settings: the switches are kept for the local Batch stand-in.
package com.batch.android

class BatchDataCollectionConfig internal constructor() {
    var deviceBrandEnabled: Boolean? = null
        private set
    var deviceModelEnabled: Boolean? = null
        private set
    var geoIPEnabled: Boolean? = null
        private set

    fun setDeviceBrandEnabled(enabled: Boolean): BatchDataCollectionConfig = apply { deviceBrandEnabled = enabled }

    fun setDeviceModelEnabled(enabled: Boolean): BatchDataCollectionConfig = apply { deviceModelEnabled = enabled }

    fun setGeoIPEnabled(enabled: Boolean): BatchDataCollectionConfig = apply { geoIPEnabled = enabled }
}
