/*
 * Converts Eden emergency DTOs into EmergencyService and EmergencyServiceFee domain objects.
 * Bundle DTOs become services of type DATA, and credit DTOs become services of type CREDIT. A
 * bundle's fee list is converted one element at a time through the fee overload. Credit fees,
 * credit amounts and bundle quantities come from the shared EdenEmergencyMapperHelper. Every
 * method returns null for null input, and the list methods keep the order and size of their input.
 */
package com.orange.omnis.universe.care.emergencyservices.data.eden;

import com.orange.omnis.eden.entities.EmergencyBundleDto;
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto;
import com.orange.omnis.eden.entities.EmergencyCreditDto;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyService;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.emergencyservices.domain.EmergencyServiceType;

import java.util.ArrayList;
import java.util.List;

public class EdenEmergencyMapperImpl implements EdenEmergencyMapper {

    /**
     * A single helper per mapper instance serves every quantity and credit-fee conversion below.
     */
    private final EdenEmergencyMapperHelper edenEmergencyMapperHelper = new EdenEmergencyMapperHelper();

    @Override
    public EmergencyService mapFromDto(EmergencyBundleDto emergencyBundleDto) {
        // Null in gives null out; the list methods depend on this to turn null elements into null
        // entries.
        if ( emergencyBundleDto == null ) {
            return null;
        }

        EmergencyService emergencyService = new EmergencyService();

        // Volume and price are set even if the helper yields null, while the fields below are
        // copied only when present, so a new EmergencyService keeps its own defaults for a missing
        // id, name, subtype or validity.
        emergencyService.setVolume( edenEmergencyMapperHelper.mapBundleVolumeQuantity( emergencyBundleDto ) );
        emergencyService.setPrice( edenEmergencyMapperHelper.mapBundlePriceQuantity( emergencyBundleDto ) );
        if ( emergencyBundleDto.getType() != null ) {
            // The DTO's type fills the subtype; the service type is fixed to DATA further down.
            emergencyService.setSubtype( emergencyBundleDto.getType() );
        }
        if ( emergencyBundleDto.getId() != null ) {
            emergencyService.setId( emergencyBundleDto.getId() );
        }
        if ( emergencyBundleDto.getName() != null ) {
            emergencyService.setName( emergencyBundleDto.getName() );
        }
        if ( emergencyBundleDto.getValidity() != null ) {
            emergencyService.setValidity( emergencyBundleDto.getValidity() );
        }
        // A null fee list on the DTO leaves the service's fees unset rather than setting them to
        // null.
        List<EmergencyServiceFee> list = emergencyBundleFeesDtoListToEmergencyServiceFeeList( emergencyBundleDto.getFees() );
        if ( list != null ) {
            emergencyService.setFees( list );
        }
        // Set last and unconditionally, so every bundle maps to DATA whatever the DTO contains.
        emergencyService.setType( EmergencyServiceType.DATA );

        return emergencyService;
    }

    @Override
    public EmergencyServiceFee mapFromDto(EmergencyBundleFeesDto emergencyBundleFeesDto) {
        if ( emergencyBundleFeesDto == null ) {
            return null;
        }

        EmergencyServiceFee feeToEmergencyServiceFee = new EmergencyServiceFee();

        // The price always goes through the helper; the label is copied only when non-null.
        feeToEmergencyServiceFee.setPrice( edenEmergencyMapperHelper.mapBundleFeePriceQuantity( emergencyBundleFeesDto ) );
        if ( emergencyBundleFeesDto.getLabel() != null ) {
            feeToEmergencyServiceFee.setLabel( emergencyBundleFeesDto.getLabel() );
        }

        return feeToEmergencyServiceFee;
    }

    @Override
    public EmergencyService mapFromDto(EmergencyCreditDto emergencyCreditDto) {
        if ( emergencyCreditDto == null ) {
            return null;
        }

        EmergencyService emergencyService = new EmergencyService();

        emergencyService.setVolume( edenEmergencyMapperHelper.mapCreditPriceQuantity( emergencyCreditDto ) );
        emergencyService.setPrice( edenEmergencyMapperHelper.mapCreditPriceQuantity( emergencyCreditDto ) );
        // Credit fees are built by the helper from the whole DTO, not from a list on it; a null
        // result leaves fees unset.
        List<EmergencyServiceFee> list =edenEmergencyMapperHelper.mapCreditFees( emergencyCreditDto );
        if ( list != null ) {
            emergencyService.setFees( list );
        }
        if ( emergencyCreditDto.getId() != null ) {
            emergencyService.setId( emergencyCreditDto.getId() );
        }
        if ( emergencyCreditDto.getValidity() != null ) {
            emergencyService.setValidity( emergencyCreditDto.getValidity() );
        }
        // Every credit DTO maps to a CREDIT service.
        emergencyService.setType( EmergencyServiceType.CREDIT );

        return emergencyService;
    }


    public List<EmergencyServiceFee> emergencyBundleFeesDtoListToEmergencyServiceFeeList(List<EmergencyBundleFeesDto> list) {
        if ( list == null ) {
            return null;
        }

        // The list is pre-sized to the input. The static type EmergencyBundleFeesDto selects the
        // fee overload, and a null element becomes a null entry: for example, [feeA, null] gives
        // [mappedA, null].
        List<EmergencyServiceFee> list1 = new ArrayList<>( list.size() );
        for ( EmergencyBundleFeesDto emergencyBundleFeesDto : list ) {
            list1.add( mapFromDto( emergencyBundleFeesDto ) );
        }

        return list1;
    }

    @Override
    public List<EmergencyService> mapFromBundlesDto(List<EmergencyBundleDto> list) {
        if ( list == null ) {
            return null;
        }

        // Output order and size match the input, and a null bundle element yields a null entry.
        List<EmergencyService> list1 = new ArrayList<>( list.size() );
        for ( EmergencyBundleDto emergencyBundleDto : list ) {
            list1.add( mapFromDto( emergencyBundleDto ) );
        }

        return list1;
    }

    @Override
    public List<EmergencyService> mapFromCreditsDto(List<EmergencyCreditDto> list) {
        if ( list == null ) {
            return null;
        }

        // Same contract as for bundles: an empty list gives an empty list and a null element gives
        // a null entry.
        List<EmergencyService> list1 = new ArrayList<>( list.size() );
        for ( EmergencyCreditDto emergencyCreditDto : list ) {
            list1.add( mapFromDto( emergencyCreditDto ) );
        }

        return list1;
    }
}
