/*
 * Turns a Flamingo OptionDto and an optional OptionsFilter into a domain Option. Plain fields are
 * copied only when non-null. Volume, price, activation times and characteristics are converted
 * through a FlamingoOptionMapperHelper that this instance owns. Flags and status are derived from
 * the whole payload, and the filter is applied last.
 */
package com.orange.omnis.universe.care.options.data.flamingo;

import com.orange.omnis.flamingo.entities.OptionDto;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.domain.OptionsFilter;

public class FlamingoOptionMapperImpl_ extends FlamingoOptionMapper {

    private final FlamingoOptionMapperHelper flamingoOptionMapperHelper = new FlamingoOptionMapperHelper();

    @Override
    public Option mapFromDto(OptionDto payload,
        OptionsFilter filter) {
        // Returns null only when both inputs are null; with just one present an Option is still
        // built, so a null payload and a non-null filter give an Option set only from the filter.
        if(payload == null && filter == null) {
            return null;
        }

        Option _option = new Option();

        if(payload != null) {
            if(payload.getId() != null) {
                _option.setId(payload.getId());
            }
            if(payload.getName() != null) {
                _option.setName(payload.getName());
            }
            if(payload.getShortDescription() != null) {
                _option.setShortDescription(payload.getShortDescription());
            }
            if(payload.getDescription() != null) {
                _option.setDescription(payload.getDescription());
            }
            if(payload.getCategory() != null) {
                _option.setCategory(payload.getCategory());
            }
            if(payload.getActivationDate() != null) {
                _option.setActivationDate(payload.getActivationDate());
            }
            if(payload.getVolume() != null) {
                // Volume is stored as quantity after conversion; a null volume leaves quantity as
                // the new Option holds it.
                _option.setQuantity(flamingoOptionMapperHelper.mapVolume( payload.getVolume() ));
            }
            if(payload.getProductPrice() != null) {
                _option.setPrice(flamingoOptionMapperHelper.mapPrice( payload.getProductPrice() ));
            }
            // These four setters run whenever the payload exists, because the helper receives the
            // whole payload rather than one field that could be null.
            _option.setActivable(flamingoOptionMapperHelper.mapIsActivable(payload));
            _option.setDesactivable(flamingoOptionMapperHelper.mapIsDesactivable(payload));
            _option.setStatus(flamingoOptionMapperHelper.mapStatus(payload));
            _option.setMultiplePurchasable(flamingoOptionMapperHelper.mapIsMultiplePurchasable(payload));
            if(payload.getActivationTimes() != null) {
                _option.setActivationMode(flamingoOptionMapperHelper.mapActivationMode( payload.getActivationTimes() ));
            }
            if(payload.getCharacteristics() != null) {
                _option.setSubscriptionJourney(flamingoOptionMapperHelper.mapSubscriptionJourney( payload.getCharacteristics() ));
            }
            // Product price feeds both price and periodicity, and both are skipped together when
            // it is null.
            if(payload.getProductPrice() != null) {
                _option.setPeriodicity(flamingoOptionMapperHelper.mapPeriodicity( payload.getProductPrice() ));
            }
        }
        // Runs after every payload field, so if setFromFilter writes a field already copied from
        // the payload, the filter's value wins.
        if(filter != null) {
            _option.setFromFilter(filter);
        }

        return _option;
    }

}
