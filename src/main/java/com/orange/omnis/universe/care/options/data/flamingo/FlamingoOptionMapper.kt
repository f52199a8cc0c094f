/*
 * Turns Flamingo option DTOs into domain Option objects, with MapStruct generating the single-item
 * conversion from the mapping table below and sending the non-trivial fields to
 * FlamingoOptionMapperHelper. The list overload maps each entry and drops nulls, so an entry the
 * decorator rejects disappears from the result. The optional filter only supplies portfolioIds.
 */
package com.orange.omnis.universe.care.options.data.flamingo

import com.orange.omnis.flamingo.entities.OptionDto
import com.orange.omnis.universe.care.options.domain.Option
import com.orange.omnis.universe.care.options.domain.OptionsFilter
import org.mapstruct.DecoratedWith
import org.mapstruct.Mapper
import org.mapstruct.Mapping
import org.mapstruct.Mappings

@Mapper(uses = [FlamingoOptionMapperHelper::class])
@DecoratedWith(FlamingoOptionMapperDecorator::class)
abstract class FlamingoOptionMapper {
    /**
     * When this is called on the decorated mapper, each element goes through the decorator's
     * override, which returns null for emergency-group options. mapNotNull then discards those
     * entries, so an empty list, or a list holding only emergency options, yields an empty list.
     */
    fun mapFromDto(optionsDto: List<OptionDto>, filter: OptionsFilter? = null): List<Option> {
        return optionsDto.mapNotNull { mapFromDto(it, filter) }
    }

    /**
     * A source of "this" passes the whole DTO to helper methods that take an OptionDto, such as
     * mapStatus. Price and periodicity both read productPrice but resolve to different helpers by
     * target type. The url, features and category targets are not set by this mapping.
     */
    @Mappings(
        Mapping(target = "url", ignore = true),
        Mapping(target = "features", ignore = true),
        Mapping(target = "id", source = "idProduct"),
        Mapping(target = "volume", source = "productCharacteristic.volume"),
        Mapping(target = "portfolioIds", expression = "java( filter != null ? filter.getPortfolioId() : null)"),
        Mapping(target = "isActivable", source = "this"),
        Mapping(target = "isDeactivable", source = "this"),
        Mapping(target = "isMultipleSubscriptionPermitted", source = "optionDto"),
        Mapping(target = "price", source = "productPrice"),
        Mapping(target = "mode", source = "productCharacteristic.activationTime"),
        Mapping(target = "periodicity", source = "productPrice"),
        Mapping(target = "status", source = "this"),
        Mapping(target = "optionValue", source = "productCharacteristic.value"),
        Mapping(target = "optionRemain", source = "productCharacteristic.remain"),
        Mapping(target = "category", ignore = true),
        Mapping(target = "subscriptionJourney", source = "productCharacteristic.characteristic"))
    abstract fun mapFromDto(optionDto: OptionDto, filter: OptionsFilter? = null): Option?
}
