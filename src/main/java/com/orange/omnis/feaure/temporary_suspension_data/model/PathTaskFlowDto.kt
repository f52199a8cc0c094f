/*
 * Describes one task flow in JSON form, and Moshi generates its adapter from the annotations. Each
 * property is read from the JSON key given in its Json name, so type is read from the key @type.
 * Only characteristic and completionDate may be null or missing.
 */
package com.orange.omnis.feaure.temporary_suspension_data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Startdate and completionDate stay raw strings, with no date parsing here.
 */
@JsonClass(generateAdapter = true)
data class PathTaskFlowDto(
    @Json(name = "id") val id: String,
    @Json(name = "state") val state: String,
    @Json(name = "characteristic") val characteristic: List<CharacteristicDto>?,
    @Json(name = "processFlowRelationship") val processFlowRelationship: List<ProcessFlowRelationshipDto>,
    @Json(name = "taskFlowSpecification") val taskFlowSpecification: FlowSpecificationDto,
    @Json(name = "channel") val channel: ChannelDto,
    @Json(name = "completionMethod") val completionMethod: String,
    @Json(name = "taskFlowRelationship") val taskFlowRelationship: List<TaskFlowRelationshipDto>,
    @Json(name = "@type") val type: String,
    @Json(name = "title") val title: String,
    @Json(name = "taskFlowSpecCharValueUse") val taskFlowSpecCharValueUse: List<FlowSpecCharValueUseDto>,
    @Json(name = "isMandatory") val isMandatory: Boolean,
    @Json(name = "startDate") val startDate: String,
    @Json(name = "publicKey") val publicKey: PublicKeyDto,
    @Json(name = "completionDate") val completionDate: String?,
)
