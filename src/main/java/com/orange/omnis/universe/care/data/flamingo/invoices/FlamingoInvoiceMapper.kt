/*
 * Converts Flamingo invoice DTOs into domain invoices and invoice items. MapStruct generates the
 * implementation from these abstract methods, and the list methods map each element through the
 * matching single-item method.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices

import com.orange.omnis.flamingo.entities.InvoiceDetailDto
import com.orange.omnis.flamingo.entities.InvoiceDto
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.domain.InvoiceItem
import org.mapstruct.Mapper

@Mapper
abstract class FlamingoInvoiceMapper {
    abstract fun mapFromDto(invoicesDto: List<InvoiceDto>): List<Invoice>

    abstract fun mapFromDto(invoiceDto: InvoiceDto): Invoice

    abstract fun mapFromDto(invoiceDetailDto: InvoiceDetailDto): InvoiceItem

    abstract fun mapInvoiceItemsFromDto(invoiceDetailDtos: List<InvoiceDetailDto>): List<InvoiceItem>
}
