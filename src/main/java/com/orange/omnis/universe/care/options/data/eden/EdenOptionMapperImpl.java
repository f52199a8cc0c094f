/*
 * Builds a domain Option from an Eden OptionDto and an optional OptionsFilter, returning null only
 * when both are null. Each DTO field is copied across, and nullable reference fields are skipped
 * so the Option keeps its own value. Quantity, price, activation mode and subscription journey are
 * converted through the two helper objects. The filter is applied last via setFromFilter, after
 * all DTO fields.
 */
package com.orange.omnis.universe.care.options.data.eden;

import com.orange.omnis.data.mapper.QuantityMapperHelper;
import com.orange.omnis.eden.entities.OptionDto;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.domain.OptionsFilter;

/**
 * <span class="en">Maps a {@link OptionDto} to a {@link Option}.</span>
 * <span class="fr">Mappe un {@link OptionDto} vers une {@link Option}.</span>
 */
public class EdenOptionMapperImpl implements EdenOptionMapper {
    /**
     * Both helpers are created per mapper instance and reused for every call.
     */
    private final QuantityMapperHelper quantityMapperHelper = new QuantityMapperHelper();
    private final OptionMapperHelper optionMapperHelper = new OptionMapperHelper();

    @Override
    public Option mapFromDto(final OptionDto dto, OptionsFilter filter) {
        Option option = null;

        // With a filter but a null DTO, the result is an Option holding only what setFromFilter
        // sets.
        if (dto != null || filter != null) {
            option = new Option();

            if (dto != null) {
                // Quantity converted from IconText field
                if (dto.getIconText() != null)  {
                    // The quantity is parsed from the icon text, so an Option built from a DTO
                    // without icon text gets no quantity.
                    option.setQuantity(quantityMapperHelper.getQuantity(dto.getIconText()));
                }

                option.setPrice(optionMapperHelper.getOptionPrice(dto));

                if (dto.getValue() != null) {
                    option.setLiteralPrice(dto.getValue());
                }

                // Status is set here without a null check; any handling of a null compliant type
                // is left to compliantTypeToStatus.
                option.setStatus(EdenOptionMapper.compliantTypeToStatus(dto.getCompliantType()));

                if (dto.getActivationMode() != null) {
                    option.setActivationMode(optionMapperHelper.getActivationMode(dto.getActivationMode()));
                }

                option.setMultiplePurchasable(dto.getRenewable());

                if (dto.getNextFeature() != null) {
                    option.setSubscriptionJourney(optionMapperHelper.getSubscriptionJourney(dto.getNextFeature()));
                }

                if (dto.getId() != null) {
                    option.setId(dto.getId());
                }

                if (dto.getName() != null) {
                    option.setName(dto.getName());
                }
                if (dto.getShortDescription() != null) {
                    option.setShortDescription(dto.getShortDescription());
                }
                if (dto.getDescription() != null) {
                    option.setDescription(dto.getDescription());
                }
                if (dto.getCategory() != null) {
                    option.setCategory(dto.getCategory());
                }


                // These flags are passed straight through with no null check.
                option.setActivable(dto.getActivable());
                option.setDesactivable(dto.getDesactivable());

                if (dto.getTerms() != null) {
                    option.setTerms(dto.getTerms());
                }

                if (dto.getType() != null) {
                    option.setType(dto.getType());
                }
            }

            if (filter != null) {
                option.setFromFilter(filter);
            }
        }

        return option;
    }
}
