/*
 * Converts invoice transfer objects into domain Invoice and InvoiceItem objects. Plain fields are
 * copied directly, while amounts, status, URLs and the URL-token map come from a single
 * InvoiceMapperHelper. The list overloads call the single-item overloads once per element, so a
 * null element becomes a null entry at the same position rather than being dropped. A null input
 * returns null, and domain fields whose source is null are not set, so they keep whatever the new
 * object starts with.
 */
package com.orange.omnis.universe.care.data.flamingo.invoices;

import com.orange.omnis.flamingo.entities.BillDocumentDto;
import com.orange.omnis.flamingo.entities.InvoiceDetailDto;
import com.orange.omnis.flamingo.entities.InvoiceDto;
import com.orange.omnis.flamingo.entities.UrlTokenDto;
import com.orange.omnis.library.invoices.domain.Invoice;
import com.orange.omnis.library.invoices.domain.InvoiceItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlamingoInvoiceMapperImpl extends FlamingoInvoiceMapper {

    /**
     * One helper instance is created per mapper and reused by every mapping call.
     */
    private final InvoiceMapperHelper invoiceMapperHelper = new InvoiceMapperHelper();


    @Override
    public Invoice mapFromDto(InvoiceDto dto) {
        if (dto == null) {
            return null;
        }

        Invoice invoice = new Invoice();

        if (dto.getId() != null) {
            invoice.setId(dto.getId());
        }
        if (dto.getBillNo() != null) {
            invoice.setNumber(dto.getBillNo());
        }
        if (dto.getBillDate() != null) {
            invoice.setStartPeriod(dto.getBillDate());
        }
        // Price and invoice URL are set unconditionally, so whatever the helper returns for a
        // missing amount or URL, null included, is stored.
        invoice.setPrice(invoiceMapperHelper.mapAmountDue(dto));
        if (dto.getStatus() != null) {
            invoice.setStatus(invoiceMapperHelper.mapStatus(dto.getStatus()));
        }
        if (dto.getPaymentDueDate() != null) {
            invoice.setDueDate(dto.getPaymentDueDate());
        }
        invoice.setInvoiceUrl(invoiceMapperHelper.mapInvoiceUrl(dto));
        // The token list is null when the bill document or its tokens are absent; the helper still
        // receives it, and only a non-null map is written to the invoice.
        List<UrlTokenDto> list = invoiceDtoBillDocumentUrlTokens(dto);
        Map<String, String> map = invoiceMapperHelper.mapInvoiceUrlTokens(list);
        if (map != null) {
            invoice.setInvoiceUrlTokensMap(map);
        }
        if (dto.getPaymentUrl() != null) {
            invoice.setPaymentUrl(invoiceMapperHelper.mapPaymentUrl(dto.getPaymentUrl()));
        }
        if (dto.getInvoiceDetailUrl() != null) {
            invoice.setInvoiceDetailUrl(dto.getInvoiceDetailUrl());
        }

        return invoice;
    }

    @Override
    public List<Invoice> mapFromDto(List<InvoiceDto> list) {
        if (list == null) {
            return null;
        }

        // Pre-sized to the input, giving exactly one output entry per input in the same order.
        List<Invoice> list1 = new ArrayList<Invoice>(list.size());
        for (InvoiceDto invoiceDto : list) {
            list1.add(mapFromDto(invoiceDto));
        }

        return list1;
    }

    @Override
    public InvoiceItem mapFromDto(InvoiceDetailDto dto) {
        if (dto == null) {
            return null;
        }

        InvoiceItem invoiceItem = new InvoiceItem();

        if (dto.getName() != null) {
            invoiceItem.setLabel(dto.getName());
        }
        invoiceItem.setPrice(invoiceMapperHelper.mapDetailItemPrice(dto));

        return invoiceItem;
    }

    /**
     * Walks invoiceDto, then billDocument, then urlTokens, returning null at the first missing
     * link instead of throwing; a present list is returned as the same reference, not a copy.
     */
    private List<UrlTokenDto> invoiceDtoBillDocumentUrlTokens(InvoiceDto invoiceDto) {
        if (invoiceDto == null) {
            return null;
        }
        BillDocumentDto billDocument = invoiceDto.getBillDocument();
        if (billDocument == null) {
            return null;
        }
        List<UrlTokenDto> urlTokens = billDocument.getUrlTokens();
        if (urlTokens == null) {
            return null;
        }
        return urlTokens;
    }

    /**
     * Same per-element pattern as the invoice list overload, using the InvoiceDetailDto overload
     * for each entry.
     */
    @Override
    public List<InvoiceItem> mapInvoiceItemsFromDto(List<InvoiceDetailDto> list) {
        if (list == null) {
            return null;
        }

        List<InvoiceItem> list1 = new ArrayList<InvoiceItem>(list.size());
        for (InvoiceDetailDto invoiceDetailDto : list) {
            list1.add(mapFromDto(invoiceDetailDto));
        }

        return list1;
    }
}
