/*
 * installedResource may be null, but ownedInstalledResource is required when read from JSON.
 */
package com.orange.omnis.ecare.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResourceDto(
    var installedResource: String?,
    var ownedInstalledResource: OwnedInstalledResourceDto
)
