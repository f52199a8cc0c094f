/*
 * Maps main and linked offer transfer objects to Plan domain objects, and a Plan plus a user id to
 * a ConsumptionPlanDbo row. The private helpers walk nested identifier and product-offering
 * objects and return null at the first missing link, so a partly filled offer never throws here.
 * For both offer kinds the same identifier value becomes the plan id and its msisdn. Once the
 * plain fields are set, the plan type is derived by the inherited mapPlanType or
 * mapLinkedPlanType, which receive the partly filled plan and the source dto.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.flamingo.entities.HeldTelcoMainOfferDto;
import com.orange.omnis.flamingo.entities.LinkedHeldTelcoMainOfferDto;
import com.orange.omnis.flamingo.entities.OfferIdentifierDto;
import com.orange.omnis.flamingo.entities.ProductOfferingDto;
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo;

import java.util.ArrayList;
import java.util.List;

public class FlamingoConsumptionPlanMapperImpl extends FlamingoConsumptionPlanMapper {

    /**
     * Null-safe path from the offer through its identifier to the identifier value.
     */
    private String heldTelcoMainOfferIdentifierValue(HeldTelcoMainOfferDto heldTelcoMainOfferDto) {
        if (heldTelcoMainOfferDto == null) {
            return null;
        }
        OfferIdentifierDto identifier = heldTelcoMainOfferDto.getIdentifier();
        if (identifier == null) {
            return null;
        }
        String value = identifier.getValue();
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Null-safe path from the offer through its product offering to that offering's id.
     */
    private String heldTelcoMainOfferProductOfferingId(HeldTelcoMainOfferDto heldTelcoMainOfferDto) {
        if (heldTelcoMainOfferDto == null) {
            return null;
        }
        ProductOfferingDto productOffering = heldTelcoMainOfferDto.getProductOffering();
        if (productOffering == null) {
            return null;
        }
        String id = productOffering.getId();
        if (id == null) {
            return null;
        }
        return id;
    }

    /**
     * Null-safe path from the offer through its product offering to that offering's name.
     */
    private String heldTelcoMainOfferProductOfferingName(HeldTelcoMainOfferDto heldTelcoMainOfferDto) {
        if (heldTelcoMainOfferDto == null) {
            return null;
        }
        ProductOfferingDto productOffering = heldTelcoMainOfferDto.getProductOffering();
        if (productOffering == null) {
            return null;
        }
        String name = productOffering.getName();
        if (name == null) {
            return null;
        }
        return name;
    }

    /**
     * Same null-safe identifier walk as for main offers, but on the linked offer type.
     */
    private String linkedHeldTelcoMainOfferIdentifierValue(LinkedHeldTelcoMainOfferDto linkedHeldTelcoMainOfferDto) {
        if (linkedHeldTelcoMainOfferDto == null) {
            return null;
        }
        OfferIdentifierDto identifier = linkedHeldTelcoMainOfferDto.getIdentifier();
        if (identifier == null) {
            return null;
        }
        String value = identifier.getValue();
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public Plan mapLinkedPlanFromDto(LinkedHeldTelcoMainOfferDto linkedHeldTelcoMainOfferDto) {
        if (linkedHeldTelcoMainOfferDto == null) {
            return null;
        }

        Plan plan = new Plan();

        // Id and msisdn take the same value; an identifier value of "A" gives id "A" and msisdn
        // "A".
        plan.setId(linkedHeldTelcoMainOfferIdentifierValue(linkedHeldTelcoMainOfferDto));
        // Linked offers expose the offering name and id as flat getters, whereas main offers nest
        // them inside a product offering.
        plan.setName(linkedHeldTelcoMainOfferDto.getProductOfferingName());
        plan.setMsisdn(linkedHeldTelcoMainOfferIdentifierValue(linkedHeldTelcoMainOfferDto));
        plan.setTypeId(linkedHeldTelcoMainOfferDto.getProductOfferingId());
        mapLinkedPlanType(plan, linkedHeldTelcoMainOfferDto);

        return plan;
    }

    @Override
    public List<Plan> mapLinkedPlansFromDto(List<LinkedHeldTelcoMainOfferDto> list) {
        if (list == null) {
            return null;
        }

        // One plan per input in the same order, with null elements kept as null entries.
        List<Plan> list1 = new ArrayList<Plan>(list.size());
        for (LinkedHeldTelcoMainOfferDto linkedHeldTelcoMainOfferDto : list) {
            list1.add(mapLinkedPlanFromDto(linkedHeldTelcoMainOfferDto));
        }

        return list1;
    }

    @Override
    public Plan mapMainPlanFromDto(HeldTelcoMainOfferDto heldTelcoMainOfferDto) {
        if (heldTelcoMainOfferDto == null) {
            return null;
        }

        Plan plan = new Plan();

        plan.setId(heldTelcoMainOfferIdentifierValue(heldTelcoMainOfferDto));
        plan.setName(heldTelcoMainOfferProductOfferingName(heldTelcoMainOfferDto));
        plan.setMsisdn(heldTelcoMainOfferIdentifierValue(heldTelcoMainOfferDto));
        plan.setTypeId(heldTelcoMainOfferProductOfferingId(heldTelcoMainOfferDto));
        // Validity date and description are set even when null, unlike special statuses.
        plan.setValidityDate(heldTelcoMainOfferDto.getNextRenewalDate());
        List<String> list = heldTelcoMainOfferDto.getSpecialStatuses();
        if (list != null) {
            // Copied into a new list, so later changes to the dto's list do not reach the plan.
            plan.setSpecialStatuses(new ArrayList<String>(list));
        }
        plan.setDescription(heldTelcoMainOfferDto.getDescription());
        mapPlanType(plan, heldTelcoMainOfferDto);

        return plan;
    }

    @Override
    public ConsumptionPlanDbo mapToDbo(Plan plan, String userId) {
        // Returns null only when both are null; otherwise a row is built from whichever side is
        // present.
        if (plan == null && userId == null) {
            return null;
        }

        ConsumptionPlanDbo consumptionPlanDbo = new ConsumptionPlanDbo();

        if (plan != null) {
            consumptionPlanDbo.setId(plan.getId());
            // Only id and label come from the plan; the row's other columns are not set here.
            consumptionPlanDbo.setLabel(plan.getLabel());
        }
        consumptionPlanDbo.setUserId(userId);

        return consumptionPlanDbo;
    }
}
