/*
 * Converts Flamingo OptionDto objects into EmergencyService domain objects, either one at a time
 * or as a list. Id and name are copied only when non-null. Type, volume, price and fees are
 * derived through FlamingoEmergencyServicesMapperHelper. The list method maps each element through
 * the single-item overload.
 */
package com.orange.omnis.universe.care.emergencyservices.data.flamingo;

import com.orange.omnis.flamingo.entities.OptionDto;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee;

import java.util.ArrayList;
import java.util.List;

public class FlamingoEmergencyServicesMapperImpl_ implements FlamingoEmergencyServicesMapper {

    private final FlamingoEmergencyServicesMapperHelper flamingoEmergencyServicesMapperHelper = new FlamingoEmergencyServicesMapperHelper();

    @Override
    public EmergencyService mapFromDto(OptionDto optionDto) {
        // Null in gives null out, which lets the list overload put null entries for null elements.
        if ( optionDto == null ) {
            return null;
        }

        EmergencyService emergencyService = new EmergencyService();

        if ( optionDto.getId() != null ) {
            emergencyService.setId( optionDto.getId() );
        }
        if ( optionDto.getName() != null ) {
            emergencyService.setName( optionDto.getName() );
        }
        if ( optionDto.getCharacteristics() != null ) {
            // The type is derived from the option's characteristics by the helper; with no
            // characteristics, the service keeps its default type.
            emergencyService.setType( flamingoEmergencyServicesMapperHelper.mapType( optionDto.getCharacteristics() ) );
        }
        if ( optionDto.getVolume() != null ) {
            emergencyService.setVolume( flamingoEmergencyServicesMapperHelper.mapVolume( optionDto.getVolume() ) );
        }
        if ( optionDto.getProductPrice() != null ) {
            emergencyService.setPrice( flamingoEmergencyServicesMapperHelper.mapPrice( optionDto.getProductPrice() ) );
        }
        if ( optionDto.getShortDescription() != null ) {
            // Validity is taken from the option's short description.
            emergencyService.setValidity( optionDto.getShortDescription() );
        }
        // Unlike the other fields, this helper call happens even when productPrice is null; only a
        // null result leaves fees unset.
        List<EmergencyServiceFee> list = flamingoEmergencyServicesMapperHelper.mapFees( optionDto.getProductPrice() );
        if ( list != null ) {
            List<EmergencyServiceFee> list1 = list;
            emergencyService.setFees( list1 );
        }

        return emergencyService;
    }

    @Override
    public List<EmergencyService> mapFromDto(List<OptionDto> list) {
        if ( list == null ) {
            return null;
        }

        // An empty list gives an empty list, and order and size are preserved.
        List<EmergencyService> list1 = new ArrayList<>( list.size() );
        for ( OptionDto optionDto : list ) {
            list1.add( mapFromDto( optionDto ) );
        }

        return list1;
    }
}
