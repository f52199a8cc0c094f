/*
 * Declares MapStruct mappings that turn held telco offer DTOs into Plan domain objects and a Plan
 * into a ConsumptionPlanDbo, and MapStruct generates the implementation at build time. Properties
 * with matching names are copied automatically, while the annotations cover renamed ones.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper

import com.orange.omnis.domain.user.Plan
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo
import org.mapstruct.AfterMapping
import org.mapstruct.Mapper
import org.mapstruct.Mapping

@Mapper
internal abstract class FlamingoConsumptionPlanMapper {

    /**
     * linkedHeldTelcoMainOffers reaches linkedPlans through mapLinkedPlansFromDto, which applies
     * mapLinkedPlanFromDto to each element.
     */
    @Mapping(source = "currentDataLimit", target = "dataLimit")
    @Mapping(source = "lastRealCallDatetime", target = "realCallTimestamp")
    @Mapping(source = "plan", target = "mainPlan")
    @Mapping(source = "linkedHeldTelcoMainOffers", target = "linkedPlans")
    abstract fun mapMainPlanFromDto(heldTelcoMainOffer: HeldTelcoMainOfferDto): Plan

    /**
     * The extra userId parameter is matched by name to a property of the database object.
     */
    @Mapping(source = "id", target = "planId")
    abstract fun mapToDbo(plan: Plan, userId: String): ConsumptionPlanDbo

    @Mapping(source = "currentDataLimit", target = "dataLimit")
    @Mapping(source = "lastRealCallDatetime", target = "realCallTimestamp")
    @Mapping(source = "plan", target = "name")
    @Mapping(source = "balancesRefreshDatetime", target = "BalanceExtra")
    @Mapping(target = "type", ignore = true)
    abstract fun mapLinkedPlanFromDto(linkedHeldTelcoMainOffer: LinkedHeldTelcoMainOfferDto): Plan

    abstract fun mapLinkedPlansFromDto(linkedHeldTelcoMainOffer: List<LinkedHeldTelcoMainOfferDto>): List<Plan>

    /**
     * Runs at the end of the generated main-plan mapping and sets the type from dashboardType,
     * overriding anything set during mapping.
     */
    @AfterMapping
    fun mapPlanType(plan: Plan, heldTelcoMainOffer: HeldTelcoMainOfferDto) {
        plan.type = Plan.Type.fromValue(heldTelcoMainOffer.dashboardType)
    }

    /**
     * Linked-plan mapping ignores type, so this hook is the only place that fills it.
     */
    @AfterMapping
    fun mapLinkedPlanType(plan: Plan, linkedHeldTelcoMainOffer: LinkedHeldTelcoMainOfferDto) {
        plan.type = Plan.Type.fromValue(linkedHeldTelcoMainOffer.dashboardType)
    }
}
