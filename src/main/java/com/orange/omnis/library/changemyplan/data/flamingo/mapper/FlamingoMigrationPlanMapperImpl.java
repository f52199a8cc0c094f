/*
 * Converts an EligibleOfferDto into a new MigrationPlan, copying each non-null field and leaving a
 * plan field unset when its source value is null; a null DTO maps to null.
 */
package com.orange.omnis.library.changemyplan.data.flamingo.mapper;

import com.orange.omnis.flamingo.entities.EligibleOfferDto;
import com.orange.omnis.library.changemyplan.domain.MigrationPlan;

public class FlamingoMigrationPlanMapperImpl implements FlamingoMigrationPlanMapper {

  /**
   * One helper per mapper instance derives price and periodicity from the DTO's product offering
   * price.
   */
  private final MigrationPlanMapperHelper migrationPlanMapperHelper = new MigrationPlanMapperHelper();

  @Override
  public MigrationPlan mapFromDto(EligibleOfferDto source) {
    if (source == null) {
      return null;
    }

    MigrationPlan migrationPlan = new MigrationPlan();

    // The DTO description fills shortDescription here and description further down, so both hold
    // the same text.
    if (source.getDescription() != null) {
      migrationPlan.setShortDescription(source.getDescription());
    }
    // Price and periodicity both read getProductOfferingPrice; if it is null, neither is set.
    if (source.getProductOfferingPrice() != null) {
      migrationPlan.setPrice(migrationPlanMapperHelper.getMigrationPlanPrice(source.getProductOfferingPrice()));
    }
    if (source.getProductOfferingPrice() != null) {
      migrationPlan.setPeriodicity(migrationPlanMapperHelper.getMigrationPlanPricePeriodicity(source.getProductOfferingPrice()));
    }
    if (source.getId() != null) {
      migrationPlan.setId(source.getId());
    }
    if (source.getName() != null) {
      migrationPlan.setName(source.getName());
    }
    if (source.getDescription() != null) {
      migrationPlan.setDescription(source.getDescription());
    }

    return migrationPlan;
  }
}
