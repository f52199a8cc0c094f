/*
 * Builds a Balance domain object from a BalanceDto and a refresh date, with quantities, groups,
 * category and validity text computed by one BalanceMapperHelper. The Context is passed on only to
 * the validity-period mapping. Dto fields and the refresh date are applied independently, so
 * either input alone is enough to produce a Balance.
 */
package com.orange.omnis.universe.care.data.flamingo.mapper;

import android.content.Context;

import com.orange.omnis.flamingo.entities.BalanceDto;
import com.orange.omnis.universe.care.domain.Balance;
import com.orange.omnis.universe.care.domain.BalanceGroup;

import java.util.Date;
import java.util.EnumSet;
import java.util.Locale;

public class FlamingoBalanceMapperImpl extends FlamingoBalanceMapper {

    private final BalanceMapperHelper balanceMapperHelper = new BalanceMapperHelper();


    @Override
    public Balance mapFromDto$app(Context context, Locale locale, BalanceDto balanceDto, Date refreshDate) {
        // Returns null only when both inputs are null; a null dto with a date gives a Balance
        // carrying just the refresh date.
        if (balanceDto == null && refreshDate == null) {
            return null;
        }

        Balance balance = new Balance();

        if (balanceDto != null) {
            balance.setRemainingQuantity(balanceMapperHelper.mapRemainingQuantity(balanceDto));
            balance.setConsumedQuantity(balanceMapperHelper.mapConsumedQuantity(balanceDto));
            balance.setCarryOverQuantity(balanceMapperHelper.mapCarryOverQuantity(balanceDto));
            // The transferable flag mirrors the dto's main-balance flag.
            balance.setTransferable(balanceDto.isMainBalance());
            // Groups are replaced only when the helper returns a non-null set.
            EnumSet<BalanceGroup> list = balanceMapperHelper.mapBalanceGroups(balanceDto.getBalanceDisplayLevels());
            if (list != null) {
                balance.setGroups(list);
            }
            if (balanceDto.getBalanceUsageType() != null) {
                balance.setBalanceCategory(balanceMapperHelper.mapCategory(balanceDto.getBalanceUsageType()));
            }
            if (balanceDto.getValidFor() != null) {
                balance.setInfo(balanceMapperHelper.mapValidityPeriod(context, balanceDto.getValidFor()));
            }
            if (balanceDto.getName() != null) {
                balance.setName(balanceDto.getName());
            }
            balance.setUnlimited(balanceDto.isUnlimited());
            if (balanceDto.getId() != null) {
                balance.setId(balanceDto.getId());
            }
        }
        // Set outside the dto block so it applies even when balanceDto is null.
        if (refreshDate != null) {
            balance.setRefreshDate(refreshDate);
        }

        return balance;
    }

}
